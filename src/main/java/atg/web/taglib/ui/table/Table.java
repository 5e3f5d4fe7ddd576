package atg.web.taglib.ui.table;

import atg.web.taglib.ui.BaseUITagSupport;
import atg.web.taglib.ui.model.HTMLTableModel;
import atg.web.taglib.ui.render.HTMLTableRenderer;

import javax.servlet.jsp.JspTagException;

//----------------------------------------------------------------------
/**
 * This class is used to render a &lt;table&gt; dynamically.
 */
//----------------------------------------------------------------------
public class Table extends BaseUITagSupport {

  public static String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/Table.java#2 $$Change: 651448 $";

  //-------------------------------------
  // Member variables
  protected int mBorder = 0;
  protected int mCellPadding = 0;
  protected int mCellSpacing = 0;

  //-------------------------------------
  /**
   * This constructor creates a Table.
   */
  public Table() {
    super();
  }
    
  //----------------------------------------------------------------------
  /**
   * This method is called when the start tag is found
   * @return code describing whether or not to perform the tag body
   * @exception JspTagException if an error occurred while processing this tag
   * @see Tag#doStartTag
   */
  public int doStartTag() throws JspTagException {
    // Any failure while rendering or writing, including an IOException from the page writer, is
    // rethrown wrapped in a JspTagException.
    try {
      StringBuffer content = new StringBuffer();
      // Marks the start of this tag's output in the page source. doEndTag writes the matching
      // closing marker.
      content.append("<!-- [Table] -->\n");
             
      // Build a model for the tag
      HTMLTableModel htmlTableModel = new HTMLTableModel();
      htmlTableModel.setId(mId);
      htmlTableModel.setWidth(mWidth);
      htmlTableModel.setHeight(mHeight);
      htmlTableModel.setCss(mCss);
      htmlTableModel.setBorder(mBorder);
      htmlTableModel.setCellPadding(mCellPadding);
      htmlTableModel.setCellSpacing(mCellSpacing);

      // use the renderer to render the model
      content.append(HTMLTableRenderer.renderStart(htmlTableModel));
            	
      // print the content to the page
      pageContext.getOut().print(content.toString());
    }
    catch(Exception ex) {
      throw new JspTagException(ex);
    }

    // The body is written straight into the page, between the opening table tag and the closing
    // one from doEndTag.
    return EVAL_BODY_INCLUDE;
  }
    
  //----------------------------------------------------------------------
  /**
   * This method is called when the end tag is found
   * @return code describing whether or not to perform the tag body
   * @exception JspTagException if an error occurred while processing this tag
   * @see Tag#doEndTag
   */
  public int doEndTag() throws JspTagException {        
    try {
      StringBuffer content = new StringBuffer();
            	
      // use the renderer to render the end of the tag
      content.append(HTMLTableRenderer.renderEnd());
 
      // The closing marker comes after the end tag, mirroring the order in doStartTag.
      content.append("<!-- [/Table] -->\n");
            	
      // print the content to the page
      pageContext.getOut().print(content.toString());
    }
    catch(Exception ex) {
      throw new JspTagException(ex);
    }
    
    // EVAL_PAGE lets the rest of the page continue.
    return EVAL_PAGE;
  }
    
  //----------------------------------------------------------------------
  /**
   * In Release() we call super.release()
   */
  //----------------------------------------------------------------------
  @Override
  public void release() {
    // Border, padding and spacing are not reset here, so they keep their values until set again.
    super.release();
  }

  //----------------------------------------------------------------------
  public int getBorder() {return mBorder;}
  public void setBorder(int pBorder) {mBorder = pBorder;}
  //----------------------------------------------------------------------
  public int getCellPadding() {return mCellPadding;}
  public void setCellPadding(int pCellPadding ) {mCellPadding = pCellPadding;}
  //----------------------------------------------------------------------
  public int getCellSpacing() {return mCellSpacing;}
  public void setCellSpacing(int pCellSpacing ) {mCellSpacing = pCellSpacing;}
  //----------------------------------------------------------------------
}
