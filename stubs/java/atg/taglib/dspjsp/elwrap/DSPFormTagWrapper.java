// Stand-in for the platform's form tag, for building and running the library here; not part of it.
// It writes the form element; the server side of a form handler submission is the platform's.
package atg.taglib.dspjsp.elwrap;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class DSPFormTagWrapper extends TagSupport {

  private String mAction;
  private String mFormid;
  private String mMethod;

  public void setAction(String pAction) {
    mAction = pAction;
  }

  public void setFormid(String pFormid) {
    mFormid = pFormid;
  }

  public void setMethod(String pMethod) {
    mMethod = pMethod;
  }

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print("<form action=\"" + InputTagWrapper.escape(mAction) + "\" id=\""
        + InputTagWrapper.escape(mFormid) + "\" method=\""
        + InputTagWrapper.escape(mMethod == null ? "post" : mMethod) + "\">\n");
    }
    catch (IOException e) {
      throw new JspTagException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().print("</form>\n");
    }
    catch (IOException e) {
      throw new JspTagException(e);
    }
    return EVAL_PAGE;
  }
}
