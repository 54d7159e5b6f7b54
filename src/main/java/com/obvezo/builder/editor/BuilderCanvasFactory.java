/*
 * Supplies the builder's canvas controller and a starting extension specification.
 * createCanvasController builds a CanvasController for the given window container and initializes
 * it before handing it back. createExtensionSpecification feeds a built-in XML skeleton, as a
 * string stream named extension.xml, to the specification reader of the application's framework
 * support. It returns the parsed result, or null when reading fails.
 */
package com.obvezo.builder.editor;

import com.obvezo.builder.cf_impl.BuilderApplication;
import com.obvezo.builder.external.CanvasFactory;
import com.obvezo.builder.external.Controller;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.reader.StringStreamProvider;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.framework.common.extension.PaswVersionException;

import javax.swing.RootPaneContainer;

public class BuilderCanvasFactory extends CanvasFactory {
	
	/**
	 * XML skeleton of an extension with one feature whose module imports, containers, properties,
	 * user interface, validations and outputs sections are all empty, plus a properties-type
	 * resource bundle reference and native help entry.
	 */
	private static final String EMPTY_EXTENSION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + //$NON-NLS-1$
			"<Extension xmlns=\"http://xml.spss.com/pasw/extension\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" debug=\"false\" version=\"2.0\"\n" + //$NON-NLS-1$
			"\txsi:schemaLocation=\"http://xml.spss.com/pasw/extension http://xml.spss.com/pasw/extension/ExtensionSpecification.xsd\">\n" + //$NON-NLS-1$
			"\t<ExtensionDetails copyright=\"(c) 2010 Example Vendor.\" description=\"Default Extension\" id=\"extension\" label=\"Extension\" provider=\"Example Vendor, Inc.\" providerTag=\"spss\" version=\"1.0\"/>\n" + //$NON-NLS-1$
			"\t<Resources>\n" + //$NON-NLS-1$
			"\t\t<Bundle id=\"extension_res\" path=\"extension_res\" type=\"properties\"/>\n" + //$NON-NLS-1$
			"\t\t<HelpInfo type=\"native\" id=\"nativeHelp\"/>\n" + //$NON-NLS-1$
			"\t</Resources>\n" + //$NON-NLS-1$
			"\t<CommonObjects>\n" + //$NON-NLS-1$
			"\t\t<!-- Property type definitions for this feature. -->\n" + //$NON-NLS-1$
			"\t\t<PropertyTypes>\n" + //$NON-NLS-1$
			"\t\t</PropertyTypes>\n" + //$NON-NLS-1$
			"\t</CommonObjects>\n" + //$NON-NLS-1$
			"\n" + //$NON-NLS-1$
			"\t<!-- The primary component Node. -->\n" + //$NON-NLS-1$
			"\t<Feature id=\"feature1\">\n" + //$NON-NLS-1$
			"\t\t<!-- The Modules and Components used by this feature. -->\n" + //$NON-NLS-1$
			"\t\t<ModuleImports>\n" + //$NON-NLS-1$
			"\t\t</ModuleImports>\n" + //$NON-NLS-1$
			"\n" + //$NON-NLS-1$
			"\t\t<Containers>\n" + //$NON-NLS-1$
			"\t\t</Containers>\n" + //$NON-NLS-1$
			"\n" + //$NON-NLS-1$
			"\t\t<!-- Properties that are used by this feature. -->\n" + //$NON-NLS-1$
			"\t\t<Properties>\n" + //$NON-NLS-1$
			"\t\t</Properties>\n" + //$NON-NLS-1$
			"\n" + //$NON-NLS-1$
			"\t\t<!-- User Interface Section -->\n" + //$NON-NLS-1$
			"\t\t<UserInterface>\n" + //$NON-NLS-1$
			"\t\t</UserInterface>\n" + //$NON-NLS-1$
			"\t\t<Validations>\n" + //$NON-NLS-1$
			"\t\t</Validations>\n" + //$NON-NLS-1$
			"\t\t<Execution>\n" + //$NON-NLS-1$
			"\t\t\t<Outputs>\n" + //$NON-NLS-1$
			"\t\t\t</Outputs>\n" + //$NON-NLS-1$
			"\t\t</Execution>\n" + //$NON-NLS-1$
			"\t</Feature>\n" + //$NON-NLS-1$
			"</Extension>"; //$NON-NLS-1$
	
	@Override
	public Controller createCanvasController( RootPaneContainer container )
	{
		CanvasController controller = new CanvasController( container );
		// initialize runs before the controller is returned, so callers receive it already
		// prepared rather than having to initialize it themselves.
		controller.initialize();
		return controller;
	}
	
	@Override
	public ExtensionSpecification createExtensionSpecification()
	{
		// Stays null if either of the exceptions below is caught.
		ExtensionSpecification specification = null;

		String specFileName = "extension.xml"; //$NON-NLS-1$
		// Wraps the in-memory XML so the reader can consume it like a file. The same file name is
		// passed again to readSpecification.
		StringStreamProvider specProvider = new StringStreamProvider( EMPTY_EXTENSION, specFileName );
		
		try {
			// Goes through BuilderApplication.get(), so the first call here may create the
			// application and its framework support. The support object is cast to
			// FrameworkApplicationSupportImpl to reach its specification reader, and the result is
			// cast to ExtensionSpecification.
			specification = (ExtensionSpecification)
				((FrameworkApplicationSupportImpl)BuilderApplication.get().getFrameworkApplicationSupport()).getSpecificationReader().readSpecification(
					specProvider, specFileName, "", false); //$NON-NLS-1$
		} catch( PaswSpecificationException se ) {
			// Reading errors are only printed, not rethrown. The method then returns the
			// still-null specification, so callers must handle a null result.
			se.printStackTrace();
		} catch(PaswVersionException ve) {
			// A version mismatch is handled the same way: the stack trace is printed and null is
			// returned.
			ve.printStackTrace();
		}
		
		return specification;
	}
}
