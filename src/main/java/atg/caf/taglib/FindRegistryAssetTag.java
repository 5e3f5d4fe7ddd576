package atg.caf.taglib;

import atg.assetregistry.Registry;
import atg.servlet.jsp.ContainerJspException;
import atg.web.assetregistry.RegistryItem;
import atg.web.assetregistry.RegistryTreeUtils;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Given a registry name, a property name and a value, finds the first
 * {@link atg.web.assetregistry.RegistryItem} object whose property
 * matches the specified value.  Only searches items within the
 * named registry.  
 * 
 * @dspbean This tag is implemented as a Java class.
 * @return {@link atg.web.assetregistry.RegistryItem}
 * 
 **/
public class FindRegistryAssetTag
  extends RegistryTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/FindRegistryAssetTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "findRegistryAsset";
  /**
   * The TEI declares the page variable with this type, so the value stored by doStartTag is
   * expected to be a RegistryItem or null.
   */
  public static final String RETURN_TYPE = RegistryItem.class.getName();

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private String mProperty;
  private String mValue;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * @dspbean The name of the property to check for value
   */
  public void setProperty(String pProperty) {
    mProperty = pProperty;
  }

  /**
   * @return the name of the property to check for value
   */
  public String getProperty() {
    return mProperty;
  }

  /**
   * @dspbean The value to look for.
   */
  public void setValue(String pValue) {
    mValue = pValue;
  }

  /**
   * @return the value to look for
   */
  public String getValue() {
    return mValue;
  }

  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * @exception JspException thrown typically for a ContainerJspException
   */
  public int doStartTag() throws JspException {
    try {
      // Null when no registry manager resolves; a null from the manager's registry lookup takes
      // the same branch.
      Registry r = doGetRegistry();
      if (r != null) {
        // Property and value are passed through as set, null included. Only the first matching
        // item is stored, even when several match.
        setPageVariable(RegistryTreeUtils.firstMatchingAsset(r, 
                                                             getProperty(), 
                                                             getValue()));
      }
      else {
        // Stores null explicitly so the variable is always set, even without a registry.
        setPageVariable(null);
      }

      // The body runs in every case, including when nothing matched.
      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Wraps any exception from the lookup, runtime ones included.
      throw new ContainerJspException(e);
    }
  }

  /**
   * @see atg.web.tagsupport.PageVariableTagSupport#release
   */
  @Override
  public void release() {
    super.release();
    // Clears the search criteria. super.release also clears the registry name and the cached
    // manager.
    setProperty(null);
    setValue(null);
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * Tag Extra Info class for this tag
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/FindRegistryAssetTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    protected String getIdType(TagData pData) {
      return RETURN_TYPE;
    }
    
    protected String getTagName() {
      return TAG_NAME;
    }    
  }

}
