<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<%-- The response to ppr.jsp's action: output blocks that use the values sent, and, outside them,
     what the action's outputXml target shows. ?normalize=false: the blocks as written. --%>
${pageContext.setAttribute('configuration', applicationScope['/atg/web/ui/UIConfiguration'])}
${configuration.setNormalizeOutputXHTML(param.normalize != 'false')}
${pageContext.setAttribute('name', param.name.replace('<', '&lt;'))}
<ui:outputXhtml targetId="greeting">
  <b>Hello,    ${name}!</b>


</ui:outputXhtml>
<ui:outputXhtml targetId="log" append="true"><li>${name} likes ${param.colour}</li></ui:outputXhtml>
<ui:outputJavaScript>document.getElementById('greeting').className = '${param.colour}';</ui:outputJavaScript>
<ui:outputStatus statusKey="status" redirectUrl="${param.redirectUrl}">sent on the ${param.visit} visit</ui:outputStatus>
<p>The server had name=${name}, visit=${param.visit}, colour=${param.colour}.</p>
${configuration.setNormalizeOutputXHTML(true)}
