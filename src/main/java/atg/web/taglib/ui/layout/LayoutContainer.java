package atg.web.taglib.ui.layout;

import atg.web.taglib.ui.BaseUITagSupport;
import atg.web.taglib.ui.util.Styles;

import javax.servlet.jsp.JspTagException;

/**
 * This class represents a LayoutContainer helper utility that provides a wrapper
 * around the HTML table, DIV or SPAN container.
 *
 */
public class LayoutContainer extends BaseUITagSupport {
  //-------------------------------------
  /** Class version string **/
  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/layout/LayoutContainer.java#2 $$Change: 651448 $";

  //-------------------------------------
  /** layout type **/
  protected String mLayoutType = "TABLE";

  // Public methods
  //-----------------------
  // ---------- BEGIN: doStartTag ---------- //
  /**
   * This method will render the component to view.
   *
   * @see atg.web.taglib.ui.util.Styles Class that manages styles
   * @return int tag processing flag
   * @throws JspTagException
   */
  public int doStartTag()
    throws JspTagException
  {
    try {
      StringBuffer content1 = new StringBuffer();
      // DIV and SPAN are matched ignoring case; any other layout type, not only TABLE, yields a
      // table element. A null layout type throws NullPointerException, which is wrapped in
      // JspTagException.
      String tag = "table";
      if (mLayoutType.equalsIgnoreCase("DIV")) {
        tag = "div";
      } else if (mLayoutType.equalsIgnoreCase("SPAN")) {
        tag = "span";
      }

      content1.append("<!-- [LayoutContainer Start] -->\n");

      // prepare the content for the tag
      content1.append("<");
      content1.append(tag);
      content1.append(" id=\"");
      content1.append(mId);
      // Table attributes are added only when the type is TABLE, ignoring case, so an unknown type
      // gives a bare table with no row. The leading quote closes the id value: id="x" border="0"
      // cellspacing="0" cellpadding="0" class=...
      if (mLayoutType.equalsIgnoreCase("TABLE")) {
        content1.append("\" border=\"0\" cellspacing=\"0\" cellpadding=\"0");
      }
      content1.append("\" class=\"");
      content1.append(Styles.getStyleMapping("atgLayoutContainer_container"));
      content1.append("\" style=\"");

      // add the dimension.
      if (mWidth != null) {
        content1.append("width:");
        content1.append(mWidth);
      }
      if (mHeight != null) {
        if (mWidth != null) {
          content1.append(";");
        }

        content1.append("height:");
        content1.append(mHeight);
      }

      content1.append("\" ");
      // add the component type
      content1.append("componentType");
      content1.append("=\"");
      content1.append("layoutContainer");
      content1.append("\">\n");

      // start the TR if we are in table layout type
      if (mLayoutType.equalsIgnoreCase("TABLE")) {
        content1.append("<");
        content1.append("tr");
        content1.append(">\n");
      }

      content1.append("<!-- [/LayoutContainer Start] -->\n");
      pageContext.getOut().print(content1.toString());
    }
    catch (Exception e) {
      throw new JspTagException(e);
    }

    return EVAL_BODY_INCLUDE; // start processing the body
  } // end: doStartTag()


  // ---------- BEGIN: doEndTag ---------- //
  /**
   * This method will render the end of component tags.
   *
   * @return tag processing flag
   * @throws JspTagException
   */
  public int doEndTag()
    throws JspTagException
  {
    try {
      StringBuffer content1 = new StringBuffer();
      // The element name is derived again from mLayoutType with the same rules, so the closing tag
      // matches only if the type has not changed since doStartTag.
      String tag = "table";
      if (mLayoutType.equalsIgnoreCase("DIV")) {
        tag = "div";
      } else if (mLayoutType.equalsIgnoreCase("SPAN")) {
        tag = "span";
      }

      content1.append("<!-- [LayoutContainer End] -->\n");

      // spit the ending tags if we are in this mode
      if (mLayoutType.equalsIgnoreCase("TABLE")) {
        content1.append("</");
        content1.append("tr");
        content1.append(">\n");
      }
      content1.append("</");
      content1.append(tag);
      content1.append(">\n");
      content1.append("<!-- [/LayoutContainer End] -->\n");

      // send out the content
      pageContext.getOut().print(content1.toString());

    }
    catch (Exception e) {
      throw new JspTagException(e);
    }

    return EVAL_PAGE;
  } // end: doEndTag()


  //-------------------------------------
  /**
   * parent's method override
   */
  public void release()
  {
    super.release();
  } // end: release()


  /**
   * @return the layoutType
   */
  public String getLayoutType() {
    return mLayoutType;
  }


  /**
   * @param pLayoutType the layoutType to set
   */
  public void setLayoutType(String pLayoutType) {
    mLayoutType = pLayoutType;
  }

} // end: class
