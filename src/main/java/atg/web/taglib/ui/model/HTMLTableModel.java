package atg.web.taglib.ui.model;

/**
 * Class responsible for HTML Table support.
 */
public class HTMLTableModel extends BaseModel {

	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/model/HTMLTableModel.java#2 $$Change: 651448 $";

	/**
	 * Leaves id, width and height null. DisplayList uses this form and fills them in through the
	 * setters.
	 */
	public HTMLTableModel() {
	}

	/**
	 * Constructor for an instance of an HTML Table model
	 * 
	 * @param pId
	 *            The id of the table
	 * @param pWidth
	 *            The width of the table
	 * @param pHeight
	 *            The height of the table
	 */
	public HTMLTableModel(String pId, String pWidth, String pHeight) {
		// Assigns the fields directly without checks, so null arguments are kept as null.
		mId = pId;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * Border of the table, default value 0.
	 */
	protected int mBorder = 0;

	/**
	 * border - Get the value of the border around the table. By default it is 0.
	 * 
	 * @return value of border.
	 */
	public int getBorder() {
		return mBorder;
	}

	/**
	 * Border - Set the border around the table.
	 * 
	 * @param pBorder
	 *            border pixel width
	 */
	public void setBorder(int pBorder) {
		// No range check is applied; a negative value is stored as given. Defaults to 0.
		mBorder = pBorder;
	}

	/**
	 * Cell Padding of the table, default value 0.
	 */
	protected int mCellPadding = 0;

	/**
	 * cellPadding - Get cell padding.
	 * 
	 * @return cellPadding - cell padding.
	 */
	public int getCellPadding() {
		return mCellPadding;
	}

	/**
	 * CellPadding - Set the cell padding.
	 * 
	 * @param pCellPadding
	 *            cell padding pixel width
	 */
	public void setCellPadding(int pCellPadding) {
		// Defaults to 0 and is not validated.
		mCellPadding = pCellPadding;
	}

	/**
	 * Cell spacing of the table, default value 0.
	 */
	protected int mCellSpacing = 0;

	/**
	 * cellSpacing - Get cell spacing.
	 * 
	 * @return cellSpacing - cell spacing.
	 */
	public int getCellSpacing() {
		return mCellSpacing;
	}

	/**
	 * CellSpacing - Set the cell spacing.
	 * 
	 * @param pCellSpacing
	 *            cell spacing pixel width
	 */
	public void setCellSpacing(int pCellSpacing) {
		// Defaults to 0 and is not validated.
		mCellSpacing = pCellSpacing;
	}
}
