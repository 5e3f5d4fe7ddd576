package atg.web.taglib.ui.tree;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <p>
 * The tree instance tag is an instance of a tree input. This tag sets up
 * javascript functions attached to trees. Tag properties can be used to
 * configure functions to make the tree interactive.
 * 
 */
public class TreeInstanceTag extends TagSupport implements TreeTag {

	// ----------------------------------------
	/** 
	 * Class Version
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/tree/TreeInstanceTag.java#2 $$Change: 651448 $";

	// ----------------------------------------
	// Properties

	/**
	 * The ID for this tree instance.
	 */
	protected String treeId = null;

	/**
	 * The checkbox behaviour.
	 */
	protected String checkboxBehaviors = "";

	/**
	 * The branch state url.
	 */
	protected String branchStateActionUrl = "";

	/**
	 * The function called when a checkbox is clicked.
	 */
	protected String checkboxOnclickFunction = "";

	/**
	 * The function to call when the browser window is resized.
	 */
	protected String resizeWindowFunction = "";

	/**
	 * Determines whether css tree dots should be used.
	 * Defaults to false.
	 */
	protected boolean cssDots = false;

	/**
	 * Determines whether css tree dots should be 
	 * delayed until after the page has loaded.
	 * Defaults to false.
	 */
	protected boolean cssDotsDelayed = false;

	/**
	 * The flag to say whether this tree has checkboxes.
	 * Defaults to false.
	 */
	protected boolean checkboxes = false;

	// ----------------------------------------
	/**
	 * Writes the tree container and the script that sets up the tree on page load.
	 **/
	public int doStartTag() throws JspTagException {
		try {
			// Set up the output
			StringBuffer content = new StringBuffer();

			// Setup the start tree div
			content.append("\n<!-- TREE INSTANCE " + getTreeId() + " -->\n");
			// The div id and the JavaScript global are both built from treeId, so it must be a
			// valid script identifier and unique on the page. If treeId is unset, Java writes the
			// text null into every one of these names.
			content.append("<div id=\"tree_" + getTreeId() + "_div\"></div>\n");
			content.append("<script type=\"text/javascript\">\n");

			// Make sure the drag.js script is added
			content.append("if ( typeof  window.script_drag == \"undefined\" ){\n");
			// The closing tag is split as "</s"+"cript>" so the page parser does not end the
			// enclosing script block at this literal. The include is skipped when
			// window.script_drag is already defined.
			content.append("\tdocument.writeln(\"<script type='text/javascript' src='/CAF/scripts/drag.js' ></s\"+\"cript>\");");
			content.append("\n}\n");

			// Include the tree.js functionality
			content.append("if ( typeof  window.script_tree == \"undefined\" ){\n");
			// Same guard and split closing tag as for drag.js, keyed on window.script_tree.
			content.append("\tdocument.writeln(\"<script type='text/javascript' src='/CAF/scripts/tree.js' ></s\"+\"cript>\");");
			content.append("\n}\n");

			// Define the function that will set up the tree
			content.append("function function_tree_" + getTreeId() + "(){\n");

			// Get a reference to the tree div
			content.append("\tvar ref_tree_" + getTreeId() + "_div             = document.getElementById(\"tree_" + getTreeId() + "_div\");\n");

			// Set up this instance of the tree.
			content.append("\t" + getTreeId() + "                         = ref_tree_" + getTreeId() + "_div.appendChild( new Tree(\"" + getTreeId() + "\").tree );\n");

			// Check to see if the cssDots should be applied now or later.
			if( !isCssDotsDelayed() )
				content.append("\t" + getTreeId() + ".cssDots                  = " + isCssDots() + ";\n");

			// Set the checkbox flag
			content.append("\t" + getTreeId() + ".checkboxes                 = " + isCheckboxes() + ";\n");

			// Set up the tree onclick event
			if( !"".equals(getCheckboxOnclickFunction()) )
				content.append("\t" + getTreeId() + ".checkboxOnclick          = " + getCheckboxOnclickFunction() + ";\n");

			// Set up the branch open stuff
			if( !"".equals(getBranchStateActionUrl()) )
				content.append("\t" + getTreeId() + ".branchStateAction        = \"" + getBranchStateActionUrl() + "\";\n");

			// Set up window resize
			if( !"".equals(getResizeWindowFunction()) )
				content.append("\t" + getTreeId() + ".resizeWindow        = " + getResizeWindowFunction() + ";\n");

			// Set up the checkbox behaviors
			if( !"".equals(getCheckboxBehaviors()) ) {
				// Set the new behaviors
				content.append("\t" + getTreeId() + ".checkboxBehaviors    = new Array ( ");
				// Create a string tokenizer to sort out the behaviours and then add to the tree instance
				StringTokenizer ts = new StringTokenizer( getCheckboxBehaviors(), "," );
				// Empty entries are dropped and tokens are not trimmed, so "a,,b" gives ( "a","b")
				// and "a, b" gives ( "a"," b"). A value of only commas gives an empty array.
				while( ts.hasMoreTokens() ) {
					content.append("\"" + ts.nextToken() + "\"");
					// The comma goes only between tokens, never after the last one.
					if( ts.hasMoreElements() ) {
						content.append(",");
					} // end if
				} // end while
				content.append(")\n");
			} // end if

			content.append("");
			content.append("}\n");

			// Now add the function to the onLoad list
			content.append("ATGAct['function_tree_" + getTreeId() + "']              = new Array(function_tree_" + getTreeId() + ");\n");
			// The name passed here must match the ATGAct key set on the line above.
			content.append("ATGAddToOnLoad('function_tree_" + getTreeId() + "');\n");

			// Close the script
			content.append("");
			content.append("</script>\n\n");

			// Everything is buffered and printed in one call, so a failure while building writes
			// nothing to the page.
			pageContext.getOut().print(content.toString());
		} catch (Exception e) {
			throw new JspTagException(e);
		}

		// The body is written after the setup script and before the end tag output.
		return EVAL_BODY_INCLUDE;
	}

