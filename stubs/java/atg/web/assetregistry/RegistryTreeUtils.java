// Stand-in for the platform's registry tree utilities, for building and running the library here;
// not part of it. Each method walks the registry's tree.
package atg.web.assetregistry;

import atg.assetregistry.Registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RegistryTreeUtils {

  public static RegistryItem getRootFolder(Registry pRegistry) {
    return pRegistry.getRootFolder();
  }

  /**
   * The items of a folder, named by its path (the root when null) or, with pParentFolderIsId, by
   * its id; empty when there is no such folder. Assets are kept when pFilter is null or accepts
   * them, folders always. With pFoldersFirst the folders come before the assets. A folder on the
   * way to pOpenFolder (a path, or an id with pParentFolderIsId) is followed by its own items.
   */
  public static Collection<RegistryItem> getChildItems(Registry pRegistry, String pParentFolder,
                                                       String pOpenFolder, AssetRegistryFilter pFilter,
                                                       boolean pFoldersFirst, boolean pParentFolderIsId)
  {
    RegistryItem root = pRegistry.getRootFolder();
    RegistryItem parent = root;
    if (pParentFolder != null)
      parent = pParentFolderIsId ? findById(root, pParentFolder) : findByPath(root, pParentFolder);
    List<RegistryItem> items = new ArrayList<>();
    if (parent == null || !parent.isFolder())
      return items;
    RegistryItem open = null;
    if (pOpenFolder != null)
      open = pParentFolderIsId ? findById(root, pOpenFolder) : findByPath(root, pOpenFolder);
    addItems(parent, open, pFilter, pFoldersFirst, items);
    return items;
  }

  private static void addItems(RegistryItem pFolder, RegistryItem pOpen, AssetRegistryFilter pFilter,
                               boolean pFoldersFirst, List<RegistryItem> pItems)
  {
    List<RegistryItem> assets = new ArrayList<>();
    for (RegistryItem child : pFolder.getChildren()) {
      if (child.isFolder()) {
        pItems.add(child);
        if (pOpen != null && isAncestorOrSelf(child, pOpen))
          addItems(child, pOpen, pFilter, pFoldersFirst, pItems);
      }
      else if (pFilter == null || pFilter.accept(child)) {
        if (pFoldersFirst)
          assets.add(child);
        else
          pItems.add(child);
      }
    }
    pItems.addAll(assets);
  }

  private static boolean isAncestorOrSelf(RegistryItem pFolder, RegistryItem pItem) {
    for (RegistryItem item = pItem; item != null; item = item.getParent())
      if (item == pFolder)
        return true;
    return false;
  }

  /** The first asset, depth first, whose property's value is pValue; null when none is. */
  public static RegistryItem firstMatchingAsset(Registry pRegistry, String pProperty, String pValue) {
    return firstMatchingAsset(pRegistry.getRootFolder(), pProperty, pValue);
  }

  private static RegistryItem firstMatchingAsset(RegistryItem pFolder, String pProperty, String pValue) {
    for (RegistryItem child : pFolder.getChildren()) {
      RegistryItem match = child.isFolder() ? firstMatchingAsset(child, pProperty, pValue)
        : (String.valueOf(child.getPropertyValue(pProperty)).equals(pValue) ? child : null);
      if (match != null)
        return match;
    }
    return null;
  }

  /** The path of the folder holding the first matching asset; null when none matches. */
  public static String folderPathOfFirstMatchingAsset(Registry pRegistry, String pProperty, String pValue) {
    RegistryItem asset = firstMatchingAsset(pRegistry, pProperty, pValue);
    return (asset == null) ? null : asset.getParent().getPath();
  }

  private static RegistryItem findByPath(RegistryItem pRoot, String pPath) {
    RegistryItem item = pRoot;
    for (String name : pPath.split("/")) {
      if (name.length() == 0)
        continue;
      RegistryItem next = null;
      for (RegistryItem child : item.getChildren())
        if (child.getName().equals(name))
          next = child;
      if (next == null)
        return null;
      item = next;
    }
    return item;
  }

  private static RegistryItem findById(RegistryItem pItem, String pId) {
    if (pId.equals(pItem.getId()))
      return pItem;
    for (RegistryItem child : pItem.getChildren()) {
      RegistryItem found = findById(child, pId);
      if (found != null)
        return found;
    }
    return null;
  }
}
