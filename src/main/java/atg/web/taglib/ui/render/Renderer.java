package atg.web.taglib.ui.render;

import atg.web.taglib.ui.model.BaseModel;

/**
 * Contract for rendering a tag's opening and closing markup from a BaseModel. The static renderers
 * in this package take concrete models instead and do not implement it.
 */
public interface Renderer {

    public static String CLASS_VERSION =
       "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/render/Renderer.java#2 $$Change: 651448 $";

    
    /**
     * Render the start of a HTML tag
     * @param model BaseModel 
     * @return String rendered
     */
    public String renderStart(BaseModel model);
    
    /**
     * Render the end of a HTML tag
     * @param model BaseModel 
     * @return String rendered
     */
    public String renderEnd(BaseModel model);
	
}
