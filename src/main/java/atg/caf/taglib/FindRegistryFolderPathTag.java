package atg.caf.taglib;

import atg.assetregistry.Registry;
import atg.servlet.jsp.ContainerJspException;
import atg.web.assetregistry.RegistryTreeUtils;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Given a registry name and a string, finds the path of the first 
 * folder whose matching property of any child item is the same as the
 * specified string.
 *
 * @dspbean This tag is implemented as a Java class.
 * @return String
 **/
public class FindRegistryFolderPathTag
  extends RegistryTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/FindRegistryFolderPathTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "findRegistryFolderPath";
  /**
   * The TEI declares a String, so the stored value is a folder path or null.
   */
  public static final String RETURN_TYPE = String.class.getName();

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private String mProperty;
  private String mValue;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * @dspbean name of the property to look for in each asset of each folder.
   */
  public void setProperty(String pProperty) {
    mProperty = pProperty;
  }

  public String getProperty() {
    return mProperty;
  }

  /**
   * @dspbean value to look for in each asset of each folder
   */
  public void setValue(String pValue) {
    mValue = pValue;
  }

  public String getValue() {
    return mValue;
  }

  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * @exception JspException
   */
  public int doStartTag() throws JspException {
    try {
      // Null when no registry manager resolves; the page variable is then set to null below.
      Registry r = doGetRegistry();
      if (r != null) {
        // Stores the path of the folder that holds the first matching asset, not the asset itself.
        setPageVariable(RegistryTreeUtils.folderPathOfFirstMatchingAsset(r, 
                                                                         getProperty(), 
                                                                         getValue()));
      }
      else {
        // Stores null explicitly so the variable is defined even when there is no registry.
        setPageVariable(null);
      }

      // The body runs whether or not a folder was found.
      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Every exception from the lookup is wrapped, runtime ones included.
      throw new ContainerJspException(e);
    }
  }

  /**
   * @see atg.web.tagsupport.PageVariableTagSupport#release
   */
  @Override
  public void release() {
    super.release();
    // Clears the criteria. super.release clears the registry name and the cached manager.
    setProperty(null);
    setValue(null);
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * Tag Extra Info class for this tag
   **/
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/FindRegistryFolderPathTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    protected String getIdType(TagData pData) {
      return RETURN_TYPE;
    }
    
    protected String getTagName() {
      return TAG_NAME;
    }
    
  }

}
