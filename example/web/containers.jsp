<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<!DOCTYPE html>
<html>
<head>
<title>Containers and curtains</title>
<style>
  .box { border: 1px solid #888; padding: 4px; margin: 4px 0; }
  .atgContainer_div, .atgCurtain_div { background: #eef; padding: 4px; }
  .atgCurtain_iframe { border: 1px dashed #888; }
</style>
</head>
<body>
<h1>Containers and curtains</h1>
<p>A container or curtain writes a div, or an iframe, shown or hidden, with its class and style.</p>

<ui:container containerId="shownBox" visible="true" css="box">A visible div container with the class box.</ui:container>

<ui:container containerId="hiddenBox" style="color:#060">A hidden div container, with the default class.</ui:container>
<button onclick="document.getElementById('hiddenBox').style.display = 'block'">Show the hidden container</button>

<p>An iframe container, showing table.jsp:</p>
<ui:container containerId="frameBox" iframe="true" visible="true" src="table.jsp" scrolling="auto"
  style="width:500px;height:120px"/>

<p>A hidden div curtain (<a href="?curtain=shown">show it</a>) and an iframe curtain, showing list.jsp:</p>
<ui:curtain curtainId="curtainDiv" visible="${param.curtain == 'shown'}" style="font-weight:bold">
  A div curtain, hidden unless the page is opened with ?curtain=shown.
</ui:curtain>
<ui:curtain curtainId="curtainFrame" iframe="true" visible="true" src="list.jsp" style="width:500px;height:120px"/>
</body>
</html>
