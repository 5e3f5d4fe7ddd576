package atg.caf.taglib;

import atg.assetregistry.Registry;
import atg.core.util.StringUtils;
import atg.servlet.ServletUtil;
import atg.servlet.jsp.ContainerJspException;
import atg.web.assetregistry.AssetRegistryFilter;
import atg.web.assetregistry.RegistryTreeUtils;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Accesses a registry and build a collection consisting of its assets and, if
 * requested, folders.
 *
 * <pre>
 *
 *
 *   <caf:GetRegistryItems id="allRegistryAssets"
 *                         parentFolder="businessSites"
 *                         openFolder="businessSites"
 *                         foldersFirst="true" />
 *
 *   <caf:GetRegistryItems id="underlyingCollection"
 *                         parentFolder="includedProducts" 
 *                         parentFolderIsId="true"
 *                         openFolder="includedProducts"
 *                         />
 * 
 * </pre>
 *
 * @dspbean This tag is implemented as a Java class.
 * @return java.util.Collection
 **/
public class GetRegistryItemsTag 
  extends RegistryTagSupport
{

  //-------------------------------------------------------------------------
  // Constants 
  //-------------------------------------------------------------------------

  public static String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetRegistryItemsTag.java#2 $$Change: 651448 $";

  public static final String TAG_NAME = "getRegistryItems";
  public static final String RETURN_TYPE = Collection.class.getName();

  //-------------------------------------------------------------------------
  // Member Variables 
  //-------------------------------------------------------------------------

  private String mFilter;
  private boolean mFoldersFirst;
  private String mOpenFolder;
  private String mParentFolder;
  /**
   * When true, parentFolder is read as an id rather than as an absolute path. Like foldersFirst,
   * it is a primitive and defaults to false.
   */
  private boolean mParentFolderIsId;

  //-------------------------------------------------------------------------
  // Property Methods 
  //-------------------------------------------------------------------------

  /**
   * @dspbean an atg.web.assetregistry.AssetRegistryFilter to filter assets we select 
   */
  public void setFilter(String pFilter) {
    mFilter = pFilter;
  }

  /**
   * @dspbean an atg.web.assetregistry.AssetRegistryFilter to filter assets we select 
   */
  public String getFilter() {
    return mFilter;
  }

  /**
   * @dspbean if true, folders are listed before assets
   */
  public void setFoldersFirst(boolean pFoldersFirst) {
    mFoldersFirst = pFoldersFirst;
  }

  /**
   * @dspbean if true, folders are listed before assets
   */
  public boolean getFoldersFirst() {
    return mFoldersFirst;
  }

  /**
   * @dspbean name of the folder to create a set of items from 
   */
  public void setOpenFolder(String pOpenFolder) {
    mOpenFolder = pOpenFolder;
  }

  /**
   * @dspbean name of the folder to create a set of items from. 
   */
  public String getOpenFolder() {
    return mOpenFolder;
  }

  /**
   * @dspbean the absolute path, or id, if parentFolderIsId is true, of the
   * folder in which we should look.
   */
  public void setParentFolder(String pParentFolder) {
    mParentFolder = pParentFolder;
  }

  /**
   * @dspbean the absolute path, or id, if parentFolderIsId is true, of the
   * folder in which we should look.
   */
  public String getParentFolder() {
    return mParentFolder;
  }

  /**
   * @dspbean true if the parentFolder is an id, false if it is an absolute path
   */
  public void setParentFolderIsId(boolean pParentFolderIsId) {
    mParentFolderIsId = pParentFolderIsId;
  }

  /**
   * @dspbean true if the parentFolder is an id, false if it is an absolute path
   */
  public boolean getParentFolderIsId() {
    return mParentFolderIsId;
  }

  //-------------------------------------------------------------------------
  // Tag Methods 
  //-------------------------------------------------------------------------

  /**
   * Accesses a registry and build a collection consisting of its assets and, if
   * requested, folders.
   * 
   * @exception javax.servlet.jsp.JspException Any <code>JspException</code> encountered should be thrown 
   */
  public int doStartTag() throws JspException {
    try {
      // Null when no registry manager resolves; the variable is then set to null below.
      Registry r = doGetRegistry();

      if (r != null) {
        String filterPath = getFilter();
        AssetRegistryFilter filter = null;
        // The filter is resolved only for a non-empty path. A null or empty path, or a name that
        // resolves to null, leaves filter null, and getChildItems is called without a filter. The
        // name is resolved against the current request. A component that is not an
        // AssetRegistryFilter fails the cast with a ClassCastException, which the catch below
        // wraps.
        if (!StringUtils.isEmpty(filterPath))
          filter = (AssetRegistryFilter) ServletUtil.getDynamoRequest(pageContext.getRequest())
            .resolveName(filterPath);
        // The argument order must match getChildItems: parent folder, open folder, filter,
        // foldersFirst, parentFolderIsId. Both flags are primitives, so unset attributes pass
        // false.
        setPageVariable(RegistryTreeUtils.getChildItems(r, 
                                                        getParentFolder(), 
                                                        getOpenFolder(), 
                                                        filter, 
                                                        getFoldersFirst(), 
                                                        getParentFolderIsId()));
      }
      else {
        // Stores null explicitly so the variable is defined even without a registry.
        setPageVariable(null);
      }

      // The body runs whether or not items were found.
      return EVAL_BODY_INCLUDE;
    }
    catch (Exception e) {
      // Wraps every exception, including a failed filter cast.
      throw new ContainerJspException(e);
    }
  }

  /** 
   * Resets the class variables used for each tag invocation.
   **/
  @Override
  public void release() {
    super.release();
    // Clears the folder attributes. super.release also clears the registry name and the cached
    // manager.
    setOpenFolder(null);
    setParentFolder(null);
  }

  //-------------------------------------------------------------------------
  // Classes 
  //-------------------------------------------------------------------------

  /**
   * <code>getRegistryItems</code> Tag Extra Info class.<br>
   *
   * @see javax.servlet.jsp.tagext.TagExtraInfo
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    //---------------------------------------------------------------------
    // Constants 
    //---------------------------------------------------------------------

    public static final String CLASS_VERSION =
    "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/GetRegistryItemsTag.java#2 $$Change: 651448 $";

    //---------------------------------------------------------------------
    
    /**
     * @param pData a structure containing information about all attributes. An attribute is identified
     * by its name, and may or may not have a value.  If it has a value, that value is discovered at 
     * translation-time.  Attributes with run-time values are not processed.
     * 
     * @return the class name as a string 
     **/
    protected String getIdType(TagData pData) {
      // Must describe the value stored by doStartTag: a collection of child items, or null.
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
