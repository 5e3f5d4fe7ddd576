package atg.web.taglib.ui.list;

import atg.core.util.StringUtils;
import atg.web.taglib.ui.model.HTMLTableCellModel;
import atg.web.taglib.ui.model.HTMLTableModel;
import atg.web.taglib.ui.model.ListColumnModel;
import atg.web.taglib.ui.render.HTMLTableCellRenderer;
import atg.web.taglib.ui.render.HTMLTableRenderer;
import atg.web.taglib.ui.render.HTMLTableRowRenderer;
import atg.web.taglib.ui.render.ListColumnRenderer;

import java.util.Iterator;

import javax.servlet.jsp.JspTagException;

/**
 * Builds a List UI component that displays lists on a web page. The <b>title</b>
 * attribute creates a title for the column. The <b>items</b> attribute, which is a
 * <code>Collection</code> object, dynamically defines the elements displayed in an
 * array of rows. The <b>property</b> attribute loads elements into each row from the
 * <code>items</code> collection. The <b>sort</b> options let you change the default
 * "sortByHeaderField" function name and toggle ascending and descending order.
 */
public class DisplayList extends BaseList {
	
	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/list/DisplayList.java#2 $$Change: 651448 $";

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 * @return an integer indicating how this tag body content should be handled.
	 * @throws JspTagException
	 */
	@Override
	public int doStartTag() throws JspTagException {

		// All markup is built in a buffer and printed once at the end. Any failure before that
		// point, including a null items collection, writes nothing and surfaces as a
		// JspTagException.
		try {
			StringBuffer content = new StringBuffer();
			
			content.append("<!-- [DisplayList] -->\n");			
			
			// First, do the table.
			HTMLTableModel htmlTableModel = new HTMLTableModel();
			htmlTableModel.setId(mId);
			htmlTableModel.setWidth(mWidth);
			htmlTableModel.setHeight(mHeight);
			
			if (mCss != null) {
				htmlTableModel.setCss(mCss);
			}

			// Start the table.
			content.append(HTMLTableRenderer.renderStart(htmlTableModel));

			// The header row and all sort settings apply only when a title is set; otherwise the
			// table starts straight with item rows.
			if (mTitle != null) {
				// Build a header row.
				content.append(HTMLTableRowRenderer.renderStart());
				
				// Build a column with the prescribed text title.
				ListColumnModel listColumnModel = new ListColumnModel();
				listColumnModel.setSortTitle(mSortTitle);
				listColumnModel.setSortFunctionName(mSortFunctionName);
				listColumnModel.setSortKey(mSortKey);
				listColumnModel.setSortReverseToggle(mSortReverseToggle);
				listColumnModel.setTitle(mTitle);				
				content.append(ListColumnRenderer.renderStart(listColumnModel));
				
				content.append(HTMLTableRowRenderer.renderEnd());
			}

			// Counting starts at 1 and sets both the id suffix and the iteration number. With id
			// "orders" and three items, the cells are orders_1, orders_2 and orders_3.
			int count = 1;
			
			Iterator iter = mItems.iterator();
			
			while (iter.hasNext()) {
				Object item = iter.next();
				
				HTMLTableCellModel htmlTableCellModel = new HTMLTableCellModel();
				htmlTableCellModel.setId(mId + "_" + count);			
				htmlTableCellModel.setAlternateRowShading(mAlternateRowShading);
				htmlTableCellModel.setIterationNumber(count);
				
				// With no property the contents stay null, and an empty cell is still rendered for
				// the item.
				if (!StringUtils.isEmpty(getProperty())) {
					// Property based lists.
					String cellContents = getFormattedProperty(item, getProperty());
					htmlTableCellModel.setContents(cellContents);					
				}

				// Each item gets its own row holding exactly one cell.
				content.append(HTMLTableRowRenderer.renderStart());	
				content.append(HTMLTableCellRenderer.renderStart(htmlTableCellModel));
				content.append(HTMLTableCellRenderer.renderEnd());
				content.append(HTMLTableRowRenderer.renderEnd());
				count++;

			}

			// End the table
			content.append(HTMLTableRenderer.renderEnd());
			
			content.append("<!-- [/DisplayList] -->\n");
			
			// Emit the string.
			pageContext.getOut().print(content.toString());

			// The tag body is evaluated after the table has already been printed, so any body
			// output follows the closing table markup.
			return EVAL_BODY_INCLUDE;
		} catch (Exception e) {
			throw new JspTagException(e);
		}
	}

	/**
	 * Release resources allocated by the tag.
	 */
	@Override
	public void release() {
		// Only defers to the superclass; the list fields set on this tag are not reset here.
		super.release();
	}
}
