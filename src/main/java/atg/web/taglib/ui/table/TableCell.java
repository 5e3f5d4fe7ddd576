package atg.web.taglib.ui.table;

import atg.core.util.StringUtils;
import atg.web.taglib.ui.model.HTMLTableCellModel;
import atg.web.taglib.ui.model.TableBodyInterface;
import atg.web.taglib.ui.render.HTMLTableCellRenderer;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is used to render a Table Cell '<td>' in a table.
 */
//----------------------------------------------------------------------
public class TableCell extends BaseTable {

  /**
   * This class extends BaseTable, so mCss, mWidth and mHeight used below are BaseTable's fields.
   */
  public static String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/TableCell.java#2 $$Change: 651448 $";

  protected String mProperty = null;
  protected String mCssShadingOn = null;
  protected String mCssShadingOff = null;  
    
  //----------------------------------------------------------------------
  /**
   * This method is called when the start tag is found
   * @return code describing whether or not to perform the tag body
   * @exception JspTagException if an error occurred while processing this tag
   * @see Tag#doStartTag
  */
  //----------------------------------------------------------------------
  public int doStartTag() throws JspTagException {
    try {
      StringBuffer content = new StringBuffer();
      content.append("<!-- [TableCell] -->\n");

      // With no enclosing table body, the cell renders as iteration 0 without shading.
      int iterationNumber = 0;
      boolean alternateRowShading = false;
      Tag parent;

      // find the closest parent of type TableBodyInterface and set our model appropriately
      for(parent = this.getParent(); (parent != null) && (!(parent instanceof TableBodyInterface)); parent = parent.getParent() );

      String contents = null;
      // we found a TableBodyInterface
      if(parent instanceof TableBodyInterface) {
        TableBodyInterface parentTableBody = (TableBodyInterface)parent;
        alternateRowShading = parentTableBody.isAlternateRowShading();
        // The index is read only when shading is on. Otherwise it stays 0 and the renderer does
        // not use it.
        if(alternateRowShading)
          iterationNumber = parentTableBody.getIndex();

        // read the property from the page variable set by the tableBody tag
        if(!StringUtils.isEmpty(getProperty())) {
          String varName = parentTableBody.getVar();
          // The current item is looked up in page scope under the body's var name.
          Object var = pageContext.getAttribute(varName);      
          // The value is escaped so that characters such as < and & show as text; for example a<b
          // becomes a&lt;b. A null value stays null and no contents are written.
          contents = escapeHtml(getFormattedProperty(var, getProperty()));
        }
      }

      // Create the model for the tag
      HTMLTableCellModel htmlTableCellModel = new HTMLTableCellModel();
      htmlTableCellModel.setAlternateRowShading(alternateRowShading);
      htmlTableCellModel.setContents(contents);
      htmlTableCellModel.setCss(mCss);
      htmlTableCellModel.setCssShadingOff(mCssShadingOff);
      htmlTableCellModel.setCssShadingOn(mCssShadingOn);
      htmlTableCellModel.setHeight(mHeight);
      // The cell id comes from mId, not from BaseTable's mTableId.
      htmlTableCellModel.setId(mId);
      htmlTableCellModel.setIterationNumber(iterationNumber);
      htmlTableCellModel.setWidth(mWidth);

      // use the renderer to render the model
      content.append(HTMLTableCellRenderer.renderStart(htmlTableCellModel));
            	
      // print the content to the page
      pageContext.getOut().print(content.toString());
    }
    catch(Exception ex) {
      throw new JspTagException(ex);
    }

    // The body is included after any generated contents, and both appear inside the td.
    return EVAL_BODY_INCLUDE;
    }

   
   //----------------------------------------------------------------------
   /**
    * This method is called when the end tag is found
    * @return code describing whether or not to perform the tag body
    * @exception JspTagException if an error occurred while processing this tag
    * @see Tag#doEndTag
    */
    //----------------------------------------------------------------------
    public int doEndTag() throws JspTagException {        
      try {
        StringBuffer content = new StringBuffer();
            	
        // use the renderer to render the end of the tag
        content.append(HTMLTableCellRenderer.renderEnd());
 
        content.append("<!-- [/TableCell] -->\n");
            	
        // print the content to the page
        pageContext.getOut().print(content.toString());
      }
      catch(Exception ex) {
        throw new JspTagException(ex);
      }
        
      return EVAL_PAGE;
    }
  
    //----------------------------------------------------------------------
    /**
     * In Release() we call super.release()
     */
    //----------------------------------------------------------------------
    @Override
    public void release() {
      super.release();
    }

    //----------------------------------------------------------------------
    /**
     * Encodes the HTML special characters of a property value so that
     * it is displayed as text inside the cell
     */
    //----------------------------------------------------------------------
    private static String escapeHtml(String pText) {
      // Null passes through as null, so the renderer omits the contents.
      if(pText == null)
        return null;
      StringBuilder sb = new StringBuilder(pText.length());
      for(int i = 0; i < pText.length(); i++) {
        char c = pText.charAt(i);
        // Each character is handled once, so input that is already encoded is encoded again; &amp;
        // becomes &amp;amp;.
        switch(c) {
          case '&': sb.append("&amp;"); break;
          case '<': sb.append("&lt;"); break;
          case '>': sb.append("&gt;"); break;
          case '"': sb.append("&quot;"); break;
          // The single quote is written as a numeric reference, so it's becomes it&#39;s.
          case '\'': sb.append("&#39;"); break;
          default: sb.append(c);
        }
      }
      return sb.toString();
    }

    //----------------------------------------------------------------------
    public String getProperty() { return mProperty; }
    public void setProperty( String property) { mProperty = property; }
    //----------------------------------------------------------------------
    public String getCssShadingOff() { return mCssShadingOff; }
    public void setCssShadingOff( String CssShadingOff) { mCssShadingOff = CssShadingOff; }
    //----------------------------------------------------------------------
    public String getCssShadingOn() { return mCssShadingOn; }
    public void setCssShadingOn(String CssShadingOn) { mCssShadingOn = CssShadingOn; }
    //----------------------------------------------------------------------
}
