<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="ui" uri="/taglib/ui" %>
<!DOCTYPE html>
<html>
<head><title>Tree children</title></head>
<body>
<%-- The tree of tree.jsp loads this page into a hidden frame when a branch opens: its script hands
     these children to the tree's InsertBranches, under the branch parentId. The drafts folder of
     docs loads its own children the same way. With ?misplaced=1 a branchChild stands outside the
     branchChildren, which fails. --%>
<ui:branchChildren treeId="${param.treeId}" parentId="${param.parentId}">
  <ui:branchChild branchId="${param.parentId}-guide" label="Ann's guide" type="file"
    iconClosed="images/file.svg" iconOpened="images/file.svg"
    labelClassName="file" labelHighlightClassName="picked" selectActionFunction="showSelection"/>
  <ui:branchChild branchId="${param.parentId}-drafts" label="drafts" type="folder"
    hasChildren="${param.parentId == 'docs'}"
    iconClosed="images/folder.svg" iconOpened="images/folder-open.svg"
    labelClassName="folder" labelHighlightClassName="picked" selectActionFunction="showSelection"
    loadActionUrl="treeChildren.jsp"
    loadActionParams="treeId=${param.treeId};parentId=${param.parentId}-drafts"/>
</ui:branchChildren>
<% if (request.getParameter("misplaced") != null) { %>
<ui:branchChild branchId="lost" label="lost" type="file"/>
<% } %>
</body>
</html>
