package atg.web.taglib.ui.tree;

/**
 * This interface should be implemented by any tag within the tree
 * body.
 * 
 */
public interface TreeTag {

  /**
   * This is the id of the tree instance.
   * @return the id of the tree.
   */
  public abstract String getTreeId();

  // ----------------------------------------
  /** 
   * Class Version
   */
  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/tree/TreeTag.java#2 $$Change: 651448 $";
}
