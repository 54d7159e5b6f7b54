/*
 * Main Swing window of the UI builder: it asks CanvasFactory for a Controller that holds the
 * extension being edited, and wires its menu bar and toolbar actions to that controller. It
 * listens to the controller's specification events to keep the feature combo, the title and the
 * Save enablement current. Open and save go through a JFileChooser with two filters: a .cfe path
 * is written as a jar, and any other path is written as separate files into the chosen file's
 * parent folder. The current save path, the MRU list and the last open and save folders are shared
 * by all the actions, and saveState stores them in Preferences when the window closes. setup must
 * run before anything else, because every other method uses the controller it creates.
 */
package com.obvezo.builder.editor;

import com.obvezo.builder.cf_impl.BuilderApplication;
import com.obvezo.builder.external.CanvasFactory;
import com.obvezo.builder.external.Controller;
import com.obvezo.builder.external.SpecificationListener;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.writer.FileOutputStreamProvider;
import com.obvezo.core.extension.writer.JarOutputStreamProvider;
import com.obvezo.core.extension.writer.OutputStreamProvider;
import com.obvezo.core.extension.writer.SpecificationWriter;
import com.obvezo.ui.swing.common.AlertIconType;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.AlertOptionType;
import com.spss.shared.syntaxeditor.SyntaxCommand;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileFilter;

/**
 * Main frame of the extension UI builder.
 */
public class CanvasFrame extends JFrame implements MenuListener, ActionListener, SpecificationListener
{
	/**
	 * Suffix that marks the packaged format. It is compared in lower case, both by UiPkgFilter and
	 * by SaveAction when that action picks the write format from a path.
	 */
	private static final String UIPKG_EXTENSION = ".cfe";
	/**
	 * Pixel width that MRU display names are clipped to, measured with the menu bar's font.
	 */
	private static final int MAX_MRU_ITEM_WIDTH = 160;
	/**
	 * Absolute node path for the folder keys. Preferences.userRoot().node with the relative path
	 * in getUserPrefs resolves to this same node, so the "mru" child node sits beneath it.
	 */
	private static final String PREFS_FOLDER = "/com/spss/cf/ui_builder";
	/**
	 * Keys under PREFS_FOLDER for the last folders. They are read lazily by getLastOpenDirectory
	 * and getLastSaveDirectory and written by saveState.
	 */
	private static final String OPEN_FOLDER_KEY = "current_open_folder";
	private static final String SAVE_FOLDER_KEY = "current_save_folder";

