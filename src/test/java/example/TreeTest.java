package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** treeInstance and treeBranch write a tree; branchChildren and branchChild feed a branch's children. */
public class TreeTest {

  private static void assertHas(String pPage, String... pParts) {
    for (String part : pParts)
      assertTrue(part + " in\n" + pPage, pPage.contains(part));
  }

  private static String tree(String pName, String pValue) throws Exception {
    return Pages.get("/tree.jsp?" + pName + "=" + URLEncoder.encode(pValue, StandardCharsets.UTF_8));
  }

  @Test
  public void theTreeAndTheChildrenOfAnOpenedBranch() throws Exception {
    assertHas(Pages.get("/tree.jsp"),
      "<div id=\"tree_exampleTree_div\"></div>",
      "src='/CAF/scripts/drag.js'", "src='/CAF/scripts/tree.js'",
      "exampleTree                         = ref_tree_exampleTree_div.appendChild( new Tree(\"exampleTree\").tree );",
      "exampleTree.checkboxOnclick          = showChecked;",
      "ATGAct['function_tree_exampleTree']              = new Array(function_tree_exampleTree);",
      "ATGAddToOnLoad('function_tree_exampleTree');",
      "var branch                = exampleTree.addBranch( \"docs\", \"docs\", \"folder\")",
      "branch.iconOpen           = \"images/folder-open.svg\";",
      "branch.highlightedClass   = \"picked\";",
      "branch.selectAction       = showSelection ;",
      "branch.loadAction         = \"treeChildren.jsp\";",
      "\"treeId;exampleTree\"", "\"parentId;docs\"",
      "branch.checkboxes         = true;",
      "branch.display();");
    assertHas(Pages.get("/treeChildren.jsp?treeId=exampleTree&parentId=docs"),
      "var __ChildrenArray                 = new Array();",
      "branch.id                 = \"docs-guide\";",
      "branch.selectAction       = \"showSelection\" ;",
      "__ChildrenArray[__ChildrenArray.length]     = branch;",
      "branch.loadActionParams   = new Array ( \"treeId;exampleTree\" , \"parentId;docs-drafts\");",
      "parent.InsertBranches('exampleTree','docs', __ChildrenArray);",
      "window.onload = ProcessChildNodes;");
  }

  @Test
  public void scriptNamesAreIdentifiersAndValuesAreEscaped() throws Exception {
    String name = "function_tree_exampleTree_branch_terms_of_use_file";
    assertHas(tree("params", "it's=<b>"),
      "function  " + name + "(){", "ATGAct['" + name + "']             =  new Array(" + name + ");",
      "ATGAddToOnLoad('" + name + "');",
      "\"terms-of-use\", \"Terms \\u0026 \\u0022conditions\\u0022\", \"file\"",
      "new Array ( \"it\\u0027s;\\u003cb\\u003e\");");
    String children = Pages.get("/treeChildren.jsp?treeId=t&parentId=" + URLEncoder.encode("x'</script>", StandardCharsets.UTF_8));
    assertHas(children, "InsertBranches('t','x\\u0027\\u003c/script\\u003e', __ChildrenArray);",
      "branch.id                 = \"x\\u0027\\u003c/script\\u003e-guide\";",
      "branch.label              = \"Ann\\u0027s guide\";");
    assertFalse(children.contains("x'</script>"));
  }

  @Test
  public void loadActionParamsAndDynamicPropertiesAreNameValuePairs() throws Exception {
    // Pairs without a name, a value or = are dropped, a=b=c keeps b, a repeated name its last value.
    assertHas(tree("params", "a=1;b=;=c;flag;d=2=3;a=4"), "branch.loadActionParams   = new Array ( \"a;4\" , \"d;2\");");
    assertHas(tree("params", "solo=1"), "branch.loadActionParams   = new Array ( \"solo;1\");");
    assertFalse(tree("params", "flag").contains("branch.loadActionParams"));
    String props = tree("props", "color=red;x=;=y;k=v=w");
    assertHas(props, "branch[\"color\"]   =\"red\";", "branch[\"k\"]   =\"v\";");
    assertFalse(props.contains("branch[\"x\"]") || props.contains("branch[\"\"]"));
    // A handler the container reuses keeps no pair of its last use.
    assertHas(Pages.get("/tree.jsp"), "branch[\"pages\"]   =\"2\";");
    String owner = tree("props", "owner=bob");
    assertHas(owner, "branch[\"owner\"]   =\"bob\";");
    assertFalse(owner.contains("branch[\"pages\"]"));
  }

  @Test
  public void branchesOutsideTheirTreeOrChildrenFail() throws Exception {
    String branch = Pages.fetch("/tree.jsp?misplaced=1");
    assertTrue(branch.startsWith("500") && branch.contains("TreeBranch tag used outside of TreeInstance tag"));
    String child = Pages.fetch("/treeChildren.jsp?misplaced=1");
    assertTrue(child.startsWith("500") && child.contains("BranchChild tag used outside of BranchChildren tag"));
  }
}
