/*
 * Writes one calendar widget's settings as a JavaScript object literal assigned to the variable
 * named by calendarInstanceId. The setters store the element ids for the container, anchor, date
 * input and optional curtain, the names of the style and label objects, an optional opening date,
 * two offsets and a set of display flags. doStartTag serializes these in a fixed order and prints
 * the script block before the body is evaluated. No value is checked or escaped. Strings go inside
 * double quotes, and numbers and booleans are written bare.
 */
package atg.web.taglib.ui.calendar;

import atg.web.taglib.ui.BaseUITagSupport;

import javax.servlet.jsp.JspTagException;

/**
 * This class contains properties for the instance of the calendar.
 */
public class CalendarInstance extends BaseUITagSupport {

	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/calendar/CalendarInstance.java#2 $$Change: 651448 $";

	//-------------------------------------
	// member variables
	//-------------------------------------

  protected String mCalendarInstanceId = null;
  /**
   * If one of these ids is never set, it is printed as the quoted text "null". The exceptions are
   * curtainId and openDate, which are left out entirely when null.
   */
  protected String mContainerId = null;
  protected String mAnchorId = null;
  protected String mDateInputId = null;
  protected String mCurtainId = null;
	protected String mStylesId = null;
	protected String mI18nId = null;
  protected String mOpenDate = null;
	/**
	 * The offsets default to zero and are written as bare numbers.
	 */
	protected int mHorizontalOffset = 0;
	protected int mVerticalOffset = 0;
	/**
	 * All flags default to true and are appended as the literals true or false.
	 */
	protected boolean mCloseAfterSelection = true;
	protected boolean mHasToday = true;
	protected boolean mHasClose = true;
  protected boolean mDisplayBelowAnchor = true;
  protected boolean mDisplayRightOfAnchor = true;
  protected boolean mAutoFlip = true;
  protected boolean mClearDateOnError = true;
  protected boolean mSetDateOnCalendarOpen = true;
	//-------------------------------------
	// Tag implementation methods
	//-------------------------------------

	/**
	 * Render the opening "calendar instance" element.
	 */
	public int doStartTag() throws JspTagException {
  	try {
    	StringBuffer content = new StringBuffer();

      content.append("<!-- [CalendarInstance] -->\n");
      content.append("<script language=\"JavaScript\">\n");
      // The id is used twice: as the variable name and as the calendarInstanceId value. For
      // example, "cal1" yields cal1 = { and then calendarInstanceId: "cal1".
      content.append(mCalendarInstanceId);
      content.append(" = {\n");
      content.append("  calendarInstanceId: \"");
      content.append(mCalendarInstanceId);
      content.append("\",\n");
      content.append("  containerId: \"");
      content.append(mContainerId);
      content.append("\",\n");
      content.append("  anchorId: \"");
      content.append(mAnchorId);
      content.append("\",\n");
      content.append("  dateInputId: \"");
      content.append(mDateInputId);
      content.append("\",\n");
      // The optional entries still end with a comma, because later entries always follow them.
      if(mCurtainId != null) {
      	content.append("  curtainId: \"");
        content.append(mCurtainId);
        content.append("\",\n");
      }  	
      content.append("  stylesId: \"");
      content.append(mStylesId);
      content.append("\",\n");
      content.append("  i18nId: \"");
      content.append(mI18nId);
      content.append("\",\n");
      // The opening date is passed through as text and is not parsed or validated here.
      if (mOpenDate != null)
      {
        content.append("  openDate: \"");
        content.append(mOpenDate);
        content.append("\",\n");
      }
      content.append("  horizontalOffset: ");
      content.append(mHorizontalOffset);
      content.append(",\n");
      content.append("  verticalOffset: ");
      content.append(mVerticalOffset);
      content.append(",\n");
      content.append("  closeAfterSelection: ");
      content.append(mCloseAfterSelection);
      content.append(",\n");
      content.append("  hasToday: ");
      content.append(mHasToday);
      content.append(",\n");
      content.append("  hasClose: ");
      content.append(mHasClose);
      content.append(",\n");
      // The output order differs from the field order. Object literal keys are looked up by name,
      // so the order doesn't matter to readers of the object.
      content.append("  displayRightOfAnchor: ");
      content.append(mDisplayRightOfAnchor);
      content.append(",\n");
      content.append("  displayBelowAnchor: ");
      content.append(mDisplayBelowAnchor);
      content.append(",\n");
      content.append("  autoFlip: ");
      content.append(mAutoFlip);
      content.append(",\n");
      content.append("  clearDateOnError: ");
      content.append(mClearDateOnError);
      content.append(",\n");
      // This is the last entry and has no trailing comma, so a property added after it needs a
      // comma appended here.
      content.append("  setDateOnCalendarOpen: ");
      content.append(mSetDateOnCalendarOpen);
      content.append("\n");
      content.append("}\n");
      content.append("</script>\n");
      content.append("<!-- [/CalendarInstance] -->\n");

      // The script is assembled fully in memory and then printed in one call.
      pageContext.getOut().print(content.toString());
  	} catch(Exception e) {
  		// Any failure, including an I/O error from the page writer, is rethrown as a
  		// JspTagException.
  		throw new JspTagException(e);
  	}
		// The tag content is then processed normally after the script.
		return EVAL_BODY_INCLUDE;
	}


