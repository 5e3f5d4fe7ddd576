package atg.web.taglib.ui.model;

/**
 * Class responsible for UI model for HTML Containers.
 */
public class HTMLContainerModel extends BaseModel {
	
	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/model/HTMLContainerModel.java#2 $$Change: 651448 $";
	
	/**
	 * The iframe/div tag id attribute for the container component.
	 */
	protected String mContainerId = null;
	
	/**
	 * containerId - get the iframe/div tag id attribute for the container component.
	 * @return containerId id attribute for the container component.
	 */
	public String getContainerId() {
		// Distinct from the inherited id; this is the id attribute placed on the iframe or div
		// itself.
		return mContainerId;
	}

	/**
	 * containerId - set the iframe/div tag id attribute for the container component.
	 * @param pContainerId id attribute for the container component.
	 */
	public void setContainerId(String pContainerId) {
		mContainerId = pContainerId;
	}	
	
	
	/**
	 * Draw a border around the container in HTML rendering.
	 */
	protected boolean mFrameBorder = false;
	
	/**
	 * Gets mFrameBorder
	 * 
	 * @return boolean
	 * 
	 */
	public boolean isFrameBorder() {
		// Defaults to false, so no border is drawn unless a caller turns it on.
		return mFrameBorder;
	}

	/**
	 * Sets mFrameBorder
	 * 
	 * @param pFrameBorder
	 * 
	 */
	public void setFrameBorder(boolean pFrameBorder) {
		mFrameBorder = pFrameBorder;
	}
	
	
	/**
	 * Iframe - Determines whether to use an iframe or div tag in the markup. By default
	 * it uses a div tag.
	 */
	protected boolean mIframe = false;
	
	/**
	 * Iframe - Determines whether to use an iframe or div tag in the markup. True is
	 * for iframe, false is for div.

	 * @return boolean.
	 */	
	public boolean isIframe() {
		// Defaults to false, which means a div is used unless iframe markup is requested.
		return mIframe;
	}
	
	/**
	 * Iframe - Determines whether to use an iframe or div tag in the markup. True is
	 * for iframe, false is for div.
	 * 
	 * @param pIframe set to true for iframe and false for div.
	 */	
	public void setIframe(boolean pIframe) {
		mIframe = pIframe;
	}
	
	/**
	 * Scrolling - the scrolling property for the iframe, "no" by default.
	 */
	protected String mScrolling = "no";
	
	/**
	 * Scrolling - getter for the Scrolling property
	 * @return Scrolling 
	 */	
	public String getScrolling() {
		// Defaults to "no" and is stored as a free string; it matters only for the iframe form.
		return mScrolling;
	}
	
	/**
	 * Scrolling - setter for the Scrolling property
	 * @param pScrolling the Scrolling property
	 */	
	public void setScrolling(String pScrolling) {
		mScrolling = pScrolling;
	}
	
	/**
	 * Src - the source property for the iframe.
	 */
	protected String mSrc = "about:blank";
	
	/**
	 * Src - getter for the src property
	 * @return src 
	 */	
	public String getSrc() {
		// Defaults to "about:blank", so an iframe always has a source even when none is set.
		return mSrc;
	}
	
	/**
	 * Src - setter for the src property
	 * @param pSrc the src value.
	 */	
	public void setSrc(String pSrc) {
		mSrc = pSrc;
	}

	/**
	 * It determines whether to hide or show the container.  True
	 * is to show, false is to hide.
	 */
	protected boolean mVisible = false;
	
	
	/**
	 * Show - Determines whether to hide or show the container.  True
	 * is to show, false is to hide.
	 * 
	 * @param pShow
	 *            Value to determines whether to hide or show the container.  True is to
	 *            show, false is to hide.
	 */
	public void setVisible(boolean pShow) {
		mVisible = pShow;
	}
	/**
	 * Show - Determines whether to hide or show the container.  True
	 * is to show, false is to hide.
	 * 
	 * @return mVisible Determine whether to hide or show the container.  True is to
	 *            show, false is to hide.
	 */
	public boolean isVisible() {
		// Defaults to false, so a container is hidden unless a caller makes it visible.
		return mVisible;
	}
}
