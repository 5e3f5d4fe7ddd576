// Stand-in for the platform's ContainerJspException, for building and running the library here;
// not part of it.
package atg.servlet.jsp;

import javax.servlet.jsp.JspException;

/** A JspException that carries the exception it wraps. */
public class ContainerJspException extends JspException {
  public ContainerJspException(Throwable pCause) {
    super(pCause);
  }
}
