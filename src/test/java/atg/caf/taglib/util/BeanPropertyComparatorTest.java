/*
 * Tests BeanPropertyComparator by comparing one-entry maps whose property p holds the value under
 * test. The tests cover where nulls go, natural and string ordering, a supplied comparator scaled
 * by the sort order, and a missing property.
 */
package atg.caf.taglib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class BeanPropertyComparatorTest {

  private static Map<String, Object> bean(Object pValue) {
    // The map stands in for a bean: the comparator reads its entry p as the property p.
    return Collections.singletonMap("p", pValue);
  }

  @Test
  public void aNullValueComesFirstAscendingAndLastDescending() {
    BeanPropertyComparator ascending = new BeanPropertyComparator("p");
    BeanPropertyComparator descending = new BeanPropertyComparator("p", BeanPropertyComparator.DESCENDING);
    // A null sorts before any value when ascending and after it when descending; two nulls compare
    // equal.
    assertTrue(ascending.compare(bean(null), bean(1)) < 0);
    assertTrue(ascending.compare(bean(1), bean(null)) > 0);
    assertTrue(descending.compare(bean(null), bean(1)) > 0);
    assertTrue(descending.compare(bean(1), bean(null)) < 0);
    assertEquals(0, ascending.compare(bean(null), bean(null)));
  }

  @Test
  public void valuesCompareNaturallyOrByTheirStringForm() {
    BeanPropertyComparator ascending = new BeanPropertyComparator("p");
    BeanPropertyComparator descending = new BeanPropertyComparator("p", BeanPropertyComparator.DESCENDING);
    // The comparison is numeric, so 2 < 10; as strings, "10" would sort before "2".
    assertTrue(ascending.compare(bean(2), bean(10)) < 0);
    assertTrue(descending.compare(bean(2), bean(10)) > 0);
    // only the second is Comparable: it compares the other way round, and the sense is kept
    Comparable<Object> a = other -> "a".compareTo(other.toString());
    Object b = new Object() { public String toString() { return "b"; } };
    // Only a is Comparable, and it says "a" < "b", so b must come out greater when ascending and
    // lesser when descending.
    assertTrue(ascending.compare(bean(b), bean(a)) > 0);
    assertTrue(descending.compare(bean(b), bean(a)) < 0);
    // neither Comparable: by string form
    assertTrue(ascending.compare(bean(new StringBuffer("a")), bean(new StringBuffer("b"))) < 0);
    assertTrue(descending.compare(bean(new StringBuffer("a")), bean(new StringBuffer("b"))) > 0);
  }

  @Test
  public void aSuppliedComparatorGetsTheValuesAndTheSortOrderScalesIt() {
    BeanPropertyComparator byLength = new BeanPropertyComparator("p",
      (a, b) -> ((String) a).length() - ((String) b).length(), BeanPropertyComparator.DESCENDING);
    // The supplied comparator gives 1 - 3 = -2, and DESCENDING turns that into 2, so the result is
    // scaled rather than just given a new sign.
    assertEquals(2, byLength.compare(bean("a"), bean("abc")));
  }

  @Test(expected = IllegalArgumentException.class)
  public void aMissingPropertyFails() {
    // Object has no size property, so the comparison throws IllegalArgumentException.
    new BeanPropertyComparator("size").compare(new Object(), new Object());
  }
}
