package atg.web.taglib.ui.partialpagerenderer;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * This is a base class from which the element tag classes are derived,
 * holding the element id they share.
 * @see ErrorElement
 * @see HideElement
 */
public class ElementBase
  extends BodyTagSupport
  {
  private static final long serialVersionUID = -6370014413865513616L;
  /**
   * Class version string
   */
  public static final String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/ElementBase.java#2 $$Change: 651448 $";

  // Enclosed id of this tag.
  protected String mElementId = null;

  /**
   * Called when this tag starts; the body is included.
   * 
   * @exception JspTagException
   */
  @Override
  public int doStartTag ()
    throws JspTagException
    {
    return EVAL_BODY_INCLUDE;
    } // end doStartTag ()
  
  /**
   * Called when this tag ends; the rest of the page is evaluated.
   * 
   * @exception JspTagException
   */
  @Override
  public int doEndTag ()
    throws JspTagException
    {
    return EVAL_PAGE;
    } // end doEndTag ()
  
  
  /**
   * Sets the identifier for this element within the partial page rendering 
   * operation.
   * 
   * @param pElementId identifier of this element.
   */
  public void setElementId (String pElementId)
    {
    this.mElementId = pElementId;
    } // end setElementId(String)

  
  /**
   * Gets the identifier for this element within the partial page rendering 
   * operation.
   * 
   * @return String incoming ID value.
  */
  public String getElementId ()
    {
    return this.mElementId;
    } // end getElementId() 
  } // end class ElementBase
