/*
 * Builds a table row or cell model from a css, two shading classes, a shading flag and an
 * iteration number, renders only its start tag, and checks the class it gets. Rows shade even
 * numbers on and odd numbers off, using default class names when none are given. Cells shade only
 * with their own classes. An explicit css beats shading for both.
 */
package atg.web.taglib.ui.render;

import static org.junit.Assert.assertEquals;

import atg.web.taglib.ui.model.HTMLTableCellModel;
import atg.web.taglib.ui.model.HTMLTableRowModel;

import org.junit.Test;

/** The class a row or a cell gets: shading parity, and an explicit css before shading. */
public class ShadingTest {

  /**
   * The result is the whole start tag, for example <tr class="on"> and a newline, so assertions
   * compare the exact text.
   */
  private static String rowClass(String pCss, String pOn, String pOff, boolean pShading, int pIndex) {
    HTMLTableRowModel row = new HTMLTableRowModel();
    row.setCss(pCss);
    row.setCssShadingOn(pOn);
    row.setCssShadingOff(pOff);
    row.setAlternateRowShading(pShading);
    row.setIterationNumber(pIndex);
    return HTMLTableRowRenderer.renderStart(row);
  }

  private static String cellClass(String pCss, String pOn, String pOff, boolean pShading, int pIndex) {
    HTMLTableCellModel cell = new HTMLTableCellModel();
    cell.setCss(pCss);
    cell.setCssShadingOn(pOn);
    cell.setCssShadingOff(pOff);
    cell.setAlternateRowShading(pShading);
    cell.setIterationNumber(pIndex);
    return HTMLTableCellRenderer.renderStart(cell);
  }

  @Test
  public void rowsShadeEvenOnAndOddOffUnlessACssIsGiven() {
    // Iteration 2 is even and gets the on class; 3 is odd and gets off.
    assertEquals("<tr class=\"on\">\n", rowClass(null, "on", "off", true, 2));
    assertEquals("<tr class=\"off\">\n", rowClass(null, "on", "off", true, 3));
    // Without their own shading classes, rows fall back to the atgHTML_tableRowShading names.
    assertEquals("<tr class=\"atgHTML_tableRowShadingOn\">\n", rowClass(null, null, null, true, 0));
    assertEquals("<tr class=\"atgHTML_tableRowShadingOff\">\n", rowClass(null, null, null, true, 1));
    // With shading off, the base row class is used even though on and off classes are set.
    assertEquals("<tr class=\"atgHTML_tableRow\">\n", rowClass(null, "on", "off", false, 0));
    assertEquals("<tr class=\"mine\">\n", rowClass("mine", "on", "off", true, 0));
  }

  @Test
  public void cellsShadeOnlyWithTheirOwnClassesAndACssWins() {
    assertEquals("<td class=\"on\">\n", cellClass(null, "on", "off", true, 0));
    assertEquals("<td class=\"off\">\n", cellClass(null, "on", "off", true, 1));
    // Unlike rows, cells with no shading classes get the plain cell class at every iteration.
    assertEquals("<td class=\"atgHTML_tableCell\">\n", cellClass(null, null, null, true, 0));
    assertEquals("<td class=\"atgHTML_tableCell\">\n", cellClass(null, null, null, true, 1));
    assertEquals("<td class=\"atgHTML_tableCell\">\n", cellClass(null, "on", "off", false, 0));
    // The explicit css wins even at an odd iteration.
    assertEquals("<td class=\"mine\">\n", cellClass("mine", "on", "off", true, 1));
  }
}
