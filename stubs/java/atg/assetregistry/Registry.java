// Stand-in for the platform's asset registry, for building and running the library here; not part
// of it. A named tree of folders and assets under one root folder.
package atg.assetregistry;

import atg.web.assetregistry.RegistryItem;

public class Registry {

  private final String mName;
  private final RegistryItem mRootFolder;

  public Registry(String pName, RegistryItem pRootFolder) {
    mName = pName;
    mRootFolder = pRootFolder;
  }

  public String getName() {
    return mName;
  }

  public RegistryItem getRootFolder() {
    return mRootFolder;
  }
}
