package com.obvezo.builder.editor.canvas;

/**
 * One item of a list box or combo box as it is edited in the list item table: its identifier,
 * display name, default flag and syntax value. Values are fixed when the item is made.
 */
public class UIListItem
{
	private final String id;
	private final String name;
	private final boolean isDefault;
	private final String syntax;

	/**
	 * Every value is stored as given, null included; nothing is checked or trimmed here, and there
	 * are no setters, so an edit means making a new item.
	 */
	public UIListItem(String id, String name, boolean isDefault, String syntax)
	{
		this.id = id;
		this.name = name;
		this.isDefault = isDefault;
		this.syntax = syntax;
	}

	/**
	 * @return the item identifier, also used to build its resource key
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @return the label shown for the item
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return true if the item is the initial selection
	 */
	public boolean isDefault()
	{
		return isDefault;
	}

	/**
	 * @return the syntax value written for the item
	 */
	public String getSyntax()
	{
		return syntax;
	}
}
