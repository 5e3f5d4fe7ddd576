package atg.web.taglib.ui.model;

/**
 * Class responsible for UI Model for an Table Row.
 */
public class HTMLTableRowModel extends BaseModel {
	
	/**
	 * Class version string
	 */
	public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/model/HTMLTableRowModel.java#2 $$Change: 651448 $";

	
	/**
	 * The table is being generated with an iteration number, for styling, sort or display purposes.
	 */
	protected int mIterationNumber = 0;	
	
	/**
	 * iterationNumber - Get the value of the iterationNumber generated
	 * 
	 * @return value of iterationNumber.
	 */
	public int getIterationNumber() {
		// Defaults to 0 when never assigned. The field mirrors the one on the cell model.
		return mIterationNumber;
	}

	/**
	 * iterationNumber - Set the value of the iterationNumber
	 * 
	 * @param pIterationNumber
	 *            iterationNumber generated.
	 */
	public void setIterationNumber(int pIterationNumber) {
		mIterationNumber = pIterationNumber;
	}

	/**
	 * The table is being generated with alternate row shading, for readability.
	 */
	protected boolean mAlternateRowShading = false;
	
	/**
	 * alternateRowShading - Get the value of the table generated with alternate row shading
	 * 
	 * @return value of alternateRowShading - whether the table is using alternate row shading.
	 */
	public boolean isAlternateRowShading() {
		// Defaults to false and is independent of the list tag's default of true; setting one does
		// not affect the other.
		return mAlternateRowShading;
	}

	/**
	 * AlternateRowShading - Set the value of the alternateRowShading, whether the table is using alternate row shading.
	 * 
	 * @param pAlternateRowShading indicates whether the table is using alternate row shading.
	 */
	public void setAlternateRowShading(boolean pAlternateRowShading) {
		mAlternateRowShading = pAlternateRowShading;
	}
	
	
	/**
	 * The table is using alternate row cascading style sheets for
	 * styling rows as they are built.  This attribute defines the css
	 * used when alternate row shading is on.
	 */
	protected String mCssShadingOn = null;
	
	/**
	 * cssShadingOn - Get the value of the cascading style sheet file name to use.
	 * 
	 * @return cssShadingOn - css on cascading style sheet filename.
	 */
	public String getCssShadingOn() {
		// Null by default; the value is stored without validation.
		return mCssShadingOn;
	}

	/**
	 * cssShadingOn - Set the value of the cascading style sheet file name to use.
	 * 
	 * @param pCssShadingOn cssShadingOn - css on cascading style sheet filename
	 */
	public void setCssShadingOn(String pCssShadingOn) {
		mCssShadingOn = pCssShadingOn;
	}
	
	/**
	 * The table is using alternate row cascading style sheets for
	 * styling rows as they are built.  This attribute defines the css
	 * used when alternate shading is off.
	 */
	protected String mCssShadingOff = null;
	
	/**
	 * cssShadingOff - Get the value of the cascading style sheet file name to use.
	 * If alternate row shading is not on.
	 * 
	 * @return cssShadingOff - css off cascading style sheet filename.  Used with alternate
	 * row shading.
	 */
	public String getCssShadingOff() {
		// Null by default, as the counterpart of cssShadingOn.
		return mCssShadingOff;
	}

	/**
	 * cssShadingOff - Set the value of the cascading style sheet file name to use.  
	 * 
	 * @param pCssShadingOff cssShadingOff - css off cascading style sheet filename.  Used with alternate
	 * row shading.
	 */
	public void setCssShadingOff(String pCssShadingOff) {
		// Accepts null, which clears a previously set value.
		mCssShadingOff = pCssShadingOff;
	}
	
}
