// Stand-in for the platform's tree script, for running the library here; not part of it.
// Written from the tree tags' scripts: treeInstance appends new Tree(id).tree to the page and sets
// its fields, treeBranch calls its addBranch(id, label, type), sets the branch's fields and calls
// display(), and a branchChildren page, loaded when a branch with a loadAction opens, calls
// parent.InsertBranches(treeId, parentId, branches).
window.script_tree = true;

// The tree elements by tree id.
var TreeInstances = new Object();

function Tree(pId) {
  var tree = document.createElement("ul");
  tree.className = "tree";
  tree.branches = new Object();
  tree.addBranch = function(pBranchId, pLabel, pType) {
    return new TreeBranch(tree, tree, pBranchId, pLabel, pType);
  };
  TreeInstances[pId] = tree;
  this.tree = tree;
}

// A branch of pTree, shown in the list element pList once display() is called.
function TreeBranch(pTree, pList, pId, pLabel, pType) {
  this.tree = pTree;
  this.list = pList;
  this.id = pId;
  this.label = pLabel;
  this.type = pType;
  pTree.branches[pId] = this;
}

// The tags write an unset text as "" or "null".
function treeIsSet(pValue) {
  return pValue != null && pValue !== "" && pValue !== "null";
}

TreeBranch.prototype.display = function() {
  var branch = this;
  var item = document.createElement("li");
  this.toggle = item.appendChild(document.createElement("span"));
  this.toggle.className = "treeToggle";
  this.toggle.onclick = function() { branch.setOpen(!branch.open); };
  if (this.checkboxes || this.tree.checkboxes) {
    this.checkbox = item.appendChild(document.createElement("input"));
    this.checkbox.type = "checkbox";
    this.checkbox.checked = !!this.initStateChecked;
    this.checkbox.onclick = function() {
      branch.showIcon();
      if (branch.tree.checkboxOnclick)
        branch.tree.checkboxOnclick(branch, branch.checkbox.checked);
    };
  }
  this.icon = item.appendChild(document.createElement("img"));
  this.labelElement = item.appendChild(document.createElement("span"));
  this.labelElement.className = treeIsSet(this.classNameStr) ? this.classNameStr : "";
  this.labelElement.textContent = this.label;
  this.labelElement.onclick = function() { branch.select(); };
  this.children = item.appendChild(document.createElement("ul"));
  this.list.appendChild(item);
  this.setOpen(!!this.initStateOpen);
  if (this.initStateSelected)
    this.select();
};

// Shows the checked icon when checked, else the opened or closed one.
TreeBranch.prototype.showIcon = function() {
  var src = this.checkbox && this.checkbox.checked && treeIsSet(this.iconCheck) ? this.iconCheck
    : this.open ? this.iconOpen : this.iconClosed;
  this.icon.style.display = treeIsSet(src) ? "" : "none";
  if (treeIsSet(src))
    this.icon.src = src;
};

// Opens or closes a branch that has children; the first opening loads its loadAction.
TreeBranch.prototype.setOpen = function(pOpen) {
  this.open = pOpen && this.hasChildren;
  this.toggle.textContent = this.hasChildren ? (this.open ? "-" : "+") : "";
  this.children.style.display = this.open ? "" : "none";
  this.showIcon();
  if (this.open && treeIsSet(this.loadAction) && !this.loaded) {
    this.loaded = true;
    this.load();
  }
};

// Highlights the branch in place of the tree's last selected one and calls its selectAction: a
// function, or the name of one (as branchChild writes it), given the branch.
TreeBranch.prototype.select = function() {
  if (!this.selectable)
    return;
  var last = this.tree.selected;
  if (last && treeIsSet(last.highlightedClass))
    last.labelElement.classList.remove(last.highlightedClass);
  if (treeIsSet(this.highlightedClass))
    this.labelElement.classList.add(this.highlightedClass);
  this.tree.selected = this;
  var action = typeof this.selectAction == "string" ? window[this.selectAction] : this.selectAction;
  if (typeof action == "function")
    action(this);
};

// Loads the loadAction page, with the loadActionParams ("name;value") as its query, in a hidden
// frame; its branchChildren script calls InsertBranches.
TreeBranch.prototype.load = function() {
  var url = this.loadAction;
  var params = this.loadActionParams || [];
  for (var i = 0; i < params.length; i++) {
    var at = params[i].indexOf(";");
    url += (url.indexOf("?") < 0 ? "?" : "&") + encodeURIComponent(params[i].substring(0, at))
      + "=" + encodeURIComponent(params[i].substring(at + 1));
  }
  this.frame = document.createElement("iframe");
  this.frame.style.display = "none";
  this.frame.src = url;
  document.body.appendChild(this.frame);
};

// Adds pBranches, objects with the fields branchChild sets, under the branch pParentId of the
// tree pTreeId, and drops the frame that loaded them.
function InsertBranches(pTreeId, pParentId, pBranches) {
  var tree = TreeInstances[pTreeId];
  var parent = tree.branches[pParentId];
  for (var i = 0; i < pBranches.length; i++) {
    var branch = new TreeBranch(tree, parent.children, pBranches[i].id, pBranches[i].label, pBranches[i].type);
    for (var name in pBranches[i])
      branch[name] = pBranches[i][name];
    branch.display();
  }
  var frame = parent.frame;
  parent.frame = null;
  if (frame)
    setTimeout(function() { frame.parentNode.removeChild(frame); }, 0);
}
