/*
 * Writes script statements that build one tree branch object from the attributes inherited from
 * TreeBranchTag, then at the end tag appends that object to a script array owned by the nearest
 * enclosing BranchTag, such as BranchChildrenTag, whose start tag declares that array inside a
 * script function. doStartTag finds and stores the parent, and doEndTag reads it, so the two must
 * run in that order on the same handler. Every string value passes through escapeScript.
 */
package atg.web.taglib.ui.tree;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * General Tree Branch tag definer.
 */
public class BranchChildTag extends TreeBranchTag {

    /**
     * Version control identifier.
     */
    public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/tree/BranchChildTag.java#2 $$Change: 651448 $";

    /**
     * Set by doStartTag and read by doEndTag to get the array name; it keeps its last value until
     * the next doStartTag replaces it.
     */
    protected BranchTag parent;


    /**
     * Processes the start tag.
     * 
     * @return EVAL_BODY_INCLUDE 
     * @exception JspTagException if an error occurred while processing this tag 
     */
    @Override
    public int doStartTag() throws JspTagException {
        // findAncestorWithClass walks the getParent() chain and accepts any ancestor assignable to
        // BranchTag, so with nesting the closest one wins.
        parent = (BranchTag)TagSupport.findAncestorWithClass(this,BranchTag.class);
        if(parent==null) throw new JspTagException("BranchChild tag used outside of BranchChildren tag");
        try{
            StringBuffer content  = new StringBuffer();
            // Every child declares the same local name branch; doEndTag stores the current object
            // in the array before the next child's output assigns a new one, so each array slot
            // holds a distinct object.
            content.append("\tvar branch                = new Object();\n");
            content.append("\tbranch.id                 = \"" + escapeScript(getBranchId()) + "\";\n");
            content.append("\tbranch.type               = \"" + escapeScript(getType()) + "\";\n");
            content.append("\tbranch.label              = \"" + escapeScript(getLabel()) + "\";\n");

            content.append("\tbranch.classNameStr       = \"" + escapeScript(getLabelClassName()) + "\";\n");
            // Booleans and loadLevel are written bare, so the script receives true/false and
            // number literals, not strings.
            content.append("\tbranch.hasChildren        = " + isHasChildren() + ";\n");
            content.append("\tbranch.iconOpen           = \"" + escapeScript(getIconOpened()) + "\";\n");
            content.append("\tbranch.iconClosed         = \"" + escapeScript(getIconClosed()) + "\";\n");
            if(getIconCheck()!=null)
               content.append("\tbranch.iconCheck          = \"" + escapeScript(getIconCheck()) + "\";\n");
            content.append("\tbranch.selectable         = " + isSelectable() + ";\n");
            content.append("\tbranch.highlightedClass   = \"" + escapeScript(getLabelHighlightClassName()) + "\";\n");
            content.append("\tbranch.loadLevel          = " + getLoadLevel() + ";\n");
            content.append("\tbranch.loadAction         = \"" + escapeScript(getLoadActionUrl()) + "\";\n");
            // Here the select action is escaped and quoted, so the script receives it as a string
            // rather than as an expression.
            content.append("\tbranch.selectAction       = \"" + escapeScript(getSelectActionFunction()) + "\" ;\n");
            content.append("\tbranch.checkboxes         = " + isCheckboxes() + "; \n");
            if(getDragIcon()!=null)
               content.append("\tbranch.dragIcon           = \"" + escapeScript(getDragIcon()) + "\";\n");
            // Optional flags are written only when true, so a false value leaves that property
            // undefined on the script object.
            if(isCanDrag())
               content.append("\tbranch.canDrag            = " + isCanDrag() + ";\n");
            if(isCanDrop())
               content.append("\tbranch.canDrop            = " + isCanDrop() + ";\n");
            if(getDropTypes()!=null)
               content.append("\tbranch.dropTypes          = \"" + escapeScript(getDropTypes()) + "\";\n");
            // These three init-state flags are written inside quotes, so when set the script sees
            // the string "true".
            if(isInitStateOpen())
               content.append("\tbranch.initStateOpen    = \"" + isInitStateOpen() + "\";\n");
            if(isInitStateChecked())
               content.append("\tbranch.initStateChecked    = \"" + isInitStateChecked() + "\";\n");
            if(isInitStateSelected())
               content.append("\tbranch.initStateSelected    = \"" + isInitStateSelected() + "\";\n");
            // Each map entry becomes one "key;value" string, e.g. loadActionParams "id=7;mode=x"
            // yields new Array ( "id;7" , "mode;x" ); HashMap iteration decides the order, and the
            // separator is added only while another entry follows.
            if(!loadActionParamsMap.isEmpty()){
                Iterator iter = loadActionParamsMap.entrySet().iterator();
                content.append("\tbranch.loadActionParams   = new Array ( ");
                while(iter.hasNext()){
                    Map.Entry e = (Map.Entry)iter.next();
                    content.append("\"" + escapeScript(e.getKey()) + ";" +  escapeScript(e.getValue()) + "\"");
                    if(iter.hasNext())content.append(" , ");
                }
                content.append(");\n");
            }
            // Same "key;value" array format, built from the map filled by setDynamicProperties.
            if(!dynamicPropertiesMap.isEmpty()){
                Iterator iter = dynamicPropertiesMap.entrySet().iterator();
                content.append("\tbranch.mappedProperties   = new Array ( ");
                while(iter.hasNext()){
                    Map.Entry e = (Map.Entry)iter.next();
                    content.append("\"" + escapeScript(e.getKey()) + ";" +  escapeScript(e.getValue()) + "\"");
                    if(iter.hasNext())content.append(" , ");
                }
                content.append(");\n");
            }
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

            if(parent != null){

                content.append("\t\n");
                // Appends at index length, e.g. with BranchChildrenTag as parent this emits
                // __ChildrenArray[__ChildrenArray.length] = branch;.
                content.append("\t " + parent.getArrayRef()  + "[" + parent.getArrayRef() + ".length]     = branch;");
                content.append("\t\n ");
            }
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

}
