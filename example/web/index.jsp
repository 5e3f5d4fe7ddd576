<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Tag library examples</title></head>
<body>
<h1>Tag library examples</h1>
<h2>core: page variables</h2>
<ul>
  <li><a href="registry.jsp">Registry look-ups</a></li>
  <li><a href="access.jsp">Access check</a></li>
  <li><a href="search.jsp">Search</a></li>
  <li><a href="collections.jsp">Property values and collections</a></li>
</ul>
<h2>ui: markup and script</h2>
<ul>
  <li><a href="containers.jsp">Containers and curtains</a></li>
  <li><a href="layout.jsp">Layout</a></li>
  <li><a href="table.jsp">Tables</a></li>
  <li><a href="list.jsp">Display list</a></li>
  <li><a href="calendar.jsp">Calendar settings</a></li>
  <li><a href="tree.jsp">Tree</a></li>
  <li><a href="assetRegistryTree.jsp">Asset registry tree</a></li>
  <li><a href="ppr.jsp">Partial page rendering</a></li>
  <li><a href="pprForm.jsp">Partial page rendering: form handler action</a></li>
</ul>
</body>
</html>
