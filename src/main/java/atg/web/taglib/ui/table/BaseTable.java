package atg.web.taglib.ui.table;

import atg.web.taglib.ui.BaseUITagSupport;

import java.util.Collection;

//----------------------------------------------------------------------
/**
 * The BaseTable Class is used to provide extended table support.
 */
//----------------------------------------------------------------------
public class BaseTable extends BaseUITagSupport {

    public static String CLASS_VERSION = 
      "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/BaseTable.java#2 $$Change: 651448 $";

    /**
     * These fields hide the same-named fields of BaseUITagSupport. The overridden accessors below
     * read and write these, so subclasses see the values through this class's mCss, mWidth and
     * mHeight.
     */
    protected String   mTableId = null;		// This is the HTML table id.
    protected String   mWidth = null;		// The width of the table
    protected String   mHeight = null;          // The height of the table
    protected String   mCss = null;             // This sets the css style that will be used
    /**
     * The items are held as a Collection here, while TableBody accepts any object for its items.
     */
    protected Collection mItems = null;		// The collection of items of the table
    protected String   mTitle = null;           // The title of the table
    /**
     * Defaults to true, so shading is on unless a page sets it to false.
     */
    protected boolean  mAlternateRowShading = true; // When true will apply row shading by modifying the css style

    //----------------------------------------------------------------------
    /**
     * Returns whether alternate row shading is on
     * @return
     */
    //----------------------------------------------------------------------
    public boolean isAlternateRowShading() {
        return mAlternateRowShading;
    }

    //----------------------------------------------------------------------
    /**
     * Used to turn on/off alternate row shading
     * @param pAlternateRowShading
     */
    //----------------------------------------------------------------------
    public void setAlternateRowShading(boolean pAlternateRowShading) {
        mAlternateRowShading = pAlternateRowShading;
    }

    //----------------------------------------------------------------------
    @Override
    public String getCss() {
        return mCss;
    }
    
    //----------------------------------------------------------------------
    /**
     * Sets the css style
     * @param pCss
     */
    //----------------------------------------------------------------------
    @Override
    public void setCss(String pCss) {
        mCss = pCss;
    }
    
    //----------------------------------------------------------------------
    @Override
    public String getHeight() {
        return mHeight;
    }
    
    //----------------------------------------------------------------------
    /**
     * Sets the height of the table
     * @param pHeight
     */
    //----------------------------------------------------------------------
    @Override
    public void setHeight(String pHeight) {
        mHeight = pHeight;
    }

    //----------------------------------------------------------------------
    public Collection getItems() {
        return mItems;
    }
    
    //----------------------------------------------------------------------
    /**
     * Sets the collection of items of the table
     * @param pItems
     */
    //----------------------------------------------------------------------
    public void setItems(Collection pItems) {
        mItems = pItems;
    }
    
    //----------------------------------------------------------------------
    public String getTableId() {
        return mTableId;
    }
    
    //----------------------------------------------------------------------
    /**
     * The table id will be set to this value 
     * @param pTableId
     */
    //----------------------------------------------------------------------
    public void setTableId(String pTableId) {
        // This value is kept apart from mId. TableCell writes mId as the cell id, not this value.
        mTableId = pTableId;
    }
    
    //----------------------------------------------------------------------
    public String getTitle() {
        return mTitle;
    }
    
    //----------------------------------------------------------------------
    /**
     * Will set the title that is given to the table
     * @param pTitle
     */
    //----------------------------------------------------------------------
    public void setTitle(String pTitle) {
        mTitle = pTitle;
    }
    
    //----------------------------------------------------------------------
    @Override
    public String getWidth() {
        return mWidth;
    }
    
    //----------------------------------------------------------------------
    /**
     * Will set the width of the table
     * @param pWidth
     */
    //----------------------------------------------------------------------
    @Override
    public void setWidth(String pWidth) {
        mWidth = pWidth;
    }    
}
