package atg.web.taglib.ui.tree;

/**
 * Interface definer for all Branch tags.
 */
public interface BranchTag {

    /**
     * Version control identifier.
     */
    public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/tree/BranchTag.java#2 $$Change: 651448 $";

    /**
     * Method getter.
     * 
     * @return the tree id
     */
    public String getTreeId();
    
    /**
     * Method getter.
     * 
     * @return the parent id
     */
    public String getParentId();
    
    /**
     * Method getter.
     * 
     * @return the name of the script array holding the branches
     */
    public String getArrayRef();
}
