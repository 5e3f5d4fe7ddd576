package atg.web.taglib.ui.partialpagerenderer;

import java.io.IOException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This command outputs the hidden iframe element used for the client 
 * history. You must have this tag somewhere on the page in order to enable
 * the history mode processing.
 */
public class History
  extends TagSupport
  {
  private static final long serialVersionUID = 8149897731621870871L;
  /**
   * Class version string
   */
  public static final String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/History.java#2 $$Change: 651448 $";

  // Id of the history iframe element.
  public static final String PARTIAL_PAGE_RENDERER_HISTORY_ELEMENT = 
    "__ppr_history_element__";
  // Location of the partial page renderer history page.
  public static final String PARTIAL_PAGE_RENDERER_HISTORY_PAGE = 
    "/partial_page_renderer_history.jsp";
  
  /**
   * Called when this tag starts. Writes the history iframe element.
   * 
   * @exception JspTagException
   */
  @Override
  public int doStartTag ()
    throws JspTagException
    {
    // Write the hidden history iframe.
    this.writeStartTag ();

    return TagSupport.EVAL_BODY_INCLUDE;
    } // end doStartTag ()
  
  
  @Override
  public int doEndTag ()
    throws JspTagException
    {
    return TagSupport.EVAL_PAGE;
    } // end doEndTag ()
  
  
  /**
   * Method that outputs the hidden history iframe element.
   * 
   * @exception JspTagException
   */
  public void writeStartTag ()
    throws JspTagException
    {
    JspWriter writer = this.pageContext.getOut ();
    try
      {
      writer.print ("<iframe ");
      writer.print (" id=\"" + 
        PARTIAL_PAGE_RENDERER_HISTORY_ELEMENT + "\" ");
      writer.print (" style=\"display:none;\" ");
      writer.print (">");
      writer.println ("</iframe>");
      }
    catch (IOException ex)
      {
      throw new ContainerJspTagException (ex.getMessage (), ex);
      }
    }
  } // end class History
