<%@ page contentType="text/html; charset=UTF-8" errorPage="error.jsp" %>
<%@ taglib prefix="core" uri="/taglib/core" %>
<!DOCTYPE html>
<html>
<head><title>Search</title></head>
<body>
<h1>search</h1>
<p>The search context asks for <code>${applicationScope['/example/SearchContext'].query}</code>.
<a href="search.jsp?without=service">Without a search service</a>,
<a href="search.jsp?without=context">without a search context</a>.</p>
<core:search id="found" searchService="${param.without == 'service' ? null : applicationScope['/example/SearchService']}"
             searchContext="${param.without == 'context' ? null : applicationScope['/example/SearchContext']}">
  <p>search: <span id="search">${found.results}</span></p>
</core:search>
<core:search id="similar" findSimilar="true" searchService="${applicationScope['/example/SearchService']}"
             searchContext="${applicationScope['/example/SearchContext']}">
  <p>findSimilar: <span id="findSimilar"><%= similar.getResults() %></span></p>
</core:search>
<p><a href="index.jsp">Examples</a></p>
</body>
</html>
