package atg.web.taglib.ui.partialpagerenderer;

/**
 * This tag lets you specify an output payload of type target.
 */
public class OutputXhtml 
    extends OutputBase
{
    private static final long serialVersionUID = 8938382644640377317L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/OutputXhtml.java#2 $$Change: 651448 $";

}
