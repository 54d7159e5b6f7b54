/*
 * Supplies German texts, mnemonic key codes and keyboard shortcuts for the dialog builder screens
 * as a list-based resource bundle. All entries sit in one static two-column table: the first
 * column is the lookup key and the second is the value. getContents hands that table to
 * ListResourceBundle, which turns it into its own key map the first time a key is requested. Keys
 * starting with IDS_ hold strings, and keys starting with IDK_ hold either a boxed KeyEvent code
 * or a KeyStroke. Two static helpers give callers a bundle name and the folder of the builder's
 * images, and calling either one still initializes the class, which builds the table first.
 */
package com.obvezo.builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The class name ends in _de, the locale suffix that ResourceBundle.getBundle appends to a base
 * name when it searches for a German bundle. Values are plain Objects, so getObject returns
 * whatever type the table row holds. getString casts the value to String, so it throws
 * ClassCastException on the IDK_ entries; those need getObject and a cast to Integer or KeyStroke.
 * A key missing here is looked up in the parent bundle that getBundle links in. If no bundle in
 * the chain has the key, MissingResourceException is thrown.
 */
public class BuilderResBundle_de extends ListResourceBundle {

  // Note: this file is UTF-8 encoded.
  private static final String IMAGES_DIR
          = "com/spss/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";
  /**
   * Built once, when the class initializes. The KeyStroke entries call
   * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() at that point, so loading this bundle
   * needs a working AWT toolkit. In a headless JVM that call throws HeadlessException, and the
   * class then fails to load. The modifier follows the platform's menu shortcut key, for example
   * Ctrl on Windows and Command on macOS, so it is not fixed here. The int KeyEvent
   * constants box to Integer, which is how mnemonic keys are stored. Texts with %s are format
   * patterns, and callers supply one argument per %s. IDS_SYNTAX_DIAGRAM_DESC has three: two for
   * the delimiter symbol in the sentence, then two around var_list in the example line. That makes
   * four %s in total, so the caller must pass the delimiter for each of them in that order.
   * IDS_ITALIC_VALUE holds "2" as text rather than a label, so it must stay a parseable number.
   * The file is UTF-8, so umlauts must survive whatever encoding the build uses to compile it.
   */
  static Object[][] sContents = {
    {"IDS_UIBUILDER_TITLE", "Dialogfeld-Aufbau"},
    {"IDS_UNTITLED", "(Unbenannt)"},
    {"IDS_EXT_NAME", "Dialogfeld-Name"},
    {"IDS_SUBDLG_ID", "Unterdialogfeld-Name"},
    {"IDS_OK", "OK"},
    {"IDS_CANCEL", "Abbrechen"},
    {"IDS_PROPERTIES", "Eigenschaften"},
    {"IDS_TITLE", "Titel"},
    {"IDS_TIP", "QuickInfo"},
    {"IDS_NAME", "Name"},
    {"IDS_SYNTAX", "Syntax"},
    {"IDS_REQUIRED_ADD_ONS", "Erforderliche Add-Ons"},
    {"IDS_HELPFILE", "Hilfedatei"},
    {"IDS_WEBAPP_PROPERTIES", "Eigenschaften der Web-Bereitstellung"},
    {"IDS_DEFAULT", "Standard"},
    {"IDS_OPEN_SPEC", "Gespeichertes Dialogfeld öffnen"},
    {"IDS_SAVE_SPEC", "Aktuelles Dialogfeld speichern"},
    {"IDS_SNAP_TO_GRID", "Am Gitter fangen"},
    {"IDK_SNAP_TO_GRID_KEY", KeyEvent.VK_G},
    {"IDS_SNAP_TO_GRID_TIP", "Steuerlemente am Gitter fangen"},
    {"IDS_AUTO_LAYOUT", "Automatisches Layout"},
    {"IDK_AUTO_LAYOUT_KEY", KeyEvent.VK_A},
    {"IDS_AUTO_LAYOUT_TIP", "Automatisches Layout der Steuerelemente"},
    {"IDS_DO_LAYOUT", "Ausführungslayout"},
    {"IDK_DO_LAYOUT_KEY", KeyEvent.VK_L},
    {"IDS_DO_LAYOUT_TIP", "Ausführungssteuerlayout"},
    {"IDS_OPEN_DEPLOYED_SPEC", "Installiertes öffnen..."},
    {"IDK_OPEN_DEPLOYED_SPEC_KEY", KeyEvent.VK_I},
    {"IDS_OPEN_DEPLOYED_SPEC_TIP", "Installiertes Dialogfeld öffnen"},
    {"IDS_SAVE_DEPLOYED_SPEC", "Installieren"},
    {"IDK_SAVE_DEPLOYED_SPEC_KEY", KeyEvent.VK_I},
    {"IDS_SAVE_DEPLOYED_SPEC_TIP", "Aktuelles Dialogfeld installieren"},
    {"IDS_UNDEPLOY_SPEC", "Deinstallieren..."},
    {"IDK_UNDEPLOY_SPEC_KEY", KeyEvent.VK_D},
    {"IDS_UNDEPLOY_SPEC_TIP", "Installiertes Dialogfeld entfernen"},
    {"IDS_RESET", "Zeichenfläche zurücksetzen"},
    {"IDK_RESET_KEY", KeyEvent.VK_Z},
    {"IDS_RESET_TIP", "Aktuelle Spezifikation löschen"},
    {"IDS_TEST_DLG", "Dialogfeld-Vorschau..."},
    {"IDK_TEST_DLG_KEY", KeyEvent.VK_V},
    {"IDS_TEST_DLG_TIP", "Aktuelle Dialogfeld-Spezifikation in der Vorschau anzeigen"},
    {"IDS_EDIT_LOCATION", "Speicherort bearbeiten"},
    {"IDS_EDIT_SYNTAX_TEMPLATE", "Vorlage bearbeiten"},
    {"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
    {"IDS_VIEW_TOOLBOX", "Werkzeugpalette"},
    {"IDK_VIEW_TOOLBOX_KEY", KeyEvent.VK_P},
    {"IDS_VIEW_TOOLBOX_DESC", "Werkzeugpalette anzeigen"},
    {"IDS_VIEW_TOOLBAR", "Symbolleiste"},
    {"IDK_VIEW_TOOLBAR_KEY", KeyEvent.VK_S},
    {"IDS_VIEW_TOOLBAR_DESC", "Symbolleiste anzeigen"},
    {"UI_BUILDER_SAVE_QUERY", "Inhalt von UI Builder Viewer in %s speichern?"},
    {"IDS_RECENTLY_USED", "Zuletzt verwendet"},
    {"IDK_RECENTLY_USED_KEY", KeyEvent.VK_Z},
    {"IDS_DEPLOYED", "Installiert"},
    {"IDS_DIALOG_DEPLOYED", "Dieses Dialogfeld wird im Menü angezeigt, wenn Sie PASW Statistics das nächste Mal starten."},
    {"IDS_DIALOG_INSTALLED", "Dialogfeld installiert in:\n%s."},
    {"IDS_UNINSTALL_MSG", "Sie müssen PASW Statistics neu starten, um die Deinstallation abzuschließen."},
    {"IDS_PROPERTY_LABEL", "Eigenschaft"},
    {"IDS_VALUE_LABEL", "Wert"},
    {"IDS_IDENTIFIER", "ID"},
    {"IDS_DEF_SRC_TITLE", "Variablen:"},
    {"IDS_DEF_TGT_TITLE", "Zielliste:"},
    {"IDS_DEF_BUTTON_TITLE", "Schaltfläche..."},
    {"IDS_DEF_BROWSE_TITLE", "Durchsuchen..."},
    {"IDS_DEF_FSB_TITLE", "Nach Datei suchen:"},
    {"IDS_DEF_CHKBOX_TITLE", "Kontrollkästchen"},
    {"IDS_DEF_STATIC_TITLE", "Feststehender Text"},
    {"IDS_DEF_RADIO_GROUP_TITLE", "Gruppentitel"},
    {"IDS_DEF_CHECKBOX_GROUP_TITLE", "Gruppentitel"},
    {"IDS_DEF_GROUP_TITLE", "Gruppentitel"},
    {"IDS_DEF_COMBO_TITLE", "Kombifeld:"},
    {"IDS_DEF_COMBO_ITEM", "Standardeintrag 1"},
    {"IDS_DEF_LISTBOX_TITLE", "Listenfeld:"},
    {"IDS_DEF_LISTBOX_ITEM", "Standardobjekt 1"},
    {"IDS_RADIO1", "Optionsfeld 1"},
    {"IDS_RADIO1_TIP", "Erstes Optionsfeld"},
    {"IDS_RADIO2", "Optionsfeld 2"},
    {"IDS_RADIO2_TIP", "Zweites Optionsfeld"},
    {"IDS_PROPERTY", "Eigenschaft"},
    {"IDS_VALUE", "Wert"},
    {"IDS_LIST_TYPE", "Ziellistentyp"},
    {"IDS_SINGLE_ITEM", "Einzeleintragsliste"},
    {"IDS_MULTI_ITEM", "Mehrfacheintragsliste"},
    {"IDS_MULTI_ITEM_PROMPT", "Mehrere Zielitems zulassen"},
    {"IDS_DEFAULT_VALUE", "Standardwert"},
    {"IDS_DLG_PROPS", "Dialogfeld-Eigenschaften"},
    {"IDS_CHECKBOX_PROPS", "Kontrollkästchen-Eigenschaften"},
    {"IDS_CHECKBOX_GROUP_PROPS", "Kontrollkästchen-Gruppeneigenschaften"},
    {"IDS_ITEM_GROUP_PROPS", "Itemgruppen-Eigenschaften"},
    {"IDS_COMBO_PROPS", "Kombifeld-Eigenschaften"},
    {"IDS_LIST_PROPS", "Listenfeldeigenschaften"},
    {"IDS_EDIT_PROPS", "Text-Steuerelement-Eigenschaften"},
    {"IDS_NUMERIC_EDIT_PROPS", "Zahlen-Steuerelement-Eigenschaften"},
    {"IDS_STATIC_PROPS", "Eigenschaften feststehender Text"},
    {"IDS_RADIO_GROUP_PROPS", "Optionsfeldgruppen-Eigenschaften"},
    {"IDS_SRC_LIST_PROPS", "Quellenvariablenlisten-Eigenschaften"},
    {"IDS_TGT_LIST_PROPS", "Zielvariablenliste-Eigenschaften"},
    {"IDS_SUB_DLG_PROPS", "Unterdialogfeld-Schaltflächen-Eigenschaften"},
    {"IDS_FSB_PROPS", "Dateisystem-Browser-Eigenschaften"},
    {"IDK_PROPERTIES_KEY", KeyEvent.VK_E},
    {"IDS_SUB_DIALOG", "Unterdialogfeld"},
    {"IDS_MNEMONIC_KEY", "Kurztaste"},
    {"IDS_NESTED_GROUP", "Verschachtelte Gruppe"},
    {"IDS_SELECT_TO_EDIT", "Zum Bearbeiten auswählen"},
    {"IDS_BUTTON_EDIT_ACTION", "..."},
    {"IDS_DEFINE_RADIOS", "Optionsfelder"},
    {"IDS_RADIO_DLG_TITLE", "Optionsgruppen-Eigenschaften"},
    {"IDS_LIST_DLG_TITLE", "Listenobjekt-Eigenschaften"},
    {"IDS_MANUAL_VALUES", "Manuell definierte Werte"},
    {"IDK_MANUAL_VALUES_KEY", KeyEvent.VK_M},
    {"IDS_LIST_SRC_VALUES", "Werte basierend auf dem Inhalt einer Ziellistenkontrolle"},
    {"IDK_LIST_SRC_VALUES_KEY", KeyEvent.VK_W},
    {"IDS_VAR_NAMES", "Variablennamen"},
    {"IDK_VAR_NAMES_KEY", KeyEvent.VK_N},
    {"IDS_VALUE_LABELS", "Wertbeschriftungen"},
    {"IDK_VALUE_LABELS_KEY", KeyEvent.VK_B},
    {"IDS_CUSTOM_ATTR", "Benutzerdefiniertes Attribut"},
    {"IDK_CUSTOM_ATTR_KEY", KeyEvent.VK_A},
    {"IDS_TARGET_LIST_LABEL", "Zielliste"},
    {"IDK_TARGET_LIST_LABEL_KEY", KeyEvent.VK_Z},
    {"IDS_VALUES_BASED_ON", "Werte basierend auf:"},
    {"IDS_SYNTAX_LABEL", "Syntax:"},
    {"IDK_SYNTAX_LABEL_KEY", KeyEvent.VK_X},
    {"IDS_USE_VALUES_IN_SYNTAX", "Wert (nicht Beschriftung) in Syntax schreiben"},
    {"IDK_USE_VALUES_IN_SYNTAX_KEY", KeyEvent.VK_W},
    {"IDS_NO_TARGET_WARNING", "Ihr Dialogfeld enthält keine Zielliste des Bezeichners %s."},
    {"IDS_SELECT_TO_EDIT", "(Zum Bearbeiten auswählen...)"},
    {"IDS_DEFINE_LIST", "Listenobjekte"},
    {"IDS_SELECT_TYPE", "Listenfeldtyp"},
    {"IDS_SINGLE_SELECT", "Einzelauswahl"},
    {"IDS_MULTIPLE_SELECT", "Mehrfachauswahl"},
    {"IDS_CHECK_SELECT", "Auswahl über Kontrollkästchen"},
    {"IDS_BROWSE_HELP_TITLE", "Hilfedatei angeben"},
    {"IDS_BROWSE_PROP_TITLE", "Eigenschaftendatei angeben"},
    {"IDS_HTM_FILTER_TYPE", "HTML-Hilfedateien"},
    {"IDS_TRANSFER_OP", "Variablentransfers"},
    {"IDS_MOVE_VARS", "Variablen verschieben"},
    {"IDS_COPY_VARS", "Variablen kopieren"},
    {"IDS_CHECKED", "Markiert"},
    {"IDS_UNCHECKED", "Unmarkiert"},
    {"IDS_MENU_LOCATION", "Menüort"},
    {"IDS_MENU_LOCATION_TIP", "Zielmenüort"},
    {"IDK_MENU_LOCATION_KEY", KeyEvent.VK_M},
    {"IDS_SYNTAX_DIAGRAM", "Syntaxvorlage"},
    {"IDS_SYNTAX_DIAGRAM_TIP", "Dialogfeld-Syntaxvorlage"},
    {"IDK_SYNTAX_DIAGRAM_KEY", KeyEvent.VK_V},
    {"IDS_CHECKBOX_TITLE", "Kontrollkästchen-Titel"},
    {"IDS_BUTTON_TITLE", "Schaltflächen-Titel"},
    {"IDS_BUTTON_TIP", "Schaltflächen-QuickInfo"},
    {"IDS_BUTTON_MNEMONIC_KEY", "Schaltflächen-Kurztaste"},
    {"IDS_TEXT_CONTENT_FIELD", "Textinhalt"},
    {"IDS_VARIABLE_NAME", "Variablenname"},
    {"IDS_ANY", "Jede"},
    {"IDS_NUMBER_TYPE_FIELD", "Numerischer Typ"},
    {"IDS_INTEGER", "Ganzzahl"},
    {"IDS_NUMBER", "Real"},
    {"IDS_MIN_VALUE", "Minimum"},
    {"IDS_MAX_VALUE", "Maximum"},
    {"IDS_BROWSER_TYPE", "Browser-Typ"},
    {"IDS_LOCATE_FILE", "Datei angeben"},
    {"IDS_LOCATE_FOLDER", "Ordner angeben"},
    {"IDS_FILE_SYSTEM_OP", "Dateisystem-Vorgang"},
    {"IDS_OPEN", "Öffnen"},
    {"IDS_SAVE", "Speichern"},
    {"IDS_CHECKED_SYNTAX", "Markiert-Syntax"},
    {"IDS_UNCHECKED_SYNTAX", "Unmarkiert-Syntax"},
    {"IDS_TRUE", "Wahr"},
    {"IDS_FALSE", "Falsch"},
    {"IDS_IS_REQUIRED", "Erforderlich für Ausführung"},
    {"IDS_VAR_FILTER", "Variablenfilter"},
    {"IDS_SERVER", "Server"},
    {"IDS_CLIENT", "Client"},
    {"IDS_FILE_SYSTEM_TYPE", "Dateisystem-Typ"},
    {"IDS_FILE_FILTER", "Dateifilter"},
    {"IDS_MODELESS", "Ohne Modus"},
    {"IDS_ITALIC_VALUE", "2"},
    {"IDS_DUPLICATE_ID_WARNING", "Doppelte Elementen-ID. Geben Sie einen eindeutigen Namen an."},
    {"IDS_MISSING_ID_WARNING", "Fehlende Erweiterungs-ID. Geben Sie einen eindeutigen Namen ein."},
    {"IDS_MISSING_EL_ID_WARNING", "Fehlende Elementen-ID. Geben Sie einen eindeutigen Namen ein."},
    {"IDS_DISCARD_CHANGES_QUERY", "Durch diese Aktion gehen Änderungen am Dialogfeld verloren.\n\nFortfahren?"},
    {"IDS_CLOSE_CHANGES_QUERY", "Wenn Sie den Dialogfeld-Aufbau beenden, gehen Änderungen am Dialogfeld verloren.\n\nFortfahren?"},
    {"IDS_ERROR_EXECUTING_DLG", "Fehler bei Ausführung des Dialogfelds"},
    {"IDS_ERROR_OPENING_DLG", "Fehler beim Öffnen der Spezifikation unter"},
    {"IDS_ERROR_SAVING_DLG", "Fehler beim Speichern einer Dialogfeld-Spezifikation. Sie benötigen Schreibberechtigung für das Einsatzverzeichnis."},
    {"IDS_NO_MENU_WARNING", "Es wurde kein Menüort für dieses Dialogfeld definiert. Dialogfelder können nicht ohne Menüort installiert werden."},
    {"IDS_NO_TEMPLATE_WARNING", "Syntaxvorlage für dieses Dialogfeld nicht definiert. Dialogfelder können nicht ohne Syntaxvorlage installiert werden."},
    {"IDS_OVERWRITE_SPEC_QUERY", "Es ist bereits ein Dialogfeld mit diesem Namen installiert.\n\nVorhandene Version überschreiben?"},
    {"IDS_INVALID_MIN_MAX", "Das Minimum muss kleiner als das Maximum sein."},
    {"IDS_CANNOT_INSTALL_DIALOG", "Dialogfeld kann nicht installiert werden"},
    {"IDS_NO_SYNTAX_TEMPLATE_MSG", "%s kann nicht installiert werden, da es keine gültige Syntaxvorlage hat.\n\nWollen Sie dieses Dialogfeld im Dialogfeld-Aufbau öffnen?"},
    {"IDS_NO_MENU_LOCATION_MSG", "%s kann nicht installiert werden, da es keinen gültigen Menüort hat.\n\nWollen Sie dieses Dialogfeld im Dialogfeld-Aufbau öffnen?"},
    {"IDS_ICON_TOO_LARGE", "Das Bild ist zu groß. Wählen Sie ein Bild der Größe 16 x 16 Pixel."},
    {"IDS_SAME_MENU_ITEM_WARNING", "Es ist bereits ein Dialogfeld mit diesem Ort und diesem Menülabel vorhanden.\n\nMöchten Sie das vorhandene Dialogfeld deinstallieren?"},
    {"IDS_INSTALL_SPEC_ERROR", "Installation am angegebenen Ort nicht möglich.\n\nWeitere Informationen finden Sie in der Hilfe."},
    {"IDS_INVALID_DEFAULT", "Ungültiger Standardwert"},
    {"IDS_MISSING_IMAGE_FILE", "Kann Bilddatei nicht finden:\n%s"},
    {"IDS_BAD_PACKAGE_FILE", "%s kann nicht installiert werden: ungültige Paketdatei"},
    {"IDS_CANT_MAKE_TEMP_FOLDER", "Temporärer Ordner kann nicht erstellt werden:\n%s"},
    {"IDS_PALETTE_WIN_TITLE", "Werkzeuge"},
    {"IDS_CHECKBOX_TOOL", "Kontrollkästchen"},
    {"IDS_CHECKBOX_GROUP_TOOL", "Kontrollkästchen-Gruppe"},
    {"IDS_COMBOBOX_TOOL", "Kombifeld"},
    {"IDS_DLG_TAB_TOOL", "Registersteuerelement"},
    {"IDS_EDIT_TEXT_TOOL", "Text-Steuerelement"},
    {"IDS_NUMBER_EDIT_TOOL", "Zahlen-Steuerelement"},
    {"IDS_LISTBOX_TOOL", "Listenfeld"},
    {"IDS_RADIO_GROUP_TOOL", "Optionsgruppe"},
    {"IDS_SRC_LIST_TOOL", "Quellenliste"},
    {"IDS_STATIC_TEXT_TOOL", "Feststehender Text"},
    {"IDS_SUB_DLG_TOOL", "Unterdialogfeld-Schaltfläche"},
    {"IDS_TARGET_LIST_TOOL", "Zielliste"},
    {"IDS_FILE_SYSTEM_BROWSER_TOOL", "Datei-Browser"},
    {"IDS_ITEM_GROUP_TOOL", "Itemgruppe"},
    {"IDS_CHECKBOX_TOOL_TIP", "Kontrollkästchen-Steuerelement"},
    {"IDS_CHECKBOX_GROUP_TOOL_TIP", "Eine von einem Kontrollkästchen gesteuerte Gruppe"},
    {"IDS_COMBOBOX_TOOL_TIP", "Kombifeld-Steuerelement"},
    {"IDS_DLG_TAB_TOOL_TIP", "Dialogfeld-Registerkarten-Steuerelement"},
    {"IDS_EDIT_TEXT_TOOL_TIP", "Textbearbeitungs-Steuerelement"},
    {"IDS_NUMBER_EDIT_TOOL_TIP", "Numerisches Bearbeitungsfeld"},
    {"IDS_LISTBOX_TOOL_TIP", "Listenfeldkontrolle"},
    {"IDS_RADIO_GROUP_TOOL_TIP", "Optionsfeldgruppe"},
    {"IDS_SRC_LIST_TOOL_TIP", "Quellenvariablenliste"},
    {"IDS_STATIC_TEXT_TOOL_TIP", "Steuerelement feststehender Text"},
    {"IDS_SUB_DLG_TOOL_TIP", "Unterdialogfeld-Schaltflächen-Steuerelement"},
    {"IDS_TARGET_LIST_TOOL_TIP", "Zielvariablenliste"},
    {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "Dateisystem-Browser"},
    {"IDS_ITEM_GROUP_TOOL_TIP", "Einer Gruppe zugeordnete Steuerelemente"},
    {"IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
    {"IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
    {"IDS_REQ_ADD_ONS_TITLE", "Erforderliche Add-Ons"},
    {"IDS_CHECK_ALL_REQUIRED", "Alle erforderlichen Add-Ons aktivieren:"},
    {"IDS_R_PROGRAMMABILITY", "R-Integrations-Plugin"},
    {"IDS_PYTHON_PROGRAMMABILITY", "Python-Integrations-Plugin"},
    {"IDS_NONE", "Keine"},
    {"IDS_MENU_ITEM_TITLE", "Titel:"},
    {"IDK_MENU_ITEM_TITLE_KEY", KeyEvent.VK_T},
    {"IDS_LOCATE_MENU_DLG_TITLE", "Menüort"},
    {"IDS_DISPLAY_DIVIDER", "Anzeige einer Trennlinie:"},
    {"IDK_DISPLAY_DIVIDER_KEY", KeyEvent.VK_A},
    {"IDS_SPSS_MENUS", "Menüs:"},
    {"IDK_SPSS_MENUS_KEY", KeyEvent.VK_M},
    {"IDS_ABOVE", "Oberhalb"},
    {"IDS_BELOW", "Unterhalb"},
    {"IDS_BOTH", "Beide"},
    {"IDS_ADD", "Hinzufügen"},
    {"IDK_ADD_KEY", KeyEvent.VK_H},
    {"IDS_MOVE_UP", "Nach oben"},
    {"IDK_MOVE_UP_KEY", KeyEvent.VK_O},
    {"IDS_MOVE_DOWN", "Nach unten"},
    {"IDK_MOVE_DOWN_KEY", KeyEvent.VK_U},
    {"IDS_DELETE", "Löschen"},
    {"IDK_DELETE_KEY", KeyEvent.VK_L},
    {"IDS_IMAGE", "Bild:"},
    {"IDS_SAMPLE_VAR", "Variable"},
    {"IDS_SAMPLE_VALUE_LABEL", "Wertbeschriftung"},
    {"IDS_SAMPLE_ATTR", "Attribut"},
    {"IDS_SAVE_CLEF_DLG_TITLE", "Dialogfeld-Spezifikation speichern"},
    {"IDS_OPEN_CLEF_DLG_TITLE", "Dialogfeld-Spezifikation öffnen"},
    {"IDS_PKG_FILE_DESC", "Custom Dialog Package-Dateien (*.spd)"},
    {"IDS_BAD_CLEF_FILE_MSG", "Fehler beim Lesen einer benutzerdefinierten Dialogfeld-Spezifikation"},
    {"IDS_SYNTAX_DIAGRAM_DESC", "Geben Sie Ihre Syntaxvorlage unten ein. Die Syntaxvorlage wird verwendet, um Syntax für "
      + "Ihr Dialogfeld zu generieren.\n"
      +
      "Geben Sie austauschbare Werte über die entsprechenden Steuerelement-Kennzeichner, umgeben von" + " \"%s\"-Symbolen ein.\n\nZum Beispiel könnte eine Zeile einer Syntaxvorlage Folgendes enthalten:"
      + "\n" + "  /VARIABLES %svar_list%s\n"},
    {"IDS_SYNTAX_DIAGRAM_DESC2", "Tipp: Sie können aus einer Liste aller verfügbaren einzufügenden Steuerelement-Kennzeichner auswählen, indem Sie \n" + "das Textcaret dort positionieren, wo Sie einen Kennzeichner einfügen möchten, und dann die Tasten \n" + "<STRG><LEERTASTE> zusammen drücken."},
    {"IDS_FILTER_DLG_TITLE", "Filter"},
    {"IDS_VAR_TYPE", "Typ"},
    {"IDS_VAR_MEAS", "Messniveau"},
    {"IDS_VAR_SPECIAL", "Spezial"},
    {"IDS_NUMERIC", "Numerisch (ohne Datum/Uhrzeit)"},
    {"IDK_NUMERIC_KEY", KeyEvent.VK_N},
    {"IDS_DATETIME", "Datum/Uhrzeit"},
    {"IDK_DATETIME_KEY", KeyEvent.VK_D},
    {"IDS_STRING", "String"},
    {"IDK_STRING_KEY", KeyEvent.VK_S},
    {"IDS_NOMINAL", "Nominal"},
    {"IDK_NOMINAL_KEY", KeyEvent.VK_M},
    {"IDS_ORDINAL", "Ordinal"},
    {"IDK_ORDINAL_KEY", KeyEvent.VK_O},
    {"IDS_SCALE", "Metrisch"},
    {"IDK_SCALE_KEY", KeyEvent.VK_E},
    {"IDS_MRVARS", "Mehrfachantworten-Sets"},
    {"IDK_MRVARS_KEY", KeyEvent.VK_F},
    {"IDS_OPEN_DEPLOYED_DLG_TITLE", "Installiertes Dialogfeld öffnen"},
    {"IDS_REMOVE_DEPLOYED_DLG_TITLE", "Dialogfeld deinstallieren"},
    {"IDS_DEPLOYED_DIALOGS", "Installierte Dialogfelder:"},
    {"IDK_DEPLOYED_DIALOGS_KEY", KeyEvent.VK_I},
    {"IDS_REMOVE_QUERY", "Wollen Sie das Dialogfeld \"%s\" wirklich deinstallieren?"},
    {"IDS_SAVE_AS_EXTERNAL", "Dieses Dialogfeld als externe Datei speichern"},
    {"IDS_OPEN_IMAGE_TITLE", "Bild angeben"},
    {"IDS_IMAGE_FILE_DESC", "Bilddateien (*.png;*.gif)"},
    {"IDS_FILE_FILTER_DLG_TITLE", "Dateifilter"},
    {"IDS_ALL_FILE_TYPES", "Alle Dateitypen (*.*)"},
    {"IDK_ALL_FILE_TYPES_KEY", KeyEvent.VK_A},
    {"IDS_DATA_FILE", "Datendatei (*.sav)"},
    {"IDK_DATA_FILE_KEY", KeyEvent.VK_D},
    {"IDS_CS_PLAN", "Complex Sample Plan (*.csplan;*.csaplan)"},
    {"IDK_CS_PLAN_KEY", KeyEvent.VK_C},
    {"IDS_OTHER", "Andere"},
    {"IDK_OTHER_KEY", KeyEvent.VK_N},
    {"IDS_SUFFIX", "Suffix"},
    {"IDS_BAD_FILTER_WARNING", "Filter '%s' ungültig.\n\n"
      + "Gültige Filternamen beginnen mit \"*.\" und enthalten mindestens ein Zeichen nach dem Punkt.\n\n"
      + "Mehrere Filter müssen durch einen Strichpunkt getrennt angegeben werden."},
    {"IDS_ASTERISK_DESC", "* Diese Version des Dialogfelds wird aufgrund eines Namensgebungskonflikts nicht im Anwendungsmenü angezeigt."},
    {"IDS_BROWSE_BUTTON_TEXT", "Durchsuchen..."},
    {"IDK_BROWSE_BUTTON_TEXT_KEY", KeyEvent.VK_D},
    {"IDS_INSTALL_DIALOG", "Dialogfeld installieren"},
  };

  /**
   * ListResourceBundle calls this on the first lookup or key listing of a bundle instance and
   * copies each row into a hash map, then answers later lookups from that map. While copying, it
   * casts the first column to String and throws NullPointerException on a null key or value. If a
   * key occurs twice, the later row replaces the earlier one, so the order of rows in the table
   * decides which text is shown.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance of this class gets the
    // same rows. A write into one of its rows would change what any bundle instance sees if it
    // builds its map afterwards. Instances that have already built their map keep the value they
    // copied. The returned array is therefore best treated as read-only by anything other than
    // ListResourceBundle.
    return sContents;
  }

  /**
   * Calling this static method initializes the class under the Java class initialization rules.
   * That builds the table, including its toolkit calls, even though the method only returns a
   * constant. The name is dot-separated like a fully qualified class name, which is the form
   * ResourceBundle.getBundle takes as a base name. The returned string is a literal and is not
   * derived from this class's own package or name, so it has to be edited by hand if either of
   * them changes.
   */
  public static String getDefaultResourceBundleName() {
    // use package name dots instead of slashes
    return "com.spss.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_de";
  }

  /**
   * Returns the image folder as a slash-separated path with a trailing slash and no leading slash.
   * A caller builds an image location by appending just a file name, for example getImageFolder()
   * + "x.png". That no-leading-slash form is the one ClassLoader.getResource expects.
   * Class.getResource would instead read such a path relative to the calling class's package. Like
   * getDefaultResourceBundleName, calling this initializes the class and so builds the translation
   * table first.
   */
  public static String getImageFolder() {
    // The folder comes from the IMAGES_DIR constant and is not checked here, so whether an image
    // exists under it is only found out when a caller tries to load a file from that path.
    return IMAGES_DIR;
  }
}
