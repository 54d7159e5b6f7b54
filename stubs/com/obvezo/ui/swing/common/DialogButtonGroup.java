/*
 * Stand-in for the framework's DialogButtonGroup: the button group used for radio buttons in
 * dialogs; one selected button at a time, as in ButtonGroup.
 */
package com.obvezo.ui.swing.common;

import javax.swing.ButtonGroup;

@SuppressWarnings("serial")
public class DialogButtonGroup extends ButtonGroup
{
}
