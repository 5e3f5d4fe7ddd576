// Stand-in for the platform's page script (ATGAct and ATGAddToOnLoad), for running the library
// here; not part of it.

// The functions to run, an array of them under each name the tags' scripts use.
var ATGAct = new Object();

// Runs the functions registered in ATGAct under pName once the page has loaded (at once when it
// already has). Names run in the order they were added.
function ATGAddToOnLoad(pName) {
  function run() {
    var actions = ATGAct[pName];
    for (var i = 0; i < actions.length; i++)
      actions[i]();
  }
  if (document.readyState == "complete")
    run();
  else
    window.addEventListener("load", run);
}
