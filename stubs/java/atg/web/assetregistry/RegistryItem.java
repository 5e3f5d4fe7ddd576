// Stand-in for the platform's registry item, for building and running the library here; not part
// of it. A folder or an asset of a registry, with its properties.
package atg.web.assetregistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistryItem {

  private final String mId;
  private final String mName;
  private final boolean mFolder;
  private final Map<String, Object> mProperties = new LinkedHashMap<>();
  private final List<RegistryItem> mChildren = new ArrayList<>();
  private RegistryItem mParent;

  public RegistryItem(String pId, String pName, boolean pFolder) {
    mId = pId;
    mName = pName;
    mFolder = pFolder;
  }

  public String getId() {
    return mId;
  }

  public String getName() {
    return mName;
  }

  public boolean isFolder() {
    return mFolder;
  }

  /** "/" for the root folder, else the parent's path and this item's name. */
  public String getPath() {
    if (mParent == null)
      return "/";
    String parentPath = mParent.getPath();
    return (parentPath.endsWith("/") ? parentPath : parentPath + "/") + mName;
  }

  public RegistryItem getParent() {
    return mParent;
  }

  public List<RegistryItem> getChildren() {
    return mChildren;
  }

  /** Adds pChild to this folder and returns it. */
  public RegistryItem addChild(RegistryItem pChild) {
    pChild.mParent = this;
    mChildren.add(pChild);
    return pChild;
  }

  public Map<String, Object> getProperties() {
    return mProperties;
  }

  public Object getPropertyValue(String pName) {
    return mProperties.get(pName);
  }

  public RegistryItem setPropertyValue(String pName, Object pValue) {
    mProperties.put(pName, pValue);
    return this;
  }

  public String toString() {
    return getPath();
  }
}
