/*
 * Supplies the Russian texts, mnemonic codes and keyboard shortcuts for a dialog-builder user
 * interface as one Java resource bundle. Every entry lives in a single static key/value table
 * built once when the class loads. The inherited bundle machinery calls getContents the first time
 * a key is looked up and answers later lookups from that data. Keys starting with IDS hold display
 * strings. Keys starting with IDK hold either an integer key code or a ready-made KeyStroke, so
 * callers must fetch those with getObject and cast, not getString. Two static helpers also expose
 * a fixed bundle name and an image folder path.
 */
package com.obvezo.builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The _ru suffix is what lets ResourceBundle.getBundle pick this class when the requested locale's
 * language is Russian. On lookup failure the standard chain falls back to less specific bundles,
 * so a key missing here can still resolve from a parent bundle, or throw MissingResourceException
 * if no bundle in the chain has it. As a ListResourceBundle subclass it must keep a public
 * no-argument constructor, which the implicit default constructor provides. The locale loader
 * needs that constructor to instantiate the bundle reflectively. Values are plain Java objects, so
 * anything added to the table keeps its runtime type.
 */
public class BuilderResBundle_ru extends ListResourceBundle
{

	// Mnemonic values above 1000 are the character codes of Cyrillic letters
	static Object[][] sContents = {
		
		{"IDS_UIBUILDER_TITLE",                 "Конструктор настраиваемых диалоговых окон"},
		{"IDS_UNTITLED",                        "(Без имени)"},
		{"IDS_EXT_NAME",                        "Имя спецификации диалогового окна"},
		{"IDS_SUBDLG_ID",                       "Имя вложенного диалогового окна"},
        {"IDS_OK",                        "OK"},
        {"IDS_CANCEL",                        "Отмена"},
        {"IDS_PROPERTIES",                        "Свойства"},
        {"IDS_TITLE",                        "Заголовок"},
        {"IDS_TIP",                        "Всплывающая подсказка"},
        {"IDS_NAME",                        "Имя"},
        {"IDS_SYNTAX",                        "Редактор синтаксиc"},
        {"IDS_REQUIRED_ADD_ONS",                        "Требующиеся дополнения"},
        {"IDS_HELPFILE",                        "Файл справки"},
        {"IDS_WEBAPP_PROPERTIES",                        "Свойства развертывания веб проектов"},
        {"IDS_DEFAULT",                        "По умолчанию"},
        {"IDS_OPEN_SPEC",                        "Открыть спецификацию пользовательского интерфейса"},
        {"IDS_SAVE_SPEC",                        "Сохранить текущую спецификацию"},
        {"IDS_SNAP_TO_GRID",                        "Привязать к сетке"},
        {"IDK_SNAP_TO_GRID_KEY",                        KeyEvent.VK_G},
        {"IDS_SNAP_TO_GRID_TIP",                        "Привязать элементы управления к сетке"},
        {"IDS_AUTO_LAYOUT",                        "Автоматическое размещение"},
        {"IDK_AUTO_LAYOUT_KEY",                        KeyEvent.VK_A},
        {"IDS_AUTO_LAYOUT_TIP",                        "Автоматическое размещение элементов управления"},
        {"IDS_DO_LAYOUT",                        "Выполнить размещение"},
        {"IDK_DO_LAYOUT_KEY",                        KeyEvent.VK_L},
        {"IDS_DO_LAYOUT_TIP",                        "Выполнить размещение элементов"},
        {"IDS_OPEN_DEPLOYED_SPEC",                        "Открыть установленное…"},
        {"IDK_OPEN_DEPLOYED_SPEC_KEY",                        1054},
        {"IDS_OPEN_DEPLOYED_SPEC_TIP",                        "Открыть установленное диалоговое окно"},
        {"IDS_SAVE_DEPLOYED_SPEC",                        "Установить"},
        {"IDK_SAVE_DEPLOYED_SPEC_KEY",                        1059},
        {"IDS_SAVE_DEPLOYED_SPEC_TIP",                        "Установить текущую спецификацию"},
        {"IDS_UNDEPLOY_SPEC",                        "Удаление…"},
        {"IDK_UNDEPLOY_SPEC_KEY",                        1044},
        {"IDS_UNDEPLOY_SPEC_TIP",                        "Удалить установленную спецификацию"},
        {"IDS_RESET",                        "Очистить полотно"},
        {"IDK_RESET_KEY",                        KeyEvent.VK_R},
        {"IDS_RESET_TIP",                        "Очистить текущую спецификацию"},
        {"IDS_TEST_DLG",                        "Тестовый запуск диалогового окна..."},
        {"IDK_TEST_DLG_KEY",                        1058},
        {"IDS_TEST_DLG_TIP",                        "Тестовое представление текущей спецификации"},
        {"IDS_EDIT_LOCATION",                        "Изменить расположение"},
        {"IDS_EDIT_SYNTAX_TEMPLATE",                        "Изменить шаблон"},
        {"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDS_VIEW_TOOLBOX",                        "Палитра инструментов"},
        {"IDK_VIEW_TOOLBOX_KEY",                        KeyEvent.VK_P},
        {"IDS_VIEW_TOOLBOX_DESC",                        "Вывести палитру инструментов"},
        {"IDS_VIEW_TOOLBAR",                        "Панель инструментов"},
        {"IDK_VIEW_TOOLBAR_KEY",                        KeyEvent.VK_T},
        {"IDS_VIEW_TOOLBAR_DESC",                        "Вывести панель инструментов"},
        
        {"UI_BUILDER_SAVE_QUERY",                        "Сохранить содержимое конструктора пользовательского интерфейса в %s?"},
        {"IDS_RECENTLY_USED",                        "Последние использованные"},
        {"IDK_RECENTLY_USED_KEY",                        1055},
        {"IDS_DEPLOYED",                        "установленные"},
        {"IDS_DIALOG_DEPLOYED",                        "Спецификация отобразится в меню при следующем запуске PASW Statistics"},
        {"IDS_DIALOG_INSTALLED",                        "Спецификация установлена:\n%s."},
        {"IDS_UNINSTALL_MSG",                        "Для завершения удаления необходимо перезапустить PASW Statistics"},
        {"IDS_PROPERTY_LABEL",                        "Свойство"},
        {"IDS_VALUE_LABEL",                        "Значение"},
        {"IDS_IDENTIFIER",                        "Идентификатор"},
        {"IDS_DEF_SRC_TITLE",                        "Переменные:"},
        {"IDS_DEF_TGT_TITLE",                        "Целевой список:"},
        {"IDS_DEF_BUTTON_TITLE",                        "Кнопка..."},
        {"IDS_DEF_BROWSE_TITLE",                        "Обзор..."},
        {"IDS_DEF_FSB_TITLE",                        "Выбрать файл:"},
        {"IDS_DEF_CHKBOX_TITLE",                        "Флажок"},
        {"IDS_DEF_STATIC_TITLE",                        "Статическое текстовое поле"},
        {"IDS_DEF_RADIO_GROUP_TITLE",                        "Заголовок группы"},
        {"IDS_DEF_CHECKBOX_GROUP_TITLE",                        "Заголовок группы"},
        {"IDS_DEF_GROUP_TITLE",                        "Заголовок группы"}, 
        {"IDS_DEF_COMBO_TITLE",                        "Поле со списком:"},
        {"IDS_DEF_COMBO_ITEM",                        "Элемент по умолчанию 1"},
        {"IDS_DEF_LISTBOX_TITLE",                        "Список:"},
        {"IDS_DEF_LISTBOX_ITEM",                        "Элемент по умолчанию 1"},
        {"IDS_RADIO1",                        "Переключатель 1"},
        {"IDS_RADIO1_TIP",                        "Первый переключатель"},
        {"IDS_RADIO2",                        "Переключатель 2"},
        {"IDS_RADIO2_TIP",                        "Второй переключатель"},
        {"IDS_PROPERTY",                        "Свойство"},
        {"IDS_VALUE",                        "Значение"},
        {"IDS_LIST_TYPE",                        "Тип целевого списка"},  
        {"IDS_SINGLE_ITEM",                        "Однозначный список"},
        {"IDS_MULTI_ITEM",                        "Многозначный список"},
        {"IDS_MULTI_ITEM_PROMPT",                        "Разрешить несколько одинаковых значений"},
        {"IDS_DEFAULT_VALUE",                        "Значение по умолчанию"},
        {"IDS_DLG_PROPS",                        "Свойства диалогового окна"},
        {"IDS_CHECKBOX_PROPS",                        "Свойства флажка"},
        {"IDS_CHECKBOX_GROUP_PROPS",                        "Свойства группы флажков"},
        {"IDS_ITEM_GROUP_PROPS",                        "Свойства группы элементов"},
        {"IDS_COMBO_PROPS",                        "Свойства поля со списком"},
        {"IDS_LIST_PROPS",                        "Свойства списка"},
        {"IDS_EDIT_PROPS",                        "Свойства текстового поля"},
        {"IDS_NUMERIC_EDIT_PROPS",                        "Свойства числового поля"},
        {"IDS_STATIC_PROPS",                        "Свойства статического текстового поля"},
        {"IDS_RADIO_GROUP_PROPS",                        "Свойства группы переключателей"},
        {"IDS_SRC_LIST_PROPS",                        "Свойства списка исходных переменных"},
        {"IDS_TGT_LIST_PROPS",                        "Свойства списка целевых переменных"},
        {"IDS_SUB_DLG_PROPS",                        "Свойства кнопки вложенного диалогового окна"},
        {"IDS_FSB_PROPS",                        "Свойства обозревателя файловой системы"},
        {"IDK_PROPERTIES_KEY",                        KeyEvent.VK_P},
        {"IDS_SUB_DIALOG",                             "Вложенное диалоговое окно"},
        {"IDS_MNEMONIC_KEY",                            "Горячая клавиша"},
        {"IDS_NESTED_GROUP",                             "Вложенная группа"},
        {"IDS_SELECT_TO_EDIT",                            "Выберите, чтобы изменить"},
        {"IDS_BUTTON_EDIT_ACTION",                            "..."},
        {"IDS_DEFINE_RADIOS",                            "Переключатели"},
        {"IDS_RADIO_DLG_TITLE",                            "Свойства группы переключателей"},
        {"IDS_LIST_DLG_TITLE",                            "Свойства элемента списка"},
        {"IDS_MANUAL_VALUES",                            "Значения, заданные вручную"},
        {"IDK_MANUAL_VALUES_KEY",                            KeyEvent.VK_M},
        {"IDS_LIST_SRC_VALUES",                            "Значения, основанные на содержимаом целевого списка"},
        {"IDK_LIST_SRC_VALUES_KEY",                            KeyEvent.VK_V},
        {"IDS_VAR_NAMES",                            "Имена переменных"},
        {"IDK_VAR_NAMES_KEY",                            KeyEvent.VK_N},
        {"IDS_VALUE_LABELS",                            "Метки значений"},
        {"IDK_VALUE_LABELS_KEY",                            KeyEvent.VK_L},
        {"IDS_CUSTOM_ATTR",                            "Настраиваемый атрибут"},
        {"IDK_CUSTOM_ATTR_KEY",                            KeyEvent.VK_C},
        {"IDS_TARGET_LIST_LABEL",                            "Целевой список:"},
        {"IDK_TARGET_LIST_LABEL_KEY",                            KeyEvent.VK_T},
        {"IDS_VALUES_BASED_ON",                            "Значения, основанные на:"},
        {"IDS_SYNTAX_LABEL",                            "Синтаксис:"},  
        {"IDK_SYNTAX_LABEL_KEY",                            KeyEvent.VK_X},
        {"IDS_USE_VALUES_IN_SYNTAX",                            "Записать в синтаксис значение (а не метку)"},
        {"IDK_USE_VALUES_IN_SYNTAX_KEY",                            KeyEvent.VK_W},
        {"IDS_NO_TARGET_WARNING",                            "В диалоговом окне отсутствует целевой список идентификатора %s."},
        {"IDS_SELECT_TO_EDIT",                            "(Выберите, чтобы изменить...)"},
        {"IDS_DEFINE_LIST",                            "Элементы списка"},
        {"IDS_SELECT_TYPE",                            "Тип Список"},
        {"IDS_SINGLE_SELECT",                            "Выбор одного элементов"},
        {"IDS_MULTIPLE_SELECT",                            "Выбор нескольких элементов"},
        {"IDS_CHECK_SELECT",                            "Выбор установкой флажков"},
        {"IDS_BROWSE_HELP_TITLE",                            "Выбрать файл справки"},
        {"IDS_BROWSE_PROP_TITLE",                            "Выбрать файл свойств"},
        {"IDS_HTM_FILTER_TYPE",                            "Файлы справки в формате HTML"},
        {"IDS_TRANSFER_OP",                            "Перенос переменных"},
        {"IDS_MOVE_VARS",                            "Переместить переменные"},
        {"IDS_COPY_VARS",                            "Скопировать переменные"},
        {"IDS_CHECKED",                            "Установлен"},
        {"IDS_UNCHECKED",                            "Снят"},
        {"IDS_MENU_LOCATION",                            "Местоположение меню"},
        {"IDS_MENU_LOCATION_TIP",                            "Местоположение целевого меню"},
        {"IDK_MENU_LOCATION_KEY",                            KeyEvent.VK_M},
        {"IDS_SYNTAX_DIAGRAM",                            "Шаблон синтаксиса"},
        {"IDS_SYNTAX_DIAGRAM_TIP",                            "Шаблон синтаксиса диалога"},
        {"IDK_SYNTAX_DIAGRAM_KEY",                            1064},
        {"IDS_CHECKBOX_TITLE",                            "Название флажка"},
        {"IDS_BUTTON_TITLE",                            "Название кнопки"},
        {"IDS_BUTTON_TIP",                            "Всплывающая подсказка кнопки"},
        {"IDS_BUTTON_MNEMONIC_KEY",                            "Горячая клавиша кнопки"},        
        {"IDS_TEXT_CONTENT_FIELD",                            "Содержимое текста"},
        {"IDS_VARIABLE_NAME",                            "Имя переменной"},
        {"IDS_ANY",                            "Все"},
        {"IDS_NUMBER_TYPE_FIELD",                            "Числовой тип"},
        {"IDS_INTEGER",                            "Целое"},
        {"IDS_NUMBER",                            "Действительное"},
        {"IDS_MIN_VALUE",                            "Минимальное значение"},
        {"IDS_MAX_VALUE",                            "Максимальное значение"},
        {"IDS_BROWSER_TYPE",                            "Тип обозревателя"},
        {"IDS_LOCATE_FILE",                            "Указать файл"},
        {"IDS_LOCATE_FOLDER",                            "Указать папку"},
        {"IDS_FILE_SYSTEM_OP",                            "Операция файловой системы"},
        {"IDS_OPEN",                            "Открыть"},
        {"IDS_SAVE",                            "Сохранить"},
        {"IDS_CHECKED_SYNTAX",                            "Синтаксис проверен"},
        {"IDS_UNCHECKED_SYNTAX",                            "Синтаксис не проверен"},
        {"IDS_TRUE",                            "Истина"},
        {"IDS_FALSE",                            "Ложь"},
        {"IDS_IS_REQUIRED",                            "Требуется для выполнения"},
        {"IDS_VAR_FILTER",                            "Фильтр переменной"},
        {"IDS_SERVER",                            "Сервер"},
        {"IDS_CLIENT",                            "Клиент"},
        {"IDS_FILE_SYSTEM_TYPE",                            "Тип файловой системы"},
        {"IDS_FILE_FILTER",                            "Фильтр файлов"},
        {"IDS_MODELESS",                            "Без режима"},
        {"IDS_ITALIC_VALUE",                            "2"},
        {"IDS_DUPLICATE_ID_WARNING",                            "Дублирующийся идентификатор элемента. Введите уникальное имя."},
        {"IDS_MISSING_ID_WARNING",                            "Отсутствует идентификатор расширений. Введите уникальное имя."},
        {"IDS_MISSING_EL_ID_WARNING",                            "Идентификатор пропущенного элемента. Введите уникальное имя."},
        {"IDS_DISCARD_CHANGES_QUERY",                            "Это действие приведет к отмене изменений, внесенных в текущую спецификацию.\n\nПродолжить?"},
        {"IDS_CLOSE_CHANGES_QUERY",                            "Закрытие окна конструктора настраиваемого диалогового окна приведет к отмене " +
                                                                    "изменений, внесенных в текущую спецификацию.\n\nПродолжить?"},
        {"IDS_ERROR_EXECUTING_DLG",                            "Ошибка при запуске диалогового окна"},
        {"IDS_ERROR_OPENING_DLG",                            "Ошибка при открытии спецификации в следующей строке: "},
        {"IDS_ERROR_SAVING_DLG",                            "Ошибка при сохранении спецификации диалогового окна. Необходимы разрешения на запись в папку."}, 
        {"IDS_NO_MENU_WARNING",                            "Не указано расположение меню для этой спецификации. Спецификацию нельзя установить без указания положения меню."},
        {"IDS_NO_TEMPLATE_WARNING",                            "Для этой спецификации не задан шаблон синтаксиса. Спецификацию нельзя установить без шаблона синтаксиса."},
        {"IDS_OVERWRITE_SPEC_QUERY",                            "Установленная спецификация с таким именем уже существует.\n\nПерезаписать предыдущую версию?"},
        {"IDS_INVALID_MIN_MAX",                            "Минимальное значение должно быть меньше максимального."},
        {"IDS_CANNOT_INSTALL_DIALOG",                            "Не удалось установить спецификацию"},
        {"IDS_NO_SYNTAX_TEMPLATE_MSG",                            "Не удалось установить %s, так как отсутствует допустимый шаблон синтаксиса.\n" +
                                                                   "Открыть эту спецификацию в конструкторе настраиваемого диалогового окна?"},
        {"IDS_NO_MENU_LOCATION_MSG",                            "Не удалось установить %s, так как отсутствует допустимое расположение меню.\n" +
                                                                   "Открыть эту спецификацию в конструкторе настраиваемого диалогового окна?"},
        {"IDS_ICON_TOO_LARGE",                              "Изображение слишком большое. Выберите изображение размером 16 х 16 пикселов."},
        {"IDS_SAME_MENU_ITEM_WARNING",                              "Спецификация с таким положением и меткой меню уже существует.\n\nУдалить существующую спецификацию?"},
        {"IDS_INSTALL_SPEC_ERROR",                              "Невозможно установить в указанное место.\n\nОбратитесь к справке"}, 
        {"IDS_INVALID_DEFAULT",                              "Недопустимое значение по умолчанию"},
        {"IDS_MISSING_IMAGE_FILE",                              "Невозможно найти файл изображения:\n%s"},
        {"IDS_BAD_PACKAGE_FILE",                              "Невозможно установить %s: недопустимый файл пакета"},
        {"IDS_CANT_MAKE_TEMP_FOLDER",                           "Невозможно создать временную папку:\n%s"},
        	                
        // Palette tool titles and descriptions
        {"IDS_PALETTE_WIN_TITLE",                             "Инструменты"},
        {"IDS_CHECKBOX_TOOL",                            "Флажок"},
        {"IDS_CHECKBOX_GROUP_TOOL",                            "Группа флажков"},
        {"IDS_COMBOBOX_TOOL",                            "Поле со списком"},
        {"IDS_DLG_TAB_TOOL",                            "Вкладка"},
        {"IDS_EDIT_TEXT_TOOL",                            "Поле ввода текста"},
        {"IDS_NUMBER_EDIT_TOOL",                            "Поле ввода чисел"},
        {"IDS_LISTBOX_TOOL",                            "Список"},
        {"IDS_RADIO_GROUP_TOOL",                            "Группа переключателей"},
        {"IDS_SRC_LIST_TOOL",                            "Исходный список"},
        {"IDS_STATIC_TEXT_TOOL",                            "Статическое текстовое поле"},
        {"IDS_SUB_DLG_TOOL",                            "Кнопка вложенного диалога"},
        {"IDS_TARGET_LIST_TOOL",                            "Целевой список"},
        {"IDS_FILE_SYSTEM_BROWSER_TOOL",                            "Обозреватель файлов"}, 
        {"IDS_ITEM_GROUP_TOOL",                            "Группа элементов"},
        {"IDS_CHECKBOX_TOOL_TIP",                            "Флажок"},
        {"IDS_CHECKBOX_GROUP_TOOL_TIP",                            "Группа, управляемая флажком"},
        {"IDS_COMBOBOX_TOOL_TIP",                            "Поле со списком"},
        {"IDS_DLG_TAB_TOOL_TIP",                            "Вкладка диалогового окна"},
        {"IDS_EDIT_TEXT_TOOL_TIP",                            "Текстовое поле"},
        {"IDS_NUMBER_EDIT_TOOL_TIP",                            "Поле ввода чисел"},
        {"IDS_LISTBOX_TOOL_TIP",                            "Управляющий элемент списка"},
        {"IDS_RADIO_GROUP_TOOL_TIP",                            "Группа переключателей"},
        {"IDS_SRC_LIST_TOOL_TIP",                            "Список исходных переменных"},
        {"IDS_STATIC_TEXT_TOOL_TIP",                            "Статическое текстовое поле"},
        {"IDS_SUB_DLG_TOOL_TIP",                            "Кнопка вложенного диалогового окна"},
        {"IDS_TARGET_LIST_TOOL_TIP",                            "Список целевых переменных"},
        {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP",                            "Обозреватель файловой системы"},
        {"IDS_ITEM_GROUP_TOOL_TIP",                            "Элементы управления, связанные с группой"}, 
        
        // Extra menu items
        {"IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDS_REQ_ADD_ONS_TITLE",                            "Требуемые дополнения"},
        {"IDS_CHECK_ALL_REQUIRED",                            "Отметьте все требуемые дополнения:"},
        {"IDS_R_PROGRAMMABILITY",                            "Надстройка интеграции R"},
        {"IDS_PYTHON_PROGRAMMABILITY",                            "Надстройка интеграции Python"},
        {"IDS_NONE",                            "Нет"},
             
		{"IDS_MENU_ITEM_TITLE",						"Заголовок:"},
		{"IDK_MENU_ITEM_TITLE_KEY",					KeyEvent.VK_T},
		{"IDS_LOCATE_MENU_DLG_TITLE",				"Положение меню"},
		{"IDS_DISPLAY_DIVIDER",						"Вывести разделитель:"},
		{"IDK_DISPLAY_DIVIDER_KEY",					KeyEvent.VK_D},
		{"IDS_SPSS_MENUS",							"Меню:"},
		{"IDK_SPSS_MENUS_KEY",						KeyEvent.VK_M},
		{"IDS_ABOVE",								"Выше"},
		{"IDS_BELOW",								"Ниже"},
		{"IDS_BOTH",								"Оба"},
		{"IDS_ADD",									"Добавить"},
		{"IDK_ADD_KEY",								KeyEvent.VK_A},
		{"IDS_MOVE_UP",								"Переместить вверх"},
		{"IDK_MOVE_UP_KEY",							KeyEvent.VK_U},
		{"IDS_MOVE_DOWN",							"Переместить вниз"},
		{"IDK_MOVE_DOWN_KEY",						KeyEvent.VK_O},
		{"IDS_DELETE",								"Удалить"},
		{"IDK_DELETE_KEY",							KeyEvent.VK_E},
		{"IDS_IMAGE",                               "Рисунок:"},
		{"IDS_SAMPLE_VAR",                          "Переменная"},
		{"IDS_SAMPLE_VALUE_LABEL",                  "Метка значения"},
		{"IDS_SAMPLE_ATTR",                         "Атрибут"},
        {"IDS_SAVE_CLEF_DLG_TITLE",                 "Экспортировать спецификацию диалогового окна"},
        {"IDS_OPEN_CLEF_DLG_TITLE",                 "Импортировать спецификацию диалогового окна"},
        {"IDS_PKG_FILE_DESC",
                        "Файлы пакета настраиваемого диалогового окна (*.spd)"},
        {"IDS_BAD_CLEF_FILE_MSG", 
                        "Ошибка при доступе к спецификации настраиваемого диалогового окна"},
        {"IDS_SYNTAX_DIAGRAM_DESC", 
                        "Введите свой шаблон синтаксиса ниже. Шаблон синтаксиса используется для того, чтобы создать синтаксис для спецификации.\n" +
                        "Введите заменяемые значения, используя соответствующий идентификатор управления, заключенный в символы «%s».\n\n" +
                        "Например, одна строка шаблона синтаксиса может содержать:\n" +
                         "  /VARIABLES %svar_list%s\n"}, 
        {"IDS_SYNTAX_DIAGRAM_DESC2", "Совет: Можно выбрать идентификатор управления из списка доступных для вставки путем  позиционирования\n" +
                                      "знака вставки в том месте, где необходим идентификатор, и одновременного нажатия клавиш\n" + 
                                      "<CTRL><ПРОБЕЛ>."},

        {"IDS_FILTER_DLG_TITLE", "Фильтр"},
        {"IDS_VAR_TYPE", "Тип"},
        {"IDS_VAR_MEAS", "Шкала измерения"},
        {"IDS_VAR_SPECIAL", "Особая"},
        {"IDS_NUMERIC", "Числовая (исключая дату и время)"},
        {"IDK_NUMERIC_KEY", 1063},
        {"IDS_DATETIME", "Дата/Время"},
        {"IDK_DATETIME_KEY", 1044},
        {"IDS_STRING", "Текстовые"},
        {"IDK_STRING_KEY", 1057},
        {"IDS_NOMINAL", "Номинальные"},
        {"IDK_NOMINAL_KEY", 1053},
        {"IDS_ORDINAL", "Порядковые"},
        {"IDK_ORDINAL_KEY", 1055},
        {"IDS_SCALE", "Количество"},
        {"IDK_SCALE_KEY", 1050},
        {"IDS_MRVARS", "Наборы множественных ответов"},
        {"IDK_MRVARS_KEY", 1052},
        
        {"IDS_OPEN_DEPLOYED_DLG_TITLE", "Открыть установленное диалоговое окно"},
        {"IDS_REMOVE_DEPLOYED_DLG_TITLE", "Удалить спецификацию"},
        {"IDS_DEPLOYED_DIALOGS", "Установленные спецификации:"},
        {"IDK_DEPLOYED_DIALOGS_KEY", 1059},
        {"IDS_REMOVE_QUERY", "Удалить спецификацию «%s»?"},
        {"IDS_SAVE_AS_EXTERNAL", "Сохранить эту спецификацию как внешний файл"},
        {"IDS_OPEN_IMAGE_TITLE", "Указать расположение изображения"},
        {"IDS_IMAGE_FILE_DESC", "Файлы изображения (*.png;*.gif)"}, 
        {"IDS_FILE_FILTER_DLG_TITLE", "Фильтр файлов"},
        {"IDS_ALL_FILE_TYPES", "Все файлы (*.*)"},
        {"IDK_ALL_FILE_TYPES_KEY", 1042},
        {"IDS_DATA_FILE", "Файл данных (*.sav)"},
        {"IDK_DATA_FILE_KEY", 1044},
        {"IDS_CS_PLAN", "План сложной выборки (*.csplan;*.csaplan)"},
        {"IDK_CS_PLAN_KEY", 1057},
        {"IDS_OTHER", "Другой"},
        {"IDK_OTHER_KEY", 1054},
        {"IDS_SUFFIX", "Суффикс"},
        {"IDS_BAD_FILTER_WARNING", "Недопустимый фильтр файла «%s».\n\n" +
                                   "Допустимые фильтры файлов должны начинаться с «*.» и содержать хотя бы один символ после точки.\n\n" +
                                   "Может быть задано несколько фильтров, разделенных с помощью точки с запятой."},
        {"IDS_ASTERISK_DESC", "* Эта версия спецификации отсутствует в меню приложения из-за конфликта имен."},
        {"IDS_BROWSE_BUTTON_TEXT", "Обзор..."},
        {"IDK_BROWSE_BUTTON_TEXT_KEY", 1054},
        {"IDS_INSTALL_DIALOG", "Установить диалоговое окно"},
        		
		};

    /**
     * This is a slash-separated relative path that ends in a slash, so a caller can append an
     * image file name directly without adding a separator. It is fixed at compile time and does
     * not change with the locale. Every locale variant that returns it therefore points at the
     * same folder unless that variant defines its own constant. No leading slash is present.
     * Whether it resolves depends on the lookup the caller uses, for example a class loader
     * resource lookup relative to the classpath root.
     */
    private static final String IMAGES_DIR = "com/spss/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

    /**
     * Returns the shared static table itself on every call, not a fresh copy, so any change a
     * caller made to its rows would be seen by every later reader. The ListResourceBundle base
     * class calls this lazily, once, the first time any key is requested. It then builds its own
     * key-to-value lookup from the rows in order. Each row must therefore be exactly a two-element
     * array whose first element is a non-null String key and whose second is a non-null value. A
     * malformed row surfaces as a runtime exception at that first lookup, not at class load. The
     * KeyStroke rows are evaluated during class initialisation because they call
     * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(). In a headless runtime that call throws
     * HeadlessException, so the class then fails to initialise before any lookup happens.
     */
    @Override
    public Object[][] getContents()
	{
		// The returned array is the same instance on every call, so identity comparisons between
		// two calls hold true.
		return sContents;
	}

	/**
	 * Gives callers a fixed base name string they can pass to ResourceBundle.getBundle instead of
	 * spelling it out themselves. The name already carries the _ru suffix. A getBundle call made
	 * with it and a non-Russian locale looks for that name plus further locale suffixes, and then
	 * falls back to the name itself. It does not fall back to a language-neutral base bundle.
	 * Because the method is static, no bundle instance or locale lookup is needed to call it. Its
	 * result never depends on the current default locale.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The returned name is a compile-time constant. Renaming or moving bundle classes does not
		// update it, so it has to be kept in step by hand with wherever the bundle class actually
		// lives.
		return "com.spss.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_ru";
	}
	
	/**
	 * Static accessor for the image folder constant. It lets code locate icons without loading the
	 * string table or triggering the lazy getContents call. It still initialises the class on
	 * first use, however. Class initialisation builds the static table, including the KeyStroke
	 * entries that need a usable AWT toolkit. The returned path ends in a slash, and callers are
	 * expected to append a bare file name to it.
	 */
	public static String getImageFolder()
	{
		// The same String constant is returned on every call, and it is identical for all locales
		// served by this class.
		return IMAGES_DIR;
	}

}
