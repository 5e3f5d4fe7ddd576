// Stand-in for the platform's PerformanceMonitor, for building and running the library here; not
// part of it. Off unless the system property performanceMonitor.enabled is true; it then times
// each thread's nested operations and prints them.
package atg.service.perfmonitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class PerformanceMonitor {

  private static final ThreadLocal<Deque<Object[]>> sStack =
    ThreadLocal.withInitial(ArrayDeque::new);

  public static boolean isEnabled() {
    return Boolean.getBoolean("performanceMonitor.enabled");
  }

  public static void startOperation(String pName, String pParameter) {
    sStack.get().push(new Object[] { pName + ":" + pParameter, System.nanoTime() });
  }

  public static void endOperation(String pName, String pParameter)
    throws PerfStackMismatchException
  {
    Object[] top = pop(pName, pParameter);
    System.out.println("[performance] " + top[0] + " " + (System.nanoTime() - (Long) top[1]) + " ns");
  }

  public static void cancelOperation(String pName, String pParameter) {
    try {
      pop(pName, pParameter);
    }
    catch (PerfStackMismatchException e) {
      // nothing was running under that name: nothing to cancel
    }
  }

  private static Object[] pop(String pName, String pParameter) throws PerfStackMismatchException {
    Object[] top = sStack.get().peek();
    if (top == null || !top[0].equals(pName + ":" + pParameter))
      throw new PerfStackMismatchException(pName + ":" + pParameter + " is not the current operation");
    return sStack.get().pop();
  }
}
