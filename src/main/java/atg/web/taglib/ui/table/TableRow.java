package atg.web.taglib.ui.table;

import atg.web.taglib.ui.BaseUITagSupport;
import atg.web.taglib.ui.model.HTMLTableRowModel;
import atg.web.taglib.ui.model.TableBodyInterface;
import atg.web.taglib.ui.render.HTMLTableRowRenderer;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

/**
 * General Table rows definer.
 */
public class TableRow extends BaseUITagSupport {
    /**
     * Version control identifier.
     */
    public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/TableRow.java#2 $$Change: 651448 $";

    /**
     * Passed to the row model with the shading flag, which comes from the enclosing table body and
     * not from this tag.
     */
    protected String mCssShadingOn = null;
    protected String mCssShadingOff = null;

    /**
     * Processes the start tag.
     * 
     * @return EVAL_BODY_INCLUDE 
     * @exception JspTagException if an error occurred while processing this tag 
     */
    @Override
    public int doStartTag() throws JspTagException {
        try {
            StringBuffer content = new StringBuffer();
            content.append("<!-- [TableRow] -->\n");
            // Find Parent Body Tag
            Tag parent = this.getParent();
            // These defaults apply when no TableBodyInterface encloses the row: no shading and
            // iteration 0.
            int iterationNumber = 0;
            boolean alternateRowShading = false;
            // Nested Tag loop
            while (parent != null) {
                // If right class, break out of loop
                if ((parent instanceof TableBodyInterface)) {
                    break;
                }
                parent = parent.getParent();
            }
            // Check for parent tag 
            if (parent instanceof TableBodyInterface) {
                TableBodyInterface parentTableBody = (TableBodyInterface)parent;
                // Grab alternating row shading flag
                alternateRowShading = parentTableBody.isAlternateRowShading();
                // Grab iteration number from parent tag
                if (alternateRowShading) {
                    iterationNumber = parentTableBody.getIndex();
                }
            }
            // Generate Row
            HTMLTableRowModel htmlTableRowModel = new HTMLTableRowModel();
            htmlTableRowModel.setAlternateRowShading(alternateRowShading);
            // Css and id are set even when null, unlike TableHeadCell, which copies them only when
            // present.
            htmlTableRowModel.setCss(mCss);
            htmlTableRowModel.setCssShadingOff(mCssShadingOff);
            htmlTableRowModel.setCssShadingOn(mCssShadingOn);
            htmlTableRowModel.setId(mId);
            htmlTableRowModel.setIterationNumber(iterationNumber);
            content.append(HTMLTableRowRenderer.renderStart(htmlTableRowModel));
            pageContext.getOut().print(content.toString());
            // The row's content is written between the row start here and the row end in doEndTag.
            return EVAL_BODY_INCLUDE;
        } catch (Exception e) {
            throw new JspTagException(e);
        }
    }

    /**
     * Processes the end tag.
     * 
     * @return EVAL_PAGE
     * @exception JspTagException if an error occurred while processing this tag 
     */
    @Override
    public int doEndTag() throws JspTagException {
        try {
            StringBuffer content = new StringBuffer();
            content.append(HTMLTableRowRenderer.renderEnd());
            content.append("<!-- [/TableRow] -->\n");
            pageContext.getOut().print(content.toString());
            return EVAL_PAGE;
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
     * @return mCssShadingOff
     */
    public String getCssShadingOff() {
        return mCssShadingOff;
    }

    /**
     * Method setter.
     * 
     * @param pCssShadingOff
     */
    public void setCssShadingOff(String pCssShadingOff) {
        mCssShadingOff = pCssShadingOff;
    }

    /**
     * Method getter.
     * 
     * @return mCssShadingOn
     */
    public String getCssShadingOn() {
        return mCssShadingOn;
    }

    /**
     * Method setter.
     * 
     * @param pCssShadingOn
     */
    public void setCssShadingOn(String pCssShadingOn) {
        mCssShadingOn = pCssShadingOn;
    }
}
