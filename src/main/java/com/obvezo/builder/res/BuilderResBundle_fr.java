/*
 * Supplies the French text, mnemonic key codes and keyboard shortcuts for a custom dialog builder
 * window, served through Java's ListResourceBundle lookup. One static table pairs string keys with
 * values. IDS_ keys hold display strings, some with %s placeholders for a caller to fill and some
 * with \n breaks for multi-line messages. IDK_ keys hold either a KeyEvent virtual key code,
 * autoboxed to Integer, or a KeyStroke object. ResourceBundle reads the table through getContents
 * and answers getString and getObject calls from it, while two static helpers return a constant
 * bundle name and an image folder path.
 */
package com.obvezo.builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * French resource bundle for the custom dialog builder.
 */
public class BuilderResBundle_fr extends ListResourceBundle {

	/**
	 * Built once, when the class initialises. The three KeyStroke entries call
	 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() at that point, so the modifier is
	 * whichever key the platform uses for menu shortcuts: IDK_CANVAS_SHORTCUT becomes Ctrl+N on
	 * Windows and Command+N on macOS. In a headless JVM that call throws HeadlessException, and
	 * loading this class fails with it. The int key codes are stored as Integer objects, so
	 * callers must fetch them with getObject and cast, because getString on an IDK_ key throws
	 * ClassCastException. Each of these entries is a two-element row holding the key and then the
	 * value.
	 */
	static Object[][] sContents = {
		// window
		{"IDS_UIBUILDER_TITLE","Générateur de boîtes de dialogue personnalisées"},

		// general strings
		{"IDS_UNTITLED", "(Sans titre)"},
		{"IDS_EXT_NAME", "Nom de la boîte de dialogue"},
		{"IDS_SUBDLG_ID" , "Nom de sous-boîte de dialogue"},
		{"IDS_OK", "OK"},
		{"IDS_CANCEL", "Annuler"},
		{"IDS_PROPERTIES", "Propriétés"},
		{"IDS_TITLE", "Titre"},
		{"IDS_TIP", "Info-bulle"},
		{"IDS_NAME", "Nom"},
		{"IDS_SYNTAX", "Syntaxe"},
		{"IDS_REQUIRED_ADD_ONS", "Modules complémentaires nécessaires"},
		{"IDS_HELPFILE", "Fichier d'aide"},
		{"IDS_WEBAPP_PROPERTIES", "Propriétés de déploiement Web"},
		{"IDS_DEFAULT", "Par défaut"},

		{"IDS_OPEN_SPEC", "Ouvrir une boîte de dialogue enregistrée"},
		{"IDS_SAVE_SPEC", "Enregistrer la boîte de dialogue active"},
		{"IDS_SNAP_TO_GRID" , "Aligner sur la grille"},
		{"IDK_SNAP_TO_GRID_KEY", KeyEvent.VK_G},
		{"IDS_SNAP_TO_GRID_TIP" , "Aligner les contrôles sur la grille"},
		{"IDS_AUTO_LAYOUT" , "Disposition automatique"},
		{"IDK_AUTO_LAYOUT_KEY", KeyEvent.VK_A},
		{"IDS_AUTO_LAYOUT_TIP" , "Disposition automatique des contrôles"},
		{"IDS_DO_LAYOUT" , "Appliquer la disposition"},
		{"IDK_DO_LAYOUT_KEY", KeyEvent.VK_D},
		{"IDS_DO_LAYOUT_TIP" , "Appliquer la disposition des contrôles"},
		{"IDS_OPEN_DEPLOYED_SPEC" , "Ouvrir installé..."},
		{"IDK_OPEN_DEPLOYED_SPEC_KEY", KeyEvent.VK_O},
		{"IDS_OPEN_DEPLOYED_SPEC_TIP" , "Ouvrir une boîte de dialogue installée"},
		{"IDS_SAVE_DEPLOYED_SPEC" , "Installer"},
		{"IDK_SAVE_DEPLOYED_SPEC_KEY", KeyEvent.VK_I},
		{"IDS_SAVE_DEPLOYED_SPEC_TIP" , "Installer la boîte de dialogue active"},
		{"IDS_UNDEPLOY_SPEC" , "Désinstaller..."},
		{"IDK_UNDEPLOY_SPEC_KEY", KeyEvent.VK_D},
		{"IDS_UNDEPLOY_SPEC_TIP" , "Supprimer une boîte de dialogue installée"},
		{"IDS_RESET" , "Réinitialiser l'espace de travail"},
		{"IDK_RESET_KEY" , KeyEvent.VK_R},
		{"IDS_RESET_TIP" , "Effacer la spécification en cours"},
        {"IDS_TEST_DLG" , "Aperçu de la boîte de dialogue..."},
        {"IDK_TEST_DLG_KEY", KeyEvent.VK_T},
        {"IDS_TEST_DLG_TIP" , "Aperçu des spécifications de la boîte de dialogue active"},
        {"IDS_EDIT_LOCATION", "Modifier l'emplacement"},
        {"IDS_EDIT_SYNTAX_TEMPLATE", "Modifier le modèle"},
		{"IDK_TOOLS_SHORTCUT"	,javax.swing.KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },

		{"IDS_VIEW_TOOLBOX" , "Palette d'outils" },
		{"IDK_VIEW_TOOLBOX_KEY" , KeyEvent.VK_P },
		{"IDS_VIEW_TOOLBOX_DESC" , "Afficher la palette d'outils" },
		{"IDS_VIEW_TOOLBAR" , "Barre d'outils" },
		{"IDK_VIEW_TOOLBAR_KEY" , KeyEvent.VK_O },
		{"IDS_VIEW_TOOLBAR_DESC" , "Afficher la barre d'outils" },

		{"UI_BUILDER_SAVE_QUERY" , "Enregistrer le contenu du générateur de l'interface utilisateur dans %s ?"},
		{"IDS_RECENTLY_USED" , "Récemment utilisé"},
		{"IDK_RECENTLY_USED_KEY" , KeyEvent.VK_R},

        {"IDS_DEPLOYED" , "installé"},

        {"IDS_DIALOG_DEPLOYED", "La boîte de dialogue apparaîtra dans le menu au prochain démarrage de PASW Statistics"},
        {"IDS_DIALOG_INSTALLED", "Boîte de dialogue installée dans :\n%s."},
        {"IDS_UNINSTALL_MSG", "Vous devez redémarrer PASW Statistics pour terminer la procédure de désinstallation."},

        {"IDS_PROPERTY_LABEL", "Propriété"},
        {"IDS_VALUE_LABEL", "Valeur"},


		// commands
        {"IDS_IDENTIFIER", "Identificateur"},

		// button definitions
		{"IDS_DEF_SRC_TITLE", "Variables :"},
		{"IDS_DEF_TGT_TITLE", "Liste cible :"},
		{"IDS_DEF_BUTTON_TITLE", "Bouton..."},
		{"IDS_DEF_BROWSE_TITLE", "Parcourir..."},
		{"IDS_DEF_FSB_TITLE", "Rechercher un fichier :"},
		{"IDS_DEF_CHKBOX_TITLE", "Case à cocher"},
		{"IDS_DEF_STATIC_TITLE", "Texte statique"},
		{"IDS_DEF_RADIO_GROUP_TITLE", "Titre de groupe"},
		{"IDS_DEF_CHECKBOX_GROUP_TITLE", "Titre du groupe"},
		{"IDS_DEF_GROUP_TITLE", "Titre de groupe"},
		{"IDS_DEF_COMBO_TITLE", "Zone combinée :"},
        {"IDS_DEF_COMBO_ITEM", "Elément par défaut 1"},
        {"IDS_DEF_LISTBOX_TITLE", "Zone de liste :"},
        {"IDS_DEF_LISTBOX_ITEM", "Elément par défaut 1"},
		{"IDS_RADIO1" , "Bouton radio 1"},
		{"IDS_RADIO1_TIP" , "Premier bouton radio"},
		{"IDS_RADIO2" , "Bouton radio 2"},
		{"IDS_RADIO2_TIP" , "Deuxième bouton radio"},
        {"IDS_PROPERTY", "Propriété"},
        {"IDS_VALUE", "Valeur"},

		{"IDS_LIST_TYPE", "Type de liste cible"},
		{"IDS_SINGLE_ITEM", "Liste d'élements unique"},
		{"IDS_MULTI_ITEM", "Liste d'éléments multiples"},
		{"IDS_MULTI_ITEM_PROMPT", "Autoriser les éléments cible multiples"},
		{"IDS_DEFAULT_VALUE", "Valeur par défaut"},

		{"IDS_DLG_PROPS", "Propriétés des boîtes de dialogue"},
		{"IDS_CHECKBOX_PROPS", "Propriétés des cases à cocher"},
		{"IDS_CHECKBOX_GROUP_PROPS", "Propriétés des groupes de cases à cocher"},
		{"IDS_ITEM_GROUP_PROPS", "Propriétés du Groupe d'éléments"},
		{"IDS_COMBO_PROPS", "Propriétés de zone combinée"},
		{"IDS_LIST_PROPS", "Propriétés de Zone de liste"},
		{"IDS_EDIT_PROPS", "Propriétés du Contrôle du texte"},
		{"IDS_NUMERIC_EDIT_PROPS", "Propriétés du Contrôle des nombres"},
		{"IDS_STATIC_PROPS", "Propriétés de texte statique"},
		{"IDS_RADIO_GROUP_PROPS", "Propriétés des groupes de boutons radio"},
		{"IDS_SRC_LIST_PROPS", "Propriétés de la liste des variables source"},
		{"IDS_TGT_LIST_PROPS", "Propriétés de la liste des variables cible"},
		{"IDS_SUB_DLG_PROPS", "Propriétés des boutons de la sous-boîte de dialogue"},
		{"IDS_FSB_PROPS", "Propriétés du navigateur de fichiers système"},
        {"IDK_PROPERTIES_KEY" , KeyEvent.VK_P},

		{"IDS_SUB_DIALOG", "Sous-boîte de dialogue"},
		{"IDS_MNEMONIC_KEY", "Touche mnémonique"},
		{"IDS_NESTED_GROUP", "Groupe emboîté"},
		{"IDS_SELECT_TO_EDIT", "Sélectionner pour modifier"},
		{"IDS_BUTTON_EDIT_ACTION", "..."},
		{"IDS_DEFINE_RADIOS", "Boutons radio"},
		{"IDS_RADIO_DLG_TITLE", "Propriétés du groupe de boutons radio"},
		{"IDS_LIST_DLG_TITLE", "Propriétés des éléments de la liste"},

		{"IDS_MANUAL_VALUES", "Valeurs définies manuellement"},
		{"IDK_MANUAL_VALUES_KEY", KeyEvent.VK_M},
		{"IDS_LIST_SRC_VALUES", "Valeurs basées sur le contenu d'un contrôle de liste cible"},
		{"IDK_LIST_SRC_VALUES_KEY", KeyEvent.VK_V},
		{"IDS_VAR_NAMES", "Noms des variables"},
		{"IDK_VAR_NAMES_KEY", KeyEvent.VK_N},
		{"IDS_VALUE_LABELS", "Etiquettes de valeurs"},
		{"IDK_VALUE_LABELS_KEY", KeyEvent.VK_L},
		{"IDS_CUSTOM_ATTR", "Attribut personnalisé"},
		{"IDK_CUSTOM_ATTR_KEY", KeyEvent.VK_C},
		{"IDS_TARGET_LIST_LABEL", "Liste cible :"},
		{"IDK_TARGET_LIST_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_VALUES_BASED_ON", "Valeurs basées sur :"},
		{"IDS_SYNTAX_LABEL", "Syntaxe :"},
		{"IDK_SYNTAX_LABEL_KEY", KeyEvent.VK_X},
		{"IDS_USE_VALUES_IN_SYNTAX", "Ecrire la valeur (pas l'étiquette) dans la syntaxe"},
		{"IDK_USE_VALUES_IN_SYNTAX_KEY", KeyEvent.VK_W},
		{"IDS_NO_TARGET_WARNING", "Il n'existe pas de Liste cible de l'identificateur %s dans votre boîte de dialogue."},
		{"IDS_SELECT_TO_EDIT", "(Sélectionner pour modifier...)"},
		{"IDS_DEFINE_LIST", "Définir les éléments de liste"},
		{"IDS_SELECT_TYPE", "Type de Zone de liste"},
		{"IDS_SINGLE_SELECT", "Sélection unique"},
		{"IDS_MULTIPLE_SELECT", "Sélections multiples"},
		{"IDS_CHECK_SELECT", "Case à cocher Sélectionner"},

		{"IDS_BROWSE_HELP_TITLE", "Localiser le fichier d'aide"},
		{"IDS_BROWSE_PROP_TITLE", "Localiser le fichier de propriétés"},
		{"IDS_HTM_FILTER_TYPE", "Fichiers d'aide HTML"},

		{"IDS_TRANSFER_OP", "Transferts de variables"},
		{"IDS_MOVE_VARS", "Déplacer les variables"},
		{"IDS_COPY_VARS", "Copier les variables"},

		{"IDS_CHECKED", "Coché"},
		{"IDS_UNCHECKED", "Décoché"},
		{"IDS_MENU_LOCATION", "Emplacement du menu"},
		{"IDS_MENU_LOCATION_TIP", "Emplacement du menu cible"},
		{"IDK_MENU_LOCATION_KEY", KeyEvent.VK_M},
		{"IDS_SYNTAX_DIAGRAM", "Modèle de syntaxe"},
		{"IDS_SYNTAX_DIAGRAM_TIP", "Modèle de syntaxe de boîte de dialogue"},
		{"IDK_SYNTAX_DIAGRAM_KEY", KeyEvent.VK_T},
		{"IDS_CHECKBOX_TITLE", "Titre de la case à cocher"},
		{"IDS_BUTTON_TITLE", "Titre du bouton"},
		{"IDS_BUTTON_TIP", "Info-bulle du bouton"},
		{"IDS_BUTTON_MNEMONIC_KEY", "Touche mnémonique du bouton"},
		{"IDS_TEXT_CONTENT_FIELD", "Contenu de texte"},
		{"IDS_VARIABLE_NAME", "Nom de variable"},
		{"IDS_ANY", "Tout"},

		{"IDS_NUMBER_TYPE_FIELD", "Type numérique"},
		{"IDS_INTEGER", "Entier"},
		{"IDS_NUMBER", "Réel"},
		{"IDS_MIN_VALUE", "Valeur minimale"},
		{"IDS_MAX_VALUE", "Valeur maximale"},

		{"IDS_BROWSER_TYPE", "Type de navigateur"},
		{"IDS_LOCATE_FILE", "Localiser le fichier"},
		{"IDS_LOCATE_FOLDER", "Localiser le dossier"},
		{"IDS_FILE_SYSTEM_OP", "Opération d'un fichier système"},
		{"IDS_OPEN", "Ouvrir"},
		{"IDS_SAVE", "Enregistrer"},
		{"IDS_CHECKED_SYNTAX", "Syntaxe vérifiée"},
		{"IDS_UNCHECKED_SYNTAX", "Syntaxe non vérifiée"},
		{"IDS_TRUE", "Vrai"},
		{"IDS_FALSE", "Faux"},
		{"IDS_IS_REQUIRED", "Requis pour l'exécution"},
		{"IDS_VAR_FILTER", "Filtre de variable"},
		{"IDS_SERVER", "Serveur"},
		{"IDS_CLIENT", "Client"},
		{"IDS_FILE_SYSTEM_TYPE", "Type de fichier système"},
		{"IDS_FILE_FILTER", "Filtre de fichier"},
		{"IDS_MODELESS", "Sans mode"},
		{"IDS_ITALIC_VALUE", "2"},

		// Messages
		{"IDS_DUPLICATE_ID_WARNING", "Identificateur d'éléments en double. Veuillez saisir un nom unique."},
		{"IDS_MISSING_ID_WARNING", "Identificateur d'extension manquant. Veuillez saisir un nom unique."},
		{"IDS_MISSING_EL_ID_WARNING", "Identificateur d'élément manquant. Veuillez entrer un nom unique."},
		{"IDS_DISCARD_CHANGES_QUERY", "Cette action ignorera les modifications de la boîte de dialogue.\n\n" +
                                     "Souhaitez-vous continuer ?"},
        {"IDS_CLOSE_CHANGES_QUERY", "La fermeture de la fenêtre du Générateur de boîtes de dialogue personnalisées " +
                                     "entraînera l'annulation des modifications de la boîte de dialogue.\n\n" +
                                     "Souhaitez-vous continuer ?"},
		{"IDS_ERROR_EXECUTING_DLG", "Erreur lors de l'exécution de la boîte de dialogue"},
		{"IDS_ERROR_OPENING_DLG", "Erreur lors de l'ouverture de la spécification à :"},
		{"IDS_ERROR_SAVING_DLG", "Erreur lors de l'enregistrement de la spécification des boîtes de dialogue. " +
                                    "Vous devez avoir une autorisation en écriture pour le répertoire de déploiement."},
		{"IDS_NO_MENU_WARNING", "Il n'existe aucun emplacement de menu pour cette boîte de dialogue. " +
                                "Impossible d'installer les boîtes de dialogue sans emplacement de menu."},
		{"IDS_NO_TEMPLATE_WARNING", "Il n'existe aucun Modèle de syntaxe défini pour cette boîte de dialogue. " +
                                    "Impossible d'installer les boîtes de dialogue sans un Modèle de syntaxe."},
		{"IDS_OVERWRITE_SPEC_QUERY", "Il existe déjà une boîte de dialogue installée du même nom.\n\n" +
                                    "Souhaitez-vous remplacer la version précédente ?"},
		{"IDS_INVALID_MIN_MAX", "La valeur minimale doit être inférieure à la valeur maximale"},
		{"IDS_CANNOT_INSTALL_DIALOG", "Impossible d'installer la boîte de dialogue"},

        {"IDS_NO_SYNTAX_TEMPLATE_MSG", "Impossible d'installer %s sans un Modèle de syntaxe valide.\n\n" +
                                     "Voulez-vous ouvrir cette boîte de dialogue dans le Générateur de boîtes de dialogue personnalisées ?"},
        {"IDS_NO_MENU_LOCATION_MSG", "Impossible d'installer %s sans emplacement de menu valide.\n\n" +
                                     "Voulez-vous ouvrir cette boîte de dialogue dans le Générateur de boîtes de dialogue personnalisées ?"},
        {"IDS_ICON_TOO_LARGE", "L'image est trop grande. Sélectionnez une image de dimension 16x16 pixels."},
        {"IDS_SAME_MENU_ITEM_WARNING", "Il existe déjà une boîte de dialogue avec le même emplacement et la même étiquette de menu.\n\n" +
                                       "Souhaitez-vous désinstaller la boîte de dialogue existante ?"},
        {"IDS_INSTALL_SPEC_ERROR", "Impossible d'installer dans les emplacements spécifiés.\n\n" +
                                   "Veuillez consulter l'Aide"},
        {"IDS_INVALID_DEFAULT", "Valeur par défaut non valide"},
        {"IDS_MISSING_IMAGE_FILE", "Impossible de localiser le fichier image\u00a0:\n%s"},
        {"IDS_BAD_PACKAGE_FILE", "Impossible d'installer %s : fichier de package non valide"},
        {"IDS_CANT_MAKE_TEMP_FOLDER", "Impossible de créer le dossier temporaire : \n%s"},

		// Tools
		{"IDS_PALETTE_WIN_TITLE" , "Outils"},
		{"IDS_CHECKBOX_TOOL" , "Case à cocher"},
		{"IDS_CHECKBOX_GROUP_TOOL" , "Groupes de cases à cocher"},
		{"IDS_COMBOBOX_TOOL" , "Zone combinée"},
		{"IDS_DLG_TAB_TOOL" , "Contrôle des onglets"},
		{"IDS_EDIT_TEXT_TOOL" , "Contrôle du texte"},
		{"IDS_NUMBER_EDIT_TOOL" , "Contrôle des nombres"},
		{"IDS_LISTBOX_TOOL" , "Zone de liste"},
		{"IDS_RADIO_GROUP_TOOL" , "Groupe de boutons radio"},
		{"IDS_SRC_LIST_TOOL" , "Liste source"},
		{"IDS_STATIC_TEXT_TOOL" , "Texte statique"},
		{"IDS_SUB_DLG_TOOL" , "Bouton de la sous-boîte de dialogue"},
		{"IDS_TARGET_LIST_TOOL" , "Liste cible"},
		{"IDS_FILE_SYSTEM_BROWSER_TOOL" , "Navigateur de fichiers"},
		{"IDS_ITEM_GROUP_TOOL" , "Groupe d'éléments"},

		{"IDS_CHECKBOX_TOOL_TIP" , "Contrôle des cases à cocher"},
		{"IDS_CHECKBOX_GROUP_TOOL_TIP" , "Un groupe contrôlé par une case à cocher"},
		{"IDS_COMBOBOX_TOOL_TIP" , "Contrôle de zone combinée"},
		{"IDS_DLG_TAB_TOOL_TIP" , "Contrôle des onglets des boîtes de dialogue"},
		{"IDS_EDIT_TEXT_TOOL_TIP" , "Contrôle de modification de texte"},
		{"IDS_NUMBER_EDIT_TOOL_TIP" , "Contrôle de modification numérique"},
		{"IDS_LISTBOX_TOOL_TIP" , "Contrôle de Zone de liste"},
		{"IDS_RADIO_GROUP_TOOL_TIP" , "Groupe de boutons radio"},
		{"IDS_SRC_LIST_TOOL_TIP" , "Liste des variables source"},
		{"IDS_STATIC_TEXT_TOOL_TIP" , "Contrôle de texte statique"},
		{"IDS_SUB_DLG_TOOL_TIP" , "Contrôle des boutons de la sous-boîte de dialogue"},
		{"IDS_TARGET_LIST_TOOL_TIP" , "Liste des variables cible"},
		{"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP" , "Navigateur de fichiers système"},
		{"IDS_ITEM_GROUP_TOOL_TIP" , "Contrôles associés dans un groupe"},

		// shortcuts
		{"IDK_CANVAS_SHORTCUT"	,javax.swing.KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
		{"IDK_PROPS_SHORTCUT"	,javax.swing.KeyStroke.getKeyStroke( KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },

		{"IDS_REQ_ADD_ONS_TITLE", "Modules complémentaires nécessaires"},
		{"IDS_CHECK_ALL_REQUIRED", "Vérifier tous les modules complémentaires obligatoires :"},
		{"IDS_R_PROGRAMMABILITY", "Plug-in d'intégration de R"},
		{"IDS_PYTHON_PROGRAMMABILITY", "Plug-in d'intégration Python"},
		{"IDS_NONE", "Aucun"},

		{"IDS_MENU_ITEM_TITLE", "Titre :"},
		{"IDK_MENU_ITEM_TITLE_KEY", KeyEvent.VK_T},
		{"IDS_LOCATE_MENU_DLG_TITLE", "Emplacement du menu"},
		{"IDS_DISPLAY_DIVIDER", "Afficher un séparateur :"},
		{"IDK_DISPLAY_DIVIDER_KEY", KeyEvent.VK_D},
		{"IDS_SPSS_MENUS", "Menus :"},
		{"IDK_SPSS_MENUS_KEY", KeyEvent.VK_M},
		{"IDS_ABOVE", "Au-dessus"},
		{"IDS_BELOW", "Ci-dessous"},
		{"IDS_BOTH", "Les deux"},
		{"IDS_ADD", "Ajouter"},
		{"IDK_ADD_KEY", KeyEvent.VK_A},
		{"IDS_MOVE_UP", "Monter"},
		{"IDK_MOVE_UP_KEY", KeyEvent.VK_M},
		{"IDS_MOVE_DOWN", "Descendre"},
		{"IDK_MOVE_DOWN_KEY", KeyEvent.VK_D},
		{"IDS_DELETE", "Supprimer"},
		{"IDK_DELETE_KEY", KeyEvent.VK_E},

		{"IDS_IMAGE", "Image :"},
		{"IDS_SAMPLE_VAR", "Variable"},
		{"IDS_SAMPLE_VALUE_LABEL", "Etiquette de valeur"},
		{"IDS_SAMPLE_ATTR", "Attribut"},

        {"IDS_SAVE_CLEF_DLG_TITLE", "Enregistrer une spécification de la boîte de dialogue"},
        {"IDS_OPEN_CLEF_DLG_TITLE", "Ouvrir une spécification de la boîte de dialogue"},
        {"IDS_PKG_FILE_DESC", "Fichiers de paquetage de boîte de dialogue personnalisée (*.spd)"},
        {"IDS_BAD_CLEF_FILE_MSG", "Erreur lors de la lecture des spécifications des boîtes de dialogue personnalisées"},

        {"IDS_SYNTAX_DIAGRAM_DESC", "Entrez votre modèle de syntaxe ci-dessous. Le modèle de syntaxe est utilisé pour générer une syntaxe pour votre boîte de dialogue.\n" +
                                    "Entrez des valeurs remplaçables à l'aide de l'identificateur de contrôle correspondant situé entre les symboles '%s' .\n\n" +
                                    "Par exemple, une ligne d'un modèle de syntaxe peut contenir :\n  /VARIABLES %svar_list%s\n"},
        {"IDS_SYNTAX_DIAGRAM_DESC2", "Astuce : La sélection peut être effectuée parmi une liste de tous les identificateurs de contrôle disponibles à insérer en positionnant \n" +
                                     "le curseur là ou vous souhaitez insérer un identificateur et en appuyant simultanément sur les touches \n<Ctrl> et <Barre d'espace>."},

        {"IDS_FILTER_DLG_TITLE" , "Filtre" },
        {"IDS_VAR_TYPE", "Type"},
        {"IDS_VAR_MEAS", "Niveau de mesure"},
        {"IDS_VAR_SPECIAL", "Spécial"},
        {"IDS_NUMERIC", "Numérique (sauf Date/Heure)"},
        {"IDK_NUMERIC_KEY", KeyEvent.VK_N},
        {"IDS_DATETIME", "Date/Heure"},
        {"IDK_DATETIME_KEY", KeyEvent.VK_D},
        {"IDS_STRING", "Chaîne"},
        {"IDK_STRING_KEY", KeyEvent.VK_C},
		{"IDS_NOMINAL", "Nominale"},
		{"IDK_NOMINAL_KEY", KeyEvent.VK_M},
		{"IDS_ORDINAL", "Ordinale"},
		{"IDK_ORDINAL_KEY", KeyEvent.VK_O},
		{"IDS_SCALE", "Echelle"},
		{"IDK_SCALE_KEY", KeyEvent.VK_C},
        {"IDS_MRVARS", "Vecteurs de réponses multiples"},
        {"IDK_MRVARS_KEY", KeyEvent.VK_R},

        {"IDS_OPEN_DEPLOYED_DLG_TITLE", "Ouvrir la boîte de dialogue installée"},
        {"IDS_REMOVE_DEPLOYED_DLG_TITLE", "Désinstaller une boîte de dialogue"},
        {"IDS_DEPLOYED_DIALOGS", "Boîtes de dialogue installées :"},
        {"IDK_DEPLOYED_DIALOGS_KEY", KeyEvent.VK_I},
        {"IDS_REMOVE_QUERY", "Voulez-vous vraiment désinstaller la boîte de dialogue %s ?"},

        {"IDS_SAVE_AS_EXTERNAL", "Enregistrer cette boîte de dialogue comme fichier externe"},
        {"IDS_OPEN_IMAGE_TITLE", "Localiser une image"},
        {"IDS_IMAGE_FILE_DESC", "Fichiers image (*.png;*.gif)"},

        {"IDS_FILE_FILTER_DLG_TITLE", "Filtre de fichier"},
        {"IDS_ALL_FILE_TYPES", "Tous les fichiers (*.*)"},
        {"IDK_ALL_FILE_TYPES_KEY", KeyEvent.VK_A},
        {"IDS_DATA_FILE", "Fichier de données (*.sav)"},
        {"IDK_DATA_FILE_KEY", KeyEvent.VK_D},
		{"IDS_CS_PLAN", "Plan d'échantillon complexe (*.csplan;*.csaplan)"},
		{"IDK_CS_PLAN_KEY", KeyEvent.VK_C},
        {"IDS_OTHER", "Autre"},
        {"IDK_OTHER_KEY", KeyEvent.VK_I},
        {"IDS_SUFFIX", "Suffixe"},
        {"IDS_BAD_FILTER_WARNING", "Filtre de fichier '%s' non valide.\n\nLes filtres de fichier valides doivent commencer par \"*.\" et contenir au moins un caractère après le point.\n\n" +
                                   "Il est possible de spécifier plusieurs filtres en les séparant par des points-virgules."},
        {"IDS_ASTERISK_DESC","* Cette version de la boîte de dialogue n'apparaît pas dans le menu de l'application en raison d'un conflit dans les noms."},
		{"IDS_BROWSE_BUTTON_TEXT", "Parcourir..."},
		{"IDK_BROWSE_BUTTON_TEXT_KEY", KeyEvent.VK_P},

		{"IDS_INSTALL_DIALOG" , "Installer une boîte de dialogue"},
	};

    /** The base name of the folder containing any images used by the tool */
    private final static String IMAGES_DIR = "com/spss/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

    /**
     * Returns the key/value pairs of this bundle.
     *
     * @return  The contents of the bundle.
     */
    public Object [][] getContents(){
        // Returns the static sContents array itself rather than a copy. ListResourceBundle calls
        // this method when it first needs to build its key lookup and reads every row into that
        // lookup. Any row edited in the shared array before that first lookup therefore shows up
        // in the bundle, but an edit made after it does not. The method takes no locale into
        // account: the French locale is chosen by the _fr class name that ResourceBundle resolves,
        // not by any logic in this method.
        return sContents;
    }

    /**
     * Returns the default resource bundle name
     */
    public static String getDefaultResourceBundleName(){
        // Returns a fixed string literal, not a value derived from this class or its package.
        // Because the method is static, a caller can get the name before any bundle instance
        // exists, for example to pass it to ResourceBundle.getBundle. The trailing _fr is part of
        // the literal itself, so the returned name already carries the French locale suffix rather
        // than being a bare base name.
        return "com.spss.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_fr";
    }

    /**
     * Returns the folder containing any images used by the tool
     */
    public static String getImageFolder() {
        // Returns the IMAGES_DIR constant. It is a slash-separated, classpath-style path with no
        // leading slash and a trailing '/', so a caller can append a file name directly:
        // getImageFolder() + "icon.png" yields a full resource path. The missing leading slash
        // suits ClassLoader.getResource, which resolves paths from the classpath root.
        // Class.getResource, by contrast, treats a path without a leading slash as relative to the
        // calling class's own package.
        return IMAGES_DIR;
    }

}
