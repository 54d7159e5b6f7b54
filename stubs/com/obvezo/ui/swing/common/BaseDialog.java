/*
 * Stand-in for the framework's BaseDialog: a JDialog whose constructor builds a GridBagLayout view
 * panel and a command button panel (through the overridable init and setupCmdButtonPanel), closes
 * on Escape when canDispose allows it, calls doHelp on F1 and reads strings from the bundle it was
 * given.
 */
package com.obvezo.ui.swing.common;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class BaseDialog extends JDialog
{
	private static final String ESCAPE_ACTION = "BaseDialog.escape";
	private static final String HELP_ACTION = "BaseDialog.help";

	private final ResourceBundle mResBundle;
	private JPanel mViewPanel;

	/**
	 * Creates the dialog and builds its panels by calling init. The image folder is accepted for
	 * the callers' sake; this stand-in loads no images from it.
	 */
	public BaseDialog(Frame owner, String title, boolean modal, ResourceBundle resBundle, String imageFolder)
	{
		super(owner, title, modal);

		mResBundle = resBundle;
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		installKeyBindings();
		init();
	}

	/**
	 * Creates the dialog with an empty title; subclasses usually set one later.
	 */
	public BaseDialog(Frame owner, boolean modal, ResourceBundle resBundle, String imageFolder)
	{
		this(owner, "", modal, resBundle, imageFolder);
	}

	/**
	 * Called on F1. The base dialog has no help.
	 */
	public void doHelp()
	{
	}

	/**
	 * Builds the content pane: the view panel (a GridBagLayout panel) in the centre and the
	 * panel returned by setupCmdButtonPanel, if any, below or beside it. Runs inside the
	 * constructor, so an override that calls super.init() may add controls to getViewPanel().
	 */
	protected void init()
	{
		JPanel content;
		JPanel cmdButtonPanel;

		content = new JPanel(new BorderLayout(), true);
		content.setBorder(new EmptyBorder(DialogUtil.getStandardDialogInsets()));
		setContentPane(content);

		mViewPanel = new JPanel(new GridBagLayout(), true);
		content.add(mViewPanel, BorderLayout.CENTER);

		cmdButtonPanel = setupCmdButtonPanel();
		if (cmdButtonPanel != null)
		{
			content.add(cmdButtonPanel,
				DialogUtil.areCommandButtonsBelow() ? BorderLayout.SOUTH : BorderLayout.EAST);
		}
	}

	/**
	 * Returns the panel holding the command buttons, or null for none. The base dialog has none.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		return null;
	}

	/**
	 * Returns the GridBagLayout panel that holds the dialog's controls.
	 */
	protected JPanel getViewPanel()
	{
		return mViewPanel;
	}

	/**
	 * Tells whether Escape may close the dialog now.
	 */
	protected boolean canDispose()
	{
		return true;
	}

	/**
	 * Returns the string for key from the dialog's bundle, or the key itself when it is missing.
	 */
	protected String getResString(String key)
	{
		if (mResBundle == null)
			return key;

		try
		{
			return mResBundle.getString(key);
		}
		catch (MissingResourceException ex)
		{
			return key;
		}
	}

	private void installKeyBindings()
	{
		InputMap inputMap;

		inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), ESCAPE_ACTION);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), HELP_ACTION);

		getRootPane().getActionMap().put(ESCAPE_ACTION, new AbstractAction()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (canDispose())
					dispose();
			}
		});
		getRootPane().getActionMap().put(HELP_ACTION, new AbstractAction()
		{
			public void actionPerformed(ActionEvent event)
			{
				doHelp();
			}
		});
	}
}
