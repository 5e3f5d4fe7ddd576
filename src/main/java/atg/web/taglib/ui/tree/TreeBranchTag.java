/*
 * Emits a script block declaring a named function that asks the enclosing tree's script object to
 * add one branch, sets that branch's label, icon, load, select, drag and state properties, and
 * calls display on it; the tag body is written inside that function, and doEndTag closes it and
 * registers it to run on page load. Setters fill the fields, and setLoadActionParams and
 * setDynamicProperties also parse "name=value;name=value" text into maps that doStartTag writes
 * out. doStartTag computes the function name that doEndTag reuses, so they must run in that order.
 * The tag must be nested inside a TreeTag.
 */
package atg.web.taglib.ui.tree;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * General Tree Branch tag definer.
 */
public class TreeBranchTag extends TagSupport {
	/**
	 * Version control identifier.
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/tree/TreeBranchTag.java#2 $$Change: 651448 $";

	/**
	 * Name of the generated script function; doStartTag overwrites any value given through
	 * setFunction before doEndTag reads it.
	 */
	protected String function = null;
	protected String branchId = null;
	protected String label = null;
	protected String type = null;
	protected boolean hasChildren = false;
	/**
	 * isFirst and isLast are written to the script only by this class, not by BranchChildTag.
	 */
	protected boolean isFirst = false;
	protected boolean isLast = false;
	protected int loadLevel = 0;
	protected String loadActionUrl = null;
	protected String selectActionFunction = null;
	protected String labelClassName = null;
	protected String labelHighlightClassName = null;
	protected String iconOpened = null;
	protected String iconClosed = null;
	protected String iconCheck = null;
	/**
	 * Defaults to true, while checkboxes, having no initializer, defaults to false.
	 */
	protected boolean selectable = true;
	protected boolean checkboxes;
	protected boolean canDrag = false;
	protected String dragIcon = null;
	protected boolean canDrop = false;
	protected String dropTypes = null;
	/**
	 * Filled anew by setLoadActionParams and setDynamicProperties, which the container calls again
	 * whenever it reuses this handler.
	 */
	protected Map loadActionParamsMap = new HashMap();
	/**
	 * Raw attribute text, kept only for the getter; the emitted script reads the parsed map
	 * instead.
	 */
	protected String loadActionParams = null;
	protected Map dynamicPropertiesMap = new HashMap();
	protected String dynamicProperties = null;
	/**
	 * The three init-state flags are written to the script only when true.
	 */
	protected boolean initStateOpen = false;
	protected boolean initStateChecked = false;
	protected boolean initStateSelected = false;

