package com.obvezo.framework.ui.swing;

/* Stand-in for the framework's ExtensionObjectSwingUI: the Swing user interface of an extension object. */
public interface ExtensionObjectSwingUI {
}
