// Stand-in for the platform's access controller type, for building and running the library here;
// not part of it. The page hands in an implementation.
package atg.userprofiling;

import atg.servlet.DynamoHttpServletRequest;

public interface AccessController {
  /** Whether pProfile may have pRequest. */
  boolean allowAccess(Profile pProfile, DynamoHttpServletRequest pRequest);
}
