/*
 * Fetches the example pages of the ui tags and checks their markup: containers and curtains,
 * layout, tables, display lists, calendar labels and the registry tree frame. part cuts out the
 * section between named comment markers, and all collects the first group of every regex match.
 * These two helpers let the tests check counts, order and element balance as well as exact
 * fragments.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The ui tags' example pages: containers, layout, tables, list, calendar, registry tree. */
public class UiPagesTest {

  /** pPage from the marker <!-- [pName] --> to <!-- [/pName] -->. */
  private static String part(String pPage, String pName) {
    // The start marker is included and the end marker excluded; if either is missing, indexOf
    // gives -1 and substring throws.
    return pPage.substring(pPage.indexOf("<!-- [" + pName + "] -->"), pPage.indexOf("<!-- [/" + pName + "] -->"));
  }

  /** The values of the first group of pRegex in pText. */
  private static List<String> all(String pRegex, String pText) {
    // For example, all("<(\\w+)", "<tr><td>") gives [tr, td].
    List<String> found = new ArrayList<>();
    for (Matcher m = Pattern.compile(pRegex).matcher(pText); m.find(); )
      found.add(m.group(1));
    return found;
  }

  @Test
  public void containersAndCurtainsWriteADivOrAnIframeHiddenOrShown() throws Exception {
    String page = Pages.get("/containers.jsp");
    assertTrue(page.contains("<div id=\"shownBox\" style=\"display:block\" class=\"box\">A visible"));
    // A hidden container gets display:none before its own style, and the default class when it is
    // given none.
    assertTrue(page.contains("<div id=\"hiddenBox\" style=\"display:none;color:#060\" class=\"atgContainer_div\">"));
    assertTrue(page.contains("<iframe id=\"frameBox\" src=\"table.jsp\" FRAMEBORDER=\"no\" scrolling=\"auto\" "
      + "style=\"display:block;width:500px;height:120px\" class=\"atgContainer_iframe\"></iframe>"));
    assertTrue(page.contains("<div id=\"curtainDiv\" style=\"display:none;font-weight:bold\" class=\"atgCurtain_div\">"));
    assertTrue(page.contains("<iframe id=\"curtainFrame\" src=\"list.jsp\" FRAMEBORDER=\"no\" scrolling=\"no\" "
      + "style=\"display:block;width:500px;height:120px\" class=\"atgCurtain_iframe\"></iframe>"));
    // The curtain parameter switches the same div from display:none to display:block.
    assertTrue(Pages.get("/containers.jsp?curtain=shown").contains("<div id=\"curtainDiv\" style=\"display:block;"));
  }

  @Test
  public void layoutColumnsAreCellsAndRowsAreRowsOfATable() throws Exception {
    String page = Pages.get("/layout.jsp");
    // Inside a table container, a column becomes a td cell, and a row becomes a tr wrapping a td.
    assertTrue(part(page, "tableColumns").contains("<td id=\"left\" class=\"atgLayoutColumn_container\" style=\"width:50%;height:60px\""));
    assertTrue(part(page, "tableRows").contains("<!-- [LayoutRow Start] -->\n<tr>\n<td id=\"top\" class=\"atgLayoutRow_container\""));
    assertTrue(part(page, "divs").contains("<div id=\"divColumn\" class=\"atgLayoutColumn_container\" style=\"width:200px\""));
    assertTrue(part(page, "spans").contains("<span id=\"spanRow\" class=\"atgLayoutRow_container\""));
  }

  @Test
  public void layoutMarkupBalancesInEveryContainerType() throws Exception {
    String page = Pages.get("/layout.jsp");
    for (String container : new String[] { "tableColumns", "tableRows", "divs", "spans" }) {
      // Comments, including the section markers, are removed, so only real tags are counted and
      // paired.
      String markup = part(page, container).replaceAll("(?s)<!--.*?-->", "");
      List<String> elements = all("<(\\w+)", markup);
      // Table containers must open with a table element; the other containers must open with two
      // elements of the same name.
      assertEquals(container, elements.get(0), container.startsWith("table") ? "table" : elements.get(1));
      Deque<String> open = new ArrayDeque<>();
      // Each opening tag is pushed and each closing tag must pop a tag of the same name; a void or
      // self-closing element would stay on the stack and fail the check at the end.
      for (Matcher tag = Pattern.compile("<(/?)(\\w+)").matcher(markup); tag.find(); ) {
        if (tag.group(1).isEmpty())
          open.push(tag.group(2));
        else
          assertEquals(container, open.pop(), tag.group(2));
      }
      // An empty stack means every element opened in the section was closed.
      assertTrue(container, open.isEmpty());
    }
  }

