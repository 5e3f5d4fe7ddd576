package atg.web.taglib.ui.partialpagerenderer;

/**
 * This tag writes a call to ppr_transact for an action, passing the
 * value of the synchronize attribute.
 */
public class Transact 
    extends javax.servlet.jsp.tagext.TagSupport
{
    private static final long serialVersionUID = -5057665230946026960L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/Transact.java#2 $$Change: 651448 $";
    
    //-------------------------------------
    protected boolean mSynchronize = false;
    protected String mActionId = null;
    
    //-------------------------------------
    // Methods
    
    /**
     * Transact tag.
     * @return Java constant SKIP_BODY.
     */
    @Override
    public int doStartTag ()
        throws javax.servlet.jsp.JspTagException
    {
        try {
            String actionElementId = "__ppr_" +
                mActionId ;

            javax.servlet.jsp.JspWriter writer = pageContext.getOut();

            // Call the action's transact method with the synchronize value
            writer.print ("ppr_transact('" + actionElementId + "'," +
                          mSynchronize + ");");

        } catch (java.io.IOException ex) {
            throw new ContainerJspTagException (ex.getMessage(), ex);
        }
        
        return SKIP_BODY;
    }
    
    //-------------------------------------
    /**
     * End tag.
     * @return Java constant EVAL_PAGE.
     */
    @Override
    public int doEndTag ()
        throws javax.servlet.jsp.JspTagException
    {
        return EVAL_PAGE;
    }

    //-------------------------------------
    /**
     * action id getter.
     * @return The action id.
     */
    public String getActionId () {
        return mActionId;
    }

    /**
     * action id setter.
     * @param pActionId The action id.
     */
    public void setActionId (String pActionId) {
        mActionId = pActionId;
    }

    /**
     * Synchronize flag getter.
     * @return The synchronize flag.
     */
    public boolean isSynchronize () {
        return mSynchronize;
    }

    /**
     * Synchronize flag setter.
     * @param pSynchronize The synchronize flag.
     */
    public void setSynchronize (boolean pSynchronize) {
        mSynchronize = pSynchronize;
    }

}
