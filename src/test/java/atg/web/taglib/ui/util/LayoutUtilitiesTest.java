package atg.web.taglib.ui.util;

import static org.junit.Assert.assertNull;

import atg.web.taglib.ui.layout.LayoutColumn;
import atg.web.taglib.ui.layout.LayoutContainer;
import atg.web.taglib.ui.layout.LayoutRow;

import org.junit.Test;

/** A layout tag whose parent gives no layout, or one with no child element, has no element. */
public class LayoutUtilitiesTest {

  @Test
  public void anUnknownLayoutGivesNoElement() {
    LayoutRow rowInColumn = new LayoutRow();
    rowInColumn.setParent(new LayoutColumn());
    assertNull(LayoutUtilities.getHTMLElementBasedOnParent(rowInColumn));
    LayoutContainer frame = new LayoutContainer();
    frame.setLayoutType(Constants.Layout.LAYOUT_IFRAME);
    LayoutColumn columnInFrame = new LayoutColumn();
    columnInFrame.setParent(frame);
    assertNull(LayoutUtilities.getHTMLElementBasedOnParent(columnInFrame));
  }
}