	/**
	 * Default main
	 * @param args - command line args (ignored)
	 */
	public static void main(String[] args)
	{
		// Builds and shows the frame on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				new CanvasFrame().setVisible(true);
			}
		});
	}

	public CanvasFrame() throws HeadlessException
	{
		setIconImage(new ImageIcon(BuilderResUtil.getImageResource("uibuilder16.png")).getImage());
		// Closing is left to the window listener installed in setup, so doClose can veto it when
		// the user cancels the discard prompt.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// setup must come before the deferred task below, because that task uses the controller
		// which setup creates.
		setup();
		// Queued while already on the event thread from main, so it runs after the frame has been
		// made visible.
		java.awt.EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				controller.showToolPalette(true);
			}
		});
	}

	/**
	 * Returns null if setup failed before the controller was created, because setup catches and
	 * only prints the exception.
	 */
	public Controller getController()
	{
		return controller;
	}

	/**
	 * Clears the controller and forgets the save path, so the next Save opens a file chooser
	 * instead of overwriting. ResetAction calls this only after checkModified has allowed it.
	 */
	protected void doReset()
	{
		controller.reset();
		cfeFilePath = null;

		updateTitle();
		updateToolbarButtons();
	}

	/**
	 * With a null id, the first feature descriptor is made active. If the extension has no
	 * features, it returns without changing anything or refreshing the title.
	 */
	protected void activateFeature(String id)
	{
		try
		{
			if (id == null)
			{
				// default to first feature
				Iterator itr = controller.getExtensionDescriptor().getFeatureDescriptors();
				if (!itr.hasNext())
				{
					return;
				}
				id = ((FeatureDescriptor)itr.next()).getID();
			}
			controller.setActiveFeature(id);

			updateTitle();
			updateToolbarButtons();
		}
		catch (PaswSpecificationFormatError e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Rebuilds the combo from the feature ids in descriptor order. The frame is detached as
	 * listener while the model is cleared and refilled, so selection changes from the rebuild
	 * never reach actionPerformed and setActiveFeature. The combo is null in sub-dialog mode, and
	 * then nothing happens.
	 */
	private void loadFeatureCombo()
	{
		if (featureCombo == null)
		{
			return;
		}
		try
		{
			featureCombo.removeActionListener(this);
			featureComboModel.removeAllElements();
			Iterator itr = controller.getExtensionDescriptor().getFeatureDescriptors();
			while (itr.hasNext())
			{
				FeatureDescriptor desc = (FeatureDescriptor) itr.next();
				featureComboModel.addElement(desc.getID());
			}
			featureCombo.addActionListener(this);
		}
		catch (PaswSpecificationFormatError e)
		{
		    e.printStackTrace();
		}
	}


	/**
	 * The order matters here. The controller comes first, since setupToolBar asks it for
	 * isSubDialog and hands it the toolbar. The menu bar must exist before loadMRUMenuItems, which
	 * measures names with the menu bar's font. pack comes after all components are added. Any
	 * exception is printed, which can leave the frame partly built.
	 */
	protected void setup()
	{
		try
		{
			controller = CanvasFactory.getInstance().createCanvasController( this );
			controller.addSpecificationListener(this);
	
			mruSpecs = new Vector<MRUSpec>();
			cfeFilePath = null;
			lastOpenDirectory = null;
			lastSaveDirectory = null;
	
			setupMenuBar();
			setupToolBar();
			loadMRUMenuItems();
	
			setTitle(BuilderResUtil.getString("IDS_UIBUILDER_TITLE"));
			pack();
			setLocationRelativeTo(null);
	
			// Handles the window close button in the same way as CloseAction: confirm any discard,
			// persist state, then dispose.
			addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e)
					{
						if (doClose())
						{
							saveState();
							dispose();
						}
					}
				});
		}
		catch (Exception e)
		{
		    e.printStackTrace();
		}
	}

	/**
	 * Menu instances of the actions are built with false, so they get a name and mnemonic rather
	 * than a tooltip. menuSaveItem and the view check items are kept as fields for later state
	 * syncing. The File, View and MRU menus get this frame as listener, so menuSelected can
	 * refresh them each time they open.
	 */
	protected void setupMenuBar()
	{
		JMenuBar menubar = new JMenuBar();
		
		JMenu fileMenu = new JMenu(BuilderResUtil.getString("IDS_FILE"));
		fileMenu.setMnemonic(BuilderResUtil.getAccessKey("IDK_FILE").intValue());
		menubar.add(fileMenu);

		JMenu editMenu = new JMenu(BuilderResUtil.getString("IDS_EDIT"));
		editMenu.setMnemonic(BuilderResUtil.getAccessKey("IDK_EDIT").intValue());
		menubar.add(editMenu);

		JMenu viewMenu = new JMenu(BuilderResUtil.getString("IDS_VIEW"));
		viewMenu.setMnemonic(BuilderResUtil.getAccessKey("IDK_VIEW").intValue());
		menubar.add(viewMenu);

		JMenu mruMenu = new JMenu(BuilderResUtil.getString("IDS_RECENTLY_USED"));
		mruMenu.setMnemonic(BuilderResUtil.getAccessKey("IDK_RECENTLY_USED").intValue());

		fileMenu.add(new OpenAction(false));
		menuSaveItem = new JMenuItem(new SaveAction(false));
		fileMenu.add(menuSaveItem);
		fileMenu.add(new SaveAsAction(false));

		fileMenu.addSeparator();
		fileMenu.add(new TestDlgAction(false));

		fileMenu.addSeparator();
		fileMenu.add(mruMenu);

		fileMenu.addSeparator();
		fileMenu.add(new CloseAction(false));

		editMenu.add(new ResetAction(false));
		editMenu.add(new SyntaxDiagramDlgAction(false));

		viewToolboxMenuItem = new JCheckBoxMenuItem(new ViewToolboxAction(false));
		viewMenu.add(viewToolboxMenuItem);

		viewToolbarMenuItem = new JCheckBoxMenuItem(new ViewToolbarAction(false));
		viewMenu.add(viewToolbarMenuItem);

		viewCellsMenuItem = new JCheckBoxMenuItem(new ViewCellsAction(false));
		viewMenu.add(viewCellsMenuItem);

		// The border colour comes from the current look and feel's menu bar shadow.
		UIDefaults defs = UIManager.getLookAndFeelDefaults();
		menubar.setBorder(new ThinMenuBarBorder(defs.getColor("MenuBar.shadow")));

		fileMenu.addMenuListener(this);
		viewMenu.addMenuListener(this);
		mruMenu.addMenuListener(this);

		setJMenuBar(menubar);
	}

	/**
	 * In sub-dialog mode, Open, Save, Test and the feature combo are left out. saveAction,
	 * featureCombo and featureComboModel then stay null, which updateToolbarButtons,
	 * loadFeatureCombo and specificationChanged check for. Where the toolbar is placed is left to
	 * the controller.
	 */
	protected void setupToolBar()
	{
		toolbar = new JToolBar();
		
		boolean isSubDialog = controller.isSubDialog();
		if (!isSubDialog)
		{
			JButton button = new JButton(new OpenAction(true));
			toolbar.add(button);
	
			// Kept so updateToolbarButtons can push the modified state to the toolbar button.
			saveAction = new SaveAction(true);
			button = new JButton(saveAction);
			toolbar.add(button);
	
			toolbar.addSeparator();
			button = new JButton(new TestDlgAction(true));
			toolbar.add(button);
			
			toolbar.addSeparator();
		}

		JButton button = new JButton(new ResetAction(true));
		toolbar.add(button);

		toolbar.addSeparator();
		button = new JButton(new SyntaxDiagramDlgAction(true));
		toolbar.add(button);

		toolbar.addSeparator();

		if (!isSubDialog)
		{
			featureComboModel = new DefaultComboBoxModel();
			featureCombo = new JComboBox(featureComboModel);
			toolbar.add(new JLabel(BuilderResUtil.getString("IDS_FEATURE") + ": "));
			toolbar.add(featureCombo);
		}
		
		controller.addToolbar(toolbar);
	}

	/**
	 * Returns true when there are no unsaved changes or the user pressed OK, and false when the
	 * caller should abort. query_for_close only chooses which message is shown.
	 */
	protected boolean checkModified(boolean query_for_close)
	{
		if (controller.isModified())
		{
			String msg = BuilderResUtil.getString(query_for_close ? "IDS_CLOSE_CHANGES_QUERY" : "IDS_DISCARD_CHANGES_QUERY");
			if (AlertOptionPane.showConfirmDialog(CanvasFrame.this, msg, getMessageBoxTitle(), AlertOptionType.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
			{
				return false;
			}
		}
		return true;
	}

	protected boolean doClose()
	{
		return checkModified(true);
	}

	/**
	 * Persists the controller's own state, the MRU list and the last folders. A folder that is
	 * still null leaves the previously stored value untouched.
	 */
	protected void saveState()
	{
		controller.saveState();
		saveMRU();

		Preferences prefs = Preferences.userRoot().node(PREFS_FOLDER);

		if (lastOpenDirectory != null)
		{
			prefs.put(OPEN_FOLDER_KEY, lastOpenDirectory.getAbsolutePath());
		}
		if (lastSaveDirectory != null)
		{
			prefs.put(SAVE_FOLDER_KEY, lastSaveDirectory.getAbsolutePath());
		}
	}

	protected String getMessageBoxTitle()
	{
		return BuilderApplication.get().getApplicationBranding().getApplicationName();
	}

	/**
	 * Success means the controller returned a non-null result from loadExtension.
	 * readFromDirectory below makes the same call.
	 */
	private boolean openCFEFile(File source)
	{
		return controller.loadExtension(source) != null;
	}

	private boolean readFromDirectory(File source)
	{
		return controller.loadExtension(source) != null;
	}

	/**
	 * Writes the spec and its resources into a jar at path, then closes the provider so the
	 * archive is finished.
	 */
	private void writeToCFEFile(String path)
	{
		JarOutputStreamProvider jarout = new JarOutputStreamProvider(new File(path));
		writeToOutputProvider(jarout);
		jarout.closeProvider();
	}

	/**
	 * outdir is the folder the spec and resource files are written into.
	 */
	private void writeToDirectory(File outdir)
	{
		FileOutputStreamProvider dirout = new FileOutputStreamProvider(outdir);
		writeToOutputProvider(dirout);
		dirout.closeProvider();
	}

	/**
	 * The spec is written first, then its resources from the controller, both through the same
	 * provider.
	 */
	private void writeToOutputProvider(OutputStreamProvider provider)
	{
		SpecificationWriter writer = new SpecificationWriter(provider);
		ExtensionSpecification spec = controller.getExtensionDescriptor().getExtensionSpecification();
		writer.writeExtensionSpecification(spec);
		writer.writeExtensionResources(spec, controller.getResources());
	}

	/**
	 * Lazily initialised. The first call reads the stored folder, falling back to user.home, and
	 * later calls return the cached value that OpenAction updates.
	 */
	private File getLastOpenDirectory()
	{
		if (lastOpenDirectory == null)
		{
			Preferences prefs = Preferences.userRoot().node(PREFS_FOLDER);
			String initDir = prefs.get(OPEN_FOLDER_KEY, System.getProperty("user.home"));
			lastOpenDirectory = new File(initDir);
		}
		return lastOpenDirectory;
	}

	/**
	 * Same as getLastOpenDirectory, but for saving; both save actions update the cached value.
	 */
	private File getLastSaveDirectory()
	{
		if (lastSaveDirectory == null)
		{
			Preferences prefs = Preferences.userRoot().node(PREFS_FOLDER);
			String initDir = prefs.get(SAVE_FOLDER_KEY, System.getProperty("user.home"));
			lastSaveDirectory = new File(initDir);
		}
		return lastSaveDirectory;
	}

	private void testExecute()
	{
		controller.testExecute();
	}

	/**
	 * Toolbar buttons track their action's enabled property, so setEnabled here is what repaints
	 * the Save button. SaveAction's own isEnabled override reads the modified flag directly.
	 */
	protected void updateToolbarButtons()
	{
		if(saveAction != null)
		    saveAction.setEnabled(controller.isModified());
		// A disabled menu item ignores its accelerator, so Ctrl+S follows the modified flag too.
		if(menuSaveItem != null)
		    menuSaveItem.setEnabled(controller.isModified());
	}

	/**
	 * Builds "[*]base - dialog title". The dialog title is looked up from the active feature's
	 * title key in the controller's resources, and IDS_UNTITLED's text is used when there is no
	 * feature, no key or no entry. For example, if the base reads Builder and the key resolves to
	 * Survey, a modified spec shows "*Builder - Survey".
	 */
	protected void updateTitle()
	{
		FeatureDescriptor activeFeature = getActiveFeature();

		String title = BuilderResUtil.getString("IDS_UIBUILDER_TITLE");
		Object _title = (activeFeature == null) ? null : activeFeature.getFeatureSpecification().getDialogTitleKey();
		_title = (_title == null) ? null : controller.getResources().getProperty(_title.toString());
		String specTitle = _title == null ? "" : _title.toString();
		if (specTitle == null || specTitle.length() == 0)
		{
			specTitle = BuilderResUtil.getString("IDS_UNTITLED");
		}
		if (specTitle != null && specTitle.length()>0)
		{
			title += " - " + specTitle;
		}
		if (controller.isModified())
		{
			title = "*" + title;
		}
		setTitle(title);
	}

	/**
	 * Returns null when the descriptor lookup throws a format error; the error is only printed.
	 */
	protected FeatureDescriptor getActiveFeature()
	{
		FeatureDescriptor activeFeature = null;
		ExtensionDescriptor extIntf = controller.getExtensionDescriptor();
		try
		{
			activeFeature = extIntf.getFeatureDescriptor( controller.getActiveFeature() );
		}
		catch (PaswSpecificationFormatError e)
		{
		    e.printStackTrace();
		}
		return activeFeature;
	}

	/**
	 * Fixed cap on the MRU list. It also fits BuilderMRUAction's mnemonics, where entry 10 is
	 * given the '0' key.
	 */
	private int getMaxMRUItems()
	{
		return 10;
	}

	/**
	 * Reads mru_1 through mru_10 in order, so the list order matches the stored numbering. A
	 * missing key reads as "" and is skipped, and length > 1 also skips a value that is only a
	 * marker.
	 */
	protected void loadMRUMenuItems()
	{
		mruSpecs.clear();

		Preferences prefs = getUserPrefs().node("mru");
		for (int i = 0; i < getMaxMRUItems(); ++i)
		{
			String data = prefs.get("mru_" + (i+1), "");
			if (data.length() > 1)
			{
				boolean deployed;
				String fullPath;
				// MRU entries are stored as the full path followed by a one-character state
				// marker; a trailing "+" marks a deployed entry, a trailing "-" a non-deployed
				// one. For example "C:\specs\a.cfe-" gives path "C:\specs\a.cfe", not
				// deployed. Entries with neither marker are skipped.
				int pos = data.endsWith("+") ? data.length() - 1 : -1;

				if (pos > -1)
				{
					deployed = true;
					fullPath = data.substring(0, pos);
				}
				else
				{
					pos = data.endsWith("-") ? data.length() - 1 : -1;
					if (pos > -1)
					{
						deployed = false;
						fullPath = data.substring(0, pos);
					}
					else
					{
						continue;
					}
				}

				// Only the display name is clipped. The full path is kept separately for loading.
				String name = CommonUtil.clipInsideFilePathIfNecessary(this.getJMenuBar().getFontMetrics(this.getJMenuBar().getFont()), fullPath, MAX_MRU_ITEM_WIDTH);
				mruSpecs.add(new MRUSpec(name, fullPath, deployed));
			}
		}
	}

	/**
	 * Resolves to the same node as PREFS_FOLDER, since a relative path from userRoot equals the
	 * absolute one.
	 */
	protected Preferences getUserPrefs()
	{
		return Preferences.userRoot().node("com/spss/cf/ui_builder");
	}

	/**
	 * Returns true when the user agrees to overwrite. Both callers pass this frame, which is a
	 * Window, so they take the first branch.
	 */
	private boolean displayConfirmFileExistsAlert( String name, Component parent )
	{
		String msg = name + "\n";
		msg += BuilderResUtil.getString("IDS_FILE_EXIST_WARNING_MESSAGE");
		boolean confirmedUlt;

		if( parent instanceof Window )
		{
			confirmedUlt = AlertOptionPane.showConfirmDialog((Window)parent, msg, getMessageBoxTitle(), AlertIconType.eWarning, AlertOptionType.YES_NO_OPTION ) == 1;
		}
		else if( parent instanceof JComponent )
		{
			confirmedUlt = AlertOptionPane.showConfirmDialog((JComponent)parent, msg, getMessageBoxTitle(), AlertIconType.eWarning, AlertOptionType.YES_NO_OPTION ) == 1;
		}
		else
		{
			confirmedUlt = JOptionPane.showConfirmDialog( this, msg, getMessageBoxTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE ) == JOptionPane.YES_OPTION;
		}
		return confirmedUlt;
	}

	/** 
	 * Update File -> Recently Used sub-menu contents.
	 * 
	 * @param mnu the "Recently Used" menu folder
	 */
	private void updateMRUMenuItems(JMenu mnu)
	{
		// Rebuilt each time the menu opens, so it reflects entries added or removed since the last
		// opening.
		mnu.removeAll();

		int i = 0;
		for (MRUSpec spec : mruSpecs)
		{
			// Numbering starts at 1; the number becomes both the label prefix and the mnemonic.
			mnu.add(new BuilderMRUAction(spec.getName(), ++i, spec.isDeployed(), spec.getFullPath()));
		}
	}

	/**
	 * Moves an entry to the front, removing any older entry with the same display name first. With
	 * 10 entries, adding a new one gives 11, and setSize(10) drops the oldest entry at the end.
	 */
	private void addMRUItem(String specName, String specPath, boolean isDeployed)
	{
		removeMRUSpec(specName);
		mruSpecs.add(0, new MRUSpec(specName, specPath, isDeployed));
		if (mruSpecs.size() > getMaxMRUItems())
			mruSpecs.setSize(getMaxMRUItems());
	}

	/**
	 * Removes only the first entry whose display name matches. The break is needed because
	 * removing during the for-each loop would make the next iteration throw
	 * ConcurrentModificationException.
	 */
	private void removeMRUSpec(String searchForSpecName)
	{
		int i = 0;
		for (MRUSpec spec : mruSpecs)
		{
			if (spec.getName().equals(searchForSpecName))
			{
				mruSpecs.remove(i);
				break;
			}
			++i;
		}
	}

	/**
	 * The node is cleared first, so higher-numbered keys left over from a longer earlier list do
	 * not survive. Entries are written as mru_1 upward in list order. Each is written with the
	 * trailing "-" marker, so it reads back as not deployed.
	 */
	private void saveMRU()
	{
		Preferences prefs = getUserPrefs().node("mru");
		try
		{
			prefs.clear();
		}
		catch (BackingStoreException e)
		{
			e.printStackTrace();
		}
		int i = 0;
		for (MRUSpec spec : mruSpecs)
		{
			prefs.put("mru_" + (i+1), spec.getFullPath() + "-");
			i++;
		}
	}

	/**
	 * Menus are told apart by their localized text. The File and MRU branches are skipped in
	 * sub-dialog mode, where the MRU menu is still present. The View branch syncs the check marks
	 * with the palette and toolbar state, because those can also change without going through the
	 * menu.
	 */
	public void menuSelected(MenuEvent e)
	{
	    Object source = e.getSource();
	    if(source instanceof JMenu)
	    {
    		JMenu menu = (JMenu)source;
    		String menuName = menu.getText();
    		boolean isSubDialog = controller.isSubDialog();
    		// sync to changed states
    		// File menu
    		if( !isSubDialog && menuName.equals(BuilderResUtil.getString("IDS_FILE")))
    		{
    			menuSaveItem.setEnabled(controller.isModified());
    		}
    		// Recently used
    		else if ( !isSubDialog && menuName.equals(BuilderResUtil.getString("IDS_RECENTLY_USED")))
    		{
    			updateMRUMenuItems(menu);
    		}
    		// View menu
    		else if (menuName.equals(BuilderResUtil.getString("IDS_VIEW")))
    		{
    			viewToolboxMenuItem.setState(controller.isToolPaletteShowing());
    			viewToolbarMenuItem.setState(toolbar.isVisible());
    		}
	    }
	}
	public void menuDeselected(MenuEvent e) { }
	public void menuCanceled(MenuEvent e) { }

	/**
	 * Only a real change of selection is passed on. The equality check also stops re-entry when
	 * specificationChanged selects the already-active feature while this listener is attached.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if( featureCombo == e.getSource() )
		{
			String newFeature = featureCombo.getSelectedItem().toString();
			String oldFeature = controller.getActiveFeature();
			if (!oldFeature.equals(newFeature))
			{
    			try {
					controller.setActiveFeature(newFeature);
				} catch (PaswSpecificationFormatError e1) {
				    e1.printStackTrace();
				}
			}
		}
    }

	/**
	 * Dispatches controller events. A new extension rebuilds the combo. A feature change selects
	 * the new id, and actionPerformed's equality check then ignores the resulting event. An id
	 * change rebuilds the combo and reselects with the listener detached, then refreshes the
	 * buttons and title.
	 */
	public void specificationChanged(EventType eType)
	{
		if (eType == SpecificationListener.EventType.newExtension)
		{
			loadFeatureCombo();
		}
		else if (eType == SpecificationListener.EventType.modificationChange)
		{
			updateToolbarButtons();
			updateTitle();
		}
		else if (eType == SpecificationListener.EventType.featureChange)
		{
			if (featureCombo != null)
				featureCombo.setSelectedItem(controller.getActiveFeature());
			updateToolbarButtons();
			updateTitle();
		}
		else if (eType == SpecificationListener.EventType.featureIdChange)
		{
			loadFeatureCombo();
			if (featureCombo != null)
			{
				featureCombo.removeActionListener(this);
				featureCombo.setSelectedItem(controller.getActiveFeature());
				featureCombo.addActionListener(this);
			}
			updateToolbarButtons();
			updateTitle();
		}
	}


/****************************************************************************/
	/**
	 * Thin line border below the menubar.
	 */
	class ThinMenuBarBorder extends AbstractBorder
	{
		/**
		 * Colour of the one-pixel line at the bottom of the menu bar.
		 */
		private Color shadow;

		public ThinMenuBarBorder(Color shadow_color)
		{
			shadow = shadow_color;
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			g.setColor(shadow);
			// Drawn at height-1, the row reserved by the bottom inset of 1 below.
			g.drawLine(0, height-1, width, height-1);
		}

		public Insets getBorderInsets( Component c )
		{
			return getBorderInsets(c, new Insets(0,0,0,0));
		}

		public Insets getBorderInsets( Component c, Insets insets )
		{
			insets.top = 0;
			insets.left = 0;
			insets.bottom = 1;
			insets.right = 0;
			return insets;
		}
	}

/****************************************************************************/
	class MRUSpec
	{
		/**
		 * Display name, possibly clipped, which is also the key that removeMRUSpec matches on.
		 */
		private String mName;
		/**
		 * Unclipped path that is used for loading and for saving to Preferences.
		 */
		private String mFullPath;
		private boolean mIsDeployed;

		MRUSpec(String name, String fullPath, boolean isDeployed)
		{
			mIsDeployed = isDeployed;
			mName = name;
			mFullPath = fullPath;
		}

		public boolean isDeployed()
		{
			return mIsDeployed;
		}

		public String getName()
		{
			return mName;
		}

		public String getFullPath()
		{
			return mFullPath;
		}
	}


/****************************************************************************/
	class UnjarredExtensionFilter extends FileFilter
	{
		public boolean accept(File f)
		{
			// Directories always pass, so the chooser can navigate. Files pass only when their
			// name matches one of three descriptor names, compared case-insensitively.
			return f.isDirectory() || f.getName().toLowerCase().equals("extension.xml") || f.getName().toLowerCase().equals("app-extension.xml") || f.getName().toLowerCase().equals("module.xml");
		}

		public String getDescription()
		{
			return BuilderResUtil.getString("IDS_UNJARRED_FILE_DESC");
		}
	}

/****************************************************************************/
	class UiPkgFilter extends FileFilter
	{
		public boolean accept(File f)
		{
			// Directories pass for navigation; files pass only with the .cfe suffix, in any case.
			return f.isDirectory() || f.getName().toLowerCase().endsWith(UIPKG_EXTENSION);
		}

		public String getDescription()
		{
			return BuilderResUtil.getString("IDS_PKG_FILE_DESC");
		}
	}

/****************************************************************************/
	class CloseAction extends AbstractAction
	{
		/**
		 * Only the menu form is created here, so only a name and mnemonic are set.
		 */
		public CloseAction(boolean isToolbarButton)
		{
			if (!isToolbarButton)
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_CLOSE"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_CLOSE"));
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			// Same close sequence as the window listener in setup.
			if (doClose())
			{
				saveState();
				dispose();
			}
		}
	}

