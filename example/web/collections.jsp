<%@ page contentType="text/html; charset=UTF-8" errorPage="error.jsp" %>
<%@ taglib prefix="core" uri="/taglib/core" %>
<!DOCTYPE html>
<html>
<head><title>Property values and collections</title></head>
<body>
<h1>Property values and collections</h1>
<core:findRegistryAsset var="star" registry="assets" property="owner" value="bob"/>
<p>The asset <code>${star}</code> of the registry, and its properties <code>${star.properties}</code>.</p>

<h2>getPropertyValue</h2>
<core:getPropertyValue var="name" target="${star}" property="name"/>
<core:getPropertyValue var="owner" target="${star.properties}" property="owner"/>
<core:getPropertyValue var="folder" target="${star}" property="parent.path"/>
<p>Bean property name: <span id="beanProperty">${name}</span>; Map entry owner: <span id="mapEntry">${owner}</span>;
dotted path parent.path: <span id="dottedPath">${folder}</span>.
<a href="collections.jsp?property=size">A missing property</a> fails.</p>
<% if (request.getParameter("property") != null) { %>
<core:getPropertyValue var="missing" target="${star}" property="${param.property}"/>
<% } %>

<h2>getKeySet</h2>
<core:getKeySet var="keys" map="${star.properties}"/>
<p>Keys of the properties: <span id="keySet">${keys}</span></p>

<h2>size</h2>
<core:getRegistryItems var="images" registry="assets" parentFolder="/images" openFolder="/images/icons"/>
<core:size var="count" collection="${images}"/>
<core:size id="length" string="hello"/>
<p>Items of <code>/images</code> with <code>icons</code> open, <span id="images">${images}</span>:
<span id="collectionSize">${count}</span>; length of "hello": <span id="stringSize"><%= length %></span></p>

<h2>sort</h2>
<core:sort var="byName" collection="${images}" property="name"/>
<core:sort var="foldersLast" collection="${images}" property="folder"/>
<p>By name: <span id="sortByName">${byName}</span>; by folder, assets first, each in its order:
<span id="sortByFolder">${foldersLast}</span>; the source is left as it was: <span id="source">${images}</span></p>

<h2>tokensToList</h2>
<core:tokensToList var="colours" items="red||green||blue" delims="||"/>
<core:tokensToList var="whole" items="red||green||blue"/>
<p>With delims "||": <span id="tokens">${colours}</span>; without: <span id="noDelims">${whole}</span>
(<core:size var="wholeSize" collection="${whole}"/><span id="noDelimsSize">${wholeSize}</span> item)</p>
<p><a href="index.jsp">Examples</a></p>
</body>
</html>
