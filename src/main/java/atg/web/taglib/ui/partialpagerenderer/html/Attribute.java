/*
 * Holds HTML attribute fragments for building markup by concatenation. Most fragments open an
 * attribute up to its opening quote, so the caller appends the value and then CLOSE. A few, such
 * as CHECKED or WIDTH_ALL, carry a fixed value and a trailing space and stand alone.
 */
package atg.web.taglib.ui.partialpagerenderer.html;

public class Attribute
{
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/html/Attribute.java#2 $$Change: 651448 $";

  public static final String ALT 				= " alt=\"";
  public static final String CHECKED			= " checked=\"true\" ";
  public static final String CLASS 			= " class=\"";
  /**
   * Ends a quoted value and adds a space, so the next fragment, which begins with its own space,
   * stays separate; ID + "x" + CLOSE gives ` id="x" `.
   */
  public static final String CLOSE			= "\" ";
  public static final String COLSPAN		= " colspan=\"";
  public static final String HEIGHT 			= " height=\"";
  public static final String HREF			    = " href=\"";
  public static final String HREF_JAVASCRIPT = " href=\"javascript:";
  public static final String ID 				= " id=\"";
  public static final String NAME 			= " name=\"";
  public static final String NOWRAP			= " nowrap=\"true\" ";
  public static final String SELECTED		= " selected=\"true\" ";
  public static final String SOURCE 			= " src=\"";
  public static final String STYLE 			= " style=\"";
  public static final String TITLE 			= " title=\"";
  public static final String TYPE_CHECKBOX	= " type=\"checkbox\" ";
  public static final String VALUE 			= " value=\"";
  public static final String WIDTH 			= " width=\"";
  public static final String WIDTH_ALL		= " width=\"100%\" ";
}
