/* Stand-in for the syntax editor component's editor state: only the right-to-left optimisation
 * flag is provided, and it is always off. */
package com.spss.shared.syntaxeditor.shared_objects;

public class SyntaxEditorState {

	/**
	 * Whether the editor is optimised for right-to-left text (never, in this stand-in).
	 */
	public boolean isOptimizeRtoL() {
		return false;
	}
}
