package atg.web.taglib.ui.render;

import atg.web.taglib.ui.model.HTMLTableModel;
import atg.web.taglib.ui.util.Styles;

//----------------------------------------------------------------------
/**
 * This class is used to render a basic html table.  The Table object uses
 * this class.
 */
//----------------------------------------------------------------------
public class HTMLTableRenderer {

    public static String CLASS_VERSION = 
      "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/render/HTMLTableRenderer.java#2 $$Change: 651448 $";

    //----------------------------------------------------------------------
    /**
     * This method renders the start of the table tag
     * @param htmlTableModel The model (currently a bean)
     * @return The content
     */
    public static String renderStart(HTMLTableModel htmlTableModel) {

        StringBuffer content = new StringBuffer();
        
        // Begin Table
        content.append("<");
        content.append("table");
        content.append(" id=\"");
        // The id is always written. A null id is appended by StringBuffer as the text "null".
        content.append(htmlTableModel.getId());
        content.append("\"");
        // An explicit css replaces the style mapping rather than adding to it.
        String cssClass = Styles.getStyleMapping("atgHTML_table");
         // the table object will override the chosen css class
        if(htmlTableModel.getCss() != null) {
            cssClass = htmlTableModel.getCss();
        }
        content.append(" class=\"");
        content.append(cssClass);
        content.append("\"");
        // The style attribute is written only when a width or height is set.
        if(htmlTableModel.getWidth() != null || htmlTableModel.getHeight() != null) {
            // render style if requested (dont render if not requested)
            content.append(" style=\"");
            if(htmlTableModel.getWidth() != null) {
                content.append("width:");
                content.append(htmlTableModel.getWidth());
                content.append(";");
            }
            if(htmlTableModel.getHeight() != null) {
                content.append("height:");
                content.append(htmlTableModel.getHeight());
            }
            content.append("\"");
        }
        // Border, padding and spacing are always written. Table passes 0 for each unless a page
        // sets them, giving border="0" and so on.
        content.append(" border=\"");
        content.append(htmlTableModel.getBorder());
        content.append("\"");
        content.append(" cellpadding=\"");
        content.append(htmlTableModel.getCellPadding());
        content.append("\"");
        content.append(" cellspacing=\"");
        content.append(htmlTableModel.getCellSpacing());
        content.append("\"");       
        content.append(">\n");

        // Only the opening tag is returned. Rows and cells come from the tag body before renderEnd
        // writes the end tag.
        return content.toString();
    }

    //----------------------------------------------------------------------
    /**
     * This method renders the end of the table tag
     * @return The content
     */
    public static String renderEnd() {
        StringBuffer content = new StringBuffer();

        // End Table
        content.append("</");
        content.append("table");
        content.append(">\n");

        return content.toString();
    }
}
