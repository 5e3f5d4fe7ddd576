// Stand-in for the platform's request, for building and running the library here; not part of it.
// Components are the servlet context's attributes named by their absolute paths.
package atg.servlet;

import java.security.SecureRandom;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class DynamoHttpServletRequest extends HttpServletRequestWrapper {

  private static final String CONFIRMATION_NUMBER = DynamoHttpServletRequest.class.getName() + ".confirmation";
  private static final SecureRandom sRandom = new SecureRandom();

  private final HttpServletResponse mResponse;

  public DynamoHttpServletRequest(HttpServletRequest pRequest, HttpServletResponse pResponse) {
    super(pRequest);
    mResponse = pResponse;
  }

  /** The component registered under the absolute path pName, or null. */
  public Object resolveName(String pName) {
    return (pName == null) ? null : getServletContext().getAttribute(pName);
  }

  /** pURL with the session id where the response needs it; the flags are the platform's. */
  public String encodeURL(String pURL, boolean pEncodeParameters, boolean pClearParameters,
                          boolean pIsImageURL, boolean pPrependMountPoint)
  {
    return (mResponse == null) ? pURL : mResponse.encodeURL(pURL);
  }

  /** One random number for the session, made at its first use. */
  public long getSessionConfirmationNumber() {
    HttpSession session = getSession();
    synchronized (session) {
      Long number = (Long) session.getAttribute(CONFIRMATION_NUMBER);
      if (number == null) {
        number = Long.valueOf(sRandom.nextLong() & Long.MAX_VALUE);
        session.setAttribute(CONFIRMATION_NUMBER, number);
      }
      return number.longValue();
    }
  }
}
