/*
 * Writes a whole list column header: a th wrapping a span that holds the title. Its CSS classes
 * come from Styles mappings unless the model gives its own. renderStart emits both the opening and
 * the closing tags, so renderEnd adds no markup and returns null.
 */
package atg.web.taglib.ui.render;

import atg.web.taglib.ui.model.ListColumnModel;
import atg.web.taglib.ui.util.Styles;

public class ListColumnRenderer {

    public static String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/render/ListColumnRenderer.java#2 $$Change: 651448 $";

    public static String renderStart(ListColumnModel listColumnModel) {
        StringBuffer content = new StringBuffer();
        
        // Begin TH
        content.append("<");
        content.append("th");
        content.append(" class=\"");
        if(listColumnModel.getCss() != null) {
            content.append(listColumnModel.getCss());
        }
        else {
            content.append(Styles.getStyleMapping("atgList_tableHead"));
        }
        content.append("\">\n");

        // Begin Span
        content.append("<");
        content.append("span");
        // The span is clickable only when sorting is on and a function name is set; otherwise it
        // gets the plain title class and no onclick.
        if(listColumnModel.isSortTitle() && listColumnModel.getSortFunctionName() != null) {
            content.append(" class=\"");
            content.append(Styles.getStyleMapping("atgList_tableHeadTitleOnClick"));
            content.append("\" onclick=\"");
            content.append(listColumnModel.getSortFunctionName());
            content .append("('");
            content .append(listColumnModel.getSortKey());
            content .append("'");
            // With function sortBy, key price and the reverse toggle off, the span gets
            // onclick="sortBy('price',false);"; with the toggle on, only the key is passed.
            if(!listColumnModel.isSortReverseToggle()) {
                content .append(",false");
            }
            content .append(");");

        }
        else {
            content.append(" class=\"");
            content.append(Styles.getStyleMapping("atgList_tableHeadTitle"));
        }
        // This quote closes the class attribute or, in the sort branch, the onclick attribute.
        content.append("\">\n");

        // write the title
        content.append(listColumnModel.getTitle());

        // End Span
        content.append("</");
        content.append("span");
        content.append(">\n");

        // End TH
        content.append("</");
        content.append("th");
        content.append(">\n");

        return content.toString();
    }

    public static String renderEnd() {
        return null;
    }
}
