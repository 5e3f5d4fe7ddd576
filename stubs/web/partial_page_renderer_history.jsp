<%-- Stand-in for the platform's partial page rendering history page, for running the library here;
     not part of it. The partial page rendering client loads it into the history tag's hidden frame
     after each action that records history, so that each action is a step of the browser's history;
     the page, when shown again, gives the main page the title of its step. --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>History</title></head>
<body>
<script type="text/javascript">
var title = new URLSearchParams (window.location.search).get ("title");
if (title != null && window.parent != window)
  window.parent.document.title = title;
</script>
</body>
</html>
