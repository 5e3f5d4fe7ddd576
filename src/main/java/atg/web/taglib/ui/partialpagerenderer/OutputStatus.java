package atg.web.taglib.ui.partialpagerenderer;

/**
 * This tag lets you specify an output payload of type status.
 */
public class OutputStatus 
    extends OutputBase
{
    private static final long serialVersionUID = -4148558322236682829L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/OutputStatus.java#2 $$Change: 651448 $";
    
}
