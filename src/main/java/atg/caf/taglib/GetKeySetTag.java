package atg.caf.taglib;

import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Given a Map, sets an output page variable bound to the key set of that Map.
 *
 * @dspbean This tag is implemented as a Java class.
 *
 * @return Set
 **/
public class GetKeySetTag
  extends PageVariableTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetKeySetTag.java#2 $$Change: 651448 $";

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private Map mMap;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   *
   * @return the Map for which to get a key set 
   **/
  public Map getMap() {
    return mMap;
  }

  /**
   *
   * @param pMap the Map for which to get a key set 
   **/
  public void setMap(Map pMap) {
    mMap = pMap;
  }

  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * @see atg.web.tagsupport.PageVariableTagSupport#release
   */
  @Override
  public void release() {
    super.release();
    // Drops the map reference so the instance no longer holds it after release.
    setMap(null);
  }

  /**
   * @exception JspException
   */
  public int doStartTag() throws JspException {
    // The map must be non-null. A null map throws a NullPointerException, which is not wrapped in
    // a ContainerJspException. The stored set is the keySet view, so later changes to the map show
    // through it.
    setPageVariable(getMap().keySet());
    // The body runs even when the map is empty and the set has no elements.
    return EVAL_BODY_INCLUDE;
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * Tag Extra Info for this tag
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetKeySetTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    protected String getIdType(TagData pData) {
      // Must match the keySet value stored by doStartTag.
      return Set.class.getName();
    }
    
    protected String getTagName() {
      // A literal name, because this class has no TAG_NAME constant. The TEI uses it for its
      // debugging output.
      return "getKeySet";
    }    

  }

}
