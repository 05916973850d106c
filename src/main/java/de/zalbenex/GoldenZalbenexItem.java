/*
 * Makes an item, limited to one per stack, that has no use behaviour of its own. Its method_7886
 * returns true for every stack, and method_7851 adds two translated tooltip lines.
 */
package de.zalbenex;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public final class GoldenZalbenexItem extends class_1792 {
	public GoldenZalbenexItem(class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// Does not depend on the stack, so every stack of this item gets the same answer.
		return true;
	}

	@Override
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
		// Lines appear in the order they are added, each coloured by a class_124 constant.
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.golden").method_27692(class_124.field_1065));
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.golden_hand").method_27692(class_124.field_1080));
	}
}
