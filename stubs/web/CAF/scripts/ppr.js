// Stand-in for the platform's partial page rendering client, for running the library here; not
// part of it. The action tag makes an Action for each action of the page; the transact tag's
// handler calls ppr_transact, which sends the action's request, hides and shows the action's
// elements and applies the output blocks of the response.

var PPR_MARKER = "<701cf83a4e9f>";

function Action (pId) {
  this.id = pId;
  this.protocol = "formhandlers";
  this.historyUrl = null;
  this.showElements = [];
  this.hideElements = [];
  this.sources = [];
  this.targets = [];
}

Action.prototype.setShowElements = function (pIds) { this.showElements = pIds; };
Action.prototype.setHideElements = function (pIds) { this.hideElements = pIds; };
Action.prototype.setHistoryUrl = function (pUrl) { this.historyUrl = pUrl; };

// The tags write "null" for an attribute left out.
function ppr_given (pValue) {
  return (pValue == null || pValue == "null") ? null : pValue;
}

Action.prototype.registerSourceElement = function (pSourceId, pProperty, pAccessScript, pValue,
                                                   pIsHistoryTitle, pIsQuery) {
  this.sources.push({ sourceId: ppr_given (pSourceId), property: pProperty,
    accessScript: ppr_given (pAccessScript), value: pValue, isHistoryTitle: pIsHistoryTitle,
    isQuery: pIsQuery });
};

Action.prototype.registerTargetElement = function (pTargetId, pXsltUrl, pXsltString, pAccessScript) {
  this.targets.push({ targetId: ppr_given (pTargetId), xsltUrl: ppr_given (pXsltUrl),
    xsltString: ppr_given (pXsltString) });
};

// A source's value: its access script's (run on its element), its fixed value, or its element's.
function ppr_sourceValue (pSource) {
  var element = pSource.sourceId ? document.getElementById (pSource.sourceId) : null;
  if (pSource.accessScript)
    return String (new Function ("return (" + pSource.accessScript + ");").call (element));
  if (pSource.value != null)
    return pSource.value;
  return (element == null) ? "" : ("value" in element) ? element.value : element.textContent;
}

function ppr_display (pIds, pShown) {
  for (var i = 0; pIds && i < pIds.length; i++) {
    var element = document.getElementById (pIds[i]);
    if (element)
      element.style.display = pShown ? "" : "none";
  }
}

// Sends the request of the action window[pActionElementId]: the action's form for the form
// handler protocol, else its url with the source values.
function ppr_transact (pActionElementId, pSync) {
  var action = window[pActionElementId];
  var form = (action.protocol == "formhandlers") ? document.getElementById (action.id) : null;
  var bean = action.bean ? action.bean.substring (action.bean.lastIndexOf ("/") + 1) : "";
  var query = [], history = [];
  for (var i = 0; i < action.sources.length; i++) {
    var source = action.sources[i], value = ppr_sourceValue (source);
    var pair = encodeURIComponent (source.property) + "=" + encodeURIComponent (value);
    if (source.isHistoryTitle)
      history.unshift ("title=" + encodeURIComponent (value));
    if (source.isQuery)
      history.push (pair);
    if (form && !source.isQuery)
      form.elements[bean + "." + source.property].value = value;
    else
      query.push (pair);
  }
  var url = action.action, method = "GET", body = null;
  if (form) {
    var data = new URLSearchParams (new FormData (form));
    var submit = form.querySelector ("input[type=submit]");
    if (submit)
      data.append (submit.name, submit.value);
    method = form.method.toUpperCase ();
    if (method == "GET")
      query.push (data.toString ());
    else
      body = data;
  }
  if (query.length > 0)
    url += ((url.indexOf ("?") < 0) ? "?" : "&") + query.join ("&");
  var request = new XMLHttpRequest ();
  request.open (method, url, !(pSync || action.synchronizeTransaction));
  request.onreadystatechange = function () {
    if (request.readyState == 4)
      ppr_respond (action, request);
  };
  request.send (body);
  var frame = document.getElementById ("__ppr_history_element__");
  if (action.historyUrl && frame)
    frame.src = action.historyUrl + "?" + history.join ("&");
}

// Hides and shows the action's elements and applies the response's output blocks
// (marker key marker mode marker body marker): a javascript block runs, a block keyed by an
// element id overwrites or appends to it. What lies outside the blocks goes to the targets.
function ppr_respond (pAction, pRequest) {
  var failed = pRequest.status < 200 || pRequest.status >= 300;
  ppr_display (window.__ppr_errorelements_, failed);
  if (failed) {
    if (pAction.redirectToErrorUrl && pAction.errorUrl)
      window.location.href = pAction.errorUrl;
    return;
  }
  ppr_display (pAction.hideElements, false);
  ppr_display (pAction.showElements, true);
  var parts = pRequest.responseText.split (PPR_MARKER), rest = parts[0];
  for (var i = 1; i + 2 < parts.length; i += 4) {
    var key = parts[i], body = parts[i + 2], element = document.getElementById (key);
    if (key == "javascript")
      (0, eval) (body);
    else if (element && parts[i + 1] == "append")
      element.insertAdjacentHTML ("beforeend", body);
    else if (element)
      element.innerHTML = body;
    rest += (i + 3 < parts.length) ? parts[i + 3] : "";
  }
  if (rest.trim () != "")
    for (var t = 0; t < pAction.targets.length; t++)
      ppr_fillTarget (pAction.targets[t], rest.trim ());
}

// Puts pContent, transformed by the target's stylesheet if it has one, into the target element.
function ppr_fillTarget (pTarget, pContent) {
  var element = pTarget.targetId ? document.getElementById (pTarget.targetId) : null;
  if (element == null)
    return;
  var xslt = pTarget.xsltString;
  if (xslt == null && pTarget.xsltUrl) {
    var request = new XMLHttpRequest ();
    request.open ("GET", pTarget.xsltUrl, false);
    request.send ();
    xslt = request.responseText;
  }
  if (xslt == null) {
    element.innerHTML = pContent;
    return;
  }
  var parser = new DOMParser (), processor = new XSLTProcessor ();
  processor.importStylesheet (parser.parseFromString (xslt, "text/xml"));
  element.innerHTML = "";
  element.appendChild (processor.transformToFragment (parser.parseFromString (pContent, "text/xml"), document));
}
