/* Stand-in for the syntax editor component's auto-complete level: the syntax context for which
 * a user auto-complete list is requested. */
package com.spss.shared.syntaxeditor;

public enum AUTO_COMPLETE_LEVEL {
	subcommand
}
