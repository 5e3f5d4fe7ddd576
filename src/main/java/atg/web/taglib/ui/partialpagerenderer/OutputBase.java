package atg.web.taglib.ui.partialpagerenderer;

import atg.core.util.NumberFormat;
import atg.service.perfmonitor.PerfStackMismatchException;
import atg.service.perfmonitor.PerformanceMonitor;
import atg.servlet.DynamoHttpServletRequest;
import atg.servlet.ServletUtil;
import atg.web.UIConfiguration;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * This class is the base class for the output tags.
 */
public class OutputBase
    extends javax.servlet.jsp.tagext.BodyTagSupport
{
    private static final long serialVersionUID = -8303805857113146758L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/OutputBase.java#2 $$Change: 651448 $";
    
    //-------------------------------------
    // Constants
    
    /**
     * This constant defines the append mode value.
     */
    public static final String OUTPUT_MODE_APPEND = "append";  

    /**
     * This constant defines the (default) overwrite mode value.
     */
    public static final String OUTPUT_MODE_OVERWRITE = "overwrite";  

    /**
     * This constant defines the (default) output type value.
     */
    public static final String OUTPUT_TYPE_JAVASCRIPT = "javascript";  

    /**
     * This constant defines path to the UIConfiguration component.
     */
    public static final String UICONFIGURATION_PATH = "/atg/web/ui/UIConfiguration";

    //-------------------------------------
    // Member variables

    /**
     * This property is used to indicate that the output of this OutputBase block
     * is to be appended to the target element.
     */
    protected boolean mAppend = false;
    
    /**
     * This property holds the redirectUrl property.
     */
    protected String mRedirectUrl = null;

    /**
     * This property holds the statusKey property.
     */
    protected String mStatusKey = null;

    /**
     * This property holds the targetId property.
     */
    protected String mTargetId = null;
    
    //-------------------------------------
    // Methods
    
    /**
     * This method is invoked by the servlet container runtime at the start of a tag. 
     */
    @Override
    public int doStartTag ()
        throws javax.servlet.jsp.JspTagException
    {
        try {
            // write out enough information to denote the start of this
            // payload piece. The element and status output types
            // will include the key. The javascript (default) output
            // type has no key.
            if (mStatusKey != null) {
                // This is the status output type...
                writeStartTag (pageContext.getOut(), mStatusKey, mAppend);
                pageContext.getOut().print (mRedirectUrl);
            }
            else if (mTargetId != null) {
                // This is the targetId output type...
                writeStartTag (pageContext.getOut(), mTargetId, mAppend);
            }
            else {
                // This is the javascript output type...
                writeStartTag (pageContext.getOut(), null, mAppend);
            }
            
            return EVAL_BODY_BUFFERED;
        } catch (java.io.IOException ex) {
            throw new ContainerJspTagException (ex.getMessage(), ex);
        }
    }

    /**
     * This method is invoked by the servlet container runtime at the end of a tag.
     */
    @Override
    public int doEndTag ()
        throws javax.servlet.jsp.JspTagException
    {
        try {
            writeEndTag (pageContext.getOut());
        } catch (java.io.IOException ex) {
            throw new ContainerJspTagException (ex.getMessage(), ex);
        }
        
        return EVAL_PAGE;
    }

    //-------------------------------------
    /**
     * This property is used to indicate that the output of this OutputBase block
     * is to be appended to the target element.
     * @param pAppend the new property value.
     */
    public void setAppend (boolean pAppend) {
        mAppend = pAppend;
    }

    /**
     * This property is used to indicate that the output of this OutputBase block
     * is to be appended to the target element.
     * @return the current property value.
     */
    public boolean getAppend () {
        return mAppend;
    }

    //-------------------------------------
    /**
     * This property holds the redirectUrl property.
     * @param pRedirectUrl the new property value.
     */
    public void setRedirectUrl (String pRedirectUrl) {
        mRedirectUrl = pRedirectUrl;
    }

    /**
     * This property holds the redirectUrl property.
     * @return the current property value.
     */
    public String getRedirectUrl () {
        return mRedirectUrl;
    }

    //-------------------------------------
    /**
     * This property holds the statusKey property.
     * @param pStatusKey the new property value.
     */
    public void setStatusKey (String pStatusKey) {
        mStatusKey = pStatusKey;
    }

    /**
     * This property holds the statusKey property.
     * @return the current property value.
     */
    public String getStatusKey () {
        return mStatusKey;
    }

    //-------------------------------------
    /**
     * This property holds the targetId property.
     * @param pTargetId the new property value.
     */
    public void setTargetId (String pTargetId) {
        mTargetId = pTargetId;
    }

    /**
     * This property holds the targetId property.
     * @return the current property value.
     */
    public String getTargetId () {
        return mTargetId;
    }

    //-------------------------------------
    /**
     * This method writes out the end marker for the PPR payload.
     */
    public static void writeEndTag (javax.servlet.jsp.JspWriter pWriter)
        throws java.io.IOException
    {
        pWriter.print ("<701cf83a4e9f>");
    }

    //-------------------------------------
    /**
     * This method writes out the start marker for the PPR payload.
     */
    public static void writeStartTag (javax.servlet.jsp.JspWriter pWriter, String pKey, boolean pAppend)
        throws java.io.IOException
    {
        pWriter.print ("<701cf83a4e9f>");
        
        // the key
        if (pKey != null)
            pWriter.print (pKey);
        else
            pWriter.print (OutputBase.OUTPUT_TYPE_JAVASCRIPT);

        pWriter.print ("<701cf83a4e9f>");
        
        // the mode
        if (pAppend)
            pWriter.print (OutputBase.OUTPUT_MODE_APPEND);
        else
            pWriter.print (OutputBase.OUTPUT_MODE_OVERWRITE);

        pWriter.print ("<701cf83a4e9f>");
    }

    //-------------------------------------
    /**
     * Override BodyTagSupport.doAfterBody() to normalize output if configured.
     **/
    @Override
    public int doAfterBody() throws JspException
    {
        BodyContent bodyContent = getBodyContent ();
        if (bodyContent != null) {
            boolean cancelled = false;
            try {
                if (PerformanceMonitor.isEnabled ())
                    PerformanceMonitor.startOperation ("doAfterBody", getClass ().getName ());
                if (isNormalizeOutput()) {
                    JspWriter writer = getPreviousOut ();
                    String content = bodyContent.getString ();
                    boolean lastWasSpace = false;
                    boolean lastWasNewline = false;
                    for (int i = 0, len = content.length (); i < len; i++) {
                        char c = content.charAt (i);
                        switch (c) {
                            case ' ':  // Space
                            case '\r': // CR
                            case '\t': // Tab
                                if (!lastWasSpace && !lastWasNewline) {
                                    writer.print (' ');
                                    lastWasSpace = true;
                                    lastWasNewline = false;
                                }
                                break;
                            case '\n': // Newline
                                if (!lastWasNewline) {
                                    writer.newLine ();
                                    lastWasNewline = true;
                                    lastWasSpace = false;
                                }
                                break;
                            default:
                                writer.print (c);
                                lastWasSpace = false;
                                lastWasNewline = false;
                                break;
                        }
                    }
                 }
                else
                    bodyContent.writeOut (getPreviousOut ());
            }
            catch (java.io.IOException e) {
                cancelled = true;
                if (PerformanceMonitor.isEnabled ())
                    PerformanceMonitor.cancelOperation ("doAfterBody", getClass ().getName ());
                throw new JspTagException (e);
            }
            finally {
                if (PerformanceMonitor.isEnabled () && !cancelled) {
                    try {
                        PerformanceMonitor.endOperation ("doAfterBody", getClass ().getName ());
                    }
                    catch (PerfStackMismatchException e) {
                        if (isLoggingError ())
                            logError (e);
                    }
                }
            }
        }
        return SKIP_BODY;
    }

    //-------------------------------------
    /**
     * Returns true if we should normalize output, otherwise false.
     */
    private boolean isNormalizeOutput()
    {
        UIConfiguration configuration = getUIConfiguration ();
        if (configuration != null)
            return configuration.getNormalizeOutputXHTML ();
        return true;
    }

    //-------------------------------------
    /**
     * Resolves /atg/web/ui/UIConfiguration from request.
     */
    private UIConfiguration getUIConfiguration()
    {
         DynamoHttpServletRequest request =
             ServletUtil.getDynamoRequest (pageContext.getRequest ());
         if (request != null)
             return (UIConfiguration)request.resolveName (UICONFIGURATION_PATH);
         return null;
    }

    //-------------------------------------
    /**
     * Helper method for getting whether logging is enabled.
     */
    private boolean isLoggingDebug()
    {
        UIConfiguration configuration = getUIConfiguration ();
        return (configuration != null) ? configuration.isLoggingDebug () : false;
    }

    //-------------------------------------
    /**
     * Helper method for getting whether logging is enabled.
     */
    private boolean isLoggingError()
    {
        UIConfiguration configuration = getUIConfiguration ();
        return (configuration != null) ? configuration.isLoggingError () : false;
    }

    //-------------------------------------
    /**
     * Helper method for logging a debug message.
     */
    private void logDebug (String pMsg)
    {
        UIConfiguration configuration = getUIConfiguration ();
        if (configuration != null )
            configuration.logDebug (pMsg);
    }

    //-------------------------------------
    /**
     * Helper method for logging an error.
     */
    private void logError (Exception e)
    {
        UIConfiguration configuration = getUIConfiguration ();
        if (configuration != null )
            configuration.logError (e);
    }

    //-------------------------------------
    /**
     * Normalize output.
     */
    private final String normalizeOutput (String s)
    {
        StringBuilder sb = new StringBuilder (2048);
        int len = s.length ();
        boolean lastWasSpace = false;
        boolean lastWasNewline = false;
        for (int i = 0; i < len; i++) {
            char c = s.charAt (i);
            switch (c) {
                case ' ':  // Space
                case '\r': // CR
                case '\t': // Tab
                    if (!lastWasSpace && !lastWasNewline) {
                        sb.append (' ');
                        lastWasSpace = true;
                        lastWasNewline = false;
                    }
                    break;
                case '\n': // Newline
                    if (!lastWasNewline) {
                        sb.append ('\n');
                        lastWasNewline = true;
                        lastWasSpace = false;
                    }
                    break;
                default:
                    sb.append (c);
                    lastWasSpace = false;
                    lastWasNewline = false;
                    break;
            }
        }
        if (isLoggingDebug ()) {
            int newSize = sb.length ();
            double ratio = (len == 0) ? 0.0 : (1.0 - ((double)newSize/(double)len)) * 100.0;
            logDebug ("normalizeOutput: before: " + len +
                      " after: " + sb.length () +
                      " diff: " + (newSize-len) +
                      " (" + NumberFormat.fixedPoint (ratio, 2) + "%)");
        }
        return sb.toString ();
    }
    
}
