// Stand-in for the platform's registry manager component, for building and running the library
// here; not part of it.
package atg.assetregistry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryManager {

  private final String mAbsoluteName;
  private final Map<String, Registry> mRegistries = new LinkedHashMap<>();

  /** @param pAbsoluteName the path the manager is registered under */
  public RegistryManager(String pAbsoluteName) {
    mAbsoluteName = pAbsoluteName;
  }

  public String getAbsoluteName() {
    return mAbsoluteName;
  }

  public void addRegistry(Registry pRegistry) {
    mRegistries.put(pRegistry.getName(), pRegistry);
  }

  /** The registry of that name, or null. */
  public Registry getRegistry(String pName) {
    return mRegistries.get(pName);
  }
}
