package atg.web.taglib.ui.partialpagerenderer;

import atg.servlet.DynamoHttpServletRequest;
import atg.servlet.ServletUtil;
import atg.taglib.dspjsp.elwrap.DSPFormTagWrapper;
import atg.taglib.dspjsp.elwrap.ImportBeanTagWrapper;
import atg.taglib.dspjsp.elwrap.InputTagWrapper;
import atg.web.UIConfiguration;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The internal action class that is used to perform operations outside the
 * partial page renderer element. It writes a script object describing the
 * action to the page and, for the form handler protocol, a DSP form with
 * the hidden success/error URL inputs and the submit input for the handler.
 * <p>
 * In order to trigger an external activity, programmers must specify various 
 * attributes of the action, including the URL to call, the event handler to 
 * call, and possibly one or more URLs that will be called as a result of an 
 * error or a success situation.
 * <p>
 * A description of the attributes is shown here for your reference. See the
 * description of the attributes on the class variables.
 * <p>
 * actionId   - defines the ID for the internal action operation; used to
 *              refer to the action operation as a script window object.
 *              This is a required parameter.
 * bean       - The dynamo bean path name to be invoked, yielding an ImportBean
 *              tag of the specified dynamo bean object. This is a required 
 *              parameter.
 * debugElementId 
 *            - identifies the page element that will display our debug
 *              information when this action is executed.
 * debugLevel - identifies the level of debugging that will appear in the
 *              debug page element specified within the debugElementId 
 *              parameter value.
 * errorUrl   - (optional) specifies the URL of a JSP that is to be invoked in 
 *              the event of an error in the Dynamo form handler operation.
 * handler    - (required) defines the name of the FormHandler bean method 
 *              that must be invoked as a result of this action.
 * method     - (optional) defines the method attribute of a form (POST or
 *              GET). When using struts actions, this attribute is optional.
 * protocol   - Either struts or formhandlers (for form handlers) must be
 *              present.
 * recordHistory 
 *            - when set to true, the action is given the URL of the partial
 *              page renderer history JSP page so that history is recorded.
 *              The containing page must contain the history tag.
 * redirectToErrorUrl
 *            - A boolean attribute that indicates that the response from an
 *              error condition should be sent to the error URL specified.
 * successUrl - (optional) specifies page to redirect to upon success of the 
 *              operation.
 * synchronizeTransaction
 *            - When this attribute is set to true, the action is flagged to
 *              synchronize the transaction of this particular action.
 * url        - (required) defines the Dynamo form handler bean URL for the 
 *              action associated with this element.
 * useRequestDispatcherForward
 *            - Indicates whether the request dispatcher forward is used for
 *              the destination page of this call. Defaults to true.
 */
