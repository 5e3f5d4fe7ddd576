package atg.web.taglib.ui.tree;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * General Branch Children node definer, used for loading dynamic tree
 * portions.
 *
 */
public class BranchChildrenTag extends TagSupport implements BranchTag{
    /**
     * Version control identifier.
     */
    public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/tree/BranchChildrenTag.java#2 $$Change: 651448 $";

    /**
     * This name is fixed, so every BranchChildTag inside appends to the same script array. Two
     * instances on one page would also share the function name ProcessChildNodes.
     */
    public static final String ARRAY_REF = "__ChildrenArray";

    protected String mParentId = null;
    protected String mTreeId = null;

    /**
     * Processes the start tag.
     * 
     * @return EVAL_BODY_INCLUDE 
     * @exception JspTagException if an error occurred while processing this tag 
     */
    @Override
    public int doStartTag() throws JspTagException {

        try{
            StringBuffer content  = new StringBuffer();
            // Opens a script element and a function body that stay unclosed until doEndTag. The
            // tag body must therefore produce only script statements, as BranchChildTag does.
            content.append("\n<!-- BRANCH CHILDREN -->\n");
            content.append("<script type=\"text/javascript\">\n");
            content.append("function ProcessChildNodes()\n");
            content.append("\t{\n");
            content.append("\tvar " + getArrayRef() + "                 = new Array(); \n");
            content.append("\t\n");
            pageContext.getOut().print(content.toString());

            return EVAL_BODY_INCLUDE;
        }catch(Exception e){
            throw new JspTagException(e);
        }
    }
    /**
     * Processes the end tag.
     * 
     * @return EVAL_PAGE
     * @exception JspException if an error occurred while processing this tag 
     */
    @Override
    public int doEndTag() throws JspException {

        try{
            StringBuffer content  = new StringBuffer();
            // parent here is the script's window.parent, so the collected branches go to the
            // enclosing frame's InsertBranches, with the tree and parent ids as escaped strings.
            content.append("\t" +  "parent.InsertBranches('"+escapeScript(getTreeId())+"','" + escapeScript(getParentId()) + "', " + getArrayRef() + ");\n");
            content.append("\t}\n");
            // Runs the function after the page loads. Assigning onload replaces any handler set
            // the same way earlier.
            content.append("\twindow.onload = ProcessChildNodes;\n");
            content.append("</script>\n");
            content.append("<!-- END BRANCH CHILDREN  -->\n");

            pageContext.getOut().print(content.toString());
            return EVAL_PAGE;
        }catch(Exception e){
            throw new JspException(e);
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
     * Same escaping as in BranchChildTag. A null id is written as the text "null".
     */
    private static String escapeScript(Object pValue) {
        String str = String.valueOf(pValue);
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<'
                    || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Method getter.
     * 
     * @return mParentId
     */
    public String getParentId() {
        return mParentId;
    }

    /**
     * Method setter.
     * 
     * @param pParentId
     */
    public void setParentId(String pParentId) {
        mParentId = pParentId;
    }

    /**
     * Method getter.
     * 
     * @return mTreeId
     */
    public String getTreeId() {
        return mTreeId;
    }

    /**
     * Method setter.
     * 
     * @param pTreeId
     */
    public void setTreeId(String pTreeId) {
        mTreeId = pTreeId;
    }

    /**
     * Method getter.
     * 
     * @return ARRAY_REF
     */
    public String getArrayRef() {
        return ARRAY_REF;
    }
}
