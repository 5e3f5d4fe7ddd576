package atg.caf.taglib;

import atg.beans.DynamicBeans;
import atg.beans.PropertyNotFoundException;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Gets a bean's property using the DynamicBeans package
 *
 * @dspbean This tag is implemented as a Java class.
 * @return Object
 * 
 * @see atg.beans.DynamicBeans
 * 
 */
public class GetPropertyValueTag 
  extends PageVariableTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetPropertyValueTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "getPropertyValue";
  /**
   * Object, because the property can be of any type and its value can be null.
   */
  public static final String RETURN_TYPE = Object.class.getName();

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private Object mTarget = null;
  private String mProperty = null;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * @return the Object to get property value from
   */
  public Object getTarget() {
    return mTarget;
  }

  /**
   * @param pTarget the Object to get property value from
   */
  public void setTarget(Object pTarget) {
    mTarget = pTarget;
  }

  /**
   * @return the property to get
   */
  public String getProperty() {
    return mProperty;
  }
  
  /**
   * @param pProperty the property to get
   */
  public void setProperty(String pProperty) {
    mProperty = pProperty;
  }
  
  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * Resets the target and property.
   */
  @Override
  public void release() {
    super.release();
    // Clears target and property so a released instance keeps no reference to the bean.
    setTarget(null);
    setProperty(null);
  }
  
  /**
   * @throws atg.servlet.jsp.ContainerJspException thrown if
   * property not found
   */
  public int doStartTag() throws JspException {
    try {
      // DynamicBeans reads the named property, so target can be any bean it supports rather than
      // one fixed class. A null value is stored as is.
      setPageVariable(DynamicBeans.getSubPropertyValue(getTarget(), getProperty()));

      // The body runs whatever value was read.
      return EVAL_BODY_INCLUDE;
    }
    catch (PropertyNotFoundException pnfe) {
      // Only a missing property is wrapped. Other runtime exceptions from the lookup propagate
      // unchanged.
      throw new ContainerJspException(pnfe);
    }
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * @see atg.web.tagsupport.PageVariableTagSupport.TEI
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetPropertyValueTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    protected String getIdType(TagData pData) {
      return RETURN_TYPE;
    }
    
    protected String getTagName() {
      return TAG_NAME;
    }    

  }

}
