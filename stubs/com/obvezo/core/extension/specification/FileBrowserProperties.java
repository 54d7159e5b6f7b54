package com.obvezo.core.extension.specification;

/* Stand-in for the framework's FileBrowserProperties: reads whether a file chooser opens or saves ("mode"). */
public class FileBrowserProperties {
	private static final FileBrowserProperties INSTANCE = new FileBrowserProperties();

	public static FileBrowserProperties getInstance() {
		return INSTANCE;
	}

	/** Whether a file chooser opens or saves. */
	public enum ChooserMode {
		OPEN, SAVE
	}

	/** The chooser's mode, OPEN unless "mode" says "save". */
	public ChooserMode getMode(FileSystemControlSpec spec) {
		return "save".equalsIgnoreCase(spec.getAttribute("mode")) ? ChooserMode.SAVE : ChooserMode.OPEN;
	}
}
