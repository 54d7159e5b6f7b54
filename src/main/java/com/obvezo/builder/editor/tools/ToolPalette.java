/*
 * A fixed-size dialog that stacks one ToolItem per offered ToolType in a vertical panel. It keeps
 * one selected tool (lowered bevel) and one tool under the mouse (raised bevel). A mouse press
 * selects a tool, and Tab, Shift-Tab and the arrow keys move the selection past disabled items.
 * Enter, Space or a double-click create the selected tool on the controller's BuilderCanvas.
 * Dragging paints the tool's image on the controller's DragPane and fires a DropEvent on release.
 * The handlers share mSelectedTool, mHighlightTool and the three borders.
 */
package com.obvezo.builder.editor.tools;

import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.canvas.BuilderCanvas;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.ui.swing.common.drag_drop.ComponentDragAdapter;
import com.obvezo.ui.swing.common.drag_drop.DragPane;
import com.obvezo.ui.swing.common.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.MouseInputAdapter;

public class ToolPalette extends JDialog 
{
	// private data
	private JFrame					owner;
	/**
	 * Supplies the canvas, the drag pane and the properties panel focus that the palette's actions
	 * reach.
	 */
	private CanvasController		controller;
	private ToolboxKeyAdapter		mKeyAdapter;
	private ToolboxDragAdapter		mDragAdapter;
	/**
	 * The tool new objects are created from; null only until addTools selects the default.
	 */
	private ToolItem				mSelectedTool;
	/**
	 * The enabled tool under the mouse, or null; when it changes, updateHighlight gives the old
	 * one back the selected or the standard border.
	 */
	private ToolItem				mHighlightTool;
	private Border					mSelectedBorder;
	private Border					mHighlightBorder;
	private Border					mStandardBorder;
	/**
	 * Holds only the ToolItems in the order addTools adds them; getToolItem and moveFocus rely on
	 * this order.
	 */
	private JPanel					mToolPanel;
    
	public ToolPalette( JFrame owner, CanvasController controller ) throws HeadlessException 
	{
		super( owner, BuilderResUtil.getString("IDS_PALETTE_WIN_TITLE") );

		// Cleared before init, because addTools calls selectTool, which compares against
		// mSelectedTool.
		mSelectedTool = null;
		mHighlightTool = null;

		this.owner = owner;
		this.controller = controller;

		setDefaultCloseOperation( JDialog.HIDE_ON_CLOSE );
		// init runs before pack so the packed size includes the tools at their normalized widths.
		init();
		setResizable( false );
		pack();
	}

    public ToolItem getSelectedTool()
    {
    	return( mSelectedTool );
    }

    /**
     * Puts the palette just left of its owner, top-aligned, and clamps x at 0; an owner at x=100
     * with a 180-wide palette gives x=-80, then 0. It uses the current size, so it belongs after
     * pack.
     */
    public void reposition() {
		Dimension palSize = this.getSize();
		Rectangle ownerBnds = this.owner.getBounds();
		Point location = new Point(ownerBnds.x - palSize.width,ownerBnds.y);
		location.x = (location.x < 0) ? 0 : location.x; 
        this.setLocation(location);
    }

	/**
	 * Does nothing when no item of that type is in the panel.
	 */
	public void enableButton(ToolType toolType, boolean enabled) 
	{
		ToolItem toolItem = getToolItem(toolType);
		if ( toolItem != null )
			toolItem.setEnabled(enabled);
	}

	/**
	 * Ignores anything that is not a ToolItem (null included), a disabled item and the tool
	 * already selected. Otherwise it moves the lowered border and gives the item focus so the key
	 * bindings and key listener apply to it.
	 */
	public void selectTool(Object src) {
		if (src instanceof ToolItem) {
			ToolItem tool = (ToolItem)src;
			if (tool.isEnabled() && tool != this.mSelectedTool ) {
				if (this.mSelectedTool != null)
					this.mSelectedTool.setBorder(this.mStandardBorder);
				this.mSelectedTool = tool;
				this.mSelectedTool.setBorder(this.mSelectedBorder);
				this.mSelectedTool.requestFocus();
			}
		}
	}

