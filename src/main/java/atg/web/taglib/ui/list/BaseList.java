package atg.web.taglib.ui.list;

import atg.web.taglib.ui.BaseUITagSupport;

import java.util.Collection;

/**
 * Base class for list tags such as {@link atg.web.taglib.ui.list.DisplayList DisplayList}.
 */
public class BaseList extends BaseUITagSupport {
	
	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/list/BaseList.java#2 $$Change: 651448 $";
	
	/**
	 * The id for this list.
	 */
	protected String mId = null;
	
	/**
	 * The items being displayed.
	 */
	protected Collection mItems = null;
	
	/**
	 * The title for this column.
	 */
	protected String mTitle = null;
	
	/**
	 * If the user specifies a title, optionally sort the column by that title.
	 */
	protected boolean mSortTitle = true;
	
	/**
	 * You can sort on any field in the model, if you know its
	 * property key.
	 */
	protected String mSortKey = null;
	
	/**
	 * The property of each item that is displayed in the list.
	 */
	protected String mProperty = null;
	
	/**
	 * The name of the function used for sorting.
	 */
	protected String mSortFunctionName = "sortByHeaderField";
	
	/**
	 * If true, allow newly set sort keys to be toggled between ascending
	 * and descending.
	 */
	protected boolean mSortReverseToggle = true;
	
	/**
	 * Toggle the rows, so it shades the rows to enhance readability.
	 */
	protected boolean mAlternateRowShading = true;
	
	/**
	 * mAlternateRowShading - Get the value of mAlternateRowShading.
	 * @return value of mAlternateRowShading.
	 */
	public boolean isAlternateRowShading() {
		// Defaults to true, unlike the false default in the cell and row models; DisplayList
		// copies this value onto every cell model, so the tag default is the one that applies.
		return mAlternateRowShading;
	}

	/**
	 * Set the value of mAlternateRowShading.
	 * @param pAlternateRowShading  Value to assign to mAlternateRowShading.
	 */
	public void setAlternateRowShading(boolean pAlternateRowShading) {
		mAlternateRowShading = pAlternateRowShading;
	}
	
	/**
	 * Items - Get the value of the items in the list
	 * 
	 * @return value of the items in the list.
	 */
	public Collection getItems() {
		// Returns the same collection that was set; DisplayList iterates it directly.
		return mItems;
	}

	/**
	 * Items - Set the value of the items in the list
	 * 
	 * @param pItems
	 *            Value to assign to the items in the list.
	 */
	public void setItems(Collection pItems) {
		// Must be non-null before doStartTag runs, or the iteration there fails and is rethrown as
		// a JspTagException. The collection's iteration order becomes the row order, and an empty
		// collection yields a table with at most the header row.
		mItems = pItems;
	}
	

	/**
	 * Property - Get the value of the property for this list.
	 * 
	 * @return value of property.
	 */
	public String getProperty() {
		return mProperty;
	}

	/**
	 * Set the value of the property for this list.
	 * 
	 * @param pProperty
	 *            Value to assign to the property.
	 */
	public void setProperty(String pProperty) {
		// A null or empty property leaves every cell without contents, but one row per item is
		// still written.
		mProperty = pProperty;
	}
	
	/**
	 * mSortTitle - Get the value of mSortTitle.
	 * @return value of mSortTitle.
	 */
	public boolean isSortTitle() {
		return mSortTitle;
	}
	
	/**
	 * Set the value of mSortTitle.
	 * @param pSortable  Value to assign to mSortTitle.
	 */
	public void setSortTitle(boolean pSortable) {
		// Has an effect only when a title is set, because DisplayList builds the column model only
		// in that case.
		mSortTitle = pSortable;
	}
	
	/**
	 * Gets mSortReverseToggle
	 * 
	 * @return boolean
	 * 
	 */
	public boolean isSortReverseToggle() {
		return mSortReverseToggle;
	}

	/**
	 * Sets mSortReverseToggle
	 * 
	 * @param pSortBothDirections
	 * 
	 */
	public void setSortReverseToggle(boolean pSortBothDirections) {
		mSortReverseToggle = pSortBothDirections;
	}
		
	/**
	 * Gets mSortKey
	 * 
	 * @return String
	 * 
	 */
	public String getSortKey() {
		return mSortKey;
	}

	/**
	 * Sets mSortKey
	 * 
	 * @param pSortKey
	 * 
	 */
	public void setSortKey(String pSortKey) {
		// Passed through unchanged, and null is allowed; like the other sort settings it is used
		// only when a title is present.
		mSortKey = pSortKey;
	}
	
	/**
	 * Title - Get the value of the title in a list.
	 * 
	 * @return value of the title in a list.
	 */
	public String getTitle() {
		return mTitle;
	}

	/**
	 * Title- Set the value of the title in a list.
	 * 
	 * @param pTitle
	 *            Value to assign to the title in a list, it will be used both for display
	 *            and sorting.
	 */
	public void setTitle(String pTitle) {
		// A non-null title is what makes DisplayList emit the header row. An empty string still
		// counts as set.
		mTitle = pTitle;
	}
	
	/**
	 * getSortFunctionName method returns the Sort Function name.
	 * @return Returns a String
	 */
	public String getSortFunctionName() {
		return mSortFunctionName;
	}
	
	/**
	 * setSortFunctionName method sets the Sort Function name.
	 * @param pSortFunctionName sortFunctionName.
	 */
	public void setSortFunctionName(String pSortFunctionName) {
		// The default "sortByHeaderField" is the same default that ListColumnModel uses, so
		// leaving it unset yields that name either way.
		mSortFunctionName = pSortFunctionName;
	}
	
	/**
	 * Id - Get the value of the id for this list.
	 * 
	 * @return value of the id for this list.
	 */
	@Override
	public String getId() {
		// Overrides the inherited id accessor and keeps the value in this class's own mId, which
		// DisplayList reads directly.
		return mId;
	}

	/**
	 * Id - Set the value of the id for this list.
	 * 
	 * @param pId
	 *            Value to assign to the id for this list.
	 */
	@Override
	public void setId(String pId) {
		// This value also becomes the prefix of every cell id. If it is left null, the cells are
		// named "null_1", "null_2" and so on.
		mId = pId;
	}
}
