package atg.caf.taglib;

import atg.core.util.StringUtils;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * This taglib accepts a string of items and a delimiter string.  It will
 * break the string of items up into a List object.
 */
public class TokensToListTag extends PageVariableTagSupport {
  //-------------------------------------
  /**
   * Class version string
   */
  public static String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/TokensToListTag.java#2 $$Change: 651448 $";

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  public static final String TAG_NAME = "tokensToList";

  /** type of bean returned by this tag **/
  public static final String RETURN_TYPE = Object.class.getName();

  //-------------------------------------
  // member variables
  //-------------------------------------
  private String mItems = null;
  private String mDelims = null;

  //-------------------------------------
  // property: Items
  //-------------------------------------
  public String getItems() { return mItems; }
  public void setItems(String pItems) { mItems = pItems; }

  //-------------------------------------
  // property: Delims
  //-------------------------------------
  public String getDelims() { return mDelims; }
  public void setDelims(String pDelims) { mDelims = pDelims; }

  //-------------------------------------
  // methods
  //-------------------------------------
  
  /**
   * Reset any properties set by the user.
   **/
  public void release() {
    super.release();
 
    // Both go back to null, which doStartTag reads as no items (no variable set) and no delimiter
    // (no splitting).
    setItems(null);
    setDelims(null);
  }

  /**
   * The body is always included. The page variable is set only when items is not null; with items
   * null this call sets nothing.
   */
  public int doStartTag() throws JspException {
    String items  = getItems();
    String delims = getDelims();

    // Items is required
    if(items == null)
      return EVAL_BODY_INCLUDE;

    // If delims is not defined, return the entire Items string as the sole list entry
    if(delims == null) {
      // This is a mutable ArrayList holding the whole items string as its single element. For
      // example, items "a,b" with no delims gives ["a,b"].
      Collection c = new ArrayList();
      c.add(items);
      setPageVariable(c);
      return EVAL_BODY_INCLUDE;
    }

    // Split the Items string based on Delims
    String[] tokens = StringUtils.splitStringAtString(items, delims);
    // Arrays.asList wraps the array in a fixed-size list: set works, but add and remove throw. The
    // list built when delims is null has no such limit.
    setPageVariable(Arrays.asList(tokens));
    return EVAL_BODY_INCLUDE;
  }

  /** TEI implementaion for checking variable values **/
  public static class TEI extends PageVariableTagSupport.TEI {
    //---------------------------------------------------------------------------
    // constants
    //---------------------------------------------------------------------------

    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/TokensToListTag.java#2 $$Change: 651448 $";

    /**
     * Declares the page variable as Object, since doStartTag can publish either an ArrayList or a
     * fixed-size list view.
     */
    protected String getIdType(TagData data) {
      return RETURN_TYPE;
    }
    protected String getTagName() {
      return TAG_NAME;
    }
  }

}
