/*
 * Holds event-handler attribute openers whose values start with a javascript: prefix; a full
 * handler is the opener, the script text, then CLOSE.
 */
package atg.web.taglib.ui.partialpagerenderer.html;

public class Event
{
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/html/Event.java#2 $$Change: 651448 $";

  public static final String CHANGE 		 = " onchange=\"javascript:";
  public static final String CLICK 		 = " onclick=\"javascript:";
  public static final String CLOSE			 = "\" ";
  public static final String KEYDOWN 		 = " onkeydown=\"javascript:";
  public static final String MOUSEDOWN		 = " onmousedown=\"javascript:";
  public static final String MOUSEMOVE		 = " onmousemove=\"javascript:";
  public static final String MOUSEOUT		 = " onmouseout=\"javascript:";
  public static final String MOUSEOVER		 = " onmouseover=\"javascript:";
  public static final String MOUSEUP		 = " onmouseup=\"javascript:";
  public static final String SET_CLASS_CLOSE = "';";
  /**
   * Paired with SET_CLASS_CLOSE around a class name: MOUSEOVER + SET_CLASS_OPEN + "hot" +
   * SET_CLASS_CLOSE + CLOSE gives ` onmouseover="javascript:this.className='hot';" `.
   */
  public static final String SET_CLASS_OPEN	 = "this.className='";
}
