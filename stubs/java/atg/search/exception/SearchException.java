// Stand-in for the platform's search exception, for building and running the library here; not
// part of it.
package atg.search.exception;

public class SearchException extends Exception {
  public SearchException(String pMessage) {
    super(pMessage);
  }
}