	/**
	 * Linear scan of the panel; returns the first item of the type, or null.
	 */
	public ToolItem getToolItem(ToolType toolType) 
	{
		for ( Component comp : this.mToolPanel.getComponents() )
			if ( comp instanceof ToolItem && (( ToolItem )comp).getToolType() == toolType )
				return (( ToolItem )comp);
		return( null );
	}

    /**
     * Borders and adapters are created before addTools, because setupTool attaches the adapters
     * and sets the standard border, and selectTool uses the selected border.
     */
    private void init() 
    {
		this.mStandardBorder = BorderFactory.createEmptyBorder(2,2,2,2);
		this.mSelectedBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
		this.mHighlightBorder = BorderFactory.createBevelBorder(BevelBorder.RAISED);

        DragPane glassPane = new DragPane();
        this.setGlassPane(glassPane);
		this.mDragAdapter = new ToolboxDragAdapter(glassPane,"toolbox_drag");
		this.mKeyAdapter = new ToolboxKeyAdapter();

		this.mToolPanel = new JPanel(true);
        this.mToolPanel.setLayout( new BoxLayout(this.mToolPanel,BoxLayout.Y_AXIS));
		this.mToolPanel.setBorder(new EmptyBorder(2,6,4,6));
		this.addTools(this.mToolPanel);
		this.getContentPane().add(this.mToolPanel);

		this.addKeyShortcuts();
    }

	/**
	 * Every binding uses the panel's ancestor-of-focused map, so each one fires while any tool
	 * item has focus.
	 */
	private void addKeyShortcuts() {
		{
			InputMap inputMap = mToolPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			KeyStroke canvasKS =  BuilderResUtil.getShortcut( "IDK_CANVAS" );
			String key = "FocusCanvas";
			inputMap.put(canvasKS,key);
			Action action = new AbstractAction() {
				public void actionPerformed(ActionEvent evt) {
					ToolPalette.this.controller.getCanvas().requestFocus();
				}
			};
			mToolPanel.getActionMap().put(key,action);
		}

		{
			InputMap inputMap = mToolPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			KeyStroke propsKS = BuilderResUtil.getShortcut( "IDK_PROPS" );
			String key = "FocusProps";
			inputMap.put(propsKS,key);
			Action action = new AbstractAction() {
				public void actionPerformed(ActionEvent evt) {
					ToolPalette.this.controller.focusPropertiesPanel();
				}
			};
			mToolPanel.getActionMap().put(key,action);
		}

		{
			InputMap inputMap = mToolPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			KeyStroke tabKS = KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0);
			String key = "MoveDown";
			inputMap.put(tabKS,key);
			Action action = new AbstractAction() {
				// The event source is the panel that holds the binding, so the focused tool item
				// is passed to moveFocus instead.
				public void actionPerformed(ActionEvent evt) {
					ToolPalette.this.moveFocus(ToolPalette.this.getFocusOwner(),false);
				}
			};
			mToolPanel.getActionMap().put(key,action);
		}

