package atg.web.taglib.ui.model;

/**
 * Class responsible for the UI Model support for List Columns.
 */
public class ListColumnModel extends BaseModel {

	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/model/ListColumnModel.java#2 $$Change: 651448 $";

	
	/**
	 * The title for this column.
	 */
	protected String mTitle = null;
	
	/**
	 * If the user specifies a title, optionally sort the column by that title.
	 */
	protected boolean mSortTitle = false;
	
	/**
	 * You can sort on any field in the model, if you know its
	 * property key.
	 */
	protected String mSortKey = null;
	
	
	/**
	 * The name of the function used for sorting.
	 */
	
	protected String mSortFunctionName = "sortByHeaderField";
	
	/**
	 * If true, sort by both directions.
	 */
	protected boolean mSortReverseToggle = true;
	
	/**
	 * Gets mSortFunctionName
	 * 
	 * @return String
	 * 
	 */
	public String getSortFunctionName() {
		// The default "sortByHeaderField" matches the list tag's default. DisplayList always
		// copies the tag's value here, so this default shows only when the model is built without
		// that step.
		return mSortFunctionName;
	}

	/**
	 * Sets mSortFunctionName
	 * 
	 * @param pSortFunctionName
	 * 
	 */
	public void setSortFunctionName(String pSortFunctionName) {
		mSortFunctionName = pSortFunctionName;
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
		// Null is allowed and is passed through as given.
		mSortKey = pSortKey;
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
	 * @param pSortReverseToggle
	 * 
	 */
	public void setSortReverseToggle(boolean pSortReverseToggle) {
		// Defaults to true, the same as the tag's default.
		mSortReverseToggle = pSortReverseToggle;
	}

	
	/**
	 * Title - Get the value of the title of the column.
	 * 
	 * @return value of the title of the column.
	 */
	public String getTitle() {
		// DisplayList builds this model only when the title is non-null.
		return mTitle;
	}

	/**
	 * Title- Set the value of the title of the column.
	 * 
	 * @param pTitle
	 *            Value to assign to the title of the column, it will be used both for display
	 *            and sorting.
	 */
	public void setTitle(String pTitle) {
		mTitle = pTitle;
	}
	
	/**
	 * mSortTitle - Get the value of mSortTitle.
	 * @return value of mSortTitle.
	 */
	public boolean isSortTitle() {
		// Defaults to false here, unlike the tag's true default; DisplayList always sets it
		// explicitly.
		return mSortTitle;
	}
	
	/**
	 * Set the value of mSortTitle.
	 * @param pSortTitle  Value to assign to mSortTitle.
	 */
	public void setSortTitle(boolean pSortTitle) {
		mSortTitle = pSortTitle;
	}
	
}
