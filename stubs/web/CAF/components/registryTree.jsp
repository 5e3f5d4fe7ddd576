<%-- Stand-in for the platform's registry tree page (the page assetRegistryTree frames), for running
     the library here; not part of it. Made with the library's own tags, it shows the registry named
     by the registry parameter as a tree of folders and assets, the open folder's items under it.
     It honours registryManagerPath, assetRegistryFilter, foldersOnly, showRoot, foldersSelectable,
     and selectProperty with selectValue (the first matching asset is opened and marked); a click
     on an asset calls parent.<onSelect>({id, name, path}), on a folder with foldersSelectable
     parent.<onFolderSelect>(...). Its own parameter open names the open folder. --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="core" uri="/taglib/core" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<%
  String manager = request.getParameter("registryManagerPath");
  pageContext.setAttribute("manager", (manager == null || manager.isEmpty()) ? "/atg/assetregistry/RegistryManager" : manager);
%>
<core:findRegistryFolderPath var="selectedFolder" registry="${param.registry}" registryManagerPath="${manager}"
  property="${param.selectProperty}" value="${param.selectValue}"/>
<core:findRegistryAsset var="selected" registry="${param.registry}" registryManagerPath="${manager}"
  property="${param.selectProperty}" value="${param.selectValue}"/>
<%
  String open = request.getParameter("open");
  if (open == null || open.isEmpty())
    open = (String) pageContext.getAttribute("selectedFolder");
  pageContext.setAttribute("open", (open == null) ? "" : open);
%>
<core:getRegistryRootFolder var="root" registry="${param.registry}" registryManagerPath="${manager}"/>
<core:getRegistryItems var="items" registry="${param.registry}" registryManagerPath="${manager}"
  openFolder="${open}" filter="${param.assetRegistryFilter}" foldersFirst="true"/>
<!DOCTYPE html>
<html>
<head>
<title>Registry ${param.registry}</title>
<style>
  body { font: 13px sans-serif; margin: 4px; }
  table { border-collapse: collapse; }
  td { padding: 1px 4px; white-space: nowrap; }
  a { color: inherit; text-decoration: none; }
  .hidden { display: none; }
  .selected { font-weight: bold; background: #ddf; }
</style>
<script>
  var onSelect = '${param.onSelect}';
  var onFolderSelect = '${param.foldersSelectable ? param.onFolderSelect : ''}';
  // Calls the parent page's handler, if it has one of that name, with the item.
  function choose(pHandler, pItem) {
    if (pHandler && parent !== window && typeof parent[pHandler] === 'function')
      parent[pHandler](pItem);
  }
  // A click on an asset chooses it; on a folder, chooses it and opens it, or closes it if open.
  function clicked(pLink) {
    var data = pLink.dataset;
    var item = { id: data.id, name: data.name, path: data.path };
    if (data.folder !== 'true')
      return choose(onSelect, item), false;
    choose(onFolderSelect, item);
    var query = new URLSearchParams(location.search);
    query.set('open', (data.open === 'true') ? data.parent : data.path);
    location.search = query.toString();
    return false;
  }
</script>
</head>
<body>
${empty root ? 'No registry named '.concat(param.registry) : ''}
<ui:table id="registryTree">
  <tr class="${param.showRoot && !empty root ? 'folder' : 'hidden'}"><td>
    <a href="#" data-folder="true" data-open="true" data-id="${root.id}" data-name="${root.name}" data-path="/"
      data-parent="/" onclick="return clicked(this)">&#9662; ${param.registry}</a>
  </td></tr>
  <ui:tableBody var="item" items="${empty items ? [] : items}" alternateRowShading="false">
    <ui:tableRow css="${!item.folder && param.foldersOnly ? 'hidden' : (item.id == selected.id ? 'selected' : (item.folder ? 'folder' : 'asset'))}">
      <ui:tableCell>
        <span style="padding-left:${(item.path.length() - item.path.replaceAll('/', '').length() - (param.showRoot ? 0 : 1)) * 18}px"></span>
        <a href="#" data-folder="${item.folder}" data-open="${(open += '/').startsWith(item.path += '/')}"
          data-id="${item.id}" data-name="${item.name}" data-path="${item.path}" data-parent="${item.parent.path}"
          onclick="return clicked(this)">${!item.folder ? '&#8226;' : ((open += '/').startsWith(item.path += '/') ? '&#9662;' : '&#9656;')} ${item.name}</a>
      </ui:tableCell>
    </ui:tableRow>
  </ui:tableBody>
</ui:table>
</body>
</html>
