package atg.web.taglib.ui.core;

import atg.web.taglib.ui.model.HTMLContainerModel;
import atg.web.taglib.ui.render.HTMLContainerRenderer;

import javax.servlet.jsp.JspTagException;

/**
 * This class represents a curtain helper utility that renders the
 * start and end markup of a curtain.
 *
 */
public class Curtain extends Container {
  //-------------------------------------
  /** Class version string **/
  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/core/Curtain.java#2 $$Change: 651448 $";

  //-------------------------------------
  /** curtain Id **/
  protected String mCurtainId = null;

  //
  // Constructor(s)
  //-----------------------
  //-------------------------------------
  /** Constructor **/
  public Curtain(){
  } // end: Curtain()


  //
  // Public methods
  //-----------------------
  //-------------------------------------
  /**
   * doStartTag
   * This method dynamically generates HTML for a start of a curtain.
   *
   * @return int tag processing flag
   * @throws JspTagException
   */
  public int doStartTag()
    throws JspTagException
  {
    try {
      StringBuffer content1 = new StringBuffer();
      content1.append("<!-- [Curtain] -->\n");

      // Same rule as Container, but the default classes are atgCurtain_iframe and atgCurtain_div;
      // a non-null mCss, even an empty one, is used unchanged.
      String cssName = mCss;
      if (mCss == null) {
        if (mIframe) {
          cssName = "atgCurtain_iframe";
        }
        else {
          cssName = "atgCurtain_div";
        }
      }

      // Frame border and scrolling are not passed to this model, so setting them on a curtain tag
      // does not change its start markup.
      HTMLContainerModel htmlContainerModel = new HTMLContainerModel();
      // The curtain id becomes the model's container id; the inherited containerId attribute is
      // not used for curtains.
      htmlContainerModel.setContainerId(mCurtainId);
      htmlContainerModel.setCss(cssName);
      htmlContainerModel.setIframe(mIframe);
      htmlContainerModel.setSrc(mSrc);
      htmlContainerModel.setStyle(mStyle);
      htmlContainerModel.setVisible(mVisible);

      content1.append(HTMLContainerRenderer.renderStart(htmlContainerModel));
      pageContext.getOut().print(content1.toString());

      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      throw new JspTagException(e);
    }
  } // end: doStartTag()

  // ---------- BEGIN: doEndTag ---------- //
  /**
   *
   * This method dynamically generates HTML for an end of a curtain.
   *
   * @return int tag processing flag
   * @throws JspTagException
   */
  public int doEndTag()
    throws JspTagException
  {
    try {
      StringBuffer content1 = new StringBuffer();
      // As in Container, the closing markup depends only on mIframe, which must match the value
      // used when the curtain was opened.
      content1.append( HTMLContainerRenderer.renderEnd(mIframe) );
      content1.append("<!-- [/Curtain] -->\n");

      pageContext.getOut().print(content1.toString());
    }
    catch (Exception e) {
      throw new JspTagException(e);
    }

    return EVAL_PAGE;
  } // end: doEndTag()

  // Get / set methods
  //-----------------------
  //-------------------------------------
  /**
   * This method serves as the getter method for the property 'curtainId'.
   *
   * @return String curtain id
   */
  public String getCurtainId()
  {
    return (mCurtainId);
  } // end getCurtainId()


  //-------------------------------------
  /**
   * This method serves as the setter method for the property 'curtainId'.
   *
   * @param newCurtainId curtain id
   */
  public void setCurtainId(String newCurtainId)
  {
    mCurtainId = newCurtainId;
  } // end setCurtainId()

} // end: class
