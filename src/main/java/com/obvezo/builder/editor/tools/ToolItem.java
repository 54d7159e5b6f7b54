/*
 * A Swing label for one palette tool. The constructor uses its ToolType to pick a resource id and
 * an icon file name from two parallel if-chains. It then loads the label text, the tooltip and the
 * image through BuilderResUtil. The type is kept so the palette can find items by type and pass
 * the selected one to the canvas.
 */
package com.obvezo.builder.editor.tools;

import com.obvezo.builder.res.BuilderResUtil;

import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ToolItem extends JLabel
{
	/**
	 * Set once in the constructor and read by both lookup chains, so it must be assigned before
	 * getBaseId or getToolIconFileName runs.
	 */
	private ToolType	mToolType;

	public ToolItem( ToolType toolType )
	{
		mToolType = toolType;

		setFont( new Font( "SansSerif", Font.PLAIN, 12 ) );

		// The tooltip key is this id plus a suffix, so "IDS_CHECKBOX_TOOL" gives
		// "IDS_CHECKBOX_TOOL_TIP".
		String baseId = getBaseId();

		setText( BuilderResUtil.getString( baseId ) );
		setToolTipText( BuilderResUtil.getString( baseId + "_TIP" ) );
		setIcon( new ImageIcon( BuilderResUtil.getImageResource( getToolIconFileName() ) ) );
	}

	public ToolType getToolType()
	{
		return( mToolType );
	}

	/**
	 * Has one branch for each of the fourteen ToolType constants; a new constant needs a branch
	 * here and one in getToolIconFileName.
	 */
	private String getBaseId() 
	{
		if ( mToolType == ToolType.CHECKBOX_CONTROL )
			return "IDS_CHECKBOX_TOOL";
		else if ( mToolType == ToolType.CHECKBOX_GROUP_CONTROL )
			return "IDS_CHECKBOX_GROUP_TOOL";
		else if ( mToolType == ToolType.COMBO_BOX_CONTROL )
			return "IDS_COMBOBOX_TOOL";
		else if ( mToolType == ToolType.DIALOG_TAB_CONTROL )
			return "IDS_DLG_TAB_TOOL";
		else if ( mToolType == ToolType.EDIT_TEXT_CONTROL )
			return "IDS_EDIT_TEXT_TOOL";
		else if ( mToolType == ToolType.NUMBER_EDIT_CONTROL )
			return "IDS_NUMBER_EDIT_TOOL";
		else if ( mToolType == ToolType.LISTBOX_CONTROL )
			return "IDS_LISTBOX_TOOL";
		else if ( mToolType == ToolType.RADIO_GROUP )
			return "IDS_RADIO_GROUP_TOOL";
		else if ( mToolType == ToolType.SOURCE_VAR_LIST )
			return "IDS_SRC_LIST_TOOL";
		else if ( mToolType == ToolType.STATIC_TEXT_CONTROL )
			return "IDS_STATIC_TEXT_TOOL";
		else if ( mToolType == ToolType.SUB_DIALOG_BUTTON )
			return "IDS_SUB_DLG_TOOL";
		else if ( mToolType == ToolType.TARGET_VAR_LIST )
			return "IDS_TARGET_LIST_TOOL";
		else if ( mToolType == ToolType.FILE_SYSTEM_BROWSER )
			return "IDS_FILE_SYSTEM_BROWSER_TOOL";
		else if ( mToolType == ToolType.ITEM_GROUP_CONTROL )
			return "IDS_ITEM_GROUP_TOOL";
		// Reached only for a null type or a constant with no branch; with assertions enabled this
		// throws AssertionError, otherwise null is returned to the resource lookup.
		assert( false );
		return null;
	}

	/**
	 * Must stay in step with getBaseId, because the constructor uses both results for the same
	 * item.
	 */
	private String getToolIconFileName()
	{
		if ( mToolType == ToolType.CHECKBOX_CONTROL )
			return "check_box.png";
		else if ( mToolType == ToolType.CHECKBOX_GROUP_CONTROL )
			return "checkbox_group.png";
		else if ( mToolType == ToolType.COMBO_BOX_CONTROL )
			return "combo_box.png";
		else if ( mToolType == ToolType.DIALOG_TAB_CONTROL )
			return "tab_ctrl.png";
		else if ( mToolType == ToolType.EDIT_TEXT_CONTROL )
			return "edit_ctrl.png";
		else if ( mToolType == ToolType.NUMBER_EDIT_CONTROL )
			return "number_edit_ctrl.png";
		else if ( mToolType == ToolType.LISTBOX_CONTROL )
			return "list_box.png";
		else if ( mToolType == ToolType.RADIO_GROUP )
			return "radio_group.png";
		else if ( mToolType == ToolType.SOURCE_VAR_LIST )
			return "src_list.png";
		else if ( mToolType == ToolType.STATIC_TEXT_CONTROL )
			return "static_text.png";
		else if ( mToolType == ToolType.SUB_DIALOG_BUTTON )
			return "dlg_button.png";
		else if ( mToolType == ToolType.TARGET_VAR_LIST )
			return "target_list.png";
		else if ( mToolType == ToolType.FILE_SYSTEM_BROWSER )
			return "file_browser.png";
		else if ( mToolType == ToolType.ITEM_GROUP_CONTROL )
			return "item_group.png";
		assert( false );
		return null;
	}

}
