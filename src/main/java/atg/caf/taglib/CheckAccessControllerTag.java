package atg.caf.taglib;

import atg.servlet.ServletUtil;
import atg.servlet.jsp.ContainerJspException;
import atg.userprofiling.AccessController;
import atg.userprofiling.Profile;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * <code>checkAccessController</code> is an example of a "custom tag".  Like any
 * tag, it has a <code>doStartTag()</code> method which is called as the tag executes
 * to perform the desired functionality.  This tag checks to see if the <code>Profile</code>
 * passed in is allowed access to the request using the <code>accessController</code>,
 * and binds the result as a <code>Boolean</code> page variable.
 *
 * @see atg.web.tagsupport.PageVariableTagSupport
 * @see atg.caf.taglib.CheckAccessControllerTag.TEI
 **/
public class CheckAccessControllerTag extends PageVariableTagSupport {

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/CheckAccessControllerTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "checkAccessController";
  /**
   * The TEI declares the page variable with this type, so doStartTag must always store a Boolean.
   */
  public static final String RETURN_TYPE = Boolean.class.getName();

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private AccessController mAccessController;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * Sets the property AccessController.
   *
   * @param pAccessController the AccessController to validate
   **/
  public void setAccessController(AccessController pAccessController) {
    mAccessController = pAccessController;
  }

  /**
   * Retrieves the AccessController being checked.
   *
   * @return the current value of the AccessController, null if one hasn't been set yet.
   **/
  public AccessController getAccessController() {
    return mAccessController;
  }

  
  /**
   * Passed to allowAccess exactly as set. This tag does no null check of its own.
   */
  private Profile mProfile;
  
  public void setProfile(Profile pProfile) {
    mProfile = pProfile;
  }
  
  public Profile getProfile() {
    return mProfile;
  }
  
  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * Checks whether the profile is allowed access to the current request
   * according to the Access Controller.
   * 
   * @exception JspException Any <code>JspException</code> encountered should be thrown 
   **/
  public int doStartTag() throws JspException {
    try {
      // accessController must be set. A null controller throws a NullPointerException here, and
      // the catch below wraps it. The servlet request is converted to a Dynamo request because
      // that is the form allowAccess receives. The stored value is always a Boolean, never null.
      setPageVariable(new Boolean(getAccessController()
                                    .allowAccess(getProfile(),
                                                 ServletUtil.getDynamoRequest(pageContext.getRequest()))));
      
      // The body is evaluated whether access was allowed or denied. Pages branch on the variable,
      // not on whether the body is skipped.
      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Every failure, runtime ones included, reaches the page as a ContainerJspException that
      // carries the original cause.
      throw new ContainerJspException(e);
    }
  }

  /**
   * Resets member variables.
   *
   **/
  @Override
  public void release() {
    super.release();
    // Clears the per-use attributes so no controller or profile stays referenced once the instance
    // is released.
    setAccessController(null);
    setProfile(null);
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * <code>checkAccessController</code> Tag Extra Info class.<br>
   *
   * @see javax.servlet.jsp.tagext.TagExtraInfo
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/CheckAccessControllerTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------

    /**
     * Returns the class of the variable defined for this tag.
     *
     * @param pData a structure containing information about all attributes. An attribute is identified
     * by its name, and may or may not have a value.  If it has a value, that value is discovered at 
     * translation-time.  Attributes with run-time values are not processed.
     * 
     * @return the class name as a string 
     **/
    protected String getIdType(TagData pData) {
      return RETURN_TYPE;
    }
  
    /**  
     * Returns the tag name associated with this TEI.  This tag is used
     * for debugging output to the screen.
     *  
     * @return the name of this tag
     *
     **/
    protected String getTagName() {
      return TAG_NAME;
    }

  }

}
