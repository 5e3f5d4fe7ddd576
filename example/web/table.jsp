<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<%
  // The example's items: a list of maps. The property cells escape their values, and leave a
  // null value out.
  List<Map<String, Object>> shoes = new ArrayList<>();
  String[][] rows = { { "Boots & laces", "brown" }, { "<i>Slippers</i>", "red" },
                      { "Sandals", null }, { "Trainers", "white" } };
  for (String[] row : rows) {
    Map<String, Object> shoe = new HashMap<>();
    shoe.put("name", row[0]);
    shoe.put("colour", row[1]);
    shoes.add(shoe);
  }
  pageContext.setAttribute("shoes", shoes);
  // ?items=text hands tableBody a String, which it refuses.
  pageContext.setAttribute("items", "text".equals(request.getParameter("items")) ? "some text" : shoes);
%>
<!DOCTYPE html>
<html>
<head>
<title>Tables</title>
<style>
  table { margin: 6px 0; border-collapse: collapse; }
  th, td { border: 1px solid #ccc; padding: 2px 6px; }
  .atgHTML_tableRowShadingOn, .shadeOn { background: #eef; }
  .atgList_tableHeadTitleOnClick { cursor: pointer; text-decoration: underline; }
</style>
<script>
  // The sortable title's onclick: sorts the rows of the first table by the column of pKey.
  var sortDescending = false;
  function sortRows(pKey, pToggle) {
    var column = { name: 0, colour: 1 }[pKey];
    var table = document.getElementById('collectionTable');
    var rows = Array.prototype.slice.call(table.rows, 1);
    sortDescending = (pToggle === false) ? false : !sortDescending;
    rows.sort(function (a, b) {
      var order = a.cells[column].textContent.trim().localeCompare(b.cells[column].textContent.trim());
      return sortDescending ? -order : order;
    });
    rows.forEach(function (row) { row.parentNode.appendChild(row); });
  }
</script>
</head>
<body>
<h1>Tables</h1>

<h2>Over a Collection</h2>
<ui:table id="collectionTable">
  <ui:tableHead>
    <ui:tableHeadCell title="Name" sortTitle="true" sortKey="name" sortFunctionName="sortRows"/>
    <ui:tableHeadCell title="Colour" css="colourHead"/>
  </ui:tableHead>
  <ui:tableBody var="shoe" items="${items}" alternateRowShading="true">
    <ui:tableRow>
      <ui:tableCell property="name"/>
      <ui:tableCell property="colour" cssShadingOn="shadeOn" cssShadingOff="shadeOff"/>
    </ui:tableRow>
  </ui:tableBody>
</ui:table>

<h2>Over an array: a second table, whose rows are numbered from 0 again</h2>
<ui:table id="arrayTable" width="300px" border="1">
  <ui:tableBody var="shoe" items="${shoes.toArray()}" alternateRowShading="true">
    <ui:tableRow>
      <ui:tableCell property="name" css="nameCell"/>
      <ui:tableCell>${shoe.colour}</ui:tableCell>
    </ui:tableRow>
  </ui:tableBody>
</ui:table>

<h2>Over an Iterator, without shading</h2>
<ui:table id="iteratorTable">
  <ui:tableBody var="shoe" items="${shoes.iterator()}" alternateRowShading="false">
    <ui:tableRow css="plainRow">
      <ui:tableCell property="name"/>
      <ui:tableCell property="colour" cssShadingOn="shadeOn" cssShadingOff="shadeOff"/>
    </ui:tableRow>
  </ui:tableBody>
</ui:table>
</body>
</html>
