package atg.caf.taglib;

import atg.caf.taglib.util.BeanPropertyComparator;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Sorts a {@link java.util.Collection} using property's 
 * {@link atg.caf.taglib.util.BeanPropertyComparator}
 * 
 * @dspbean This tag is implemented as a Java class.
 * @return {@link java.util.List}
 * 
 * @see atg.caf.taglib.util.BeanPropertyComparator
 */
public class SortTag
  extends PageVariableTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/SortTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "sort";
  /**
   * Both branches of doStartTag store a List, matching the type the TEI declares.
   */
  public static final String RETURN_TYPE = List.class.getName();

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private Collection mCollection;
  private String mProperty;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * @param pCollection the underlying collection to sort 
   */
  public final void setCollection(Collection pCollection) {
    mCollection = pCollection;
  }

  /**
   * @return the underlying collection to sort 
   */
  public final Collection getCollection() {
    return mCollection;
  }

  /**
   * @dspbean the name of the property to sort on
   */
  public String getProperty() {
    return mProperty;
  }

  /**
   * @dspbean the name of the property to sort on
   */
  public void setProperty(String pProperty) {
    mProperty = pProperty;
  }

  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * @exception JspException
   */
  public int doStartTag() throws JspException {
    try {
      // A null collection and an empty one both produce the shared, immutable
      // Collections.EMPTY_LIST.
      if (getCollection() != null &&
          !getCollection().isEmpty()) {
        // Copies the elements into a new array, so sorting never reorders the source collection.
        // The list is fixed-size and backed by that array. For example, a source holding items
        // with property values 3, 1, 2 yields a list ordered 1, 2, 3, and the source keeps its
        // order.
        List results = Arrays.asList(getCollection().toArray());
        // Collections.sort is stable, so elements the comparator treats as equal keep the
        // collection's iteration order.
        java.util.Collections.sort(results, new BeanPropertyComparator(getProperty()));
      
        /* Set the page variable to the list of the sorted items */
        setPageVariable(results);
      }
      else {
        // This list is shared and immutable, so body code must not add to it.
        setPageVariable(Collections.EMPTY_LIST);
      }
      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Wraps failures from the comparator, such as an unreadable property.
      throw new ContainerJspException(e);
    }
  }

  /**
   * @see atg.web.tagsupport.PageVariableTagSupport#release
   */
  @Override
  public void release() {
    super.release();
    // Clears both inputs so the instance keeps no reference to the sorted collection.
    setCollection(null);
    setProperty(null);
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * Tag Extra Info class.
   *
   * @see javax.servlet.jsp.tagext.TagExtraInfo
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/SortTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    protected String getIdType(TagData pData) {
      return RETURN_TYPE;
    }
    
    protected String getTagName() {
      return TAG_NAME;
    }    

  }

}