		{
			InputMap inputMap = mToolPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			KeyStroke tabKS = KeyStroke.getKeyStroke(KeyEvent.VK_TAB,KeyEvent.SHIFT_MASK);
			String key = "MoveUp";
			inputMap.put(tabKS,key);
			Action action = new AbstractAction() {
				public void actionPerformed(ActionEvent evt) {
					ToolPalette.this.moveFocus(ToolPalette.this.getFocusOwner(),true);
				}
			};
			mToolPanel.getActionMap().put(key,action);
		}
	}

	/**
	 * Adds the tool items to the panel and selects the first one.
	 */
	private void addTools(JPanel panel) 
    {
		// Only the first item added becomes the default selection. The order of the calls below
		// sets both the display order and the keyboard navigation order. DIALOG_TAB_CONTROL is not
		// added, so getToolItem returns null for it.
		ToolItem defaultItem = null;
		{
			// One handler instance is shared by all items; it finds the item through the event
			// source.
			MouseHandler handler = new MouseHandler();

			ToolItem curItem = setupTool(panel,ToolType.SOURCE_VAR_LIST, handler);
			if ( defaultItem == null )
			  defaultItem = curItem;
			setupTool(panel,ToolType.TARGET_VAR_LIST, handler);
			setupTool(panel,ToolType.CHECKBOX_CONTROL, handler);
			setupTool(panel,ToolType.COMBO_BOX_CONTROL, handler);
			setupTool(panel,ToolType.LISTBOX_CONTROL, handler);
			setupTool(panel,ToolType.EDIT_TEXT_CONTROL, handler);
			setupTool(panel,ToolType.NUMBER_EDIT_CONTROL, handler);
			setupTool(panel,ToolType.STATIC_TEXT_CONTROL, handler);
			setupTool(panel,ToolType.ITEM_GROUP_CONTROL, handler);
			setupTool(panel,ToolType.RADIO_GROUP, handler);
			setupTool(panel,ToolType.CHECKBOX_GROUP_CONTROL, handler);
			setupTool(panel,ToolType.FILE_SYSTEM_BROWSER, handler);
			setupTool(panel,ToolType.SUB_DIALOG_BUTTON, handler);
		}
		// Runs after every item is added so the widest label decides the common width.
		this.normalizeLabelWidths(panel);

		this.selectTool(defaultItem);
	}

	/**
	 * Each item gets the MouseHandler for highlight and selection, the drag adapter for drag and
	 * double-click, and the key adapter for navigation.
	 */
	private ToolItem setupTool(JPanel panel, ToolType t, MouseHandler h) {
		ToolItem tool = new ToolItem(t);
		tool.addMouseListener(h);
		tool.addMouseMotionListener(h);
		tool.addMouseListener(this.mDragAdapter);
		tool.addMouseMotionListener(this.mDragAdapter);
		tool.addKeyListener(this.mKeyAdapter);
		tool.setBorder(this.mStandardBorder);
		panel.add(tool);
		return tool;
	}

	/**
	 * An event from an enabled ToolItem that is not an exit makes that item the highlight;
	 * anything else clears it. Moving from tool A to B restores A's border and raises B's.
	 */
	private void updateHighlight(MouseEvent evt) {
		ToolItem newHighlightTool;
		newHighlightTool = null;
		if (evt.getSource() instanceof ToolItem) {
			if (evt.getID() != MouseEvent.MOUSE_EXITED) {
				newHighlightTool = (ToolItem)(evt.getSource());
			} 
		}
		if (newHighlightTool != null && !newHighlightTool.isEnabled())
			newHighlightTool = null;
		if (newHighlightTool != this.mHighlightTool) {
			if (this.mHighlightTool != null) {
				if (this.mHighlightTool == this.mSelectedTool)
					this.mHighlightTool.setBorder(this.mSelectedBorder);
				else
					this.mHighlightTool.setBorder(this.mStandardBorder);
			}
			if (newHighlightTool != null)
				newHighlightTool.setBorder(this.mHighlightBorder);
			this.mHighlightTool = newHighlightTool;
		}
	}

	/**
	 * Width is text width plus icon gap plus icon width plus 10. For text 60, gap 4 and icon 16
	 * that gives 90. Setting minimum and maximum to the widest value makes BoxLayout give every
	 * label the same width.
	 */
	private void normalizeLabelWidths(JPanel panel) 
	{
		int maxLabelWidth = 0;
		ArrayList<JLabel> labels = new ArrayList<JLabel>();
		for( Component curComp : panel.getComponents() )
			if ( curComp instanceof JLabel ) {
				JLabel label = (JLabel)curComp;
				FontMetrics metrics = label.getFontMetrics( label.getFont() );
				if ( label.getText() != null ) {
					// Relies on each label having an icon, which every ToolItem sets in its
					// constructor.
					int curWidth = metrics.stringWidth(label.getText()) + label.getIconTextGap() + label.getIcon().getIconWidth();
					curWidth += 10;
					maxLabelWidth = ( maxLabelWidth  > curWidth ) ? maxLabelWidth  : curWidth;
					labels.add(label);
				}
			}
		for( JLabel curComp : labels ) {
			Dimension size = curComp.getPreferredSize();
			size.width = maxLabelWidth;
			curComp.setMaximumSize(size);
			curComp.setMinimumSize(size);
		}
	}

	/**
	 * Finds the index of currComp, then steps with wrap-around: forward from the last of 13 items
	 * goes to index 0. Disabled items are skipped. If all the others are disabled, the loop comes
	 * back to currComp and selectTool leaves the selection as it is. An unknown component is
	 * ignored.
	 */
	private void moveFocus(Component currComp, boolean reverse) {
		int numComp, currInx, nextInx, compInx;
		numComp = this.mToolPanel.getComponentCount();
		currInx = -1;
		compInx = 0;
		while (compInx < numComp && currInx < 0) {
			if (this.mToolPanel.getComponent(compInx) == currComp) {
				currInx = compInx;
			}
			compInx++;
		}
		if (currInx < 0)
			return;	// not found
		// Disabled tools cannot be selected, so they are stepped over.
		nextInx = currInx;
		do {
			if (reverse)
				nextInx = (nextInx > 0) ? (nextInx - 1) : (numComp - 1);
			else
				nextInx = (nextInx < numComp - 1) ? (nextInx + 1) : 0;
		} while (!this.mToolPanel.getComponent(nextInx).isEnabled() && nextInx != currInx);
		this.selectTool(this.mToolPanel.getComponent(nextInx));
	}

	/**
	 * Places the object 70 left of and 100 above the canvas centre, clamped at 0. A 400x300 canvas
	 * gives (130,50); a 100x150 canvas gives (-20,-25), then (0,0).
	 */
	private void doToolCopyToCanvas() {
		BuilderCanvas canvas = this.controller.getCanvas();
		Rectangle bounds = canvas.getBounds();
		Point point = new Point(bounds.width/2-70,bounds.height/2-100);
		point.x = (point.x < 0) ? 0 : point.x; 
		point.y = (point.y < 0) ? 0 : point.y; 
		ToolItem toolItem = this.getSelectedTool();
		if (toolItem != null) 
			canvas.createNewObject(null,toolItem, point);
	}

	/**
	 * Shift with Tab reverses the direction; Up and Down always move back and forward. Enter and
	 * Space create the selected tool, not necessarily the key's source.
	 */
	class ToolboxKeyAdapter extends KeyAdapter 
	{
		public void keyPressed(KeyEvent evt) 
		{
			if (!(evt.getSource() instanceof Component))
				return;
			boolean up = ((evt.getModifiersEx() & KeyEvent.SHIFT_DOWN_MASK) == KeyEvent.SHIFT_DOWN_MASK);
			if (evt.getKeyCode() == KeyEvent.VK_TAB)
				ToolPalette.this.moveFocus((Component)evt.getSource(),up);
			else if (evt.getKeyCode() == KeyEvent.VK_UP)
				ToolPalette.this.moveFocus((Component)evt.getSource(),true);
			else if (evt.getKeyCode() == KeyEvent.VK_DOWN)
				ToolPalette.this.moveFocus((Component)evt.getSource(),false);
			else if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_SPACE)
				doToolCopyToCanvas();
		}
	}   
	
	class ToolboxDragAdapter  extends ComponentDragAdapter
	{
		public ToolboxDragAdapter(DragPane dragPane, String clipboardId) 
		{
			super(dragPane, clipboardId);
		}

		/**
		 * The image is drawn on the controller's drag pane, not this dialog's glass pane. The
		 * event point is therefore moved into screen coordinates and then into that pane's
		 * coordinates.
		 */
		protected void startDrag(MouseEvent evt)
		{
			super.startDrag(evt);

			DragPane dragPane = controller.getDragPane();
			Component comp = evt.getComponent();

	        BufferedImage image = this.getDragImage(comp);
			// Fills the transfer data here if the superclass did not, so mouseDragged will update
			// the pane.
			if (this.mTransferData == null)
				this.acquireTransferData();
			Point pt = (Point)evt.getPoint().clone();
			SwingUtilities.convertPointToScreen(pt, comp);
			SwingUtilities.convertPointFromScreen(pt, dragPane);
			dragPane.setDragImage(image, false);
			dragPane.setDragPoint(pt);
			dragPane.setVisible(true);
			dragPane.repaint();
		}

		protected void acquireTransferData() 
		{
			// The dragged data is whatever tool is selected at that moment.
			this.mTransferData =  ToolPalette.this.getSelectedTool();
		}

		/**
		 * Only updates while transfer data exists. paintImmediately keeps the image under the
		 * cursor before dragOver is called.
		 */
		public void mouseDragged(MouseEvent evt) 
		{
			super.mouseDragged(evt);
			if (this.mTransferData != null) 
			{
				DragPane dragPane = controller.getDragPane();
				Component comp = evt.getComponent();
				Point pt = (Point)evt.getPoint().clone();
				SwingUtilities.convertPointToScreen(pt, comp);
				SwingUtilities.convertPointFromScreen(pt, dragPane);
				dragPane.setDragPoint(pt);
				dragPane.paintImmediately(dragPane.getBounds());
				dragPane.dragOver(this);
			}
		}

		/**
		 * The click count is more than one on a double-click, which creates the selected tool the
		 * same way Enter does.
		 */
		@Override
		public void mouseClicked(MouseEvent evt) 
		{
			super.mouseClicked(evt);
			if (evt.getClickCount() > 1) 
				ToolPalette.this.doToolCopyToCanvas();
		}

		@Override
		public void mouseReleased(MouseEvent evt) 
		{
			// pt2 stays in screen coordinates for the DropEvent, while pt1 is converted into the
			// drag pane's coordinates.
			Component movingComp = evt.getComponent();
			Point pt1 = (Point)evt.getPoint().clone();
			SwingUtilities.convertPointToScreen(pt1, movingComp);
			DragPane dragPane = controller.getDragPane();
			Point pt2 = (Point)pt1.clone();
			SwingUtilities.convertPointFromScreen(pt1, dragPane);
			// The pane is hidden and its image cleared before the drop is fired, so receivers see
			// no drag image.
			dragPane.setVisible(false);
			dragPane.setDragImage(null, false);
			dragPane.setDragPoint(pt1);
			dragPane.fireDropEvent(new DropEvent(movingComp,pt2,this));
			super.mouseReleased(evt);
			// Cleared after the superclass handles the release, so the next drag acquires fresh
			// data.
			this.mTransferData = null;
		}
	}   
	
	/**
	 * Only move, exit and press do anything; the empty click and drag overrides leave those events
	 * to the drag adapter.
	 */
	class MouseHandler extends MouseInputAdapter 
	{
		public void mouseMoved(MouseEvent evt) 
		{
			ToolPalette.this.updateHighlight(evt);
		}

		public void mouseExited(MouseEvent evt) 
		{
			ToolPalette.this.updateHighlight(evt);
		}

		public void mouseClicked(MouseEvent evt) 
		{
		}

		public void mouseDragged(MouseEvent evt) 
		{
		}

		public void mousePressed(MouseEvent evt) 
		{
			ToolPalette.this.selectTool(evt.getSource());
		}
	}   

}
