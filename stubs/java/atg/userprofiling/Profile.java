// Stand-in for the platform's user profile, for building and running the library here; not part
// of it. A profile's properties by name.
package atg.userprofiling;

import java.util.HashMap;
import java.util.Map;

public class Profile {

  private final Map<String, Object> mProperties = new HashMap<>();

  public Object getPropertyValue(String pName) {
    return mProperties.get(pName);
  }

  public Profile setPropertyValue(String pName, Object pValue) {
    mProperties.put(pName, pValue);
    return this;
  }
}
