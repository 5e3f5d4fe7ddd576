// Stand-in for the platform's NumberFormat, for building and running the library here; not part of it.
package atg.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormat {

  /** pNumber with exactly pDigits digits after the point. */
  public static String fixedPoint(double pNumber, int pDigits) {
    return new BigDecimal(pNumber).setScale(pDigits, RoundingMode.HALF_UP).toPlainString();
  }
}