  @Test
  public void tablesShadeTheirRowsAndEscapePropertyCells() throws Exception {
    String page = Pages.get("/table.jsp");
    assertTrue(page.contains("<th class=\"atgList_tableHead\">\n<span class=\"atgList_tableHeadTitleOnClick\" "
      + "onclick=\"sortRows('name');\">\nName</span>"));
    assertTrue(page.contains("<th class=\"colourHead\">\n<span class=\"atgList_tableHeadTitle\">\nColour</span>"));
    // A property cell escapes its value, so <i>Slippers</i> arrives as text, and no raw <i>
    // appears anywhere on the page.
    assertTrue(page.contains("<td class=\"atgHTML_tableCell\">\n&lt;i&gt;Slippers&lt;/i&gt;\n</td>"));
    assertTrue(page.contains("Boots &amp; laces"));
    assertTrue(page.contains("Sandals\n</td>\n<!-- [/TableCell] -->\n\n      <!-- [TableCell] -->\n<td class=\"shadeOn\">\n</td>"));
    assertFalse(page.contains("<i>"));
    // Rows alternate starting with On at iteration 0, and the cells with their own shading classes
    // follow the same parity.
    assertEquals("[On, Off, On, Off]", all("<tr class=\"atgHTML_tableRowShading(\\w+)\"", part(page, "Table")).toString());
    assertEquals("[shadeOn, shadeOff, shadeOn, shadeOff]", all("\n<td class=\"(shade\\w+)\">\n", part(page, "Table")).toString());
    assertEquals(4, all("(<tr class=\"plainRow\">)", page).size());
  }

  @Test
  public void aTableBodyUsedAgainNumbersFromZeroAndRefusesOtherItems() throws Exception {
    // The same page is fetched twice and must give identical shading, starting with On, each time.
    for (int request = 0; request < 2; request++)
      assertEquals("[On, Off, On, Off, On, Off, On, Off]",
        all("<tr class=\"atgHTML_tableRowShading(\\w+)\"", Pages.get("/table.jsp")).toString());
    String refused = Pages.fetch("/table.jsp?items=text");
    // A string given as items makes the body tag fail with a 500 and that message.
    assertTrue(refused.startsWith("500") && refused.contains("Object type for mItems not supported"));
  }

  @Test
  public void displayListsARowPerItemWithAndWithoutATitle() throws Exception {
    String page = Pages.get("/list.jsp");
    String titled = part(page, "DisplayList");
    assertTrue(titled.contains("<span class=\"atgList_tableHeadTitleOnClick\" onclick=\"sortByHeaderField('name');\">\nColour</span>"));
    // The capture spans the id, the class markup and the text, and the replace turns it into
    // titled_1=red.
    assertEquals("[titled_1=red, titled_2=green, titled_3=blue]", all("<td id=\"(titled_\\d\" class=\"atgHTML_tableCell\">\n\\w+)",
      titled).toString().replace("\" class=\"atgHTML_tableCell\">\n", "="));
    // Everything from the plain table onward is searched, and it must contain no header cell.
    String plain = page.substring(page.indexOf("<table id=\"plain\""));
    assertFalse(plain.contains("<th"));
    assertEquals("[plain_1, plain_2, plain_3]", all("<td id=\"(plain_\\d)\"", plain).toString());
  }

  @Test
  public void calendarLabelsFollowTheTagsLocaleElseTheRequests() throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(Pages.base() + "/calendar.jsp").openConnection();
    // The request asks for German directly, because Pages sends no headers; frenchLabels follows
    // the tag's own locale, while requestLabels follows this header, with German names and
    // dd.MM.yy.
    connection.setRequestProperty("Accept-Language", "de-DE");
    String page = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(page.contains("frenchLabels = {\n  dateFormat: \"dd/MM/y\","));
    assertTrue(page.contains("frenchLabels.dayNames = new Array('dimanche','lundi',"));
    assertTrue(page.contains("frenchLabels.monthNames = new Array('janvier',"));
    assertTrue(page.contains("requestLabels = {\n  dateFormat: \"dd.MM.yy\","));
    assertTrue(page.contains("requestLabels.dayNames = new Array('Sonntag','Montag',"));
    assertTrue(page.contains("requestLabels.daySymbols = new Array('So.',"));
    assertTrue(page.contains("calendarStyles = {\n  AdditionalTodayRow: \"atgCalendar_additionalTodayRow\","));
    assertTrue(page.contains("calendar = {\n  calendarInstanceId: \"calendar\",\n  containerId: \"calendarContainer\","));
    assertTrue(page.contains("  i18nId: \"requestLabels\",\n  horizontalOffset: 4,\n  verticalOffset: 0,"));
    assertTrue(page.contains("  hasToday: false,"));
  }

  @Test
  public void assetRegistryTreeFramesTheRegistryTreePage() throws Exception {
    String page = Pages.get("/assetRegistryTree.jsp");
    String src = "/CAF/components/registryTree.jsp?registry=assets&foldersSelectable=true"
      + "&onSelect=assetSelected&onFolderSelect=folderSelected&showRoot=true";
    assertTrue(page.contains("<iframe id=\"assetsTree\" width=\"320\" height=\"220\" FRAMEBORDER=\"no\" src=\""
      + src + "\"></iframe>"));
    assertTrue(page.contains("href=\"/CAF/components/registryTree.jsp?registry=assets"
      + "&assetRegistryFilter=/example/ImageFilter&onSelect=assetSelected&selectProperty=owner&selectValue=bob\""));
    // Loading the frame's own src lists the root children with folders first (images, docs, then
    // readme), unlike their insertion order.
    assertEquals("[/images, /docs, /readme]", all("data-path=\"(/\\w+)\"", Pages.get(src)).toString());
  }
}
