package atg.web.taglib.ui.util;

/**
 * <p>This class contains constants to reference the different elements that a component 
 * can render its output to.  This class contains nested classes that have content
 * specific constants.
 *
 * 
 */
public class Constants {

  //-----------------------------------------------
  // The class version string...
  //-----------------------------------------------
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Constants.java#2 $$Change: 651448 $";

  //===========================================================
  /**
   * <p>
   * A class containing constants that can be used to identify 
   * what type of component is being used. 
   * 
   */
  public static class Component {

    /** 
     * Class Version
     */
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Constants.java#2 $$Change: 651448 $";

    /** Type of the component.  **/
    public static final String COMPONENT_TYPE = "componentType";

    /** Constant that describes the type of component. **/
    public static final String COMPONENT_LAYOUT = "layoutContainer";

    /** Constant that describes the type of component. **/
    public static final String COMPONENT_LAYOUT_ROW = "layoutRow";

    /** Constant that describes the type of component. **/
    public static final String COMPONENT_LAYOUT_COLUMN = "layoutColumn";

    /** Constant that describes the type of component. **/
    public static final String COMPONENT_PANE = "pane";

    /** Constant that describes the type of component. **/
    public static final String COMPONENT_CALENDAR = "calendar";
  }

  //===========================================================
  /**
   * <p>
   * A class containing constants that can be used to identify 
   * what type of HTML element a layout tag should render its 
   * contents to. 
   * 
   */
  public static class Layout {

    /** 
     * Class Version
     */
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Constants.java#2 $$Change: 651448 $";

    /** Constant that can be used to identify that a HTML table should be rendered. **/
    public static final String LAYOUT_TABLE = "TABLE";

    /** Constant that can be used to identify that a HTML table row should be rendered. **/
    public static final String LAYOUT_TABLE_ROW = "TABLE_ROW";

    /** Constant that can be used to identify that a HTML table cell should be rendered. **/
    public static final String LAYOUT_TABLE_CELL = "TABLE_CELL";

    /** Constant that can be used to identify that a HTML div should be rendered. **/
    public static final String LAYOUT_DIV = "DIV";

    /** Constant that can be used to identify that a HTML span should be rendered. **/
    public static final String LAYOUT_SPAN = "SPAN";

    /** Constant that can be used to identify that a HTML iframe should be rendered. **/
    public static final String LAYOUT_IFRAME = "IFRAME";
  }

  //===========================================================
  /**
   * <p>
   * A class containing constants the standard HTML elements
   * that are used to render ui tags. 
   * 
   */
  public static class Html {

    /** 
     * Class Version
     */
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Constants.java#2 $$Change: 651448 $";

    /** HTML table element **/
    public static final String HTML_TABLE = "table";

    /** HTML table head element **/
    public static final String HTML_TABLE_HEAD = "th";

    /** HTML table row element **/
    public static final String HTML_TABLE_ROW = "tr";

    /** HTML table cell element **/
    public static final String HTML_TABLE_CELL = "td";

    /** HTML div element **/
    public static final String HTML_DIV = "div";

    /** HTML span element **/
    public static final String HTML_SPAN = "span";

    /** HTML iframe element **/
    public static final String HTML_IFRAME = "iframe";

    /** HTML frame element **/
    public static final String HTML_FRAME = "frame";

    /** Constancy for showing an element **/
    public static final String HTML_SHOW = "block";

    /** Constancy for hiding an element **/
    public static final String HTML_HIDE = "none";

    /** Divider used for composition of element ids **/
    public static final String HTML_ID_DELIMITER = "_";
  }

  //===========================================================
  /**
   * <p>
   * A class containing constants that can be used to identify 
   * JavaScript functions or their names. 
   * 
   */
  public static class JavaScript {

    /** 
     * Class Version
     */
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Constants.java#2 $$Change: 651448 $";

    /** A Cross browser Javascript function used to get HTML elements.. **/
    public static final String JAVASCRIPT_GET_ELEMENT_FUNCTION = "atgCommon_findElementById";
  }

  //===========================================================
  /**
   * <p>
   * A class containing constants that can be used in the UI Tags
   * development and runtime to identify JavaScript script, 
   * JavaScript objects or key names etc.
   * 
   */
  public static class Validation {

    /** 
     * Class Version
     */
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Constants.java#2 $$Change: 651448 $";

    /** The name required to be able to call the page based validation script **/
    public static final String VALIDATION_PAGE_FUNCTION_NAME = "validatePage";

