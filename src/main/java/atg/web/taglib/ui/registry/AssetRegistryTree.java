/*
 * Implements a JSP tag that writes an embedded container element, an iframe by default. The
 * element's src is a tree page plus a query string built from the tag's attributes. The container
 * sets the attributes through the setters, and doStartTag then reads them once. It builds the
 * query string, wraps it in element markup with the inherited id, CSS class, width and height
 * fields, and prints the result to the page output. The tag body is evaluated after the printed
 * markup.
 */
package atg.web.taglib.ui.registry;

import atg.web.taglib.ui.BaseUITagSupport;

import javax.servlet.jsp.JspTagException;

public class AssetRegistryTree extends BaseUITagSupport
{
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/registry/AssetRegistryTree.java#2 $$Change: 651448 $";

	/**
	 * Page the container element loads; the query string, which starts with '?', is appended
	 * directly, so a path that already has a query part would end up with a second '?'.
	 */
	protected String mSrc 		    		     	= "/CAF/components/registryTree.jsp";
	/**
	 * Always sent as the first parameter; when it is null, StringBuffer.append writes the text
	 * null, giving ?registry=null.
	 */
	protected String mRegistryName  	     	= null;
	protected String mRegistryManagerPath   	= null;
	protected String mPreSelectProperty       	= null;
	protected String mPreSelectValue       		= null;
	protected String mOnAssetSelect    	        = null;
	protected String mOnFolderSelect        	= null;
	protected String mOnAssetSelectProperties	= null;
	protected String mOnAssetSelectNucleusProperties	= null;
	protected String mAssetRegistryFilter		= null;
	/**
	 * The three boolean flags add their parameter only when true, and then with the text true;
	 * false is conveyed by leaving the parameter out.
	 */
	protected boolean mAllowFolderSelection 	= false;
	protected boolean mShowRoot					= false;
	protected boolean mShowFoldersOnly			= false;	
	/**
	 * Written as the element name in both the start tag and the end tag, so the value must be a
	 * valid tag name.
	 */
	protected String mContainerType				= "iframe";
	protected boolean mTransparent				= false;
	/**
	 * False by default, so FRAMEBORDER="no" is written unless this is set to true; mScrolling
	 * works the other way and adds scrolling="no" only when it is false.
	 */
	protected boolean mFrameBorder				= false;
	protected boolean mScrolling				= true;
	
	public int doStartTag() throws JspTagException
	{
		try
		{
			// Parameter values are appended verbatim, without URL encoding, and always in this
			// fixed order.
			StringBuffer queryString = new StringBuffer();
			
			// Starting with ?registry= lets every later parameter begin with &; for example,
			// registry r1 with showRoot set gives ?registry=r1&showRoot=true.
			queryString.append("?");
			queryString.append("registry");
			queryString.append("=");
			queryString.append(mRegistryName);
			
			if(mAllowFolderSelection)
			{
				queryString.append("&");
				queryString.append("foldersSelectable");
				queryString.append("=");
				queryString.append(mAllowFolderSelection);
			}
			
			if(mOnAssetSelectProperties != null)
			{
				queryString.append("&");
				queryString.append("assetProperties");
				queryString.append("=");
				queryString.append(mOnAssetSelectProperties);
			}
			
			if(mAssetRegistryFilter != null)
			{
				queryString.append("&");
				queryString.append("assetRegistryFilter");
				queryString.append("=");
				queryString.append(mAssetRegistryFilter);
			}

			if(mRegistryManagerPath != null)
			{
				queryString.append("&");
				queryString.append("registryManagerPath");
				queryString.append("=");
				queryString.append(mRegistryManagerPath);
			}

			if(mOnAssetSelectNucleusProperties != null) 
			{ 
				queryString.append("&"); 
				queryString.append("nucleusProperties"); 
				queryString.append("="); 
				queryString.append(mOnAssetSelectNucleusProperties); 
			} 
			
			if(mOnAssetSelect != null)
			{ 
				queryString.append("&"); 
				queryString.append("onSelect"); 
				queryString.append("="); 
				queryString.append(mOnAssetSelect); 
			} 
			
			if(mOnFolderSelect != null) 
			{ 
				queryString.append("&"); 
				queryString.append("onFolderSelect"); 
				queryString.append("="); 
				queryString.append(mOnFolderSelect); 
			} 
			
			if(mPreSelectProperty != null)
			{
				queryString.append("&");
				queryString.append("selectProperty");
				queryString.append("=");
				queryString.append(mPreSelectProperty);
			}
			
			if(mPreSelectValue != null)
			{
				queryString.append("&");
				queryString.append("selectValue");
				queryString.append("=");
				queryString.append(mPreSelectValue);
			}

			if(mShowFoldersOnly)
			{
				queryString.append("&");
				queryString.append("foldersOnly");
				queryString.append("=");
				queryString.append(mShowFoldersOnly);
			}
			if(mShowRoot)
			{
				queryString.append("&");
				queryString.append("showRoot");
				queryString.append("=");
				queryString.append(mShowRoot);
			}
			
			StringBuffer content = new StringBuffer();
			content.append("<!-- [AssetRegistryTree] -->\n");
			content.append("<");
			content.append(mContainerType);
			// Each attribute value's closing quote comes from the next append, which is why the
			// class and width appends both begin with a quote.
			content.append(" id=\"");
			content.append(mId);
			// The class attribute is written only when the inherited mCss is non-null; id, width
			// and height are always written, as the text null if they are null.
			if(mCss != null)
			{
				content.append("\" class=\"");
				content.append(mCss);
			}
			content.append("\" width=\"");
			content.append(mWidth);
			content.append("\" height=\"");
			content.append(mHeight);
			content.append("\"");
			if (mTransparent) {
				content.append(" allowTransparency=\"true\"");
			}
            if (!mFrameBorder)
			{
                content.append(" FRAMEBORDER=\"no\"");
			}
			if (!mScrolling)
			{
                content.append(" scrolling=\"no\"");
			}
			// The element is closed straight after its start tag, so it has no inline content of
			// its own.
			content.append(" src=\"");
			content.append(mSrc);
			content.append(queryString);
			content.append("\"></");
			content.append(mContainerType);
			content.append(">\n");
			content.append("<!-- [/AssetRegistryTree] -->\n");
      
      // Any failure above or here, such as an IOException from the writer, is caught below and
      // rethrown as a JspTagException.
      pageContext.getOut().print(content.toString());
			
			// The body is processed after this return, so any body output appears after the
			// container markup.
			return EVAL_BODY_INCLUDE;
		}
		catch(Exception e)
		{
			throw new JspTagException(e);
		}
	}

