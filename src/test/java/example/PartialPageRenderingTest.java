/*
 * Fetches the partial page rendering pages and checks the script they write and the blocks of the
 * response page. ppr.jsp and pprForm.jsp must write the Action setup, the registration of source
 * and target elements, and the show, hide and error element lists. pprResponse.jsp writes blocks
 * framed by the marker M. pprForm.jsp carries a session confirmation number in each of its URLs.
 * Each fragment is matched as exact text, so any change in spacing or argument order fails.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Partial page rendering: the action, its elements and transact in ppr.jsp and pprForm.jsp, and
 *  the output blocks of pprResponse.jsp. */
public class PartialPageRenderingTest {

  /**
   * The marker frames each response block as M, target, M, mode, M, content, M, as the assertions
   * build it.
   */
  static final String M = "<701cf83a4e9f>";

  @Test
  public void theTransactSendsTheActionWhoseResponseUpdatesThePage() throws Exception {
    String page = Pages.get("/ppr.jsp");
    assertTrue(page.contains("<iframe  id=\"__ppr_history_element__\""));
    assertTrue(page.contains("window.__ppr_greet = new Action(\"greet\");\n"
      + "window.__ppr_greet.action = \"pprResponse.jsp\";"));
    assertTrue(page.contains("window.__ppr_greet.protocol = \"struts\";"));
    assertTrue(page.contains("window.__ppr_greet.successUrl = null;"));
    // The three registrations differ only in which arguments are null, quoted or true, so each
    // generated call is matched whole.
    assertTrue(page.contains(".registerSourceElement(\"name\", \"name\", \"null\", null, true, false);"));
    assertTrue(page.contains(".registerSourceElement(null, \"visit\", null, \"first\", false, false);"));
    assertTrue(page.contains(".registerSourceElement(null, \"colour\", \"document.getElementById('colour').value\", null, false, true);"));
    assertTrue(page.contains(".registerTargetElement(\"echo\", null, null, \"null\");"));
    assertTrue(page.contains("window.__ppr_errorelements_.push('failed');"));
    assertTrue(page.contains("window.__ppr_showelements_greet.push('sent');"));
    assertTrue(page.contains("window.__ppr_hideelements_greet.push('waiting');"));
    assertTrue(page.contains("window.__ppr_greet.setShowElements(window.__ppr_showelements_greet);\n"
      + "window.__ppr_greet.setHideElements(window.__ppr_hideelements_greet);"));
    assertTrue(page.contains("onclick=\"ppr_transact('__ppr_greet',false);\""));

    // These are the parameters the action's sources name; the greeting block comes back in
    // overwrite mode, with its content normalized.
    String response = Pages.get("/pprResponse.jsp?name=Bob&visit=first&colour=blue");
    assertTrue(response.contains(M + "greeting" + M + "overwrite" + M + "\n<b>Hello, Bob!</b>\n" + M));
    assertTrue(response.contains("<p>The server had name=Bob, visit=first, colour=blue.</p>"));
  }

  @Test
  public void theOutputBlocksFollowTheMarkerLayout() throws Exception {
    String response = Pages.get("/pprResponse.jsp?name=Ann&visit=second&colour=red&redirectUrl=ppr.jsp");
    assertTrue(response.contains(M + "log" + M + "append" + M + "<li>Ann likes red</li>" + M));
    assertTrue(response.contains(M + "javascript" + M + "overwrite" + M
      + "document.getElementById('greeting').className = 'red';" + M));
    // The status content starts with the redirectUrl value ppr.jsp, followed directly by the
    // page's text.
    assertTrue(response.contains(M + "status" + M + "overwrite" + M + "ppr.jspsent on the second visit" + M));
  }

