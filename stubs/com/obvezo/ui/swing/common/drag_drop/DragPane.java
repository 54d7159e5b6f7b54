/*
 * Stand-in for the framework's DragPane: a transparent glass pane that paints the drag image
 * under the pointer while a drag runs, and passes drag and drop notices on to its drop
 * listeners. The drag point is in the pane's coordinates; listeners get screen coordinates.
 */
package com.obvezo.ui.swing.common.drag_drop;

import java.awt.AlphaComposite;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class DragPane extends JComponent
{
	private static final float TRANSLUCENT_ALPHA = 0.6f;

	private final List<IDropListener> mDropListeners = new ArrayList<IDropListener>();
	private Image mDragImage;
	private boolean mTranslucent;
	private final Point mDragPoint = new Point();
	private final Point mHotSpot = new Point();

	public DragPane()
	{
		setOpaque(false);
	}

	public void addDropListener(IDropListener listener)
	{
		if (listener != null && !mDropListeners.contains(listener))
			mDropListeners.add(listener);
	}

	/**
	 * Sets the image painted at the drag point, or null for none. A translucent image is painted
	 * partly see-through.
	 */
	public void setDragImage(Image image, boolean translucent)
	{
		repaintImage();
		mDragImage = image;
		mTranslucent = translucent;
		repaintImage();
	}

	/**
	 * Moves the drag point, in this pane's coordinates.
	 */
	public void setDragPoint(Point pt)
	{
		repaintImage();
		mDragPoint.setLocation(pt);
		repaintImage();
	}

	/**
	 * Sets the point of the image that sits under the drag point; (0, 0) is its top left corner.
	 */
	public void setImageHotSpot(Point pt)
	{
		repaintImage();
		mHotSpot.setLocation(pt);
		repaintImage();
	}

	/**
	 * Hiding the pane also drops the drag cursor it may have set.
	 */
	@Override
	public void setVisible(boolean visible)
	{
		if (!visible)
			setCursor(null);
		super.setVisible(visible);
	}

	/**
	 * Tells the drop listeners the drag carried by the adapter is at the drag point, and shows
	 * the cursor the first listener under it asks for (the default one when none does). Returns
	 * that cursor, or null.
	 */
	public Cursor dragOver(DragDropAdapter adapter)
	{
		Point screenPt;
		Cursor cursor;

		screenPt = getDragScreenPoint();
		cursor = null;
		for (IDropListener listener : new ArrayList<IDropListener>(mDropListeners))
		{
			if (listener.contains(new Point(screenPt)))
			{
				cursor = listener.dragItemOver(new Point(screenPt), adapter);
				if (cursor != null)
					break;
			}
		}

		setCursor(cursor);
		return cursor;
	}

	/**
	 * Passes the drop to every listener that accepts the dragged data, wherever the drop point
	 * is: a listener may treat a drop outside itself as a removal.
	 */
	public void fireDropEvent(DropEvent event)
	{
		DragDropAdapter adapter;

		adapter = event.getDragAdapter();
		for (IDropListener listener : new ArrayList<IDropListener>(mDropListeners))
		{
			if (adapter == null || listener.canDrop(adapter))
				listener.itemDropped(event);
		}
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2;
		Rectangle bounds;

		if (mDragImage == null)
			return;

		bounds = getImageBounds();
		g2 = (Graphics2D) g.create();
		try
		{
			if (mTranslucent)
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, TRANSLUCENT_ALPHA));
			g2.drawImage(mDragImage, bounds.x, bounds.y, this);
		}
		finally
		{
			g2.dispose();
		}
	}

	private Point getDragScreenPoint()
	{
		Point pt;

		pt = new Point(mDragPoint);
		SwingUtilities.convertPointToScreen(pt, this);
		return pt;
	}

	/**
	 * Returns where the image is painted, or null when there is no image.
	 */
	private Rectangle getImageBounds()
	{
		int width;
		int height;

		if (mDragImage == null)
			return null;

		width = Math.max(mDragImage.getWidth(this), 0);
		height = Math.max(mDragImage.getHeight(this), 0);
		return new Rectangle(mDragPoint.x - mHotSpot.x, mDragPoint.y - mHotSpot.y, width, height);
	}

	private void repaintImage()
	{
		Rectangle bounds;

		bounds = getImageBounds();
		if (bounds != null)
			repaint(bounds);
	}
}
