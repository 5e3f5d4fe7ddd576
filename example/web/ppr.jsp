<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<%-- ?cleanOutput=true: the action's script without its script elements, as an AJAX caller takes it --%>
${pageContext.request.setAttribute('CLEAN_OUTPUT', param.cleanOutput)}
<!DOCTYPE html>
<html>
<head>
<title>Partial page rendering</title>
<script type="text/javascript" src="CAF/scripts/ppr.js"></script>
</head>
<body>
<h1>Partial page rendering</h1>
<ui:history/>
<p>Name: <input id="name" value="Ann"/>
   Colour: <select id="colour"><option>red</option><option>blue</option></select></p>
<p id="waiting">Not sent yet.</p>
<p id="sent" style="display:none">Sent.</p>
<p id="failed" style="display:none">The request failed.</p>
<ui:errorElement elementId="failed"/>
<div id="greeting"></div>
<ul id="log"></ul>
<p>Status: <span id="status"></span></p>
<div id="echo"></div>
<ui:action actionId="greet" protocol="struts" url="pprResponse.jsp" recordHistory="true">
  <ui:inputElement sourceId="name" property="name" isHistoryTitle="true"/>
  <ui:inputElement value="${empty param.visit ? 'first' : param.visit}" property="visit"/>
  <ui:inputElement accessScript="document.getElementById('colour').value" property="colour" isQuery="true"/>
  <ui:showElement elementId="sent"/>
  <ui:hideElement elementId="waiting"/>
  <ui:outputXml targetId="echo"/>
</ui:action>
<button id="send" type="button" onclick="<ui:transact actionId="greet"/>">Send</button>
</body>
</html>