  @Test
  public void outputIsNormalizedUnlessTheConfigurationSaysNot() throws Exception {
    // With normalize=false, the leading spaces, the run of spaces and the three trailing newlines
    // survive; by default they collapse to single whitespace and one newline.
    assertTrue(Pages.get("/pprResponse.jsp?name=Ann&normalize=false")
      .contains(M + "greeting" + M + "overwrite" + M + "\n  <b>Hello,    Ann!</b>\n\n\n" + M));
    assertTrue(Pages.get("/pprResponse.jsp?name=Ann")
      .contains(M + "greeting" + M + "overwrite" + M + "\n<b>Hello, Ann!</b>\n" + M));
  }

  @Test
  public void theHistoryUrlComesFromTheUiConfiguration() throws Exception {
    // The history URL is absolute, built from the server's base with the context root, so it holds
    // the port that Pages bound.
    assertTrue(Pages.get("/ppr.jsp").contains("window.__ppr_greet.setHistoryUrl(\"" + Pages.base()
      + "/partial_page_renderer_history.jsp\");"));
    assertFalse(Pages.get("/pprForm.jsp").contains("setHistoryUrl"));
  }

  @Test
  public void formHandlerUrlsCarryTheSessionConfirmationNumber() throws Exception {
    String page = Pages.get("/pprForm.jsp");
    // The confirmation number is captured from successUrl and must then reappear in the action,
    // the errorUrl and both hidden inputs.
    Matcher number = Pattern.compile("successUrl = \"ppr.jsp\\?visit=second&_dynSessConf=(\\d+)\";").matcher(page);
    assertTrue(page, number.find());
    String n = number.group(1);
    // An optional ;jsessionid segment is allowed in the action URL.
    assertTrue(page.matches("(?s).*\\.action = \"pprForm.jsp(;jsessionid=\\w+)?\\?_dynSessConf=" + n + "\";.*"));
    assertTrue(page.contains(".errorUrl = \"pprForm.jsp?_dynSessConf=" + n + "\";"));
    // In the form's hidden inputs, the & is escaped as &amp;, while the script URLs above keep it
    // raw.
    assertTrue(page.contains("<form action=\"pprForm.jsp\" id=\"contact\" method=\"post\">\n"
      + "<input type=\"hidden\" name=\"ContactFormHandler.successURL\" value=\"ppr.jsp?visit=second&amp;_dynSessConf=" + n + "\"/>\n"
      + "<input type=\"hidden\" name=\"ContactFormHandler.errorURL\" value=\"pprForm.jsp?_dynSessConf=" + n + "\"/>\n"
      + "<span  style=\"display:none;\" >\n<input type=\"submit\" name=\"ContactFormHandler.send\"/>\n</span>"));
    assertTrue(page.contains("<input type=\"text\" name=\"ContactFormHandler.name\"/>"));
    // The form handler writes no page field and no protocol line, unlike the struts action of
    // ppr.jsp.
    assertFalse(page.contains("name=\"ContactFormHandler.page\""));
    assertFalse(page.contains("protocol ="));
  }

  @Test
  public void cleanOutputAndNoDspLeaveOutScriptElementsAndTheForm() throws Exception {
    // cleanOutput writes the Action script right after the target div, and leaves out requestUri
    // and the show/hide setup.
    String clean = Pages.get("/ppr.jsp?cleanOutput=true");
    assertTrue(clean.contains("<div id=\"echo\"></div>\nwindow.__ppr_greet = new Action(\"greet\");"));
    assertTrue(clean.contains("\n  window.__ppr_greet.registerSourceElement(null, \"visit\""));
    assertFalse(clean.contains("requestUri"));
    assertFalse(clean.contains("setShowElements"));

    // noDsp drops the form and its inputs; successUrl loses the confirmation number, while the
    // action keeps one.
    String noDsp = Pages.get("/pprForm.jsp?noDsp=true");
    assertFalse(noDsp.contains("<form"));
    assertFalse(noDsp.contains("<input type="));
    assertTrue(noDsp.contains(".successUrl = \"ppr.jsp?visit=second\";"));
    assertTrue(noDsp.matches("(?s).*\\.action = \"pprForm.jsp(;jsessionid=\\w+)?\\?_dynSessConf=\\d+\";.*"));
  }
}
