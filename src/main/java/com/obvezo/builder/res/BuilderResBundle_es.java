/*
 * Supplies Spanish display text and keyboard settings for a dialog-building tool through the
 * standard ResourceBundle mechanism, keyed by fixed identifiers. ResourceBundle.getBundle picks
 * this class when the requested locale is Spanish and the base name matches, then calls
 * getContents once to build its internal lookup table. The values are of three kinds: display
 * strings (some holding %s placeholders for String.format), Integer mnemonic codes autoboxed from
 * KeyEvent constants, and KeyStroke accelerators built with the platform's menu shortcut modifier.
 * Two static helpers return fixed names for a bundle and an image folder, and neither reads the
 * table.
 */
package com.obvezo.builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys come from the superclass, which
 * builds a hash map from getContents on first use. A key absent here is looked up in any parent
 * bundle that getBundle attaches, and a key found nowhere raises MissingResourceException.
 * Non-string entries must be read with getObject and cast, because getString casts to String and
 * throws ClassCastException for the Integer and KeyStroke values. For example,
 * getObject("IDK_SNAP_TO_GRID_KEY") yields Integer 71, the value of KeyEvent.VK_G, and
 * getObject("IDK_TOOLS_SHORTCUT") yields a KeyStroke for T plus the menu modifier.
 */
public class BuilderResBundle_es extends ListResourceBundle {

