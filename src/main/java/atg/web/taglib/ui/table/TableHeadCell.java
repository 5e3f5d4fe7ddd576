package atg.web.taglib.ui.table;

import atg.web.taglib.ui.model.ListColumnModel;
import atg.web.taglib.ui.render.ListColumnRenderer;

import javax.servlet.jsp.JspTagException;

/**
 * General Table head section definer.
 */
public class TableHeadCell extends BaseTable {
    /**
     * Version control identifier.
     */
    public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/TableHeadCell.java#2 $$Change: 651448 $";

    /**
     * Kept here rather than in BaseTable, because getTitle and setTitle below are overridden
     * without calling the superclass.
     */
    protected String mTitle = null;
    protected boolean mSortTitle = false;
    protected String mSortKey = null;
    /**
     * Default sort function name handed to the column model when the page sets none.
     */
    protected String mSortFunctionName = "sortByHeaderField";
    protected boolean mSortReverseToggle = true;

    /**
     * Processes the start tag.
     * 
     * @return SKIP_BODY
     * @exception JspTagException if an error occurred while processing this tag
     */
    @Override
    public int doStartTag() throws JspTagException {
        // The whole header cell is written here. SKIP_BODY means the tag body is never evaluated,
        // so it adds nothing to the cell.
        try {
            StringBuffer content = new StringBuffer();
            content.append("<!-- [TableHeadCell] -->\n");
            ListColumnModel listColumnModel = new ListColumnModel();
            listColumnModel.setSortTitle(mSortTitle);
            listColumnModel.setSortFunctionName(mSortFunctionName);
            listColumnModel.setSortKey(mSortKey);
            listColumnModel.setSortReverseToggle(mSortReverseToggle);
            listColumnModel.setTitle(mTitle);
            // Css and id are copied only when set, so a null leaves whatever the model holds by
            // default.
            if (mCss != null) {
                listColumnModel.setCss(mCss);
            }
            if (mId != null) {
                listColumnModel.setId(mId);
            }
            content.append(ListColumnRenderer.renderStart(listColumnModel));
            content.append("<!-- [/TableHeadCell] -->\n");
            pageContext.getOut().print(content.toString());
            return SKIP_BODY;
        } catch (Exception e) {
            throw new JspTagException(e);
        }
    }

    /**
     * Makes cleanup after tag delete operation .
     */
    @Override
    public void release() {
        super.release();
    }

    /**
     * Method getter.
     * 
     * @return mSortFunctionName
     */
    public String getSortFunctionName() {
        return mSortFunctionName;
    }

    /**
     * Method setter.
     * 
     * @param pSortFunctionName
     */
    public void setSortFunctionName(String pSortFunctionName) {
        mSortFunctionName = pSortFunctionName;
    }

    /**
     * Method getter.
     * 
     * @return mSortKey
     */
    public String getSortKey() {
        return mSortKey;
    }

    /**
     * Method setter.
     * 
     * @param pSortKey
     */
    public void setSortKey(String pSortKey) {
        mSortKey = pSortKey;
    }

    /**
     * Method getter.
     * 
     * @return mSortReverseToggle
     */
    public boolean isSortReverseToggle() {
        return mSortReverseToggle;
    }

    /**
     * Method setter.
     * 
     * @param pSortReverseToggle
     */
    public void setSortReverseToggle(boolean pSortReverseToggle) {
        mSortReverseToggle = pSortReverseToggle;
    }

    /**
     * Method getter.
     * 
     * @return mSortTitle
     */
    public boolean isSortTitle() {
        return mSortTitle;
    }

    /**
     * Method setter.
     * 
     * @param pSortTitle
     */
    public void setSortTitle(boolean pSortTitle) {
        mSortTitle = pSortTitle;
    }

    /**
     * Method getter.
     * 
     * @return mTitle
     */
    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * Method setter.
     * 
     * @param pTitle
     */
    @Override
    public void setTitle(String pTitle) {
        mTitle = pTitle;
    }
}
