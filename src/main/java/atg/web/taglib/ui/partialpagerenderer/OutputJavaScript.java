package atg.web.taglib.ui.partialpagerenderer;

/**
 * This tag lets you specify an output payload of type javascript.
 */
public class OutputJavaScript 
    extends OutputBase
{
    private static final long serialVersionUID = -8242273171752159072L;

    //-------------------------------------
    /** Class version string */
    public static final String CLASS_VERSION =
        "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/OutputJavaScript.java#2 $$Change: 651448 $";
    
}
