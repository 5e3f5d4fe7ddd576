// Stand-in for the platform's asset registry filter component, for building and running the
// library here; not part of it. It keeps the assets whose property has the given value.
package atg.web.assetregistry;

public class AssetRegistryFilter {

  private final String mProperty;
  private final String mValue;

  public AssetRegistryFilter(String pProperty, String pValue) {
    mProperty = pProperty;
    mValue = pValue;
  }

  public boolean accept(RegistryItem pAsset) {
    return mValue.equals(String.valueOf(pAsset.getPropertyValue(mProperty)));
  }
}
