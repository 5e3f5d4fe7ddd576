/*
 * Base class for the registry tags: it holds the registry name and the registry manager's
 * component path, and turns them into a Registry object during tag execution. Subclasses call
 * doGetRegistry from doStartTag, which calls getRegistryManager and then asks the manager for the
 * named registry. The manager is resolved from the current request and cached in mManager until
 * release or until the path changes, so pageContext must already be set when these methods run.
 */
package atg.caf.taglib;

import atg.assetregistry.Registry;
import atg.assetregistry.RegistryManager;
import atg.servlet.ServletUtil;
import atg.web.tagsupport.PageVariableTagSupport;

public class RegistryTagSupport
  extends PageVariableTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/RegistryTagSupport.java#2 $$Change: 651448 $";

  public static final String REGISTRY_MANAGER_PATH = "/atg/assetregistry/RegistryManager";

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private RegistryManager mManager;
  private String mRegistry;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * @dspbean The name of the registry
   */
  public void setRegistry(String pRegistry) {
    mRegistry = pRegistry;
  }

  /**
   * @dspbean The name of the registry to lookup
   */
  public String getRegistry() {
    return mRegistry;
  }

  /**
   * Default path, used unless a page sets the registryManagerPath attribute.
   */
  private String mRegistryManagerPath = REGISTRY_MANAGER_PATH;

  public void setRegistryManagerPath(String pRegistryManagerPath) {
    mRegistryManagerPath = pRegistryManagerPath;
  }

  public String getRegistryManagerPath() {
    return mRegistryManagerPath;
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
    setRegistry(null);
    // Dropping the cached manager makes a reused handler resolve it again from its next request.
    mManager = null;
  }

  //-------------------------------------------------------------------------
  // Protected Methods 
  //-------------------------------------------------------------------------

  /**
   * Returns the registry manager using the path from either the registryManagerPath
   * property, or the default path
   */
  protected RegistryManager getRegistryManager() {
    // The cache is kept only while its absolute name matches the current path, ignoring case, so
    // changing the path to another component forces a new lookup; a null path never matches, so it
    // resolves every time.
    if (mManager == null || 
        !mManager.getAbsoluteName().equalsIgnoreCase(getRegistryManagerPath())) {
      // The cast throws ClassCastException if the path names a component that is not a
      // RegistryManager.
      mManager = (RegistryManager) ServletUtil.getDynamoRequest(pageContext.getRequest())
        .resolveName(getRegistryManagerPath());
    }
    return mManager;
  }

  /**
   * Returns the registry based on the registry property
   */
  protected Registry doGetRegistry() {
    RegistryManager rm = getRegistryManager();
    if (rm != null) {
      return rm.getRegistry(getRegistry());
    }
    // A null here tells callers that no registry is available, and they bind a null page variable.
    return null;
  }

}
