/*
 * Holds CSS declaration fragments for a style attribute value. Names that end in a property and a
 * colon, such as WIDTH or COLOR, take a caller value and then CLOSE, so WIDTH + "200px" + CLOSE
 * gives width:200px; the rest are whole declarations that already end in a semicolon.
 */
package atg.web.taglib.ui.partialpagerenderer.html;

public class Style
{
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/html/Style.java#2 $$Change: 651448 $";

  public static final String BACKGROUND_COLOR    = "background-color:"; 
  public static final String BORDER_COLLAPSE     = "border-collapse:collapse;"; 
  public static final String CLOSE               = ";";
  public static final String COLOR               = "color:";
  public static final String CURSOR_DEFAULT      = "cursor:default;";
  public static final String CURSOR_POINTER      = "cursor:pointer;";
  public static final String DISPLAY_BLOCK       = "display:block;";
  public static final String DISPLAY_INLINE      = "display:inline;";
  public static final String DISPLAY_NONE        = "display:none;";
  public static final String HEIGHT              = "height:";
  public static final String OVERFLOW_AUTO       = "overflow:auto;";
  public static final String OVERFLOW_HIDDEN     = "overflow:hidden;";
  public static final String POSITION_RELATIVE   = "position:relative;";
  public static final String TABLE_LAYOUT_FIXED  = "table-layout:fixed;";
  /**
   * The top value is a CSS expression() evaluated by browsers that support it, and it sets the
   * element's top to its offset parent's scroll offset.
   */
  public static final String TOP_EXPRESSION_NOSCROLL = "top:expression(this.offsetParent.scrollTop);";
  public static final String WIDTH               = "width:";
  public static final String WIDTH_ALL     	     = "width:100%;";
}
