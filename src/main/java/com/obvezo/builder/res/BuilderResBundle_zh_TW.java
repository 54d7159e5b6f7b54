/*
 * Supplies a Traditional Chinese (zh_TW) set of localized values for the builder interface through
 * the standard ListResourceBundle lookup. The pairs in the static table hold three kinds of
 * values: String display text under IDS_ keys, Integer key codes under IDK_..._KEY keys that serve
 * as mnemonics, and KeyStroke shortcuts under the IDK_..._SHORTCUT keys. The KeyStroke entries
 * call Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() while the class initializes, and that
 * call throws HeadlessException in a headless JVM, so this class loads only where an AWT display
 * toolkit is available. Two static helpers return fixed strings: a bundle name and an image folder
 * path.
 */
package com.obvezo.builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * A resource bundle containing all of the localizable strings that can be
 * displayed by the SUI Builder.
 */
public class BuilderResBundle_zh_TW extends ListResourceBundle {
    /* ======================================================================
     * contents.
     */

    /* Key/value pairs: IDS_ keys hold display strings, IDK_ keys hold
    * mnemonic key codes or keyboard shortcuts.
    */
    static Object [][] sContents = {
        {"IDS_UIBUILDER_TITLE", "\u81ea\u8a02\u5c0d\u8a71\u65b9\u584a\u5efa\u7acb\u5668"},
        {"IDS_UNTITLED", "(\u672a\u547d\u540d)"},
        {"IDS_EXT_NAME", "\u5c0d\u8a71\u65b9\u584a\u540d\u7a31"},
        {"IDS_SUBDLG_ID", "\u5b50\u5c0d\u8a71\u65b9\u584a\u540d\u7a31"},
        {"IDS_OK", "\u78ba\u5b9a"},
        {"IDS_CANCEL", "\u53d6\u6d88"},
        {"IDS_PROPERTIES", "\u6027\u8cea"},
        {"IDS_TITLE", "\u6a19\u984c"},
        {"IDS_TIP", "\u5de5\u5177\u63d0\u793a"},
        {"IDS_NAME", "\u540d\u7a31"},
        {"IDS_SYNTAX", "\u8a9e\u6cd5"},
        {"IDS_REQUIRED_ADD_ONS", "\u6240\u9700\u7684\u9644\u52a0\u7a0b\u5f0f"},
        {"IDS_HELPFILE", "\u8f14\u52a9\u8aaa\u660e\u6a94\u6848"},
        {"IDS_WEBAPP_PROPERTIES", "\u7db2\u8def\u90e8\u7f72\u5167\u5bb9"},
		{"IDS_DEFAULT", "\u9810\u8a2d\u503c"},
        {"IDS_OPEN_SPEC", "\u958b\u555f\u5df2\u5132\u5b58\u7684\u5c0d\u8a71\u65b9\u584a"},
        {"IDS_SAVE_SPEC", "\u5132\u5b58\u76ee\u524d\u7684\u5c0d\u8a71\u65b9\u584a"},

        {"IDS_SNAP_TO_GRID", "\u8cbc\u9f4a\u683c\u7dda(G)"},
        {"IDK_SNAP_TO_GRID_KEY", new Integer(KeyEvent.VK_G)},
        {"IDS_SNAP_TO_GRID_TIP", "\u63a7\u5236\u9805\u8cbc\u9f4a\u683c\u7dda"},
        {"IDS_AUTO_LAYOUT", "\u81ea\u52d5\u914d\u7f6e(A)"},
        {"IDK_AUTO_LAYOUT_KEY", new Integer(KeyEvent.VK_A)},
        {"IDS_AUTO_LAYOUT_TIP", "\u63a7\u5236\u9805\u81ea\u52d5\u914d\u7f6e"},
        {"IDS_DO_LAYOUT", "\u57f7\u884c\u914d\u7f6e(L)"},
        {"IDK_DO_LAYOUT_KEY", new Integer(KeyEvent.VK_L)},
        {"IDS_DO_LAYOUT_TIP", "\u57f7\u884c\u63a7\u5236\u9805\u914d\u7f6e"},
        {"IDS_OPEN_DEPLOYED_SPEC", "\u958b\u555f\u5df2\u5b89\u88dd\u7684..."},
        {"IDK_OPEN_DEPLOYED_SPEC_KEY", new Integer(KeyEvent.VK_D)},
        {"IDS_OPEN_DEPLOYED_SPEC_TIP", "\u958b\u555f\u5df2\u5b89\u88dd\u7684\u5c0d\u8a71\u65b9\u584a"},
        {"IDS_SAVE_DEPLOYED_SPEC", "\u5b89\u88dd(I)"},
        {"IDK_SAVE_DEPLOYED_SPEC_KEY", new Integer(KeyEvent.VK_I)},
        {"IDS_SAVE_DEPLOYED_SPEC_TIP", "\u5b89\u88dd\u76ee\u524d\u7684\u5c0d\u8a71\u65b9\u584a"},
        {"IDS_UNDEPLOY_SPEC", "\u53d6\u6d88\u5b89\u88dd(U)..."},
        {"IDK_UNDEPLOY_SPEC_KEY", new Integer(KeyEvent.VK_U)},
        {"IDS_UNDEPLOY_SPEC_TIP", "\u79fb\u9664\u5df2\u5b89\u88dd\u7684\u5c0d\u8a71\u65b9\u584a"},

        {"IDS_RESET", "\u91cd\u8a2d\u7a97\u683c(R)"},
        {"IDK_RESET_KEY", new Integer(KeyEvent.VK_R)},
        {"IDS_RESET_TIP", "\u6e05\u9664\u76ee\u524d\u7684\u898f\u683c"},
        {"IDS_TEST_DLG", "\u9810\u89bd\u5c0d\u8a71\u65b9\u584a(V)..."},
        {"IDK_TEST_DLG_KEY", new Integer(KeyEvent.VK_V)},
        {"IDS_TEST_DLG_TIP", "\u9810\u89bd\u76ee\u524d\u7684\u5c0d\u8a71\u65b9\u584a\u898f\u683c"},

		{"IDS_EDIT_LOCATION", "\u7de8\u8f2f\u4f4d\u7f6e"},
		{"IDS_EDIT_SYNTAX_TEMPLATE", "\u7de8\u8f2f\u7bc4\u672c"},

        {"IDK_TOOLS_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDS_VIEW_TOOLBOX", "\u5de5\u5177\u8272\u677f(P)"},
        {"IDK_VIEW_TOOLBOX_KEY", new Integer(KeyEvent.VK_P)},
        {"IDS_VIEW_TOOLBOX_DESC", "\u6aa2\u8996\u5de5\u5177\u8272\u677f"},
        {"IDS_VIEW_TOOLBAR", "\u5de5\u5177\u5217(T)"},
        {"IDK_VIEW_TOOLBAR_KEY", new Integer(KeyEvent.VK_T)},
        {"IDS_VIEW_TOOLBAR_DESC", "\u6aa2\u8996\u5de5\u5177\u5217"},
        {"UI_BUILDER_SAVE_QUERY", "\u60a8\u8981\u5c07 UI \u5efa\u7acb\u5668\u7684\u5167\u5bb9\u5132\u5b58\u81f3 %s \u55ce\uff1f"},
        
        {"IDS_RECENTLY_USED", "\u6700\u8fd1\u4f7f\u7528(R)"},
		{"IDK_RECENTLY_USED_KEY", new Integer(KeyEvent.VK_R)},

		{"IDS_DEPLOYED", "\u5df2\u5b89\u88dd"},
		{"IDS_DIALOG_DEPLOYED", "\u4e0b\u6b21\u555f\u52d5 PASW Statistics \u6642\uff0c\u5c0d\u8a71\u65b9\u584a\u5c07\u51fa\u73fe\u5728\u529f\u80fd\u8868\u4e2d"},
		{"IDS_DIALOG_INSTALLED", "\u5c0d\u8a71\u65b9\u584a\u5b89\u88dd\u4f4d\u7f6e\uff1a\n%s\u3002"},
		{"IDS_UNINSTALL_MSG", "\u60a8\u5fc5\u9808\u91cd\u65b0\u555f\u52d5 PASW Statistics \u4ee5\u5b8c\u6210\u53d6\u6d88\u5b89\u88dd\u4f5c\u696d"},

        {"IDS_PROPERTY_LABEL", "\u6027\u8cea"},
        {"IDS_VALUE_LABEL", "\u6578\u503c"},
        {"IDS_IDENTIFIER", "\u8b58\u5225\u78bc"},

        {"IDS_DEF_SRC_TITLE", "\u8b8a\u6578\uff1a"},
        {"IDS_DEF_TGT_TITLE", "\u76ee\u6a19\u6e05\u55ae\uff1a"},
        {"IDS_DEF_BUTTON_TITLE", "\u6309\u9215..."},
        {"IDS_DEF_BROWSE_TITLE", "\u700f\u89bd..."},
        {"IDS_DEF_FSB_TITLE", "\u700f\u89bd\u5c0b\u627e\u6a94\u6848\uff1a"},
        {"IDS_DEF_CHKBOX_TITLE", "\u6838\u53d6\u65b9\u584a"},
        {"IDS_DEF_STATIC_TITLE", "\u975c\u614b\u6587\u5b57"},
        {"IDS_DEF_RADIO_GROUP_TITLE", "\u7d44\u5225\u6a19\u984c"},
        {"IDS_DEF_CHECKBOX_GROUP_TITLE", "\u7d44\u5225\u6a19\u984c"},
        {"IDS_DEF_GROUP_TITLE", "\u7d44\u5225\u6a19\u984c"},
        {"IDS_DEF_COMBO_TITLE", "\u7d44\u5408\u65b9\u584a\uff1a"},
        {"IDS_DEF_COMBO_ITEM", "\u9810\u8a2d\u9805\u76ee 1"},
        {"IDS_DEF_LISTBOX_TITLE", "\u6e05\u55ae\u65b9\u584a:"},
        {"IDS_DEF_LISTBOX_ITEM", "\u9810\u8a2d\u9805\u76ee 1"},
        {"IDS_RADIO1", "\u5713\u5f62\u6309\u9215 1"},
        {"IDS_RADIO1_TIP", "\u7b2c\u4e00\u500b\u5713\u5f62\u6309\u9215"},
        {"IDS_RADIO2", "\u5713\u5f62\u6309\u9215 2"},
        {"IDS_RADIO2_TIP", "\u7b2c\u4e8c\u500b\u5713\u5f62\u6309\u9215"},

        {"IDS_PROPERTY", "\u6027\u8cea"},
        {"IDS_VALUE", "\u6578\u503c"},

        {"IDS_LIST_TYPE", "\u76ee\u6a19\u6e05\u55ae\u985e\u578b"},
        {"IDS_SINGLE_ITEM", "\u55ae\u4e00\u9805\u76ee\u6e05\u55ae"},
        {"IDS_MULTI_ITEM", "\u591a\u500b\u9805\u76ee\u6e05\u55ae"},
        {"IDS_MULTI_ITEM_PROMPT", "\u5141\u8a31\u591a\u500b\u76ee\u6a19\u9805\u76ee"},
        {"IDS_DEFAULT_VALUE", "\u9810\u8a2d\u503c"},
        {"IDS_DLG_PROPS", "\u5c0d\u8a71\u65b9\u584a\u6027\u8cea"},
        {"IDS_CHECKBOX_PROPS", "\u6838\u53d6\u65b9\u584a\u6027\u8cea"},
        {"IDS_CHECKBOX_GROUP_PROPS", "\u6838\u53d6\u65b9\u584a\u7d44\u5225\u6027\u8cea"},
        {"IDS_ITEM_GROUP_PROPS", "\u9805\u76ee\u7fa4\u7d44\u6027\u8cea"},
        {"IDS_COMBO_PROPS", "\u7d44\u5408\u65b9\u584a\u6027\u8cea"},
        {"IDS_LIST_PROPS", "\u6e05\u55ae\u65b9\u584a\u5167\u5bb9"},
        {"IDS_EDIT_PROPS", "\u6587\u5b57\u63a7\u5236\u9805\u6027\u8cea"},
        {"IDS_NUMERIC_EDIT_PROPS", "\u6578\u76ee\u63a7\u5236\u9805\u6027\u8cea"},
        {"IDS_STATIC_PROPS", "\u975c\u614b\u6587\u5b57\u6027\u8cea"},
        {"IDS_RADIO_GROUP_PROPS", "\u5713\u5f62\u6309\u9215\u7d44\u5225\u6027\u8cea"},
        {"IDS_SRC_LIST_PROPS", "\u4f86\u6e90\u8b8a\u6578\u6e05\u55ae\u6027\u8cea"},
        {"IDS_TGT_LIST_PROPS", "\u76ee\u6a19\u8b8a\u6578\u6e05\u55ae\u6027\u8cea"},
        {"IDS_SUB_DLG_PROPS", "\u5b50\u5c0d\u8a71\u65b9\u584a\u6309\u9215\u6027\u8cea(P)"},
        {"IDS_FSB_PROPS", "\u6a94\u6848\u7cfb\u7d71\u700f\u89bd\u5668\u6027\u8cea"},
        {"IDK_PROPERTIES_KEY", new Integer(KeyEvent.VK_P)},

        {"IDS_SUB_DIALOG", "\u5b50\u5c0d\u8a71\u65b9\u584a"},
        {"IDS_MNEMONIC_KEY", "\u8a18\u61b6\u9375"},
        {"IDS_NESTED_GROUP", "\u5de2\u72c0\u7fa4\u7d44"},
        {"IDS_SELECT_TO_EDIT", "\u9078\u53d6\u4ee5\u7de8\u8f2f"},
        {"IDS_BUTTON_EDIT_ACTION", "..."},
        {"IDS_DEFINE_RADIOS", "\u5713\u5f62\u6309\u9215"},
        {"IDS_RADIO_DLG_TITLE", "\u5ee3\u64ad\u7d44\u5225\u6027\u8cea"},
        {"IDS_LIST_DLG_TITLE", "\u6e05\u55ae\u9805\u76ee\u6027\u8cea"},

        {"IDS_MANUAL_VALUES", "\u624b\u52d5\u5b9a\u7fa9\u7684\u6578\u503c(M)"},
        {"IDK_MANUAL_VALUES_KEY", new Integer(KeyEvent.VK_M)},
        {"IDS_LIST_SRC_VALUES", "\u4ee5\u76ee\u6a19\u6e05\u55ae\u63a7\u5236\u9805\u7684\u5167\u5bb9\u70ba\u57fa\u790e\u7684\u503c(V)"},
        {"IDK_LIST_SRC_VALUES_KEY", new Integer(KeyEvent.VK_V)},
        {"IDS_VAR_NAMES", "\u8b8a\u6578\u540d\u7a31(N)"},
        {"IDK_VAR_NAMES_KEY", new Integer(KeyEvent.VK_N)},
        {"IDS_VALUE_LABELS", "\u8b8a\u6578\u6a19\u8a18(L)"},
        {"IDK_VALUE_LABELS_KEY", new Integer(KeyEvent.VK_L)},
        {"IDS_CUSTOM_ATTR", "\u81ea\u8a02\u5c6c\u6027(C)"},
        {"IDK_CUSTOM_ATTR_KEY", new Integer(KeyEvent.VK_C)},
        {"IDS_TARGET_LIST_LABEL", "\u76ee\u6a19\u6e05\u55ae(T)\uff1a"},
        {"IDK_TARGET_LIST_LABEL_KEY", new Integer(KeyEvent.VK_T)},
        {"IDS_VALUES_BASED_ON", "\u6578\u503c\u57fa\u65bc:"},
        {"IDS_SYNTAX_LABEL", "\u8a9e\u6cd5(X):"},
        {"IDK_SYNTAX_LABEL_KEY", new Integer(KeyEvent.VK_X)},
        {"IDS_USE_VALUES_IN_SYNTAX", "\u5c07\u6578\u503c (\u975e\u6a19\u8a18) \u5beb\u5165\u8a9e\u6cd5(W)"},
        {"IDK_USE_VALUES_IN_SYNTAX_KEY", new Integer(KeyEvent.VK_W)},
        {"IDS_NO_TARGET_WARNING", "\u60a8\u5c0d\u8a71\u4e2d\u6c92\u6709\u8b58\u5225\u78bc %s \u7684\u76ee\u6a19\u6e05\u55ae\u3002"},
        {"IDS_SELECT_TO_EDIT", "(\u9078\u53d6\u4ee5\u7de8\u8f2f...)"},
        {"IDS_DEFINE_LIST", "\u6e05\u55ae\u9805\u76ee"},
        {"IDS_SELECT_TYPE", "\u6e05\u55ae\u65b9\u584a\u985e\u578b"},
        {"IDS_SINGLE_SELECT", "\u55ae\u9078"},
        {"IDS_MULTIPLE_SELECT", "\u8907\u9078"},
        {"IDS_CHECK_SELECT", "\u6838\u53d6\u65b9\u584a\u9078\u64c7"},

        {"IDS_BROWSE_HELP_TITLE", "\u627e\u51fa\u8aaa\u660e\u6a94\u6848"},
        {"IDS_BROWSE_PROP_TITLE", "\u627e\u51fa\u6027\u8cea\u6a94\u6848"},
        {"IDS_HTM_FILTER_TYPE", "HTML \u8f14\u52a9\u8aaa\u660e\u6a94\u6848"},

		{"IDS_TRANSFER_OP", "\u8b8a\u6578\u8f49\u63db"},
		{"IDS_MOVE_VARS", "\u79fb\u52d5\u8b8a\u6578"},
		{"IDS_COPY_VARS", "\u8907\u88fd\u8b8a\u6578"},

		{"IDS_CHECKED", "\u5df2\u52fe\u9078"},
		{"IDS_UNCHECKED", "\u672a\u52fe\u9078"},

        {"IDS_MENU_LOCATION", "\u529f\u80fd\u8868\u4f4d\u7f6e(M)"},
        {"IDS_MENU_LOCATION_TIP", "\u76ee\u6a19\u529f\u80fd\u8868\u4f4d\u7f6e"},
        {"IDK_MENU_LOCATION_KEY", new Integer(KeyEvent.VK_M)},

        {"IDS_SYNTAX_DIAGRAM", "\u8a9e\u6cd5\u7bc4\u672c"},
        {"IDS_SYNTAX_DIAGRAM_TIP", "\u5c0d\u8a71\u65b9\u584a\u8a9e\u6cd5\u7bc4\u672c(T)"},
        {"IDK_SYNTAX_DIAGRAM_KEY", new Integer(KeyEvent.VK_T)},

        {"IDS_CHECKBOX_TITLE", "\u6838\u53d6\u65b9\u584a\u6a19\u984c"},
        {"IDS_BUTTON_TITLE", "\u6309\u9215\u6a19\u984c"},
        {"IDS_BUTTON_TIP", "\u6309\u9215\u5de5\u5177\u63d0\u793a"},
        {"IDS_BUTTON_MNEMONIC_KEY", "\u6309\u9215\u8a18\u61b6\u9375"},

        {"IDS_TEXT_CONTENT_FIELD", "\u6587\u5b57\u5167\u5bb9"},
        {"IDS_VARIABLE_NAME", "\u8b8a\u6578\u540d\u7a31"},
        {"IDS_ANY", "\u4efb\u4f55"},
        {"IDS_NUMBER_TYPE_FIELD", "\u6578\u503c\u985e\u578b"},
        {"IDS_INTEGER", "\u6574\u6578"},
        {"IDS_NUMBER", "\u5be6\u6578"},
        {"IDS_MIN_VALUE", "\u6700\u5c0f\u503c"},
        {"IDS_MAX_VALUE", "\u6700\u5927\u503c"},
        {"IDS_BROWSER_TYPE", "\u700f\u89bd\u5668\u985e\u578b"},
        {"IDS_LOCATE_FILE", "\u627e\u51fa\u6a94\u6848"},
        {"IDS_LOCATE_FOLDER", "\u627e\u51fa\u8cc7\u6599\u593e"},
        {"IDS_FILE_SYSTEM_OP", "\u6a94\u6848\u7cfb\u7d71\u4f5c\u696d"},
        {"IDS_OPEN", "\u958b\u555f\u820a\u6a94"},
        {"IDS_SAVE", "\u5132\u5b58"},
        {"IDS_CHECKED_SYNTAX", "\u5df2\u6aa2\u67e5\u7684\u8a9e\u6cd5"},
        {"IDS_UNCHECKED_SYNTAX", "\u672a\u6aa2\u67e5\u7684\u8a9e\u6cd5"},
        {"IDS_TRUE", "True"},
        {"IDS_FALSE", "False"},

		{"IDS_IS_REQUIRED", "\u57f7\u884c\u6642\u5fc5\u8981\u9805"},
		{"IDS_VAR_FILTER", "\u8b8a\u6578\u904e\u6ffe"},

        {"IDS_SERVER", "\u4f3a\u670d\u5668"},
        {"IDS_CLIENT", "\u7528\u6236\u7aef"},
        {"IDS_FILE_SYSTEM_TYPE", "\u6a94\u6848\u7cfb\u7d71\u985e\u578b"},
        {"IDS_FILE_FILTER", "\u6a94\u6848\u904e\u6ffe"},

		{"IDS_MODELESS", "\u7121\u6a21\u5f0f" },

		{"IDS_ITALIC_VALUE", "2"},

        {"IDS_DUPLICATE_ID_WARNING", "\u5143\u7d20\u8b58\u5225\u78bc\u91cd\u8907\u3002\u8acb\u8f38\u5165\u552f\u4e00\u7684\u540d\u7a31\u3002"},
        {"IDS_MISSING_ID_WARNING", "\u5ef6\u4f38\u8b58\u5225\u78bc\u907a\u5931\u3002\u8acb\u8f38\u5165\u552f\u4e00\u7684\u540d\u7a31\u3002"},
        {"IDS_MISSING_EL_ID_WARNING", "\u907a\u6f0f\u5143\u7d20\u8b58\u5225\u78bc\u3002\u8acb\u8f38\u5165\u552f\u4e00\u7684\u540d\u7a31\u3002"},
        {"IDS_DISCARD_CHANGES_QUERY", "\u6b64\u52d5\u4f5c\u5c07\u653e\u68c4\u5c0d\u6240\u6709\u95dc\u65bc\u5c0d\u8a71\u65b9\u584a\u7684\u8b8a\u66f4\u3002\n\n" + "\u6309\u300c\u78ba\u5b9a\u300d\u7e7c\u7e8c\uff1f"},
        {"IDS_CLOSE_CHANGES_QUERY", "\u95dc\u9589\u300c\u81ea\u8a02\u5c0d\u8a71\u65b9\u584a\u5efa\u7acb\u5668\u300d\u5c07\u653e\u68c4\u5c0d\u6240\u6709\u95dc\u65bc\u5c0d\u8a71\u65b9\u584a\u7684\u8b8a\u66f4\u3002\n\n" + "\u6309\u300c\u78ba\u5b9a\u300d\u7e7c\u7e8c\uff1f"},
        {"IDS_ERROR_EXECUTING_DLG", "\u57f7\u884c\u5c0d\u8a71\u65b9\u584a\u767c\u751f\u932f\u8aa4"},
        {"IDS_ERROR_OPENING_DLG", "\u5728\u4e0b\u5217\u4f4d\u7f6e\u958b\u555f\u898f\u683c\u6642\u767c\u751f\u932f\u8aa4\uff1a"},
		{"IDS_ERROR_SAVING_DLG", "\u5132\u5b58\u5c0d\u8a71\u65b9\u584a\u898f\u683c\u6642\u767c\u751f\u932f\u8aa4\uff0c\u60a8\u5fc5\u9808\u6709\u90e8\u7f72\u76ee\u9304\u76f4\u63a5\u5beb\u5165\u7684\u6b0a\u9650\u3002"},
        {"IDS_NO_MENU_WARNING", "\u6c92\u6709\u6b64\u5c0d\u8a71\u65b9\u584a\u7684\u529f\u80fd\u8868\u4f4d\u7f6e\u3002 \u6c92\u6709\u529f\u80fd\u8868\u4f4d\u7f6e\u5247\u7121\u6cd5\u5b89\u88dd\u5c0d\u8a71\u65b9\u584a\u3002"},
        {"IDS_NO_TEMPLATE_WARNING", "\u6c92\u6709\u91dd\u5c0d\u9019\u500b\u5c0d\u8a71\u65b9\u584a\u5b9a\u7fa9\u7684\u8a9e\u6cd5\u7bc4\u672c\u3002\u6c92\u6709\u8a9e\u6cd5\u7bc4\u672c\u7121\u6cd5\u5b89\u88dd\u5c0d\u8a71\u65b9\u584a\u3002"},

		{"IDS_OVERWRITE_SPEC_QUERY", "\u5df2\u5b89\u88dd\u6b64\u540d\u7a31\u7684\u5c0d\u8a71\u65b9\u584a\u3002\n\n\u662f\u5426\u8981\u8986\u5beb\u5148\u524d\u7684\u7248\u672c\uff1f"},

		{"IDS_INVALID_MIN_MAX", "\u6700\u5c0f\u503c\u5fc5\u9808\u5c0f\u65bc\u6700\u5927\u503c\u3002" },

		// Strings to support the "install dialog" logic
		{"IDS_CANNOT_INSTALL_DIALOG", "\u7121\u6cd5\u5b89\u88dd\u5c0d\u8a71\u65b9\u584a"},
        {"IDS_NO_SYNTAX_TEMPLATE_MSG", "\u7121\u6cd5\u5b89\u88dd %s\uff0c\u539f\u56e0\u662f\u5176\u4e2d\u4e26\u7121\u6709\u6548\u7684\u300c\u8a9e\u6cd5\u7bc4\u672c\u300d\u3002\n\n" + "\u60a8\u8981\u5728\u300c\u81ea\u8a02\u5c0d\u8a71\u65b9\u584a\u5efa\u7acb\u5668\u300d\u4e2d\u958b\u555f\u6b64\u5c0d\u8a71\u65b9\u584a\u55ce\uff1f"},
        {"IDS_NO_MENU_LOCATION_MSG", "\u7121\u6cd5\u5b89\u88dd %s\uff0c\u539f\u56e0\u662f\u5176\u4e2d\u4e26\u7121\u6709\u6548\u7684\u529f\u80fd\u8868\u4f4d\u7f6e\u3002\n\n" + "\u60a8\u8981\u5728\u300c\u81ea\u8a02\u5c0d\u8a71\u65b9\u584a\u5efa\u7acb\u5668\u300d\u4e2d\u958b\u555f\u6b64\u5c0d\u8a71\u65b9\u584a\u55ce\uff1f"},
        {"IDS_ICON_TOO_LARGE", "\u5f71\u50cf\u904e\u5927\u3002 \u8acb\u9078\u53d6\u50cf\u7d20\u5927\u5c0f\u70ba 16x16 \u7684\u5f71\u50cf\u3002"},

        {"IDS_SAME_MENU_ITEM_WARNING", "\u5df2\u5b58\u5728\u4f4d\u7f6e\u548c\u529f\u80fd\u8868\u76f8\u540c\u7684\u5c0d\u8a71\u65b9\u584a\u3002\n\n" + "\u60a8\u8981\u53d6\u6d88\u5b89\u88dd\u73fe\u6709\u7684\u5c0d\u8a71\u65b9\u584a\u55ce\uff1f" },
        {"IDS_INSTALL_SPEC_ERROR", "\u7121\u6cd5\u5b89\u88dd\u81f3\u7279\u5b9a\u4f4d\u7f6e\u3002\n\n" + "\u8acb\u53c3\u95b1\u300c\u8aaa\u660e\u300d" },
        {"IDS_INVALID_DEFAULT", "\u7121\u6548\u7684\u9810\u8a2d\u503c"},
        {"IDS_MISSING_IMAGE_FILE", "\u627e\u4e0d\u5230\u5f71\u50cf\u6a94\u6848\uff1a\n%s" },
        {"IDS_BAD_PACKAGE_FILE", "\u7121\u6cd5\u5b89\u88dd %s\uff1a\u7121\u6548\u7684\u5957\u4ef6\u6a94\u6848" },
        {"IDS_CANT_MAKE_TEMP_FOLDER", "\u7121\u6cd5\u5efa\u7acb\u66ab\u5b58\u8cc7\u6599\u593e\uff1a\n%s" },

        /* Tool palette title and the name of each tool.
        */
        {"IDS_PALETTE_WIN_TITLE", "\u5de5\u5177"},
        {"IDS_CHECKBOX_TOOL", "\u6838\u53d6\u65b9\u584a"},
        {"IDS_CHECKBOX_GROUP_TOOL", "\u6838\u53d6\u65b9\u584a\u7d44\u5225"},
        {"IDS_COMBOBOX_TOOL", "\u7d44\u5408\u65b9\u584a"},
        {"IDS_DLG_TAB_TOOL", "\u7d22\u5f15\u6a19\u7c64\u63a7\u5236\u9805"},
        {"IDS_EDIT_TEXT_TOOL", "\u6587\u5b57\u63a7\u5236\u9805"},
        {"IDS_NUMBER_EDIT_TOOL", "\u6578\u76ee\u63a7\u5236\u9805"},
        {"IDS_LISTBOX_TOOL", "\u6e05\u55ae\u65b9\u584a"},
        {"IDS_RADIO_GROUP_TOOL", "\u5ee3\u64ad\u7d44\u5225"},
        {"IDS_SRC_LIST_TOOL", "\u4f86\u6e90\u6e05\u55ae"},
        {"IDS_STATIC_TEXT_TOOL", "\u975c\u614b\u6587\u5b57"},
        {"IDS_SUB_DLG_TOOL", "\u5b50\u5c0d\u8a71\u65b9\u584a\u6309\u9215"},
        {"IDS_TARGET_LIST_TOOL", "\u76ee\u6a19\u6e05\u55ae"},
        {"IDS_FILE_SYSTEM_BROWSER_TOOL", "\u6a94\u6848\u700f\u89bd\u5668"},
        {"IDS_ITEM_GROUP_TOOL", "\u9805\u76ee\u7fa4\u7d44"},

        /* Tool tip string for each tool.
        */
        {"IDS_CHECKBOX_TOOL_TIP", "\u6838\u53d6\u65b9\u584a\u63a7\u5236\u9805"},
        {"IDS_CHECKBOX_GROUP_TOOL_TIP", "\u6838\u53d6\u65b9\u584a\u63a7\u5236\u7684\u7d44\u5225"},
        {"IDS_COMBOBOX_TOOL_TIP", "\u7d44\u5408\u65b9\u584a\u63a7\u5236\u9805"},
        {"IDS_DLG_TAB_TOOL_TIP", "\u5c0d\u8a71\u65b9\u584a\u7d22\u5f15\u6a19\u7c64\u63a7\u5236\u9805"},
        {"IDS_EDIT_TEXT_TOOL_TIP", "\u6587\u5b57\u7de8\u8f2f\u63a7\u5236\u9805"},
        {"IDS_NUMBER_EDIT_TOOL_TIP", "\u6578\u503c\u7de8\u8f2f\u63a7\u5236\u9805"},
        {"IDS_LISTBOX_TOOL_TIP", "\u6e05\u55ae\u65b9\u584a\u63a7\u5236\u9805"},
        {"IDS_RADIO_GROUP_TOOL_TIP", "\u5713\u5f62\u6309\u9215\u7d44\u5225"},
        {"IDS_SRC_LIST_TOOL_TIP", "\u4f86\u6e90\u8b8a\u6578\u6e05\u55ae"},
        {"IDS_STATIC_TEXT_TOOL_TIP", "\u975c\u614b\u6587\u5b57\u63a7\u5236\u9805"},
        {"IDS_SUB_DLG_TOOL_TIP", "\u5b50\u5c0d\u8a71\u65b9\u584a\u6309\u9215\u63a7\u5236\u9805"},
        {"IDS_TARGET_LIST_TOOL_TIP", "\u76ee\u6a19\u8b8a\u6578\u6e05\u55ae"},
        {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "\u6a94\u6848\u7cfb\u7d71\u700f\u89bd\u5668"},
        {"IDS_ITEM_GROUP_TOOL_TIP", "\u7fa4\u7d44\u4e2d\u76f8\u95dc\u7684\u63a7\u5236\u9805"},
        {"IDK_CANVAS_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDK_PROPS_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},


		// Required Addon resources
		{"IDS_REQ_ADD_ONS_TITLE", "\u6240\u9700\u7684\u9644\u52a0\u7a0b\u5f0f"},
		{"IDS_CHECK_ALL_REQUIRED", "\u52fe\u9078\u6240\u6709\u6240\u9700\u7684\u9644\u52a0\u7a0b\u5f0f:"},

		{"IDS_R_PROGRAMMABILITY", "R Integration Plug-in"},
		{"IDS_PYTHON_PROGRAMMABILITY", "Python Integration Plug-in"},
		{"IDS_NONE", "\u7121"},

		// Locate function menu dialog
		{"IDS_MENU_ITEM_TITLE", "\u6a19\u984c(T)\uff1a"},
		{"IDK_MENU_ITEM_TITLE_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_LOCATE_MENU_DLG_TITLE", "\u529f\u80fd\u8868\u4f4d\u7f6e\uff1a"},

		{"IDS_DISPLAY_DIVIDER", "\u986f\u793a\u5206\u9694\u7b26\uff1a"},
		{"IDK_DISPLAY_DIVIDER_KEY", new Integer(KeyEvent.VK_D)},

		// Label for the top-level "Menus" combo box.
		{"IDS_SPSS_MENUS", "\u529f\u80fd\u8868(M)\uff1a"},
		{"IDK_SPSS_MENUS_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_ABOVE", "\u4e0a\u65b9"},
		{"IDS_BELOW", "\u4e0b\u65b9"},
		{"IDS_BOTH", "\u5169\u8005"},
		{"IDS_ADD", "\u65b0\u589e(A)"},
		{"IDK_ADD_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_MOVE_UP", "\u4e0a\u79fb(U)"},
		{"IDK_MOVE_UP_KEY", new Integer(KeyEvent.VK_U)},
		{"IDS_MOVE_DOWN", "\u4e0b\u79fb(O)"},
		{"IDK_MOVE_DOWN_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_DELETE", "\u522a\u9664(E)"},
		{"IDK_DELETE_KEY", new Integer(KeyEvent.VK_E)},

		// String used to prompt for image filename
		{"IDS_IMAGE", "\u5f71\u50cf\uff1a"},

		// Sample text used in the editing UI. This text helps users understand
		//  ambiguous UI elements.
		{"IDS_SAMPLE_VAR", "Variable"},
		{"IDS_SAMPLE_VALUE_LABEL", "\u6578\u503c\u8a3b\u89e3"},
		{"IDS_SAMPLE_ATTR", "\u5c6c\u6027"},
	
		// File Filters used with the package file open/save dialogs
		{"IDS_SAVE_CLEF_DLG_TITLE", "\u5132\u5b58\u5c0d\u8a71\u65b9\u584a\u898f\u683c"},
		{"IDS_OPEN_CLEF_DLG_TITLE", "\u958b\u555f\u5c0d\u8a71\u65b9\u584a\u898f\u683c"},
		{"IDS_PKG_FILE_DESC", "\u81ea\u8a02\u5c0d\u8a71\u65b9\u584a\u5c01\u5305\u6a94\u6848 (*.spd)"},
		{"IDS_BAD_CLEF_FILE_MSG", "\u8b80\u53d6\u81ea\u8a02\u5c0d\u8a71\u65b9\u584a\u898f\u683c\u6642\u767c\u751f\u932f\u8aa4"},

		// Formatted string used to display a description of the syntax diagram
		//    feature.
		{"IDS_SYNTAX_DIAGRAM_DESC", "\u5728\u4e0b\u65b9\u8f38\u5165\u8a9e\u6cd5\u7bc4\u672c\u3002\u8a9e\u6cd5\u7bc4\u672c\u53ef\u7528\u65bc\u7522\u751f\u5c0d\u8a71\u65b9\u584a\u7684\u8a9e\u6cd5\u3002\n" +
                                      "\u4f7f\u7528\u300c'%s\u300d\u7b26\u865f\u62ec\u4f4f\u7684\u76f8\u5c0d\u61c9\u63a7\u5236\u9805\u8b58\u5225\u78bc\uff0c\u8f38\u5165\u53ef\u53d6\u4ee3\u7684\u503c\u3002\n\n" +
                                      "\u4f8b\u5982\uff0c\u8a9e\u6cd5\u7bc4\u672c\u7684\u5176\u4e2d\u4e00\u884c\u53ef\u80fd\u5305\u542b\uff1a\n" + 
                                      "  /VARIABLES %svar_list%s\n" },
		{"IDS_SYNTAX_DIAGRAM_DESC2", "\u63d0\u793a\uff1a\u60a8\u53ef\u4ee5\u5f9e\u6240\u6709\u53ef\u7528\u63a7\u5236\u9805\u8b58\u5225\u7b26\u7684\u6e05\u55ae\u4e2d\u9078\u64c7\u8981\u63d2\u5165\u7684\u8b58\u5225\u7b26\uff0c\u65b9\u6cd5\u662f\u5c07\n" + 
                                    "\u6587\u5b57\u63d2\u88dc\u7b26\u865f\u653e\u7f6e\u5728\u8981\u63d2\u5165\u8b58\u5225\u7b26\u7684\u4f4d\u7f6e\uff0c\u7136\u5f8c\u540c\u6642\u6309\n<CTRL><SPACEBAR> \u9375\u3002" },
		
		{"IDS_FILTER_DLG_TITLE", "\u904e\u6ffe\u5668"},
		{"IDS_VAR_TYPE", "\u985e\u578b"},
		{"IDS_VAR_MEAS", "\u6e2c\u91cf\u6c34\u6e96"},
		{"IDS_VAR_SPECIAL", "\u7279\u6b8a"},

		{"IDS_NUMERIC", "\u6578\u503c (\u4e0d\u5305\u62ec\u65e5\u671f/\u6642\u9593)(N)"},
		{"IDK_NUMERIC_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_DATETIME", "\u65e5\u671f/\u6642\u9593(D)"},
		{"IDK_DATETIME_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_STRING", "\u5b57\u4e32(S)"},
		{"IDK_STRING_KEY", new Integer(KeyEvent.VK_S)},

		{"IDS_NOMINAL", "\u540d\u7fa9(M)"},
		{"IDK_NOMINAL_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_ORDINAL", "\u6b21\u5e8f\u7684(O)"},
		{"IDK_ORDINAL_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_SCALE", "\u5c3a\u5ea6(C)"},
		{"IDK_SCALE_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_MRVARS", "\u8907\u9078\u984c\u5206\u6790\u96c6(R)"},
		{"IDK_MRVARS_KEY", new Integer(KeyEvent.VK_R)},

		{"IDS_OPEN_DEPLOYED_DLG_TITLE", "\u958b\u555f\u5df2\u5b89\u88dd\u7684\u5c0d\u8a71\u65b9\u584a"},
		{"IDS_REMOVE_DEPLOYED_DLG_TITLE", "\u53d6\u6d88\u5b89\u88dd\u5c0d\u8a71\u65b9\u584a"},
		{"IDS_DEPLOYED_DIALOGS", "\u5df2\u5b89\u88dd\u7684\u5c0d\u8a71\u65b9\u584a(I)\uff1a"},
		{"IDK_DEPLOYED_DIALOGS_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_REMOVE_QUERY", "\u78ba\u5b9a\u8981\u53d6\u6d88\u5b89\u88dd %s \u5c0d\u8a71\u65b9\u584a\uff1f"},

		{"IDS_SAVE_AS_EXTERNAL", "\u5c07\u6b64\u5c0d\u8a71\u65b9\u584a\u5132\u5b58\u70ba\u5916\u90e8\u6a94\u6848"},
	
		// Strings use to open an image
		{"IDS_OPEN_IMAGE_TITLE", "\u5c0b\u627e\u5f71\u50cf"},
		{"IDS_IMAGE_FILE_DESC", "\u5f71\u50cf\u6a94 (*.png\uff1b*.gif)"},

		// Strings used by the file filter dialog
		{"IDS_FILE_FILTER_DLG_TITLE", "\u6a94\u6848\u904e\u6ffe"},
		{"IDS_ALL_FILE_TYPES", "\u6240\u6709\u6a94\u6848\u985e\u578b (*.*)(A)"},
		{"IDK_ALL_FILE_TYPES_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_DATA_FILE", "\u8cc7\u6599\u6a94 (*.sav)(D)"},
		{"IDK_DATA_FILE_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_CS_PLAN", "\u8907\u5408\u6a23\u672c\u898f\u5283 (*.csplan\uff1b*.csaplan)(C)"},
		{"IDK_CS_PLAN_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_OTHER", "\u5176\u4ed6(O)"},
		{"IDK_OTHER_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_SUFFIX", "\u5b57\u5c3e"},
		{"IDS_BAD_FILTER_WARNING", "\u7121\u6548\u7684\u6a94\u6848\u7be9\u9078\u300c%s\u300d\u3002\n\n" +
								 "\u6709\u6548\u7684\u6a94\u6848\u7be9\u9078\u5fc5\u9808\u4ee5\u300c*.\u300d\u958b\u982d\uff0c\u4e14\u5728\u53e5\u9ede" +
								 "\u5f8c\u9762\u5fc5\u9808\u81f3\u5c11\u5305\u542b\u4e00\u500b\u5b57\u5143\u3002\n\n" +
								 "\u53ef\u4f7f\u7528\u5206\u865f\u4f86\u6307\u5b9a\u5340\u9694\u591a\u500b\u7be9\u9078\u3002"},


		// Explains the asterisk marking a dialog that is not shown in the menus
		{"IDS_ASTERISK_DESC", "* \u7531\u65bc\u767c\u751f\u547d\u540d\u885d\u7a81\uff0c\u56e0\u6b64\u9019\u500b\u7248\u672c\u7684\u5c0d\u8a71\u65b9\u584a\u672a\u51fa\u73fe\u65bc\u61c9\u7528\u7a0b\u5f0f\u529f\u80fd\u8868\u3002" },


		{"IDS_BROWSE_BUTTON_TEXT", "\u700f\u89bd(B)..."},
		{"IDK_BROWSE_BUTTON_TEXT_KEY", new Integer(KeyEvent.VK_B)},

		// Strings used in the install/remove JOptionPane
		{"IDS_INSTALL_DIALOG", "\u5b89\u88dd\u5c0d\u8a71\u65b9\u584a"},
};
    
    /**
     * Slash-separated classpath-style folder path with no leading slash and with a trailing slash,
     * so a file name can be appended directly: IMAGES_DIR + "icon.png" yields the folder path
     * followed by icon.png with no separator to add. It is private and constant, and
     * getImageFolder is its only reader here.
     */
    private static final String IMAGES_DIR = "com/spss/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";  

    /**
     * Get the contents of the resource bundle.
     *
     * @return The contents as an array of arrays of Object. Each element of
     * the outer array is a key/value inner array where every even indexed
     * entry is the key and every odd indexed entry is the value.
     */
    @Override
	public Object[][] getContents() {
        // Hands back the shared static table itself rather than a copy. ListResourceBundle calls
        // this method lazily, on the first key lookup, and loads every pair into its own map in
        // array order, so a key listed twice ends up with the value of its later occurrence. Any
        // caller that writes into the returned array also changes the static table, and that
        // change is visible to any instance created afterwards. Each inner array must be exactly a
        // key and a value, and neither may be null, or the load fails.
        return sContents;
    }
    
	/**
	 * Get the default resource bundle name.
	 * 
	 * @return The default bundle name.
	 */
	public static String getDefaultResourceBundleName() {
		// Returns a constant literal that is not derived from this class's own name or package, so
		// moving or renaming the class does not change the returned value. The string already ends
		// in the zh_TW locale suffix. Passed to ResourceBundle.getBundle as a base name, it would
		// therefore have further locale suffixes appended to it during candidate lookup.
		return "com.spss.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_zh_TW";
	}
	
	/**
	 * Get the folder containing the builder images.
	 * 
	 * @return The folder location.
	 */
	public static String getImageFolder() {
		// Returns the IMAGES_DIR constant unchanged, so every call yields the same string. Callers
		// append an image file name to it directly, because the path already ends in a slash.
		return IMAGES_DIR;
	}
}
