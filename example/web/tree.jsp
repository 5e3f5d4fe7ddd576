<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<!DOCTYPE html>
<html>
<head>
<title>Tree</title>
<%-- No tag writes the page script that the tree tags register their functions with. --%>
<script type="text/javascript" src="/CAF/scripts/page.js"></script>
<style>
  .tree, .tree ul { list-style: none; padding-left: 1.2em; }
  .tree img { vertical-align: middle; margin-right: 0.2em; }
  .treeToggle { display: inline-block; width: 1em; cursor: pointer; }
  .folder { font-weight: bold; cursor: pointer; }
  .file { cursor: pointer; }
  .picked { background: #ffd; outline: 1px solid #cc9; }
</style>
<script type="text/javascript">
  function showSelection(pBranch) {
    document.getElementById("selection").textContent = pBranch.label + " (" + pBranch.id + ")";
  }
  function showChecked(pBranch, pChecked) {
    document.getElementById("checked").textContent = pBranch.label + (pChecked ? " checked" : " unchecked");
  }
</script>
</head>
<body>
<h1>Tree</h1>
<p>Select a branch to call its selectAction; open docs to load its children from treeChildren.jsp.
With <code>?params=</code> or <code>?props=</code> the page shows how the docs branch's
loadActionParams and the terms branch's dynamicProperties are read (pairs <code>name=value</code>
split by <code>;</code>); with <code>?misplaced=1</code> it holds a treeBranch outside the
treeInstance, which fails.</p>

<ui:treeInstance treeId="exampleTree" checkboxOnclickFunction="showChecked">
  <ui:treeBranch branchId="terms-of-use" label='Terms & "conditions"' type="file" first="true"
    iconClosed="images/file.svg" iconOpened="images/file.svg" iconCheck="images/check.svg"
    labelClassName="file" labelHighlightClassName="picked" selectActionFunction="showSelection"
    checkboxes="true" dynamicProperties="${empty param.props ? 'owner=ann;pages=2' : param.props}"/>
  <ui:treeBranch branchId="logo" label="logo" type="file"
    iconClosed="images/file.svg" iconOpened="images/file.svg"
    labelClassName="file" labelHighlightClassName="picked" selectActionFunction="showSelection"/>
  <ui:treeBranch branchId="docs" label="docs" type="folder" hasChildren="true" last="true"
    iconClosed="images/folder.svg" iconOpened="images/folder-open.svg"
    labelClassName="folder" labelHighlightClassName="picked" selectActionFunction="showSelection"
    loadActionUrl="treeChildren.jsp"
    loadActionParams="${empty param.params ? 'treeId=exampleTree;parentId=docs' : param.params}"/>
</ui:treeInstance>
<% if (request.getParameter("misplaced") != null) { %>
<ui:treeBranch branchId="lost" label="lost" type="file"/>
<% } %>

<p>Selected: <span id="selection">nothing</span></p>
<p>Checkbox: <span id="checked">untouched</span></p>
</body>
</html>
