// Stand-in for the platform's ResourceUtils, for building and running the library here; not part of it.
package atg.core.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceUtils {

  /** The message under pKey in pBundle; a missing key gives the key, named with its bundle. */
  public static String getMsgResource(String pKey, String pBundleName, ResourceBundle pBundle) {
    try {
      return pBundle.getString(pKey);
    }
    catch (MissingResourceException e) {
      return pKey + " (" + pBundleName + ")";
    }
  }
}