/****************************************************************************/
	class SyntaxDiagramDlgAction extends AbstractAction
	{
		public SyntaxDiagramDlgAction(boolean isToolbarButton)
		{
			// The toolbar form gets a tooltip and the menu form gets a name and mnemonic; both
			// share the icon. The other actions below follow the same pattern.
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_SYNTAX_DLG_TIP"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_SYNTAX_DLG"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_SYNTAX_DLG"));
			}
			putValue(AbstractAction.SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("syntax_diagram.png")));
		}

		public void actionPerformed(ActionEvent e)
		{
			controller.launchCFDialog(Controller.CFDialogType.launchSyntaxDiagramDlg);
		}
	}

/****************************************************************************/
	class ResetAction extends AbstractAction
	{
		public ResetAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_RESET_TIP"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_RESET"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_RESET"));
			}
			putValue(AbstractAction.SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("reset.png")));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Cancelling the discard prompt leaves the current spec untouched.
			if (!checkModified(false))
				return;

			doReset();
		}
	}

/****************************************************************************/
	class TestDlgAction extends AbstractAction
	{
		public TestDlgAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_TEST_DLG_TIP"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_TEST_DLG"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_TEST_DLG"));
			}
			putValue(AbstractAction.SMALL_ICON, new ImageIcon(BuilderResUtil.getImageResource("test_dlg.png")));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Test runs are handed off to the controller.
			testExecute();
		}
	}

