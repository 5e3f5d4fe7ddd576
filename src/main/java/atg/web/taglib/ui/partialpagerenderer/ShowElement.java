package atg.web.taglib.ui.partialpagerenderer;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag registers an element id to be shown, either with the
 * enclosing action or, outside of an action, in a client side list.
 */
public class ShowElement 
    extends ElementBase
{
    private static final long serialVersionUID = -4874823728134164675L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/ShowElement.java#2 $$Change: 651448 $";
    
    //-------------------------------------
    // Methods

    /**
     * This method is invoked by the servlet container runtime at the start of a tag. 
     */
    @Override
    public int doStartTag()
        throws javax.servlet.jsp.JspTagException
    {
        try {
            ActionInterface action = (ActionInterface) TagSupport.findAncestorWithClass (this, ActionInterface.class);
            if (action != null) {
                // We are inside an action so add show element id to action
                action.getShowElementIds().add (mElementId);
            }
            else {
                // Out of scope, so use client side
                javax.servlet.jsp.JspWriter writer = pageContext.getOut();
                writer.println ("<script type=\"text/javascript\">");
                writer.println ("if (!(window.__ppr_showelements_)) {");
                writer.println ("window.__ppr_showelements_ = new Array(); }");
                writer.println ("window.__ppr_showelements_.push('" + mElementId + "');");
                writer.println ("</script>");
            }
        }
        catch (java.io.IOException ex) {
            throw new ContainerJspTagException (ex.getMessage(), ex);
        }

        return SKIP_BODY;
    }
    
}
