package com.obvezo.builder.editor.dialog;

import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.util.OSInfo;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogFocusTraversalPolicy;
import com.obvezo.ui.swing.common.DialogUtil;
import com.spss.shared.syntaxeditor.AUTO_COMPLETE_LEVEL;
import com.spss.shared.syntaxeditor.SyntaxCommand;
import com.spss.shared.syntaxeditor.SyntaxMasterPanel;
import com.spss.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

/**
 * A class that implements the syntax diagram dialog.
 * This dialog lets the user edit the syntax diagram.
 */
public class SyntaxDiagramDlg extends BaseDialog implements PopupMenuListener, 
							SyntaxMasterPanel.SyntaxCallback {
									
	/* Constants */
		
	/** This is the tag that delimits control IDs */
	private static final String ESCAPE_SEQUENCE = "%%";
	SyntaxMasterPanel mSyntaxMasterPanel;
	
			
	/* Private Members */
	
	private boolean mModalResult = false;	// dlg modal result

	private JButton mOkButton;				// ok button
	private JButton mCancelButton;			// cancel button
	private JButton mHelpButton;			// the help button
	private boolean mIsIdPopupVisible;		// is identifier insert popup visible?

	/** the user callback object */
	SyntaxDiagramDlgCallback mCallback;		
	private ArrayList<String> mControlIDs;	// all control ids
	
    private String mSyntax;                 // the syntax diagram
    

	
	/**
	 * 'Structors.
	 */
	
	/**
	 * Construct the dialog.
	 */
	public SyntaxDiagramDlg(JFrame dialogParent, String syntax, 
			ArrayList<String> controlIDs, ArrayList<SyntaxCommand> cmd, 
			SyntaxEditorState oSyntaxEditorState,
			SyntaxDiagramDlgCallback callback) {
		
		// call base class constructor
		super(dialogParent,
			  BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM"),
			  true, BuilderResUtil.getLabels(), BuilderResBundle.getImageFolder());

        // init dialog
        mCallback = callback;
		mSyntax = syntax;
		mControlIDs = controlIDs;
		
		mIsIdPopupVisible = false;
		// A null editor state falls back to left-to-right layout; otherwise the direction is the
		// inverse of the state's right-to-left optimisation flag.
		boolean bIsLtoR = oSyntaxEditorState != null ? 
				!oSyntaxEditorState.isOptimizeRtoL() : true;
		
		mSyntaxMasterPanel = new SyntaxMasterPanel(this, cmd, bIsLtoR);
		// The syntax split, navigation and error panes and the run and bookmark UI are turned off
		// so that only the plain editing area is shown in this dialog.
		mSyntaxMasterPanel.removeSyntaxSplit();
		mSyntaxMasterPanel.removeNavigationPane();
		mSyntaxMasterPanel.removeErrorPane();
		mSyntaxMasterPanel.setDoRunUI(false);
		mSyntaxMasterPanel.setDoBookmarkUI(false);
		
		// The initial syntax is inserted at offset 0 after the panel is configured and before the
		// controls are built, so the text pane already holds the diagram when the dialog is
		// packed.
		mSyntaxMasterPanel.insertString(0, mSyntax);
		
		// init ui
	    createControls();

	    // enable controls
	    enableControls();

		// size dialog
		pack();
		
		// put dialog in center of its parent
        setLocationRelativeTo(dialogParent);
 	}
	
	
	
	/**
	 * ID List and current selection interface:
	 */
	
	/**
	 * Get the user's auto-complete list for the
	 * specified syntax context.  Outside the subcommand
	 * level this is every control id wrapped in the
	 * escape sequence.
	 */
	public ArrayList getUserAutoCompleteList(AUTO_COMPLETE_LEVEL level) {
		
		ArrayList list = new ArrayList();  // the list
		
		// At the subcommand level the list stays empty; at every other level each control id is
		// offered wrapped as %%id%%, in the same order as mControlIDs.
		if (level != AUTO_COMPLETE_LEVEL.subcommand) {
			
			String par = getEscapeSequence();  // escape sequence: %%
			
			// mControlIDs must be non-null here, as the constructor stores it without checking.
			Iterator iter = mControlIDs.iterator();
			while (iter.hasNext()) {
				
				String sId = (String) iter.next();
				list.add(par + sId + par);
			}
		}
		return list;
	}


	/**
	 * Handle syntax change processing.
	 */
	public void processChange(int iChangeType) {
		return;
	}


	/**
	 * Handle a drop of a transferable on the syntax area.
	 */
	public boolean processDrop(DropTargetDropEvent e) {
		return false;
	}


	/**
	 * Rename the bookmark
	 * @return The new name (or null if cancel hit)
	 */
	public String doRenameBookmarkDlg(String name) {
		return null;
	}


	/**
	 * Get the modal result.
	 */
	public boolean getModalResult() {
		return mModalResult;
	}


	/**
	 * Get the syntax as edited in the dialog.
	 */
	public String getSyntax() {
		return mSyntaxMasterPanel.getSyntaxTextPane().getText();
	}
	
    
	@Override
	protected void init() {
		super.init();
	}

	
	/**
	 * Central method to create dialog controls.
	 */
	private void createControls() {
		
		// main panel: where we put our controls
		JPanel contentPanel = getViewPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;  // fill to use width
		
		// The standard insets are cloned because gbc.insets.top is modified below; changing the
		// shared instance in place would alter the insets of every dialog that uses it.
		final Insets buttonInsets =
			(Insets)DialogUtil.getStandardButtonInsets().clone();
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.insets = buttonInsets;
		
		String par = getEscapeSequence();  // escape sequence (%%)

		// add description header text
		JTextArea headerText = 
			createStaticMultiLineLabel(String.format(
			BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM_DESC"), par, par, par));
		contentPanel.add(headerText, gbc);

		// new panel for help controls
		JPanel helpPanel = new JPanel(new GridBagLayout(), true);
		// Each section goes on the next grid row in column 0; the insets object is shared across
		// rows, so each row sets its own top inset before being added.
		gbc.gridy += 1;
		gbc.insets.top = 10;
	    contentPanel.add(helpPanel, gbc);
		
		 // load picture for help panel
        BuilderResBundle.getBundle(
        		BuilderResBundle.getDefaultResourceBundleName());
        ImageIcon helpIcon = 
        	new ImageIcon(BuilderResUtil.getImageResource("infodot.png"));

        // help icon
		JLabel helpIconLabel = new JLabel(helpIcon);
		
		// text
        JTextArea helpTextArea = createStaticMultiLineLabel(
				BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM_DESC2"));
        // The help panel constraints start as a copy of gbc so the outer row settings are not
        // disturbed, then reset the row to 0 inside the help panel's own grid.
        GridBagConstraints helpGbc = (GridBagConstraints) gbc.clone();
        helpGbc.gridy = 0;
        helpGbc.weightx = 0;
        helpGbc.weighty = 1.0;
        helpGbc.fill = GridBagConstraints.NONE;
        helpGbc.insets = new Insets(0, 0, 0, 4);

        // add to help panel
        helpPanel.add(helpIconLabel, helpGbc);
        helpGbc.gridx = 1;
        helpGbc.weightx = 1;
        helpGbc.fill = GridBagConstraints.HORIZONTAL;
        helpPanel.add(helpTextArea, helpGbc);

        
		// add syntax edit component
		final JComponent syntaxComponent = new JScrollPane(mSyntaxMasterPanel);
		gbc.gridy += 1;
		// Only the editor row takes vertical weight, so extra height on resize all goes to the
		// syntax area while the header and help rows keep their preferred heights.
		gbc.weighty = 1;  // fill any remaining space
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets.top = 6;
		contentPanel.add(syntaxComponent, gbc);
		syntaxComponent.setPreferredSize(new Dimension(500, 300));
		
		// set up the focus traversal for this dialog
		Vector<Component> traversalControls = new Vector<Component>();
		// The focus order is editor, OK, Cancel, Help. The buttons are read here, so
		// setupCmdButtonPanel must have created them before createControls runs.
		traversalControls.add(mSyntaxMasterPanel);
		traversalControls.add(mOkButton);
		traversalControls.add(mCancelButton);
		traversalControls.add(mHelpButton);
		DialogFocusTraversalPolicy traversalPolicy = 
			new DialogFocusTraversalPolicy(traversalControls, false);
		setFocusTraversalPolicy(traversalPolicy);

		// add listener to handle right mouse button
		JTextPane syntaxTextPane = mSyntaxMasterPanel.getSyntaxTextPane();
        syntaxTextPane.addMouseListener(new ContextMouseListener());
        // Ctrl+Space offers the control identifiers
        syntaxTextPane.addKeyListener(new IdMenuKeyListener());

		// add key binding for OK button
		InputMap imap = syntaxTextPane.getInputMap(JComponent.
				WHEN_IN_FOCUSED_WINDOW);
		imap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.CTRL_MASK),
				"close_window");
		syntaxTextPane.getActionMap().put("close_window", new OkAction());
		
		// add ctrl up and down actions
		AbstractAction action = new CtrlUpDownAction(true);
		// These bindings go in the pane's focused input map, so Ctrl+Up and Ctrl+Down move by
		// whole lines only while the editor has focus.
		syntaxTextPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 
				InputEvent.CTRL_MASK), "up_a_line");
		syntaxTextPane.getActionMap().put("up_a_line", action);
		action = new CtrlUpDownAction(false);
		syntaxTextPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 
		InputEvent.CTRL_MASK), "down_a_line");
		syntaxTextPane.getActionMap().put("down_a_line", action);
		
		// add copy, paste and cut operations
		syntaxTextPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 
				InputEvent.SHIFT_MASK), DefaultEditorKit.pasteAction);
		syntaxTextPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 
				InputEvent.CTRL_MASK), DefaultEditorKit.copyAction);
		syntaxTextPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 
				InputEvent.SHIFT_MASK), DefaultEditorKit.cutAction);
		
		// ctrl backspace deletes the previous word
		action = new DeletePrevWordAction();
		syntaxTextPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 
				InputEvent.CTRL_MASK), "del_prev_word");
		syntaxTextPane.getActionMap().put("del_prev_word", action);
		
	}
	
	/**
	 * Helper to create a text area that looks like a static multi
	 * line static text label, using the color of a standard panel.
	 * Note: label will not have focus and only works in a
	 * constrained GBL layout (for now).
	 * 
	 * @param contents The label contents.
	 * @return The created label.
	 */
	private JTextArea createStaticMultiLineLabel(String contents) {

		JTextArea ta = new JTextArea(contents);
	    ta.setLineWrap(true);
	    ta.setWrapStyleWord(true);
		ta.setEditable(false);
		ta.setForeground(UIManager.getColor("Panel.foreground"));
		ta.setBackground(UIManager.getColor("Panel.background"));
		ta.setFocusable(false);
		return ta;
	}

	
	/**
	 * Create our command button panel.  Note that we have to do
	 * some weird stuff in order to get the Help button on the
	 * left on Mac.
	 */
    protected JPanel setupCmdButtonPanel() {
        
        // panel containing command buttons
        JPanel cmdButtonPanel = new JPanel(true);

		// get button insets; used to compute spacing around buttons
		final Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		// areCommandButtonsBelow selects the horizontal button row; the nested OS check then picks
		// the Mac-specific grid layout, with other systems using a centred flow.
		final boolean commandButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
		// create command buttons
		mOkButton = new JButton(new OkAction());
		mCancelButton = new JButton(new CancelAction());
		mHelpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(mHelpButton);
				
		// layout buttons in panel
		if (commandButtonsBelow) {
			
	        // set panel border (not too wide)
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
					0, 0, 0));
			
			// get total horizontal inset
			final int horizontal = buttonInsets.left + buttonInsets.right;
			
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

				// layout buttons in panel using gridbag layout
				GridBagLayout layout = new GridBagLayout();
				cmdButtonPanel.setLayout(layout);
				GridBagConstraints gbc = new GridBagConstraints();
				
				// Put help on the left.  Right align cancel and OK.
				final Insets leftGapInsets = new Insets(0, horizontal, 0, 0);
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, mHelpButton,
						gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				// Cancel carries all horizontal weight and is anchored at the line end, which
				// pushes Cancel and OK to the right and leaves Help on the left.
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, mCancelButton,
						gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, leftGapInsets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, mOkButton,
						gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, leftGapInsets);
				
			} else {
				FlowLayout layout = new FlowLayout(FlowLayout.CENTER, horizontal, 0);
				cmdButtonPanel.setLayout(layout);
				cmdButtonPanel.add(mOkButton);
				cmdButtonPanel.add(mCancelButton);
				cmdButtonPanel.add(mHelpButton);
			}
			
		} else {
		
	        // set panel border (not too wide)
			cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(),
					0, 0));
	
			// get total vertical inset
			final int vertical = buttonInsets.top + buttonInsets.bottom;
			
			// layout buttons in panel using box layout (use good 
			// vertical spacing between buttons)
			BoxLayout boxLayout = new BoxLayout(cmdButtonPanel, 
					BoxLayout.Y_AXIS);
			cmdButtonPanel.setLayout(boxLayout);
			// In the vertical layout the first strut is twice the normal gap, separating the top
			// button from the panel edge more than the buttons are from each other.
			cmdButtonPanel.add(Box.createVerticalStrut(vertical*2));
			cmdButtonPanel.add(mOkButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vertical));
			cmdButtonPanel.add(mCancelButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vertical));
			cmdButtonPanel.add(mHelpButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vertical));
		}
    			
		// set default button
		getRootPane().setDefaultButton(mOkButton);
        
        // return the panel
        return cmdButtonPanel;
    }

    
	/********************************
	 * Main Control Enabling Logic
	 ********************************/
	
	/**
	 * Enable controls to match state:
	 */
	private void enableControls() {

	}

	
	/***********************
	 * Control validation
	 ***********************/
	
	/**
	 * Validate input after change to input occurs.
	 */
	private boolean validateInput() {
		
		return true;
	}


	/**
	 * Handle help button push.
	 */
	public void doHelp() {

		mCallback.showHelp();
	}


	/**
	 * We don't close the dialog on escape when the identifier popup
	 * is visible.
	 */
	protected boolean canDispose() {
		
		// if the identifier popup menu is visible, we can't
		// close the dialog on escape key
		return !mIsIdPopupVisible;
	}

	
	/************************************************
	 * Identifier Popup Support:
	 ************************************************/
	
	/**
	 * Handles actions (from toolbar or menu) to insert
	 * the selected identifier.
	 */
	class InsertIdAction extends AbstractAction {
		
		/** The identifier name */
		private String mId;
		
		/**
		 * Constructor.
		 */
		InsertIdAction(String id) {
			
			super(id);
			
			mId = id;
		}
		
		/**
		 * Command implementation.
		 */
		public void actionPerformed(ActionEvent evt) {
			
			JTextPane tp = mSyntaxMasterPanel.getSyntaxTextPane();
			int pos = tp.getCaretPosition();
			
			// The insert goes through replaceSelection, so any selected text is replaced by %%id%%
			// and with no selection it is inserted at the caret.
			if (pos > -1) {

				// get parameter delimiter
				String par = getEscapeSequence();  // escape sequence: %%<id>%%
				
				// put identifier in doc
				tp.replaceSelection(par + mId + par);
			}
		}
	}
	
	
	/**
	 * key listener for launching popup menus
	 */
	class IdMenuKeyListener extends KeyAdapter {

		/**
		 * Bring up popup menu when ctrl space hit.
		 */
		public void keyPressed(KeyEvent evt) {
			
			// if ctrl space is hit, show popup menu
			// but make sure it isn't already up
			if (evt.getKeyCode() == KeyEvent.VK_SPACE &&
				!mIsIdPopupVisible) {

				// trigger identifier popup menu
				final int mask = KeyEvent.CTRL_DOWN_MASK;
				// The Ctrl check uses the extended modifier mask, so the space key alone does not
				// open the popup.
				if ((evt.getModifiersEx() & mask) == mask) {
					evt.consume();
					showIdPopup();
				}
									
			} else {
				// if escape is hit while menu visible, consume the
				// escape key so the dialog window does not close
				if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
					// Escape is consumed only while the identifier popup is showing; otherwise it
					// passes through and can close the dialog.
					if (mIsIdPopupVisible) {
						evt.consume();
					}
				}
			}
		}
	}


	/**
	 * Show the popup members menu at the given caret position.
	 */
	private void showIdPopup() {
		
		JTextPane tp = mSyntaxMasterPanel.getSyntaxTextPane();
		
		// position popup at caret
		Point pt = tp.getCaret().getMagicCaretPosition();
		// The magic caret position can be null, for example before the caret has moved; the popup
		// then opens near the top left of the pane.
		if (pt == null) {
			pt = new Point();
			pt.x = pt.y = 0;
		}
		
		
		// create popup menu
		JPopupMenu menu = new JPopupMenu();
		
		// add each action (insert identifier name)
		for (String id : mControlIDs) {
			menu.add(new InsertIdAction(id));
		}
		
		// add popup menu listener
		menu.addPopupMenuListener(this);
		
		// show popup menu
		menu.show(tp, pt.x + 4, pt.y);
	}
	
	
	/**
	 * Implementation for the MouseListener interface
	 */
	class ContextMouseListener extends MouseAdapter {

		public void mousePressed(MouseEvent evt) {
			
			// The popup check is made on both press and release, because which of the two counts
			// as the popup trigger differs by platform.
			if (evt.getSource() instanceof JTextComponent) {
				if (evt.isPopupTrigger()) {
					evt.consume();
					doContextMenu(evt);
				}
			}
		}
		
		public void mouseReleased(MouseEvent evt) {
			
			if (evt.getSource() instanceof JTextComponent) {
				if (evt.isPopupTrigger()) {
					evt.consume();
					doContextMenu(evt);
				}
			}
		}
	}


	/**
	 * Delete the word before the caret on the current line.
	 */
	class DeletePrevWordAction extends AbstractAction {

		/**
		 * Handle it
		 */
		public void actionPerformed(ActionEvent e) {
	        JTextPane jtextPane = mSyntaxMasterPanel.getSyntaxTextPane();
	        try {
				int ptCurrent = jtextPane.getCaretPosition();
				int iMinPt = mSyntaxMasterPanel.getLineStartDocOffset(
						mSyntaxMasterPanel.getLineNumberFromPos(ptCurrent));

				int ptSave = ptCurrent;
				// Walk back over any whitespace between the caret and the previous word first, so
				// that a caret sitting after trailing spaces still deletes the word before them.
				// The loop stops at iMinPt, so the deletion never crosses into the previous line.
				while (ptCurrent > iMinPt) {
					// getText(offset, 1) reads the single character just before ptCurrent;
					// ptCurrent is always above iMinPt here, so the offset is never negative.
					char c = jtextPane.getText(ptCurrent-1, 1).charAt(0);
					if (!Character.isWhitespace(c)) {
						break;
					}
					ptCurrent -= 1;
				}
				
				// Then walk back over the word itself, stopping at the first whitespace character
				// or at the line start. For a line "abc def  " with the caret at its end (offset
				// 9), the first loop stops at 7, this loop stops at 4, and "def  " (5 chars) is
				// removed.
				while (ptCurrent > iMinPt) {
					char c = jtextPane.getText(ptCurrent-1, 1).charAt(0);
					if (Character.isWhitespace(c)) {
						break;
					}
					ptCurrent -= 1;
				}

				// When the caret is already at the line start, both loops leave ptCurrent
				// unchanged and nothing is removed.
				if (ptSave != ptCurrent) {
					// remove text
					jtextPane.getDocument().remove(ptCurrent, ptSave - ptCurrent);
				}
			} catch (BadLocationException e1) {
				e1.printStackTrace();
			}
		}
	}


	/******************************************
	 * Main Content Action & Menu Definitions
	 ******************************************/
	
	/**
	 * Dialog Exit OK Command.
	 */
	class OkAction extends AbstractAction {
		
		OkAction() {
			putValue(NAME, BuilderResUtil.getString("IDS_OK"));
		}
		public void actionPerformed(ActionEvent e) {

			// validate user input
			if (!validateInput())
				return;

			// finish processing
			mModalResult = true;
			// The modal result is set before the callback and before dispose, so a caller can read
			// true from getModalResult once the dialog returns.
			mCallback.syntaxModifiedNotification();
			dispose();
		}
	}

	
	/**
	 * Dialog cancel Command.
	 */
	class CancelAction extends AbstractAction {
		
		CancelAction() {
			putValue(NAME, BuilderResUtil.getString("IDS_CANCEL"));
		}
		public void actionPerformed(ActionEvent e) {

			// Cancel disposes without notifying the callback, leaving mModalResult false.
			dispose();
		}
	}

	
	/**
	 * Dialog help Command.
	 */
	class HelpAction extends AbstractAction {
		
		HelpAction() {
			putValue(NAME, BuilderResUtil.getString("IDS_HELP"));
		}
		public void actionPerformed(ActionEvent e) {

			doHelp();
		}
	}


	/**************************************
	 * Popup Menu Handlers
	 **************************************/

	/**
	 * Bring up the popup menu on right mouse button.
	 */
	private void doContextMenu(MouseEvent e) {
		
		JTextPane tp = mSyntaxMasterPanel.getSyntaxTextPane();
		
		// Focus is requested first so that the editor kit actions in the menu act on this pane.
		tp.requestFocus();
		
		// create the context menu
		JPopupMenu cm = new JPopupMenu();
		JMenuItem mi;
		String sCmd;
		
		// determine if we have a selection
		boolean bEnabled = false;
		sCmd = tp.getSelectedText();
		// Cut and Copy are enabled only when a non-empty selection exists; Paste is enabled only
		// when the clipboard holds a string flavour.
		if (sCmd != null && sCmd.length() > 0) {
			bEnabled = true;
		}

		// add cut
		Action action = new DefaultEditorKit.CutAction();
		action.putValue(Action.NAME, BuilderResUtil.getString("IDS_CUT"));
		action.setEnabled(bEnabled);
		mi = new JMenuItem(action);
		cm.add(mi);

		// add copy
		action = new DefaultEditorKit.CopyAction();
		action.putValue(Action.NAME, BuilderResUtil.getString("IDS_COPY"));
		action.setEnabled(bEnabled);
		mi = new JMenuItem(action);
		cm.add(mi);

		// add paste; the pane's own actions are Swing's shared ones, filed under their names, so
		// the labels and the enabled state go on the menu items and the actions stay as they are
		action = tp.getActionMap().get(DefaultEditorKit.pasteAction);
		mi = new JMenuItem(action);
		mi.setText(BuilderResUtil.getString("IDS_PASTE"));
		mi.setEnabled(isFlavorAvailable(DataFlavor.stringFlavor));
		cm.add(mi);

		// add delete
		action = tp.getActionMap().get(DefaultEditorKit.deleteNextCharAction);
		mi = new JMenuItem(action);
		mi.setText(BuilderResUtil.getString("IDS_DELETE"));
		cm.add(mi);

		// add separator
		cm.add(new JSeparator());

		// add select all
		action = tp.getActionMap().get(DefaultEditorKit.selectAllAction);
		mi = new JMenuItem(action);
		mi.setText(BuilderResUtil.getString("IDS_SELECTALL"));
		cm.add(mi);

		cm.show(tp, e.getX(), e.getY());
	}

	
	/**
	 * popupMenuCanceled implementation
	 */
	@Override
	public void popupMenuCanceled(PopupMenuEvent evt) {
		// Both cancellation and becoming invisible clear the flag, so it is reset however the
		// popup closes.
		mIsIdPopupVisible = false;
	}

	/**
	 * popupMenuWillBecomeInvisible implementation
	 */
	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
		mIsIdPopupVisible = false;
	}

	/**
	 * popupMenuWillBecomeVisible implementation
	 */
	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
		mIsIdPopupVisible = true;
	}


	/**
	 * Moves the caret to the start of the previous or next line.
	 */
	class CtrlUpDownAction extends AbstractAction {

		private boolean mIsUp;
		
		public CtrlUpDownAction(boolean isUp) {
			mIsUp = isUp;
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
	        JTextPane jtextPane = mSyntaxMasterPanel.getSyntaxTextPane();
			int ptCaret = jtextPane.getCaretPosition();
			int iOrigLine = mSyntaxMasterPanel.getLineNumberFromPos(ptCaret);
			int iNewLine = iOrigLine;
			
			// update position for up or down action
			if (mIsUp) {
				// Line numbers are clamped to the range 0 to getLineCount()-1, so Ctrl+Up on the
				// first line and Ctrl+Down on the last line move the caret to the start of the
				// current line.
				if (iNewLine > 0)
					iNewLine -= 1;
			} else {
				if (iNewLine < mSyntaxMasterPanel.getLineCount()-1)
					iNewLine += 1;
			}
			
			// do it
			jtextPane.setCaretPosition(mSyntaxMasterPanel.getLineStartDocOffset(iNewLine));
		}
	}
	
	
	/**
	 * Get the escape sequence for identifiers.
	 */
	public String getEscapeSequence() {
		
		return ESCAPE_SEQUENCE;
	}

	
	/**
	 * Determine if flavor is available in clipboard
	 */
	public boolean isFlavorAvailable(DataFlavor flavor) {
		
		// get system clipboard
		Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		
		// get the data flavors
		Transferable transferable = cb.getContents(null);
		// An empty clipboard returns null contents, which is reported as the flavour being
		// unavailable.
		if (transferable == null)
			return false;
		
		// see if the flavor we want is available
		return transferable.isDataFlavorSupported(flavor);
	}
	
	
	/***********************
	 * Callback Interfaces
	 ***********************/
	
   /**
	* Interface class definition for object that is calling the
	* syntax diagram dialog so it can register a call back function
	* that gets called when syntax is updated.
	*/
    public interface SyntaxDiagramDlgCallback {
    	
        /**
         * Called when the syntax text has been modified.
         */
        void syntaxModifiedNotification();
        
    	/**
    	 * Called when the user clicks the help button.
    	 */
    	void showHelp();
    }
}
