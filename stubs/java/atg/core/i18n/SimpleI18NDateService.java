// Stand-in for the platform's SimpleI18NDateService, for building and running the library here;
// not part of it. It reads the JDK's locale data.
package atg.core.i18n;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public class SimpleI18NDateService implements I18NDateService {

  private final Locale mLocale;
  private final DateFormatSymbols mSymbols;

  private SimpleI18NDateService(Locale pLocale) {
    mLocale = pLocale;
    mSymbols = DateFormatSymbols.getInstance(pLocale);
  }

  public static I18NDateService getInstance(Locale pLocale) {
    return new SimpleI18NDateService(pLocale);
  }

  /** The locale's short date pattern. */
  public String getDatePattern() {
    return ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, mLocale)).toPattern();
  }

  /** Sunday to Saturday. */
  public String[] getWeekdays() {
    return Arrays.copyOfRange(mSymbols.getWeekdays(), 1, 8);
  }

  /** January to December. */
  public String[] getMonths() {
    return Arrays.copyOfRange(mSymbols.getMonths(), 0, 12);
  }

  /** Sunday to Saturday, abbreviated. */
  public String[] getShortWeekdays() {
    return Arrays.copyOfRange(mSymbols.getShortWeekdays(), 1, 8);
  }
}
