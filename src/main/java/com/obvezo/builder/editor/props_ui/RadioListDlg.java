/*
 * Shows a modal dialog holding an ItemListTable built for the given canvas object, with OK, Cancel
 * and Help buttons below it. The table reads the object's items when it is built, and edits stay
 * in the table until OK writes them back through saveData and marks the controller as modified.
 * Cancel only closes the dialog.
 */
package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class RadioListDlg extends JDialog
{
	private ItemListTable mTable;
	private CanvasController controller;
	private JFrame mFrame;

    public RadioListDlg(JFrame frame, CanvasController controller, String title,
            CanvasObject obj) throws HeadlessException
    {
        super(frame, title, true);
        this.mFrame = frame;
        this.controller = controller;
        init(obj);
        pack();
        setLocationRelativeTo(frame);
    }
    
    private void init(CanvasObject obj)
    {
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        mTable = new ItemListTable(controller, obj);
        mTable.setBorder(BorderFactory.createEtchedBorder());
        mTable.getColumnModel().setColumnMargin(1);
        // Wrapping the table in a scroll pane is what makes its column header show.
        add(new JScrollPane(mTable));
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        buttonPanel.add(new JButton(new OKAction()));
        buttonPanel.add(new JButton(new CancelAction()));
        buttonPanel.add(new JButton(new HelpAction()));
        DialogUtil.normalizeButtonWidths(buttonPanel);
        add(buttonPanel);

        // This is set before pack runs in the constructor, so the dialog opens at 600 by 200
        // pixels whatever the number of rows.
        setPreferredSize(new Dimension(600, 200));
    }

    class CancelAction extends AbstractAction
    {
        public CancelAction()
        {
            super();
            putValue(Action.NAME, BuilderResUtil.getString("IDS_CANCEL")); 
        }

        public void actionPerformed(ActionEvent e)
        {
            // Closes without calling saveData, so the rows edited in the table are not copied to
            // the canvas object.
            dispose();
        }
    }

    class OKAction extends AbstractAction
    {

        public OKAction()
        {
            super();
            putValue(Action.NAME, BuilderResUtil.getString("IDS_OK")); 
        }

        public void actionPerformed(ActionEvent e)
        {
            // Ends an edit in progress so its value passes through the table's setValueAt, where
            // an id may be trimmed or rejected, before saveData reads the rows; otherwise the
            // typed text would be lost.
            if(mTable.isEditing())
                mTable.getCellEditor().stopCellEditing();
            mTable.saveData();
            controller.setModified(true);
            dispose();
        }
    }

    class HelpAction extends AbstractAction
    {

        HelpAction()
        {
            super();
            putValue(Action.NAME, BuilderResUtil.getString("IDS_HELP")); 
        }

        public void actionPerformed(ActionEvent e)
        {
            String helpId = "IDH_IDD_UIBUILDER_RADIOPROPS";
        }
    }
}