/****************************************************************************/
	class ViewToolbarAction extends AbstractAction
	{
		public ViewToolbarAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_VIEW_TOOLBAR_DESC"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_VIEW_TOOLBAR"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VIEW_TOOLBAR"));
				KeyStroke shortcut = BuilderResUtil.getShortcut("IDS_VIEW_TOOLBAR");
				if (shortcut != null)
				{
					putValue(Action.ACCELERATOR_KEY, shortcut);
				}
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			// Toggles visibility only. The View menu's check mark is synced later in menuSelected.
			toolbar.setVisible(!toolbar.isVisible());
		}
	}

/****************************************************************************/
	class ViewCellsAction extends AbstractAction
	{
		public ViewCellsAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_VIEW_CELLS_DESC"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_VIEW_CELLS"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VIEW_CELLS"));
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			// Toggles whether cell lines are shown, reading the current state from the controller.
			controller.setShowCellLines(!controller.getShowCellLines());
		}
	}


/****************************************************************************/
	class ViewToolboxAction extends AbstractAction
	{
		public ViewToolboxAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_VIEW_TOOLBOX_DESC"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_VIEW_TOOLBOX"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VIEW_TOOLBOX"));
				KeyStroke shortcut = BuilderResUtil.getShortcut("IDS_VIEW_TOOLBOX");
				if (shortcut != null)
				{
					putValue(Action.ACCELERATOR_KEY, shortcut);
				}
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			// Toggles the tool palette; the check mark is again synced in menuSelected.
			controller.showToolPalette(!controller.isToolPaletteShowing());
		}
	}