    /** The name of the object passed to the input validation Javascript functions **/
    public static final String VALIDATION_INPUT_VALUE = "inputValue";

    /** The name of the object containing the results of a Javascript input validation function**/
    public static final String VALIDATION_RESULT_VARIABLE_NAME = "validationResult";

    /** The name used by validation functions to return the result of an input validation test **/
    public static final String VALIDATION_SUCCESS_VARIABLE_NAME = "isSuccess";

    /** The name of the object containing extra information used by the input validation Javascript functions **/
    public static final String VALIDATION_INPUT_OBJECT_NAME = "validationInputObject";

    /** The universal name of the object used to transfer extra information to validation objects **/
    public static final String VALIDATION_I18N_OBJECT_NAME = "validationCode";

    /** The name of the Javascript function that all Javascript validation objects use when squirting information
     * into the results object.
     */
    public static final String VALIDATION_TEST_FUNCTION_NAME = "atgValidation_testValidationResult";

    /** The name of the Javascript function that initialises the validation objects. **/
    public static final String VALIDATION_INIT_FUNCTION_NAME = "atgValidation_initValidationObjects";

    /** The name of the Javascript function to test for a required value **/
    public static final String VALIDATION_REQUIRED_FIELD_FUNCTION_NAME = "atgValidation_validateRequiredField";

    /** The name of the Javascript function to test for special characters within a string **/
    public static final String VALIDATION_SPECIAL_CHAR_FUNCTION_NAME = "atgValidation_validateNoSpecialCharacters";

    /** The name of the Javascript function to test for alphabetical characters within a string **/
    public static final String VALIDATION_ALPHA_FUNCTION_NAME = "atgValidation_validateAlphaCharacters";

    /** The name of the Javascript function to test for alphabetical or numeric characters within a string **/
    public static final String VALIDATION_ALPHA_NUM_FUNCTION_NAME = "atgValidation_validateAlphaNumericCharacters";

    /** The name of the Javascript function to test for a numeric within a string **/
    public static final String VALIDATION_NUM_FUNCTION_NAME = "atgValidation_validateNumericCharacters";

    /** The name of the Javascript function to test for the length of a string **/
    public static final String VALIDATION_CHAR_LENGTH_FUNCTION_NAME = "atgValidation_validateMinMaxLength";

    /** The name of the Javascript function to test for a number in range **/
    public static final String VALIDATION_NUM_RANGE_FUNCTION_NAME = "atgValidation_validateNumericRange";

    /** The name of the Javascript function to test for an email address **/
    public static final String VALIDATION_EMAIL_FUNCTION_NAME = "atgValidation_validateEmailAddress";

    /** The name of the Javascript function to test for a URL **/
    public static final String VALIDATION_URL_FUNCTION_NAME = "atgValidation_validateURL";

    /** The name of the Javascript function to test for a date **/
    public static final String VALIDATION_DATE_FUNCTION_NAME = "atgValidation_validateDate";

    /** The resource bundle used to define the user message resource bundle key/value pairs **/
    public static final String USER_MESSAGES_RESOURCE_BUNDLE_NAME = "atg.web.taglib.ui.validation.UserResources";

    /** The key used within the user messages resource bundle to identify that this is a key name entry **/
    public static final String USER_MESSAGES_KEY_NAMES = "KEY_NAMES";
  }

  //===========================================================
  /**
   * <p>
   * A class containing constants that are used to configure
   * an asset registry.
   * 
   */
  public static class AssetRegistry {

    /** 
     * Class Version
     */
    public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/util/Constants.java#2 $$Change: 651448 $";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_NAME = "registry";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_MANAGER_PATH = "registryManagerPath";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_PRESELECT_PROPERTY = "selectProperty";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_PRESELECT_VALUE = "selectValue";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_ON_ASSET_SELECT = "onSelect";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_ASSET_PROPERTIES = "assetProperties";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_NUCLEUS_PROPERTIES = "nucleusProperties";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_FILTER = "assetRegistryFilter";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_ALLOW_FOLDER_SELECTION = "foldersSelectable";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_ON_FOLDER_SELECT = "onFolderSelect";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_SHOW_ROOT = "showRoot";

    /** Constants used to define the use of a asset registry **/
    public static final String ASSET_REGISTRY_SHOW_FOLDERS_ONLY = "foldersOnly";
  }

  //END Class Constants
}
