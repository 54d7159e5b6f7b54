package com.obvezo.core.extension.manager;

import com.obvezo.core.extension.reader.InputStreamProvider;
import com.obvezo.core.extension.reader.FileStreamProvider;
import com.obvezo.core.extension.reader.JarStreamProvider;
import com.obvezo.core.extension.reader.SpecificationReader;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.extension.ExtensionManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the framework's extension manager: keeps the extensions that were read, by their
 * id, and reads new ones from a .cfe package or from an extension.xml file.
 */
public class ExtensionManagerImpl implements ExtensionManager {
	private final SpecificationReader reader;
	private final Map<String, ExtensionDescriptor> descriptors = new HashMap<String, ExtensionDescriptor>();

	public ExtensionManagerImpl(SpecificationReader reader) {
		this.reader = reader;
	}

	/** Reads the extension in the file and returns its id. */
	@Override
	public String loadSpecificationFile(File file) throws PaswException, IOException {
		if (!file.isFile()) {
			throw new IOException("No such file: " + file);
		}
		InputStreamProvider provider;
		String path;
		if (file.getName().endsWith(".cfe")) {
			provider = new JarStreamProvider(file);
			path = "extension.xml";
		} else {
			provider = new FileStreamProvider(file.getAbsoluteFile().getParentFile());
			path = file.getName();
		}
		return addSpecificationRoot((ExtensionSpecification) reader.readSpecification(provider, path, "", false));
	}

	/** Keeps the extension under its id, replacing one kept before under the same id, and returns the id. */
	public String addSpecificationRoot(ExtensionSpecification specification) {
		String id = specification.getSpecificationRootID();
		descriptors.put(id, new ExtensionDescriptor(specification));
		return id;
	}

	public ExtensionDescriptor getExtensionDescriptor(String id) {
		return descriptors.get(id);
	}
}
