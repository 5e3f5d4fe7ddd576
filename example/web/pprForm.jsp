<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<%-- ?noDsp=true: the action without its form, as an AJAX caller takes it --%>
${pageContext.request.setAttribute('NO_DSP', param.noDsp)}
<!DOCTYPE html>
<html>
<head>
<title>Partial page rendering: form handler action</title>
<script type="text/javascript" src="CAF/scripts/ppr.js"></script>
</head>
<body>
<h1>Partial page rendering: form handler action</h1>
<p>The action writes its form, with hidden success and error URLs, an input for each source
and a hidden submit input for the handler. The form handler that takes the submission belongs
to the platform and is not part of this example.</p>
<p>Name: <input id="name" value="Ann"/></p>
<ui:action actionId="contact" protocol="formhandlers" bean="/example/ContactFormHandler"
    handler="send" method="post" url="pprForm.jsp" successUrl="ppr.jsp?visit=second"
    errorUrl="pprForm.jsp">
  <ui:inputElement sourceId="name" property="name"/>
  <ui:inputElement value="${pageContext.request.requestURI}" property="page" isQuery="true"/>
</ui:action>
<button id="send" type="button" onclick="<ui:transact actionId="contact"/>">Send</button>
</body>
</html>
