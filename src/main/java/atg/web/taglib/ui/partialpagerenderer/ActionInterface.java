package atg.web.taglib.ui.partialpagerenderer;

import atg.taglib.dspjsp.elwrap.DSPFormTagWrapper;

import java.util.List;

/**
 * Internal interface that provides the methods for the action tag. This is
 * particularly useful so that nested tags do not need to know the
 * name of the class in which they need to do real work.
 * 
 * This is the glue interface that allows a nested Show/Hide element to locate
 * the action with which it needs to share data. 
 */
public interface ActionInterface
  {
  public static final String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/ActionInterface.java#2 $$Change: 651448 $";
  
  /**
   * Gets the identifier for this action within the partial page rendering 
   * operation.
   * 
   * @return String incoming ID value.
  */
  public String getActionId ();
  
  
  /**
   * Gets the path to the bean that is to be invoked.
   * 
   * @return String incoming bean path name
  */
  public String getBean ();
  
  
  /**
   * Gets the DSP:FORM tag that corresponds to the action id value. This 
   * is the form tag that this action contains in order to communicate back
   * to the controller.
   * 
   * @return DSPFormTagWrapper found and returned from
   * processing of the action tag.
   */
  public DSPFormTagWrapper getFormTag ();
  
  
  /**
   * Gets the list of element IDs that will be hidden as a result of a 
   * operation.
   * 
   * @return List element that is hidden.
   */
  public List getHideElementIds ();
  
  
  /**
   * Gets the handler method name of the bean that will be invoked for this
   * action tag.
   * 
   * @return String containing the handler name.
   */
  public String getHandler ();
  
  
  /**
   * Gets the form HTTP method.
   * 
   * @return String containing the form method.
   */
  public String getMethod ();
  
  
  /**
   * Gets the protocol that will be used for this action tag; fully
   * qualified would be "struts" or "formhandlers". This determines the 
   * type of action that occurs as a result of this tag processing.
   * 
   * @return String containing the protocol that was entered as an attribute 
   * on this tag; struts or formhandlers.
   */
  public String getProtocol ();
  
  
  /**
   * Gets the list of element IDs that will be shown as a result of a 
   * operation.
   * 
   * @return List element that is shown.
   */
  public List getShowElementIds ();
  
  
  /**
   * Gets the content success URL. This URL reference is to a JSP contents to
   * use for a success return condition.
   * 
   * @return String web application server relative context path to the
   * JSP page.
   */
  public String getSuccessUrl ();
  
  
  /**
   * Gets the URL that will be invoked for this action. 
   * 
   * @return  String URL of the action to be called.
   */
  public String getUrl ();
  
  } // end interface ActionInterface definition
