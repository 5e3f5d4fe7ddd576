// Stand-in for the platform's DynamicBeans, for building and running the library here; not part of
// it. Commons BeanUtils does the work.
package atg.beans;

import org.apache.commons.beanutils.PropertyUtils;

public class DynamicBeans {

  /** The value at a property path (a.b.c) of a bean or a Map. */
  public static Object getSubPropertyValue(Object pBean, String pPath)
    throws PropertyNotFoundException
  {
    try {
      return PropertyUtils.getNestedProperty(pBean, pPath);
    }
    catch (ReflectiveOperationException e) {
      throw new PropertyNotFoundException("no property " + pPath + " on " + pBean, e);
    }
  }
}
