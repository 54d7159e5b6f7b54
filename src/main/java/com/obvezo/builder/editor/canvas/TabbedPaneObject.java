/*
 * Shows a tabbed group on the editor canvas and keeps three views of its tabs in step: the
 * JTabbedPane, the tabData list of TabInfo values, and the Tab children of the TabsSpecification
 * with their label, tooltip and mnemonic resources. addTab adds one tab at a time from the
 * definition and resources. setTabData replaces all tabs from values the caller edited on copies
 * taken from getTabData. tabData holds one entry per tab in the pane's order, and getTabComponents
 * relies on this to match each tab component with its id. Selection changes inside the pane are
 * reported to the owning canvas.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.PropertiesPanelSpecification;
import com.obvezo.core.extension.specification.TabSpecification;
import com.obvezo.core.extension.specification.TabsSpecification;
import com.obvezo.framework.common.extension.XMLElement;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("serial")
public class TabbedPaneObject extends CanvasPanel {

	private JTabbedPane tabbedPane;

	private ArrayList<TabInfo> tabData = new ArrayList<TabInfo>();

	private static final String LABEL = ".LABEL"; //$NON-NLS-1$

	private static final String TOOLTIP = ".TOOLTIP"; //$NON-NLS-1$

	private static final String MNEMONIC = ".MNEMONIC"; //$NON-NLS-1$

	public TabbedPaneObject(TabsSpecification ctrlDef, ExtensionDataProvider dataProvider) {
		super(ctrlDef, dataProvider);

		// Create the tabbed pane with a non-opaque content area, then restore the previous setting
		Boolean prevContentOpaque = UIManager.getBoolean("TabbedPane.contentOpaque"); //$NON-NLS-1$
		// The pane's UI reads this default when the pane is created, so it is changed only around
		// the construction of this pane.
		UIManager.put("TabbedPane.contentOpaque", Boolean.FALSE); //$NON-NLS-1$
		tabbedPane = new JTabbedPane();
		UIManager.put("TabbedPane.contentOpaque", prevContentOpaque); //$NON-NLS-1$
		tabbedPane.setOpaque(false);
		
		// The pane fills the single cell of this panel's grid and takes all spare space in both
		// directions.
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.weightx = 1d;
	    gbc.weighty = 1d;
	    gbc.anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.fill = GridBagConstraints.BOTH;
	    add(tabbedPane, gbc);
		
	    // When another tab is shown, the canvas is told about the object selected inside that
	    // tab's panel, or null when no tab is selected. Nothing is sent while this object is not
	    // on a canvas.
	    tabbedPane.addChangeListener( new ChangeListener() {
		    public void stateChanged(ChangeEvent e) {
		    	if( getCanvas() != null ) {
		    		CanvasPanel panel = (CanvasPanel)tabbedPane.getSelectedComponent();
		    		CanvasObject object = null;
		    		if( panel != null ) {
		    			object = panel.findSelectedCanvasObject();
		    		}    		
		    		getCanvas().fireSelectionChange( object );
		    	}
		    }
		});
	    
	    // a press outside of any tab clears the selection and gives focus to the canvas
	    tabbedPane.addMouseListener(new MouseAdapter() {
	        @Override
	        public void mousePressed(MouseEvent e) {
        	    Point p = e.getPoint();
        	    // indexAtLocation gives -1 for a point that is not over any tab's title area.
        	    int index = tabbedPane.indexAtLocation(p.x, p.y);
        	    if( index == -1 ) {
        	    	getCanvas().requestFocus();
        	    	getCanvas().fireSelectionChange(null);
        	    }
	        }
	    });
	}

	public TabsSpecification getTabsSpecification() {
		return (TabsSpecification)getCtrlDef();
	}
	
	public void addTab( TabSpecification ctrlDef, CanvasObject tab, boolean isDefault ) {
			
		String id = ctrlDef.getIdentifier();
		String resourceKey = ctrlDef.getStringAttribute("resourceKey"); //$NON-NLS-1$

		// Label, tooltip and mnemonic are read from the resources under the tab's resourceKey plus
		// a suffix, so "tab1" reads "tab1.LABEL".
		String label = getExtensionDataProvider().getResources().getProperty( resourceKey + LABEL );	
		String tooltip = getExtensionDataProvider().getResources().getProperty( resourceKey + TOOLTIP );
		
		// An empty tooltip is treated as none, so the tab shows no tooltip.
		if( tooltip != null && tooltip.length() <= 0 ) {
			tooltip = null;
		}
		
		String mnemonicTxt = getExtensionDataProvider().getResources().getProperty( resourceKey + MNEMONIC );
		Integer mnemonic = null;	
		if( mnemonicTxt != null && mnemonicTxt.length() > 0 ) {
			// Only the first character is used, as its char value: "File" gives 70, the key code
			// of F.
			mnemonic = Integer.valueOf(mnemonicTxt.charAt(0));
		}

		String helpLink = ctrlDef.getStringAttribute("helpLink"); //$NON-NLS-1$
		// The TabInfo keeps the raw mnemonic text, not the key code, so setTabData can write it
		// back to the resources.
		TabInfo ti = new TabInfo( tab, id, label, tooltip, isDefault, mnemonicTxt, resourceKey, helpLink );
		tabData.add( ti );
		
		tabbedPane.addTab( label, null, tab, tooltip );
		if( mnemonic != null) {
			tabbedPane.setMnemonicAt( tabbedPane.getTabCount()-1, mnemonic );
		}
		// If more than one tab is marked default, the last one added stays selected.
		if( isDefault ) {
			tabbedPane.setSelectedIndex( tabbedPane.getTabCount()-1 );
		}
	}

	public ArrayList<TabInfo> getTabData() {
		// Each entry is cloned so the caller can edit the copies without changing tabData. The
		// clone is shallow, so rootObject still points at the live tab component.
		ArrayList<TabInfo> copy = new  ArrayList<TabInfo>();
		for( TabInfo data : tabData ) {
			copy.add(data.clone());
		}
		return copy;
	}
	
	public void setTabData(ArrayList<TabInfo> tabInfo) {		
		// This is taken before tabData is cleared, because it pairs each current tab component
		// with its id by index. Components of tabs whose ids remain are reused below.
		Vector<TabComponent> tcs = getTabComponents();
		
		// remove old properties settings
		for( TabInfo data : tabData ) {
			// All resources of the old tabs are removed first, so a tooltip or mnemonic left empty
			// in the new data does not carry over from before.
			getExtensionDataProvider().getResources().remove( data.getResourceKey() + LABEL );	
			getExtensionDataProvider().getResources().remove( data.getResourceKey() + TOOLTIP );
			getExtensionDataProvider().getResources().remove( data.getResourceKey() + MNEMONIC );
		}
		
		tabData.clear();
		
		for( int i  = tabbedPane.getTabCount()-1; i >= 0; --i ) {
			// Each removed component loses its parent until it is added again below, which the
			// final loop checks.
			tabbedPane.removeTabAt(i);
		}
		
		// remove old dataset
		TabsSpecification ts = getTabsSpecification();
		
		Iterator<XMLElement> elems = ts.getChildElements("Tab");//$NON-NLS-1$
		// copy elements references so while removing we don't get modification error in the iteration
		ArrayList<XMLElement> elemsRefs = new ArrayList<XMLElement>();	
		while( elems.hasNext() ) {
			elemsRefs.add(elems.next());
		}
		
		for( XMLElement elem : elemsRefs ) {
			try {
				ts.removeChildElement(elem);
			} catch (PaswSpecificationException e) {
				e.printStackTrace();
			}
		}
		
		// add new dataset
		try {
			// defaultTab counts the tabs from 0; it is dropped when no tab is the default
			ts.setAttribute("defaultTab", null); //$NON-NLS-1$
			for( TabInfo data : tabInfo ) {
				// Reuses the component of the old tab with the same id; a new id gets an empty
				// CanvasPanel.
				CanvasObject root = getRootObject( tcs, data.getTabId() );		
				TabInfo clone = data.clone();
				clone.setRootObject(root);
				tabData.add(clone);
				tabbedPane.addTab(data.getTabText(), null, root, data.getTabTip());
				Integer mnemonic =  null;
				if( data.getMnemonic() != null && data.getMnemonic().length() > 0 ) {
					mnemonic = Integer.valueOf(data.getMnemonic().charAt(0));
				}
				if( mnemonic != null) {
					tabbedPane.setMnemonicAt( tabbedPane.getTabCount()-1, mnemonic );
				}
				if( data.isDefault() ) {
					tabbedPane.setSelectedIndex( tabbedPane.getTabCount()-1 );
					// With several defaults, both the attribute and the selection end at the last
					// one.
					ts.setAttribute("defaultTab", String.valueOf(tabbedPane.getTabCount()-1)); //$NON-NLS-1$
				}
				TabSpecification tab = new TabSpecification(ts);
				// The new Tab element wraps the root panel's definition, so the tab's controls
				// stay in the specification beneath it.
				tab.addChildElement(root.getCtrlDef());
				ts.addChildElement(tab);
				tab.setAttribute("id", data.getTabId());
				tab.setAttribute("resourceKey", data.getResourceKey());
				
				// The label is always written, while tooltip and mnemonic are written only when
				// non-empty, matching what addTab treats as absent.
				getExtensionDataProvider().getResources().setProperty( data.getResourceKey() + LABEL, data.getTabText() );	

				if( data.getTabTip() != null && data.getTabTip().length() > 0 ) {
					getExtensionDataProvider().getResources().setProperty( data.getResourceKey() + TOOLTIP, data.getTabTip() );	
				}
				if( data.getMnemonic() != null && data.getMnemonic().length() > 0 ) {
					getExtensionDataProvider().getResources().setProperty( data.getResourceKey() + MNEMONIC, data.getMnemonic() );	
				}
				
				tab.setAttribute("helpLink", data.getHelpLink());//$NON-NLS-1$
			}
		} catch( PaswSpecificationException ex ) {
			// An exception ends the loop at that tab, so later entries are neither shown nor
			// written to the specification.
			ex.printStackTrace();
		}
		// The controls of a removed tab lose their properties and resources, as when deleted
		for( TabComponent tc : tcs ) {
			// A component still without a parent belonged to a tab whose id is not in the new
			// data.
			if( tc.getComponent().getParent() == null ) {
				getCanvas().removePropertiesAndResources( tc.getComponent() );
			}
		}
	}
	
	@Override
	public GridBagConstraints getConstraints() {
		// Uses a single cell that fills both ways with full weight, so the tabbed object takes all
		// the space of its parent's grid cell.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;
        return c;
	}
	
	@Override
	public CanvasPanel findPanelParent(Point p) {
		
		// find tab selected
		Component selected = tabbedPane.getSelectedComponent();
		// When a tab panel is shown, the point is moved into that panel's coordinates and the
		// search continues there. With no tab selected, the search falls back to this panel.
		if( selected instanceof CanvasPanel ) {
			
			Point tphotSpot = SwingUtilities.convertPoint(this, p, selected);
			// find parent from the tabbed pane panel
			return ((CanvasPanel)selected).findPanelParent(tphotSpot);
		}	
		
		return super.findPanelParent(p);	
	}

	private CanvasObject getRootObject( Vector<TabComponent> tcs, String tabId ) {
		for( TabComponent tc : tcs ) {
        	if( tc.getTabId().equals(tabId) ) {
        		if( tc.getComponent() != null ) {
        			return tc.getComponent();
        		}
        	}
        }
		
		PropertiesPanelSpecification rootSpec = new PropertiesPanelSpecification(null);
		return new CanvasPanel(rootSpec, getExtensionDataProvider() );	
	}

	private Vector<TabComponent> getTabComponents() {	
		Vector<TabComponent> ret = new Vector<TabComponent>();
		int count = tabbedPane.getTabCount();
        for( int i = 0; i < count; ++i ) {
        	// Pairs tab i with tabData entry i. This holds because addTab and setTabData fill and
        	// clear both lists together.
        	TabComponent tc = new TabComponent( (CanvasObject)tabbedPane.getComponentAt(i), tabData.get(i).getTabId() );
        	ret.add(tc);
        }
        return ret;
	}
	
	/**
	 * Pairs a tab's component with its tab id, so setTabData can find the component again after
	 * the tabs are removed from the pane.
	 */
	class TabComponent {
		
		private CanvasObject component;
		
		private String tabId;
	
		TabComponent( CanvasObject component, String id )
		{
			this.component = component;
			tabId = id;
		}

		public CanvasObject getComponent() {
			return component;
		}

		public void setComponent(CanvasObject component) {
			this.component = component;
		}

		public String getTabId() {
			return tabId;
		}

		public void setTabId(String tabId) {
			this.tabId = tabId;
		}
	}
	
	/**
	 * Editable description of one tab, handed out by getTabData and taken back by setTabData. Its
	 * rootObject is the tab's content, which setTabData sets from the tab id.
	 */
	public static class TabInfo implements Cloneable {
		
		private String tabId;
		
		private String resourceKey;
		
		private String tabText;
		
		private String tabTip;
		
		/**
		 * Mnemonic text as stored in the resources; only its first character becomes the key.
		 */
		private String mnemonic;
		
		private boolean isDefault;
		
		private String helpLink;
		

		/**
		 * Component shown as the tab's content; setTabData replaces the one passed in with the
		 * component found by tabId.
		 */
		private CanvasObject rootObject;
		

		public TabInfo( CanvasObject rootObj, String id, String tabtxt, String tabtip, boolean isDef, String mnemonic, String resKey, String helplink  ) {
			rootObject = rootObj;
			tabId = id;
			tabText = tabtxt;
			tabTip = tabtip;
			isDefault = isDef;
			this.mnemonic = mnemonic;
			resourceKey = resKey;
			helpLink = helplink;
		}
		
	    /**
	     * Makes a shallow copy of all fields. Because the class implements Cloneable, Object.clone
	     * does not throw here.
	     */
	    public TabInfo clone() {
	    	TabInfo clone = null;
	        try {
	        	clone = (TabInfo) super.clone();
	        } catch(CloneNotSupportedException e) { 
	        	e.printStackTrace();
	        }
	        return clone;
	    }


		public CanvasObject getRootObject() {
			return rootObject;
		}


		public void setRootObject(CanvasObject rootObject) {
			this.rootObject = rootObject;
		}

		
		public String getHelpLink() {
			return helpLink;
		}

		public void setHelpLink(String helpLink) {
			this.helpLink = helpLink;
		}


		public boolean isDefault() {
			return isDefault;
		}


		public void setDefault(boolean isDefault) {
			this.isDefault = isDefault;
		}


		public String getMnemonic() {
			return mnemonic;
		}


		public void setMnemonic(String mnemonic) {
			this.mnemonic = mnemonic;
		}


		public String getTabText() {
			return tabText;
		}


		public void setTabText(String tabText) {
			this.tabText = tabText;
		}


		public String getResourceKey() {
			return resourceKey;
		}


		public void setResourceKey(String resourceKey) {
			this.resourceKey = resourceKey;
		}


		public String getTabId() {
			return tabId;
		}


		public void setTabId(String tabId) {
			this.tabId = tabId;
		}


		public String getTabTip() {
			return tabTip;
		}


		public void setTabTip(String tabTip) {
			this.tabTip = tabTip;
		} 
	}
}
