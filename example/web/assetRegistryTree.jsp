<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<!DOCTYPE html>
<html>
<head>
<title>Asset registry tree</title>
<script>
  // Called by the registry tree page in the frame when an asset or a folder is chosen.
  function assetSelected(pAsset) {
    document.getElementById('chosen').textContent = 'asset ' + pAsset.path + ' (' + pAsset.id + ')';
  }
  function folderSelected(pFolder) {
    document.getElementById('chosen').textContent = 'folder ' + pFolder.path;
  }
</script>
</head>
<body>
<h1>Asset registry tree</h1>
<p>assetRegistryTree frames the registry tree page with a query built from its attributes. Click
a folder to open it, an asset to choose it.</p>
<ui:assetRegistryTree id="assetsTree" registryName="assets" onAssetSelect="assetSelected"
  onFolderSelect="folderSelected" allowFolderSelection="true" showRoot="true" width="320" height="220"/>
<p>Chosen: <span id="chosen">nothing yet</span></p>

<h2>Images only, the first asset of owner bob preselected, from assetRegistryTreeSrc</h2>
<ui:assetRegistryTreeSrc var="imagesSrc" registryName="assets" assetRegistryFilter="/example/ImageFilter"
  onAssetSelect="assetSelected" preSelectProperty="owner" preSelectValue="bob"/>
<p>Its URL, stored as the page variable imagesSrc: <a id="imagesSrc" href="${imagesSrc}">${imagesSrc}</a></p>
<ui:container containerId="imagesFrame" iframe="true" visible="true" src="${imagesSrc}" scrolling="auto"
  style="width:320px;height:160px"/>
</body>
</html>
