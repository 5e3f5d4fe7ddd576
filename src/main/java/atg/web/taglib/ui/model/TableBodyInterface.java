package atg.web.taglib.ui.model;

/**
 * This is the interface designed to enable table body rendering to pick up the right rendering methods.
 */
public interface TableBodyInterface {

	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/model/TableBodyInterface.java#2 $$Change: 651448 $";

	/**
	 * getId method.
	 * @return String
	 */
	public String getId();

	/**
	 * isAlternateRowShading method.
	 * @return boolean
	 */
	public boolean isAlternateRowShading();

	/**
	 * The iteration index of the table being generated, for styling, sort or display purposes.
	 * @return int
	 */
	public int getIndex();

	/**
	 * getVar method.
	 * @return String
	 */
	public String getVar();
}
