/* Stand-in for the syntax editor component's main panel: a scrolled JTextPane with line/offset
 * helpers. Document edits are reported through SyntaxCallback.processChange, and drops on the
 * text pane are offered to SyntaxCallback.processDrop before the pane's normal drop handling.
 * The split, navigation and error panes and the run and bookmark UI of the full editor do not
 * exist here, so the calls that remove or disable them do nothing. Lines are numbered from 0. */
package com.spss.shared.syntaxeditor;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.Scrollable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

public class SyntaxMasterPanel extends JPanel implements Scrollable {

	/** processChange argument: text was inserted. */
	public static final int CHANGE_INSERT = 0;
	/** processChange argument: text was removed. */
	public static final int CHANGE_REMOVE = 1;

	/**
	 * The owner's hooks into the editor.
	 */
	public interface SyntaxCallback {

		/** The user's auto-complete entries for the given syntax context. */
		ArrayList getUserAutoCompleteList(AUTO_COMPLETE_LEVEL level);

		/** Called after each edit of the document, with CHANGE_INSERT or CHANGE_REMOVE. */
		void processChange(int iChangeType);

		/** Called when something is dropped on the text pane; true if the drop was handled. */
		boolean processDrop(DropTargetDropEvent e);

		/** Ask for a new bookmark name; null if cancelled. */
		String doRenameBookmarkDlg(String name);
	}

	private final SyntaxCallback mCallback;
	private final JTextPane mTextPane;
	private final JScrollPane mScrollPane;

	/**
	 * Create the panel. The command list is not used by this stand-in.
	 */
	public SyntaxMasterPanel(SyntaxCallback callback, ArrayList<SyntaxCommand> commands,
			boolean leftToRight) {
		super(new BorderLayout());
		mCallback = callback;

		mTextPane = new JTextPane();
		mTextPane.setComponentOrientation(leftToRight ?
				ComponentOrientation.LEFT_TO_RIGHT : ComponentOrientation.RIGHT_TO_LEFT);
		mScrollPane = new JScrollPane(mTextPane);
		mScrollPane.setComponentOrientation(mTextPane.getComponentOrientation());
		add(mScrollPane, BorderLayout.CENTER);

		mTextPane.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				if (mCallback != null)
					mCallback.processChange(CHANGE_INSERT);
			}
			public void removeUpdate(DocumentEvent e) {
				if (mCallback != null)
					mCallback.processChange(CHANGE_REMOVE);
			}
			public void changedUpdate(DocumentEvent e) {
				// attribute changes only; the text is unchanged
			}
		});

		// focus given to the panel goes on to the text pane
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				mTextPane.requestFocusInWindow();
			}
		});

		installDropHandler();
	}

	/**
	 * Put a drop target on the text pane that offers each drop to the callback first and
	 * passes everything else on to the pane's own (transfer handler) drop target.
	 */
	private void installDropHandler() {
		final DropTarget defaultTarget = mTextPane.getDropTarget();
		if (GraphicsEnvironment.isHeadless() || defaultTarget == null)
			return;

		DropTargetListener listener = new DropTargetListener() {
			public void dragEnter(DropTargetDragEvent e) {
				defaultTarget.dragEnter(e);
			}
			public void dragOver(DropTargetDragEvent e) {
				defaultTarget.dragOver(e);
			}
			public void dropActionChanged(DropTargetDragEvent e) {
				defaultTarget.dropActionChanged(e);
			}
			public void dragExit(DropTargetEvent e) {
				defaultTarget.dragExit(e);
			}
			public void drop(DropTargetDropEvent e) {
				if (mCallback != null && mCallback.processDrop(e)) {
					// handled by the owner: just end the default target's drag feedback
					defaultTarget.dragExit(new DropTargetEvent(e.getDropTargetContext()));
				} else {
					defaultTarget.drop(e);
				}
			}
		};
		mTextPane.setDropTarget(new DropTarget(mTextPane,
				DnDConstants.ACTION_COPY_OR_MOVE | DnDConstants.ACTION_LINK, listener));
	}

	/**
	 * The text pane holding the syntax.
	 */
	public JTextPane getSyntaxTextPane() {
		return mTextPane;
	}

	/**
	 * Insert text into the document at the given offset (null inserts nothing).
	 * @throws IllegalArgumentException if the offset is outside the document
	 */
	public void insertString(int offset, String text) {
		try {
			mTextPane.getDocument().insertString(offset, text, null);
		} catch (BadLocationException e) {
			throw new IllegalArgumentException("Bad document offset: " + offset, e);
		}
	}

	/**
	 * The 0-based line holding the given document offset; offsets outside the document give
	 * the first or last line.
	 */
	public int getLineNumberFromPos(int pos) {
		return getRootElement().getElementIndex(pos);
	}

	/**
	 * The document offset where the given 0-based line starts; the line is clamped to
	 * 0 .. getLineCount()-1.
	 */
	public int getLineStartDocOffset(int line) {
		Element root = getRootElement();
		int index = Math.max(0, Math.min(line, root.getElementCount() - 1));
		return root.getElement(index).getStartOffset();
	}

	/**
	 * The number of lines in the document (at least 1).
	 */
	public int getLineCount() {
		return getRootElement().getElementCount();
	}

	private Element getRootElement() {
		return mTextPane.getDocument().getDefaultRootElement();
	}

	/** There is no syntax split in this stand-in; does nothing. */
	public void removeSyntaxSplit() {
	}

	/** There is no navigation pane in this stand-in; does nothing. */
	public void removeNavigationPane() {
	}

	/** There is no error pane in this stand-in; does nothing. */
	public void removeErrorPane() {
	}

	/** There is no run UI in this stand-in; does nothing. */
	public void setDoRunUI(boolean doRunUI) {
	}

	/** There is no bookmark UI in this stand-in; does nothing. */
	public void setDoBookmarkUI(boolean doBookmarkUI) {
	}

	/*
	 * Scrollable: when the panel is itself put in a scroll pane it fills the viewport, so the
	 * inner scroll pane does the scrolling.
	 */

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		return mTextPane.getScrollableUnitIncrement(visibleRect, orientation, direction);
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		return mTextPane.getScrollableBlockIncrement(visibleRect, orientation, direction);
	}

	public boolean getScrollableTracksViewportWidth() {
		return true;
	}

	public boolean getScrollableTracksViewportHeight() {
		return true;
	}
}
