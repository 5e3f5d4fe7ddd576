// Stand-in for the platform's VarIdTEI, for building and running the library here; not part of it.
package atg.web.tagsupport;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares a scripting variable for a tag's id attribute, of the type getIdType gives. The var
 * attribute names a page attribute only and declares nothing.
 */
public abstract class VarIdTEI extends TagExtraInfo {

  protected abstract String getIdType(TagData pData);

  protected abstract String getTagName();

  protected boolean isRequired() {
    return false;
  }

  protected int getVarScope() {
    return VariableInfo.AT_BEGIN;
  }

  @Override
  public VariableInfo[] getVariableInfo(TagData pData) {
    String id = pData.getAttributeString("id");
    if (id == null)
      return new VariableInfo[0];
    return new VariableInfo[] { new VariableInfo(id, getIdType(pData), true, getVarScope()) };
  }

  @Override
  public boolean isValid(TagData pData) {
    if (isRequired() && pData.getAttribute("id") == null) {
      System.err.println(getTagName() + ": the id attribute is required");
      return false;
    }
    return true;
  }
}
