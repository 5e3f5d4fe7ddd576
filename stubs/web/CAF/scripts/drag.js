// Stand-in for the platform's drag and drop script, for running the library here; not part of it.
// The tree tags only include it once, keyed on this flag.
window.script_drag = true;
