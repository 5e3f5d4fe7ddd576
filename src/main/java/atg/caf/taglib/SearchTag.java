package atg.caf.taglib;

import atg.core.util.ResourceUtils;
import atg.search.SearchContext;
import atg.search.SearchResults;
import atg.search.SearchService;
import atg.search.exception.SearchException;
import atg.service.dynamo.LangLicense;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;
import atg.web.tagsupport.VarIdTEI;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Perform a search using a given context and a given SearchService
 * 
 * <pre>
 * 
 *         &lt;caf:Search id="Results" searchService="/atg/search/ProductSearch"
 *             searchContext="/com/TestSearchContext" findSimilar="false"&gt;
 *  
 *         &lt;/caf:Search&gt; 
 * 
 * </pre>
 */

public class SearchTag extends PageVariableTagSupport {

	// -------------------------------------
	// Constants
	// -------------------------------------

	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/SearchTag.java#2 $$Change: 651448 $";

	// -------------------------------------
	// General Constants
	// -------------------------------------

	/**
	 * Resource name for resource bundle containing tag messages.
	 **/
	private static final String MY_RESOURCE_NAME = "atg.caf.taglib.TagResources";

	/**
	 * Resource bundle containing this tag's error messages.
	 **/
	private static ResourceBundle sResourceBundle = ResourceBundle.getBundle(
			MY_RESOURCE_NAME, LangLicense.getLicensedDefault());

	// -------------------------------------
	// Property: SearchService
	// -------------------------------------

	/**
	 * SearchService member
	 */
	protected SearchService mSearchService = null;

	/**
	 * Returns the {@link SearchService} to use during the search
	 * 
	 * @beaninfo preferred: false description: The component used for performing
	 *           the search.
	 * 
	 * @return the {@link SearchService}
	 */
	public SearchService getSearchService() {
		return mSearchService;
	}

	/**
	 * Sets the {@link SearchService} to use during the search
	 * 
	 * @param pSearchService
	 *            the SearchService
	 */
	public void setSearchService(SearchService pSearchService) {
		mSearchService = pSearchService;
	}

	// -------------------------------------
	// Property: SearchContext
	// -------------------------------------

	/**
	 * SearchContext member
	 */
	protected SearchContext mSearchContext = null;

	/**
	 * Retrieves the context for this search
	 * 
	 * @beaninfo preferred: false description: The context for the search.
	 * 
	 * @return the {@link SearchContext}
	 */
	public SearchContext getSearchContext() {
		return mSearchContext;
	}

	/**
	 * Sets the context for this search
	 * 
	 * @param pSearchContext
	 *            the SearchContext
	 */
	public void setSearchContext(SearchContext pSearchContext) {
		mSearchContext = pSearchContext;
	}

	// -------------------------------------
	// Property: FindSimilar
	// -------------------------------------

	/**
	 * FindSimilar member
	 */
	protected boolean mFindSimilar = false;

	/**
	 * Retrieves whether this search is looking for similar items, or exact
	 * match normal items
	 * 
	 * @beaninfo preferred: false description: Determines whether the search
	 *           query will find other results that are similar to the results
	 *           you are searching for.
	 * 
	 * @return the current boolean which is true if this search is looking for
	 *         similar items and false if looking for exact match.
	 */
	public boolean getFindSimilar() {
		return mFindSimilar;
	}

	/**
	 * Sets whether this search is looking for similar items, or exact match
	 * 
	 * @param pFindSimilar
	 *            the boolean which is true if you're searching for similar items
	 *            and false if you're looking for exact match
	 */
	public void setFindSimilar(boolean pFindSimilar) {
		mFindSimilar = pFindSimilar;
	}

	// -------------------------------------
	// Tag Methods
	// -------------------------------------

	/**
	 * Release method
	 */
	@Override
	public void release() {
		super.release();
		setSearchService(null);
		setSearchContext(null);
		// Restores the field's default, so a reused instance runs a plain search unless
		// findSimilar is set again.
		setFindSimilar(false);
	}

	/**
	 * Start the tag by performing searching
	 * 
	 * @return int - Include body evaluation
	 * @throws JspException
	 *             if something went wrong.
	 */
	public int doStartTag() throws JspException {
		SearchService searchService = getSearchService();
		SearchContext searchContext = getSearchContext();

		// Validate our two parameters SearchService & SearchContext
		if (searchService == null)
			throw new JspException(ResourceUtils.getMsgResource(
					"missingSearchService", MY_RESOURCE_NAME, sResourceBundle));

		// A missing service or context is reported with a plain JspException, not a
		// ContainerJspException. The message comes from the bundle loaded once at class
		// initialization for the licensed default locale, not the request's locale.
		if (searchContext == null)
			throw new JspException(ResourceUtils.getMsgResource(
					"missingSearchContext", MY_RESOURCE_NAME, sResourceBundle));

		// findSimilar chooses between searchService.findSimilar and searchService.search, and the
		// result is stored either way. Only SearchException is wrapped here; runtime exceptions
		// from the service propagate unchanged.
		try {

			// Perform the search
			if (getFindSimilar())
				setPageVariable(searchService.findSimilar(searchContext));
			else
				setPageVariable(searchService.search(searchContext));

			// The body runs after the search has completed, so it can read the results.
			return EVAL_BODY_INCLUDE;
		} catch (SearchException se) {
			throw new ContainerJspException(se);
		}
	}

	// -------------------------------------
	// Inner classes
	// -------------------------------------

	/**
	 * Tag Extra Info class for SearchTag
	 */
	public static class TEI extends VarIdTEI {

		// -------------------------------------
		// Constants
		// -------------------------------------

		public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/SearchTag.java#2 $$Change: 651448 $";

		// -------------------------------------
		// Methods
		// -------------------------------------

		/*
		 * @see VarIdTEI#getIdType
		 */
		protected String getIdType(TagData pData) {

			// Both search and findSimilar results are declared as SearchResults.
			return SearchResults.class.getName();
		}

		/*
		 * @see VarIdTEI#isRequired
		 */
		protected boolean isRequired() {
			// The id attribute is mandatory for this tag.
			return true;
		}

		/*
		 * @see VarIdTEI#getTagName
		 */
		protected String getTagName() {
			// A lower-case literal used in the TEI's output; this class has no TAG_NAME constant.
			return "search";
		}

		/*
		 * @see atg.web.tagsupport.VarIdTEI#getVarScope()
		 */
		protected int getVarScope() {
			// AT_BEGIN makes the variable visible from the start tag onward, so the body can read
			// the results.
			return VariableInfo.AT_BEGIN;
		}
	}

}
