package atg.caf.taglib.util;

import atg.beans.DynamicBeans;
import atg.beans.PropertyNotFoundException;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Simple BeanPropertyComparator compares objects based on a property name.
 **/
public class BeanPropertyComparator implements Comparator, Serializable {

  public static String CLASS_VERSION = "$Id: //application/CAF/version/10.0.3/src/taglibs/caf/classes/atg/caf/taglib/util/BeanPropertyComparator.java#2 $$Change: 651448 $";

  /**
   * Constant passed to constructor indicated that the elements should be sorted
   * in ascending order.
   */
  public static final int ASCENDING = 1;

  /**
   * Constant passed to constructor indicated that the elements should be sorted
   * in desending order.
   */
  public static final int DESCENDING = -1;
  
  private String property = null;
  private Comparator comparator = null;
  /**
   * Every result is multiplied by this: 1 keeps the natural order and -1 reverses it. Only the
   * sign of a compare result matters, so any positive value acts as ascending, and 0 makes all
   * elements compare equal.
   */
  private int mSortOrder;

  /**
   * Construct a comparator for the specified property. Property values that
   * implement the Comparable interface are compared directly, others are
   * compared by their string form.
   * @param property the name of the property to sort by
   **/
  public BeanPropertyComparator(String property) {
    this(property, null, ASCENDING);
  }

  /**
   * Construct a comparator for the specified property, this constructor
   * requires the specified comparator
   * @param property the name of the property to sort by
   * @param comparator the comparator to use to compare the property
   **/
  public BeanPropertyComparator(String property, Comparator comparator) {
    this(property, comparator, ASCENDING);
  }
  
  /**
   * Construct a comparator for the specified property. Property values that
   * implement the Comparable interface are compared directly, others are
   * compared by their string form.
   * @param property the name of the property to sort by
   * @param pSortOrder The sort order, either ASCENDING or DESCENDING
   **/
  public BeanPropertyComparator(String property, int pSortOrder) {
    this(property, null, pSortOrder);
  }

  /**
   * Construct a comparator for the specified property, this constructor
   * requires the specified comparator
   * @param property the name of the property to sort by
   * @param comparator the comparator to use to compare the property
   * @param pSortOrder The sort order, either ASCENDING or DESCENDING
   **/
  public BeanPropertyComparator(String property, Comparator comparator, int pSortOrder) {
    this.property = property;
    this.comparator = comparator;
    this.mSortOrder = pSortOrder;
  }

  /**
   * Compare the two passed in beans based on the property that was specified when
   * the object was constructed.
   * @param o1 Object
   * @param o2 Object
   * @throws IllegalArgumentException if the specified property can not be found on the passed in
   * objects.
   * @return int
   **/
  public int compare(Object o1, Object o2) throws IllegalArgumentException {
    try {
      Object p1 = DynamicBeans.getSubPropertyValue(o1, this.property);
      Object p2 = DynamicBeans.getSubPropertyValue(o2, this.property);
      // If comparator was not specified, use the Comparable interface of the
      // property values where available.
      if(comparator == null) {
        // Without a comparator, two nulls are equal, and a null first value ranks before the second
        // in ascending order and after it in descending order.
        if(p1 == null) {
          return p2 == null ? 0 : -1 * this.mSortOrder;
        }
        if(p2 == null) {
          return this.mSortOrder;
        }
        if(p1 instanceof Comparable)
          return((Comparable)p1).compareTo(p2) * this.mSortOrder;
        // Only p2 is Comparable here, so the comparison runs the other way round, and negating the
        // sort order restores the o1-versus-o2 sense. For example, ascending with p2 less than p1:
        // compareTo is negative, times -1 gives positive.
        if(p2 instanceof Comparable)
          return((Comparable)p2).compareTo(p1) * -this.mSortOrder;
        // Neither are Comparable, convert to strings
        String s1 = String.valueOf(p1);
        String s2 = String.valueOf(p2);
        return s1.compareTo(s2) * this.mSortOrder;
      }
      else {
        // A supplied comparator gets the property values as they are, nulls included, and its
        // result is scaled by the sort order.
        return comparator.compare(p1, p2) * this.mSortOrder;
      }
    }
    catch(PropertyNotFoundException pnfe) {
      // Comparator.compare cannot throw checked exceptions, so the lookup failure is wrapped,
      // keeping it as the cause.
      throw new IllegalArgumentException(pnfe);
    }
  }

}
