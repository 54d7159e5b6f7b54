/*
 * Asks a yes/no question about removing the named spec, with a checkbox for saving it as external.
 * The constructor stores the name before initialize, which formats it into the question. Yes and
 * No both copy the checkbox state into mDoSave before closing, but only Yes sets mContinue. After
 * the dialog closes, the caller reads the answer through isContinue and getDoSave.
 */
package com.obvezo.builder.editor.dialog;

import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.util.OSInfo;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class RemoveDeployedQueryDlg extends BaseDialog
{
	// Instance Variables
	private boolean	mContinue = false;
	/**
	 * Stays false unless Yes or No runs checkSave, so closing the window by other means reports no
	 * save.
	 */
	private boolean	mDoSave = false;
	private String	mSpecName;
	private JCheckBox mSaveCheck;

	// Public Methods

	public void doHelp()
	{
		// TODO: Implement
	}

	/*
	** initialize the dialog's fields.
	 */
	protected void initialize()
	{
		JPanel			panel;
		GridBagConstraints	constraints;
		JLabel				label;
		String				text;

		panel = getViewPanel();

		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;

		// The resource string is a format pattern, and the spec name fills its placeholder; this
		// is why mSpecName must be set before initialize is called.
		text = String.format(BuilderResUtil.getString("IDS_REMOVE_QUERY"), mSpecName);

		label = new JLabel(text);
		panel.add(label, constraints);

		constraints.gridy      = 1;
		constraints.weighty    = 1;
		constraints.fill       = GridBagConstraints.BOTH;

		// Its state is read only when a button is pressed, through checkSave.
		mSaveCheck = new JCheckBox(BuilderResUtil.getString("IDS_SAVE_AS_EXTERNAL"));
		panel.add(mSaveCheck, constraints);
	}
	/*
	** Set up the button panel.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		JPanel        panel;
		Insets        insetsButton;
		boolean       commandButtonsBelow;
		int           buttonGap;
		JButton       okButton;
		JButton       cancelButton;
		GridBagConstraints constraints;

		panel = new JPanel(true);
		insetsButton = DialogUtil.getStandardButtonInsets();
		commandButtonsBelow = DialogUtil.areCommandButtonsBelow();

		// In this dialog the buttons are labelled Yes and No, not OK and Cancel.
		okButton = new JButton(new OkAction());
		cancelButton = new JButton(new CancelAction());

		if (commandButtonsBelow)
		{
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			buttonGap = insetsButton.left + insetsButton.right;
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
			{
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
				panel.add(okButton);
				panel.add(cancelButton);
			}
			else
			{
				// On Mac, place the buttons with a grid bag layout, cancel first.
				panel.setLayout(new GridBagLayout());

				constraints = new GridBagConstraints();
				Insets insets;

				insets = new Insets(0, buttonGap, 0, 0);
				// Cancel button
				constraints.weightx = 0D;
				constraints.weighty = 1D;
				constraints.fill = GridBagConstraints.HORIZONTAL;
				constraints.weightx = 1D;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, cancelButton, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,
					insets);
				// OK button
				constraints.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(panel, okButton, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,
					insets);
			}
		}
		else
		{
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			buttonGap = insetsButton.top + insetsButton.bottom;
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(Box.createVerticalStrut(buttonGap * 2));
			panel.add(okButton);
			panel.add(Box.createVerticalStrut(buttonGap));
			panel.add(cancelButton);
			panel.add(Box.createVerticalStrut(buttonGap));
		}

		// Pressing Enter answers Yes, which means going on with the removal.
		getRootPane().setDefaultButton(okButton);
		return panel;
	}

	// Private Methods

	// construction

	RemoveDeployedQueryDlg(JFrame parent, String specName)
	{
		super(parent, BuilderResUtil.getString("IDS_REMOVE_DEPLOYED_DLG_TITLE"), true, BuilderResUtil.getLabels(), BuilderResBundle.getImageFolder());
		// This must come before initialize, because the question text is built from it there.
		mSpecName = specName;
		initialize();
		pack();
		setLocationRelativeTo(parent);
	}

	// check for save flag

	private void checkSave()
	{
		// Copies the checkbox state so it can still be read after the dialog has been disposed.
		if (mSaveCheck.isSelected())
			mDoSave = true;
		else
			mDoSave = false;
	}

	// Properties

	public boolean getDoSave()
	{
		return mDoSave;
	}

	public boolean isContinue()
	{
		return this.mContinue;
	}

	// Nested Classes

	class CancelAction extends AbstractAction
	{
		CancelAction()
		{
			super();
			putValue(Action.NAME, BuilderResUtil.getString("IDS_NO"));
		}

		public void actionPerformed(ActionEvent event)
		{
			// No still records the save choice, so getDoSave can be true while isContinue is
			// false.
			checkSave();
			dispose();
		}
	}

	class OkAction extends AbstractAction
	{
		OkAction()
		{
			super();
			putValue(Action.NAME, BuilderResUtil.getString("IDS_YES"));
		}

		public void actionPerformed(ActionEvent event)
		{
			// This is the only place that sets mContinue, so any other way of closing means do not
			// go on.
			mContinue = true;
			checkSave();
			dispose();
		}
	}
}
