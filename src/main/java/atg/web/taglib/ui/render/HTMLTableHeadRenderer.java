package atg.web.taglib.ui.render;

//----------------------------------------------------------------------
/**
 * This class renders the start and end of a table header cell
 */
//----------------------------------------------------------------------
public class HTMLTableHeadRenderer {

    public static String CLASS_VERSION = 
      "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/render/HTMLTableHeadRenderer.java#2 $$Change: 651448 $";

    //----------------------------------------------------------------------
    /**
     * This method renders the start of the header
     * @return The content
     */
    public static String renderStart() {

        // No model is taken, so the header cell never carries an id, class or style. Each call
        // must be followed by renderEnd to close the th.
        StringBuffer content = new StringBuffer();

        // Begin Table Head
        content.append("<");
        content.append("th");
        content.append(">\n");

        return content.toString();
    }

    //----------------------------------------------------------------------
    /**
     * This method renders the end of the header
     * @return The content
     */
    public static String renderEnd() {

        StringBuffer content = new StringBuffer();

        // End Table Head
        content.append("</");
        content.append("th");
        content.append(">\n");

        return content.toString();
    }
}
