package com.obvezo.builder.editor.dialog;

import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.swing.SwingElement;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogFocusTraversalPolicy;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Dialog used to display feature preview via default dialog frame.
 */
@SuppressWarnings("serial")
public class PreviewDialog extends BaseDialog
{
	/**
	 * The feature to be previewed.
	 */
	private Feature feature;

	/**
	 * The UI for the feature to be previewed.
	 */
	private FeatureUI featureUI;

	/**
	 * Creates a new preview dialog with the specified modality.
	 *
	 * @param owner
	 *            This dialog's owner.
	 * @param title
	 *            The title of this dialog.
	 * @param feature
	 *            The feature instance.
	 * @param featureUI
	 *            The UI for the feature to be previewed.
	 * @param modal
	 *            Whether or not this preview dialog should be modal (locked).
	 */
	public PreviewDialog(JFrame owner, String title, Feature feature, FeatureUI featureUI, boolean modal)
	{
		super(owner, title, modal, BuilderResBundle.getBundle(BuilderResBundle.getDefaultResourceBundleName()),
			BuilderResBundle.getImageFolder());

		this.feature = feature;
		this.featureUI = featureUI;

		initialize();

		// set frame size and location
		pack();
		setLocationRelativeTo(owner);
	}

	@Override
	public void doHelp()
	{
		FrameworkSwingSupport uiSupport;

		// The UI support is cast to FrameworkSwingSupport and the feature UI to
		// ExtensionObjectSwingUI; other types raise a ClassCastException.
		uiSupport = (FrameworkSwingSupport) (feature.getSession()
			.getFrameworkUISupport());
		uiSupport.helpRequested((ExtensionObjectSwingUI) featureUI);
	}

	/**
	 * Initializes the dialog's fields and methods.
	 */
	private void initialize()
	{
		GridBagConstraints constraints;
		JPanel viewPanel;
		Insets insets;
		FocusTraversalPolicy focusTraversalPolicy;
		List<?> focusComponentsList;

		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;

		viewPanel = getViewPanel();
		viewPanel.add(((SwingElement) featureUI.getUIElement()).asComponent(), constraints);

		// position main panel in correct location
		viewPanel = (JPanel) getContentPane();
		// The insets are cloned so that changing them does not alter the shared standard insets.
		insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		// If "os.name" is not set, the default "Windows" applies, so the Mac bottom inset is
		// skipped.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac"))
		{
			// Only the bottom inset varies by platform; top, left and right are always 1, 5 and 5.
			insets.bottom = 14;
		}
		insets.top = 1;
		insets.left = 5;
		insets.right = 5;
		viewPanel.setBorder(new EmptyBorder(insets));

		focusComponentsList = featureUI.getFocusableComponents();
		// Focus order follows the feature UI's own list of focusable components.
		focusTraversalPolicy = new BuilderFocusTraversalPolicy(
				new Vector<Object>(focusComponentsList), false, false);
		setFocusTraversalPolicy(focusTraversalPolicy);
	}

	@Override
	protected JPanel setupCmdButtonPanel()
	{
		// Returns null, so this dialog has no command button panel.
		return null;
	}

	/**
	 * Focus policy that starts on the first property control rather than on a text area, tab or button.
	 */
	class BuilderFocusTraversalPolicy extends DialogFocusTraversalPolicy
	{
		/**
		 * Constructs a new instance.
		 *
		 * @param focusComponentsList
		 *            The components taking part in focus traversal.
		 * @param transferFocusCycleRoot
		 *            Flag passed on to the base policy.
		 * @param useLastFocusOwner
		 *            Flag passed on to the base policy.
		 */
		BuilderFocusTraversalPolicy(Vector<Object> focusComponentsList, boolean transferFocusCycleRoot, boolean useLastFocusOwner)
		{
			super(focusComponentsList, transferFocusCycleRoot, useLastFocusOwner);
		}

		@Override
		public Component getInitialComponent(Window window)
		{
			Component component;
			Container container;
			Component firstComponent;
			FocusTraversalPolicy policy;

			// get first component
			firstComponent = super.getInitialComponent(window);

			// get cycle root
			container = firstComponent != null ? firstComponent.getFocusCycleRootAncestor() : null;
			// With no first component, or no cycle root, the base policy's choice is used as it
			// stands.
			if (container == null)
			{
				return firstComponent;
			}

			// set default component
			component = firstComponent;

			// get focus traversal policy
			policy = container.getFocusTraversalPolicy();

			// loop until a better focus component is found
			while (component != null && !isPropertyControl(component))
			{
				// Walks the cycle root's traversal order. Returning to the start means no property
				// control exists, so the loop stops instead of looping forever.
				component = policy.getComponentAfter(container, component);
				if (component == firstComponent)
				{
					component = null;
					break;
				}
			}

			// return better component
			if (component != null)
			{
				firstComponent = component;
			}
			return firstComponent;
		}

		/**
		 * Determines if the specified component is a property panel control.
		 *
		 * @param component
		 *            The component to test.
		 *
		 * @return <code>true</code> if the specified component is a property panel control; <code>false</code>
		 *         otherwise.
		 */
		private boolean isPropertyControl(Component component)
		{
			// Any component that is not a text area, tab pane or button counts as a property
			// control.
			return !(component instanceof JTextArea) && !(component instanceof JTabbedPane)
				&& !(component instanceof JButton);
		}
	}
}
