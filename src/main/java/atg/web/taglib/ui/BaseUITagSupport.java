package atg.web.taglib.ui;

import atg.beans.DynamicBeans;
import atg.beans.PropertyNotFoundException;

import java.util.Date;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class is the base class for all UI tags.  It provides common Web UI
 * properties.
 */
public class BaseUITagSupport extends TagSupport {

	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/BaseUITagSupport.java#2 $$Change: 651448 $";

	//-------------------------------------
	// member variables
	//-------------------------------------

	protected String mId = null;

	/**
	 * Layout and styling attributes are kept as raw strings; nothing here parses them or checks
	 * units.
	 */
	protected String mWidth = null;
	protected String mHeight = null;
	
	protected String mCss = null;
	protected String mStyle = null;

	private void init () {
		// do nothing
	}

	//-------------------------------------
	public String getFormattedProperty(Object pBean, String pProperty) throws PropertyNotFoundException {

		Object propertyValue;
		// Strings and null are returned as they are, and Dates and Numbers go through toString with
		// no locale formatting. Any other type yields a message naming its class instead of an
		// exception.
		propertyValue = DynamicBeans.getSubPropertyValue(pBean,pProperty);
		String formattedProp;

		if (propertyValue == null || propertyValue instanceof String) {
			formattedProp = (String) propertyValue;
		} else if (propertyValue instanceof Date) {
			formattedProp = propertyValue.toString();
		} else if (propertyValue instanceof Number) {
			formattedProp = propertyValue.toString();
		} else {
			formattedProp = "property type not supported: " + propertyValue.getClass().getName();
		}

		return formattedProp;
	}
	//-------------------------------------
	// property: Css
	//-------------------------------------
	public String getCss() { return mCss; }
	public void setCss(String pCss) { mCss = pCss; }

	//-------------------------------------
	// property: Height
	//-------------------------------------
	public String getHeight() { return mHeight; }
	public void setHeight(String pHeight) { mHeight = pHeight; }

	//-------------------------------------
	// property: Id
	//-------------------------------------
	public String getId() { return mId; }
	/**
	 * Overrides TagSupport's id accessors and keeps the value in mId. The inherited id field is
	 * not written through this setter.
	 */
	public void setId(String pId) { mId = pId; }

	//-------------------------------------
	// property: Width
	//-------------------------------------
	public String getWidth() { return mWidth; }
	public void setWidth(String pWidth) { mWidth = pWidth; }

	 //-------------------------------------
	// property: Style
	//-------------------------------------
	public String getStyle() { return mStyle; }
	public void setStyle(String pStyle) { mStyle = pStyle; }

}
