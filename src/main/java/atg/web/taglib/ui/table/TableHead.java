package atg.web.taglib.ui.table;

import atg.web.taglib.ui.BaseUITagSupport;
import atg.web.taglib.ui.model.HTMLTableRowModel;
import atg.web.taglib.ui.render.HTMLTableRowRenderer;

import javax.servlet.jsp.JspTagException;

//----------------------------------------------------------------------
/**
 * This class is used to render a header row '<tr>' of a table.
 */
//----------------------------------------------------------------------
public class TableHead extends BaseUITagSupport {

  public static String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/TableHead.java#2 $$Change: 651448 $";

  //-------------------------------------
  /**
   * This constructor creates a TableHead.
   */
  //-------------------------------------
  public TableHead() {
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
      try {
        StringBuffer content = new StringBuffer();
        content.append("<!-- [TableHead] -->\n");

        // Create the model
        HTMLTableRowModel htmlTableRowModel = new HTMLTableRowModel();
        // Only css and id are passed. The row renderer never writes an id attribute, so the id
        // does not appear in the output.
        htmlTableRowModel.setCss(mCss);
        htmlTableRowModel.setId(mId);

        // use the renderer to render the final content and add it to the buffer
    	content.append(HTMLTableRowRenderer.renderStart(htmlTableRowModel));
            	
        // print the content to the page
        pageContext.getOut().print(content.toString());
      }
      catch(Exception ex) {
        throw new JspTagException(ex);
      }
        
      // The body is included directly, so the header cells go between the tr tags.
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
            	
        // use the renderer to render the final content and add it to the buffer
        content.append(HTMLTableRowRenderer.renderEnd());
 
        // The closing marker follows the end tag, mirroring the order in doStartTag.
        content.append("<!-- [/TableHead] -->\n");
            	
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
      // This class holds no fields of its own, so there is nothing to reset here.
      super.release();
    }

    //----------------------------------------------------------------------
}
