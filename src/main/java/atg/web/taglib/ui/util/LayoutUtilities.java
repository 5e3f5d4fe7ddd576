package atg.web.taglib.ui.util;

import atg.web.taglib.ui.layout.LayoutColumn;
import atg.web.taglib.ui.layout.LayoutContainer;
import atg.web.taglib.ui.layout.LayoutRow;

import javax.servlet.jsp.tagext.Tag;

//--------------------------------------------------------------
/**
 * <p>Provides helper methods for components wishing to nest themselves
 * within other components but are not directly sub-classed from those
 * components. 
 * 
 */
public class LayoutUtilities {

  // -----------------------------------------------
  // Class ID
  // -----------------------------------------------
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/LayoutUtilities.java#2 $$Change: 651448 $";

  // ----------------------------------------------------------
  /**
   * <p>
   * Tests the parent of the passed component to see what layout
   * type it is. Then it determines the HTML element that the
   * output of the nester will be rendered in and returns it.
   * 
   * @param pNester the component that is nesting another component
   * @return the HTML element of the child: td for a column and tr for a row in a TABLE
   * layout, div or span in a DIV or SPAN layout
   */
  public static String getHTMLElementBasedOnParent(Tag pNester) {
    // Unless the direct parent of pNester is a LayoutContainer that is neither a row nor a column,
    // the parent type is null and so is the result. A row is a child of its container's layout, a
    // column one level deeper.
    String parentLayout = getParentLayoutType(pNester);
    return getHtmlElementOfChild((pNester instanceof LayoutColumn)
      ? getChildLayoutType(parentLayout) : parentLayout);
  }

  //-----------------------------------------
  /**
   * <p>
   * Finds the layout type of the parent of pNester if the parent is a layout
   * container (but not a column or row) - else returns null.
   *
   * @param pNester - the tag that wants to find the layout type of it's parent.
   * @return the layout type of the parent, or null
   */
  private static String getParentLayoutType(Tag pNester) {
    String parentLayout = null;

    // Get the parent
    Tag parent = pNester.getParent();

    // Column and row tags are not used to determine the layout type
    if (!(parent instanceof LayoutColumn) && !(parent instanceof LayoutRow)) {
      if (parent instanceof LayoutContainer) {
        parentLayout = ((LayoutContainer) parent).getLayoutType();
      }
    }

    return parentLayout;
  }

  /**
   * <p>
   * Determines the layout type of a child from the layout type of its parent.
   * Returns null for an unknown layout type.
   *
   */
  private static String getChildLayoutType(String pParentLayoutType) {
    // Matching ignores case. DIV and SPAN map to themselves, TABLE to TABLE_ROW, TABLE_ROW to
    // TABLE_CELL and TABLE_CELL to DIV. IFRAME, any other type and null give null.
    if (pParentLayoutType == null)
      return null;
    if (pParentLayoutType.equalsIgnoreCase(Constants.Layout.LAYOUT_DIV)) {
      return Constants.Layout.LAYOUT_DIV;

    } else if (pParentLayoutType.equalsIgnoreCase(Constants.Layout.LAYOUT_SPAN)) {
      return Constants.Layout.LAYOUT_SPAN;

    } else if (pParentLayoutType.equalsIgnoreCase(Constants.Layout.LAYOUT_TABLE)) {
      return Constants.Layout.LAYOUT_TABLE_ROW;

    } else if (pParentLayoutType.equalsIgnoreCase(Constants.Layout.LAYOUT_TABLE_ROW)) {
      return Constants.Layout.LAYOUT_TABLE_CELL;

    } else if (pParentLayoutType.equalsIgnoreCase(Constants.Layout.LAYOUT_TABLE_CELL)) {

      // Children of a table cell are rendered in a div
      return Constants.Layout.LAYOUT_DIV;
    }
    return null;
  }

  /**
   * <p>
   * Takes a layout type and converts it into the HTML element of a child
   * within that layout.  If the layout type is not recognised null
   * is returned.
   * 
   * @param pLayout the layout string
   * @return the HTML element - e.g. Constants.Layout.LAYOUT_DIV should return Constants.Html.HTML_DIV = "div"
   */
  private static String getHtmlElementOfChild(String pLayout) {
    if (pLayout == null)
      return null;
    if (pLayout.equalsIgnoreCase(Constants.Layout.LAYOUT_DIV)) {
      return Constants.Html.HTML_DIV;

    } else if (pLayout.equalsIgnoreCase(Constants.Layout.LAYOUT_SPAN)) {
      return Constants.Html.HTML_SPAN;

    } else if (pLayout.equalsIgnoreCase(Constants.Layout.LAYOUT_TABLE)) {
      // A child of a table is rendered as a row, so TABLE maps to tr rather than table.
      return Constants.Html.HTML_TABLE_ROW;

    } else if (pLayout.equalsIgnoreCase(Constants.Layout.LAYOUT_TABLE_ROW)) {
      // A child of a table row is rendered as a cell.
      return Constants.Html.HTML_TABLE_CELL;

    }
    return null;
  }
}
