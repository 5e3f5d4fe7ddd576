/*
 * Builds the opening and closing tags of a container element: a div, or an iframe with src,
 * scrolling and an optional frameborder attribute when the model is flagged as an iframe.
 * renderStart turns the model into attribute text. renderEnd must be given the same iframe flag so
 * that the closing tag matches the opening one.
 */
package atg.web.taglib.ui.render;

import atg.web.taglib.ui.model.HTMLContainerModel;

public class HTMLContainerRenderer {

    public static String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/render/HTMLContainerRenderer.java#2 $$Change: 651448 $";
	
    public static String renderStart(HTMLContainerModel htmlContainerModel) {
        StringBuffer content = new StringBuffer();
        String containerType = "div";
        if(htmlContainerModel.isIframe()) {
             containerType = "iframe";
        }

        // A hidden container is still written, only with display:none.
        String display = "none";
        if(htmlContainerModel.isVisible()) {
            display = "block";
        }

        content.append("<");
        content.append(containerType);
        content.append(" id=\"");
        content.append(htmlContainerModel.getContainerId());
        if(htmlContainerModel.isIframe()) {
            content.append("\" src=\"");
            content.append(htmlContainerModel.getSrc());
            // FRAMEBORDER is written only to turn the border off; with the flag on, the attribute
            // is left out.
            if(!htmlContainerModel.isFrameBorder()) {
               content.append("\" FRAMEBORDER=\"no");
            }
            content.append("\" scrolling=\"");
            content.append(htmlContainerModel.getScrolling());
        }
        content.append("\" style=\"display:");
        content.append(display);
        // The model's style follows the display rule after a semicolon. For example, a hidden div
        // with id box, style width:5px and css c gives <div id="box"
        // style="display:none;width:5px" class="c">.
        if(htmlContainerModel.getStyle() != null) {
            content.append(";");
            content.append(htmlContainerModel.getStyle());
        }
        content.append("\" class=\"");
        content.append(htmlContainerModel.getCss());
        content.append("\">");
        
        return content.toString();
    }
	
	public static String renderEnd(boolean isIFrame) {
        StringBuffer content = new StringBuffer();
        String containerType = "div";
        if(isIFrame) {
             containerType = "iframe";
        }
        content.append("</");
        content.append(containerType);
        content.append(">\n");
        return content.toString();
    }
}
