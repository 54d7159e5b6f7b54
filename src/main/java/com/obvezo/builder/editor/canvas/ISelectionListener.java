package com.obvezo.builder.editor.canvas;

/**
 * An observer that can be notify of a selection changed event
 *
 */
public interface ISelectionListener {

	/**
	 * This receives the object that is now selected.
	 */
	public void selectionChanged(CanvasObject o);
}