  /**
   * Reset any properties set by the user.
   */
  public void release() {
      super.release();
  }
  

	//-------------------------------------
	// properties: Calendar
	//-------------------------------------
  public String getAnchorId() 
  { 
  	return mAnchorId; 
  }
  public boolean isAutoFlip() 
  { 
  	return mAutoFlip; 
  }
  public String getCalendarInstanceId() 
  { 
  	return mCalendarInstanceId; 
  }
  public boolean isCloseAfterSelection() 
  { 
  	return mCloseAfterSelection; 
  }
  public String getContainerId() 
  { 
  	return mContainerId; 
  }
  public String getCurtainId() 
  { 
  	return mCurtainId; 
  }
  public String getDateInputId() 
  { 
  	return mDateInputId; 
  }
  public boolean isDisplayBelowAnchor() 
  { 
  	return mDisplayBelowAnchor; 
  }
  public boolean isDisplayRightOfAnchor() 
  { 
  	return mDisplayRightOfAnchor; 
  }
  /**
   * The is-prefix getters make these bean properties hasClose and hasToday.
   */
  public boolean isHasClose() 
  { 
  	return mHasClose; 
  }
  public boolean isHasToday() 
  { 
  	return mHasToday; 
  }
  public int getHorizontalOffset() 
  { 
  	return mHorizontalOffset; 
  }
  public String getI18nId() 
  { 
  	return mI18nId; 
  }
  public String getOpenDate() 
  { 
  	return mOpenDate; 
  }
  public String getStylesId() 
  { 
  	return mStylesId; 
  }
  public int getVerticalOffset() 
  { 
  	return mVerticalOffset; 
  }
  /**
   * Setters only store their values, which are read at the next doStartTag.
   */
  public void setAnchorId(String newAnchorId) 
  { 
  	mAnchorId = newAnchorId; 
  }
  public void setAutoFlip(boolean newAutoFlip) 
  { 
  	mAutoFlip = newAutoFlip; 
  }
  public void setCalendarInstanceId(String newCalendarInstanceId) 
  { 
  	mCalendarInstanceId = newCalendarInstanceId; 
  }
  public void setCloseAfterSelection(boolean newCloseAfterSelection) 
  { 
  	mCloseAfterSelection = newCloseAfterSelection; 
  }
  public void setContainerId(String newContainerId) 
  { 
  	mContainerId = newContainerId; 
  }
  public void setCurtainId(String newCurtainId) 
  { 
  	mCurtainId = newCurtainId; 
  }
  public void setDateInputId(String newDateInputId) 
  { 
  	mDateInputId = newDateInputId; 
  }
  public void setDisplayBelowAnchor(boolean newDisplayBelowAnchor) 
  { 
  	mDisplayBelowAnchor = newDisplayBelowAnchor; 
  }
  public void setDisplayRightOfAnchor(boolean newDisplayRightOfAnchor) 
  { 
  	mDisplayRightOfAnchor = newDisplayRightOfAnchor; 
  }
  public void setHasClose(boolean newHasClose) 
  { 
  	mHasClose = newHasClose; 
  }
  public void setHasToday(boolean newHasToday) 
  { 
  	mHasToday = newHasToday; 
  }
  public void setHorizontalOffset(int newHorizontalOffset) 
  { 
  	mHorizontalOffset = newHorizontalOffset; 
  }
  public void setI18nId(String newI18nId) 
  { 
  	mI18nId = newI18nId; 
  }
  public void setOpenDate(String newOpenDate) 
  { 
  	mOpenDate = newOpenDate; 
  }
  public void setStylesId(String newStylesId) 
  { 
  	mStylesId = newStylesId; 
  }
  public void setVerticalOffset(int newVerticalOffset) 
  { 
  	mVerticalOffset = newVerticalOffset; 
  }
  
  /**
   * @return Returns the mClearDateOnError.
   */
  public boolean isClearDateOnError() 
  {
    return mClearDateOnError;
  }
  
  /**
   * @param pClearDateOnError the mClearDateOnError to set
   */
  public void setClearDateOnError(boolean pClearDateOnError) 
  {
    mClearDateOnError = pClearDateOnError;
  }

  /**
   * @return Returns the mSetDateOnCalendarOpen.
   */
  public boolean isSetDateOnCalendarOpen() 
  {
    return mSetDateOnCalendarOpen;
  }
  
  /**
   * @param pSetDateOnCalendarOpen the mSetDateOnCalendarOpen to set
   */
  public void setSetDateOnCalendarOpen(boolean pSetDateOnCalendarOpen) 
  {
    // The property is named setDateOnCalendarOpen, so its bean setter gets the doubled "Set".
    mSetDateOnCalendarOpen = pSetDateOnCalendarOpen;
  }

}