	// ----------------------------------------
	/**
	 * Writes the delayed cssDots script, if requested, and closes the tree instance.
	 */
	public int doEndTag() throws JspException {
		try {

			// Set up the output
			StringBuffer content = new StringBuffer();

			// Check for a delayed cssDots request.
			if( isCssDotsDelayed() ) {
				// Create the script tags
				content.append("<script type=\"text/javascript\">\n");

				// Create the onLoad function to set the cssDots variable on the tree
				content.append("function delayTreeDots_tree_" + getTreeId() + "(){\n");
				// Set to true whatever the cssDots property says. When delayed, doStartTag writes
				// no cssDots line, so a delayed tree always ends up with dots on.
				content.append("\t" + getTreeId() + ".cssDots             = true;\n");
				content.append("}\n");

				// Add this function to Act and OnLoad arrays
				content.append("ATGAct['delayTreeDots_tree_" + getTreeId() + "'] =  new Array(delayTreeDots_tree_" + getTreeId() + ");\n");
				// Registered in doEndTag, so it is added later than function_tree_<treeId> from
				// doStartTag.
				content.append("ATGAddToOnLoad('delayTreeDots_tree_" + getTreeId() + "');\n");

				// Close the script tags
				content.append("</script>\n");
			} // end if

			content.append("\n<!-- END TREE INSTANCE " + getTreeId() + " -->\n");
			pageContext.getOut().print(content.toString());
		} catch (Exception e) {
			throw new JspException(e);
		}

		return EVAL_PAGE;
	}

	// ----------------------------------------
	/**
	 * Releases any tag variables
	 */
	@Override
	public void release() {
		// Only superclass state is cleared; the property fields keep their values.
		super.release();
	}

	// ----------------------------------------
	// Accessor methods

