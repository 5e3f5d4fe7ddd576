/*
 * Implements a JSP tag that builds the same tree-page URL as AssetRegistryTree but publishes it
 * through the inherited setPageVariable instead of printing markup. doStartTag assembles the query
 * string from the attributes set beforehand, prefixes it with mSrc and hands on the result. The
 * nested TEI class reports the variable type as String and gives the tag's name. The tag writes
 * nothing to the page output itself.
 */
package atg.web.taglib.ui.registry;

import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.tagext.TagData;

public class AssetRegistryTreeSrc extends PageVariableTagSupport {
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/registry/AssetRegistryTreeSrc.java#2 $$Change: 651448 $";

	/**
	 * Base path of the published URL; the query string is appended directly after it.
	 */
	protected String mSrc = "/CAF/components/registryTree.jsp";
	/**
	 * Always emitted as the first parameter; a null name appears as the text null.
	 */
	protected String mRegistryName = null;
	protected String mRegistryManagerPath = null;
	protected String mPreSelectProperty = null;
	protected String mPreSelectValue = null;
	protected String mOnAssetSelect = null;
	protected String mOnFolderSelect = null;
	protected String mOnAssetSelectProperties = null;
	protected String mOnAssetSelectNucleusProperties = null;
	protected String mAssetRegistryFilter = null;
	/**
	 * These flags add their parameter, with the value true, only when set; otherwise the parameter
	 * is left out.
	 */
	protected boolean mAllowFolderSelection = false;
	protected boolean mShowRoot = false;
	protected boolean mShowFoldersOnly = false;

	public int doStartTag() {
		// Parameters are appended verbatim, without URL encoding, in the same order
		// AssetRegistryTree uses, so both tags produce identical query strings for identical
		// attributes.
		StringBuffer queryString = new StringBuffer();

		queryString.append("?");
		queryString.append("registry");
		queryString.append("=");
		queryString.append(mRegistryName);

		if (mAllowFolderSelection) {
			queryString.append("&");
			queryString.append("foldersSelectable");
			queryString.append("=");
			queryString.append(mAllowFolderSelection);
		}

		if (mOnAssetSelectProperties != null) {
			queryString.append("&");
			queryString.append("assetProperties");
			queryString.append("=");
			queryString.append(mOnAssetSelectProperties);
		}

		if (mAssetRegistryFilter != null) {
			queryString.append("&");
			queryString.append("assetRegistryFilter");
			queryString.append("=");
			queryString.append(mAssetRegistryFilter);
		}

		if (mRegistryManagerPath != null) {
			queryString.append("&");
			queryString.append("registryManagerPath");
			queryString.append("=");
			queryString.append(mRegistryManagerPath);
		}

		if (mOnAssetSelectNucleusProperties != null) {
			queryString.append("&");
			queryString.append("nucleusProperties");
			queryString.append("=");
			queryString.append(mOnAssetSelectNucleusProperties);
		}

		if (mOnAssetSelect != null) {
			queryString.append("&");
			queryString.append("onSelect");
			queryString.append("=");
			queryString.append(mOnAssetSelect);
		}

		if (mOnFolderSelect != null) {
			queryString.append("&");
			queryString.append("onFolderSelect");
			queryString.append("=");
			queryString.append(mOnFolderSelect);
		}

		if (mPreSelectProperty != null) {
			queryString.append("&");
			queryString.append("selectProperty");
			queryString.append("=");
			queryString.append(mPreSelectProperty);
		}

		if (mPreSelectValue != null) {
			queryString.append("&");
			queryString.append("selectValue");
			queryString.append("=");
			queryString.append(mPreSelectValue);
		}

		if (mShowFoldersOnly) {
			queryString.append("&");
			queryString.append("foldersOnly");
			queryString.append("=");
			queryString.append(mShowFoldersOnly);
		}

		if (mShowRoot) {
			queryString.append("&");
			queryString.append("showRoot");
			queryString.append("=");
			queryString.append(mShowRoot);
		}

		// With the default mSrc, registry r and showFoldersOnly set, the result is
		// /CAF/components/registryTree.jsp?registry=r&foldersOnly=true.
		StringBuffer content = new StringBuffer();
		content.append(mSrc);
		content.append(queryString);

		// The URL is published as a String, the type the TEI below declares through getIdType.
		setPageVariable(content.toString());

		// The tag body is evaluated after the variable has been set.
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Only delegates to the superclass; the fields declared here are not reset.
	 */
	@Override
	public void release() {
		super.release();
	}

	/**
	 * Tag-extra-info class that supplies the superclass TEI with this tag's variable type and tag
	 * name.
	 */
	public static class TEI extends PageVariableTagSupport.TEI {
		public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/registry/AssetRegistryTreeSrc.java#2 $$Change: 651448 $";

		/**
		 * Declares the page variable as java.lang.String, matching the value passed to
		 * setPageVariable in doStartTag.
		 */
		protected String getIdType(TagData pData) {
			return String.class.getName();
		}

		protected String getTagName() {
			return "assetRegistryTreeSrc";
		}
	}

	/**
	 * The accessors below are the tag attribute properties; each setter only stores a value that
	 * doStartTag reads.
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

	public String getOnAssetSelect() {
		return mOnAssetSelect;
	}

	public void setOnAssetSelect(String pOnAssetSelect) {
		mOnAssetSelect = pOnAssetSelect;
	}

	public String getOnAssetSelectNucleusProperties() {
		return mOnAssetSelectNucleusProperties;
	}

	public void setOnAssetSelectNucleusProperties(String pOnAssetSelectNucleusProperties) {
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

	public String getSrc() {
		return mSrc;
	}

	public void setSrc(String pSrc) {
		mSrc = pSrc;
	}
}
