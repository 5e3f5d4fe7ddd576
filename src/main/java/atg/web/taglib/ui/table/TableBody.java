package atg.web.taglib.ui.table;

import atg.web.taglib.ui.model.TableBodyInterface;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagData;

//----------------------------------------------------------------------
/**
 * This class is used to iterate through to render table rows
 */
//----------------------------------------------------------------------
public class TableBody extends PageVariableTagSupport implements TableBodyInterface{

    public static String CLASS_VERSION = 
      "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/TableBody.java#2 $$Change: 651448 $";

    /**
     * This field starts false, but init() sets shading to true, so after release() shading is on.
     */
    protected boolean  mAlternateRowShading = false; // When true will apply row shading by modifying the css style
    /**
     * The items may be a Collection, an Object array or an Iterator. Anything else, including
     * null, makes doStartTag throw.
     */
    protected Object   mItems = null;		// This is the object we will iterate through
    private Iterator mIterator = null;		// Used to hold the iterator
    /**
     * The index is 0 for the first item; doStartTag resets it, as a pooled tag is used again
     * without release(). TableCell reads it through getIndex to pick the shading class.
     */
    private int      mIndex = 0;                    // The loop iteration

    //----------------------------------------------------------------------
    /**
     * This method is called when the start tag is found
     * @return code describing whether or not to perform the tag body
     * @exception JspTagException if an error occurred while processing this tag
     * @see BodyTag#doStartTag
     */
    public int doStartTag() throws JspTagException {
        mIndex = 0;
        try {
            StringBuffer content = new StringBuffer();

            // The opening marker is written before the items are checked. It appears even when the
            // body is skipped or an exception follows.
            content.append("<!-- [TableBody] -->\n");

            // print the content to the page
            pageContext.getOut().print(content.toString());

            // Build an iterator from the items
            if(mItems instanceof Collection)
                mIterator = ((Collection)mItems).iterator();
            else if (mItems instanceof Object[])
                mIterator = Arrays.asList((Object[])mItems).iterator();
            else if (mItems instanceof Iterator)
                mIterator = (Iterator)mItems;
            else
                throw new JspTagException("Object type for mItems not supported");

            // An empty source skips the body entirely. doEndTag still writes the closing marker.
            if ((mIterator == null) || (!(mIterator.hasNext())))
                // There are no items, so skip body
                return SKIP_BODY;
            else {
                // Extract first item, and continue
                setPageVariable (mIterator.next());
                return EVAL_BODY_INCLUDE;
            }
        } catch(Exception ex) {
            // The JspTagException thrown for an unsupported type is also caught here and wrapped a
            // second time.
            throw new JspTagException(ex);
	}
    }

    //----------------------------------------------------------------------
    /**
     * This method is called after the JSP engine finishes evaluating the body.
     * @return Tag.SKIP_BODY or IterationTag.EVAL_BODY_AGAIN as appropriate
     * @see BodyTag#doAfterBody
     */
    public int doAfterBody() {
        // This only runs after doStartTag has returned EVAL_BODY_INCLUDE, so the iterator is set.
        // The next item is published before the index is incremented; three items give indexes 0,
        // 1 and 2.
        if (mIterator.hasNext()) {
            setPageVariable (mIterator.next());
            mIndex++;
            return EVAL_BODY_AGAIN;
        }
        else {
            return SKIP_BODY;
        }
    }

    //----------------------------------------------------------------------
    /**
     * This method is called when the end tag is found
     * @return code describing whether or not to perform the tag body
     * @exception JspTagException if an error occurred while processing this tag
     * @see Tag#doEndTag
     */
    public int doEndTag() throws JspTagException {        
	try {
	    StringBuffer content = new StringBuffer();
            	
            content.append("<!-- [/TableBody] -->\n");
            	
	    // print the content to the page
	    pageContext.getOut().print(content.toString());
	}
	catch(Exception ex) {
	    throw new JspTagException(ex);
	}
        
	return EVAL_PAGE;
    }
    
    //----------------------------------------------------------------------
    /** 
     * This is the id/var type for the tag
     */
    //----------------------------------------------------------------------
    public static class TEI extends PageVariableTagSupport.TEI{
    
        public static final String CLASS_VERSION = 
          "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/table/TableBody.java#2 $$Change: 651448 $";

        //----------------------------------------------------------------------
        /** 
         * Make sure we always return java.lang.String
         * as our id type.
         */
        //----------------------------------------------------------------------
        protected String getIdType(TagData pData) {
            // Returns String for every tag instance, whatever type the items have.
            return String.class.getName();
        }
    
        //----------------------------------------------------------------------
        /** 
         * Return the name of this tag.
         */
        //----------------------------------------------------------------------
        protected String getTagName() {
            return "tableBody";
        }
    }

    //----------------------------------------------------------------------
    /**
     * In Release() we call super.release() and reinitialize member variables
     */
    //----------------------------------------------------------------------
    @Override
    public void release() {
	// Clears the items, iterator and index, and turns shading on, before the superclass releases
	// its own state.
	init();
	super.release();
    }

    //----------------------------------------------------------------------
    /**
     * Returns whether alternate row shading is on
     * @return
     */
    //----------------------------------------------------------------------
    public boolean isAlternateRowShading() {
        return mAlternateRowShading;
    }

    //----------------------------------------------------------------------
    /**
     * Used to turn on/off alternate row shading
     * @param pAlternateRowShading
     */
    //----------------------------------------------------------------------
    public void setAlternateRowShading(boolean pAlternateRowShading) {
        mAlternateRowShading = pAlternateRowShading;
    }
    //----------------------------------------------------------------------
    /**
     * Used to get the mIndex
     * @return the loop iteration
     */
    //----------------------------------------------------------------------
    public int getIndex() {
        return mIndex;
    }
    //----------------------------------------------------------------------
    /**
     * Clear out our member variables
     */
    //----------------------------------------------------------------------
    private void init() {
    	mItems = null;
    	mIterator = null;
    	mIndex = 0;
        // After this call shading is on, even though the field starts false.
        setAlternateRowShading(true);
    }

    //----------------------------------------------------------------------
    /**
     * Return the reference to the object to iterate through
     **/
    //----------------------------------------------------------------------
    public Object getItems() {
        return mItems;
    }

    //----------------------------------------------------------------------
    /**
     * Sets the Collection, array or Iterator that will be looped through
     * to render the body.
     * @param pItems
     */
    //----------------------------------------------------------------------
    public void setItems(Object pItems) {
        mItems = pItems;
    }
}
