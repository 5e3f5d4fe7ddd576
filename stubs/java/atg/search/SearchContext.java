// Stand-in for the platform's search context, for building and running the library here; not part
// of it. It holds the query text.
package atg.search;

public class SearchContext {

  private final String mQuery;

  public SearchContext(String pQuery) {
    mQuery = pQuery;
  }

  public String getQuery() {
    return mQuery;
  }
}
