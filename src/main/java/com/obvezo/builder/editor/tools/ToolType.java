/*
 * Kinds of control the palette can offer; ToolItem maps each constant to a text resource and an
 * icon, and the trailing numbers match each constant's ordinal.
 */
package com.obvezo.builder.editor.tools;

public enum ToolType 
{
    SOURCE_VAR_LIST         // 0
    ,TARGET_VAR_LIST        // 1
    ,STATIC_TEXT_CONTROL    // 2
    ,EDIT_TEXT_CONTROL      // 3
    ,NUMBER_EDIT_CONTROL    // 4
    ,CHECKBOX_CONTROL       // 5
    ,CHECKBOX_GROUP_CONTROL // 6
    ,LISTBOX_CONTROL        // 7
    ,RADIO_GROUP            // 8
    ,ITEM_GROUP_CONTROL     // 9
    ,COMBO_BOX_CONTROL      // 10
    ,FILE_SYSTEM_BROWSER    // 11
    ,SUB_DIALOG_BUTTON      // 12
    ,DIALOG_TAB_CONTROL     // 13
}
