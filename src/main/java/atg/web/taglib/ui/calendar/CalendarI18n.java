/*
 * Builds and prints a JavaScript object holding calendar labels for one locale: a date pattern,
 * fixed "Today" and "Close" texts, and arrays of weekday, month and short weekday names from an
 * I18NDateService. The object is assigned to the script variable named by calendarI18nId.
 * getCalendarI18nLocale picks the locale from the language, country and variant properties, or
 * from the current request when they don't form a supported combination.
 * formatStringArrayToJavaScript turns each name array into the argument list of a JavaScript Array
 * constructor.
 */
package atg.web.taglib.ui.calendar;

import atg.core.i18n.I18NDateService;
import atg.core.i18n.SimpleI18NDateService;
import atg.core.util.StringUtils;
import atg.servlet.ServletUtil;
import atg.web.taglib.ui.BaseUITagSupport;

import java.util.Locale;

import javax.servlet.jsp.JspTagException;

/**
 * This class is the collection of localized labels for other Calendar tags.
 */
public class CalendarI18n extends BaseUITagSupport {

	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/calendar/CalendarI18n.java#2 $$Change: 651448 $";

	//-------------------------------------
	// member variables
	//-------------------------------------

	protected String mCalendarI18nId = null;
	protected Locale mCalendarI18nLocale = null;
	/**
	 * getCalendarI18nLocale combines these three codes; each stays null until its setter is
	 * called.
	 */
	protected String mCalendarI18nLanguage = null;
	protected String mCalendarI18nCountry = null;
	protected String mCalendarI18nVariant = null;
	
	//-------------------------------------
	// Tag implementation methods
	//-------------------------------------

	/**
	 * Render the opening "calendar i18n" element.
	 */
	public int doStartTag() throws JspTagException 
	{
		// The date service is fetched outside the try block, so an exception thrown here reaches
		// the caller as is rather than wrapped in JspTagException.
		I18NDateService dateService = SimpleI18NDateService.getInstance(getCalendarI18nLocale());
		try
		{
			StringBuffer content = new StringBuffer();
			// The same English labels are written for every locale; only the pattern and the name
			// arrays come from the date service.
			String tempTodayName = "Today";
		    String tempCloseName = "Close"; 
		    
			content.append("<!-- [CalendarI18n] -->\n");
			content.append("<script language=\"JavaScript\">\n");
			// The id is written bare as the variable name, so it must be a valid script
			// identifier; a null id is appended as the text "null".
			content.append(mCalendarI18nId);
			content.append(" = {\n");
			content.append("  dateFormat: \"");
			content.append(dateService.getDatePattern());
			content.append("\",\n");
			content.append("  todayTextString: \"");
			content.append(tempTodayName);
			content.append("\",\n");
			content.append("  closeTextString: \"");
			content.append(tempCloseName);
			content.append("\"\n");
			content.append("}\n");
			
			content.append(mCalendarI18nId);
			content.append(".dayNames = new Array(");
			// Empty names are dropped by the formatter, so the resulting arrays hold only
			// non-empty entries.
			content.append(formatStringArrayToJavaScript(dateService.getWeekdays()));
			content.append(");\n");
			content.append(mCalendarI18nId);
			content.append(".monthNames = new Array(");
			content.append(formatStringArrayToJavaScript(dateService.getMonths()));
			content.append(");\n");
			content.append(mCalendarI18nId);
			content.append(".daySymbols = new Array(");
			content.append(formatStringArrayToJavaScript(dateService.getShortWeekdays()));
			content.append(");\n");
			
			content.append("</script>\n");
			content.append("<!-- [/CalendarI18n] -->\n");
			// The whole block is printed in one call, so an exception while building it leaves
			// nothing written to the page.
			pageContext.getOut().print(content.toString());
		}
		catch (Exception e)
		{
			throw new JspTagException(e);
		}
		return EVAL_BODY_INCLUDE;
	}


	/**
	 * Reset any properties set by the user.
	 */
	public void release()
	{
		super.release();
	}
	

	//-------------------------------------
	// properties: CalendarI18n
	//-------------------------------------
	public String getCalendarI18nId() { return mCalendarI18nId; }
	public void setCalendarI18nId(String newCalendarI18nId) { mCalendarI18nId = newCalendarI18nId; }


	/**
     * @return the user specified locale for this tag
     */
    public Locale getCalendarI18nLocale() 
    {
      // A language is required for every explicit locale, and a country is required before a
      // variant counts. For example, language "fr" with variant "X" and no country matches none of
      // the branches and falls through to the request locale.
      if (mCalendarI18nLanguage != null && mCalendarI18nCountry == null && mCalendarI18nVariant == null) 
      {
        return new Locale(mCalendarI18nLanguage);
      } else if (mCalendarI18nLanguage != null && mCalendarI18nCountry != null && mCalendarI18nVariant == null) 
      {
        return new Locale(mCalendarI18nLanguage, mCalendarI18nCountry);
      } else if (mCalendarI18nLanguage != null && mCalendarI18nCountry != null && mCalendarI18nVariant != null) 
      {
        return new Locale(mCalendarI18nLanguage, mCalendarI18nCountry, mCalendarI18nVariant);
      } else  
      {
        return ServletUtil.getUserLocale(ServletUtil.getCurrentRequest());
      }
    
    }
	
    /**
     * Language code
     * @param pNewCalendarI18nLanguage
     */
    public void setCalendarI18nLanguage(String pNewCalendarI18nLanguage) 
    { 
    	mCalendarI18nLanguage = pNewCalendarI18nLanguage; 
    }
    
    /**
     * Country code
     * @param pNewCalendarI18nCountry
     */
    public void setCalendarI18nCountry(String pNewCalendarI18nCountry)
    { 
    	mCalendarI18nCountry = pNewCalendarI18nCountry; 
    }
    
    /**
     * Variant code
     * @param pNewCalendarI18nVariant
     */
    public void setCalendarI18nVariant(String pNewCalendarI18nVariant)
    { 
    	mCalendarI18nVariant = pNewCalendarI18nVariant; 
    }
	//-------------------------------------
	// methods
	//-------------------------------------
    private String formatStringArrayToJavaScript(String[] stringArray) 
    {
      // A null array produces an empty argument list, so the script creates an empty Array.
      if (stringArray == null) 
      {
        return "";
      }

      StringBuffer results = new StringBuffer();

      for (int i = 0; i < stringArray.length; i++) 
      {
        // For example, {"", "Sun", "Mon"} yields 'Sun','Mon'. The comma depends on the buffer
        // length rather than the index, so a skipped first entry doesn't leave a leading comma.
        if (!StringUtils.isEmpty(stringArray[i])) 
        {
          if (results.length() > 0) 
          {
            results.append(",");
          }
          results.append("'");
          results.append(stringArray[i]);
          results.append("'");
        }
      }

      return results.toString();
    }
    
}
