// Stand-in for the platform's PageVariableTagSupport, for building and running the library here;
// not part of it.
package atg.web.tagsupport;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A tag that stores its result in page scope under its var attribute, else under its id.
 */
public class PageVariableTagSupport extends TagSupport {

  private String mVar;

  public String getVar() {
    return mVar;
  }

  public void setVar(String pVar) {
    mVar = pVar;
  }

  /** Stores the value under var, else under id; null removes the attribute. */
  protected void setPageVariable(Object pValue) {
    String name = (mVar != null) ? mVar : getId();
    if (name == null)
      return;
    if (pValue == null)
      pageContext.removeAttribute(name, PageContext.PAGE_SCOPE);
    else
      pageContext.setAttribute(name, pValue, PageContext.PAGE_SCOPE);
  }

  @Override
  public void release() {
    super.release();
    mVar = null;
  }

  /** The TEI of a page variable tag. */
  public static abstract class TEI extends VarIdTEI {
  }
}
