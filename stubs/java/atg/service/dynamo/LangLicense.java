// Stand-in for the platform's LangLicense, for building and running the library here; not part of it.
package atg.service.dynamo;

import java.util.Locale;

public class LangLicense {
  /** The default locale. */
  public static Locale getLicensedDefault() {
    return Locale.getDefault();
  }
}
