/* Stand-in for the syntax editor component's schema reader: collects the command schema files
 * (*.xml) found in a list of folders, one command per file, named after the file. */
package com.spss.shared.syntaxeditor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SchemaReader {

	private static final String SCHEMA_EXTENSION = ".xml";

	/**
	 * The system extension folders to search for schemas. None are known to this stand-in,
	 * so the result is a new, empty list that the caller may add to.
	 */
	public static ArrayList<File> getSchemaSystemExtensionDirs() {
		return new ArrayList<File>();
	}

	/**
	 * Read the commands from the schema files in the given folders, in folder order.
	 * Folders that do not exist (and null entries) are skipped; the result is never null.
	 */
	public static ArrayList<SyntaxCommand> initSchema(ArrayList<File> schemaDirs) {
		ArrayList<SyntaxCommand> commands = new ArrayList<SyntaxCommand>();
		if (schemaDirs == null)
			return commands;

		for (File dir : schemaDirs) {
			if (dir == null || !dir.isDirectory())
				continue;
			File[] files = dir.listFiles();
			if (files == null)
				continue;
			Arrays.sort(files);
			for (File file : files) {
				String name = file.getName();
				if (file.isFile() && name.toLowerCase().endsWith(SCHEMA_EXTENSION)) {
					commands.add(new SyntaxCommand(
							name.substring(0, name.length() - SCHEMA_EXTENSION.length())));
				}
			}
		}
		return commands;
	}
}