	/**
	 * Processes the start tag.
	 * 
	 * @return EVAL_BODY_INCLUDE
	 * @exception JspTagException
	 *                if an error occurred while processing this tag
	 */
	@Override
	public int doStartTag() throws JspTagException {
		// The TreeTag's tree id is used below both in the function name and as the script variable
		// that addBranch is called on.
		TreeTag parent = (TreeTag) TagSupport.findAncestorWithClass(this,
				TreeTag.class);
		if (parent == null)
			throw new JspTagException(
					"TreeBranch tag used outside of TreeInstance tag");
		try {
			// Characters other than letters, digits, '_' and '$' become '_', e.g. tree "t1",
			// branch "a-b", type "folder" gives function_tree_t1_branch_a_b_folder; the name
			// depends only on these three values.
			function = scriptName("function_tree_" + parent.getTreeId() + "_branch_"
					+ getBranchId() + "_" + getType());
			StringBuffer content = new StringBuffer();
			content.append("\n<!-- TREE " + parent.getTreeId()
					+ " BRANCH -->\n");
			content.append("<script type=\"text/javascript\">\n");
			content.append("function  " + function + "(){\n");
			// The tree id is written unescaped as an identifier, while id, label and type are
			// passed as escaped string arguments; the returned object is kept in the local branch
			// used by the following lines.
			content.append("\tvar branch                = "
					+ parent.getTreeId() + ".addBranch( \"" + escapeScript(getBranchId())
					+ "\", \"" + escapeScript(getLabel()) + "\", \"" + escapeScript(getType()) + "\")  \n");
			content.append("\tbranch.classNameStr       = \""
					+ escapeScript(getLabelClassName()) + "\";\n");
			content.append("\tbranch.hasChildren        = " + isHasChildren()
					+ ";\n");
			content.append("\tbranch.iconOpen           = \"" + escapeScript(getIconOpened())
					+ "\";\n");
			content.append("\tbranch.iconClosed         = \"" + escapeScript(getIconClosed())
					+ "\";\n");
			if (getIconCheck() != null)
				content.append("\tbranch.iconCheck          = \""
						+ escapeScript(getIconCheck()) + "\";\n");
			content.append("\tbranch.selectable         = " + isSelectable()
					+ ";\n");
			content.append("\tbranch.highlightedClass   = \""
					+ escapeScript(getLabelHighlightClassName()) + "\";\n");
			content.append("\tbranch.loadLevel          = " + getLoadLevel()
					+ ";\n");
			content.append("\tbranch.loadAction         = \"" + escapeScript(getLoadActionUrl())
					+ "\";\n");
			// Written without quotes or escaping, so the attribute is read as a script expression
			// such as a function name, and null emits the literal null.
			content.append("\tbranch.selectAction       = "
					+ getSelectActionFunction() + " ;\n");
			content.append("\tbranch.isLast             = " + isLast() + "; \n");
			content.append("\tbranch.isFirst            = " + isFirst()
					+ "; \n");
			content.append("\tbranch.checkboxes         = " + isCheckboxes()
					+ "; \n");

			if (getDragIcon() != null)
				content.append("\tbranch.dragIcon           = \""
						+ escapeScript(getDragIcon()) + "\";\n");
			if (isCanDrag())
				content.append("\tbranch.canDrag            = " + isCanDrag()
						+ ";\n");

			if (isInitStateOpen())
				content.append("\tbranch.initStateOpen    = "
						+ isInitStateOpen() + ";\n");
			if (isInitStateChecked())
				content.append("\tbranch.initStateChecked    = "
						+ isInitStateChecked() + ";\n");
			if (isInitStateSelected())
				content.append("\tbranch.initStateSelected    = "
						+ isInitStateSelected() + ";\n");

			if (isCanDrop())
				content.append("\tbranch.canDrop            = " + isCanDrop()
						+ ";\n");
			if (getDropTypes() != null)
				content.append("\tbranch.dropTypes          = \""
						+ escapeScript(getDropTypes()) + "\";\n");
			// Each entry becomes a "key;value" string in one array, e.g. "id=7" yields new Array (
			// "id;7" ); entry order follows HashMap iteration.
			if (!loadActionParamsMap.isEmpty()) {
				Iterator iter = loadActionParamsMap.entrySet().iterator();
				content.append("\tbranch.loadActionParams   = new Array ( ");
				while (iter.hasNext()) {
					Map.Entry e = (Map.Entry) iter.next();
					content.append("\"" + escapeScript(e.getKey()) + ";" + escapeScript(e.getValue())
							+ "\"");
					if (iter.hasNext())
						content.append(" , ");
				}
				content.append(");\n");
			}
			// Unlike loadActionParams, each entry becomes its own property through bracket syntax,
			// e.g. "color=red" gives branch["color"] = "red"; values always arrive as strings.
			if (!dynamicPropertiesMap.isEmpty()) {
				Iterator iter = dynamicPropertiesMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry e = (Map.Entry) iter.next();
					content.append("\tbranch[\"" + escapeScript(e.getKey()) + "\"]   =\""
							+ escapeScript(e.getValue()) + "\";\n");
				}
			}
			// display() is emitted after every property assignment, so all of them are set when it
			// runs; the tag body is written after this, still inside the open function.
			content.append("\tbranch.display();\n");

			pageContext.getOut().print(content.toString());

			return EVAL_BODY_INCLUDE;
		} catch (Exception e) {
			throw new JspTagException(e);
		}
	}

	/**
	 * Processes the end tag.
	 * 
	 * @return EVAL_PAGE
	 * @exception JspException
	 *                if an error occurred while processing this tag
	 */
	@Override
	public int doEndTag() throws JspException {
		try {
			StringBuffer content = new StringBuffer();
			// Closes the function that doStartTag opened and relies on the name doStartTag stored
			// in function.
			content.append("\t\n");
			content.append("}\n");
			// Stores a one-element array holding the function under its name in ATGAct, then
			// passes that name to ATGAddToOnLoad; both must already exist on the page for the
			// script to run.
			content.append("ATGAct['" + function + "']             =  new Array("
					+ function + ");\n");
			content.append("ATGAddToOnLoad('" + function + "');\n");
			content.append("</script>\n");
			pageContext.getOut().print(content.toString());
			return EVAL_PAGE;
		} catch (Exception e) {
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

	/**
	 * Replaces characters one for one, so the length is unchanged; Character.isLetterOrDigit also
	 * accepts non-ASCII letters and digits.
	 */
	private static String scriptName(String pName) {
		StringBuilder sb = new StringBuilder(pName.length());
		for (int i = 0; i < pName.length(); i++) {
			char c = pName.charAt(i);
			sb.append(Character.isLetterOrDigit(c) || c == '_' || c == '$' ? c : '_');
		}
		return sb.toString();
	}

	/**
	 * Method setter.
	 * 
	 * @param pLoadActionParams
	 */
	public void setLoadActionParams(String pLoadActionParams) {
		loadActionParams = pLoadActionParams;
		// Clearing first means each call replaces all earlier pairs. A null argument throws
		// NullPointerException at indexOf.
		loadActionParamsMap.clear();
		// Both branches apply the same test per pair: "id=7;mode=x" gives {id=7, mode=x}; "a=b=c"
		// keeps only a to b; "a=" splits to one element and "=b" has an empty name, so both are
		// skipped.
		if (pLoadActionParams.indexOf(";") > -1) {
			String splitStr[] = pLoadActionParams.split(";");
			for (int i = 0; i < splitStr.length; i++) {
				if (splitStr[i].indexOf("=") > -1) {
					String nv[] = splitStr[i].split("=");
					if (nv.length > 0 && nv.length > 1 && !nv[0].isEmpty())
						loadActionParamsMap.put(nv[0], nv[1]);
				}
			}
		} else {
			if (pLoadActionParams.indexOf("=") > -1) {
				String nv[] = pLoadActionParams.split("=");
				if (nv.length > 0 && nv.length > 1 && !nv[0].isEmpty())
					loadActionParamsMap.put(nv[0], nv[1]);
			}
		}
	}

	/**
	 * Method getter.
	 * 
	 * @return loadActionParams
	 */
	public String getLoadActionParams() {
		return loadActionParams;
	}

	/**
	 * Method setter.
	 * 
	 * @param pDynamicProperties
	 */
	public void setDynamicProperties(String pDynamicProperties) {
		// Parsed exactly like setLoadActionParams, into dynamicPropertiesMap.
		dynamicProperties = pDynamicProperties;
		// Same clearing and parsing as setLoadActionParams, stored in dynamicPropertiesMap.
		dynamicPropertiesMap.clear();
		if (pDynamicProperties.indexOf(";") > -1) {
			String splitStr[] = pDynamicProperties.split(";");
			for (int i = 0; i < splitStr.length; i++) {
				if (splitStr[i].indexOf("=") > -1) {
					String nv[] = splitStr[i].split("=");
					if (nv.length > 0 && nv.length > 1 && !nv[0].isEmpty())
						dynamicPropertiesMap.put(nv[0], nv[1]);
				}
			}
		} else {
			if (pDynamicProperties.indexOf("=") > -1) {
				String nv[] = pDynamicProperties.split("=");
				// Equivalent to the nv.length > 0 && nv.length > 1 test in the other branch.
				if (nv.length > 1 && !nv[0].isEmpty())
					dynamicPropertiesMap.put(nv[0], nv[1]);
			}
		}
	}

	/**
	 * Method getter.
	 * 
	 * @return dynamicProperties
	 */
	public String getDynamicProperties() {
		return dynamicProperties;
	}

	/**
	 * Method getter.
	 * 
	 * @return branchId
	 */
	public String getBranchId() {
		return branchId;
	}

	/**
	 * Method setter.
	 * 
	 * @param pBranchId
	 */
	public void setBranchId(String pBranchId) {
		// The branch id appears twice in the script: passed through scriptName inside the function
		// name and escaped as the addBranch argument.
		branchId = pBranchId;
	}

	/**
	 * Method getter.
	 * 
	 * @return canDrag
	 */
	public boolean isCanDrag() {
		return canDrag;
	}

	/**
	 * Method setter.
	 * 
	 * @param pCanDrag
	 */
	public void setCanDrag(boolean pCanDrag) {
		canDrag = pCanDrag;
	}

	/**
	 * Method getter.
	 * 
	 * @return canDrop
	 */
	public boolean isCanDrop() {
		return canDrop;
	}

	/**
	 * Method setter.
	 * 
	 * @param pCanDrop
	 */
	public void setCanDrop(boolean pCanDrop) {
		canDrop = pCanDrop;
	}

	/**
	 * Method getter.
	 * 
	 * @return checkboxes
	 */
	public boolean isCheckboxes() {
		return checkboxes;
	}

	/**
	 * Method setter.
	 * 
	 * @param pCheckboxes
	 */
	public void setCheckboxes(boolean pCheckboxes) {
		checkboxes = pCheckboxes;
	}

	/**
	 * Method getter.
	 * 
	 * @return dragIcon
	 */
	public String getDragIcon() {
		return dragIcon;
	}

	/**
	 * Method setter.
	 * 
	 * @param pDragIcon
	 */
	public void setDragIcon(String pDragIcon) {
		dragIcon = pDragIcon;
	}

	/**
	 * Method getter.
	 * 
	 * @return dropTypes
	 */
	public String getDropTypes() {
		return dropTypes;

	}

	/**
	 * Method setter.
	 * 
	 * @param pDropTypes
	 */
	public void setDropTypes(String pDropTypes) {
		// Drop types are written only when non-null.
		dropTypes = pDropTypes;
	}

	/**
	 * Method getter.
	 * 
	 * @return function
	 */
	public String getFunction() {
		return function;
	}

	/**
	 * Method setter.
	 * 
	 * @param pFunction
	 */
	public void setFunction(String pFunction) {
		// Has no effect on output, because doStartTag recomputes function before it is used.
		function = pFunction;
	}

	/**
	 * Method getter.
	 * 
	 * @return hasChildren
	 */
	public boolean isHasChildren() {
		return hasChildren;
	}

	/**
	 * Method setter.
	 * 
	 * @param pHasChildren
	 */
	public void setHasChildren(boolean pHasChildren) {
		hasChildren = pHasChildren;
	}

	/**
	 * Method getter.
	 * 
	 * @return iconClosed
	 */
	public String getIconClosed() {
		return iconClosed;
	}

	/**
	 * Method setter.
	 * 
	 * @param pIconClosed
	 */
	public void setIconClosed(String pIconClosed) {
		iconClosed = pIconClosed;
	}

	/**
	 * Method getter.
	 * 
	 * @return iconOpened
	 */
	public String getIconOpened() {
		return iconOpened;
	}

	/**
	 * Method setter.
	 * 
	 * @param pIconOpened
	 */
	public void setIconOpened(String pIconOpened) {
		iconOpened = pIconOpened;
	}

	/**
	 * Method getter.
	 * 
	 * @return iconCheck
	 */
	public String getIconCheck() {

		return iconCheck;
	}

	/**
	 * Method setter.
	 * 
	 * @param pIconCheck
	 */
	public void setIconCheck(String pIconCheck) {
		iconCheck = pIconCheck;
	}

	/**
	 * Method getter.
	 * 
	 * @return isFirst
	 */
	public boolean isFirst() {
		return isFirst;
	}

	/**
	 * Method setter.
	 * 
	 * @param pIsFirst
	 */
	public void setFirst(boolean pIsFirst) {
		// Written as a bare boolean literal.
		isFirst = pIsFirst;
	}

	/**
	 * Method getter.
	 * 
	 * @return isLast
	 */
	public boolean isLast() {
		return isLast;
	}

	/**
	 * Method setter.
	 * 
	 * @param pIsLast
	 */
	public void setLast(boolean pIsLast) {
		isLast = pIsLast;
	}

	/**
	 * Method getter.
	 * 
	 * @return label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Method setter.
	 * 
	 * @param pLabel
	 */
	public void setLabel(String pLabel) {
		label = pLabel;
	}

	/**
	 * Method getter.
	 * 
	 * @return labelClassName
	 */
	public String getLabelClassName() {
		return labelClassName;
	}

	/**
	 * Method setter.
	 * 
	 * @param pLabelClassName
	 */
	public void setLabelClassName(String pLabelClassName) {
		labelClassName = pLabelClassName;
	}

	/**
	 * Method getter.
	 * 
	 * @return labelHighlightClassName
	 */
	public String getLabelHighlightClassName() {
		return labelHighlightClassName;
	}

	/**
	 * Method setter.
	 * 
	 * @param pLabelHighlightClassName
	 */
	public void setLabelHighlightClassName(String pLabelHighlightClassName) {
		labelHighlightClassName = pLabelHighlightClassName;
	}

	/**
	 * Method getter.
	 * 
	 * @return loadActionUrl
	 */
	public String getLoadActionUrl() {
		return loadActionUrl;
	}

	/**
	 * Method setter.
	 * 
	 * @param pLoadActionUrl
	 */
	public void setLoadActionUrl(String pLoadActionUrl) {
		// Written escaped inside quotes, so null becomes the string "null".
		loadActionUrl = pLoadActionUrl;
	}

	/**
	 * Method getter.
	 * 
	 * @return loadLevel
	 */
	public int getLoadLevel() {
		return loadLevel;
	}

	/**
	 * Method setter.
	 * 
	 * @param pLoadLevel
	 */
	public void setLoadLevel(int pLoadLevel) {
		// Written as a bare number literal.
		loadLevel = pLoadLevel;
	}

	/**
	 * Method getter.
	 * 
	 * @return selectable
	 */
	public boolean isSelectable() {
		return selectable;
	}

	/**
	 * Method setter.
	 * 
	 * @param pSelectable
	 */
	public void setSelectable(boolean pSelectable) {
		selectable = pSelectable;
	}

	/**
	 * Method getter.
	 * 
	 * @return selectActionFunction
	 */
	public String getSelectActionFunction() {
		return selectActionFunction;
	}

	/**
	 * Method setter.
	 * 
	 * @param pSelectActionFunction
	 */
	public void setSelectActionFunction(String pSelectActionFunction) {
		// This value is emitted raw as a script expression here, but as a quoted string by
		// BranchChildTag.
		selectActionFunction = pSelectActionFunction;
	}

	/**
	 * Method getter.
	 * 
	 * @return type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Method setter.
	 * 
	 * @param pType
	 */
	public void setType(String pType) {
		// The type is also part of the generated function name.
		type = pType;
	}

	/**
	 * Method getter.
	 * 
	 * @return initStateOpen
	 */
	public boolean isInitStateOpen() {
		return initStateOpen;
	}

	/**
	 * Method setter.
	 * 
	 * @param pInitStateOpen
	 */
	public void setInitStateOpen(boolean pInitStateOpen) {
		initStateOpen = pInitStateOpen;
	}

	/**
	 * Method getter.
	 * 
	 * @return initStateChecked
	 */
	public boolean isInitStateChecked() {
		return initStateChecked;
	}

	/**
	 * Method setter.
	 * 
	 * @param pInitStateChecked
	 */
	public void setInitStateChecked(boolean pInitStateChecked) {
		initStateChecked = pInitStateChecked;
	}

	/**
	 * Method getter.
	 * 
	 * @return initStateSelected
	 */
	public boolean isInitStateSelected() {
		return initStateSelected;
	}

	/**
	 * Method setter.
	 * 
	 * @param pInitStateSelected
	 */
	public void setInitStateSelected(boolean pInitStateSelected) {
		// Like the other init-state flags, it is written only when true.
		initStateSelected = pInitStateSelected;
	}

}
