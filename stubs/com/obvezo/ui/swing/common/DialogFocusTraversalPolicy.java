/*
 * Stand-in for the framework's DialogFocusTraversalPolicy: moves the focus through a fixed list
 * of components in list order, skipping those that cannot take the focus right now.
 */
package com.obvezo.ui.swing.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Window;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class DialogFocusTraversalPolicy extends FocusTraversalPolicy
{
	private final List<Component> mComponents;
	private final boolean mTransferFocusCycleRoot;
	private final boolean mUseLastFocusOwner;
	private Component mLastFocusOwner;

	public DialogFocusTraversalPolicy(Vector<?> components, boolean transferFocusCycleRoot)
	{
		this(components, transferFocusCycleRoot, false);
	}

	/**
	 * @param components             the components, in focus order; entries that are not
	 *                               components are ignored
	 * @param transferFocusCycleRoot when an entry is itself a focus cycle root (a container with
	 *                               its own policy), give the focus to that container's default
	 *                               component instead of the container
	 * @param useLastFocusOwner      when the window gets the focus again, return it to the entry
	 *                               that had it last rather than to the first entry
	 */
	public DialogFocusTraversalPolicy(Vector<?> components, boolean transferFocusCycleRoot, boolean useLastFocusOwner)
	{
		mComponents = new Vector<Component>();
		mTransferFocusCycleRoot = transferFocusCycleRoot;
		mUseLastFocusOwner = useLastFocusOwner;

		for (Object item : components)
		{
			if (item instanceof Component)
				mComponents.add((Component) item);
		}

		if (mUseLastFocusOwner)
		{
			FocusAdapter tracker = new FocusAdapter()
			{
				public void focusGained(FocusEvent event)
				{
					mLastFocusOwner = event.getComponent();
				}
			};
			for (Component comp : mComponents)
				comp.addFocusListener(tracker);
		}
	}

	public Component getComponentAfter(Container container, Component component)
	{
		return step(component, 1);
	}

	public Component getComponentBefore(Container container, Component component)
	{
		return step(component, -1);
	}

	public Component getFirstComponent(Container container)
	{
		for (int i = 0; i < mComponents.size(); i++)
		{
			Component target = focusTarget(mComponents.get(i));
			if (target != null)
				return target;
		}
		return null;
	}

	public Component getLastComponent(Container container)
	{
		for (int i = mComponents.size() - 1; i >= 0; i--)
		{
			Component target = focusTarget(mComponents.get(i));
			if (target != null)
				return target;
		}
		return null;
	}

	public Component getDefaultComponent(Container container)
	{
		return getFirstComponent(container);
	}

	public Component getInitialComponent(Window window)
	{
		Component target;

		if (mUseLastFocusOwner && mLastFocusOwner != null)
		{
			target = focusTarget(mLastFocusOwner);
			if (target != null)
				return target;
		}
		return getFirstComponent(window);
	}

	/**
	 * Returns the next (direction 1) or previous (direction -1) usable entry after the one that
	 * holds component, wrapping around the list; null when no entry can take the focus.
	 */
	private Component step(Component component, int direction)
	{
		int index;
		int count;
		Component target;

		count = mComponents.size();
		index = indexOf(component);
		if (index < 0)
			return direction > 0 ? getFirstComponent(null) : getLastComponent(null);

		for (int i = 1; i <= count; i++)
		{
			target = focusTarget(mComponents.get(Math.floorMod(index + i * direction, count)));
			if (target != null)
				return target;
		}
		return null;
	}

	/**
	 * Returns the index of the entry that is component or contains it, or -1.
	 */
	private int indexOf(Component component)
	{
		int index;

		if (component == null)
			return -1;

		index = mComponents.indexOf(component);
		if (index >= 0)
			return index;

		for (int i = 0; i < mComponents.size(); i++)
		{
			Component entry = mComponents.get(i);
			if (entry instanceof Container && SwingUtilities.isDescendingFrom(component, entry))
				return i;
		}
		return -1;
	}

	/**
	 * Returns the component that should get the focus for entry, or null when the entry cannot
	 * take it now.
	 */
	private Component focusTarget(Component entry)
	{
		Container root;
		FocusTraversalPolicy policy;

		if (!entry.isShowing() || !entry.isEnabled())
			return null;

		if (mTransferFocusCycleRoot && entry instanceof Container && ((Container) entry).isFocusCycleRoot())
		{
			root = (Container) entry;
			policy = root.getFocusTraversalPolicy();
			return policy != null ? policy.getDefaultComponent(root) : null;
		}

		return entry.isFocusable() ? entry : null;
	}
}
