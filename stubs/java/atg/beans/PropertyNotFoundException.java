// Stand-in for the platform's PropertyNotFoundException, for building and running the library here;
// not part of it.
package atg.beans;

public class PropertyNotFoundException extends Exception {
  public PropertyNotFoundException(String pMessage, Throwable pCause) {
    super(pMessage, pCause);
  }
}
