/*
 * Stand-in for the framework's ComponentDragAdapter: a mouse listener that turns
 * press-drag-release on the components it is added to into a drag over the DragPane. Once the
 * pointer has moved past the drag threshold, startDrag fetches the transfer data and shows an
 * image of the pressed component on the pane; each move updates the pane and asks its drop
 * listeners for a cursor; the release hides the pane and fires a DropEvent at the screen point.
 */
package com.obvezo.ui.swing.common.drag_drop;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

public abstract class ComponentDragAdapter extends DragDropAdapter
{
	/**
	 * The pane that shows the drag and delivers the drop.
	 */
	protected DragPane mDragPane;

	private Point mPressScreenPoint;
	private boolean mDragging;

	/**
	 * @param dragPane     the pane that shows the drag and delivers the drop
	 * @param dragSourceId a name for this kind of drag source; this stand-in does not use it
	 */
	public ComponentDragAdapter(DragPane dragPane, String dragSourceId)
	{
		mDragPane = dragPane;
	}

	/**
	 * A left button press starts a possible drag; any earlier transfer data is dropped.
	 */
	@Override
	public void mousePressed(MouseEvent event)
	{
		mDragging = false;
		mTransferData = null;
		mPressScreenPoint = SwingUtilities.isLeftMouseButton(event) ? toScreen(event) : null;
	}

	/**
	 * Starts the drag once the pointer is far enough from the press point, then moves the drag
	 * image and lets the drop listeners choose the cursor.
	 */
	@Override
	public void mouseDragged(MouseEvent event)
	{
		Point screenPt;
		Point panePt;

		if (mPressScreenPoint == null)
			return;

		screenPt = toScreen(event);
		if (!mDragging)
		{
			if (screenPt.distance(mPressScreenPoint) < DragSource.getDragThreshold())
				return;
			mDragging = true;
			startDrag(event);
		}

		panePt = new Point(screenPt);
		SwingUtilities.convertPointFromScreen(panePt, mDragPane);
		mDragPane.setDragPoint(panePt);
		mDragPane.dragOver(this);
	}

	/**
	 * Ends a running drag: hides the pane and fires the drop at the release point (in screen
	 * coordinates), then forgets the transfer data.
	 */
	@Override
	public void mouseReleased(MouseEvent event)
	{
		Point screenPt;

		if (mDragging)
		{
			screenPt = toScreen(event);
			mDragPane.setVisible(false);
			mDragPane.setDragImage(null, false);
			mDragPane.setImageHotSpot(new Point(0, 0));
			mDragPane.fireDropEvent(new DropEvent(event.getComponent(), screenPt, this));
		}

		mDragging = false;
		mPressScreenPoint = null;
		mTransferData = null;
	}

	/**
	 * Begins the drag: gets the transfer data if there is none yet, and shows a see-through
	 * image of the pressed component at the pointer on the drag pane. Set the pane's hot spot
	 * before calling this to keep the image where the component was grabbed.
	 */
	protected void startDrag(MouseEvent event)
	{
		Component comp;
		Point panePt;

		if (mTransferData == null)
			acquireTransferData();

		comp = event.getComponent();
		panePt = toScreen(event);
		SwingUtilities.convertPointFromScreen(panePt, mDragPane);

		mDragPane.setDragImage(getDragImage(comp), true);
		mDragPane.setDragPoint(panePt);
		mDragPane.setVisible(true);
		mDragPane.repaint();
	}

	/**
	 * Returns a picture of the component as it looks now, or null when it has no size.
	 */
	protected BufferedImage getDragImage(Component comp)
	{
		BufferedImage image;
		Graphics2D g;

		if (comp == null || comp.getWidth() <= 0 || comp.getHeight() <= 0)
			return null;

		image = new BufferedImage(comp.getWidth(), comp.getHeight(), BufferedImage.TYPE_INT_ARGB);
		g = image.createGraphics();
		try
		{
			comp.paint(g);
		}
		finally
		{
			g.dispose();
		}
		return image;
	}

	private static Point toScreen(MouseEvent event)
	{
		Point pt;

		pt = new Point(event.getPoint());
		SwingUtilities.convertPointToScreen(pt, event.getComponent());
		return pt;
	}
}
