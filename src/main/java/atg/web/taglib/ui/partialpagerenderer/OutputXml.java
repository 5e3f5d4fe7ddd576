package atg.web.taglib.ui.partialpagerenderer;

/**
 * This tag is used to register xml source documents and xslt
 * documents to be used to render the output of an action.
 */
public class OutputXml
    extends javax.servlet.jsp.tagext.TagSupport
{
    private static final long serialVersionUID = 1142956874844429590L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/OutputXml.java#2 $$Change: 651448 $";
    
     //-------------------------------------
    /**
     * This property holds the accessScript property.
     */
    protected String mAccessScript = null;

    /**
     * This property registers the element id of an OutputTarget tag. 
     * The response xml will be dumped as the innerHTML. If the targetId is 
     * undefined, the xml will be dumped right into the return message.
     */
    protected String mTargetId = null;

    /**
     * This property is an xslt string, to be used transform the xml response.
     */
    protected String mXsltString = null;

    /**
     * This property is a url for a xslt, to be used transform the xml response.
     */
    protected String mXsltUrl = null;
    
    //-------------------------------------
    // Methods
    
    /**
     * This method is invoked by the servlet container runtime at the start of a tag. 
     */
    @Override
    public int doStartTag () throws javax.servlet.jsp.JspTagException {
        try {
            // Find the parent Action and register a target
            // associated with this action.
            ActionInterface action = (ActionInterface) 
                javax.servlet.jsp.tagext.TagSupport.findAncestorWithClass
                (this, ActionInterface.class);
            if (action != null) {
                String actionElementId = "__ppr_" +
                    action.getActionId ();

                javax.servlet.jsp.JspWriter writer = pageContext.getOut();

                writer.println ("<script type=\"text/javascript\">");
                writer.println ("//<![CDATA[");

                if ( mXsltString != null ) {
                    if ( mTargetId == null ) {
                        writer.println ("if (window." + actionElementId + ")");
                        writer.println ("{");
                        writer.println ("window." + actionElementId + 
                                        ".registerTargetElement(null, null, \"" + mXsltString + 
                                        "\", \"" + mAccessScript + "\");");
                        writer.println ("}");
                    }
                    else {
                        writer.println ("if (window." + actionElementId + ")");
                        writer.println ("{");
                        writer.println ("window." + actionElementId + 
                                        ".registerTargetElement(\"" + mTargetId + "\", null, \"" + mXsltString + 
                                        "\", \"" + mAccessScript + "\");");
                        writer.println ("}");
                    }
                }
                else if ( mXsltUrl != null ) {
                    if ( mTargetId == null ) {
                        writer.println ("if (window." + actionElementId + ")");
                        writer.println ("{");
                        writer.println ("window." + actionElementId + 
                                        ".registerTargetElement(null, \"" + mXsltUrl + "\", null, \"" + mAccessScript + 
                                        "\");");
                        writer.println ("}");
                    }
                    else {
                        writer.println ("if (window." + actionElementId + ")");
                        writer.println ("{");
                        writer.println ("window." + actionElementId + 
                                        ".registerTargetElement(\"" + mTargetId + "\", \"" + mXsltUrl + 
                                        "\", null, \"" + mAccessScript + "\");");
                        writer.println ("}");
                    }
                }
                else {
                    if ( mTargetId == null ) {
                        writer.println ("if (window." + actionElementId + ")");
                        writer.println ("{");
                        writer.println ("window." + actionElementId + 
                                        ".registerTargetElement(null, null, null, \"" + 
                                        mAccessScript + "\");");
                        writer.println ("}");
                    }
                    else {
                        writer.println ("if (window." + actionElementId + ")");
                        writer.println ("{");
                        writer.println ("window." + actionElementId + 
                                        ".registerTargetElement(\"" + mTargetId + "\", null, null, \"" + mAccessScript + 
                                        "\");");
                        writer.println ("}");
                    }
                }

                writer.println ("//]]>");
                writer.println ("</script>");
            }
        } catch (java.io.IOException ex) {
            throw new ContainerJspTagException (ex.getMessage(), ex);
        }
        
        return SKIP_BODY;
    }

    /**
     * This method is invoked by the servlet container runtime at the end of a tag.
     */
    @Override
    public int doEndTag () throws javax.servlet.jsp.JspTagException {
        return EVAL_PAGE;
    }

    //-------------------------------------
    /**
     * This property holds the accessScript property.
     * @param pAccessScript the new property value.
     */
    public void setAccessScript (String pAccessScript) {
        mAccessScript = pAccessScript;
    }

    /**
     * This property holds the accessScript property.
     * @return the current property value.
     */
    public String getAccessScript () {
        return mAccessScript;
    }

    //-------------------------------------
    /**
     * This property registers the element id of an OutputTarget tag. 
     * The response xml will be dumped as the innerHTML. If the targetId is 
     * undefined, the xml will be dumped right into the return message.
     * @param pTargetId the new property value.
     */
    public void setTargetId (String pTargetId) {
        mTargetId = pTargetId;
    }

    /**
     * This property registers the element id of an OutputTarget tag. 
     * The response xml will be dumped as the innerHTML. If the targetId is 
     * undefined, the xml will be dumped right into the return message.
     * @return the current property value.
     */
    public String getTargetId () {
        return mTargetId;
    }

    //-------------------------------------
    /**
     * This property is an xslt string, to be used transform the xml response.
     * @param pXsltString the new property value.
     */
    public void setXsltString (String pXsltString) {
        mXsltString = pXsltString;
    }

    /**
     * This property is an xslt string, to be used transform the xml response.
     * @return the current property value.
     */
    public String getXsltString () {
        return mXsltString;
    }

    //-------------------------------------
    /**
     * This property is a url for a xslt, to be used transform the xml response.
     * @param pXsltUrl the new property value.
     */
    public void setXsltUrl (String pXsltUrl) {
        mXsltUrl = pXsltUrl;
    }

    /**
     * This property is a url for a xslt, to be used transform the xml response.
     * @return the current property value.
     */
    public String getXsltUrl () {
        return mXsltUrl;
    }

}