/****************************************************************************/
	class SaveAsAction extends AbstractAction
	{
		public SaveAsAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_SAVE_SPEC"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_SAVE_AS") + "...");
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_SAVE_AS"));
				KeyStroke shortcut = BuilderResUtil.getShortcut("IDK_SAVE_AS");
				if (shortcut != null)
				{
					putValue(Action.ACCELERATOR_KEY, shortcut);
				}
			}
		}

		/**
		 * Always enabled, unlike SaveAction, so a spec can be saved under a new name even when
		 * unmodified.
		 */
		public boolean isEnabled()
		{
			return true;
		}

	    /**
	     * The suggested file name is the current file's name, or else the extension's "label"
	     * attribute, falling back to its ID, plus .cfe. Setting that name goes through a cast to
	     * BasicFileChooserUI. Any exception there is printed, and the dialog still opens without a
	     * suggested name.
	     */
	    public void actionPerformed(ActionEvent e)
	    {
			JFileChooser fileChooser = new JFileChooser();
			fileChooser.setDialogTitle(BuilderResUtil.getString("IDS_SAVE_CLEF_DLG_TITLE"));
			fileChooser.setAcceptAllFileFilterUsed(false);
			UiPkgFilter uiPkgFilter = new UiPkgFilter();
			fileChooser.addChoosableFileFilter( uiPkgFilter);
			UnjarredExtensionFilter unjarredExtFilter = new UnjarredExtensionFilter();
			fileChooser.addChoosableFileFilter( unjarredExtFilter );
			fileChooser.setFileFilter( uiPkgFilter );
			fileChooser.setCurrentDirectory(getLastSaveDirectory());

			String initialName;
			ExtensionDescriptor extIntf = controller.getExtensionDescriptor();
			try
			{
				if (cfeFilePath != null)
				{
					initialName = new java.io.File(cfeFilePath).getName();
				}
				else
				{
					Object _loadLabel = extIntf.getExtensionDetailAttribute("label");
					String loadLabel = (_loadLabel != null && _loadLabel.toString().length() > 0) ? _loadLabel.toString() : extIntf.getID();
					initialName = loadLabel + UIPKG_EXTENSION;
				}

				((javax.swing.plaf.basic.BasicFileChooserUI)fileChooser.getUI()).setFileName(initialName);
			}
			catch (Exception ex)
			{
			    ex.printStackTrace();
			}

			if (fileChooser.showSaveDialog(CanvasFrame.this) == JFileChooser.APPROVE_OPTION)
			{
				String path = fileChooser.getSelectedFile().getAbsolutePath();
				FileFilter fileFilter = fileChooser.getFileFilter();
				// The suffix is added only under the .cfe filter, for example "survey" becomes
				// "survey.cfe", and this happens before the overwrite check so the check sees the
				// final path.
				if (fileFilter == uiPkgFilter && !path.toLowerCase().endsWith(UIPKG_EXTENSION))
				{
					path += UIPKG_EXTENSION;
				}
				if (new File(path).exists())
				{
					if( !displayConfirmFileExistsAlert( path, CanvasFrame.this ))  return;
				}

				File t = new File(path);
				// Under the unjarred filter, files go into the selected file's folder; choosing
				// .../ext/extension.xml writes into .../ext. cfeFilePath records the chosen path
				// whichever filter was used.
				if (fileFilter == uiPkgFilter)
				{
					writeToCFEFile(path);
				}
				else if (fileFilter == unjarredExtFilter)
				{
					writeToDirectory(t.getParentFile());
				}
				cfeFilePath = path;
				lastSaveDirectory = new File(path).getParentFile();
				controller.setModified(false);
				updateTitle();
				updateToolbarButtons();
			}
		}
	}


