package com.obvezo.builder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Helpers for the tests that drive the builder's windows on the event thread, as a user would.
 */
public final class SwingTestSupport
{
	private SwingTestSupport()
	{
	}

	/** Runs the code on the event thread and returns its result. */
	public static <T> T onEdt(Callable<T> code) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		// invokeAndWait cannot be called from the event thread itself, so these helpers must be
		// called from the test thread.
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result.set(code.call());
			}
			catch (Exception e)
			{
				// Only Exceptions are caught here and rethrown on the caller's thread. An Error
				// from the code comes out of invokeAndWait wrapped in an
				// InvocationTargetException.
				failure.set(e);
			}
		});
		if (failure.get() != null)
			throw failure.get();
		// runOnEdt relies on this being null.
		return result.get();
	}

	/** Runs the code on the event thread. */
	public static void runOnEdt(Runnable code) throws Exception
	{
		onEdt(() -> { code.run(); return null; });
	}

	/** The menu item with that text in the frame's menu bar. */
	public static JMenuItem menuItem(JMenuBar bar, String text)
	{
		for (int i = 0; i < bar.getMenuCount(); i++)
		{
			JMenu menu = bar.getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++)
			{
				JMenuItem item = menu.getItem(j);
				// Only the direct items of each top-level menu are searched, not submenus.
				// Separators come back as null and are skipped.
				if (item != null && text.equals(item.getText()))
					return item;
			}
		}
		throw new AssertionError("No menu item " + text);
	}

	/**
	 * Clicks the menu item with that text, then waits until the background answers (those not null)
	 * to the dialogs it shows are done.
	 */
	public static void clickMenuItem(JMenuBar bar, String text, Thread... answers) throws Exception
	{
		// A modal dialog keeps doClick, and so this call, from returning until it closes, so the
		// answer threads must be started before the click.
		runOnEdt(menuItem(bar, text)::doClick);
		for (Thread answer : answers)
			if (answer != null)
				answer.join();
	}

	/** The first button with that text inside the container, or null. */
	public static AbstractButton findButton(Container container, String text)
	{
		for (Component c : container.getComponents())
		{
			// The search is depth first, and the first match in component order wins.
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
				return (AbstractButton) c;
			if (c instanceof Container)
			{
				AbstractButton found = findButton((Container) c, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The first component of that type inside the container, or null. */
	public static <T> T find(Container container, Class<T> type)
	{
		for (Component c : container.getComponents())
		{
			if (type.isInstance(c))
				return type.cast(c);
			T found = c instanceof Container ? find((Container) c, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Waits for a shown window of that kind and returns it; fails with the message if none shows. */
	public static <T extends Window> T waitForWindow(Class<T> kind, String failure) throws Exception
	{
		// It polls every 100 ms, 100 times, so it gives up after about 10 seconds.
		for (int wait = 0; wait < 100; wait++)
		{
			Thread.sleep(100);
			T window = onEdt(() -> {
				for (Window w : Window.getWindows())
					if (kind.isInstance(w) && w.isShowing())
						return kind.cast(w);
				return null;
			});
			if (window != null)
				return window;
		}
		throw new AssertionError(failure);
	}

	/**
	 * Answers, in the background, the next shown dialog that holds a component of that kind (a
	 * file chooser or a message box's pane) by handing the component to the action.
	 */
	public static <T extends Container> Thread answerDialogHolding(Class<T> kind, Consumer<T> action)
	{
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 10000;
			AtomicReference<T> found = new AtomicReference<T>();
			while (found.get() == null && System.currentTimeMillis() < end)
			{
				try
				{
					Thread.sleep(100);
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows())
							if (found.get() == null && w instanceof JDialog && w.isShowing() && find(w, kind) != null)
							{
								found.set(find(w, kind));
								action.accept(found.get());
							}
					});
				}
				catch (Exception e)
				{
					// Any failure, including an interrupt, ends the thread without answering.
					return;
				}
			}
		});
		// As a daemon, a thread still waiting for a dialog that never shows does not keep the JVM
		// running.
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** Answers, in the background, the next message box: hands its message on and presses its button with that text. */
	public static Thread answerMessageBox(String buttonText, Consumer<Object> message)
	{
		return answerDialogHolding(JOptionPane.class, pane -> {
			message.accept(pane.getMessage());
			findButton(pane, buttonText).doClick();
		});
	}

	/**
	 * Waits in the background for a dialog with a button of that text and presses it; the
	 * returned thread holds the dialog's title once it is joined.
	 */
	public static DialogAnswer answerDialog(String buttonText)
	{
		DialogAnswer answer = new DialogAnswer(buttonText);
		answer.start();
		return answer;
	}

	/** A background answer to one dialog. */
	public static class DialogAnswer extends Thread
	{
		private final String buttonText;
		/**
		 * The title is written on the event thread and read by this thread's loop and by the test.
		 */
		public volatile String title;

		DialogAnswer(String buttonText)
		{
			this.buttonText = buttonText;
			setDaemon(true);
		}

		@Override
		public void run()
		{
			long end = System.currentTimeMillis() + 10000;
			// If no matching dialog shows within 10 seconds, the title stays null.
			while (title == null && System.currentTimeMillis() < end)
			{
				try
				{
					Thread.sleep(100);
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows())
						{
							AbstractButton b = w.isShowing() && w instanceof JDialog ? findButton((JDialog) w, buttonText) : null;
							if (b != null && title == null)
							{
								title = ((JDialog) w).getTitle();
								b.doClick();
							}
						}
					});
				}
				catch (Exception e)
				{
					return;
				}
			}
		}
	}
}
