/*
 * Stand-in for the framework's IDropListener: a drop target registered with a DragPane. All
 * points are in screen coordinates.
 */
package com.obvezo.ui.swing.common.drag_drop;

import java.awt.Cursor;
import java.awt.Point;

public interface IDropListener
{
	/**
	 * Tells whether the data carried by the adapter may be dropped on this target at all.
	 */
	boolean canDrop(DragDropAdapter dragFig);

	/**
	 * Tells whether the screen point lies over this target.
	 */
	boolean contains(Point pt);

	/**
	 * Called while a drag is over this target; returns the cursor to show, or null for the
	 * default one.
	 */
	Cursor dragItemOver(Point pt, DragDropAdapter dragFig);

	/**
	 * Called when a drag ends, wherever the pointer is; the target decides what a drop outside
	 * itself means.
	 */
	void itemDropped(DropEvent event);
}
