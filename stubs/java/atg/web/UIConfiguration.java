// Stand-in for the platform's UI configuration component, for building and running the library
// here; not part of it.
package atg.web;

public class UIConfiguration {

  private boolean mNormalizeOutputXHTML = true;
  private final boolean mLoggingDebug = false;
  private final boolean mLoggingError = true;
  private String mContextRoot = "";

  public boolean getNormalizeOutputXHTML() {
    return mNormalizeOutputXHTML;
  }

  public void setNormalizeOutputXHTML(boolean pNormalizeOutputXHTML) {
    mNormalizeOutputXHTML = pNormalizeOutputXHTML;
  }

  public boolean isLoggingDebug() {
    return mLoggingDebug;
  }

  public boolean isLoggingError() {
    return mLoggingError;
  }

  /** The web application's context path, that the history page's URL starts with. */
  public String getContextRoot() {
    return mContextRoot;
  }

  public void setContextRoot(String pContextRoot) {
    mContextRoot = pContextRoot;
  }

  public void logDebug(String pMessage) {
    System.out.println("**** debug\tUIConfiguration\t" + pMessage);
  }

  public void logError(Exception pException) {
    System.err.println("**** Error\tUIConfiguration\t" + pException);
  }
}
