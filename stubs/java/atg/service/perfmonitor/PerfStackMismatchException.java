// Stand-in for the platform's PerfStackMismatchException, for building and running the library
// here; not part of it.
package atg.service.perfmonitor;

/** An operation ended that is not the one last started on the thread. */
public class PerfStackMismatchException extends Exception {
  public PerfStackMismatchException(String pMessage) {
    super(pMessage);
  }
}
