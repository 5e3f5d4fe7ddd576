// Stand-in for the platform's search service, for building and running the library here; not part
// of it. A plain search over documents held in memory, by title.
package atg.search;

import atg.search.exception.SearchException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SearchService {

  private final Map<String, Set<String>> mDocuments = new LinkedHashMap<>();

  public void addDocument(String pTitle, String pText) {
    mDocuments.put(pTitle, words(pTitle + " " + pText));
  }

  /** The documents holding every word of the query, in the order they were added. */
  public SearchResults search(SearchContext pContext) throws SearchException {
    Set<String> query = query(pContext);
    List<String> found = new ArrayList<>();
    for (Map.Entry<String, Set<String>> document : mDocuments.entrySet())
      if (document.getValue().containsAll(query))
        found.add(document.getKey());
    return new SearchResults(found);
  }

  /** The documents holding any word of the query, those holding more of them first. */
  public SearchResults findSimilar(SearchContext pContext) throws SearchException {
    Set<String> query = query(pContext);
    List<String> found = new ArrayList<>();
    Map<String, Integer> shared = new LinkedHashMap<>();
    for (Map.Entry<String, Set<String>> document : mDocuments.entrySet()) {
      Set<String> common = new HashSet<>(document.getValue());
      common.retainAll(query);
      if (!common.isEmpty()) {
        found.add(document.getKey());
        shared.put(document.getKey(), common.size());
      }
    }
    found.sort((a, b) -> shared.get(b) - shared.get(a));
    return new SearchResults(found);
  }

  private static Set<String> query(SearchContext pContext) throws SearchException {
    Set<String> query = words(pContext.getQuery() == null ? "" : pContext.getQuery());
    if (query.isEmpty())
      throw new SearchException("the query has no words");
    return query;
  }

  private static Set<String> words(String pText) {
    Set<String> words = new HashSet<>(Arrays.asList(pText.toLowerCase(Locale.ROOT).split("\\W+")));
    words.remove("");
    return words;
  }
}
