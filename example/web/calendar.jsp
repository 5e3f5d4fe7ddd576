<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<!DOCTYPE html>
<html>
<head>
<title>Calendar settings</title>
</head>
<body>
<h1>Calendar settings</h1>
<p>The calendar tags write the script objects a calendar reads: its labels in a locale, its
style classes and its instance settings. They are shown below as a reader would see them.</p>

<%-- The labels in the locale set on the tag, and in the request's locale (Accept-Language). --%>
<ui:calendarI18n calendarI18nId="frenchLabels" calendarI18nLanguage="fr" calendarI18nCountry="FR"/>
<ui:calendarI18n calendarI18nId="requestLabels"/>
<ui:calendarStyles calendarStylesId="calendarStyles"/>
<input id="date" type="text"> <span id="anchor">&#128197;</span>
<div id="calendarContainer"></div>
<ui:calendarInstance calendarInstanceId="calendar" containerId="calendarContainer" anchorId="anchor"
  dateInputId="date" stylesId="calendarStyles" i18nId="requestLabels" horizontalOffset="4"
  hasToday="false"/>

<h2>Labels in French (France)</h2>
<pre id="frenchOut"></pre>
<h2>Labels in the request's locale</h2>
<pre id="requestOut"></pre>
<h2>Styles and instance</h2>
<pre id="instanceOut"></pre>
<script>
  function show(pId, pObject) {
    document.getElementById(pId).textContent = JSON.stringify(pObject, null, 2);
  }
  show('frenchOut', frenchLabels);
  show('requestOut', requestLabels);
  show('instanceOut', { styles: calendarStyles, instance: calendar });
</script>
</body>
</html>
