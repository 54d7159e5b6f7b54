/*
 * Stand-in for the framework's DragDropAdapter: the mouse listener side of a drag, holding the
 * data being dragged. Subclasses decide what that data is in acquireTransferData.
 */
package com.obvezo.ui.swing.common.drag_drop;

import javax.swing.event.MouseInputAdapter;

public abstract class DragDropAdapter extends MouseInputAdapter
{
	/**
	 * The data being dragged, or null when no drag carries any.
	 */
	protected Object mTransferData;

	/**
	 * Sets mTransferData to the data a drag starting now should carry.
	 */
	protected abstract void acquireTransferData();

	public Object getTransferData()
	{
		return mTransferData;
	}
}
