<%@ page contentType="text/html; charset=UTF-8" isErrorPage="true" %>
<!DOCTYPE html>
<html>
<head><title>Error</title></head>
<body>
<p>The page failed with <code id="exception"><%= exception.getClass().getName() %></code>:
<span id="message"><%= exception.getMessage() %></span></p>
<p><a href="index.jsp">Examples</a></p>
</body>
</html>
