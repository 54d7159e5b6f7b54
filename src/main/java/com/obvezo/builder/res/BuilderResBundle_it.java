/*
 * Supplies Italian-language text, mnemonic keys and keyboard shortcuts for a dialog-building tool
 * through Java's ListResourceBundle mechanism. All entries live in one static two-column table,
 * sContents, where each row pairs a String key with its value. getContents hands that table to the
 * ListResourceBundle base class, which then answers getObject and getString lookups from it. Keys
 * prefixed IDS_ hold strings, some of them String.format patterns with %s placeholders, while IDK_
 * keys hold either an Integer virtual key code or a KeyStroke. Two static helpers return fixed
 * strings, a bundle name and an image folder path, without touching the table.
 */
package com.obvezo.builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * This class is the resource bundle for Custom Dialog Builder (an Italian
 * version). <br>
 * <br>
 * IDS = string, IDK = key
 * 
 */

public class BuilderResBundle_it extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this to get its key/value pairs and builds its internal lookup from
	 * them on first use, so every row must be a two-element array whose first element is a String
	 * key. Because the values are of mixed types, getString works only for string-valued entries.
	 * The IDK_ entries must be read with getObject and cast to Integer or KeyStroke; calling
	 * getString on them raises ClassCastException.
	 */
	@Override
	public Object[][] getContents() {
		// The static array is returned directly rather than copied, so every instance of this
		// bundle reads the same rows. sContents is package-visible and not final, so it must stay
		// unmodified for lookups to match the table written below.
		return sContents;
	}


	/**
	 * Being static, this can be called without creating or loading a bundle instance. It returns a
	 * fixed literal and does not derive anything from this class's own package name or from the
	 * current locale.
	 */
	public static String getDefaultResourceBundleName() {
		// The returned name already carries the _it locale suffix. Anything that resolves it by
		// name therefore asks for that exact Italian-suffixed name, rather than a base name from
		// which a locale variant would be chosen.
		return "com.spss.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_it";
	}


	/**
	 * Static and independent of the bundle contents, so image lookups can be prepared before any
	 * resource bundle is loaded.
	 */
	public static String getImageFolder() {
		// Delegates to the constant so the folder path is defined in one place. For example,
		// getImageFolder() + "icon.png" gives the folder path followed directly by icon.png,
		// because the constant already ends with a slash.
		return IMAGES_DIR;
	}

	/**
	 * Each row is {key, value}, and the KeyEvent.VK_ constants are autoboxed to Integer. The three
	 * KeyStroke rows pair a letter with Toolkit's menu-shortcut modifier, which is Ctrl on most
	 * platforms and Command on macOS. These Toolkit calls run during class initialization; in a
	 * headless environment getMenuShortcutKeyMask throws HeadlessException, so the class fails to
	 * load there. Strings containing %s are String.format patterns, and the caller must supply one
	 * argument per placeholder. IDS_SYNTAX_DIAGRAM_DESC has three, so formatting it with "#" three
	 * times yields '#' and "/VARIABLES #var_list#".
	 */
	static Object[][] sContents = { { "IDS_UIBUILDER_TITLE", "Generatore di finestre di dialogo personalizzate" }, {
			"IDS_UNTITLED", "(Senza titolo)" }, { "IDS_EXT_NAME", "Finestra di dialogo" }, { "IDS_SUBDLG_ID",
			"Nome sotto-finestra" }, { "IDS_OK", "OK" }, { "IDS_CANCEL", "Annulla" }, { "IDS_PROPERTIES", "Proprietà" }, {
			"IDS_TITLE", "Titolo" }, { "IDS_TIP", "Suggerimento" }, { "IDS_NAME", "Nome" }, { "IDS_SYNTAX", "Sintassi" },
			{ "IDS_REQUIRED_ADD_ONS", "Componenti aggiuntivi richiesti" }, { "IDS_HELPFILE", "File di Aiuto" }, {
					"IDS_WEBAPP_PROPERTIES", "Proprietà implementazione sul Web" }, { "IDS_DEFAULT",
					"Impostazione predefinita" }, { "IDS_OPEN_SPEC", "Apri finestra di dialogo salvata" }, {
					"IDS_SAVE_SPEC", "Salva finestra di dialogo corrente" }, { "IDS_SNAP_TO_GRID", "Blocca sulla griglia" }, {
					"IDK_SNAP_TO_GRID_KEY", KeyEvent.VK_G }, { "IDS_SNAP_TO_GRID_TIP", "Blocca controlli sulla griglia" }, {
					"IDS_AUTO_LAYOUT", "Layout automatico" }, { "IDK_AUTO_LAYOUT_KEY", KeyEvent.VK_A }, {
					"IDS_AUTO_LAYOUT_TIP", "Layout automatico dei controlli" }, { "IDS_DO_LAYOUT", "Esegui layout" }, {
					"IDK_DO_LAYOUT_KEY", KeyEvent.VK_L }, { "IDS_DO_LAYOUT_TIP", "Esegui layout controlli" }, {
					"IDS_OPEN_DEPLOYED_SPEC", "Apri installata..." }, { "IDK_OPEN_DEPLOYED_SPEC_KEY", KeyEvent.VK_A }, {
					"IDS_OPEN_DEPLOYED_SPEC_TIP", "Apre una finestra di dialogo installata" }, {
					"IDS_SAVE_DEPLOYED_SPEC", "Installa" }, { "IDK_SAVE_DEPLOYED_SPEC_KEY", KeyEvent.VK_I }, {
					"IDS_SAVE_DEPLOYED_SPEC_TIP", "Installa la finestra di dialogo corrente" }, {
					"IDS_UNDEPLOY_SPEC", "Disinstalla..." }, { "IDK_UNDEPLOY_SPEC_KEY", KeyEvent.VK_D }, {
					"IDS_UNDEPLOY_SPEC_TIP", "Rimuove una finestra di dialogo installata" }, { "IDS_RESET",
					"Reimposta disegni" }, { "IDK_RESET_KEY", KeyEvent.VK_R }, { "IDS_RESET_TIP",
					"Cancella la specifica corrente" }, { "IDS_TEST_DLG", "Anteprima finestra di dialogo..." }, {
					"IDK_TEST_DLG_KEY", KeyEvent.VK_N }, { "IDS_TEST_DLG_TIP",
					"Visualizza in anteprima la specifica della finestra di dialogo corrente" }, {
					"IDS_EDIT_LOCATION", "Modifica posizione" }, { "IDS_EDIT_SYNTAX_TEMPLATE", "Modifica modello" }, {
					"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "IDS_VIEW_TOOLBOX",
					"Tavolozza strumenti" }, { "IDK_VIEW_TOOLBOX_KEY", KeyEvent.VK_T }, { "IDS_VIEW_TOOLBOX_DESC",
					"Visualizza tavolozza strumenti" }, { "IDS_VIEW_TOOLBAR", "Barra degli strumenti" }, {
					"IDK_VIEW_TOOLBAR_KEY", KeyEvent.VK_B }, { "IDS_VIEW_TOOLBAR_DESC",
					"Visualizza barra degli strumenti" }, { "UI_BUILDER_SAVE_QUERY",
					"Salvare il contenuto del Generatore di interfacce utente in %s?" }, {
					"IDS_RECENTLY_USED", "Di uso recente" }, { "IDK_RECENTLY_USED_KEY", KeyEvent.VK_R }, {
					"IDS_DEPLOYED", "installata" }, { "IDS_DIALOG_DEPLOYED",
					"La finestra di dialogo verrà visualizzata nel menu al successivo avvio di PASW Statistics" }, {
					"IDS_DIALOG_INSTALLED", "Finestra di dialogo installata in:\n%s." }, { "IDS_UNINSTALL_MSG",
					"È necessario riavviare PASW Statistics per completare la disinstallazione" }, {
					"IDS_PROPERTY_LABEL", "Proprietà" }, { "IDS_VALUE_LABEL", "Valore" }, { "IDS_IDENTIFIER",
					"Identificatore" }, { "IDS_DEF_SRC_TITLE", "Variabili:" }, { "IDS_DEF_TGT_TITLE",
					"Lista di destinazione:" }, { "IDS_DEF_BUTTON_TITLE", "Pulsante..." }, { "IDS_DEF_BROWSE_TITLE",
					"Sfoglia" }, { "IDS_DEF_FSB_TITLE", "Cerca file:" }, { "IDS_DEF_CHKBOX_TITLE",
					"Casella di controllo" }, { "IDS_DEF_STATIC_TITLE", "Test statico" }, {
					"IDS_DEF_RADIO_GROUP_TITLE", "Titolo di gruppo" }, { "IDS_DEF_CHECKBOX_GROUP_TITLE",
					"Titolo di gruppo" }, { "IDS_DEF_GROUP_TITLE", "Titolo gruppo" }, { "IDS_DEF_COMBO_TITLE",
					"Casella combinata:" }, { "IDS_DEF_COMBO_ITEM", "Elemento predefinito 1" }, {
					"IDS_DEF_LISTBOX_TITLE", "Casella di riepilogo:" }, { "IDS_DEF_LISTBOX_ITEM",
					"Elemento predefinito 1" }, { "IDS_RADIO1", "Pulsante di opzione 1" }, { "IDS_RADIO1_TIP",
					"Primo pulsante di opzione" }, { "IDS_RADIO2", "Pulsante di opzione 2" }, { "IDS_RADIO2_TIP",
					"Secondo pulsante di opzione" }, { "IDS_PROPERTY", "Proprietà" }, { "IDS_VALUE", "Valore" }, {
					"IDS_LIST_TYPE", "Tipo lista di destinazione" }, { "IDS_SINGLE_ITEM", "Lista elementi singoli" }, {
					"IDS_MULTI_ITEM", "Lista elementi multipli" }, { "IDS_MULTI_ITEM_PROMPT",
					"Consenti elementi di destinazione multipli" }, { "IDS_DEFAULT_VALUE", "Valore predefinito" }, {
					"IDS_DLG_PROPS", "Proprietà finestra di dialogo" }, { "IDS_CHECKBOX_PROPS",
					"Proprietà casella di controllo" }, { "IDS_CHECKBOX_GROUP_PROPS",
					"Proprietà gruppo casella di controllo" }, { "IDS_ITEM_GROUP_PROPS",
					"Proprietà gruppo di elementi" }, { "IDS_COMBO_PROPS", "Proprietà casella combinata" }, {
					"IDS_LIST_PROPS", "Proprietà casella di riepilogo" }, { "IDS_EDIT_PROPS",
					"Proprietà controllo di testo" }, { "IDS_NUMERIC_EDIT_PROPS", "Proprietà controllo numerico" }, {
					"IDS_STATIC_PROPS", "Proprietà Testo statico" }, { "IDS_RADIO_GROUP_PROPS",
					"Proprietà gruppo pulsante di opzione" }, { "IDS_SRC_LIST_PROPS",
					"Proprietà Elenco di variabili sorgente" }, { "IDS_TGT_LIST_PROPS",
					"Proprietà Elenco di variabili destinazione" }, { "IDS_SUB_DLG_PROPS",
					"Proprietà pulsante sotto-finestra" }, { "IDS_FSB_PROPS", "Proprietà browser di file system" }, {
					"IDK_PROPERTIES_KEY", KeyEvent.VK_P }, { "IDS_SUB_DIALOG", "Sotto-finestra" }, { "IDS_MNEMONIC_KEY",
					"Tasto di scelta" }, { "IDS_NESTED_GROUP", "Gruppo nidificato" }, { "IDS_SELECT_TO_EDIT",
					"Seleziona per modificare" }, { "IDS_BUTTON_EDIT_ACTION", "..." }, { "IDS_DEFINE_RADIOS",
					"Pulsanti di opzione" }, { "IDS_RADIO_DLG_TITLE", "Proprietà gruppo pulsanti di opzione" }, {
					"IDS_LIST_DLG_TITLE", "Proprietà voci di elenco" }, { "IDS_MANUAL_VALUES",
					"Valori definiti manualmente" }, { "IDK_MANUAL_VALUES_KEY", KeyEvent.VK_M }, {
					"IDS_LIST_SRC_VALUES",
					"Valori basati sul contenuto di un controllo elenco di destinazione" }, {
					"IDK_LIST_SRC_VALUES_KEY", KeyEvent.VK_V }, { "IDS_VAR_NAMES", "Nomi di variabili" }, {
					"IDK_VAR_NAMES_KEY", KeyEvent.VK_N }, { "IDS_VALUE_LABELS", "Etichette valori" }, {
					"IDK_VALUE_LABELS_KEY", KeyEvent.VK_E }, { "IDS_CUSTOM_ATTR", "Attributo personalizzato" }, {
					"IDK_CUSTOM_ATTR_KEY", KeyEvent.VK_P }, { "IDS_TARGET_LIST_LABEL", "Elenco di destinazione:" }, {
					"IDK_TARGET_LIST_LABEL_KEY", KeyEvent.VK_D }, { "IDS_VALUES_BASED_ON", "Valori basati su:" }, {
					"IDS_SYNTAX_LABEL", "Sintassi:" }, { "IDK_SYNTAX_LABEL_KEY", KeyEvent.VK_S }, {
					"IDS_USE_VALUES_IN_SYNTAX", "Scrivi il valore (non l'etichetta) nella sintassi" }, {
					"IDK_USE_VALUES_IN_SYNTAX_KEY", KeyEvent.VK_R }, {
					"IDS_NO_TARGET_WARNING",
					"Nessun elenco di destinazione dell'identificatore %s nella finestra di dialogo." }, {
					"IDS_SELECT_TO_EDIT", "(Seleziona per modificare...)" }, { "IDS_DEFINE_LIST", "Voci di elenco" }, {
					"IDS_SELECT_TYPE", "Tipo di casella di riepilogo" }, { "IDS_SINGLE_SELECT",
					"Selezione singola" }, { "IDS_MULTIPLE_SELECT", "Selezione multipla" }, { "IDS_CHECK_SELECT",
					"Selezione casella di controllo" }, { "IDS_BROWSE_HELP_TITLE", "Trova file della Guida" }, {
					"IDS_BROWSE_PROP_TITLE", "Trova file di proprietà" }, { "IDS_HTM_FILTER_TYPE", "File di Aiuto in HTML" }, {
					"IDS_TRANSFER_OP", "Trasferimenti di variabili" }, { "IDS_MOVE_VARS", "Sposta variabili" }, {
					"IDS_COPY_VARS", "Copia variabili" }, { "IDS_CHECKED", "Selezionato" }, { "IDS_UNCHECKED",
					"Non selezionato" }, { "IDS_MENU_LOCATION", "Posizione menu" }, { "IDS_MENU_LOCATION_TIP",
					"Posizione menu Obiettivo" }, { "IDK_MENU_LOCATION_KEY", KeyEvent.VK_M }, {
					"IDS_SYNTAX_DIAGRAM", "Modello di sintassi" }, { "IDS_SYNTAX_DIAGRAM_TIP",
					"Modello di sintassi per finestra di dialogo" }, { "IDK_SYNTAX_DIAGRAM_KEY", KeyEvent.VK_M }, {
					"IDS_CHECKBOX_TITLE", "Titolo casella di controllo" }, { "IDS_BUTTON_TITLE", "Titolo pulsante" }, {
					"IDS_BUTTON_TIP", "Suggerimento pulsante" }, { "IDS_BUTTON_MNEMONIC_KEY", "Tasto di scelta pulsante" }, {
					"IDS_TEXT_CONTENT_FIELD", "Contenuto testo" }, { "IDS_VARIABLE_NAME", "Nome variabile" }, {
					"IDS_ANY", "Qualsiasi" }, { "IDS_NUMBER_TYPE_FIELD", "Tipo numerico" }, { "IDS_INTEGER",
					"Numero intero" }, { "IDS_NUMBER", "Numero reale" }, { "IDS_MIN_VALUE", "Valore minimo" }, {
					"IDS_MAX_VALUE", "Valore massimo" }, { "IDS_BROWSER_TYPE", "Tipo di browser" }, {
					"IDS_LOCATE_FILE", "Trova file" }, { "IDS_LOCATE_FOLDER", "Trova cartella" }, {
					"IDS_FILE_SYSTEM_OP", "Operazione su file system" }, { "IDS_OPEN", "Apri" },
			{ "IDS_SAVE", "Salva" }, { "IDS_CHECKED_SYNTAX", "Sintassi verificata" }, { "IDS_UNCHECKED_SYNTAX",
					"Sintassi non verificata" }, { "IDS_TRUE", "Vero" }, { "IDS_FALSE", "Falso" }, { "IDS_IS_REQUIRED",
					"Necessario per l'esecuzione" }, { "IDS_VAR_FILTER", "Filtro variabili" }, {
					"IDS_SERVER", "Server" }, { "IDS_CLIENT", "Client" }, { "IDS_FILE_SYSTEM_TYPE",
					"Tipo di file system" }, { "IDS_FILE_FILTER", "Filtro dei file" }, { "IDS_MODELESS",
					"Senza modalità" }, { "IDS_ITALIC_VALUE", "2" }, { "IDS_DUPLICATE_ID_WARNING",
					"Identificatore elemento duplicato. Specificare un nome univoco." }, { "IDS_MISSING_ID_WARNING",
					"Identificatore estensione mancante. Specificare un nome univoco." }, {
					"IDS_MISSING_EL_ID_WARNING",
					"Identificatore di elemento mancante. Immettere un nome univoco." }, {
					"IDS_DISCARD_CHANGES_QUERY",
					"Questa azione eliminerà le modifiche apportate alla finestra di dialogo.\n\nSi desidera procedere?" },
			{
					"IDS_CLOSE_CHANGES_QUERY",
					"Se si chiude il Generatore di finestre di dialogo personalizzate, le modifiche apportate alla finestra di dialogo saranno eliminate.\n\nSi desidera procedere?" },
			{ "IDS_ERROR_EXECUTING_DLG", "Errore durante l'esecuzione della finestra di dialogo" }, {
					"IDS_ERROR_OPENING_DLG", "Errore durante l'apertura della specifica in: " }, {
					"IDS_ERROR_SAVING_DLG",
					"Errore durante il salvataggio della specifica della finestra di dialogo. È necessario disporre di autorizzazioni di scrittura nella directory di pubblicazione." },
			{
					"IDS_NO_MENU_WARNING",
					"Non esiste una posizione di menu per questa finestra di dialogo. Impossibile installare finestre di dialogo senza una posizione di menu." },
			{
					"IDS_NO_TEMPLATE_WARNING",
					"Nessun modello di sintassi definito per questa finestra di dialogo. Impossibile installare finestre di dialogo senza un modello di sintassi." },
			{
					"IDS_OVERWRITE_SPEC_QUERY",
					"Esiste già una finestra di dialogo installata con questo nome.\n\nSovrascrivere la versione precedente?" },
			{ "IDS_INVALID_MIN_MAX", "Il valore minimo deve essere minore del valore massimo." }, {
					"IDS_CANNOT_INSTALL_DIALOG", "Impossibile installare la finestra di dialogo" }, {
					"IDS_NO_SYNTAX_TEMPLATE_MSG",
					"Impossibile installare %s perché non dispone di un modello di sintassi valido.\n\nAprire questa finestra di dialogo nel Generatore di finestre di dialogo personalizzate?" },
			{
					"IDS_NO_MENU_LOCATION_MSG",
					"Impossibile installare %s perché non dispone di una posizione di menu valida.\n\nAprire questa finestra di dialogo nel Generatore di finestre di dialogo personalizzate?" },
			{
					"IDS_ICON_TOO_LARGE",
					"L'immagine è troppo grande. Selezionare un'immagine di dimensioni pari a 16x16 pixel." }, {
					"IDS_SAME_MENU_ITEM_WARNING",
					"Esiste già una finestra di dialogo con la stessa posizione ed etichetta di menu.\n\nDisinstallare la finestra di dialogo esistente?" },
			{ "IDS_INSTALL_SPEC_ERROR", "Impossibile installare nella posizione specificata.\n\nConsultare la guida" },
			{ "IDS_INVALID_DEFAULT", "Valore predefinito non valido" },
			{ "IDS_MISSING_IMAGE_FILE", "Impossibile trovare il file di immagine:\n%s" },
			{ "IDS_BAD_PACKAGE_FILE", "Impossibile installare %s: file pacchetto non valido" },
			{ "IDS_CANT_MAKE_TEMP_FOLDER", "Impossibile creare la cartella temporanea:\n%s" },
			{ "IDS_PALETTE_WIN_TITLE", "Strumenti" }, { "IDS_CHECKBOX_TOOL", "Casella di controllo" },
			{ "IDS_CHECKBOX_GROUP_TOOL", "Gruppo di caselle di controllo" }, { "IDS_COMBOBOX_TOOL", "Casella combinata" }, {
					"IDS_DLG_TAB_TOOL", "Controllo scheda" }, { "IDS_EDIT_TEXT_TOOL", "Controllo testo" }, {
					"IDS_NUMBER_EDIT_TOOL", "Controllo numerico" }, { "IDS_LISTBOX_TOOL", "Casella di riepilogo" },
			{ "IDS_RADIO_GROUP_TOOL", "Gruppo pulsanti di opzione" }, { "IDS_SRC_LIST_TOOL", "Elenco origine" }, {
					"IDS_STATIC_TEXT_TOOL", "Test statico" }, { "IDS_SUB_DLG_TOOL", "Pulsante sotto-finestra" }, {
					"IDS_TARGET_LIST_TOOL", "Lista destinazione" }, { "IDS_FILE_SYSTEM_BROWSER_TOOL", "Browser di file" },
			{ "IDS_ITEM_GROUP_TOOL", "Gruppo di elementi" }, { "IDS_CHECKBOX_TOOL_TIP",
					"Controllo casella di controllo" }, { "IDS_CHECKBOX_GROUP_TOOL_TIP",
					"Un gruppo controllato da una casella di controllo" }, { "IDS_COMBOBOX_TOOL_TIP",
					"Controllo casella combinata" }, { "IDS_DLG_TAB_TOOL_TIP", "Controllo schede finestra di dialogo" },
			{ "IDS_EDIT_TEXT_TOOL_TIP", "Controllo di modifica di testo" }, { "IDS_NUMBER_EDIT_TOOL_TIP",
					"Controllo di modifica numerico" }, { "IDS_LISTBOX_TOOL_TIP", "Controllo casella di riepilogo" }, {
					"IDS_RADIO_GROUP_TOOL_TIP", "Gruppo pulsanti di opzione" }, { "IDS_SRC_LIST_TOOL_TIP",
					"Elenco di variabili sorgente" }, { "IDS_STATIC_TEXT_TOOL_TIP", "Controllo testo statico" }, {
					"IDS_SUB_DLG_TOOL_TIP", "Controllo pulsante sotto-finestra" }, { "IDS_TARGET_LIST_TOOL_TIP",
					"Elenco di variabili destinazione" },
			{ "IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "Browser di file system" }, { "IDS_ITEM_GROUP_TOOL_TIP",
					"Controlli associati in un gruppo" }, { "IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "IDK_PROPS_SHORTCUT",
					KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, {
					"IDS_REQ_ADD_ONS_TITLE", "Componenti aggiuntivi richiesti" }, { "IDS_CHECK_ALL_REQUIRED",
					"Seleziona tutti i componenti aggiuntivi richiesti:" }, { "IDS_R_PROGRAMMABILITY",
					"Plug-in di integrazione R" }, { "IDS_PYTHON_PROGRAMMABILITY", "Plug-in di integrazione Python" }, {
					"IDS_NONE", "Nessuno" }, { "IDS_MENU_ITEM_TITLE", "Titolo:" }, { "IDK_MENU_ITEM_TITLE_KEY",
					KeyEvent.VK_T }, { "IDS_LOCATE_MENU_DLG_TITLE", "Posizione menu" }, { "IDS_DISPLAY_DIVIDER",
					"Visualizza separatore:" }, { "IDK_DISPLAY_DIVIDER_KEY", KeyEvent.VK_D }, {
					"IDS_SPSS_MENUS", "Menu:" }, { "IDK_SPSS_MENUS_KEY", KeyEvent.VK_M }, { "IDS_ABOVE", "Sopra" }, {
					"IDS_BELOW", "Sotto" }, { "IDS_BOTH", "Entrambi" }, { "IDS_ADD", "Aggiungi" }, { "IDK_ADD_KEY",
					KeyEvent.VK_A }, { "IDS_MOVE_UP", "Sposta in alto" }, { "IDK_MOVE_UP_KEY", KeyEvent.VK_L }, {
					"IDS_MOVE_DOWN", "Sposta in basso" }, { "IDK_MOVE_DOWN_KEY", KeyEvent.VK_O }, { "IDS_DELETE",
					"Elimina" }, { "IDK_DELETE_KEY", KeyEvent.VK_E }, { "IDS_IMAGE", "Immagine:" }, { "IDS_SAMPLE_VAR",
					"Variabile" }, { "IDS_SAMPLE_VALUE_LABEL", "Etichetta valori" }, { "IDS_SAMPLE_ATTR", "Attributo" },
			{ "IDS_SAVE_CLEF_DLG_TITLE", "Salva specifica di finestra di dialogo" }, { "IDS_OPEN_CLEF_DLG_TITLE",
					"Apri specifica di finestra di dialogo" }, { "IDS_PKG_FILE_DESC",
					"File pacchetto finestra di dialogo personalizzato (*.spd)" }, { "IDS_BAD_CLEF_FILE_MSG",
					"Errore durante la lettura della specifica della finestra di dialogo personalizzata" }, {
					"IDS_SYNTAX_DIAGRAM_DESC",
					"Immettere il modello di sintassi qui sotto. Il modello di sintassi consente di generare la sintassi per la finestra di dialogo.\n"
							+ "Immettere valori sostituibili utilizzando l'identificatore di controllo corrispondente racchiuso tra i simboli '%s'.\n\n"
							+ "Ad esempio, una riga di un modello di sintassi potrebbe contenere:\n" + "  /VARIABLES %svar_list%s\n"
			}, { "IDS_SYNTAX_DIAGRAM_DESC2",
					"Suggerimento: è possibile effettuare una selezione da un elenco di tutti gli identificatori di controllo disponibili posizionando\n"
							+ "il punto di inserimento per l'identificatore desiderato e premendo\n" + "<CTRL>+<BARRA SPAZIATRICE>." }, {
					"IDS_FILTER_DLG_TITLE", "Filtro" }, { "IDS_VAR_TYPE", "Tipo" }, { "IDS_VAR_MEAS",
					"Livello di misurazione" }, { "IDS_VAR_SPECIAL", "Speciale" }, { "IDS_NUMERIC",
					"Numerico (tranne Data/ora)" }, { "IDK_NUMERIC_KEY", KeyEvent.VK_N }, { "IDS_DATETIME", "Data/ora" }, {
					"IDK_DATETIME_KEY", KeyEvent.VK_D }, { "IDS_STRING", "Stringa" }, { "IDK_STRING_KEY", KeyEvent.VK_S },
			{ "IDS_NOMINAL", "Nominale" }, { "IDK_NOMINAL_KEY", KeyEvent.VK_M }, { "IDS_ORDINAL", "Ordinale" }, {
					"IDK_ORDINAL_KEY", KeyEvent.VK_O }, { "IDS_SCALE", "Scala" }, { "IDK_SCALE_KEY", KeyEvent.VK_C }, {
					"IDS_MRVARS", "Insiemi a risposta multipla" }, { "IDK_MRVARS_KEY", KeyEvent.VK_R }, {
					"IDS_OPEN_DEPLOYED_DLG_TITLE", "Apri finestra di dialogo installata" }, {
					"IDS_REMOVE_DEPLOYED_DLG_TITLE", "Disinstalla finestra di dialogo" }, { "IDS_DEPLOYED_DIALOGS",
					"Finestre di dialogo installate:" }, { "IDK_DEPLOYED_DIALOGS_KEY", KeyEvent.VK_I }, { "IDS_REMOVE_QUERY",
					"Disinstallare la finestra di dialogo %s?" }, { "IDS_SAVE_AS_EXTERNAL",
					"Salva questa finestra di dialogo come file esterno" }, { "IDS_OPEN_IMAGE_TITLE",
					"Trova un'immagine" }, { "IDS_IMAGE_FILE_DESC", "File di immagine (*.png;*.gif)" }, {
					"IDS_FILE_FILTER_DLG_TITLE", "Filtro dei file" },
			{ "IDS_ALL_FILE_TYPES", "Tutti i tipi di file (*.*)" }, { "IDK_ALL_FILE_TYPES_KEY", KeyEvent.VK_A }, {
					"IDS_DATA_FILE", "File di dati (*.sav)" }, { "IDK_DATA_FILE_KEY", KeyEvent.VK_D }, {
					"IDS_CS_PLAN", "Complex Sample Plan (*.csplan;*.csaplan)" }, { "IDK_CS_PLAN_KEY", KeyEvent.VK_C }, {
					"IDS_OTHER", "Altro" }, { "IDK_OTHER_KEY", KeyEvent.VK_O }, { "IDS_SUFFIX", "Suffisso" }, {
					"IDS_BAD_FILTER_WARNING",
					"Filtro di file non valido '%s'.\n\nI filtri di file validi devono iniziare con \"*.\" e contenere almeno un carattere dopo il punto.\n\nÈ possibile specificare più filtri separandoli con un punto e virgola." },
			{
					"IDS_ASTERISK_DESC",
					"* Questa versione della finestra di dialogo non compare nel menu dell'applicazione a causa di un conflitto tra nomi." },
			{ "IDS_BROWSE_BUTTON_TEXT", "Sfoglia..." }, { "IDK_BROWSE_BUTTON_TEXT_KEY", KeyEvent.VK_S }, {
					"IDS_INSTALL_DIALOG", "Installa finestra di dialogo" } };

	/**
	 * Although it is declared after sContents and after the method that returns it, this is a
	 * compile-time constant String and is inlined where it is used, so declaration order does not
	 * matter. The path is slash-separated with no leading slash and ends in a slash.
	 * Class.getResource would resolve it relative to the calling class's package, whereas
	 * ClassLoader.getResource resolves it from the classpath root.
	 */
	private static final String IMAGES_DIR = "com/spss/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";
}
