// Stand-in for the platform's ServletUtil, for building and running the library here; not part of it.
package atg.servlet;

import java.util.Locale;

import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.http.HttpServletRequest;

public class ServletUtil {

  static final ThreadLocal<DynamoHttpServletRequest> sCurrentRequest = new ThreadLocal<>();

  /** The request's DynamoHttpServletRequest, found among its wrappers, else a new one. */
  public static DynamoHttpServletRequest getDynamoRequest(ServletRequest pRequest) {
    for (ServletRequest r = pRequest; r != null; ) {
      if (r instanceof DynamoHttpServletRequest)
        return (DynamoHttpServletRequest) r;
      r = (r instanceof ServletRequestWrapper) ? ((ServletRequestWrapper) r).getRequest() : null;
    }
    return new DynamoHttpServletRequest((HttpServletRequest) pRequest, null);
  }

  /** The request served on this thread, set by RequestFilter. */
  public static DynamoHttpServletRequest getCurrentRequest() {
    return sCurrentRequest.get();
  }

  public static Locale getUserLocale(HttpServletRequest pRequest) {
    return pRequest.getLocale();
  }

  public static String getCurrentRequestURI(HttpServletRequest pRequest) {
    return pRequest.getRequestURI();
  }
}
