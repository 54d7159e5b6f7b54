package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.ItemGroup;

/* Stand-in for the framework's PanelChildGroup: the elements that a panel lays out as its components. */
public class PanelChildGroup {
	public static final ItemGroup PANEL_COMPONENTS = new ItemGroup("panelComponents",
			"PropertiesPanel", "Tabs", "FieldAllocatorPanel", "ModelViewerPanel", "ManagedPanel", "SelectorPanel",
			"Anchor", "StaticText", "StaticImage", "SourceFieldsBrowser", "PropertiesSubPanel", "ToolbarItem",
			"ManagedUIElement", "ArrowButton", "ActionButton", "CheckBoxControl", "ComboBoxControl", "ListBoxControl",
			"RadioButtonGroupControl", "CheckBoxGroupControl", "SpinnerControl", "TextBoxControl",
			"PasswordBoxControl", "FieldValueTextBoxControl", "TextAreaControl", "SingleFieldChooserControl",
			"MultiFieldChooserControl", "TargetFieldChooserControl", "SingleFieldValueChooserControl",
			"ClientFileChooserControl", "ClientDirectoryChooserControl", "ServerFileChooserControl",
			"ServerDirectoryChooserControl", "StructurePanelControl", "TableControl", "PropertyControl",
			"RandomNumberControl");

	private PanelChildGroup() {
	}
}
