package atg.web.taglib.ui.partialpagerenderer;

import javax.servlet.jsp.JspTagException;

/**
 * A JspTagException with a message and the exception that caused it.
 */
public class ContainerJspTagException extends JspTagException {

  public ContainerJspTagException(String pMessage, Throwable pCause) {
    super(pMessage, pCause);
  }
}
