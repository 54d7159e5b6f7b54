/*
 * Stand-in for the framework's DropEvent: tells drop listeners where (in screen coordinates) a
 * drag ended and what it carried. The source is the component the drag started from.
 */
package com.obvezo.ui.swing.common.drag_drop;

import java.awt.Component;
import java.awt.Point;
import java.util.EventObject;

@SuppressWarnings("serial")
public class DropEvent extends EventObject
{
	private final Point mDropLocation;
	private final transient DragDropAdapter mDragAdapter;
	private final transient Object mTransferData;

	/**
	 * @param source     the component the drag started from
	 * @param screenPt   where the drag ended, in screen coordinates
	 * @param dragAdapter the adapter that ran the drag; its transfer data is taken now
	 */
	public DropEvent(Component source, Point screenPt, DragDropAdapter dragAdapter)
	{
		super(source);

		mDropLocation = new Point(screenPt);
		mDragAdapter = dragAdapter;
		mTransferData = dragAdapter != null ? dragAdapter.getTransferData() : null;
	}

	/**
	 * Returns a copy of the drop point, in screen coordinates.
	 */
	public Point getDropLocation()
	{
		return new Point(mDropLocation);
	}

	public Object getTransferData()
	{
		return mTransferData;
	}

	public DragDropAdapter getDragAdapter()
	{
		return mDragAdapter;
	}
}
