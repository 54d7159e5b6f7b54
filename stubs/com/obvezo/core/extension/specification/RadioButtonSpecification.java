package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.framework.common.extension.XMLElement;
import java.util.Iterator;

/* Stand-in for the framework's RadioButtonSpecification: one radio button of a group, which may hold controls of its own. */
public class RadioButtonSpecification extends AbstractUIElement {
	public RadioButtonSpecification(SpecificationElement parent) {
		super("RadioButton", parent);
	}

	/** The groups of elements that a radio button can hold. */
	public ItemGroup[] getMultipleGroups() {
		return new ItemGroup[] { PanelChildGroup.PANEL_COMPONENTS };
	}

	/** How many elements the radio button holds in its groups. */
	public int getMultipleElementCount() {
		int count = 0;
		for (ItemGroup group : getMultipleGroups()) {
			for (Iterator<XMLElement> i = getChildElements(group); i.hasNext(); i.next()) {
				count++;
			}
		}
		return count;
	}
}
