/*
 * Supplies the builder's user-interface text and keyboard bindings as a Java resource bundle, and
 * gives the classpath folder for its images. One static table of key/value rows is handed to
 * ListResourceBundle, which turns it into a lookup map the first time any key is requested.
 * Callers therefore read values through the standard ResourceBundle methods rather than reading
 * the table directly. They find the bundle by the base name the class reports about itself, and
 * they load images by appending file names to the folder path it returns. All shared state is
 * static and is set when the class initializes.
 */
package com.obvezo.builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values come back as Object. Rows whose keys start with IDK_ hold either an Integer key code or a
 * KeyStroke, so fetch them with getObject and cast; calling getString on those keys throws
 * ClassCastException. Every other row holds a String. Looking up a key that is not in the table
 * throws MissingResourceException. Text for other locales can be supplied by sibling classes named
 * with a locale suffix, such as BuilderResBundle_de. ResourceBundle.getBundle prefers such a class
 * and falls back to this one.
 */
public class BuilderResBundle extends ListResourceBundle
{
	/**
	 * Each row is a two-element array holding the key, then the value. The KeyStroke rows are
	 * built during class initialization with the platform menu shortcut modifier, so
	 * IDK_OPEN_SHORTCUT is Ctrl+O on Windows but Command+O on macOS. In a headless JVM,
	 * getMenuShortcutKeyMask throws HeadlessException, so loading this class there fails with
	 * ExceptionInInitializerError. Values containing %s need one argument per slot:
	 * IDS_SYNTAX_DIAGRAM_DESC has three, and the second and third wrap var_list in its sample
	 * line. When a key is repeated, the lookup map keeps the value from the last row that uses it.
	 */
	static Object[][] sContents =
	{
		// Global uibuilder ID strings
		{"IDS_UIBUILDER_TITLE", "Custom Dialog Builder"},
		{"IDS_UNTITLED", "(Untitled)"},


		{"IDS_EXT_NAME", "Dialog Name"},
		{"IDS_SUBDLG_ID", "Sub-dialog Name"},
		{"IDS_OK", "OK"},
		{"IDS_CANCEL", "Cancel"},
		{"IDS_HELP", "Help"},
		{"IDS_YES", "Yes"},
		{"IDS_NO", "No"},
		{"IDS_PROPERTIES", "Properties"},
		{"IDS_TITLE", "Title"},
		{"IDS_TIP", "ToolTip"},
		{"IDS_NAME", "Name"},
		{"IDS_SYNTAX", "Syntax"},
		{"IDS_REQUIRED_ADD_ONS", "Required Add-Ons"},

		{"IDS_HELPFILE", "Help File"},
		{"IDS_HELP_LINK", "Help Link"},
		{"IDS_WEBAPP_PROPERTIES", "Web Deployment Properties"},

		{"IDS_DEFAULT", 			"Default"},
		{"IDS_OPEN_SPEC", 			"Open a saved extension"},
		{"IDS_SAVE_SPEC", 			"Save the current extension"},
		{"IDS_SNAP_TO_GRID", 		"Snap To Grid"},
		{"IDK_SNAP_TO_GRID_KEY",    	new Integer(KeyEvent.VK_G)},
		{"IDS_SNAP_TO_GRID_TIP", 	"Snap controls to grid"},
		{"IDS_AUTO_LAYOUT", 		"Automatic Layout"},
		{"IDK_AUTO_LAYOUT_KEY", 	new Integer(KeyEvent.VK_A)},
		{"IDS_AUTO_LAYOUT_TIP", 	"Automatic layout of controls"},
		{"IDS_DO_LAYOUT",			"Perform Layout"},
		{"IDK_DO_LAYOUT_KEY",    	new Integer(KeyEvent.VK_L)},
		{"IDS_DO_LAYOUT_TIP",		"Perform control layout"},
		{"IDS_OPEN_DEPLOYED_SPEC",  	"Open Installed..."},
		{"IDK_OPEN_DEPLOYED_SPEC_KEY",  new Integer(KeyEvent.VK_D) },
		{"IDS_OPEN_DEPLOYED_SPEC_TIP",  "Open an installed dialog" },
		{"IDS_SAVE_DEPLOYED_SPEC",  "Install" },
		{"IDK_SAVE_DEPLOYED_SPEC_KEY",  new Integer(KeyEvent.VK_I) },
		{"IDS_SAVE_DEPLOYED_SPEC_TIP",  "Install the current dialog" },
		{"IDS_UNDEPLOY_SPEC",  "Uninstall..." },
		{"IDK_UNDEPLOY_SPEC_KEY",  new Integer(KeyEvent.VK_U) },
		{"IDS_UNDEPLOY_SPEC_TIP", "Remove an installed dialog" },

		{"IDS_RESET",				"Reset Canvas" },
		{"IDK_RESET_KEY",			new Integer(KeyEvent.VK_R) },
		{"IDS_RESET_TIP",			"Clear the current specification" },
		{"IDS_SYNTAX_DLG",			"Syntax Diagam Dialog" },
		{"IDK_SYNTAX_DLG_KEY",  	new Integer(KeyEvent.VK_S)},
		{"IDS_SYNTAX_DLG_TIP",		"Open the Syntax Diagam Dialog" },
		{"IDS_TEST_DLG",			"Preview Dialog..." },
		{"IDK_TEST_DLG_KEY",  		new Integer(KeyEvent.VK_V)},
		{"IDS_TEST_DLG_TIP",		"Preview the current dialog specification" },
		{"IDS_EDIT_LOCATION",		"Edit Location" },
		{"IDS_EDIT_SYNTAX_TEMPLATE","Edit Template" },

		{"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())  },
		{"IDS_VIEW_TOOLBOX",		"Tools Palette" },
		{"IDK_VIEW_TOOLBOX_KEY",  	new Integer(KeyEvent.VK_P)},
		{"IDS_VIEW_TOOLBOX_DESC",	"View Tools palette" },
		{"IDS_VIEW_TOOLBAR",		"Toolbar" },
		{"IDK_VIEW_TOOLBAR_KEY",  	new Integer(KeyEvent.VK_T)},
		{"IDS_VIEW_TOOLBAR_DESC",	"View toolbar" },
		{"IDS_VIEW_CELLS",			"Panel Cells" },
		{"IDK_VIEW_CELLS_KEY",  	new Integer(KeyEvent.VK_C)},
		{"IDS_VIEW_CELLS_DESC",		"View panel cells" },
		{"UI_BUILDER_SAVE_QUERY",		"Save contents of UI Builder to %s?"},
		{"IDS_RECENTLY_USED",		"Recently Used" },
		{"IDK_RECENTLY_USED_KEY",	new Integer(KeyEvent.VK_R)},
		{"IDS_DEPLOYED",				"installed" },
		{"IDS_DIALOG_DEPLOYED", 		"The dialog will appear in the menu the next time you start PASW Statistics"},
		{"IDS_DIALOG_INSTALLED", 		"Dialog installed to:\n%s."},
		{"IDS_UNINSTALL_MSG", 		"You must restart PASW Statistics to complete the uninstall"},
		{"IDS_FEATURE",				"Feature" },

		// Default Prefixes
		{"IDS_DEF_EXTENSION_NAME",		"dialog"},
		{"IDS_DEF_ID_PREFIX",			"item_"},
		{"IDS_DEF_CHECKBOX_PREFIX",		"checkbox_"},
		{"IDS_DEF_SRC_LIST_PREFIX", 	"source_list_"},
		{"IDS_DEF_TGT_LIST_PREFIX", 	"target_list_"},
		{"IDS_DEF_COMBO_PREFIX", 		"combobox_"},
		{"IDS_DEF_LISTBOX_PREFIX", 		"listbox_"},
		{"IDS_DEF_LISTITEM_PREFIX", 	"list_item_"},
		{"IDS_DEF_TEXTBOX_PREFIX", 		"text_control_"},
		{"IDS_DEF_NUMBERBOX_PREFIX", 	"number_control_"},
		{"IDS_DEF_STATIC_PREFIX", 		"static_text_"},
		{"IDS_DEF_ITEM_GROUP_PREFIX", 	"item_group_"},
		{"IDS_DEF_RADIO_GROUP_PREFIX", 	"radio_group_"},
		{"IDS_DEF_CHECKBOX_GROUP_PREFIX", "checkbox_group_"},
		{"IDS_DEF_FILE_BROWSER_PREFIX",	"file_browser_"},
		{"IDS_DEF_SUB_DLG_PREFIX", 		"sub_dialog_button_"},
		{"IDS_DEF_FILE_FILTER_PREFIX", 	"all_files_"},
		{"IDS_DEF_FIELD_GROUP_PREFIX", 	"field_group_"},

		{"IDS_DEFAULT_ID_PREFIX",		"item_"},

		{"IDS_PROPERTY_LABEL", 			"Property"},
		{"IDS_VALUE_LABEL", 			"Value"},
		{"IDS_IDENTIFIER", 				"Identifier"},

		{"IDS_DEF_SRC_TITLE", 			"Fields"},
		{"IDS_DEF_TGT_TITLE", 			"Target List"},
		{"IDS_DEF_BUTTON_TITLE", 		"Button..."},
		{"IDS_DEF_BROWSE_TITLE", 		"Browse..."},
		{"IDS_DEF_FSB_TITLE", 			"File"},
		{"IDS_DEF_CHKBOX_TITLE", 		"Check Box"},
		{"IDS_DEF_STATIC_TITLE", 		"Static Text"},
		{"IDS_DEF_RADIO_GROUP_TITLE", 	"Group Title"},
		{"IDS_DEF_CHECKBOX_GROUP_TITLE","Group Title"},
		{"IDS_DEF_GROUP_TITLE", 		"Group Title"},
		{"IDS_DEF_COMBO_TITLE", 		"Combo Box"},
		{"IDS_DEF_LIST_ITEM",			"Default item 1"},
		{"IDS_DEF_LISTBOX_TITLE", 		"List Box"},

		// Radio defaults
		{"IDS_RADIO1", 					"Radio button 1"},
		{"IDS_RADIO1_TIP", 				"First radio button"},
		{"IDS_RADIO2", 					"Radio button 2"},
		{"IDS_RADIO2_TIP", 				"Second radio button"},

		// ClefProperty
		{"IDS_PROPERTY", 				"Property"},
		{"IDS_VALUE", 					"Value"},

		// Target List Properties
		{"IDS_LIST_TYPE", 				"Target list type"},
		{"IDS_SINGLE_ITEM", 			"Single item list"},
		{"IDS_MULTI_ITEM", 				"Multiple item list"},
		{"IDS_MULTI_ITEM_PROMPT", 		"Allow multiple target items"},

		// Value Label Property Pane
		{"IDS_DEFAULT_VALUE", 			"Default Value"},

		// Dialog Properties
		{"IDS_DLG_PROPS", 				"Dialog Properties"},
		{"IDS_CHECKBOX_PROPS",	 		"Check Box Properties"},
		{"IDS_CHECKBOX_GROUP_PROPS",	 "Check Box Group Properties"},
		{"IDS_ITEM_GROUP_PROPS",	 	"Item Group Properties"},
		{"IDS_COMBO_PROPS", 			"Combo Box Properties"},
		{"IDS_LIST_PROPS", 				"List Box Properties"},
		{"IDS_EDIT_PROPS", 				"Text Control Properties"},
		{"IDS_NUMERIC_EDIT_PROPS", 		"Number Control Properties"},
		{"IDS_STATIC_PROPS", 			"Static Text Properties"},
		{"IDS_RADIO_GROUP_PROPS", 		"Radio Button Group Properties"},
		{"IDS_SRC_LIST_PROPS", 			"Source Variable List Properties"},
		{"IDS_TGT_LIST_PROPS", 			"Target Variable List Properties"},
		{"IDS_SUB_DLG_PROPS", 			"Sub-dialog Button Properties"},
		{"IDS_FSB_PROPS", 				"File System Browser Properties"},

	 	// Used in the Dialog Properties panels
		{"IDK_PROPERTIES_KEY", 			new Integer(KeyEvent.VK_P)},
	 	{"IDS_SUB_DIALOG", 				"Sub-dialog"},
	 	{"IDS_MNEMONIC_KEY", 			"Mnemonic Key"},
	 	{"IDS_NESTED_GROUP", 			"Nested Group"},
	 	{"IDS_SELECT_TO_EDIT", 			"Select to edit"},
	 	{"IDS_BUTTON_EDIT_ACTION", 		"..."},
	 	{"IDS_DEFINE_RADIOS", 			"Radio Buttons"},
	 	{"IDS_RADIO_DLG_TITLE", 		"Radio Group Properties"},
	 	{"IDS_LIST_DLG_TITLE", 			"List Item Properties"},

		// Used in property pane dialogs
		{"IDS_MANUAL_VALUES", 			"Manually defined values"},
		{"IDK_MANUAL_VALUES_KEY", 			new Integer(KeyEvent.VK_M)},
		{"IDS_LIST_SRC_VALUES", 		"Values based on the contents of a target list control"},
		{"IDK_LIST_SRC_VALUES_KEY", 		new Integer(KeyEvent.VK_V)},
		{"IDS_VAR_NAMES", 				"Variable Names"},
		{"IDK_VAR_NAMES_KEY", 				new Integer(KeyEvent.VK_N)},
		{"IDS_VALUE_LABELS", 			"Value Labels"},
		{"IDK_VALUE_LABELS_KEY", 			new Integer(KeyEvent.VK_L)},
    	{"IDS_CUSTOM_ATTR",  			"Custom Attribute"},
		{"IDK_CUSTOM_ATTR_KEY", 			new Integer(KeyEvent.VK_C)},
    	{"IDS_TARGET_LIST_LABEL",  		"Target List"},
		{"IDK_TARGET_LIST_LABEL_KEY", 			new Integer(KeyEvent.VK_T)},
    	{"IDS_VALUES_BASED_ON",  		"Values Based On:"},
    	{"IDS_SYNTAX_LABEL",  			"Syntax:"},
		{"IDK_SYNTAX_LABEL_KEY", 			new Integer(KeyEvent.VK_X)},
    	{"IDS_USE_VALUES_IN_SYNTAX",  	"Write the value (not the label) to the syntax"},
		{"IDK_USE_VALUES_IN_SYNTAX_KEY", 			new Integer(KeyEvent.VK_W)},

		{"IDS_NO_TARGET_WARNING",		"There is no Target List of the identifier %s in your dialog."},

		{"IDS_TABS",		"Tabs"},
		{"IDS_NO_TABS",		"No tabs"},
		{"IDS_MNEMONIC",	"Mnemonic"},
		{"IDS_SELECT_TO_EDIT",	"(Select to edit...)"},
		{"IDS_DEFINE_LIST", "List Items"},
		{"IDS_SELECT_TYPE", "List Box Type"},
	 	{"IDS_SINGLE_SELECT", "Single Select"},
	 	{"IDS_MULTIPLE_SELECT", "Multiple Select"},
	 	{"IDS_CHECK_SELECT", "Checkbox Select"},

	 	// file and directory choosers
	 	{"IDS_BROWSE_HELP_TITLE", "Locate Help File"},
	 	{"IDS_BROWSE_PROP_TITLE", "Locate Properties File"},
	 	{"IDS_HTM_FILTER_TYPE", "HTML Help Files"},
     	
     	{"IDS_TRANSFER_OP", "Variable Transfers"},
     	{"IDS_MOVE_VARS", "Move Variables"},
     	{"IDS_COPY_VARS", "Copy Variables"},
     	
     	{"IDS_CHECKED", "Checked"},
     	{"IDS_UNCHECKED", "Unchecked"},
     	{"IDS_MENU_LOCATION", "Menu Location"},
     	{"IDS_MENU_LOCATION_TIP", "Target menu location"},
		{"IDK_MENU_LOCATION_KEY", 	new Integer(KeyEvent.VK_M)},
     	{"IDS_SYNTAX_DIAGRAM", "Syntax Template"},
     	{"IDS_SYNTAX_DIAGRAM_TIP", "Dialog syntax template"},
		{"IDK_SYNTAX_DIAGRAM_KEY", 	new Integer(KeyEvent.VK_T)},

     	{"IDS_CHECKBOX_TITLE", 		"Checkbox Title"},
     	{"IDS_BUTTON_TITLE", 		"Button Title"},
     	{"IDS_BUTTON_TIP", 			"Button ToolTip"},
    	{"IDS_BUTTON_MNEMONIC_KEY", "Button Mnemonic Key"},
     	{"IDS_TEXT_CONTENT_FIELD", 	"Text Content"},
     	{"IDS_VARIABLE_NAME", 		"Variable Name"},
     	{"IDS_ANY", 				"Any"},
     	{"IDS_NUMBER_TYPE_FIELD", 	"Numeric Type"},
     	{"IDS_INTEGER", 			"Integer"},
     	{"IDS_NUMBER", 				"Real"},
     	{"IDS_MIN_VALUE", 			"Minimum Value"},
     	{"IDS_MAX_VALUE", 			"Maximum Value"},
     	{"IDS_BROWSER_TYPE", 		"Browser Type"},
     	{"IDS_LOCATE_FILE", 		"Locate File"},
     	{"IDS_LOCATE_FOLDER", 		"Locate Folder"},
     	{"IDS_FILE_SYSTEM_OP", 		"File System Operation"},

		// Menu Standard Items
		{"IDS_FILE", 				"File"},
		{"IDK_FILE_KEY", 				new Integer(KeyEvent.VK_F)},

		{"IDS_EDIT", 				"Edit"},
		{"IDK_EDIT_KEY", 				new Integer(KeyEvent.VK_E)},

		{"IDS_VIEW", 				"View"},
		{"IDK_VIEW_KEY", 				new Integer(KeyEvent.VK_V)},

		{"IDS_OPEN", 				"Open"},
		{"IDK_OPEN_KEY", 				new Integer(KeyEvent.VK_O)},
		{"IDK_OPEN_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())  },

		{"IDS_SAVE", 				"Save"},
		{"IDK_SAVE_KEY", 				new Integer(KeyEvent.VK_S)},
		{"IDK_SAVE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())  },

		{"IDS_SAVE_AS", 			"Save As"},
		{"IDK_SAVE_AS_KEY", 			new Integer(KeyEvent.VK_A)},

		{"IDS_CLOSE", 				"Close"},
		{"IDK_CLOSE_KEY", 				new Integer(KeyEvent.VK_C)},

		{"IDS_CHECKED_SYNTAX", 		"Checked Syntax"},
		{"IDS_UNCHECKED_SYNTAX", 	"Unchecked Syntax"},
		{"IDS_TRUE", 				"True"},
		{"IDS_FALSE", 				"False"},
		{"IDS_IS_REQUIRED", 		"Required for execution"},

		{"IDS_VAR_FILTER", 			"Variable Filter"},
		{"IDS_SERVER", 				"Server"},
		{"IDS_CLIENT", 				"Client"},
		{"IDS_FILE_SYSTEM_TYPE", 	"File System Type"},
		{"IDS_FILE_FILTER", 		"File Filter"},

		{"IDS_MODELESS", 			"Modeless"},
		{"IDS_BAD_ID_VALUE",		"Identifier value cannot contain whitespace"},

		{"IDS_LAYOUT",				"Layout"},
		{"IDS_FIELD",				"Field"},
		{"IDS_FIELD_LABEL",			"Field Label"},
		{"IDS_NEW", 					"New"},
		{"IDS_MOVE_UP", 				"Move Up"},
		{"IDS_MOVE_DOWN", 			"Move Down"},
		{"IDS_ITALIC_VALUE", 			"2"},

		{"IDS_DUPLICATE_ID_WARNING",	"Duplicate element identifier. Please enter a unique name."},
		{"IDS_MISSING_ID_WARNING",	"Missing dialog identifier. Please enter a unique name."},
		{"IDS_MISSING_EL_ID_WARNING",	"Missing element identifier. Please enter a unique name."},
		{"IDS_NO_SPACE_IN_ID_WARNING",	"Spaces are not allowed in identifier names.\nTry using underscores."},
		{"IDS_DISCARD_CHANGES_QUERY",	"This action will discard changes made to the dialog.\n\nOK to continue?"},
		{"IDS_CLOSE_CHANGES_QUERY",		"Closing the Custom Dialog Builder will discard changes made to the dialog.\n\nOK to continue?"},
		{"IDS_ERROR_EXECUTING_DLG",		"Error executing dialog"},
		{"IDS_ERROR_OPENING_DLG",		"Error opening specification at: "},
		{"IDS_ERROR_SAVING_DLG",		"Error saving dialog specification. You must have write permission to the deployment directory."},
		{"IDS_NO_MENU_WARNING",
			"There is no menu location for this dialog. Dialogs cannot be installed without a menu location."},
		{"IDS_NO_TEMPLATE_WARNING",
			"There is no Syntax Template defined for this dialog. Dialogs cannot be installed without a Syntax Template."},
		{"IDS_OVERWRITE_SPEC_QUERY",	"There is already a dialog by this name installed.\n\nDo you want to overwrite the previous version?"},
		{"IDS_INVALID_MIN_MAX",			"The minimum value must be less than the maximum value"},
		{"IDS_CANNOT_INSTALL_DIALOG",	"Cannot Install Dialog"},
		{"IDS_NO_SYNTAX_TEMPLATE_MSG",
			"%s cannot be installed because it does not have a valid Syntax Template.\n\nDo you want to open this dialog in the Custom Dialog Builder?"},
		{"IDS_NO_MENU_LOCATION_MSG",
			"%s cannot be installed because it does not have a valid menu location.\n\nDo you want to open this dialog in the Custom Dialog Builder?"},
		{"IDS_ICON_TOO_LARGE",
			"The image is too large. Please select an image that is 16x16 pixels in size."},
		{"IDS_SAME_MENU_ITEM_WARNING",
			"There is already a dialog with the same location and menu label.\n\nDo you want to uninstall the existing dialog?"},
		{"IDS_INSTALL_SPEC_ERROR",
			"Cannot install to the specified location(s).\n\nPlease see Help"},
		{"IDS_INVALID_DEFAULT",		"Invalid default value"},
		{"IDS_MISSING_IMAGE_FILE",  "Cannot locate image file:\n%s"},
		{"IDS_BAD_PACKAGE_FILE",  "Cannot install %s: Invalid package file"},
		{"IDS_CANT_MAKE_TEMP_FOLDER",  "Cannot create temporary folder:\n%s"},

		// Alert user that Target List reference was deleted
		{"IDS_DELETE_LINKED",	"The deleted Target List was referenced by another control.  Do you want to open the List Item Properties dialog for the referencing control?"},

		// validation messages
		{"IDS_REQUIRED_FIELD",	"Required field"},

		{"IDS_REMOVE_TAB_QUERY",	"This action will remove all controls on the selected tab. Press OK to continue"},
		{"IDS_FILE_EXIST_WARNING_MESSAGE",	"already exists. Do you want to replace it?"},

		// uibuilder palette
		{"IDS_PALETTE_WIN_TITLE",	"Tools"},

		// palette tool titles and tooltips
		{"IDS_CHECKBOX_TOOL",				"Check Box"},
		{"IDS_CHECKBOX_GROUP_TOOL",			"Check Box Group"},
 		{"IDS_COMBOBOX_TOOL",				"Combo Box"},
 		{"IDS_DLG_TAB_TOOL",				"Tab control"},
 		{"IDS_EDIT_TEXT_TOOL",				"Text control"},
 		{"IDS_NUMBER_EDIT_TOOL",			"Number control"},
 		{"IDS_LISTBOX_TOOL",				"List Box"},
 		{"IDS_RADIO_GROUP_TOOL",			"Radio Group"},
 		{"IDS_SRC_LIST_TOOL",				"Source List"},
 		{"IDS_STATIC_TEXT_TOOL",			"Static Text"},
 		{"IDS_SUB_DLG_TOOL",				"Sub-dialog Button"},
 		{"IDS_TARGET_LIST_TOOL",			"Target List"},
 		{"IDS_FILE_SYSTEM_BROWSER_TOOL",	"File Browser"},
 		{"IDS_ITEM_GROUP_TOOL",				"Item Group"},

		{"IDS_CHECKBOX_TOOL_TIP",				"Check Box control"},
		{"IDS_CHECKBOX_GROUP_TOOL_TIP",			"A group controlled by a check box"},
 		{"IDS_COMBOBOX_TOOL_TIP",				"Combo Box Control"},
 		{"IDS_DLG_TAB_TOOL_TIP",				"Dialog Tab Control"},
 		{"IDS_EDIT_TEXT_TOOL_TIP",				"Text Edit Control"},
 		{"IDS_NUMBER_EDIT_TOOL_TIP",			"Numeric Edit Control"},
 		{"IDS_LISTBOX_TOOL_TIP",				"List Box Control"},
 		{"IDS_RADIO_GROUP_TOOL_TIP",			"Radio Button Group"},
 		{"IDS_SRC_LIST_TOOL_TIP",				"Source Variable List"},
 		{"IDS_STATIC_TEXT_TOOL_TIP",			"Static Text Control"},
 		{"IDS_SUB_DLG_TOOL_TIP",				"Sub-dialog Button Control"},
 		{"IDS_TARGET_LIST_TOOL_TIP",			"Target Variable List"},
 		{"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP",	"File System Browser"},
 		{"IDS_ITEM_GROUP_TOOL_TIP",				"Controls associated in a group"},

 		{"IDK_CANVAS_SHORTCUT", 				KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
 		{"IDK_PROPS_SHORTCUT", 					KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

 		{"IDS_REQ_ADD_ONS_TITLE", 				"Required Add-Ons" },
 		{"IDS_CHECK_ALL_REQUIRED",				"Check all required add-ons:" },
 		{"IDS_R_PROGRAMMABILITY",				"R Integration Plug-in" },
 		{"IDS_PYTHON_PROGRAMMABILITY",			"Python Integration Plug-in" },
 		{"IDS_NONE",							"None" },

 		{"IDS_MENU_ITEM_TITLE",					"Title:" },
 		{"IDK_MENU_ITEM_TITLE_KEY",  			new Integer(KeyEvent.VK_T)},
 		{"IDS_LOCATE_MENU_DLG_TITLE",			"Menu Location" },
 		{"IDS_DISPLAY_DIVIDER", 				"Display a separator:" },
		{"IDK_DISPLAY_DIVIDER_KEY", 			new Integer(KeyEvent.VK_D)},
		{"IDS_SPSS_MENUS", 						"Menus:" },
		{"IDK_SPSS_MENUS_KEY", 					new Integer(KeyEvent.VK_M)},
		{"IDS_ABOVE", 							"Above" },
		{"IDS_BELOW", 							"Below" },
		{"IDS_BOTH", 							"Both" },
		{"IDS_ADD", 							"Add" },
		{"IDK_ADD_KEY", 						new Integer(KeyEvent.VK_A)},
		{"IDS_MOVE_UP", 						"Move Up" },
		{"IDK_MOVE_UP_KEY", 					new Integer(KeyEvent.VK_U)},
		{"IDS_MOVE_DOWN",	 					"Move Down" },
		{"IDK_MOVE_DOWN_KEY", 					new Integer(KeyEvent.VK_O)},
		{"IDS_DELETE", 							"Delete" },
		{"IDK_DELETE_KEY", 						new Integer(KeyEvent.VK_E)},
		{"IDS_CUT", 							"Cut" },
		{"IDS_COPY", 							"Copy" },
		{"IDS_PASTE", 							"Paste" },
		{"IDS_SELECTALL", 						"Select All" },
		{"IDS_IMAGE", 							"Image:" },

		{"IDS_SAMPLE_VAR", 						"Variable" },
		{"IDS_SAMPLE_VALUE_LABEL", 				"Value Label" },
		{"IDS_SAMPLE_ATTR", 					"Attribute" },
		{"IDS_SAVE_CLEF_DLG_TITLE",  				"Save Extension"},
		{"IDS_OPEN_CLEF_DLG_TITLE",  				"Open Extension"},
		{"IDS_PKG_FILE_DESC", 					"Custom dialog package files (*.cfe)" },
		{"IDS_UNJARRED_FILE_DESC", 				"Extension files (*.xml)" },

		// messages
		{"IDS_BAD_CLEF_FILE_MSG",	"Error reading custom dialog specification"},
		{"IDS_SYNTAX_DIAGRAM_DESC",	"Enter your syntax template below. The syntax template is used to generate syntax for your dialog.\n"+
									"Enter replaceable values using the corresponding control identifier enclosed within '%s' symbols.\n\n"+
									"For example, one line of a syntax template may contain:\n  /VARIABLES %svar_list%s\n"},
		{"IDS_SYNTAX_DIAGRAM_DESC2",	"Tip: You can select from a list of all available control identifiers to insert by positioning\n"+
				 						"the text caret where you would like to insert an identifier and then pressing the\n"+
				 						"<CTRL><SPACEBAR> keys together."},


     	{"IDS_FILTER_DLG_TITLE",  	"Filter"},
		{"IDS_VAR_TYPE",			"Type"},
		{"IDS_VAR_MEAS",			"Measurement Level"},
		{"IDS_VAR_SPECIAL",			"Special"},
		{"IDS_NUMERIC",				"Numeric (excluding Date/Time)"},
		{"IDK_NUMERIC_KEY",			new Integer(KeyEvent.VK_N)},
		{"IDS_DATETIME",			"Date/Time"},
		{"IDK_DATETIME_KEY",		new Integer(KeyEvent.VK_D)},
		{"IDS_STRING",				"String"},
		{"IDK_STRING_KEY",			new Integer(KeyEvent.VK_S)},
		{"IDS_NOMINAL",				"Nominal"},
		{"IDK_NOMINAL_KEY",			new Integer(KeyEvent.VK_M)},
		{"IDS_ORDINAL",				"Ordinal"},
		{"IDK_ORDINAL_KEY",			new Integer(KeyEvent.VK_O)},
		{"IDS_SCALE",				"Scale"},
		{"IDK_SCALE_KEY",			new Integer(KeyEvent.VK_C)},
		{"IDS_MRVARS",				"Multiple Response Sets"},
		{"IDK_MRVARS_KEY",			new Integer(KeyEvent.VK_R)},

 		{"IDS_OPEN_DEPLOYED_DLG_TITLE",  "Open Installed Extension"},
 		{"IDS_REMOVE_DEPLOYED_DLG_TITLE",  "Uninstall a Extension"},
 		{"IDS_DEPLOYED_DIALOGS",  "Installed Dialogs:"},
		{"IDK_DEPLOYED_DIALOGS_KEY",		new Integer(KeyEvent.VK_I)},
 		{"IDS_REMOVE_QUERY",  "Are you sure you want to uninstall the %s dialog?"},

     	{"IDS_SAVE_AS_EXTERNAL",  "Save this dialog as an external file"},

 		{"IDS_OPEN_IMAGE_TITLE",  "Locate an Image"},
 		{"IDS_IMAGE_FILE_DESC",  "Image files (*.png;*.gif)"},

     	{"IDS_FILE_FILTER_DLG_TITLE", 	"File Filter"},
		{"IDS_ALL_FILE_TYPES",    		"All File Types (*.*)"},
		{"IDK_ALL_FILE_TYPES_KEY",		new Integer(KeyEvent.VK_A)},
		{"IDS_DATA_FILE",    			"Data File (*.sav)"},
		{"IDK_DATA_FILE_KEY",			new Integer(KeyEvent.VK_D)},
		{"IDS_CS_PLAN",    				"Complex Sample Plan (*.csplan;*.csaplan)"},
		{"IDK_CS_PLAN_KEY",				new Integer(KeyEvent.VK_C)},
		{"IDS_OTHER",    				"Other"},
		{"IDK_OTHER_KEY",				new Integer(KeyEvent.VK_O)},
		{"IDS_SUFFIX",    				"Suffix"},
     	{"IDS_BAD_FILTER_WARNING", "Invalid file filter '%s'.\n\nValid file filters must begin with \"*.\" and contain at least one character after the period.\n\nMultiple filters may be specified separated by semi-colons."},
     	{"IDS_ASTERISK_DESC", "* This version of the dialog does not appear in the application menu because of a naming conflict."}, 


     	{"IDS_MANAGE_TABS_TITLE", "Tabs"},
     	{"IDS_BROWSE_BUTTON_TEXT", "Browse..."},
		{"IDK_BROWSE_BUTTON_TEXT_KEY", new Integer(KeyEvent.VK_B)},

     	{"IDS_INSTALL_DIALOG", "Install Dialog"},

     	{"IDS_BUTTON_EDIT_ACTION", "..."},
		{"IDK_BUTTON_EDIT_ACTION_KEY", new Integer(KeyEvent.VK_F2)},
	 	{"IDS_BUTTON_EDIT_ACTION_TOOLTIP", "Access cell information"},
     	
		// Control layout
     	{"IDS_APPLY", "Apply"},
     	{"IDS_CENTER", "Center"},
     	{"IDS_NORTH", "North"},
     	{"IDS_NORTH_EAST", "North-east"},
     	{"IDS_EAST", "East"},
     	{"IDS_SOUTH_EAST", "South-east"},
     	{"IDS_SOUTH", "South"},
     	{"IDS_SOUTH_WEST", "South-west"},
     	{"IDS_WEST", "West"},
     	{"IDS_NORTH_WEST", "North-west"},
     	{"IDS_PAGE_START", "Page start"},
     	{"IDS_PAGE_END", "Page end"},
     	{"IDS_LINE_START", "Line start"},
     	{"IDS_LINE_END", "Line end"},
     	{"IDS_FIRST_LINE_START", "First line start"},
     	{"IDS_FIRST_LINE_END", "First line end"},
     	{"IDS_LAST_LINE_START", "Last line start"},
     	{"IDS_LAST_LINE_END", "Last line end"},
     	{"IDS_HORIZONTAL", "Horizontal"},
     	{"IDS_VERTICAL", "Vertical"},
    	{"IDS_GRID_X", "Grid X:"},
		{"IDK_GRID_X_KEY", new Integer(KeyEvent.VK_X)},
    	{"IDS_GRID_Y", "Grid Y:"},
		{"IDK_GRID_Y_KEY", new Integer(KeyEvent.VK_Y)},
    	{"IDS_GRID_WIDTH", "Grid Width:"},
		{"IDK_GRID_WIDTH_KEY", new Integer(KeyEvent.VK_W)},
    	{"IDS_GRID_HEIGHT", "Grid Height:"},
		{"IDK_GRID_HEIGHT_KEY", new Integer(KeyEvent.VK_H)},
    	{"IDS_WEIGHT_X", "Weight X:"},
		{"IDK_WEIGHT_X_KEY", new Integer(KeyEvent.VK_E)},
    	{"IDS_WEIGHT_Y", "Weight Y:"},
		{"IDK_WEIGHT_Y_KEY", new Integer(KeyEvent.VK_I)},
    	{"IDS_ANCHOR", "Anchor:"},
		{"IDK_ANCHOR_KEY", new Integer(KeyEvent.VK_A)},
    	{"IDS_FILL", "Fill:"},
		{"IDK_FILL_KEY", new Integer(KeyEvent.VK_F)},
    	{"IDS_LEFT_INDENT", "Left:"},
		{"IDK_LEFT_KEY", new Integer(KeyEvent.VK_L)},
    	{"IDS_TOP_INDENT", "Top:"},
		{"IDK_TOP_KEY", new Integer(KeyEvent.VK_T)},
    	{"IDS_RIGHT_INDENT", "Right:"},
		{"IDK_RIGHT_KEY", new Integer(KeyEvent.VK_R)},
    	{"IDS_BOTTOM_INDENT", "Bottom:"},
		{"IDK_BOTTOM_KEY", new Integer(KeyEvent.VK_B)},
    	{"IDS_POS_AND_SIZE", "Position and Size"},
    	{"IDS_WEIGHT_AND_FILL", "Weight and Fill"},
    	{"IDS_INDENTATION", "Indentation"},
    	{"IDS_LAYOUT_DLG_TITLE", "Control Layout"},
	};


	/**
	 * Return the key/value pairs of this resource bundle
	 *
	 * @return Object[][] The resource contents
	 */
	@Override
	public Object [][] getContents()
	{
		// Returns the static array itself, not a copy. ListResourceBundle reads it once, when the
		// first lookup builds the map, so later edits to the array are not seen by a bundle
		// instance that has already been used. Locale-suffixed subclasses return their own tables,
		// and any keys they omit are resolved from this one through the parent chain.
		return sContents;
	}

    /**
	 * Return the name of this resource bundle
	 * (com.obvezo.builder.res.BuilderResBundle)
	 *
	 * @return String The name of the resource bundle class
	 */
 	public static String getDefaultResourceBundleName()
 	{
		// The name is taken from the class object rather than written as a literal, so it stays
		// correct if the class is renamed or moved. getBundle accepts this fully qualified class
		// name as a base name and then searches for locale-suffixed variants of it.
		return BuilderResBundle.class.getName();
 	}

    // location of source images
    private static final String IMAGES_DIR = "com/obvezo/builder/res/images/";

 	/**
	 * Get the images source folder for the uibuilder project
	 *
	 * @return String The name of the default images source folder
	 */
 	public static String getImageFolder()
 	{
 		// The path is relative to the classpath root, with no leading slash and with a trailing
 		// slash. Callers can therefore append a bare file name, for example "open.png", to get
 		// "com/obvezo/builder/res/images/open.png". That form suits ClassLoader.getResource. Passed
 		// to Class.getResource, it would instead resolve relative to the calling class's package.
 		return IMAGES_DIR;
 	}

}
