package atg.web.taglib.ui.render;

import atg.web.taglib.ui.model.HTMLTableCellModel;
import atg.web.taglib.ui.util.Styles;

//----------------------------------------------------------------------
/**
 * This class is used by TableCell
 */
//----------------------------------------------------------------------
public class HTMLTableCellRenderer {

    public static String CLASS_VERSION = 
      "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/render/HTMLTableCellRenderer.java#2 $$Change: 651448 $";

    //----------------------------------------------------------------------
    /**
     * This method renders the beginning of a cell, with contents if they are provided
     * @param htmlTableCellModel The model (currently a bean)
     * @return The content
     */
    public static String renderStart(HTMLTableCellModel htmlTableCellModel) {
        StringBuffer content = new StringBuffer();
        
        // Begin Table Cell
        content.append("<");
        content.append("td");
        // The id attribute is left out entirely when no id is set.
        if(htmlTableCellModel.getId() != null) {
            content.append(" id=\"");
            content.append(htmlTableCellModel.getId());
            content.append("\"");
        }
        // Width and height share one style attribute, which is written only when at least one is
        // set. A height of 20px alone gives style="height:20px".
        if(htmlTableCellModel.getWidth() != null || htmlTableCellModel.getHeight() != null) {
            // Render the style for the cell
            content.append(" style=\"");
            if(htmlTableCellModel.getWidth() != null) {
                content.append("width:");
                content.append(htmlTableCellModel.getWidth());
                // The semicolon separates width from a following height. With width alone it is
                // just trailing punctuation.
                content.append(";");
            }
            if(htmlTableCellModel.getHeight() != null) {
                content.append("height:");
                content.append(htmlTableCellModel.getHeight());
            }
            content.append("\"");
        }
        content.append(" class=\"");
        // This is the default class, kept when there is no explicit css and no shading class for
        // this row.
        String cssClass = Styles.getStyleMapping("atgHTML_tableCell");
        // an explicit css class will override alternate shading
        if(htmlTableCellModel.getCss() != null) {
            cssClass = htmlTableCellModel.getCss();
        }
        else if(htmlTableCellModel.isAlternateRowShading()) {
            // even rows get the shading-on style, odd rows the shading-off style, if one is set
            if(htmlTableCellModel.getIterationNumber() % 2 == 0) {
                if(htmlTableCellModel.getCssShadingOn() != null) {
                    cssClass = htmlTableCellModel.getCssShadingOn();
                }
            }
            else {
                if(htmlTableCellModel.getCssShadingOff() != null) {
                    cssClass = htmlTableCellModel.getCssShadingOff();
                }
            }
        } 
        content.append(cssClass);
        content.append("\">\n");

        // does this cell have contents?
        if(htmlTableCellModel.getContents() != null) {
            // yes, put the contents here
            content.append(htmlTableCellModel.getContents());
            content.append("\n");
        }

        // The td is left open. renderEnd closes it after the tag body.
        return content.toString();
    }

    //----------------------------------------------------------------------
    /**
     * This method renders the end of a cell
     * @return The content
     */
    public static String renderEnd() {
        StringBuffer content = new StringBuffer();

        // End Table Cell
        content.append("</");
        content.append("td");
        content.append(">\n");

        return content.toString();
    }
}
