/*
 * Holds HTML tag fragments that are joined by concatenation. Plain names such as DIV or TD are
 * complete start tags with no attributes. Names ending in _OPEN stop after the tag name and a
 * space, so attribute fragments can follow before TAG_CLOSE or EMPTY_CLOSE. Most names ending in
 * _CLOSE are end tags, though a few end a comment, a start tag or an attribute.
 */
package atg.web.taglib.ui.partialpagerenderer.html;

public class Html
{
  public static final String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/web/taglib/ui/partialpagerenderer/html/Html.java#2 $$Change: 651448 $";
  
  /**
   * Used after COMMENT_OPEN and the comment text to wrap that text in an HTML comment.
   */
  public static final String COMMENT_CLOSE 		  	= "-->";
  public static final String COMMENT_OPEN 			= "<!--";
  /**
   * Same text as TAG_CLOSE; either one ends a start tag that was left open for attributes.
   */
  public static final String CONTENT_CLOSE 		  	= ">";
  public static final String DIV 					= "<div>";
  public static final String DIV_CLOSE 				= "</div>";  
  public static final String DIV_OPEN 				= "<div ";
  public static final String EMPTY_CLOSE 			= "/>";
  public static final String END_TAG_OPEN 		  	= "</";
  public static final String IFRAME_CLOSE           = "</iframe>";
  public static final String IFRAME_OPEN            = "<iframe ";
  public static final String IMAGE_OPEN 		  	= "<img ";
  public static final String INPUT_OPEN 		  	= "<input ";
  public static final String LINK_CLOSE 		  	= "</a>";
  public static final String LINK_OPEN 			  	= "<a ";
  public static final String OPTION_CLOSE		  	= "</option>";
  public static final String OPTION_OPEN		  	= "<option ";
  public static final String SCRIPT				  	= "<script type=\"text/javascript\">";
  public static final String SCRIPT_CLOSE	        = "</script>";
  /**
   * Unlike the other _OPEN fragments this one has no trailing space, so the next attribute
   * fragment must supply its own leading space, as the Attribute fragments do.
   */
  public static final String SCRIPT_OPEN          	= "<script";
  public static final String SCRIPT_SOURCE_CLOSE   	= "\"></script>";  
  /**
   * Followed by a URL and then SCRIPT_SOURCE_CLOSE, which closes both the src quote and the
   * element, it forms a complete external-script tag.
   */
  public static final String SCRIPT_SOURCE_OPEN   	= "<script type=\"text/javascript\" src=\"";
  public static final String SELECT_CLOSE	      	= "</select>";
  public static final String SELECT_OPEN	      	= "<select ";
  public static final String SPAN 				  	= "<span>";
  public static final String SPAN_CLOSE		      	= "</span>";
  public static final String SPAN_OPEN 			  	= "<span ";
  /**
   * START_TAG_OPEN and END_TAG_OPEN begin tags whose names the caller appends.
   */
  public static final String START_TAG_OPEN 	  	= "<";
  public static final String TABLE_CLOSE 		  	= "</table>";
  /**
   * Sets border, padding and spacing to zero ahead of any attributes the caller appends.
   */
  public static final String TABLE_OPEN 		  	= "<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" ";
  public static final String TAG_CLOSE 			  	= ">";
  public static final String TBODY				  	= "<tbody>";
  public static final String TBODY_CLOSE		  	= "</tbody>";
  public static final String TBODY_OPEN 		  	= "<tbody ";
  public static final String TD 				  	= "<td>";
  public static final String TD_OPEN	  		  	= "<td ";
  public static final String TD_CLOSE			  	= "</td>";
  public static final String THEAD				  	= "<thead>";
  public static final String THEAD_CLOSE		  	= "</thead>";
  public static final String TR 				  	= "<tr>";
  public static final String TR_CLOSE	   		  	= "</tr>";
  public static final String TR_OPEN 			  	= "<tr ";  
  
}