	/**
	 * Only delegates to the superclass; the fields declared in this class are not reset here.
	 */
	@Override
	public void release()
	{
		super.release();
	}

	/**
	 * The accessors below are the tag's attribute properties; each setter only stores its value,
	 * and doStartTag reads that value.
	 */
	public boolean isAllowFolderSelection() {
		return mAllowFolderSelection;
	}
	public void setAllowFolderSelection(boolean pAllowFolderSelection) {
		mAllowFolderSelection = pAllowFolderSelection;
	}
	public String getAssetRegistryFilter() {
		return mAssetRegistryFilter;
	}
	public void setAssetRegistryFilter(String pAssetRegistryFilter) {
		mAssetRegistryFilter = pAssetRegistryFilter;
	}
	public String getContainerType() {
		return mContainerType;
	}
	public void setContainerType(String pContainerType) {
		mContainerType = pContainerType;
	}
	public boolean isFrameBorder() {
		return mFrameBorder;
	}
	public void setFrameBorder(boolean pFrameBorder) {
		mFrameBorder = pFrameBorder;
	}
	public String getOnAssetSelect() {
		return mOnAssetSelect;
	}
	public void setOnAssetSelect(String pOnAssetSelect) {
		mOnAssetSelect = pOnAssetSelect;
	}
	public String getOnAssetSelectNucleusProperties() {
		return mOnAssetSelectNucleusProperties;
	}
	public void setOnAssetSelectNucleusProperties(
			String pOnAssetSelectNucleusProperties) {
		mOnAssetSelectNucleusProperties = pOnAssetSelectNucleusProperties;
	}
	public String getOnAssetSelectProperties() {
		return mOnAssetSelectProperties;
	}
	public void setOnAssetSelectProperties(String pOnAssetSelectProperties) {
		mOnAssetSelectProperties = pOnAssetSelectProperties;
	}
	public String getOnFolderSelect() {
		return mOnFolderSelect;
	}
	public void setOnFolderSelect(String pOnFolderSelect) {
		mOnFolderSelect = pOnFolderSelect;
	}
	public String getPreSelectProperty() {
		return mPreSelectProperty;
	}
	public void setPreSelectProperty(String pPreSelectProperty) {
		mPreSelectProperty = pPreSelectProperty;
	}
	public String getPreSelectValue() {
		return mPreSelectValue;
	}
	public void setPreSelectValue(String pPreSelectValue) {
		mPreSelectValue = pPreSelectValue;
	}
	public String getRegistryManagerPath() {
		return mRegistryManagerPath;
	}
	public void setRegistryManagerPath(String pRegistryManagerPath) {
		mRegistryManagerPath = pRegistryManagerPath;
	}
	public String getRegistryName() {
		return mRegistryName;
	}
	public void setRegistryName(String pRegistryName) {
		mRegistryName = pRegistryName;
	}
	public boolean isScrolling() {
		return mScrolling;
	}
	public void setScrolling(boolean pScrolling) {
		mScrolling = pScrolling;
	}
	public boolean isShowFoldersOnly() {
		return mShowFoldersOnly;
	}
	public void setShowFoldersOnly(boolean pShowFoldersOnly) {
		mShowFoldersOnly = pShowFoldersOnly;
	}
	public boolean isShowRoot() {
		return mShowRoot;
	}
	public void setShowRoot(boolean pShowRoot) {
		mShowRoot = pShowRoot;
	}
	public boolean isTransparent() {
		return mTransparent;
	}
	public void setTransparent(boolean pTransparent) {
		mTransparent = pTransparent;
	}
	public String getSrc() {
		return mSrc;
	}
	public void setSrc(String pSrc) {
		mSrc = pSrc;
	}
}