	/**
	 * @return Returns the checkboxBehaviors.
	 */
	public String getCheckboxBehaviors() {
		return checkboxBehaviors;
	}

	/**
	 * The comma seperated list of behaviours to apply to the checkboxes. The default is an empty string which
	 * adds no checkbox behaviours.
	 * @param pCheckboxBehaviors The checkboxBehaviors to set.
	 */
	public void setCheckboxBehaviors(String pCheckboxBehaviors) {
		// Only the empty string is skipped in doStartTag. A null value would reach the
		// StringTokenizer constructor, which throws NullPointerException.
		checkboxBehaviors = pCheckboxBehaviors;
	}
	/**
	 * @return Returns the checkboxes.
	 */
	public boolean isCheckboxes() {
		return checkboxes;
	}
	/**
	 * @param pCheckboxes The checkboxes to set.
	 */
	public void setCheckboxes(boolean pCheckboxes) {
		checkboxes = pCheckboxes;
	}
	/**
	 * The name of the function to call back when checkboxes are clicked.
	 * @return Returns the checkboxOnclickFunction.
	 */
	public String getCheckboxOnclickFunction() {
		return checkboxOnclickFunction;
	}
	/**
	 * The name of the function
	 * @param pCheckboxOnclickFunction The checkboxOnclickFunction to set.
	 * @see atg.web.taglib.ui.tree.TreeInstanceTag#getCheckboxOnclickFunction()
	 */
	public void setCheckboxOnclickFunction(String pCheckboxOnclickFunction) {
		// Written unquoted as a script expression, so it must name a function or be a valid
		// expression. The empty string leaves checkboxOnclick unset.
		checkboxOnclickFunction = pCheckboxOnclickFunction;
	}
	/**
	 * @return Returns the cssDots.
	 */
	public boolean isCssDots() {
		return cssDots;
	}
	/**
	 * If this is set, then the tree will display css dots.
	 * Defaults to false.
	 * @param pCssDots The cssDots to set.
	 */
	public void setCssDots(boolean pCssDots) {
		cssDots = pCssDots;
	}
	/**
	 * @return Returns the cssDotsDelayed.
	 */
	public boolean isCssDotsDelayed() {
		return cssDotsDelayed;
	}
	/**
	 * Set to true if the display of the dots is delayed till after the page has loaded.
	 * @param pCssDotsDelayed The cssDotsDelayed to set.
	 */
	public void setCssDotsDelayed(boolean pCssDotsDelayed) {
		// When true, the cssDots property is ignored and dots are switched on after the page
		// loads.
		cssDotsDelayed = pCssDotsDelayed;
	}
	/**
	 * This is the id of the tree instance.
	 * @return Returns the treeId.
	 */
	public String getTreeId() {
		return treeId;
	}
	/**
	 * @param pTreeId The treeId to set.
	 */
	public void setTreeId(String pTreeId) {
		treeId = pTreeId;
	}
	/**
	 * If this value is set then the tree will be given this URL
	 * as its branch state action.
	 * 
	 * @return Returns the branchStateActionUrl.
	 */
	public String getBranchStateActionUrl() {
		return branchStateActionUrl;
	}
	/**
	 * @param pBranchStateActionUrl The branchStateActionUrl to set.
	 */
	public void setBranchStateActionUrl(String pBranchStateActionUrl) {
		// Written inside double quotes as a script string. The empty string leaves
		// branchStateAction unset.
		branchStateActionUrl = pBranchStateActionUrl;
	}
	/**
	 * @return Returns the resizeWindowFunction.
	 */
	public String getResizeWindowFunction() {
		return resizeWindowFunction;
	}
	/**
	 * @param pResizeWindowFunction The resizeWindowFunction to set.
	 */
	public void setResizeWindowFunction(String pResizeWindowFunction) {
		// Written unquoted, like the checkbox onclick function. The empty string leaves
		// resizeWindow unset.
		resizeWindowFunction = pResizeWindowFunction;
	}

}

//end TreeInstanceTag
