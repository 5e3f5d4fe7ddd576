package atg.web.taglib.ui.model;

import java.io.Serializable;

/**
 * Class responsible for basic UI model support
 */
public class BaseModel implements Serializable {
	
	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/model/BaseModel.java#2 $$Change: 651448 $";
	
	/**
	 * The token or id of the item being written.
	 */
	protected String mId = null;		
	
	/**
	 * Id - Get the token or id of the item being written.
	 * 
	 * @return the id of the item being written.
	 */
	public String getId() {
		// May be null. Callers such as DisplayList derive other ids from it.
		return mId;
	}

	/**
	 * Id - Set the token or id of the item being written.
	 * 
	 * @param pId
	 *            the id of the item being written.
	 */
	public void setId(String pId) {
		// No check is made for null or empty values; the value is stored as given.
		mId = pId;
	}

	
	
    /**
     * The cascading style sheet used to style the property container.
     */    
	protected String mCss = null;
	
	/**
	 * css - Get the value of the cascading style sheet file name to use.
	 * 
	 * @return css - cascading style sheet filename.
	 */
	public String getCss() {
		// Stays null unless a caller sets it. DisplayList sets it on the table model only when the
		// tag has one.
		return mCss;
	}

	/**
	 * css - Set the value of the cascading style sheet file name to use.
	 * 
	 * @param pCss
	 *            css - cascading style sheet filename.
	 */
	public void setCss(String pCss) {
		mCss = pCss;
	}
	
	
	/**
	 * The height of the item container, it can be an integer or a percentage, if
	 * appropriate for the field type.
	 */
	protected String mHeight = null;

	/**
	 * Height - Get the value of the height of the item being written, it can be
	 * an integer or a percentage, if appropriate for the field type.
	 * 
	 * @return value of the height of the item being written, it can be an
	 *         integer or a percentage, if appropriate for the field type.
	 */
	public String getHeight() {
		// Kept as a string so that either a plain number such as "200" or a percentage such as
		// "50%" can be carried unchanged.
		return mHeight;
	}

	/**
	 * Height - Set the value of the height of the item being written, it can be
	 * an integer or a percentage, if appropriate for the field type.
	 * 
	 * @param pHeight
	 *            the height of the item being written, it can be an integer or
	 *            a percentage, if appropriate for the field type.
	 */
	public void setHeight(String pHeight) {
		// The value is stored without parsing or range checks, so any string is accepted.
		mHeight = pHeight;
	}
	
	
    	
	
	/**
	 * The width of the item container, it can be an integer or a percentage, if
	 * appropriate for the field type.
	 */ 	
	protected String mWidth = null;
	
	/**
	 * Width - Get the value of the width of the item being written, it can be an
	 * integer or a percentage, if appropriate for the field type.
	 * 
	 * @return value of the width of the item being written, it can be an integer
	 *         or a percentage, if appropriate for the field type.
	 */
	public String getWidth() {
		return mWidth;
	}

	/**
	 * Width - Set the value of the width of the item being written, it can be an
	 * integer or a percentage, if appropriate for the field type.
	 * 
	 * @param pWidth
	 *            the width of the item being written, it can be an integer or a
	 *            percentage, if appropriate for the field type.
	 */
	public void setWidth(String pWidth) {
		// Same rule as height: the string is stored as given, with no check that it is a number or
		// a percentage.
		mWidth = pWidth;
	}
	
	
	/**
	 * The style of the item, direct passthrough for orthogonality.
	 */	
	protected String mStyle = null;
	
	/**
	 * Style - Get the value of the style of the item being written, direct passthrough
	 * for orthogonality.
	 * 
	 * @return style.
	 */
	public String getStyle() {
		// Carried through as given, with null meaning no style was set.
		return mStyle;
	}

	/**
	 * Style- Set the value of the item being written.
	 * 
	 * @param pStyle the style of the item being written.
	 */
	public void setStyle(String pStyle) {
		mStyle = pStyle;
	}
}
