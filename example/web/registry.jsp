<%@ page contentType="text/html; charset=UTF-8" errorPage="error.jsp" %>
<%@ taglib prefix="core" uri="/taglib/core" %>
<!DOCTYPE html>
<html>
<head><title>Registry look-ups</title></head>
<body>
<h1>Registry look-ups</h1>
<p>The registry <code>assets</code> holds the folders <code>/images</code>, <code>/images/icons</code>
and <code>/docs</code> and assets with a type and an owner. An item is shown by its path.</p>

<h2>getRegistryRootFolder</h2>
<core:getRegistryRootFolder id="root" registry="assets"/>
<p>Root folder: <span id="root"><%= root.getPath() %></span>, holding <span id="rootChildren">${root.children}</span></p>

<h2>getRegistryItems</h2>
<dl>
  <core:getRegistryItems var="byPath" registry="assets" parentFolder="/images"/>
  <dt>parentFolder="/images"</dt><dd id="byPath">${byPath}</dd>
  <core:getRegistryItems var="byId" registry="assets" parentFolder="f-images" parentFolderIsId="true"/>
  <dt>parentFolder="f-images" parentFolderIsId="true"</dt><dd id="byId">${byId}</dd>
  <core:getRegistryItems var="inOrder" registry="assets" parentFolder="/"/>
  <dt>parentFolder="/"</dt><dd id="inOrder">${inOrder}</dd>
  <core:getRegistryItems var="foldersFirst" registry="assets" parentFolder="/" foldersFirst="true"/>
  <dt>parentFolder="/" foldersFirst="true"</dt><dd id="foldersFirst">${foldersFirst}</dd>
  <core:getRegistryItems var="filtered" registry="assets" parentFolder="/docs" filter="/example/ImageFilter"/>
  <dt>parentFolder="/docs" filter="/example/ImageFilter" (images only)</dt><dd id="filtered">${filtered}</dd>
  <core:getRegistryItems var="opened" registry="assets" parentFolder="/" openFolder="/images/icons"/>
  <dt>parentFolder="/" openFolder="/images/icons"</dt><dd id="opened">${opened}</dd>
  <core:getRegistryItems var="openedById" registry="assets" parentFolder="root" parentFolderIsId="true" openFolder="f-docs"/>
  <dt>parentFolder="root" parentFolderIsId="true" openFolder="f-docs"</dt><dd id="openedById">${openedById}</dd>
  <core:getRegistryItems var="archive" registry="assets" parentFolder="/" registryManagerPath="/example/ArchiveRegistryManager"/>
  <dt>registryManagerPath="/example/ArchiveRegistryManager"</dt><dd id="archive">${archive}</dd>
  <core:getRegistryItems var="noManager" registry="assets" registryManagerPath="/example/NoSuchManager"/>
  <dt>registryManagerPath="/example/NoSuchManager"</dt><dd id="noManager">${empty noManager ? 'null' : noManager}</dd>
</dl>

<h2>findRegistryAsset and findRegistryFolderPath</h2>
<core:findRegistryAsset var="bobs" registry="assets" property="owner" value="bob"/>
<core:findRegistryFolderPath var="bobsFolder" registry="assets" property="owner" value="bob"/>
<p>First asset owned by bob: <span id="asset">${bobs}</span>, in the folder <span id="folderPath">${bobsFolder}</span></p>
<core:findRegistryAsset var="nobody" registry="assets" property="owner" value="nobody"/>
<p>First asset owned by nobody: <span id="noAsset">${empty nobody ? 'null' : nobody}</span></p>
<core:findRegistryFolderPath var="noRegistry" registry="nosuch" property="owner" value="bob"/>
<p>In the registry <code>nosuch</code>: <span id="noRegistry">${empty noRegistry ? 'null' : noRegistry}</span></p>
<p><a href="index.jsp">Examples</a></p>
</body>
</html>
