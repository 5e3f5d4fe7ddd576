package atg.web.taglib.ui.partialpagerenderer;

import java.io.IOException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

/**
 * This tag adds its element id to the global list of error elements
 * (window.__ppr_errorelements_) on the page.
 * <p>
 * This tag is a body-less tag.
 */
public class ErrorElement
  extends ElementBase
  {
  private static final long serialVersionUID = 8357275972394180302L;
  /**
   * Class version string
   */
  public static final String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/ErrorElement.java#2 $$Change: 651448 $";

  /**
   * Called when this tag starts. Writes the script that adds this element
   * to the global error element list.
   * 
   * @exception JspTagException
   */
  @Override
  public int doStartTag ()
    throws JspTagException
    {
    try
      {
      JspWriter writer = this.pageContext.getOut ();
      
      writer.println ("<script type=\"text/javascript\">");
      // Generate a global list of error elements.
      writer.println ("if (!(window.__ppr_errorelements_)) {");
      writer.println ("window." + Action.ERROR_ELEMENTS_PREFIX + 
        " = new Array(); }");
      writer.println ("window." + Action.ERROR_ELEMENTS_PREFIX + 
        ".push('" + this.mElementId + "');");
      writer.println ("</script>");
      }
    catch (IOException ex)
      {
      throw new ContainerJspTagException (ex.getMessage (), ex);
      }
    
    // All done.
    return SKIP_BODY;
    } // end doStartTag ()
  } // end class ErrorElement
