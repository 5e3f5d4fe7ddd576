package atg.web.taglib.ui.render;

import atg.web.taglib.ui.model.HTMLTableRowModel;
import atg.web.taglib.ui.util.Styles;

//----------------------------------------------------------------------
/**
 * This class is used by TableHead
 */
//----------------------------------------------------------------------
public class HTMLTableRowRenderer {

    public static String CLASS_VERSION = 
      "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/render/HTMLTableRowRenderer.java#2 $$Change: 651448 $";

    //----------------------------------------------------------------------
    /**
     * This method renders the start of a row without a css class
     * @return The content
     */
    public static String renderStart() {
        // This overload writes a bare tr with no class attribute.
        StringBuffer content = new StringBuffer();

        // Begin Table Row, no row iteration or row tag
        content.append("<");
        content.append("tr");
        content.append(">\n");

        return content.toString();
    }

    //----------------------------------------------------------------------
    /**
     * This method renders the start of a new row
     * @param htmlTableRowModel The model (currently a bean)
     * @return The content
     */
    public static String renderStart(HTMLTableRowModel htmlTableRowModel) {

        StringBuffer content = new StringBuffer();

        // Begin Table Row
        content.append("<");
        content.append("tr");
        content.append(" class=\"");
        // This is the default class, used when no css is given and shading is off.
        String cssClass = Styles.getStyleMapping("atgHTML_tableRow");
        // these styles will overwrite the default if present
        if(htmlTableRowModel.getCss() != null) {
            cssClass = htmlTableRowModel.getCss();
        }
        else if(htmlTableRowModel.isAlternateRowShading()) {
            // Even iteration numbers (0, 2, ...) use shading-on and odd ones use shading-off. A
            // missing per-row class falls back to the matching style mapping, so a shaded row
            // always gets a shading class.
            if(htmlTableRowModel.getIterationNumber() % 2 == 0) {
                if(htmlTableRowModel.getCssShadingOn() != null) {
                    cssClass = htmlTableRowModel.getCssShadingOn();
                }
                else {
                    cssClass = Styles.getStyleMapping("atgHTML_tableRowShadingOn"); 
                }
            }
            else {
                if(htmlTableRowModel.getCssShadingOff() != null) {
                    cssClass = htmlTableRowModel.getCssShadingOff();
                }
                else {
                    cssClass = Styles.getStyleMapping("atgHTML_tableRowShadingOff");
                }                    
            }
        }
        content.append(cssClass);
        content.append("\">\n");

        return content.toString();
    }


    //----------------------------------------------------------------------
    /**
     * This method renders the end of a row
     * @return The content
     */
    public static String renderEnd() {

        StringBuffer content = new StringBuffer();

        // End Table Row
        content.append("</");
        content.append("tr");
        content.append(">\n");

        return content.toString();
    }
}
