package atg.web.taglib.ui.util;

//--------------------------------------------------------------
/**
 * A class containing constants that describe stylesheet classes that should be used.  This class contains
 * constants that can be used to look up the style sheet class which can then be placed within the style sheet
 * in the correct HTML tag.  This class is broken up into sub classes each of which 
 * contain the constants for a particular tag.  
 * <P>
 * These classes need to match the class values found within the appropriate css files.
 * <P>
 * Each constant in this file is placed within a static inner class so you can have the same variable name
 * used more than once (they just need to be over different static classes).  
 * <P>
 * To get a style you must fully qualify the constant.  For example:<br>
 * Styles.HTML.TABLE
 * 
 * 
 */
public class Styles {

  // -----------------------------------------------
  // Class Version
  // -----------------------------------------------
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Styles.java#2 $$Change: 651448 $";

  // ===========================================================
  /*
   * This is where the value being looked up can be remapped into a new value.
   * Note:  Currently this method returns the value passed in it does NOT map it into a different value.
   * @param pStyleConstantVar - The style value that needs translating.
   */
  public static String getStyleMapping(String pStyleConstantVar) {
    // For now return a 1:1 mapping.
    return pStyleConstantVar;
  }

  // ===========================================================
  /**
   * Thess are the style classes to use for HTML components.
   * 
   */
  public static class HTML {

    // -----------------------------------------------
    // The class version string...
    // -----------------------------------------------
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Styles.java#2 $$Change: 651448 $";

    // -----------------------------------------------
    /** The display value for this style. **/
    public static final String TABLE = "atgHTML_table";
    /**
     * Each value must equal a class name in the style sheets. Changing it here without changing
     * the sheet leaves the element unstyled, and nothing reports the mismatch.
     */
    public static final String TABLE_ROW = "atgHTML_tableRow";
    /**
     * The atgHTML_ prefix keeps these class names apart from those in the other groups, even where
     * constant names are alike.
     */
    public static final String TABLE_CELL = "atgHTML_tableCell";
    /**
     * The shading on and off classes form a pair, so keep both defined in the style sheet when
     * renaming either one.
     */
    public static final String TABLE_ROW_SHADING_ON = "atgHTML_tableRowShadingOn";
    /**
     * Same rule as TABLE_ROW_SHADING_ON: a rename must be made in both places.
     */
    public static final String TABLE_ROW_SHADING_OFF = "atgHTML_tableRowShadingOff";
  }

  // ===========================================================
  /**
   * Thess are the style classes to use for the list tags (mainly viewitems and pagenumber).
   * 
   */
  public static class List {

    // -----------------------------------------------
    // The class version string...
    // -----------------------------------------------
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Styles.java#2 $$Change: 651448 $";

    // -----------------------------------------------
    /** The display value for this style. **/
    public static final String TABLE_HEAD = "atgList_tableHead";
    /**
     * The atgList_ prefix keeps these values distinct from the HTML group classes, so list tables
     * can be styled without affecting plain tables.
     */
    public static final String TABLE_HEAD_TITLE = "atgList_tableHeadTitle";
    /**
     * A value distinct from TABLE_HEAD_TITLE, so the two can carry different rules in the style
     * sheet.
     */
    public static final String TABLE_HEAD_TITLE_ONCLICK = "atgList_tableHeadTitleOnClick";
    /**
     * getStyleMapping returns its argument unchanged, so these values reach the page exactly as
     * written here.
     */
    public static final String VIEW_ITEMS = "atgList_viewItems";
    /**
     * Like the others, this must match its selector in the style sheet character for character,
     * since class names are case sensitive.
     */
    public static final String PAGE_NUMBER = "atgList_pageNumber";
  }

  // ===========================================================
  /**
   * Thess are the style classes to use for the layout tags (mainly the layout container).
   * 
   */
  public static class LayoutContainer {

    // -----------------------------------------------
    // The class version string...
    // -----------------------------------------------
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Styles.java#2 $$Change: 651448 $";

    // -----------------------------------------------
    /** The display value for this style. **/
    public static final String CONTAINER = "atgLayoutContainer_container";
  }

  // ===========================================================
  /**
   * Thess are the style classes to use for the layout tags (mainly the layout column).
   * 
   */
  public static class LayoutColumn {

    // -----------------------------------------------
    // The class version string...
    // -----------------------------------------------
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Styles.java#2 $$Change: 651448 $";

    // -----------------------------------------------
    /** The display value for this style. **/
    public static final String CONTAINER = "atgLayoutColumn_container";
  }

  // ===========================================================
  /**
   * Thess are the style classes to use for the layout tags (mainly the layout row).
   * 
   */
  public static class LayoutRow {

    // -----------------------------------------------
    // The class version string...
    // -----------------------------------------------
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Styles.java#2 $$Change: 651448 $";

    // -----------------------------------------------
    /** The display value for this style. **/
    public static final String CONTAINER = "atgLayoutRow_container";
  }
}