/****************************************************************************/
	class SaveAction extends AbstractAction
	{
		public SaveAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_SAVE_SPEC"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_SAVE") + "...");
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_SAVE"));
				KeyStroke shortcut = BuilderResUtil.getShortcut("IDK_SAVE");
				if (shortcut != null)
				{
					putValue(Action.ACCELERATOR_KEY, shortcut);
				}
			}
			URL url = BuilderResUtil.getImageResource("Save.png");
			if (url != null)
			{
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

		/**
		 * Tied to the controller's modified flag. The menu item and toolbar button are
		 * additionally enabled or disabled through updateToolbarButtons.
		 */
		public boolean isEnabled()
		{
			return controller.isModified();
		}

	    /**
	     * With no current path, the user picks one in a chooser, and cancelling leaves path null
	     * so nothing is written. With a current path, that file is overwritten without any prompt.
	     */
	    public void actionPerformed(ActionEvent e)
	    {
			String path = null;
			if( cfeFilePath == null )
			{
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setDialogTitle(BuilderResUtil.getString("IDS_SAVE_CLEF_DLG_TITLE"));
				fileChooser.setAcceptAllFileFilterUsed(false);
				UiPkgFilter uiPkgFilter = new UiPkgFilter();
				fileChooser.addChoosableFileFilter(uiPkgFilter);
				fileChooser.addChoosableFileFilter(new UnjarredExtensionFilter());
				fileChooser.setFileFilter( uiPkgFilter );
				fileChooser.setCurrentDirectory(getLastSaveDirectory());

				String initialName;
				try
				{
					ExtensionDescriptor extIntf = controller.getExtensionDescriptor();
					Object _loadLabel = extIntf.getExtensionDetailAttribute("label");
					String loadLabel = (_loadLabel != null && _loadLabel.toString().length() > 0) ? _loadLabel.toString() : extIntf.getID();
					initialName = loadLabel + UIPKG_EXTENSION;
					((javax.swing.plaf.basic.BasicFileChooserUI)fileChooser.getUI()).setFileName(initialName);
				}
				catch (Exception ex)
				{
				    ex.printStackTrace();
				}

				if( fileChooser.showSaveDialog(CanvasFrame.this) == JFileChooser.APPROVE_OPTION )
				{
					path = fileChooser.getSelectedFile().getAbsolutePath();
					if (fileChooser.getFileFilter() == uiPkgFilter && !path.toLowerCase().endsWith(UIPKG_EXTENSION))
					{
						path += UIPKG_EXTENSION;
					}
					if (new File(path).exists())
					{
						if( !displayConfirmFileExistsAlert( path, CanvasFrame.this ))  return;
					}
				}
			}
			else
			{
				path = cfeFilePath;
			}

			if (path != null)
			{
				// The write format follows the path's suffix, not the chooser filter. Any path not
				// ending in .cfe is written as separate files into its parent folder.
				boolean isAlefPkg = path.toLowerCase().endsWith(UIPKG_EXTENSION);
				File t = new File(path);
				if( isAlefPkg )
				{
					writeToCFEFile(path);
				}
				else
				{
					writeToDirectory(t.getParentFile());
				}

				lastSaveDirectory = t.getParentFile();
				cfeFilePath = path;
				controller.setModified(false);

				updateTitle();
				updateToolbarButtons();
			}
		}
	}

