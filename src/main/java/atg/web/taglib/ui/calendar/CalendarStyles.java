/*
 * Prints a JavaScript object that maps each calendar element role to a CSS class name. The object
 * is assigned to the variable named by calendarStylesId. Every class name is a constant with the
 * atgCalendar_ prefix, so only the variable name changes between uses. Renaming a class therefore
 * means editing its string here. The block is written once in doStartTag, before the body is
 * evaluated.
 */
package atg.web.taglib.ui.calendar;

import atg.web.taglib.ui.BaseUITagSupport;

import javax.servlet.jsp.JspTagException;

/**
 * This class is the Cascading Style Sheet classes used in the Calendar.
 */
public class CalendarStyles extends BaseUITagSupport {

	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/calendar/CalendarStyles.java#2 $$Change: 651448 $";

	//-------------------------------------
	// member variables
	//-------------------------------------

	protected String mCalendarStylesId = null;

	//-------------------------------------
	// Tag implementation methods
	//-------------------------------------

	/**
	 * Render the opening "calendar styles" element.
	 */
	public int doStartTag() throws JspTagException {
  	// The text is collected in a buffer first, so a failure while building it prints nothing.
  	try {
    	StringBuffer content = new StringBuffer();
      content.append("<!-- [CalendarStyles] -->\n");
      content.append("<script language=\"JavaScript\">\n");
      // The id is written bare as the script variable name; a null id appears as the text null.
      content.append(mCalendarStylesId);
      content.append(" = {\n");
      // The keys are role names used as lookups on this object. Their order doesn't affect lookup.
      content.append("  AdditionalTodayRow: \"atgCalendar_additionalTodayRow\",\n");
      content.append("  AdditionalCloseRow: \"atgCalendar_additionalCloseRow\",\n");
      content.append("  BorderBottomLeft: \"atgCalendar_borderBottomLeft\",\n");
      content.append("  BorderBottomMiddle: \"atgCalendar_borderBottomMiddle\",\n");
      content.append("  BorderBottomRight: \"atgCalendar_borderBottomRight\",\n");
      content.append("  BorderTopLeft: \"atgCalendar_borderTopLeft\",\n");
      content.append("  BorderTopMiddle: \"atgCalendar_borderTopMiddle\",\n");
      content.append("  BorderTopRight: \"atgCalendar_borderTopRight\",\n");
      content.append("  BottomSpacer: \"atgCalendar_bottomSpacer\",\n");
      content.append("  CalendarDivHide: \"atgCalendar_divHide\",\n");
      content.append("  CalendarDivShow: \"atgCalendar_divShow\",\n");
      content.append("  CloseIcon: \"atgCalendar_closeIcon\",\n");
      content.append("  Container: \"atgCalendar_container\",\n");
      // The key and the class name differ here: CurrentMonth maps to the title text class.
      content.append("  CurrentMonth: \"atgCalendar_titleText\",\n");
      content.append("  DateLabels: \"atgCalendar_dateLabels\",\n");
      content.append("  DateLabelsWeekend: \"atgCalendar_dateLabelsWeekend\",\n");
      content.append("  DateSeparator: \"atgCalendar_dateSeparator\",\n");
      // The left and right arrow icons map to the previous-month and next-month icon classes.
      content.append("  IconArrowLeft: \"atgCalendar_previousMonthIcon\",\n");
      content.append("  IconArrowRight: \"atgCalendar_nextMonthIcon\",\n");
      content.append("  Left: \"atgCalendar_left\",\n");
      content.append("  Middle: \"atgCalendar_middle\",\n");
      content.append("  MonthContainer: \"atgCalendar_monthContainer\",\n");
      content.append("  MonthRow: \"atgCalendar_monthRow\",\n");
      content.append("  NextMonthRow: \"atgCalendar_nextMonthRow\",\n");
      content.append("  Numerics: \"atgCalendar_numerics\",\n");
      content.append("  NumericsOff: \"atgCalendar_numericsOff\",\n");
      content.append("  NumericsSelected: \"atgCalendar_numericsSelected\",\n");
      content.append("  NumericsToday: \"atgCalendar_numericsToday\",\n");
      content.append("  NumericsWeekend: \"atgCalendar_numericsWeekend\",\n");
      content.append("  NumericsWeekendToday: \"atgCalendar_numericsWeekendToday\",\n");
      content.append("  PreviousMonthRow: \"atgCalendar_previousMonthRow\",\n");
      content.append("  Right: \"atgCalendar_right\",\n");
      content.append("  TitleLeft: \"atgCalendar_titleLeft\",\n");
      content.append("  TitleMiddle: \"atgCalendar_titleMiddle\",\n");
      content.append("  TitleRight: \"atgCalendar_titleRight\",\n");
      content.append("  TitleTopLeft: \"atgCalendar_titleTopLeft\",\n");
      content.append("  TitleTopMiddle: \"atgCalendar_titleTopMiddle\",\n");
      content.append("  TitleTopRight: \"atgCalendar_titleTopRight\",\n");
      // This is the final entry and has no trailing comma; new entries must go before it, or a
      // comma must be added.
      content.append("  TodayIcon: \"atgCalendar_todayIcon\"\n");
      content.append("}\n");
      content.append("</script>\n");
      content.append("<!-- [/CalendarStyles] -->\n");

      // The finished block is printed to the page writer in one call.
      pageContext.getOut().print(content.toString());
  	} catch(Exception e) {
  		// Writer or other failures are wrapped in JspTagException, the exception type doStartTag
  		// declares.
  		throw new JspTagException(e);
  	}
		// The tag's body is processed after the style object is written.
		return EVAL_BODY_INCLUDE;
	}


	/**
	 * Reset any properties set by the user.
	 */
	public void release() {
	  	super.release();
  	}
  

	//-------------------------------------
	// properties: CalendarStyles
	//-------------------------------------
  public String getCalendarStylesId() { return mCalendarStylesId; }
  /**
   * The stored id takes effect at the next doStartTag.
   */
  public void setCalendarStylesId(String newCalendarStylesId) { mCalendarStylesId = newCalendarStylesId; }

}
