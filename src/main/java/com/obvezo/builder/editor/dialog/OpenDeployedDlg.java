/*
 * Shows a list of deployed items in a dialog, lets the user pick one, and gives back that item's
 * name to the caller. The static helpers build the dialog, show it, and read the chosen name once
 * it closes. While the dialog is built, initialize fills the list from loadData, which sorts the
 * items with ItemComparator and shows an asterisk note when any item is flagged as a duplicate.
 * Only OkAction copies the selected item into mSpecName and mSpecPath. An empty name after closing
 * is returned as null, meaning nothing was chosen.
 */
package com.obvezo.builder.editor.dialog;

import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.util.OSInfo;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogUtil;
import com.obvezo.ui.swing.control.StaticTextArea;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class OpenDeployedDlg extends BaseDialog
{
	// Instance Variables
	private String                mSpecName = "";
	/**
	 * Set only by OkAction, together with mSpecName; both keep their starting empty values when
	 * the dialog is dismissed in any other way.
	 */
	private String                mSpecPath = "";
	private JList                 mList;
	private StaticTextArea        mWarningLabel;
	/**
	 * Kept as a field so the constructor can disable OK once it finds the list empty.
	 */
	private OkAction mOkAction;

	// Public Methods

	// open deployed Dialog

	public static String doOpenDeployedDlg(JFrame parent)
	{
		OpenDeployedDlg dialog;
		String          outputSpecName;

		dialog = new OpenDeployedDlg(parent);
		// The name is read right after this call, so this relies on setVisible returning only once
		// the dialog has been closed.
		dialog.setVisible(true);

		// Cancel leaves mSpecName empty, so an empty name is turned into null for the caller.
		if (dialog.getSpecName().length() == 0)
			outputSpecName = null;
		else
			outputSpecName = dialog.getSpecName();

		dialog.getSpecPath();
		return outputSpecName;
	}

	// remove deployed Dialog

	public static String doRemoveDeployedDlg(JFrame parent)
	{
		OpenDeployedDlg dialog;
		String          outputSpecName;

		dialog = new OpenDeployedDlg(parent);

		// Builds the same list dialog and only swaps the title, so the caller gets back the name
		// to remove in the same way as for opening.
		dialog.setTitle(BuilderResUtil.getString("IDS_REMOVE_DEPLOYED_DLG_TITLE"));

		dialog.setVisible(true);

		if (dialog.getSpecName().length() == 0)
			outputSpecName = null;
		else
			outputSpecName = dialog.getSpecName();

		dialog.getSpecPath();
		return outputSpecName;
	}

	public void doHelp()
	{
		// TODO: Implement
	}

	// Protected Methods

	/*
	** initialize the dialog's fields and methods.
	*/

	protected void initialize()
	{
		JPanel                  panel;
		GridBagConstraints      constraints;
		Dimension               listSize;
		JScrollPane             scrollPane;
		JLabel                  label;
		Vector<DeployedItem> collection;

		panel = getViewPanel();

		// Applied to the scroll pane further down as its preferred size, which sets how large the
		// list area starts out before pack().
		listSize = new Dimension(220, 160);

		// instantiate the warning label and don't set its text yet
		// it's set in loadData if applicable

		mWarningLabel = new StaticTextArea("id");

		constraints = new GridBagConstraints();
		constraints.gridx      = 0;
		constraints.gridy      = 0;
		constraints.weightx    = 1.0;
		constraints.weighty    = 0;
		constraints.fill       = GridBagConstraints.HORIZONTAL;
		constraints.anchor     = GridBagConstraints.FIRST_LINE_START;

		label = new JLabel(BuilderResUtil.getString("IDS_DEPLOYED_DIALOGS"));
		label.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_DEPLOYED_DIALOGS").intValue());
		panel.add(label, constraints);

		constraints.gridy      = 1;
		constraints.weighty    = 1;
		constraints.fill       = GridBagConstraints.BOTH;

		// loadData may set the text of mWarningLabel, so it has to run after the label has been
		// created above.
		collection  = loadData();

		mList = new JList<DeployedItem>(collection);
		// OkAction reads a single selected value, so selecting more than one row is not allowed.
		mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		scrollPane = new JScrollPane(mList);
		panel.add(scrollPane, constraints);

		// assign label mnemonic after control is added
		label.setLabelFor(mList);

		// warning label goes below the list
		constraints.gridy      = 2;
		constraints.weighty    = 0;
		constraints.fill       = GridBagConstraints.HORIZONTAL;

		// Stays empty unless loadData found a duplicate, so in that case it takes up almost no
		// height below the list.
		panel.add(mWarningLabel, constraints);

		scrollPane.setPreferredSize(listSize);

		// support double-clicking on a field as well
		mList.addMouseListener(
			new MouseAdapter()
			{
				public void mouseClicked(MouseEvent event)
				{
					// check for double click and if it's on a field
					if (event.getClickCount() > 1 &&
						mList.getSelectedValue() != null)
					{
						// A fresh OkAction works just like mOkAction because it reads the list
						// selection itself; the check above makes sure a row is selected.
						new OkAction().actionPerformed(null);
					}
				}
			}
		);

		// add listener that will resize warning label
		scrollPane.addComponentListener(
			new ComponentAdapter()
			{
				public void componentResized(ComponentEvent event)
				{
					Dimension newSize;

					// Keeps the warning text as wide as the list plus 10 pixels, so it wraps with
					// the list; for example, a 230-pixel list gives a 240-pixel label that keeps
					// its current height.
					newSize = new Dimension(mList.getWidth() + 10, mWarningLabel.getPreferredSize().height);
					mWarningLabel.setPreferredSize(newSize);
					mWarningLabel.setMaximumSize(newSize);
				}
			}
		);
	}

	/**
	 * Returns the items sorted by ItemComparator and sets the asterisk note first if any item is
	 * flagged as a duplicate.
	 */
	private Vector<DeployedItem> loadData()
	{
		Vector<DeployedItem> items;
		DeployedItem[]       array;

		items = new Vector<DeployedItem>();

		// The duplicate check runs on the items before sorting; sorting only changes their order,
		// so the result is the same either way.
		if (hasDuplicates(items))
		{
			mWarningLabel.setText(BuilderResUtil.getString("IDS_ASTERISK_DESC"));
		}

		array = new DeployedItem[items.size()];
		items.toArray(array);
		// For example, "Orders", "Alpha [/b]" and "Alpha" sort as "Alpha", "Alpha [/b]", "Orders",
		// because a bare name is a prefix of the same name with a path.
		Arrays.sort(array, new ItemComparator());
		items = new Vector<DeployedItem>(Arrays.asList(array));

		return items;
	}

	private boolean hasDuplicates(Vector<DeployedItem> items)
	{
		for (DeployedItem item : items)
			if (item.isDuplicate())
				return true;

		return false;
	}

	/**
	 * Adds one item for each entry under root; the path is root's absolute path, or empty when
	 * includePath is false, in which case toString shows no bracket.
	 */
	private void addFromPath(Vector<DeployedItem> items, File root, boolean includePath)
	{
		String path;

		for (File file : root.listFiles())
		{
			path = "";
			if (includePath)
			{
				path = root.getAbsolutePath();
			}

			// The flag is worked out against items added earlier, so the first "Orders" is not
			// marked and any later "Orders" is shown as "* Orders [path]".
			items.add(new DeployedItem(file.getName(), path, hasSpecName(items, file.getName())));
		}
	}

	/**
	 * Linear, case-sensitive match on the name alone; the path is not compared.
	 */
	private boolean hasSpecName(Vector<DeployedItem> items, String name)
	{
		for (DeployedItem item : items)
		{
			if (item.getSpecName().equals(name))
				return true;
		}

		return false;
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

		// Kept in mOkAction so the constructor can turn OK off later.
		mOkAction = new OkAction();
		okButton = new JButton(mOkAction);
		cancelButton = new JButton(new CancelAction());

		if (commandButtonsBelow)
		{
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			buttonGap = insetsButton.left + insetsButton.right;
			// Off Mac, OK and Cancel sit in a centered row with a gap equal to the button's left
			// plus right insets.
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
				// The later assignments replace the earlier ones: Cancel is added with weightx 1
				// and no fill, in grid column 1.
				constraints.weightx = 1D;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, cancelButton, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,
					insets);
				// OK button
				constraints.fill = GridBagConstraints.HORIZONTAL;
				// OK goes in column 2, to the right of Cancel, with the same left inset and
				// horizontal fill.
				DialogUtil.addUsingGBL(panel, okButton, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,
					insets);
			}
		}
		else
		{
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			buttonGap = insetsButton.top + insetsButton.bottom;
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			// The buttons are stacked on the side; with top and bottom insets of 3, the gap is 6,
			// so the top spacer is 12 and the one between and below the buttons is 6.
			panel.add(Box.createVerticalStrut(buttonGap * 2));
			panel.add(okButton);
			panel.add(Box.createVerticalStrut(buttonGap));
			panel.add(cancelButton);
			panel.add(Box.createVerticalStrut(buttonGap));
		}

		// Pressing Enter triggers OK, which does nothing when no row is selected.
		getRootPane().setDefaultButton(okButton);
		return panel;
	}

	// Private Methods

	// construction

	OpenDeployedDlg(JFrame parent)
	{
		super(parent, BuilderResUtil.getString("IDS_OPEN_DEPLOYED_DLG_TITLE"), true, BuilderResUtil.getLabels(), BuilderResBundle.getImageFolder());

		initialize();
		pack();
		setLocationRelativeTo(parent);

		// Selecting the first row means OK or Enter works at once; an empty list leaves no row to
		// select, so OK is turned off.
		if (mList.getModel().getSize() > 0)
		{
			mList.setSelectedIndex(0);
		}
		else
		{
			mOkAction.setEnabled(false);
		}
	}

	// Properties

	private String getSpecName()
	{
		return mSpecName;
	}

	private String getSpecPath()
	{
		return mSpecPath;
	}

	// Nested Classes

	class ItemComparator implements Comparator<DeployedItem>
	{
		/**
		 * Compares the name with " [path]" added when a path is present, so items with the same
		 * name are ordered by path; the "* " duplicate mark is not part of the key.
		 */
		public int compare(DeployedItem item1, DeployedItem item2)
		{
			String full1, full2;

			full1 = item1.getSpecName();
			if (item1.getSpecPath() != null && item1.getSpecPath().length() > 0)
				full1 += " [" + item1.getSpecPath() + "]";

			full2 = item2.getSpecName();
			if (item2.getSpecPath() != null && item2.getSpecPath().length() > 0)
				full2 += " [" + item2.getSpecPath() + "]";

			return full1.compareTo(full2);
		}
	}

	class DeployedItem
	{
		private String mSpecName;
		private String mSpecPath;
		private boolean mIsDuplicate;

		DeployedItem(String specName, String specPath, boolean isDuplicate)
		{
			super();

			this.mSpecName = specName;
			this.mSpecPath = specPath;
			this.mIsDuplicate = isDuplicate;
		}

		public boolean isDuplicate()
		{
			return mIsDuplicate;
		}

		public String getSpecName()
		{
			return mSpecName;
		}

		public String getSpecPath()
		{
			return mSpecPath;
		}

		/**
		 * For example, a duplicate named "Orders" with path "/x" is shown as "* Orders [/x]"; a
		 * non-duplicate with an empty path is shown as just "Orders".
		 */
		public String toString()
		{
			String full = "";
			
			if (mIsDuplicate)
				full += "* ";

			full += mSpecName;
			
			if (mSpecPath != null && mSpecPath.length() > 0)
				full += " [" + mSpecPath + "]";

			return full;
		}
	}

	class CancelAction extends AbstractAction
	{
		CancelAction()
		{
			super();
			putValue(Action.NAME, BuilderResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent event)
		{
			// Closes without touching mSpecName, so the static helpers return null.
			dispose();
		}
	}

	class OkAction extends AbstractAction
	{
		OkAction()
		{
			super();
			putValue(Action.NAME, BuilderResUtil.getString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent event)
		{
			DeployedItem item;

			// OK is only enabled when the list is non-empty, but a ctrl-click can clear the
			// selection; with no row selected OK does nothing.
			item = (DeployedItem) mList.getSelectedValue();
			if (item == null)
				return;

			// Both values come from the same row; doHelp and the static helpers read them only
			// after dispose.
			mSpecName = item.getSpecName();
			mSpecPath = item.getSpecPath();

			dispose();
		}
	}
}
