<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<!DOCTYPE html>
<html>
<head>
<title>Layout</title>
<style>
  .atgLayoutContainer_container { border: 1px solid #888; margin: 6px 0; }
  .atgLayoutColumn_container { border: 1px dotted #00c; }
  .atgLayoutRow_container { border: 1px dotted #c00; }
  td.cell { border: 1px solid #ccc; padding: 2px 6px; }
</style>
</head>
<body>
<h1>Layout</h1>
<p>A layoutContainer is a table (the default), a div or a span. In a table, a layoutColumn is a
cell of the container's row and a layoutRow a row, each holding a table of its own whose cells
come from the body; in a div or span, both are divs or spans.</p>

<h2>TABLE: columns</h2>
<!-- [tableColumns] -->
<ui:layoutContainer id="tableColumns" width="400px">
  <ui:layoutColumn id="left" width="50%" height="60px"><td class="cell">Left column</td></ui:layoutColumn>
  <ui:layoutColumn id="right" packColumn="false"><td class="cell">Right column</td></ui:layoutColumn>
</ui:layoutContainer>
<!-- [/tableColumns] -->

<h2>TABLE: rows</h2>
<!-- [tableRows] -->
<ui:layoutContainer id="tableRows" layoutType="TABLE" width="400px">
  <ui:layoutRow id="top"><td class="cell">Top row, first cell</td><td class="cell">second cell</td></ui:layoutRow>
  <ui:layoutRow id="bottom" packRow="false" height="30px"><td class="cell">Bottom row</td></ui:layoutRow>
</ui:layoutContainer>
<!-- [/tableRows] -->

<h2>DIV</h2>
<!-- [divs] -->
<ui:layoutContainer id="divs" layoutType="DIV">
  <ui:layoutRow id="divRow">A row in a div</ui:layoutRow>
  <ui:layoutColumn id="divColumn" width="200px">A column in a div</ui:layoutColumn>
</ui:layoutContainer>
<!-- [/divs] -->

<h2>SPAN</h2>
<!-- [spans] -->
<ui:layoutContainer id="spans" layoutType="span">
  <ui:layoutRow id="spanRow">A row in a span,</ui:layoutRow>
  <ui:layoutColumn id="spanColumn">a column in a span</ui:layoutColumn>
</ui:layoutContainer>
<!-- [/spans] -->
</body>
</html>
