package atg.web.taglib.ui.partialpagerenderer;

import atg.taglib.dspjsp.elwrap.InputTagWrapper;

/**
 * This tag is used to tag an HTML input element as the source of
 * information used by the execution of the taglib instance (Action,
 * HiddenElement). On response from the server, the various target
 * tags may include the source data from the server and use it in the page
 * in some way.
 */
public class InputElement 
    extends javax.servlet.jsp.tagext.TagSupport
{
    private static final long serialVersionUID = 6087490378094178322L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/InputElement.java#2 $$Change: 651448 $";
    
    //-------------------------------------
    /**
     * This property is used to indicate that the value of this InputElement is used
     * to generate the title of the page.
     */
    protected boolean mIsHistoryTitle = false;
    
    /**
     * This property is used to indicate that the value of this InputElement is used
     * to generate the URL query parameters of the action.
     */
    protected boolean mIsQuery = false;
    
    /**
     * This property holds the accessScript property.
     */
    protected String mAccessScript = null;

    /**
     * This property holds the property property.
     */
    protected String mProperty = null;

    /**
     * This property holds the sourceId property.
     */
    protected String mSourceId = null;

    /**
     * This property holds the value property.
     */
    protected String mValue = null;
    
    //-------------------------------------
    // Methods
    
    /**
     * This method is invoked by the servlet container runtime at the start of a tag. 
     */
    @Override
    public int doStartTag () throws javax.servlet.jsp.JspTagException {
        try {
            // Find the parent Action tag and register this input
            // element with it.
            ActionInterface action =
                (ActionInterface) javax.servlet.jsp.tagext.TagSupport.
                findAncestorWithClass (this, ActionInterface.class);
            if (action == null) return SKIP_BODY;
    
            javax.servlet.jsp.JspWriter writer = pageContext.getOut();
            
            // are we inside cleanoutput tags?
            boolean cleanOutput = false;
            String cleanOutputAttrib = (String) pageContext.getRequest().getAttribute ("CLEAN_OUTPUT");
            if (cleanOutputAttrib != null && java.lang.Boolean.valueOf (cleanOutputAttrib)) cleanOutput = true;

            // Is this a FormHandler action? If so add a dsp:input tag to the
            // page
            if ( action.getProtocol ().equals ("formhandlers") && !mIsQuery ) {
                boolean useDsp = true;
                
                // if no dsp tags are specified then do not attempt to insert dsp input 
                String noDsp = (String) pageContext.getRequest().getAttribute ("NO_DSP");
                if (noDsp != null && java.lang.Boolean.valueOf (noDsp)) 
                    useDsp = false;

                if ( useDsp ) {
                    writer.print ("<span ");
                    
                    writer.print (" style=\"display:none;\" ");

                    writer.println (">");
                    InputTagWrapper inputTag = new InputTagWrapper();
                    inputTag.setPageContext (pageContext);
                    inputTag.setParent (action.getFormTag());
                    inputTag.setType ("text");
                    inputTag.setBean (Action.computeSimpleBeanName (action.getBean()) + "." + mProperty);
                    // doStartTag and doEndTag are sufficient in this simple case.
                    inputTag.doStartTag();
                    inputTag.doEndTag();
                    writer.println ("</span>");
                }
            }
           
            String actionElementId = "__ppr_" +
                action.getActionId ();
            if( !cleanOutput )
                writer.println ("<script type=\"text/javascript\">");
            
            if ( mValue != null ) {
                if( !cleanOutput ) {
                    writer.println ("if (window." + actionElementId + ")");
                    writer.println ("{");
                }
                writer.println ("window." + actionElementId + 
                                ".registerSourceElement(null, \"" + mProperty + "\", null, \"" + mValue + 
                                "\", " + java.lang.Boolean.toString (mIsHistoryTitle) + ", " + java.lang.Boolean.toString (mIsQuery) + ");");
                if( !cleanOutput )
                    writer.println ("}");
            }
            else if ( mSourceId != null ) {
                if( !cleanOutput ) {
                    writer.println ("if (window." + actionElementId + ")");
                    writer.println ("{");
                }
                writer.println ("window." + actionElementId + 
                                ".registerSourceElement(\"" + mSourceId + "\", \"" + mProperty + "\", \"" + mAccessScript + 
                                "\", null, " + java.lang.Boolean.toString (mIsHistoryTitle) + ", " + java.lang.Boolean.toString (mIsQuery) + ");");
                if( !cleanOutput )
                    writer.println ("}");
            }
            else if ( mAccessScript != null ) {
                if( !cleanOutput ) {
                    writer.println ("if (window." + actionElementId + ")");
                    writer.println ("{");
                }
                writer.println ("window." + actionElementId + 
                                ".registerSourceElement(null, \"" + mProperty + "\", \"" + mAccessScript + 
                                "\", null, " + java.lang.Boolean.toString (mIsHistoryTitle) + ", " + java.lang.Boolean.toString (mIsQuery) + ");");
                if( !cleanOutput )
                    writer.println ("}");
            }
            if( !cleanOutput )
                writer.println ("</script>");
        } catch (java.io.IOException ex) {
            throw new ContainerJspTagException (ex.getMessage(), ex);
        } catch (javax.servlet.jsp.JspException ex) {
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
     * This property is used to indicate that the value of this InputElement is used
     * to generate the title of the page.
     * @param pIsHistoryTitle the new property value.
     */
    public void setIsHistoryTitle (boolean pIsHistoryTitle) {
        mIsHistoryTitle = pIsHistoryTitle;
    }

    /**
     * This property is used to indicate that the value of this InputElement is used
     * to generate the title of the page.
     * @return the current property value.
     */
    public boolean getIsHistoryTitle () {
        return mIsHistoryTitle;
    }

    //-------------------------------------
    /**
     * This property is used to indicate that the value of this InputElement is used
     * to generate the query part of the generated URL.
     * @param pIsQuery the new property value.
     */
    public void setIsQuery (boolean pIsQuery) {
        mIsQuery = pIsQuery;
    }

    /**
     * This property is used to indicate that the value of this InputElement is used
     * to generate the query part of the generated URL.
     * @return the current property value.
     */
    public boolean getIsQuery () {
        return mIsQuery;
    }

    //-------------------------------------
    /**
     * This property holds the property property.
     * @param pProperty the new property value.
     */
    public void setProperty (String pProperty) {
        mProperty = pProperty;
    }

    /**
     * This property holds the property property.
     * @return the current property value.
     */
    public String getProperty () {
        return mProperty;
    }

    //-------------------------------------
    /**
     * This property holds the sourceId property.
     * @param pSourceId the new property value.
     */
    public void setSourceId (String pSourceId) {
        mSourceId = pSourceId;
    }

    /**
     * This property holds the sourceId property.
     * @return the current property value.
     */
    public String getSourceId () {
        return mSourceId;
    }

    //-------------------------------------
    /**
     * This property holds the value property.
     * @param pValue the new property value.
     */
    public void setValue (String pValue) {
        mValue = pValue;
    }

    /**
     * This property holds the value property.
     * @return the current property value.
     */
    public String getValue () {
        return mValue;
    }

}
