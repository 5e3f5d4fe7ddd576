package atg.web.taglib.ui.layout;

import atg.web.taglib.ui.BaseUITagSupport;
import atg.web.taglib.ui.util.LayoutUtilities;
import atg.web.taglib.ui.util.Styles;

import javax.servlet.jsp.JspTagException;

/**
 * This class represents a LayoutRow helper utility that provides a wrapper
 * around the HTML table, TR, TD tags and render in the correct order.
 *
 */
public class LayoutRow extends BaseUITagSupport {
  //-------------------------------------
  /** Class version string **/
  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/layout/LayoutRow.java#2 $$Change: 651448 $";

  //-------------------------------------
  /** pack Row**/
  protected boolean mPackRow = true;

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
      // The element name comes from the parent tag and is looked up again in doEndTag, which
      // decides the closing sequence from it.
      String tag = LayoutUtilities.getHTMLElementBasedOnParent(this);

      content1.append("<!-- [LayoutRow Start] -->\n");

      // prepare the content for the tag
      content1.append("<");
      content1.append(tag);
      // handle TR mode
      if (tag.equalsIgnoreCase("tr")) {
        content1.append(">\n");
        content1.append("<");
        content1.append("td");
      }
      content1.append(" id=\"");
      // Written unescaped; a null id prints as the text null.
      content1.append(mId);
      content1.append("\" class=\"");
      content1.append(Styles.getStyleMapping("atgLayoutRow_container"));
      content1.append("\" style=\"");

      // add the dimension
      if (mWidth != null) {
        content1.append("width:");
        content1.append(mWidth);
      }
      // The semicolon only goes between two dimensions: width 100% and height 30px give
      // style="width:100%;height:30px".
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
      content1.append("layoutColumn");
      content1.append("\">\n");

      // add a leading table and row inside the cell if we are in table mode; doEndTag closes them
      if (tag.equalsIgnoreCase("tr")) {
        content1.append("<");
        content1.append("table");
        content1.append(" style=\"width:100%;height:100%\"");
        content1.append(" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
        content1.append("<");
        content1.append("tr");
        content1.append(">\n");
      }

      content1.append("<!-- [/LayoutRow Start] -->\n");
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
      String tag = LayoutUtilities.getHTMLElementBasedOnParent(this);

      content1.append("<!-- [LayoutRow End] -->\n");

      
      // add the filler if we are in TR mode
      if (mPackRow) {
          if (tag.equalsIgnoreCase("tr")) {
              content1.append("<");
              content1.append("td");
              content1.append(" style=\"width:100%;height:100%\">\n");
              content1.append("</");
              content1.append("td");
              content1.append(">\n");
          }
      }

      if (tag.equalsIgnoreCase("tr")) {
        content1.append("</");
        content1.append("tr");
        content1.append(">\n");
        content1.append("</");
        content1.append("table");
        content1.append(">\n");
        content1.append("</");
        content1.append("td");
        content1.append(">\n");
      }
      content1.append("</");
      content1.append(tag);
      content1.append(">\n");
      content1.append("<!-- [/LayoutRow End] -->\n");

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
   * @return the packRow
   */
  public boolean isPackRow() {
    return mPackRow;
  }

  /**
   * @param pPackRow
   *            the packRow to set
   */
  public void setPackRow(boolean pPackRow) {
    mPackRow = pPackRow;
  }

} // end: class
