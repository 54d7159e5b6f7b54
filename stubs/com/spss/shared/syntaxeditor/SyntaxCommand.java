/* Stand-in for the syntax editor component's command description: one command known to the
 * editor, identified by its name. */
package com.spss.shared.syntaxeditor;

public class SyntaxCommand {

	private final String mName;

	public SyntaxCommand(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}

	@Override
	public String toString() {
		return mName;
	}
}
