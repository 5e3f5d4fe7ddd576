<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<%
  // The example's items: a list of maps, each with a name.
  List<Map<String, String>> colours = new ArrayList<>();
  for (String name : new String[] { "red", "green", "blue" })
    colours.add(Collections.singletonMap("name", name));
  pageContext.setAttribute("colours", colours);
%>
<!DOCTYPE html>
<html>
<head>
<title>Display list</title>
<style>
  table { margin: 6px 0; border-collapse: collapse; }
  th, td { border: 1px solid #ccc; padding: 2px 6px; }
  .atgList_tableHeadTitleOnClick { cursor: pointer; text-decoration: underline; }
</style>
<script>
  // The title's onclick (the default function name): sorts the rows of the titled list.
  var descending = false;
  function sortByHeaderField(pKey, pToggle) {
    var table = document.getElementById('titled');
    var rows = Array.prototype.slice.call(table.rows, 1);
    descending = (pToggle === false) ? false : !descending;
    rows.sort(function (a, b) {
      var order = a.textContent.trim().localeCompare(b.textContent.trim());
      return descending ? -order : order;
    });
    rows.forEach(function (row) { row.parentNode.appendChild(row); });
  }
</script>
</head>
<body>
<h1>Display list</h1>

<h2>With a sortable title (click it)</h2>
<ui:displayList id="titled" items="${colours}" property="name" title="Colour" sortKey="name"/>

<h2>Without a title</h2>
<ui:displayList id="plain" items="${colours}" property="name" alternateRowShading="false" width="200px"/>
</body>
</html>
