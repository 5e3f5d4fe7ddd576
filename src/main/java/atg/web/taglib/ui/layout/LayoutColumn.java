package atg.web.taglib.ui.layout;

import atg.web.taglib.ui.BaseUITagSupport;
import atg.web.taglib.ui.util.LayoutUtilities;
import atg.web.taglib.ui.util.Styles;

import javax.servlet.jsp.JspTagException;

/**
 * This class represents a LayoutColumn helper utility that provides a wrapper
 * around the HTML table, TR, TD tags and render in the correct order.
 *
 */
public class LayoutColumn extends BaseUITagSupport {
  //-------------------------------------
  /** Class version string **/
  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/layout/LayoutColumn.java#2 $$Change: 651448 $";

  //-------------------------------------
  /** pack Column **/
  protected boolean mPackColumn = true;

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
      // The element name depends on the parent tag and is looked up again in doEndTag; both calls
      // must give the same name or the close tags will not match the open ones.
      String tag = LayoutUtilities.getHTMLElementBasedOnParent(this);

      content1.append("<!-- [LayoutColumn Start] -->\n");

      // prepare the content for the tag
      content1.append("<");
      content1.append(tag);
      content1.append(" id=\"");
      // The id is written unescaped; a null id is printed as the text null by StringBuffer.
      content1.append(mId);
      content1.append("\" class=\"");
      content1.append(Styles.getStyleMapping("atgLayoutColumn_container"));
      content1.append("\" style=\"");

      // add the dimension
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
      content1.append("layoutColumn");
      content1.append("\">\n");

      // add a leading row and column if we are in table mode
      if (tag.equalsIgnoreCase("td")) {
        content1.append("<");
        content1.append("table");
        content1.append(" style=\"width:100%;height:100%\"");
        content1.append(" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
        content1.append("<");
        content1.append("tr");
        content1.append(">\n");
      }

      content1.append("<!-- [/LayoutColumn Start] -->\n");
      pageContext.getOut().print(content1.toString());
      return EVAL_BODY_INCLUDE; // start processing the body

    }
    catch (Exception e) {
      throw new JspTagException(e);
    }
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

      content1.append("<!-- [LayoutColumn End] -->\n");

      // add the filler
      if (mPackColumn) {
        // handle the tables differently for td and put a filler tr & td after the row opened in
        // doStartTag; the ending tags below close the filler row
        if (tag.equalsIgnoreCase("td")) {
          content1.append("</");
          content1.append("tr");
          content1.append(">\n");
          content1.append("<");
          content1.append("tr");
          content1.append(">\n");

          content1.append("<");
          content1.append("td");
          content1.append(" style=\"width:100%;height:100%\">\n");
          content1.append("</");
          content1.append("td");
          content1.append(">\n");
        }
      }

      // spit the ending tags if we are in this mode
      if (tag.equalsIgnoreCase("td")) {
        content1.append("</");
        content1.append("tr");
        content1.append(">\n");
        content1.append("</");
        content1.append("table");
        content1.append(">\n");
      }
      content1.append("</");
      content1.append(tag);
      content1.append(">\n");
      content1.append("<!-- [/LayoutColumn End] -->\n");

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
   * @return the packColumn
   */
  public boolean isPackColumn() {
    return mPackColumn;
  }

  /**
   * @param pPackColumn the packColumn to set
   */
  public void setPackColumn(boolean pPackColumn) {
    mPackColumn = pPackColumn;
  }

} // end: class
