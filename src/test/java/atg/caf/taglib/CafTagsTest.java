/*
 * Runs the example pages over HTTP through Pages and checks the text each page writes into
 * elements with known ids. The expected values follow from the data that ExampleServer.register
 * and assets build: the registry tree, the profiles and the four search documents. Changing that
 * data changes these expectations.
 */
package atg.caf.taglib;

import static org.junit.Assert.assertEquals;

import example.Pages;

import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The atg.caf.taglib tags, as the example's pages run them. */
public class CafTagsTest {

  /** The text of the element with that id. */
  static String text(String pPage, String pId) {
    // The id goes into the regex unescaped, so it must hold no regex metacharacters, and the
    // capture stops at the first '<': for <span id="root">/</span> the result is "/".
    Matcher matcher = Pattern.compile("id=\"" + pId + "\">([^<]*)<").matcher(pPage);
    // A missing element returns a message instead of null, so the failing assertEquals names the
    // id that was not found.
    return matcher.find() ? matcher.group(1) : "no element " + pId;
  }

  @Test
  public void getRegistryRootFolder() throws Exception {
    String page = Pages.get("/registry.jsp");
    assertEquals("/", text(page, "root"));
    // Root children come back in the order assets() added them.
    assertEquals("[/images, /readme, /docs]", text(page, "rootChildren"));
  }

  @Test
  public void getRegistryItems() throws Exception {
    String page = Pages.get("/registry.jsp");
    assertEquals("[/images/logo, /images/icons, /images/banner]", text(page, "byPath"));
    // Looking a folder up by path and by id must give the same children, so the test compares the
    // two outputs directly.
    assertEquals(text(page, "byPath"), text(page, "byId"));
    assertEquals("[/images, /readme, /docs]", text(page, "inOrder"));
    // Folders come first and keep their order (images, then docs), and the readme asset follows
    // them.
    assertEquals("[/images, /docs, /readme]", text(page, "foldersFirst"));
    assertEquals("[/docs/diagram]", text(page, "filtered"));
    // Only images is opened: its children, and the star inside icons, appear right after it, while
    // readme and docs stay closed.
    assertEquals("[/images, /images/logo, /images/icons, /images/icons/star, /images/banner, /readme, /docs]",
                 text(page, "opened"));
    assertEquals("[/images, /readme, /docs, /docs/guide, /docs/diagram]", text(page, "openedById"));
    assertEquals("[/old]", text(page, "archive"));
    assertEquals("null", text(page, "noManager"));
  }

  @Test
  public void findRegistryAssetAndFolderPath() throws Exception {
    String page = Pages.get("/registry.jsp");
    assertEquals("/images/icons/star", text(page, "asset"));
    assertEquals("/images/icons", text(page, "folderPath"));
    assertEquals("null", text(page, "noAsset"));
    assertEquals("null", text(page, "noRegistry"));
  }

  @Test
  public void checkAccessController() throws Exception {
    String page = Pages.get("/access.jsp");
    assertEquals("true", text(page, "admin"));
    assertEquals("false", text(page, "guest"));
  }

  @Test
  public void search() throws Exception {
    String page = Pages.get("/search.jsp");
    // The query "red shoes" finds only the document holding both words, and findSimilar also
    // matches Blue shoes and Red hat, which share one word each; Green scarf shares none.
    assertEquals("[Red shoes]", text(page, "search"));
    assertEquals("[Red shoes, Blue shoes, Red hat]", text(page, "findSimilar"));
  }

  @Test
  public void searchWithoutServiceOrContextFailsWithTheBundlesMessage() throws Exception {
    ResourceBundle messages = ResourceBundle.getBundle("atg.caf.taglib.TagResources");
    // fetch is used instead of get because these requests need not answer 200; the expected text
    // is read from the bundle rather than written here.
    String page = Pages.fetch("/search.jsp?without=service");
    assertEquals(messages.getString("missingSearchService"), text(page, "message"));
    page = Pages.fetch("/search.jsp?without=context");
    assertEquals(messages.getString("missingSearchContext"), text(page, "message"));
  }

  @Test
  public void getPropertyValue() throws Exception {
    String page = Pages.get("/collections.jsp");
    assertEquals("star", text(page, "beanProperty"));
    assertEquals("bob", text(page, "mapEntry"));
    assertEquals("/images/icons", text(page, "dottedPath"));
    page = Pages.fetch("/collections.jsp?property=size");
    // Asking for the property size makes the page write the name of the exception class it
    // catches.
    assertEquals("atg.servlet.jsp.ContainerJspException", text(page, "exception"));
  }

  @Test
  public void getKeySetAndSize() throws Exception {
    String page = Pages.get("/collections.jsp");
    assertEquals("[type, owner]", text(page, "keySet"));
    assertEquals("4", text(page, "collectionSize"));
    assertEquals("5", text(page, "stringSize"));
  }

  @Test
  public void sortIsStableAndLeavesTheSource() throws Exception {
    String page = Pages.get("/collections.jsp");
    assertEquals("[/images/banner, /images/icons, /images/logo, /images/icons/star]", text(page, "sortByName"));
    assertEquals("[/images/logo, /images/icons/star, /images/banner, /images/icons]", text(page, "sortByFolder"));
    // The source list keeps its original order after both sorts, which shows that sorting works on
    // a copy.
    assertEquals("[/images/logo, /images/icons, /images/icons/star, /images/banner]", text(page, "source"));
  }

  @Test
  public void tokensToList() throws Exception {
    String page = Pages.get("/collections.jsp");
    assertEquals("[red, green, blue]", text(page, "tokens"));
    // With no matching delimiter, the whole string stays as one token, which gives a size of 1.
    assertEquals("[red||green||blue]", text(page, "noDelims"));
    assertEquals("1", text(page, "noDelimsSize"));
  }
}
