/*
 * Stand-in for the framework's CFFormattedTextField: the formatted text field used for numeric
 * entry; it behaves as a plain JFormattedTextField.
 */
package com.obvezo.ui.swing.control;

import javax.swing.JFormattedTextField;

@SuppressWarnings("serial")
public class CFFormattedTextField extends JFormattedTextField
{
}
