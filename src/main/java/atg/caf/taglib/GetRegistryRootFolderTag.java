/*
 * Looks up a registry through the inherited doGetRegistry and binds its root folder, found by
 * RegistryTreeUtils.getRootFolder, to the tag's page variable, or binds null when no registry is
 * found. The nested TEI reports the variable's type and the tag name from this class's constants,
 * so the page declares the variable as a RegistryItem. The body is always included, and any
 * exception raised during the lookup reaches the container wrapped in a ContainerJspException.
 */
package atg.caf.taglib;

import atg.assetregistry.Registry;
import atg.servlet.jsp.ContainerJspException;
import atg.web.assetregistry.RegistryItem;
import atg.web.assetregistry.RegistryTreeUtils;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetRegistryRootFolderTag
  extends RegistryTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetRegistryRootFolderTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "getRegistryRootFolder";
  /**
   * Returned by TEI.getIdType, so the page variable is declared with the RegistryItem type.
   */
  public static final String RETURN_TYPE = RegistryItem.class.getName();

  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * @exception JspException
   */
  public int doStartTag() throws JspException {
    try {
      Registry r = doGetRegistry();
      // The registry is null when the manager could not be resolved or has no registry by the
      // configured name.
      if (r != null) {
        setPageVariable(RegistryTreeUtils.getRootFolder(r));
      }
      else {
        // A missing registry gives a null result instead of an error, so the page must check the
        // variable itself.
        setPageVariable(null);
      }

      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Wrapping turns unchecked failures, such as a failed cast in the manager lookup, into the
      // JspException this method declares.
      throw new ContainerJspException(e);
    }
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * <code>getRegistryRootFolder</code> Tag Extra Info class.<br>
   *
   * @see javax.servlet.jsp.tagext.TagExtraInfo
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetRegistryRootFolderTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    protected String getIdType(TagData pData) {
      return RETURN_TYPE;
    }
    
    protected String getTagName() {
      return TAG_NAME;
    }    

  }

}
