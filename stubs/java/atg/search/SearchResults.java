// Stand-in for the platform's search results, for building and running the library here; not part
// of it. The titles of the documents found, best first.
package atg.search;

import java.util.List;

public class SearchResults {

  private final List<String> mResults;

  public SearchResults(List<String> pResults) {
    mResults = pResults;
  }

  public List<String> getResults() {
    return mResults;
  }
}
