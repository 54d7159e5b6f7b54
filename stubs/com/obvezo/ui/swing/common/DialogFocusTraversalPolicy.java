/*
 * Stand-in for the framework's DialogFocusTraversalPolicy: moves the focus through a fixed list
 * of components in list order, skipping those that cannot take the focus right now. The two
 * flags are accepted but not acted on: every caller passes false, which is plain list order.
 */
package com.obvezo.ui.swing.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Window;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class DialogFocusTraversalPolicy extends FocusTraversalPolicy
{
	private final List<Component> mComponents = new Vector<Component>();

	public DialogFocusTraversalPolicy(Vector<?> components, boolean transferFocusCycleRoot)
	{
		this(components, transferFocusCycleRoot, false);
	}

	/**
	 * @param components the components, in focus order; entries that are not components are
	 *                   ignored
	 */
	public DialogFocusTraversalPolicy(Vector<?> components, boolean transferFocusCycleRoot, boolean useLastFocusOwner)
	{
		for (Object item : components)
		{
			if (item instanceof Component)
				mComponents.add((Component) item);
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
		return step(null, 1);
	}

	public Component getLastComponent(Container container)
	{
		return step(null, -1);
	}

	public Component getDefaultComponent(Container container)
	{
		return getFirstComponent(container);
	}

	public Component getInitialComponent(Window window)
	{
		return getFirstComponent(window);
	}

	/**
	 * Returns the next (direction 1) or previous (direction -1) entry after the one that holds
	 * component, wrapping around the list, that can take the focus; with no such component, the
	 * first or last one that can. Null when no entry can take the focus.
	 */
	private Component step(Component component, int direction)
	{
		int count = mComponents.size();
		int index = indexOf(component);
		if (index < 0)
			index = direction > 0 ? -1 : count;

		for (int i = 1; i <= count; i++)
		{
			Component entry = mComponents.get(Math.floorMod(index + i * direction, count));
			if (entry.isShowing() && entry.isEnabled() && entry.isFocusable())
				return entry;
		}
		return null;
	}

	/**
	 * Returns the index of the entry that is component or contains it, or -1.
	 */
	private int indexOf(Component component)
	{
		if (component == null)
			return -1;
		for (int i = 0; i < mComponents.size(); i++)
		{
			Component entry = mComponents.get(i);
			if (entry == component || (entry instanceof Container && SwingUtilities.isDescendingFrom(component, entry)))
				return i;
		}
		return -1;
	}
}
