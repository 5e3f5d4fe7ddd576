// Stand-in for the platform's import bean tag, for building and running the library here; not part
// of it. It makes the component at the bean path a page attribute.
package atg.taglib.dspjsp.elwrap;

import atg.servlet.ServletUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ImportBeanTagWrapper extends TagSupport {

  private String mBean;
  private String mVar;

  public void setBean(String pBean) {
    mBean = pBean;
  }

  public void setVar(String pVar) {
    mVar = pVar;
  }

  /** Stores the component under var, else under the last name of its path. */
  public int doStartTag() throws JspException {
    Object component = ServletUtil.getDynamoRequest(pageContext.getRequest()).resolveName(mBean);
    String name = (mVar != null) ? mVar : mBean.substring(mBean.lastIndexOf('/') + 1);
    if (component != null)
      pageContext.setAttribute(name, component);
    return SKIP_BODY;
  }
}
