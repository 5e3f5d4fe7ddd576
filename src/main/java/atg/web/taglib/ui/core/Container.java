package atg.web.taglib.ui.core;

import atg.web.taglib.ui.BaseUITagSupport;
import atg.web.taglib.ui.model.HTMLContainerModel;
import atg.web.taglib.ui.render.HTMLContainerRenderer;

import javax.servlet.jsp.JspTagException;

/**
 * This class represents a container helper utility that renders the
 * start and end markup of a container in the UI.
 *
 */
public class Container extends BaseUITagSupport {

  //-------------------------------------
  /** Class version string **/
  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/core/Container.java#2 $$Change: 651448 $";

  //-------------------------------------
  /** container Id**/
  protected String mContainerId = null;

  /**
   * Chooses between iframe and div output; it also picks the default CSS class and tells renderEnd
   * which closing markup to write, so it must not change between the start and end tags.
   */
  protected boolean   mIframe      = false;

  //-------------------------------------
  /** visible flag **/
  protected boolean mVisible = false;

  //-------------------------------------
  /** src value for the iframe **/
  protected String mSrc = "about:blank";

  //-------------------------------------
  /** Frame Border value **/
  protected boolean mFrameBorder = false;

  //-------------------------------------
  /** scrolling value for the iframe **/
  protected String mScrolling = "no";

  //
  // Constructor(s)
  //-----------------------
  //-------------------------------------
  /** Constructor **/
  public Container(){
  } // end: Container()


  //
  // Public methods
  //-----------------------
  //-------------------------------------
  /**
   * doStartTag
   * This method dynamically generates HTML for a start of a container.
   *
   * @return int tag processing flag
   * @throws JspTagException
   */
  public int doStartTag()
    throws JspTagException
  {
    try {
      StringBuffer content1 = new StringBuffer();
      content1.append("<!-- [Container] -->\n");

      // A CSS class given on the tag always wins; only a null mCss falls back to a default, so an
      // empty string is used as is. Without one, an iframe container gets atgContainer_iframe and
      // a div container atgContainer_div.
      String cssName = mCss;
      if (mCss == null) {
        if (mIframe) {
          cssName = "atgContainer_iframe";
        }
        else {
          cssName = "atgContainer_div";
        }
      }

      // A fresh model is built on every call from the tag's current attribute values, frame border
      // and scrolling included.
      HTMLContainerModel htmlContainerModel = new HTMLContainerModel();
      htmlContainerModel.setContainerId(mContainerId);
      htmlContainerModel.setCss(cssName);
      htmlContainerModel.setFrameBorder(mFrameBorder);
      htmlContainerModel.setIframe(mIframe);
      htmlContainerModel.setScrolling(mScrolling);
      htmlContainerModel.setSrc(mSrc);
      htmlContainerModel.setStyle(mStyle);
      htmlContainerModel.setVisible(mVisible);

      content1.append(HTMLContainerRenderer.renderStart(htmlContainerModel));
      // The start markup is written before the body is evaluated; EVAL_BODY_INCLUDE then sends the
      // body straight to the same output, between this markup and what doEndTag writes.
      pageContext.getOut().print(content1.toString());

      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Any failure, including an IOException from the page writer, reaches the container as a
      // JspTagException with the cause kept.
      throw new JspTagException(e);
    }
  } // end: doStartTag()

  // ---------- BEGIN: doEndTag ---------- //
  /**
   *
   * This method dynamically generates HTML for an end of a container.
   *
   * @return int tag processing flag
   * @throws JspTagException
   */
  public int doEndTag()
    throws JspTagException
  {
    try {
      StringBuffer content1 = new StringBuffer();
      // The closing markup is picked from mIframe alone, so it matches the opening only if the
      // flag has the same value as in doStartTag.
      content1.append(HTMLContainerRenderer.renderEnd(mIframe));
      content1.append("<!-- [/Container] -->\n");
      pageContext.getOut().print(content1.toString());
    }
    catch (Exception e) {
      throw new JspTagException(e);
    }

    return EVAL_PAGE;
  } // end: doEndTag()

  //-------------------------------------
  /**
   * Parent method override which releases objects saved for life of tag.
   */
  public void release()
  {
    // Only the parent's state is released; the fields declared in this class keep their values.
    super.release();
  } // end: release()

  // Get / set methods
  //-----------------------
  //-------------------------------------
  /**
   * This method serves as the getter method for the property 'containerId'.
   *
   * @return String container id
   */
  public String getContainerId()
  {
    return (mContainerId);
  } // end getcontainerId()


  //-------------------------------------
  /**
   * This method serves as the setter method for the property 'containerId'.
   *
   * @param newContainerId container id
   */
  public void setContainerId(String newContainerId)
  {
    mContainerId = newContainerId;
  } // end setcontainerId()

  //-------------------------------------
  /**
   * @return the frameBorder
   */
  public boolean isFrameBorder() {
    return mFrameBorder;
  }

  /**
   * @param pFrameBorder the frameBorder to set
   */
  public void setFrameBorder(boolean pFrameBorder) {
    mFrameBorder = pFrameBorder;
  }

  /**
   * @return the src
   */
  public String getSrc() {
    return mSrc;
  }

  /**
   * @param pSrc the src to set
   */
  public void setSrc(String pSrc) {
    mSrc = pSrc;
  }

  /**
   * @return the scrolling
   */
  public String getScrolling() {
    return mScrolling;
  }

  /**
   * @param pScrolling the scrolling to set
   */
  public void setScrolling(String pScrolling) {
    mScrolling = pScrolling;
  }

  /**
   * This method serves as the getter method for the property 'visible'.
   *
   * @return boolean visible
   */
  public boolean isVisible()
  {
    return (mVisible);
  } // end isVisible()


  /**
   * This method serves as the setter method for the property 'visible'.
   *
   * @param pVisible corresponding to visible
   */
  public void setVisible(boolean pVisible)
  {
    mVisible = pVisible;
  } // end setVisible()

  //-------------------------------------
  /**
   * @return the iframe
   */
  public boolean isIframe() {
    return mIframe;
  }

  //-------------------------------------
  /**
   * @param pIframe the iframe to set
   */
  public void setIframe(boolean pIframe) {
    mIframe = pIframe;
  }

} // end: class
