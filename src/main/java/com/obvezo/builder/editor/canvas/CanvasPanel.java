package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.framework.common.extension.XMLElement;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/*
 * Base class for canvas panels: 
 * 
 * 1: support a child management data model
 * 2: display visual grid layout 
 * 3: adjust rows, columns, layout, and constraints 
 *
 */
public class CanvasPanel extends CanvasUIElement {

    /**
     * Horizontal distance in pixels from either edge of the control under the drop point within
     * which a drop inserts a new column instead of a new row.
     */
    protected final static int X_TOLERANCE = 10;

    /**
     * Dash pattern of one on, one off, used by DASH_STROKE.
     */
    private static final float[] DASH = {1.0f}; 
    protected final static BasicStroke DASH_STROKE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, DASH, 0.0f);

    /**
     * Shared by every panel, so toggling it changes grid rendering on all canvases at once.
     */
    private static boolean showGrids = false;

    private GridBagLayout layoutMgr = new GridBagLayout();

    public CanvasPanel(AbstractSpecificationElement ctrlDef, ExtensionDataProvider provider) {
        super(ctrlDef, provider);

        // Setup panel GridBagLayout, set to opaque -- the layout panel is usually not visible.
        setLayout(layoutMgr);
        // Non-opaque so the parent shows through; the grid is drawn only in render when showGrids
        // is set.
        setOpaque(false);
        if (layoutInfo != null)
            layoutInfo.setInsets(new Insets(5, 5, 5, 5));
    }

    /*
     * Return first nested container that contains the screen 'point' coordinates -- this can either be 'this' or one of 'this's child containers.
     * 
     * This will walk down the parent/child during "live" building so that if someone has nested child containers (or layout panels) we will correctly find the
     * lowest level panel that contains 'point'.
     */
    public CanvasPanel findPanelParent(Point point) {
        // Find the component at this point, if it is this panel return it
        Component comp = getComponentAt(point);
        // The point lies on this panel itself or on empty space, so this is the innermost panel.
        if (comp == this)
            return this;

        // See if a child canvas panel contains this point
        if (comp instanceof CanvasPanel) {
            // The point must be converted into the child's coordinate space before recursing,
            // since getComponentAt works in local coordinates.
            Point rePoint = SwingUtilities.convertPoint(this, point, comp);
            return ((CanvasPanel) comp).findPanelParent(rePoint);
        }
        // The point is on a leaf control or outside any child, so this panel is the deepest
        // container.
        return this;
    }

    /*
     * Add canvas object to IUIElement children at the appropriate row and column. If necessary this may change the row and column position of existing UIElements
     * so as to keep things logically grouped.
     */
    public boolean addCanvasObject(CanvasObject co, Point point) {
        // Add this and grid constraints to our specification element
        try {
            // The model is updated first; if that fails, nothing has been added to the Swing tree
            // and the method returns false with the layout untouched.
            getCtrlDef().addChildElement(co.getCtrlDef());
        } catch (PaswSpecificationException e) {
            e.printStackTrace();
            return false;
        }

        // Adjust iUIElements rows and columns so we make space for element.
        GridBagConstraints constraints = setupNewLocation(co, point);

        // Add at new constraint, and trigger appropriate adjustments to panel
        // size and other constraint values.
        add(co, constraints);
        // Weights are recomputed before the dimensions because adjustPanelDimensions may propagate
        // size changes into the parent panel's grid.
        adjustRowAndColumnWeights();
        adjustPanelDimensions();
        return true;
    }

    /*
     * Remove canvas object from this parent panel. The canvasObject must be a direct child component of this panel. If removed successfully then we update all
     * XML model children, layout, constraint, and parents to reflect the removal of 'canvasObject'.
     */
    public boolean removeCanvasObject(CanvasObject co) {
        // Bail if element could not be located in panel
        if (getComponentZOrder(co) == -1)
            return false;

        // Remove from model
        XMLElement parent = co.getCtrlDef().getParentElement();
        // A parent that is not a specification element is left alone; the component is still
        // removed from the panel.
        if (parent instanceof AbstractSpecificationElement) {
            try {
                ((AbstractSpecificationElement) parent).removeChildElement(co.getCtrlDef());
            } catch (PaswSpecificationException e) {
                e.printStackTrace();
                return false;
            }
        }
        remove(co);
        // Clears any target list indent so the object can be dropped elsewhere without carrying
        // the old offset.
        co.setLeftOffset(0);

        // Check for empty rows and columns and adjust rows/columns accordingly
        GridBagConstraints constraints = co.getConstraints();
        // Rows below the removed object in the same column shift up by its height, closing the
        // gap; gridy is clamped at zero inside adjustRowPositions.
        adjustRowPositions(constraints.gridx, constraints.gridy, -constraints.gridheight);
        // Tested after remove(co), so each check sees whether any other object still occupies
        // that column of the removed object's span. Only the columns left empty close up, from
        // the right, so the columns still to be tested keep their numbers.
        for (int column = constraints.gridx + constraints.gridwidth - 1; column >= constraints.gridx; column--)
            if (columnIsEmpty(column))
                adjustColumnPositions(column, -1);

        // Trigger changes to panel size and other constraint values.
        adjustRowAndColumnWeights();
        adjustPanelDimensions();
        return true;
    }

    /*
     * Walk the components of 'this', in order to deselect any selected children that are neither 'this' or 'selected'. This will also walk sub containers.
     */
    public void deselectItems(CanvasObject selected) {
        // For a non-empty JTabbedPane, only the selected tab's component is visited, so objects on
        // hidden tabs are skipped by this and every similar walk below.
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }
            // A row of a radio group holds a nested control after its indent.
            if (component instanceof RadioGroupObject.RgoPanel) {
                component = ((Container) component).getComponent(1);
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            // Deactivate canceled selection element
            if (childElement != selected)
                childElement.setSelected(false);

            // Deselect peer children -- search all components for CanvasObjects
            if (!(component instanceof CanvasPanel))
                continue;
            ((CanvasPanel) component).deselectItems(selected);
        }
    }

    /**
     * Depth-first search by identifier, returning the first match; a direct child is checked
     * before its own children. Returns null when nothing matches.
     */
    public CanvasObject findCanvasObject(String id) {
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            // Found it, direct child of this
            if (id.equals(childElement.getCtrlDef().getIdentifier())) {
                return childElement;
            }

            // Need to look deeper, for children in a CanvasPanel
            if (component instanceof CanvasPanel) {
                CanvasObject result = ((CanvasPanel) component).findCanvasObject(id);
                if (result != null) {
                    return result;
                }
            } // end of browsing through peer children

        } // end of looking through all children
        return null;
    }

    /*
     * Return true if this panel (walked recursively) contains a source list
     */
    public boolean hasSourceList() {
        // Matches the exact class only, not subclasses, because getObjectOfClass compares with
        // equals.
        return getObjectOfClass(SrcListObject.class) != null;
    }

    /*
     * Return true if this panel (walked recursively) contains a target list
     */
    public boolean hasTargetList() {
        return getObjectOfClass(TargetListObject.class) != null;
    }

    /*
     * Return true if this panel (walked recursively) contains a field allocator panel
     */
    public boolean hasFieldAllocatorPanel() {
        return getObjectOfClass(FieldAllocatorPanelObject.class) != null;
    }

    /*
     * Generic method to return child with a specific data model class -- this walks tabs and peers.
     */
    public CanvasObject getObjectOfClass(Class<? extends CanvasObject> clazz) {
        // Depth-first search for the first object whose runtime class equals clazz exactly;
        // subclasses do not match. Returns null when none is found.
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            // Found it, direct child of this
            if (childElement.getClass().equals(clazz)) {
                return childElement;
            }

            // If my child is a canvas panel, search its children
            if (component instanceof CanvasPanel) {
                CanvasObject result = ((CanvasPanel) component).getObjectOfClass(clazz);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /*
     * Static method to query design layout grid
     */
    public static boolean getShowGrids() {
        return showGrids;
    }

    /*
     * Static method to set design layout grid
     */
    public static void setShowGrids(boolean show) {
        showGrids = show;
    }

    /*
     * Walk the components of 'this', and all child containers (recursively) removing ui elements
     */
    public void recursiveRemoveObjects() {
        // Children are removed depth first, so a nested panel is emptied before it is removed from
        // this panel.
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            // Remove child containers panels
            if (component instanceof CanvasPanel) {
                ((CanvasPanel) component).recursiveRemoveObjects();
            }
            // Removal renumbers the rows and columns of the remaining siblings; getComponents
            // returned an array snapshot, so this loop keeps iterating over it.
            removeCanvasObject(childElement);
        }
    }

    /*
     * Walk the components of 'this', in order to return the first encountered CanvasObject that is "isSelected()"
     */
    public CanvasObject findSelectedCanvasObject() {
        // Depth-first search; a selected panel is returned before any selected object inside it.
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject canvasObject = (CanvasObject) component;

            // Return selected element
            if (canvasObject.isSelected()) {
                return canvasObject;
            }

            // Need to look deeper, for selected children in a CanvasPanel
            if (component instanceof CanvasPanel) {
                CanvasObject result = ((CanvasPanel) component).findSelectedCanvasObject();
                if (result != null) {
                    return result;
                }
            } 
        }
        return null;
    }

    /*
     * Locate TargetListObjects recursively for 'this' and add to 'targetNodes'
     */
    void locateTargetLists(Vector<String> targetNodes) {
        // Appends the identifier of each target list to the caller's vector in depth-first order;
        // duplicates are not filtered.
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            // Add target list node identifier to collection
            if (childElement instanceof TargetListObject) {
                targetNodes.add(childElement.getCtrlDef().getIdentifier());
            }

            // This will ensure that we recursively walk all child containers.
            if (childElement instanceof CanvasPanel) {
                ((CanvasPanel) childElement).locateTargetLists(targetNodes);
            }
        }
    }

    // ----------------------------------------------- //
    // ---------------- Render methods ---------------- //
    // ----------------------------------------------- //

    @Override
    void render(Graphics2D g2d) {
        // Draws grid lines only in design mode; nothing is painted otherwise.
        if (!getShowGrids())
            return;

        // Get our screen bounds from jcomponent and the grid bag constraint info from our layout manager
        Rectangle r = getBounds(); // containers bounds
        Insets bi = getInsets();
        int wi = bi.left + bi.right;
        int hi = bi.top + bi.bottom;
        // Lines are clipped out of the child bounds, so grid lines appear only in the gaps between
        // controls.
        Area clip = getClipArea();
        Shape oldClip = g2d.getClip();
        g2d.setClip(clip);

        g2d.setColor(new Color(0, 128, 0));
        // dim[0] holds the column widths and dim[1] the row heights. For example, widths {50, 80}
        // give vertical lines at left, left+50 and left+130.
        int[][] dim = layoutMgr.getLayoutDimensions();

        // First column boundary = left boundary
        int accumulateWidth = bi.left;
        // A boundary line is drawn before the first column, so n columns produce n+1 lines.
        g2d.drawLine(accumulateWidth, r.y - 1, accumulateWidth, r.height - hi + 1);
        for (int i = 0; i < dim[0].length; i++) {
            accumulateWidth += dim[0][i];
            g2d.drawLine(accumulateWidth, r.y - 1, accumulateWidth, r.height - hi + 1);
        }

        // First row boundary = top boundary
        int accumulateHeight = bi.top;
        g2d.drawLine(r.x - 1, accumulateHeight, r.width - wi + 1, accumulateHeight);
        for (int i = 0; i < dim[1].length; i++) {
            accumulateHeight += dim[1][i];
            g2d.drawLine(r.x - 1, accumulateHeight, r.width - wi + 1, accumulateHeight);
        }
        // The caller's clip is restored so later painting is not limited to the grid area.
        g2d.setClip(oldClip);
    }

    /*
     * Return clip area based on visisble rectangle and subtracting child bounds
     */
    private Area getClipArea() {
        // The clip starts from the visible part of this panel; the rectangles of all children,
        // nested ones included, are then cut out of it.
        Area clip = new Area(getVisibleRect());
        subtractChildBounds(this, clip);
        return clip;
    }

    /*
     * Recursive method to subtract all child bounds of 'parent' from 'clip'
     */
    private void subtractChildBounds(CanvasPanel parent, Area clip) {
        // Iterates this panel's own components, while 'parent' stays the top panel, so nested
        // bounds end up in the top panel's coordinates.
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            // Create rectangular clip
            Rectangle b = SwingUtilities.convertRectangle(this, component.getBounds(), parent);
            clip.subtract(new Area(b));

            // Process component children as well.
            if (component instanceof CanvasPanel) {
                ((CanvasPanel) component).subtractChildBounds(parent, clip);
            }
        }
    }

    // ------------------------------------------------------- //
    // ---------------- Layout support methods --------------- //
    // ------------------------------------------------------- //

    /*
     * Based on screen location 'point' setup a new grid bag constraint row/column location. Also return constraints of the location in this method.
     */
    protected GridBagConstraints setupNewLocation(CanvasObject co, Point point) {
        // Snap to nearest bounded row/column
        Point cell = layoutMgr.location(point.x, point.y);

        // Find ui element in row/column, this is possible peer element
        int useEmptyRow = 0;
        // Each flag is set to 1 when the drop falls on an existing control and the insertion
        // shifts that control's rows or columns.
        int useEmptyCol = 0;
        int gridX = cell.x;
        int gridY = cell.y;
        GridBagConstraints constraintA = co.getConstraints();
        CanvasObject findA = findObjectInCell(cell);
        // When the target cell is empty, the object is placed at the snapped cell with no
        // shifting.
        if (findA != null) {
            // Find horizontal location withing row/column cell they selected
            GridBagConstraints constraints = findA.getConstraints();
            Rectangle controlBounds = findA.getBounds();
            // A drop within X_TOLERANCE of the left or right edge opens a column; a drop in the
            // middle inserts a row above or below.
            if ((point.x < controlBounds.x + X_TOLERANCE) || (point.x > controlBounds.getMaxX() - X_TOLERANCE)) {
                // Need to add new column
                gridY = 0;
                // Right edge inserts after the control's column; left edge inserts at it, pushing
                // the control to the right.
                if (point.x > controlBounds.getMaxX() - X_TOLERANCE)
                    gridX++;
                useEmptyCol = 1;
            } else {
                // Need to add new row
                gridY = point.y < controlBounds.y + controlBounds.getHeight() / 2 ? constraints.gridy : constraints.gridy + constraints.gridheight;
                // Upper half inserts at the control's row, lower half just below its span. For
                // example, gridy 2 and height 1 give row 2 or row 3.
                gridY = Math.max(gridY, 0);
                useEmptyRow = 1;
            }
        } // end of looking for ui element at insertion point

        // Inserting new row/col ui element, update IUIElement constraints as needed.
        cell = new Point(gridX, gridY);
        // Collapsed (zero size) empty cells before the target are reused, so repeated drops do not
        // leave blank gaps in the grid.
        int column = useEmptyColumnsBefore(cell);
        int row = useEmptyRowsAbove(cell);
        if (useEmptyRow != 0) {
            // Only the target column shifts down by the new object's height, making room without
            // moving other columns.
            adjustRowPositions(column, row, constraintA.gridheight);
        }
        if (useEmptyCol != 0) {
            adjustColumnPositions(column, constraintA.gridwidth);
        }
        constraintA.gridx = column;
        constraintA.gridy = row;

        // Return grid layout location
        constraintA.weightx = 1.0;
        // These weights are provisional; adjustRowAndColumnWeights resets them once the object has
        // been added.
        constraintA.weighty = 1.0;
        constraintA.anchor = GridBagConstraints.FIRST_LINE_START;
        co.setConstraints(constraintA);

        // If not a target list and located in the same column as a TargetList, then indent.
        int indentLeft = 40;
        // Non-target objects that share a column with a target list are indented 40 pixels to the
        // right of it.
        if (co instanceof TargetListObject == false && hasTargetListInColumn(constraintA.gridx)) {
            co.setLeftOffset(indentLeft);
            // The indent is also stored through setLeftOffset so removeCanvasObject can reset it
            // to zero.
            constraintA.insets.left += indentLeft;
        }

        return constraintA;
    }

    /*
     * Return true if this panel contains a target list in the specified 'column'
     */
    boolean hasTargetListInColumn(int column) {
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints ctrlCon = childElement.getConstraints();
            // Only the column start is compared, so a target list spanning into 'column' from an
            // earlier column does not count.
            if (ctrlCon.gridx == column && childElement instanceof TargetListObject)
                return true;
        }
        return false;
    }

    /*
     * Starting at 'cell.x', step back over zero width columns that are empty in row 'cell.y' and return the lowest column reached
     */
    private int useEmptyColumnsBefore(Point cell) {
        int[] widths = layoutMgr.getLayoutDimensions()[0];
        int column = cell.x;
        // The bounds check guards against cell.x exceeding the number of laid-out columns; a
        // column is reused only if its width is zero and the cell is empty.
        while (column - 1 >= 0 && column - 1 < widths.length && widths[column - 1] == 0 && cellIsEmpty(column - 1, cell.y))
            column--;
        return column;
    }

    /*
     * Starting at 'cell.y', step back over zero height rows that are empty in column 'cell.x' and return the lowest row reached
     */
    private int useEmptyRowsAbove(Point cell) {
        int[] heights = layoutMgr.getLayoutDimensions()[1];
        int row = cell.y;
        // Same rule as for columns, applied to rows in column cell.x.
        while (row - 1 >= 0 && row - 1 < heights.length && heights[row - 1] == 0 && cellIsEmpty(cell.x, row - 1))
            row--;
        return row;
    }

    /*
     * Return true if the specified row (gridY) and column (gridX) are empty of elements
     */
    private boolean cellIsEmpty(int gridX, int gridY) {
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraintBI = childElement.getConstraints();
            // True when gridX falls within [gridx, gridx + gridwidth - 1], and likewise for gridY;
            // spans are treated as inclusive ranges.
            if (constraintBI.gridx == gridX || (constraintBI.gridx < gridX && constraintBI.gridx + constraintBI.gridwidth - 1 >= gridX)) {
                if (constraintBI.gridy == gridY || (constraintBI.gridy < gridY && constraintBI.gridy + constraintBI.gridheight - 1 >= gridY))
                    return false;
            }
        }
        return true;
    }

    /*
     * Return CanvasObject in the gridPoint.y row and the gridPoint.x column
     */
    private CanvasObject findObjectInCell(Point gridPoint) {
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraintBI = childElement.getConstraints();

            // Return 'this' if in the same cell (row and column), otherwise continue
            if (constraintBI.gridx > gridPoint.x || constraintBI.gridx + constraintBI.gridwidth - 1 < gridPoint.x)
                continue;
            if (constraintBI.gridy > gridPoint.y || constraintBI.gridy + constraintBI.gridheight - 1 < gridPoint.y)
                continue;
            return childElement;
        }
        return null;
    }

    /*
     * Adjust row positions (by 'adjustHeight') of rows >= 'startAtRow' -- in columns at position 'onColumn' -- and renumber all UIElements in this container accordingly. This
     * works in the local coordinate space. Calling this method will not trigger other adjustments (such as adjustPanelDimensions or adjustRowAndColumnWeights) to the
     * panel layout dimensions.
     */
    void adjustRowPositions(int onColumn, int startAtRow, int adjustHeight) {
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraints = childElement.getConstraints();

            // Adjusting row positions in the same column >= startAtRow.
            if (constraints.gridx != onColumn)
                continue;
            if (constraints.gridy < startAtRow)
                continue;
            constraints.gridy += adjustHeight;
            // Clamped at zero so a negative shift during removal can never produce a negative grid
            // index.
            constraints.gridy = Math.max(constraints.gridy, 0);

            // Set constraint into UIElement and grid layout mgr
            childElement.setConstraints(constraints);
            // Both copies are updated: the object keeps its own constraints and the layout manager
            // keeps a separate set.
            layoutMgr.setConstraints(childElement, constraints);
        } // end of searching all children
    }

    /*
     * Adjust col positions (by 'adjustWidth') of columns >= 'startAtCol' -- and renumber all UIElements in this container accordingly. This works in the local
     * coordinate space. Calling this method will not trigger other adjustments (such as adjustPanelDimensions or adjustRowAndColumnWeights) to the panel layout
     * dimensions.
     */
    void adjustColumnPositions(int startAtCol, int adjustWidth) {
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraints = childElement.getConstraints();

            // Adjusting column positions of columns >= startAtCol
            if (constraints.gridx < startAtCol)
                continue;
            constraints.gridx += adjustWidth;
            // Clamped at zero, as with rows.
            constraints.gridx = Math.max(constraints.gridx, 0);

            // Set constraint into UIElement and grid layout mgr
            childElement.setConstraints(constraints);
            layoutMgr.setConstraints(childElement, constraints);
        } // end of browsing over all peer children
    }

    /*
     * Return true if the column (located with 'gridx') has no UIElements
     */
    private boolean columnIsEmpty(int gridx) {
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraint = childElement.getConstraints();
            // Only the starting column counts; an object spanning into gridx from the left does
            // not make the column non-empty.
            if (constraint.gridx != gridx)
                continue;
            return false;
        } // end of looking over all children
        return true;
    }

    /*
     * Adjust panel dimensions by re-walking children and locating the most top/left UIElement and bottom/right UIElement in the panel.
     */
    private void adjustPanelDimensions() {
        int highGridRight = 0;
        int highGridBottom = 0;
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraintA = childElement.getConstraints();
            highGridRight = Math.max(highGridRight, constraintA.gridx + constraintA.gridwidth);
            highGridBottom = Math.max(highGridBottom, constraintA.gridy + constraintA.gridheight);
        }
        // With no children this returns Integer.MAX_VALUE, so an emptied panel is kept one cell
        // wide and high.
        Point lowGridPoint = lowestRowAndColumn();

        // Adjust constraints -- normalize gridx and normalize gridy
        highGridRight = Math.max(highGridRight - lowGridPoint.x, 1);
        highGridBottom = Math.max(highGridBottom - lowGridPoint.y, 1);

        // Adjust parents constraints we are inserting into, if we have a different sized layout
        Container parent = getParent();
        if (parent instanceof CanvasPanel && parent.getLayout() instanceof GridBagLayout) {
            GridBagConstraints t_con = getConstraints();
            // A change in this panel's span is pushed into the parent's grid, shifting the
            // parent's later columns or the rows below this panel, and so on up the tree.
            int deltaGridRight = highGridRight - t_con.gridwidth;
            int deltaGridBottom = highGridBottom - t_con.gridheight;
            t_con.gridwidth = highGridRight;
            t_con.gridheight = highGridBottom;
            setConstraints(t_con);
            ((GridBagLayout) parent.getLayout()).setConstraints(this, t_con);

            // Work way up the parent containers, adjusting row/column positions
            // including 'this set of parent constraints'
            CanvasPanel parentElement = (CanvasPanel) parent;
            if (deltaGridRight != 0)
                parentElement.adjustColumnPositions(t_con.gridx + 1, deltaGridRight);
            if (deltaGridBottom != 0)
                parentElement.adjustRowPositions(t_con.gridx, t_con.gridy + t_con.gridheight - deltaGridBottom, deltaGridBottom);
        }
    }

    /*
     * For each IUIElement within this, adjust grid layout weights so that weights are zero except in the lower right corner for each of the bottomed most and right
     * most elements.
     */
    void adjustRowAndColumnWeights() {
        // The bottom-right cell occupied by any child; only objects that reach that far edge take
        // up the extra space.
        Point panelLR = highestRowAndColumn();

        // Adjust row and column weights of all screen location elements
        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            // Set weights and constraints for UIElement
            GridBagConstraints constraintBIA = childElement.getConstraints();

            // Maximize weighting on right most and bottom most input elements
            int rightColumn = constraintBIA.gridx + constraintBIA.gridwidth - 1;
            int bottomRow = constraintBIA.gridy + constraintBIA.gridheight - 1;

            // Want all ui elements in a row/column to grow in tandem by right/bottom most element.
            if (panelLR.x == rightColumn)
                constraintBIA.weightx = 1.0;
            else
                constraintBIA.weightx = 0.0;
            if (panelLR.y == bottomRow)
                constraintBIA.weighty = 1.0;
            else
                constraintBIA.weighty = 0.0;
            childElement.setConstraints(constraintBIA);
            layoutMgr.setConstraints(childElement, constraintBIA);
        }
    }

    /*
     * Walk all input elements and return the lowest grid x and grid y the corresponding rows and columns for this set of elements
     */
    Point lowestRowAndColumn() {
        // Starts at MAX_VALUE so the first child sets both values; with no children MAX_VALUE is
        // returned.
        Point top = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);

        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraint = childElement.getConstraints();
            top.x = Math.min(top.x, constraint.gridx);
            top.y = Math.min(top.y, constraint.gridy);
        }
        return top;
    }

    /*
     * Walk all input elements and return the highest grid x and grid y the corresponding rows and columns for this set of elements
     */
    private Point highestRowAndColumn() {
        // Starts at (0, 0), so an empty panel reports cell (0, 0) as its lower-right corner.
        Point end = new Point();

        for (Component component : getComponents()) {
            /**
             * Special state here. If the component is a JTabbedPane, the contained (selected) component must be a CanvasObject in order to be valid (otherwise
             * the correct selected component isn't found).
             */
            if (component instanceof JTabbedPane && ((JTabbedPane) component).getTabCount() > 0) {
                component = ((JTabbedPane) component).getSelectedComponent();
            }

            /**
             * If we are not a CanvasObject, then there is nothing for us to do, so continue
             */
            if (component instanceof CanvasObject == false) {
                continue;
            }
            CanvasObject childElement = (CanvasObject) component;

            GridBagConstraints constraint = childElement.getConstraints();
            int right = constraint.gridx + constraint.gridwidth - 1;
            int bottom = constraint.gridy + constraint.gridheight - 1;
            // Inclusive last column and row: gridx 2 with width 2 gives 3.
            end.x = Math.max(end.x, right);
            end.y = Math.max(end.y, bottom);
        }
        return end;
    }
}
