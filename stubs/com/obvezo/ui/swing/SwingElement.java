package com.obvezo.ui.swing;

import java.awt.Component;

/* Stand-in for the framework's SwingElement: a user interface element shown by a Swing component. */
public interface SwingElement {
	Component asComponent();
}