public class Action
  extends TagSupport
  implements ActionInterface
  {
  private static final long serialVersionUID = 7005712523342415126L;
  /**
   * Class version string
   */
  public static String CLASS_VERSION = 
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/Action.java#2 $$Change: 651448 $";

  public static final String ACTION_OBJECT_NAME = "Action";
  public static final String AJAX_IMPLEMENTATION = "__ajax_impl";
  public static final String CLEAN_OUTPUT_ATTRIBUTE = "CLEAN_OUTPUT";
  public static final String DEBUG_NONE = "none";
  public static final String DEBUG_VERBOSE = "verbose";
  public static final String DELIMITER = ".";
  /**
   * hidden type input field
   */
  public static final String DSP_INPUT_TYPE_HIDDEN = "hidden";
  /**
   * submit type input field
   */
  public static final String DSP_INPUT_TYPE_SUBMIT = "submit";
  /**
   * text type input field
   */
  public static final String DSP_INPUT_TYPE_TEXT = "text";
  public static final String ELEMENT_SEPARATOR = 
    "<701cf83a4e9f>";
  public static final String ERROR_ELEMENTS_PREFIX = "__ppr_errorelements_";
  public static final String FORM_HANDLER_ERROR_URL_PROPERTY = "errorURL";
  public static final String FORM_HANDLER_SUCCESS_URL_PROPERTY = "successURL";
  public static final String HIDE_ELEMENTS_PREFIX = "__ppr_hideelements_";
  public static final String HTTP_PORT_SEPARATOR = ":";
  public static final String HTTP_SCHEME_SEPARATOR =  "://";
  public static final String NO_DSP_ATTRIBUTE = "NO_DSP";
  public static final String PARTIAL_PAGE_RENDERER_OBJECT_NAME = "PartialPageRenderer";
  public static final String PARTIAL_PAGE_RENDERER_PREFIX = "__ppr_";
  public static final String PROTOCOL_FORM_HANDLERS = "formhandlers";
  public static final String PROTOCOL_STRUTS = "struts";
  public static final String SHOW_ELEMENTS_PREFIX = "__ppr_showelements_";
  public static final String WEB_UI_CONFIGURATION_ATTRIBUTE = "WEB_UI_CONFIGURATION";
  public static final String WEB_UI_CONFIGURATION_BEAN = "/atg/web/ui/UIConfiguration";
  
  // Private var representing our reference to the DSP:Form tag.
  DSPFormTagWrapper mFormTag = null;
  // Collection of the elements that we should hide on the page as a result
  // of this action.
  List              mHideElementIds = new LinkedList ();
  // Collection of the elements that we should show on the page as a result
  // of the completion this action.
  List              mShowElementIds = new LinkedList ();
  
  // Enclosed id of this tag.
  protected String mActionId = null;
  // Expression path to the bean to invoke for this action.
  protected String mBean = null;
  // ID of the debug element where the output will be deposited.
  protected String mDebugElementId = null;
  // Debug level (default none)
  protected String mDebugLevel = DEBUG_NONE;
  // Error URL full path that will be invoked in the case of processing errors
  // resulting from the action.
  protected String mErrorUrl = null;
  // Handler method name of the bean to be invoked for this action.
  protected String mHandler = null;
  // Form post method
  protected String mMethod = null;
  // Operation protocol to invoke; options are struts (for a Action call type)
  // or formhandlers for a Dynamo form handler call.
  protected String mProtocol = null;
  // Records history on each operation. The container JSP must contain the history
  // tag.
  protected boolean mRecordHistory = false;
  // Redirect to the error URL page when we encounter an error condition.
  protected boolean mRedirectToErrorUrl = false;
  // Success URL full path that will be invoked in the case of successfully
  // performing the Dynamo form handler method. This is an optional parameter.
  protected String mSuccessUrl = null;
  // Synchronize the transaction so that the response does not occur too soon
  protected boolean mSynchronizeTransaction = false;
  
  // URL where the action will be performed.
  protected String mUrl = null;
  // Use the request dispatcher forward when calling nested JSPs or sub-pages.
  protected boolean mUseRequestDispatcherForward = true;

  /**
   * Class Constructor.
   */
  public Action ()
    {
    super ();
    } // end Action() constructor

  //-----------------------------------------------------------------------
  // Tag Lifecycle Event Methods
  //-----------------------------------------------------------------------
  /**
   * Called when this tag starts. Our main purpose is to ensure that the
   * form tag structure is written and processed appropriately and that
   * the page contains the script object for the action given the
   * protocol chosen.
   * 
   * @exception JspTagException
   */
  @Override
  public int doStartTag ()
    throws JspTagException
    {
    // Clear our state at the begin tag of this object.
    this.resetState ();
    
    try
      {
      JspWriter writer = this.pageContext.getOut ();
      
      // Determine if clean output is needed (used by when this is called 
      // by JSON AJAX solutions).
      boolean cleanOutput = false;
      String cleanOutputAttrib = (String)this.pageContext.getRequest ()
          .getAttribute (CLEAN_OUTPUT_ATTRIBUTE);
      if (cleanOutputAttrib != null && Boolean.valueOf (cleanOutputAttrib))
        {
        cleanOutput = true;
        }
      
      // If our protocol is for a dynamo form handler call protocol, then
      // start a form tag instance and access (using the page context)
      // the bean whose name is prescribed by the bean parameter.
      if (this.mProtocol != null && 
        this.mProtocol.equals (Action.PROTOCOL_FORM_HANDLERS))
        {
        // Determine if form tag is needed (used by when this is called 
        // by JSON AJAX solutions).
        boolean useDsp = true;
        String noDsp = (String)this.pageContext.getRequest ()
          .getAttribute (NO_DSP_ATTRIBUTE);
        if (noDsp != null && Boolean.valueOf (noDsp))
          {
          useDsp = false;
          }
        
        if (useDsp)
          {
          // Check the presence of the value in our IMPORT.BEAN operation. If
          // it exists in the scripting page environment, use it. If not,
          // created it. It is important to make sure that we re-use an existing
          // object and not create two instances of them for the same page.
          ImportBeanTagWrapper importBeanTag = (ImportBeanTagWrapper)this.pageContext
              .getAttribute (this.mBean);
          if (importBeanTag == null)
            {
            // Create the tag, add it as an attribute.
            importBeanTag = new ImportBeanTagWrapper ();
            importBeanTag.setPageContext (this.pageContext);
            importBeanTag.setParent (this);
            importBeanTag.setBean (this.mBean);
            importBeanTag.doStartTag (); 
            importBeanTag.doEndTag ();
            this.pageContext.setAttribute (this.mBean, importBeanTag);
            }
          
          // Create the DSP:FORM tag and use our generated id as the form 
          // ID value. This will ensure that this object is unique within
          // this page and thus can be used in an AJAX call and within
          // the page.
          this.mFormTag = new DSPFormTagWrapper ();
          this.mFormTag.setPageContext (this.pageContext);
          this.mFormTag.setParent (this);
          this.mFormTag.setAction (mUrl);
          this.mFormTag.setFormid (mActionId);
          this.mFormTag.setMethod (this.mMethod);
          this.mFormTag.doStartTag ();
          }

        // Set the URL session confirmation number. This is needed to pass
        // the number back and forth into the session. W/o this value, we
        // get invalid session confirmation message errors.
        DynamoHttpServletRequest request = ServletUtil.getCurrentRequest ();
        this.mUrl = Action.setConfirmationNumberURL (this.mUrl, request);
        
        // Now, encode the URL.
        this.mUrl = request.encodeURL (this.mUrl, true, true, false, true);
        
        // When the DSP form is in use, register it and add its inputs.
        if (useDsp)
          {
          this.pageContext.setAttribute (this.mUrl, this.mFormTag);
          
          // ActionId is the same as the formid and must also be unique.
          // Next step is to create the two hidden variables within the 
          // HTML form data. The two hidden variables are "successURL" and 
          // the "errorURL".
          // Let's configure the success/error URL and add that value
          // as a hidden DSP:INPUT type of hidden.
          this.mSuccessUrl = Action.setConfirmationNumberURL (
            this.mSuccessUrl, request);
          InputTagWrapper inputTag = new InputTagWrapper ();
          inputTag.setPageContext (this.pageContext);
          inputTag.setParent (this.mFormTag);
          inputTag.setType (DSP_INPUT_TYPE_HIDDEN);
          inputTag.setBean (
            Action.computeSimpleBeanName (this.mBean) + Action.DELIMITER +
              FORM_HANDLER_SUCCESS_URL_PROPERTY);
          inputTag.setValue (this.mSuccessUrl);
          inputTag.doStartTag ();
          inputTag.doEndTag ();
          
          // Configure the error display URL that this form will return
          // in the event of an error. This is an optional value.
          if (this.mErrorUrl != null)
            {
            this.mErrorUrl = Action.setConfirmationNumberURL (
              this.mErrorUrl, request);
            inputTag = new InputTagWrapper ();
            inputTag.setPageContext (this.pageContext);
            inputTag.setParent (this.mFormTag);
            inputTag.setType (DSP_INPUT_TYPE_HIDDEN);
            inputTag.setBean (
              Action.computeSimpleBeanName (this.mBean) + Action.DELIMITER
                + FORM_HANDLER_ERROR_URL_PROPERTY);
            inputTag.setValue (this.mErrorUrl);
            inputTag.doStartTag ();
            inputTag.doEndTag ();
            }
          
          // Add the hidden submit input that is directed to the specific
          // handler operation.
          writer.print ("<span ");
          writer.print (" style=\"display:none;\" ");
          writer.println (">");
          InputTagWrapper submitTag = new InputTagWrapper ();
          submitTag.setPageContext (this.pageContext);
          submitTag.setParent (this.mFormTag);
          submitTag.setType (DSP_INPUT_TYPE_SUBMIT);
          submitTag.setBean (Action.computeSimpleBeanName (this.mBean) +
            Action.DELIMITER + this.mHandler);
          submitTag.doStartTag ();
          submitTag.doEndTag ();
          writer.println ("</span>");
          }
        }
      
      // Configure the script object so that the browser contains a global
      // object that keeps track of the actions associated with this page.
      String errorUrl = "null";
      if (this.mErrorUrl != null)
        {
        errorUrl = "\"" + this.mErrorUrl + "\"";
        }
      String url = "null";
      if (this.mUrl != null)
        {
        url = "\"" + this.mUrl + "\"";
        }
      if (cleanOutput == false)
        {
        writer.println ("<script type=\"text/javascript\">");
        }
      writer.println ("window." + Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
        " = new " + Action.ACTION_OBJECT_NAME + "(\"" + this.mActionId +
          "\");");
      writer.println ("window." +
        Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId + ".action = " +
        url + ";");
      writer.println ("window." +
        Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId + ".bean = \"" +
        this.mBean + "\";");
      writer.println ("window." +
        Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId + ".errorUrl = " +
        errorUrl + ";");
      writer.println ("window." +
        Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId + ".handler = \"" +
        this.mHandler + "\";");
      if (cleanOutput == false)
        {
        writer.println ("window." +
          Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId + 
            ".requestUri = \"" + ServletUtil.getCurrentRequestURI (
              ServletUtil.getCurrentRequest ()) + "\";");
        }
      writer.println ("window." +
        Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
          ".successUrl = " + (this.mSuccessUrl == null ? "null" : "\"" + this.mSuccessUrl + "\"") + ";");
      // Determine if we create the history URL command so that it records
      // the history state.
      if (this.mRecordHistory)
        {
        writer.println ("window." +
          Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
            ".setHistoryUrl(\"" + this.generateHistoryUrl () + "\");");
        }
      // Set the remaining flags in the __ppr object that can be inspected
      // at the time the result of the AJAX invocation is returned.
      if (!this.mProtocol.equals (Action.PROTOCOL_FORM_HANDLERS))
        {
        writer.println ("window." +
          Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
            ".protocol = \"" + this.mProtocol + "\";");
        }
      if (this.mRedirectToErrorUrl)
        {
        writer.println ("window." +
          Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
            ".redirectToErrorUrl = true;");
        }
      if (this.mSynchronizeTransaction)
        {
        writer.println ("window." +
          Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
            ".synchronizeTransaction = true;");
        }
      if (this.mUseRequestDispatcherForward == false)
        {
        writer.println ("window." +
          Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
            ".useRequestDispatcherForward = false;");
        }
      if (cleanOutput == false)
        {
        writer.println ("</script>");
        }
      }
    catch (IOException ex)
      {
      throw new ContainerJspTagException (ex.getMessage (), ex);
      } // end try-catch
    catch (JspException ex)
      {
      throw new ContainerJspTagException (ex.getMessage (), ex);
      } // end try-catch
    
    return TagSupport.EVAL_BODY_INCLUDE;
    } // end doStartTag ()
  
  
  /**
   * Called to close this tag. Ends the form tag (if one was started) and
   * writes the show and hide element lists collected from the nested
   * ShowElement and HideElement tags into the page.
   * 
   * @exception JspTagException
   */
  @Override
  public int doEndTag ()
    throws JspTagException
    {
    try
      {
      // Determine if clean output is needed (used by when this is called 
      // by JSON AJAX solutions).
      boolean cleanOutput = false;
      String cleanOutputAttrib = (String)this.pageContext.getRequest ()
          .getAttribute (CLEAN_OUTPUT_ATTRIBUTE);
      if (cleanOutputAttrib != null && Boolean.valueOf (cleanOutputAttrib))
        {
        cleanOutput = true;
        }

      // Now, if the protocol is formhandlers, then we are dealing directly
      // with the Dynamo form, which must be closed here.
      if (this.mProtocol != null && 
        this.mProtocol.equals (Action.PROTOCOL_FORM_HANDLERS))
        {
        // Determine if form tag is needed (used by when this is called 
        // by JSON AJAX solutions).
        boolean useDsp = true;
        String noDsp = (String)this.pageContext.getRequest ()
          .getAttribute (NO_DSP_ATTRIBUTE);
        if (noDsp != null && Boolean.valueOf (noDsp))
          {
          useDsp = false;
          }
        
        if (useDsp)
          {
          this.mFormTag.doEndTag ();
          }
        }
      
      JspWriter writer = this.pageContext.getOut ();
      if (cleanOutput == false)
        {
        writer.println ("<script type=\"text/javascript\">");
        
        // Next, let's dump the list of the show elements into the
        // global area. If a global list already exists, reuse it.
        writer.println ("if (window." + Action.SHOW_ELEMENTS_PREFIX + 
          ") {");
        writer.println ("window." + Action.SHOW_ELEMENTS_PREFIX + this.mActionId +
          " = window." + Action.SHOW_ELEMENTS_PREFIX + ";");
        writer.println ("} else {");
        writer.println ("window." + Action.SHOW_ELEMENTS_PREFIX + this.mActionId +
          " = new Array();");
        writer.println ("}");
        Iterator it = this.mShowElementIds.iterator ();
        while (it.hasNext ())
          {
          writer.println ("window." +
            Action.SHOW_ELEMENTS_PREFIX + this.mActionId + ".push('" + 
              (String)it.next () + "');");
          }
        
        // Output the hidden elements list as well.
        writer.println ("if (window." + Action.HIDE_ELEMENTS_PREFIX + 
          ") {");
        writer.println ("window." + Action.HIDE_ELEMENTS_PREFIX + this.mActionId +
          " = window." + Action.HIDE_ELEMENTS_PREFIX + ";");
        writer.println ("} else {");
        writer.println ("window." + Action.HIDE_ELEMENTS_PREFIX + this.mActionId +
          " = new Array();");
        writer.println ("}");
        it = this.mHideElementIds.iterator ();
        while (it.hasNext ())
          {
          writer.println ("window." +
            Action.HIDE_ELEMENTS_PREFIX + this.mActionId + ".push('" + 
              (String)it.next () + "');");
          }
        
        // Now, output the calls to set these values in the
        // __ppr.<action>.[show|hide]Elements array value at the time
        // this object is created and handled locally.
        writer.println ("if (window." +
          Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId + ") {");
        writer.println ("window." + Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
          ".setShowElements(window." + SHOW_ELEMENTS_PREFIX + this.mActionId +
            ");");
        writer.println ("window." + Action.PARTIAL_PAGE_RENDERER_PREFIX + this.mActionId +
          ".setHideElements(window." + HIDE_ELEMENTS_PREFIX + this.mActionId +
            ");");
        writer.println ("}");
        
        writer.println ("</script>");
        }
      }
    catch (IOException ex)
      {
      throw new ContainerJspTagException (ex.getMessage (), ex);
      } // end try-catch
    catch (JspException ex)
      {
      throw new ContainerJspTagException (ex.getMessage (), ex);
      } // end try-catch
    
    return TagSupport.EVAL_PAGE;
    } // end doEndTag ()

  
  //-----------------------------------------------------------------------
  // Static Public Utility Methods
  //-----------------------------------------------------------------------
  /**
   * Utility method that takes the incoming bean path and returns the
   * portion after the last "/".
   * 
   * @param  pBeanPath The bean path specified within the dspel.
   * 
   * @return the simple bean name, or null if the path is null.
   */
  public static String computeSimpleBeanName (String pBeanPath)
    {
    // Really simple at this point; we return the portion of the URL
    // to the right of the last "/" which should leave us with the name
    // of the object.
    return ((pBeanPath != null) ? pBeanPath.substring (
      pBeanPath.lastIndexOf ('/') + 1) : null);
    } // end computeSimpleBeanName(String)
  
  
  /**
   * Modified the URL to make sure it contains the session confirmation
   * number. A session confirmation number needs to be in the URL in order
   * to avoid invalid session confirmation number errors.
   * 
   * @param  url      initial URL string
   * @param  request  the current HTTP servlet request.
   * 
   * @return the URL containing the session confirmation number.
   */
  public static String setConfirmationNumberURL (String url,
    DynamoHttpServletRequest request)
    {
    String result = url;
    if (result != null)
      {
      // If the url does not contain the _dynSessConf parameter, add it.
      if (!result.contains ("_dynSessConf"))
        {
        // If the URL contains a "?", then we need to add the confirmation
        // number parameter as a new parameter. Otherwise we have to add
        // the "?" as well.
        if (result.contains ("?"))
          {
          result += "&_dynSessConf=" + new Long (
            request.getSessionConfirmationNumber ());
          }
        else
          {
          result += "?_dynSessConf=" + new Long (
            request.getSessionConfirmationNumber ());
          }
        }
      }
    // All done.
    return result;
    } // end setConfirmationNumberURL (String, DynamoHttpServletRequest)
  
  
  //-----------------------------------------------------------------------
  // Public Getters/Setters
  //-----------------------------------------------------------------------
  /**
   * Sets the identifier for this action within the partial page rendering 
   * operation.
   * 
   * @param pActionId identifier of this action.
   */
  public void setActionId (String pActionId)
    {
    this.mActionId = pActionId;
    } // end setActionId(String)

  
  /**
   * Gets the identifier for this action within the partial page rendering 
   * operation.
   * 
   * @return String incoming ID value.
  */
  public String getActionId ()
    {
    return this.mActionId;
    } // end getActionId() 
  
  
  /**
   * Sets the path to the bean that is to be invoked
   * 
   * @param pBean bean path name
   */
  public void setBean (String pBean)
    {
    this.mBean = pBean;
    } // end setBean(String)

  
  /**
   * Gets the path to the bean that is to be invoked
   * 
   * @return String incoming bean path name
  */
  public String getBean ()
    {
    return this.mBean;
    } // end getBean() 
  
  
  /**
   * Sets the element ID of the debug element.
   * 
   * @param pDebugElementId container id where debug info is placed.
   */
  public void setDebugElementId (String pDebugElementId)
    {
    this.mDebugElementId = pDebugElementId;
    } // end setDebugElementId(String)

  
  /**
   * Gets the element ID of the debug element to receive the output of this
   * action.
   * 
   * @return String containing the element ID debug output container.
   */
  public String getDebugElementId ()
    {
    return this.mDebugElementId;
    } // end getDebugElementId() 
  
  
  /**
   * Sets the debug level to be invoked during the processing of this operation.
   * The default value is "none".
   * 
   * @param pDebugLevel level of debugging that we show.
   */
  public void setDebugLevel (String pDebugLevel)
    {
    this.mDebugLevel = pDebugLevel;
    } // end setDebugLevel(String)

  
  /**
   * Gets the debug level for tracing the operation of this operation.
   * 
   * @return String containing the debug level to trace action processing.
   */
  public String getDebugLevel ()
    {
    return this.mDebugLevel;
    } // end getDebugLevel() 
  
  
  /**
   * Gets the DSP:FORM tag that corresponds to the action id value. This 
   * is the form tag that this action contains in order to communicate back
   * to the controller.
   * 
   * @return DSPFormTagWrapper returned from
   * processing of the action tag.
   */
  public DSPFormTagWrapper getFormTag ()
    {
    return this.mFormTag;
    } // end getFormTag()
  
  
  /**
   * Sets the content error URL. This URL reference is to a JSP contents to
   * use for an error return condition (if any).
   * 
   * @param pErrorUrl full path to the error page and optional HTTP parameters.
   */
  public void setErrorUrl (String pErrorUrl)
    {
    this.mErrorUrl = pErrorUrl;
    } // end setErrorUrl(String)

  
  /**
   * Gets the content error URL. This URL reference is to a JSP contents to
   * use for an error return condition (if any).
   * 
   * @return  String containing the error URL.
   */
  public String getErrorUrl ()
    {
    return this.mErrorUrl;
    } // end getErrorUrl()
  
  
  /**
   * Sets the handler method name of the bean. It is the actual method to
   * call within the Dynamo handler.
   * 
   * @param pHandler value of the handler attribute.
   */
  public void setHandler (String pHandler)
    {
    this.mHandler = pHandler;
    } // end setHandler(String)

  
  /**
   * Gets the list of element IDs that will be hidden as a result of a 
   * operation.
   * 
   * @return List element that is hidden.
   */
  public List getHideElementIds ()
    {
    return this.mHideElementIds;
    } // end getHideElementIds() 
  
  /**
   * Gets the handler method name of the bean. It is the actual method to
   * call within the Dynamo handler.
   * 
   * @return String containing the handler name. 
   */
  public String getHandler ()
    {
    return this.mHandler;
    } // end getHandler()
  
  
  /**
   * Sets the form HTTP method variable. The two valid options are "POST" or 
   * "GET".
   * 
   * @param pMethod method to be set.
   */
  public void setMethod (String pMethod)
    {
    this.mMethod = pMethod;
    } // end setMethod(String)

  
  /**
   * Gets the form HTTP method variable.
   * 
   * @return String containing the form method.
   */
  public String getMethod ()
    {
    return this.mMethod;
    } // end getMethod() 
  
  
  /**
   * Sets the protocol that will be used for this action tag; fully
   * qualified would be "struts" or "formhandlers". This determines the 
   * type of action that occurs as a result of this tag processing.
   * 
   * @param pProtocol to use to access and invoke the action call.
   */
  public void setProtocol (String pProtocol)
    {
    this.mProtocol = pProtocol;
    } // end setProtocol(String)

  
  /**
   * Gets the protocol that will be used for this action tag; fully
   * qualified would be "struts" or "formhandlers". This determines the 
   * type of action that occurs as a result of this tag processing.
   * 
   * @return String containing the protocol that was entered as an attribute 
   * on this tag; struts or formhandlers.
   */
  public String getProtocol ()
    {
    return this.mProtocol;
    } // end getProtocol() 
  
  
  /**
   * Sets the flag that specifies that we record history on the iframe
   * JSP tag or not. You must have this tag on the containing page in order
   * for this feature to work properly.
   * 
   * @param pRecordHistory flag value to set.
   */
  public void setRecordHistory (boolean pRecordHistory)
    {
    this.mRecordHistory = pRecordHistory;
    } // end setRecordHistory(boolean)

  
  /**
   * Gets the flag value for this tag element that indicates that history
   * needs to be recorded or not.
   * 
   * @return boolean containing the value of the tag parameter value. 
  */
  public boolean getRecordHistory ()
    {
    return this.mRecordHistory;
    } // end getRecordHistory() 
  
  
  /**
   * A boolean specifying that indicates that the response from an
   * error condition should be sent to the error URL specified.
   * 
   * @return The redirectToErrorUrl. True/false (default is false).
   */
  public boolean getRedirectToErrorUrl ()
    {
    return this.mRedirectToErrorUrl;
    } // end getRedirectToErrorUrl() 
  
  
  /**
   * A boolean specifying that indicates that the response from an
   * error condition should be sent to the error URL specified.
   * 
   * @param pRedirectToErrorUrl The redirectToErrorUrl to set. True/false (default 
   * is false).
   */
  public void setRedirectToErrorUrl (boolean pRedirectToErrorUrl)
    {
    this.mRedirectToErrorUrl = pRedirectToErrorUrl;
    } // end setRedirectToErrorUrl(boolean)


  /**
   * Gets the list of element IDs that will be shown as a result of a 
   * operation.
   * 
   * @return List element that is shown.
   */
  public List getShowElementIds ()
    {
    return this.mShowElementIds;
    } // end getShowElementIds() 
  
  
  /**
   * Sets the content success URL. This URL reference is to a JSP contents to
   * use for a success return condition.
   * 
   * @param pSuccessUrl web application server relative context path to the
   * JSP page.
   */
  public void setSuccessUrl (String pSuccessUrl)
    {
    this.mSuccessUrl = pSuccessUrl;
    } // end setSuccessUrl(String)

  
  /**
   * Gets the content success URL. This URL reference is to a JSP contents to
   * use for a success return condition.
   * 
   * @return String web application server relative context path to the
   * JSP page.
   */
  public String getSuccessUrl ()
    {
    return this.mSuccessUrl;
    } // end getSuccessUrl()
  
  
  /**
   * A boolean indicating that the transaction of this activity should be
   * synchronized.
   * 
   * @return boolean result
  */
  public boolean getSynchronizeTransaction ()
    {
    return this.mSynchronizeTransaction;
    } // end getSynchronizeTransaction() 
  
  
  /**
   * A boolean indicating that the transaction of this activity should be
   * synchronized.
   * 
   * @param pSynchronizeTransaction boolean to set the value globally.
   */
  public void setSynchronizeTransaction (boolean pSynchronizeTransaction)
    {
    this.mSynchronizeTransaction = pSynchronizeTransaction;
    } // end setSynchronizeTransaction(boolean)

  
  /**
   * The URL of the action to invoke. In a struts execution context, this is
   * name of the action to invoke. For a Dynamo form handler, it is the bean's 
   * resource URL.
   * 
   * @param pUrl URL value to set.
   */
  public void setUrl (String pUrl)
    {
    this.mUrl = pUrl;
    } // end setUrl(String)

  
  /**
   * The URL of the action to invoke. In a struts execution context, this is
   * name of the action to invoke. For a Dynamo form handler, it is the bean's 
   * resource URL.
   * 
   * @return String URL of the action. 
   */
  public String getUrl ()
    {
    return this.mUrl;
    } // end getUrl()
  
  
  /**
   * A boolean indicating whether we should use the forwarding mechanism when 
   * accessing nested JSPs and the other form of a page being invoked during a 
   * get or post operation within the partial page renderer.
   * 
   * @return boolean result
  */
  public boolean isUseRequestDispatcherForward ()
    {
    return this.mUseRequestDispatcherForward;
    } // end isUseRequestDispatcherForward()
  
  
  /**
   * A boolean indicating whether we should use the forwarding mechanism when 
   * accessing nested JSPs and the other form of a page being invoked during a 
   * get or post operation within the partial page renderer.
   * 
   * @param pUseRequestDispatcherForward boolean to set the value globally.
   */
  public void setUseRequestDispatcherForward (boolean pUseRequestDispatcherForward)
    {
    this.mUseRequestDispatcherForward = pUseRequestDispatcherForward;
    } // end setUseRequestDispatcherForward(boolean)
  
  
  //-----------------------------------------------------------------------
  // Protected Utility Method Section
  //-----------------------------------------------------------------------
  /**
   * Called to generate the history URL that is used on every update of the
   * partial page renderer that contains one of these elements. The URL is
   * built from the current request and the context root of the UI
   * configuration.
   * 
   * @return String representing the full path to the nested JSP history
   * element page, or null if no UI configuration is found.
   * 
   * @exception JspException
  */
  String generateHistoryUrl ()
    throws JspException
    {
    String historyUrl = null;
    
    // This has to have a proper UIConfiguration instance to reference
    // in order to properly perform it's work. If the bean is not already
    // imported on this page, import it using the DSP:IMPORT tag.
    ImportBeanTagWrapper importBeanTag = (ImportBeanTagWrapper)this.pageContext
        .getAttribute (Action.WEB_UI_CONFIGURATION_BEAN);
    if (importBeanTag == null)
      {
      // Create the tag, add it as an attribute.
      importBeanTag = new ImportBeanTagWrapper ();
      importBeanTag.setPageContext (this.pageContext);
      importBeanTag.setParent (this);
      importBeanTag.setBean (Action.WEB_UI_CONFIGURATION_BEAN);
      importBeanTag.setVar (Action.WEB_UI_CONFIGURATION_ATTRIBUTE);
      importBeanTag.doStartTag ();
      importBeanTag.doEndTag ();
      this.pageContext.setAttribute (Action.WEB_UI_CONFIGURATION_BEAN, importBeanTag);
      }
    
    UIConfiguration configuration = (UIConfiguration)this.pageContext
        .getAttribute (Action.WEB_UI_CONFIGURATION_ATTRIBUTE);
    
    // If the configuration is not found, we do not create the history 
    // URL.
    if (configuration != null)
      {
      // Based on the contents of the configuration instance, create our URL.
      ServletRequest request = this.pageContext.getRequest ();
      historyUrl = request.getScheme () + Action.HTTP_SCHEME_SEPARATOR +
        request.getServerName () + Action.HTTP_PORT_SEPARATOR +
        Integer.toString (request.getServerPort ()) + 
        configuration.getContextRoot () + History.PARTIAL_PAGE_RENDERER_HISTORY_PAGE;
      }
    
    return historyUrl;
  } // end generateHistoryUrl()
  
  
  /**
   * Resets the instance state at the beginning of this tag: the form tag
   * reference and the hide/show element lists.
   */
  void resetState ()
    {
    // Clear our form tag reference.
    this.mFormTag = null;
    // Clear the list of hide elements.
    this.mHideElementIds.clear ();
    // Clear the list of show elements.
    this.mShowElementIds.clear ();
    } // end resetState()
  } // end class Action definition