	/**
	 * Spanish builder resource bundle
	 *
	 */
	static Object[][] sContents = {
			
		/* Do not localize any no-text objects:
		 *   - keystrokes and key codes (IDK_ entries)
		 */

		{ "IDS_UIBUILDER_TITLE", "Constructor de cuadros de diálogo personalizados" },
		{ "IDS_UNTITLED", "(Sin título)" },

		{ "IDS_EXT_NAME", "Nombre de cuadro de diálogo" },
		{ "IDS_SUBDLG_ID", "Nombre de sub-cuadro de diálogo" },

		{ "IDS_OK", "Aceptar" },
		{ "IDS_CANCEL", "Cancelar" },
		{ "IDS_PROPERTIES", "Propiedades" },

		{ "IDS_TITLE", "Título" },
		{ "IDS_TIP", "Sugerencia" },
		{ "IDS_NAME", "Nombre" },
		{ "IDS_SYNTAX", "Sintaxis" },
		{ "IDS_REQUIRED_ADD_ONS", "Complementos necesarios" },
		{ "IDS_HELPFILE", "Archivo de ayuda" },
		{ "IDS_WEBAPP_PROPERTIES", "Propiedades de implementación Web" },
		{ "IDS_DEFAULT", "Predeterminado" },
		
		{ "IDS_OPEN_SPEC", "Abrir un cuadro de diálogo guardado" },
		{ "IDS_SAVE_SPEC", "Guardar el cuadro de diálogo actual" },
		
		{ "IDS_SNAP_TO_GRID", "Ajustar a rejilla" },
		{ "IDK_SNAP_TO_GRID_KEY", KeyEvent.VK_G },
		{ "IDS_SNAP_TO_GRID_TIP", "Ajustar controles a rejilla" },
		
		{ "IDS_AUTO_LAYOUT", "Diseño automático" },
		{ "IDK_AUTO_LAYOUT_KEY", KeyEvent.VK_A },
		{ "IDS_AUTO_LAYOUT_TIP", "Diseño automático de controles" },

		{ "IDS_DO_LAYOUT", "Realizar diseño" },
		{ "IDK_DO_LAYOUT_KEY", KeyEvent.VK_L },
		{ "IDS_DO_LAYOUT_TIP", "Realizar control de diseño" },

		{ "IDS_OPEN_DEPLOYED_SPEC", "Abrir instalado..." },
		{ "IDK_OPEN_DEPLOYED_SPEC_KEY", KeyEvent.VK_D },
		{ "IDS_OPEN_DEPLOYED_SPEC_TIP", "Abrir un cuadro de diálogo instalado" },
		{ "IDS_SAVE_DEPLOYED_SPEC", "Instalar" },
		{ "IDK_SAVE_DEPLOYED_SPEC_KEY", KeyEvent.VK_I },
		{ "IDS_SAVE_DEPLOYED_SPEC_TIP", "Instalar el cuadro de diálogo actual" },

		{ "IDS_UNDEPLOY_SPEC", "Desinstalar..." },
		{ "IDK_UNDEPLOY_SPEC_KEY", KeyEvent.VK_U },
		{ "IDS_UNDEPLOY_SPEC_TIP", "Eliminar un cuadro de diálogo instalado" },

		{ "IDS_RESET", "Restablecer liezo" },
		{ "IDK_RESET_KEY", KeyEvent.VK_R },
		{ "IDS_RESET_TIP", "Borrar la especificación actual" },

		{ "IDS_TEST_DLG", "Presentación preliminar de cuadro de diálogo..." },
		{ "IDK_TEST_DLG_KEY", KeyEvent.VK_V },
		{ "IDS_TEST_DLG_TIP", "Presentación preliminar de la especificación de cuadro de diálogo actual" },

		{ "IDS_EDIT_LOCATION", "Editar ubicación" },
		{ "IDS_EDIT_SYNTAX_TEMPLATE", "Editar plantilla" },
		{ "IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, 
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },

		{ "IDS_VIEW_TOOLBOX", "Paleta de herramientas" },
		{ "IDK_VIEW_TOOLBOX_KEY", KeyEvent.VK_P },
		{ "IDS_VIEW_TOOLBOX_DESC", "Ver paleta de herramientas" },

		{ "IDS_VIEW_TOOLBAR", "Barra de herramientas" },
		{ "IDK_VIEW_TOOLBAR_KEY", KeyEvent.VK_T },
		{ "IDS_VIEW_TOOLBAR_DESC", "Ver barra de herramientas" },

		{ "UI_BUILDER_SAVE_QUERY", "¿Desea guardar el contenido del Constructor de IU en %s?" },
		{ "IDS_RECENTLY_USED", "Recientemente utilizado" },
		{ "IDK_RECENTLY_USED_KEY", KeyEvent.VK_R },
		{ "IDS_DEPLOYED", "instalado" },

		{ "IDS_DIALOG_DEPLOYED", "El cuadro de diálogo aparecerá en el menú la próxima vez " 
			+ "que inicie PASW Statistics" },

		{ "IDS_DIALOG_INSTALLED", "Cuadro de diálogo instalado en:\n%s." },
		{ "IDS_UNINSTALL_MSG", "Debe reiniciar PASW Statistics para completar la " +
			"desinstalación." },

		{ "IDS_PROPERTY_LABEL", "Propiedad" },
		{ "IDS_VALUE_LABEL", "Valor" },
		{ "IDS_IDENTIFIER", "Identificador" },

		{ "IDS_DEF_SRC_TITLE", "Variables:" },
		{ "IDS_DEF_TGT_TITLE", "Lista de destino:" },
		{ "IDS_DEF_BUTTON_TITLE", "Botón..." },
		{ "IDS_DEF_BROWSE_TITLE", "Examinar...", },
		{ "IDS_DEF_FSB_TITLE", "Buscar archivo:" },
		{ "IDS_DEF_CHKBOX_TITLE", "Casilla de verificación" }, 
		{ "IDS_DEF_STATIC_TITLE", "Texto estático" },
		{ "IDS_DEF_RADIO_GROUP_TITLE", "Título de grupo" },
		{ "IDS_DEF_CHECKBOX_GROUP_TITLE", "Título de grupo" },
		{ "IDS_DEF_GROUP_TITLE", "Título de grupo" },
		{ "IDS_DEF_COMBO_TITLE", "Cuadro combinado:" },
		{ "IDS_DEF_COMBO_ITEM", "Elemento predeterminado 1" },
		{ "IDS_DEF_LISTBOX_TITLE", "Cuadro de lista:" },
		{ "IDS_DEF_LISTBOX_ITEM", "Elemento predeterminado 1" },
		{ "IDS_RADIO1", "Botón de selección 1" },
		{ "IDS_RADIO1_TIP", "Primer botón de selección" },
		{ "IDS_RADIO2", "Botón de selección 2" },
		{ "IDS_RADIO2_TIP", "Segundo botón de selección" },

		{ "IDS_PROPERTY", "Propiedad" },
		{ "IDS_VALUE", "Valor" },

		{ "IDS_LIST_TYPE", "Tipo de lista de destino" },
		{ "IDS_SINGLE_ITEM", "Lista de elemento simple" },
		{ "IDS_MULTI_ITEM", "Lista de elementos múltiples" },
		{ "IDS_MULTI_ITEM_PROMPT", "Permitir elementos de destino múltiples" },

		{ "IDS_DEFAULT_VALUE", "Valor predeterminado" },	

		// Property Dialog titles
		{ "IDS_DLG_PROPS", "Propiedades de cuadro de diálogo" },
		{ "IDS_CHECKBOX_PROPS", "Propiedades de casilla de verificación" },
		{ "IDS_CHECKBOX_GROUP_PROPS", "Propiedades de grupo de casillas de verificación" },
		{ "IDS_ITEM_GROUP_PROPS", "Propiedades de grupo de elementos" },
		{ "IDS_COMBO_PROPS", "Propiedades de cuadro combinado" },
		{ "IDS_LIST_PROPS", "Propiedades de cuadro de lista" },
		{ "IDS_EDIT_PROPS", "Propiedades de control de texto" },
		{ "IDS_NUMERIC_EDIT_PROPS", "Propiedades de control numérico" },
		{ "IDS_STATIC_PROPS", "Propiedades de texto estático" },
		{ "IDS_RADIO_GROUP_PROPS", "Propiedades de grupo de botón de selección" },
		{ "IDS_SRC_LIST_PROPS", "Propiedades de lista de variables de origen" },
		{ "IDS_TGT_LIST_PROPS", "Propiedades de lista de variables de destino" },
		{ "IDS_SUB_DLG_PROPS", "Propiedades de botón de sub-cuadro de diálogo" },
		{ "IDS_FSB_PROPS", "Propiedades del explorador del sistema de archivos" },
		{ "IDK_PROPERTIES_KEY", KeyEvent.VK_P },

		{ "IDS_SUB_DIALOG", "Sub-cuadro de diálogo" },
		{ "IDS_MNEMONIC_KEY", "Tecla mnemónica" },
		{ "IDS_NESTED_GROUP", "Grupo anidado" },
		{ "IDS_SELECT_TO_EDIT", "Seleccionar para editar" },
		{ "IDS_BUTTON_EDIT_ACTION", "..." },
		{ "IDS_DEFINE_RADIOS", "Botones de selección" },
		{ "IDS_RADIO_DLG_TITLE", "Propiedades de grupo de selección" },
		{ "IDS_LIST_DLG_TITLE", "Listar propiedades de elementos" },
		{ "IDS_MANUAL_VALUES", "Valores definidos manualmente" },
		{ "IDK_MANUAL_VALUES_KEY", KeyEvent.VK_M },
		{ "IDS_LIST_SRC_VALUES", "Valores basados en el contenido de un control de lista de destino" },
		{ "IDK_LIST_SRC_VALUES_KEY", KeyEvent.VK_V },
		{ "IDS_VAR_NAMES", "Nombres de variables" },
		{ "IDK_VAR_NAMES_KEY", KeyEvent.VK_N },
		{ "IDS_VALUE_LABELS", "Etiquetas de valor" },
		{ "IDK_VALUE_LABELS_KEY", KeyEvent.VK_L },
		{ "IDS_CUSTOM_ATTR", "Atributo personalizado" },
		{ "IDK_CUSTOM_ATTR_KEY", KeyEvent.VK_C },
		{ "IDS_TARGET_LIST_LABEL", "Lista de destino:" },
		{ "IDK_TARGET_LIST_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_VALUES_BASED_ON", "Valores basados en:" },
		{ "IDS_SYNTAX_LABEL", "Sintaxis:" },
		{ "IDK_SYNTAX_LABEL_KEY", KeyEvent.VK_X },
		{ "IDS_USE_VALUES_IN_SYNTAX", "Escriba el valor (no la etiqueta) en la sintaxis" },
		{ "IDK_USE_VALUES_IN_SYNTAX_KEY", KeyEvent.VK_W },
		{ "IDS_NO_TARGET_WARNING", "No hay ninguna lista de destino del identificador %s " + 
		"en su cuadro de diálogo." },
		{ "IDS_SELECT_TO_EDIT", "(Seleccionar para editar...)" },
		{ "IDS_DEFINE_LIST", "Listar elementos" },
		{ "IDS_SELECT_TYPE", "Tipo de cuadro de lista" },
		{ "IDS_SINGLE_SELECT", "Selección única" },
		{ "IDS_MULTIPLE_SELECT", "Selección múltiple" },
		{ "IDS_CHECK_SELECT", "Selección de casilla de verificación" },
		{ "IDS_BROWSE_HELP_TITLE", "Localizar archivo de ayuda" },
		{ "IDS_BROWSE_PROP_TITLE", "Localizar archivo de propiedades" },
		{ "IDS_HTM_FILTER_TYPE", "Archivos de ayuda HTML" },
		{ "IDS_TRANSFER_OP", "Transferencias de variables" },
		{ "IDS_MOVE_VARS", "Mover variables" },
		{ "IDS_COPY_VARS", "Copiar variables" },
		{ "IDS_CHECKED", "Marcado" },
		{ "IDS_UNCHECKED", "Sin marcar" },
		{ "IDS_MENU_LOCATION", "Ubicación de menú" },
		{ "IDS_MENU_LOCATION_TIP", "Ubicación de menú de destino" },
		{ "IDK_MENU_LOCATION_KEY", KeyEvent.VK_M },
		{ "IDS_SYNTAX_DIAGRAM", "Plantilla de sintaxis" },
		{ "IDS_SYNTAX_DIAGRAM_TIP", "Plantilla de sintaxis de cuadro de diálogo" },
		{ "IDK_SYNTAX_DIAGRAM_KEY", KeyEvent.VK_T },

		{ "IDS_CHECKBOX_TITLE", "Título de casilla de verificación" },

		{ "IDS_BUTTON_TITLE", "Título de botón" },
		{ "IDS_BUTTON_TIP", "Sugerencia de botón" },
		{ "IDS_BUTTON_MNEMONIC_KEY", "Tecla mnemónica de botón" },

		{ "IDS_TEXT_CONTENT_FIELD", "Contenido de texto" },
		{ "IDS_VARIABLE_NAME", "Nombre de la variable" },
		{ "IDS_ANY", "Cualquiera" },

		{ "IDS_NUMBER_TYPE_FIELD", "Tipo numérico" },
		{ "IDS_INTEGER", "Entero" },
		{ "IDS_NUMBER", "Real" },
		{ "IDS_MIN_VALUE", "Valor mínimo" },
		{ "IDS_MAX_VALUE", "Valor máximo" },

		{ "IDS_BROWSER_TYPE", "Tipo de explorador" },
		{ "IDS_LOCATE_FILE", "Localizar archivo" },
		{ "IDS_LOCATE_FOLDER", "Localizar carpeta" },
		{ "IDS_FILE_SYSTEM_OP", "Operación del sistema de archivos" },
		{ "IDS_OPEN", "Abrir" },
		{ "IDS_SAVE", "Guardar" },
		{ "IDS_CHECKED_SYNTAX", "Sintaxis comprobada" },
		{ "IDS_UNCHECKED_SYNTAX", "Sintaxis sin comprobar" },
		{ "IDS_TRUE", "Verdadero" },
		{ "IDS_FALSE", "Falso" },
		{ "IDS_IS_REQUIRED", "Requerido para la ejecución" },
		{ "IDS_VAR_FILTER", "Filtro de variable" },
		{ "IDS_SERVER", "Servidor" },
		{ "IDS_CLIENT", "Cliente" },
		{ "IDS_FILE_SYSTEM_TYPE", "Tipo de sistema de archivos" },
		{ "IDS_FILE_FILTER", "Filtro de archivos" },

		{ "IDS_MODELESS", "Sin modo" },

		{ "IDS_ITALIC_VALUE", "2" },  // Italic font style value

		// WARNINGS
		{ "IDS_DUPLICATE_ID_WARNING", "Identificador de elemento duplicado. Introduzca un " +
			"nombre exclusivo." },
		{ "IDS_MISSING_ID_WARNING", "No se encuentra el identificador de extensión. Introduzca " +
			"un nombre exclusivo." },
		{ "IDS_MISSING_EL_ID_WARNING", "No se encuentra el identificador de elementos. Introduzca " +
			"un nombre exclusivo." },
		{ "IDS_DISCARD_CHANGES_QUERY", "Esta acción desechará los cambios realizados en " +
			"el cuadro de diálogo.\n\n¿Desea continuar?" },
		{ "IDS_CLOSE_CHANGES_QUERY", "Al cerrar la ventana del Constructor de cuadros de " +
			"diálogo personalizado se desecharán los cambios realizados en el cuadro de " + 
			"diálogo.\n\n¿Desea continuar?" },

		{ "IDS_ERROR_EXECUTING_DLG", "Error al ejecutar el cuadro de diálogo" },
		{ "IDS_ERROR_OPENING_DLG", "Error al abrir la especificación en:" },
		{ "IDS_ERROR_SAVING_DLG", "Error al guardar la especificación de cuadro de diálogo. " +
			"Debe tener permiso de escritura en el directorio de despliegue." },
		{ "IDS_NO_MENU_WARNING", "No hay ninguna ubicación de menú para este cuadro de diálogo. " +
			"Los cuadros de diálogo no pueden instalarse sin una ubicación de menú." },
		{ "IDS_NO_TEMPLATE_WARNING", "No hay ninguna plantilla de sintaxis definida para " +
			"este cuadro de diálogo. Los cuadros de diálogo no pueden instalarse sin una " +
			"plantilla de sintaxis." },
		{ "IDS_OVERWRITE_SPEC_QUERY", "Ya hay instalado un cuadro de diálogo con este nombre." +
			"\n\n¿Desea sobrescribir la versión anterior?" },
		{ "IDS_INVALID_MIN_MAX", "El valor mínimo debe ser inferior al valor máximo" },
		{ "IDS_CANNOT_INSTALL_DIALOG", "No se pudo instalar el cuadro de diálogo" },
		{ "IDS_NO_SYNTAX_TEMPLATE_MSG", "No puede instalarse %s porque no tiene una plantilla " +
			"de sintaxis válida.\n\n¿Desea abrir este cuadro de diálogo en Constructor de cuadros " +
			"de diálogo personalizado?" },
		{ "IDS_NO_MENU_LOCATION_MSG", "No puede instalarse %s porque no tiene una ubicación de " +
			"menú válida.\n\n¿Desea abrir este cuadro de diálogo en Constructor de cuadros de " +
			"diálogo personalizado?" },
		{ "IDS_ICON_TOO_LARGE", "La imagen es demasiado grande. Seleccione una imagen con un " +
			"tamaño de 16x16 píxeles." },
		{ "IDS_SAME_MENU_ITEM_WARNING", "Ya hay un cuadro de diálogo con la misma etiqueta de menú " + 
			"y ubicación.\n\n¿Desea desinstalar el cuadro de diálogo existente?" },

		{ "IDS_INSTALL_SPEC_ERROR", "No es posible instalar la ubicación(es) especificada.\n\n" + 
			"Consulte la ayuda." },
		{ "IDS_INVALID_DEFAULT", "Valor por defecto no válido" },
		{ "IDS_MISSING_IMAGE_FILE", "No se puede localizar el archivo de imagen:\n%s" },
		{ "IDS_BAD_PACKAGE_FILE", "No se puede instalar %s: archivo de paquete no válido" },
		{ "IDS_CANT_MAKE_TEMP_FOLDER", "No se puede crear una carpeta temporal:\n%s" },

		{ "IDS_PALETTE_WIN_TITLE", "Herramientas" },

		{ "IDS_CHECKBOX_TOOL", "Casilla de verificación" },
		{ "IDS_CHECKBOX_GROUP_TOOL", "Grupo de casillas de verificación" },
		{ "IDS_COMBOBOX_TOOL", "Cuadro combinado" },
		{ "IDS_DLG_TAB_TOOL", "Control de tabulación" },
		{ "IDS_EDIT_TEXT_TOOL", "Control de texto" },
		{ "IDS_NUMBER_EDIT_TOOL", "Control de número" },
		{ "IDS_LISTBOX_TOOL", "Cuadro de lista" },
		{ "IDS_RADIO_GROUP_TOOL", "Grupo de selección" },
		{ "IDS_SRC_LIST_TOOL", "Lista de origen" },
		{ "IDS_STATIC_TEXT_TOOL", "Texto estático" },
		{ "IDS_SUB_DLG_TOOL", "Botón de sub-cuadro de diálogo" },
		{ "IDS_TARGET_LIST_TOOL", "Lista de destino" },	
		{ "IDS_FILE_SYSTEM_BROWSER_TOOL", "Explorador de archivos" },
		{ "IDS_ITEM_GROUP_TOOL", "Grupo de elementos" },

		{ "IDS_CHECKBOX_TOOL_TIP", "Control de casilla de verificación" },
		{ "IDS_CHECKBOX_GROUP_TOOL_TIP", "Un grupo controlado por una casilla de verificación" },
		{ "IDS_COMBOBOX_TOOL_TIP", "Control de cuadro combinado" },
		{ "IDS_DLG_TAB_TOOL_TIP", "Control de tabulación de cuadro de diálogo" },
		{ "IDS_EDIT_TEXT_TOOL_TIP", "Control de edición de texto" },
		{ "IDS_NUMBER_EDIT_TOOL_TIP", "Control de edición numérico" },
		{ "IDS_LISTBOX_TOOL_TIP", "Control de cuadro de lista" },
		{ "IDS_RADIO_GROUP_TOOL_TIP", "Grupo de botones de selección" },
		{ "IDS_SRC_LIST_TOOL_TIP", "Lista de variables de origen" },
		{ "IDS_STATIC_TEXT_TOOL_TIP", "Control de texto estático" },
		{ "IDS_SUB_DLG_TOOL_TIP", "Control de botón de sub-cuadro de diálogo" },
		{ "IDS_TARGET_LIST_TOOL_TIP", "Lista de variables de destino" },	
		{ "IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "Explorador del sistema de archivos" },
		{ "IDS_ITEM_GROUP_TOOL_TIP", "Controles asociados en un grupo" },

		{ "IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, 
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
		{ "IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },

		{ "IDS_REQ_ADD_ONS_TITLE", "Complementos necesarios" },
		{ "IDS_CHECK_ALL_REQUIRED", "Comprobar todos los complementos necesarios:" },
		{ "IDS_R_PROGRAMMABILITY", "Complemento de integración R" },
		{ "IDS_PYTHON_PROGRAMMABILITY", "Complemento de integración Python" },
		{ "IDS_NONE", "Ninguna" },

		{ "IDS_MENU_ITEM_TITLE", "Título:" },
		{ "IDK_MENU_ITEM_TITLE_KEY", KeyEvent.VK_T },
		{ "IDS_LOCATE_MENU_DLG_TITLE", "Ubicación de menú" },
		{ "IDS_DISPLAY_DIVIDER", "Mostrar un separador:" },
		{ "IDK_DISPLAY_DIVIDER_KEY", KeyEvent.VK_D },
		{ "IDS_SPSS_MENUS", "Menús:" },
		{ "IDK_SPSS_MENUS_KEY", KeyEvent.VK_M },
		{ "IDS_ABOVE", "Por encima" },
		{ "IDS_BELOW", "Por debajo" },
		{ "IDS_BOTH", "Ambos" },
		{ "IDS_ADD", "Añadir" },
		{ "IDK_ADD_KEY", KeyEvent.VK_A },
		{ "IDS_MOVE_UP", "Mover hacia arriba" },
		{ "IDK_MOVE_UP_KEY", KeyEvent.VK_U },
		{ "IDS_MOVE_DOWN", "Mover hacia abajo" },
		{ "IDK_MOVE_DOWN_KEY", KeyEvent.VK_O },
		{ "IDS_DELETE", "Eliminar" },
		{ "IDK_DELETE_KEY", KeyEvent.VK_E },
		{ "IDS_IMAGE", "Imagen:" },

		{ "IDS_SAMPLE_VAR", "Variable" },
		{ "IDS_SAMPLE_VALUE_LABEL", "Etiqueta de valor" },
		{ "IDS_SAMPLE_ATTR", "Atributo" },

		{ "IDS_SAVE_CLEF_DLG_TITLE", "Guardar una especificación de cuadro de diálogo" },
		{ "IDS_OPEN_CLEF_DLG_TITLE", "Abrir una especificación de cuadro de diálogo" },
		{ "IDS_PKG_FILE_DESC", "Archivos de paquete de cuadros de diálogo personalizados (*.spd)" },

		{ "IDS_BAD_CLEF_FILE_MSG", "Error al leer la especificación de cuadro de diálogo personalizado" },

		{ "IDS_SYNTAX_DIAGRAM_DESC", "Introduzca su plantilla de sintaxis a continuación. " +
			"La plantilla de sintaxis se utiliza para generar una sintaxis para su cuadro de " +
			"diálogo.\nIntroduzca valores sustituibles empleando el identificador de control " + 
			"correspondiente encerrado entre símbolos '%s'.\n\nPor ejemplo, una línea de una " +
			"plantilla de sintaxis puede contener:\n  /VARIABLES %slista_var%s\n" },
		{ "IDS_SYNTAX_DIAGRAM_DESC2", "Sugerencia: Puede seleccionar de una lista de todos los " + 
			"identificadores de control disponibles para insertar posicionando el\nintercalador " +
			"de texto donde desearía insertar un identificador y pulsando a continuación las teclas\n" +
			"<CTRL><BARRA ESPACIADORA> a la vez." },

		{ "IDS_FILTER_DLG_TITLE", "Filtro" },
		{ "IDS_VAR_TYPE", "Tipo" },
		{ "IDS_VAR_MEAS", "Nivel de medición" },
		{ "IDS_VAR_SPECIAL", "Especial" },
		{ "IDS_NUMERIC", "Numérico (excluyendo Fecha/Hora)" },
		{ "IDK_NUMERIC_KEY", KeyEvent.VK_N },
		{ "IDS_DATETIME", "Fecha/hora" },
		{ "IDK_DATETIME_KEY", KeyEvent.VK_D },
		{ "IDS_STRING", "Cadena" },
		{ "IDK_STRING_KEY", KeyEvent.VK_S },
		{ "IDS_NOMINAL", "Nominal" },
		{ "IDK_NOMINAL_KEY", KeyEvent.VK_M },
		{ "IDS_ORDINAL", "Ordinal" },
		{ "IDK_ORDINAL_KEY", KeyEvent.VK_O },
		{ "IDS_SCALE", "Escala" },
		{ "IDK_SCALE_KEY", KeyEvent.VK_C },
		{ "IDS_MRVARS", "Conjuntos de respuestas múltiples" },
		{ "IDK_MRVARS_KEY", KeyEvent.VK_R },

		{ "IDS_OPEN_DEPLOYED_DLG_TITLE", "Abrir cuadro de diálogo instalado" },
		{ "IDS_REMOVE_DEPLOYED_DLG_TITLE", "Desinstalar un cuadro de diálogo" },
		{ "IDS_DEPLOYED_DIALOGS", "Cuadros de diálogo instalados:" },
		{ "IDK_DEPLOYED_DIALOGS_KEY", KeyEvent.VK_I },
		{ "IDS_REMOVE_QUERY", "¿Está seguro de que desea desinstalar el cuadro de diálogo %s?" },

		{ "IDS_SAVE_AS_EXTERNAL", "Guardar este cuadro de diálogo como un archivo externo" },

		{ "IDS_OPEN_IMAGE_TITLE", "Ubicar una imagen" },	
		{ "IDS_IMAGE_FILE_DESC", "Archivos de imagen (*.png;*.gif)" },
		
		{ "IDS_FILE_FILTER_DLG_TITLE", "Filtro de archivos" },
		{ "IDS_ALL_FILE_TYPES", "Todos los tipos de archivo (*.*)" },
		{ "IDK_ALL_FILE_TYPES_KEY", KeyEvent.VK_A },
		{ "IDS_DATA_FILE", "Archivo de datos (*.sav)" },
		{ "IDK_DATA_FILE_KEY", KeyEvent.VK_D },
		{ "IDS_CS_PLAN", "Plan de muestra compleja (*.csplan;*.csaplan)" },
		{ "IDK_CS_PLAN_KEY", KeyEvent.VK_C },
		{ "IDS_OTHER", "Otros" },
		{ "IDK_OTHER_KEY", KeyEvent.VK_O },
		{ "IDS_SUFFIX", "Sufijo" },
		{ "IDS_BAD_FILTER_WARNING", "Filtro de archivo '%s' no válido.\n\nLos filtros de archivo " + 
				"válidos deben comenzar por \"*.\" y contener al menos un carácter tras el punto.\n\n" + 
			"Es posible especificar múltiples filtros separados por puntos y coma."},

		{ "IDS_ASTERISK_DESC", "* Esta versión del cuadro de diálogo no aparece en el menú de " +
			"la aplicación debido a un conflicto de nombres." },

		{ "IDS_BROWSE_BUTTON_TEXT", "Examinar..." },
		{ "IDK_BROWSE_BUTTON_TEXT_KEY", KeyEvent.VK_B },	

		{ "IDS_INSTALL_DIALOG", "Instalar cuadro de diálogo" }
	};

	/**
	 * Returns the static array itself rather than a copy, so every instance of this bundle shares
	 * one table, and any change made to the array before the superclass's first lookup shows up in
	 * the loaded bundle. The superclass needs each row to hold a String key in slot 0 and a
	 * non-null value in slot 1; a null in either slot makes the first lookup throw
	 * NullPointerException. Rows are read in order, so the array's layout carries no meaning
	 * beyond grouping for readers; lookups go by key only.
	 */
	public Object[][] getContents() {
		// The array is built during static initialization, before any call here can run. Its three
		// KeyStroke entries call Toolkit.getMenuShortcutKeyMask, which throws HeadlessException
		// when the JVM runs headless, so loading this class then fails with
		// ExceptionInInitializerError. On a normal desktop the mask maps to Control on Windows and
		// Linux and to Command on macOS, so IDK_CANVAS_SHORTCUT becomes Ctrl+N or Cmd+N.
		// KeyStroke.getKeyStroke returns a shared, immutable instance for each key and modifier
		// pair, so the stored objects can be handed to several menus or input maps without
		// copying.
		return sContents;
	}

	/**
	 * Gets the name of the default builder resource bundle
	 * 
	 * @return String containing name of default resource bundle
	 */
	public static String getDefaultResourceBundleName() {
		// Returns a fully qualified bundle name written as a literal; it is not computed from this
		// class, so renaming or moving this class leaves the result unchanged. Passing it to
		// ResourceBundle.getBundle loads whatever class or properties file carries that name on
		// the classpath, with the usual locale suffix search, and throws MissingResourceException
		// when nothing matches. Because the name already ends in the _es suffix, getBundle treats
		// that whole string as the base name and appends any further locale suffixes after it.
		return "com.spss.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_es";
	}

	/**
	 * Returns the folder path held in IMAGES_DIR, which uses forward slashes, has no leading slash
	 * and ends with a slash, so a file name can be appended directly. ClassLoader.getResource
	 * accepts that form as a path from the classpath root. Class.getResource would instead resolve
	 * it relative to the calling class's package, since it lacks a leading slash, and would then
	 * look in the wrong place.
	 */
	public static String getImageFolder() {
		// IMAGES_DIR is read here although it is declared further down; a static final String set
		// from a single literal is a compile-time constant, so its value is inlined and the
		// declaration order within the class has no effect.
		return IMAGES_DIR;
	}

	/**
	 * Being private, this constant is reachable from other classes only through getImageFolder,
	 * which they call at run time; changing the path therefore needs only this class recompiled,
	 * since no other class can have the literal inlined. The trailing slash is part of the value,
	 * so callers that join a file name must not add another separator, or the path would contain a
	 * double slash.
	 */
	private static final String IMAGES_DIR = 
		"com/spss/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";
}
