// Stand-in for the platform's StringUtils, for building and running the library here; not part of it.
package atg.core.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

  public static boolean isEmpty(String pString) {
    return pString == null || pString.length() == 0;
  }

  /** Splits pString at each occurrence of pDelimiter, taken literally; empty pieces are kept. */
  public static String[] splitStringAtString(String pString, String pDelimiter) {
    if (isEmpty(pDelimiter))
      return new String[] { pString };
    List<String> pieces = new ArrayList<String>();
    int start = 0;
    int at;
    while ((at = pString.indexOf(pDelimiter, start)) >= 0) {
      pieces.add(pString.substring(start, at));
      start = at + pDelimiter.length();
    }
    pieces.add(pString.substring(start));
    return pieces.toArray(new String[pieces.size()]);
  }
}
