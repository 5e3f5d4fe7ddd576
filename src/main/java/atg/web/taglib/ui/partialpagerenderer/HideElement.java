package atg.web.taglib.ui.partialpagerenderer;

import java.io.IOException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag is used to indicate those elements that are to be hidden as a
 * result of the operation of the action tag. The element is identified by
 * the elementId attribute.
 * <p>
 * When nested within an action tag, the id is added to that action's hide
 * element list; otherwise it is added to the global list
 * (window.__ppr_hideelements_) on the page.
 * <p>
 * This tag is a body-less tag.
 */
public class HideElement
  extends ElementBase
  {
  private static final long serialVersionUID = -1427931686419187646L;
  /**
   * Class version string
   */
  public static final String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/HideElement.java#2 $$Change: 651448 $";
  
  /**
   * Called when this tag starts. Adds this element to the enclosing action,
   * or to the global hide element list if there is none.
   * 
   * @exception JspTagException
   */
  @Override
  public int doStartTag ()
    throws JspTagException
    {
    try
      {
      // Let's add the value of this elements identifier into the list of
      // objects that the action object contains.
      // If a parent object is not found, then we must generate a global
      // __ppr_hideelements_ variable that will be used to instantiate a
      // new hide elements list.
      ActionInterface action = (ActionInterface)TagSupport
          .findAncestorWithClass (this, ActionInterface.class);
      if (action != null)
        {
        action.getHideElementIds ().add (this.mElementId);
        }
      else
        {
        JspWriter writer = this.pageContext.getOut ();
        
        writer.println ("<script type=\"text/javascript\">");
        // Generate a global list of hide elements.
        writer.println ("if (!(window.__ppr_hideelements_)) {");
        writer.println ("window." + Action.HIDE_ELEMENTS_PREFIX + 
          " = new Array(); }");
        writer.println ("window." + Action.HIDE_ELEMENTS_PREFIX + 
          ".push('" + this.mElementId + "');");
        writer.println ("</script>");
        }
      }
    catch (IOException ex)
      {
      throw new ContainerJspTagException (ex.getMessage (), ex);
      }
    
    // All done.
    return TagSupport.SKIP_BODY;
    } // end doStartTag ()
  } // end class HideElement
