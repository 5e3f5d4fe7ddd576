// Stand-in for the platform's I18NDateService, for building and running the library here; not part of it.
package atg.core.i18n;

/** A locale's date pattern and its day and month names. */
public interface I18NDateService {
  String getDatePattern();

  String[] getWeekdays();

  String[] getMonths();

  String[] getShortWeekdays();
}