/****************************************************************************/
	class OpenAction extends AbstractAction
	{
		/**
		 * The toolbar form gets a tooltip, and the menu form gets a name, mnemonic and optional
		 * shortcut. The icon is set only when the image resource is found.
		 */
		public OpenAction(boolean isToolbarButton)
		{
			if (isToolbarButton)
			{
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_OPEN_SPEC"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_OPEN") + "...");
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_OPEN"));
				KeyStroke shortcut = BuilderResUtil.getShortcut("IDK_OPEN");
				if (shortcut != null)
				{
					putValue(Action.ACCELERATOR_KEY, shortcut);
				}
			}
			URL url = BuilderResUtil.getImageResource("OpenFile.png");
			if (url != null)
			{
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

	    public void actionPerformed(ActionEvent e)
		{
			// Unsaved changes are confirmed before the chooser opens, so a cancelled prompt never
			// shows the dialog.
			if (!checkModified(false))
				return;

    		JFileChooser fileChooser = new JFileChooser();
    		UiPkgFilter uiPkgFilter = new UiPkgFilter();
    		UnjarredExtensionFilter unjarredExtFilter = new UnjarredExtensionFilter();

    		fileChooser.setDialogTitle(BuilderResUtil.getString("IDS_OPEN_CLEF_DLG_TITLE"));
    		fileChooser.addChoosableFileFilter(uiPkgFilter);
			fileChooser.addChoosableFileFilter(unjarredExtFilter);
			fileChooser.setAcceptAllFileFilterUsed(false);
			fileChooser.setFileFilter(uiPkgFilter);
			fileChooser.setCurrentDirectory(getLastOpenDirectory());

			if( fileChooser.showOpenDialog(CanvasFrame.this) == JFileChooser.APPROVE_OPTION )
			{
				try
				{
 					File selectedFile = fileChooser.getSelectedFile();
					// Recorded before loading, so the next Open starts in this folder even if the
					// load fails.
					lastOpenDirectory = selectedFile.getParentFile();

					boolean bLoaded = false;
					FileFilter fileFilter = fileChooser.getFileFilter();
					if( fileFilter == uiPkgFilter )
					{
						bLoaded = openCFEFile(selectedFile);
					}
					else if( fileFilter == unjarredExtFilter )
					{
						bLoaded = readFromDirectory(selectedFile);
					}
					// When loading returns no extension, the current path, MRU list and modified
					// flag are left as they were, and the user is told.
					if (bLoaded)
					{
						// The MRU display name is the clipped absolute path, so two paths that
						// clip to the same text share one MRU slot.
						String truncFilePath = CommonUtil.clipInsideFilePathIfNecessary(CanvasFrame.this.getJMenuBar().getFontMetrics(CanvasFrame.this.getJMenuBar().getFont()), selectedFile.getAbsolutePath(), MAX_MRU_ITEM_WIDTH);
						addMRUItem(truncFilePath, selectedFile.getAbsolutePath(), false);
						controller.setModified(false);
						cfeFilePath = selectedFile.getAbsolutePath();
					}
					else
					{
						AlertOptionPane.showErrorMessageDialog(CanvasFrame.this, BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"), getMessageBoxTitle());
					}
				}
				catch (Exception ex)
				{
				    ex.printStackTrace();
					AlertOptionPane.showErrorMessageDialog(CanvasFrame.this, BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"), getMessageBoxTitle());
				}
			}
		}
	}


/****************************************************************************/
	class BuilderMRUAction extends AbstractAction
	{
		private String specName;
		private String specPath;
		private boolean deployed;

		/**
		 * The label is the number, the name and an optional deployed tag. The mnemonic is the
		 * digit of the number, for example entry 3 gets '3', and entry 10 gets '0' so every one of
		 * the ten entries has a single-key mnemonic.
		 */
		BuilderMRUAction(String name, int i, boolean inDeployedState, String fullPath)
		{
			super(i + " " + name + (inDeployedState ? " [" + BuilderResUtil.getString("IDS_DEPLOYED") + "]" : ""));
			if (i == 10)
			{
				this.putValue(Action.MNEMONIC_KEY, new Integer('0'));
			}
			else
			{
				this.putValue(Action.MNEMONIC_KEY, new Integer('0' + i));
			}
			this.specName = name;
			this.specPath = fullPath;
			this.deployed = inDeployedState;
		}

	    /**
	     * Reloads the entry's spec after confirming any discard, choosing the loader from the
	     * path's suffix. On success the entry moves to the front and becomes the save target.
	     */
	    public void actionPerformed(ActionEvent e)
	    {
			try
			{
				if (!checkModified(false))
					return;

				boolean bLoaded = false;
				if( specPath.toLowerCase().endsWith(UIPKG_EXTENSION) )
				{
					bLoaded = openCFEFile(new File(specPath));
				}
				else
				{
					bLoaded = readFromDirectory(new File(specPath));
				}
				if (bLoaded)
				{
					addMRUItem(specName, specPath, this.deployed);
					controller.setModified(false);
					cfeFilePath = specPath;
				}
				else
				{
					// A failed load drops the entry, as below.
					removeMRUSpec(specName);
					AlertOptionPane.showErrorMessageDialog(CanvasFrame.this, BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"), getMessageBoxTitle());
				}
			}
			catch (Exception ex)
			{
				// The entry is dropped by display name before the error is shown, so the next
				// opening of the menu no longer lists it.
				removeMRUSpec(specName);
				ex.printStackTrace();
				AlertOptionPane.showErrorMessageDialog(CanvasFrame.this, BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"), getMessageBoxTitle());
			}
		}
	}


	///////////////////////////////////////////////////////////////////
	// attributes /////////////////////////////////////////////////////
	protected Controller controller;

	/**
	 * Shared with the controller through addToolbar. The View toolbar action and menuSelected read
	 * and toggle its visibility.
	 */
	protected JToolBar toolbar;

	/**
	 * Most recent entry first, capped at getMaxMRUItems. It is loaded from Preferences in setup
	 * and written back in saveMRU.
	 */
	private Vector<MRUSpec> mruSpecs;
	/**
	 * Target of Save. Null makes Save prompt for a path. It is set by Open, both save actions and
	 * MRU reloads, and cleared by doReset.
	 */
	private String cfeFilePath;
	private JMenuItem menuSaveItem;
	/**
	 * Null in sub-dialog mode, where no toolbar Save button is created.
	 */
	private SaveAction saveAction;
	protected JCheckBoxMenuItem viewToolboxMenuItem;
	protected JCheckBoxMenuItem viewToolbarMenuItem;
	protected JCheckBoxMenuItem viewCellsMenuItem;
	/**
	 * Both combo fields stay null in sub-dialog mode, and every use of them checks featureCombo
	 * first.
	 */
	private JComboBox featureCombo;
	private DefaultComboBoxModel featureComboModel;
	/**
	 * Null until first read from Preferences by the lazy getters, or set by a save or an open;
	 * saveState stores only non-null values.
	 */
	private File lastSaveDirectory;
	private File lastOpenDirectory;
	private Object controlIds;
    private ArrayList<SyntaxCommand> mSyntaxCommands;
}
