package atg.caf.taglib;

import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * If applied to a collection or string, this tag returns the number of
 * elements in the collection, or the length of the string.
 *
 * @dspbean This tag is implemented as a Java class.
 * @return java.lang.Integer
 */
public class SizeTag 
  extends PageVariableTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/SizeTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "size";
  /**
   * The TEI declares an Integer, the type stored by both branches of doStartTag.
   */
  public static final String RETURN_TYPE = Integer.class.getName();

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private Collection mCollection;
  private String mString;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * @param pCollection the collection to check the size of.
   */
  public final void setCollection(Collection pCollection) {
    mCollection = pCollection;
  }

  /**
   * @return the collection to check the size of.
   */
  public final Collection getCollection() {
    return mCollection;
  }

  /**
   * @param pString the string to be checked.
   */
  public final void setString(String pString) {
    mString = pString;
  }

  /**
   * @return the string to be checked.
   */
  public final String getString() {
    return mString;
  }

  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * @exception JspException
   */
  public int doStartTag() throws JspException {
    try {
      // The collection wins when both are set. The string is measured only when the collection is
      // null.
      if (getCollection() != null) {
        // An empty collection stores 0, not null.
        setPageVariable(new Integer(getCollection().size()));
      }
      else if (getString() != null) {
        // length() counts UTF-16 units, so "abc" gives 3 and a character outside the Basic
        // Multilingual Plane counts as 2.
        setPageVariable(new Integer(getString().length()));
      }

      // When both are null, no page variable is set here, and the body still runs.
      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Wraps any failure from size() or length().
      throw new ContainerJspException(e);
    }
  }

  /**
   * @see atg.web.tagsupport.PageVariableTagSupport#release
   */
  @Override
  public void release() {
    super.release();
    // Clears both inputs so a later use does not measure a stale value.
    setCollection(null);
    setString(null);
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * <code>size</code> Tag Extra Info class.<br>
   *
   * @see javax.servlet.jsp.tagext.TagExtraInfo
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/SizeTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    protected String getIdType(TagData pData) {
      return RETURN_TYPE;
    }
    
    protected String getTagName() {
      return TAG_NAME;
    }    

  }

}
