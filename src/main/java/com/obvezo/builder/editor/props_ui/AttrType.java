/*
 * Declares a fixed set of named constants with no fields or methods, so declaration order sets
 * each ordinal: elementId is 0, toolbarItem is 30.
 */
package com.obvezo.builder.editor.props_ui;

public enum AttrType
{
	elementId,
	title,
	subTitle,
	mnemonic,
	tip,
	tabs,
	itemList,
	radioItems,
	editType,
	targetListType,
	syntax,
	syntaxOff,
	modal,
	helpFile,
	defaultValue,
	copyMove,
    minValue,
    maxValue,
    browserSystem,
    browserOp,
    browserType,
    launches,
    required,
    varFilters,
    customPath,
    fileFilters,
    selectionType,
    requiredAddOns,
    layout,
    menuItem,
    toolbarItem;
}
