// Stand-in for the platform's form input tag, for building and running the library here; not part
// of it. It writes an input named by the bean property it sets.
package atg.taglib.dspjsp.elwrap;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class InputTagWrapper extends TagSupport {

  private String mType;
  private String mBean;
  private String mValue;

  public void setType(String pType) {
    mType = pType;
  }

  public void setBean(String pBean) {
    mBean = pBean;
  }

  public void setValue(String pValue) {
    mValue = pValue;
  }

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print("<input type=\"" + escape(mType) + "\" name=\"" + escape(mBean) + "\""
        + (mValue == null ? "" : " value=\"" + escape(mValue) + "\"") + "/>\n");
    }
    catch (IOException e) {
      throw new JspTagException(e);
    }
    return SKIP_BODY;
  }

  static String escape(String pText) {
    return pText.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }
}
