/*
 * Abstract base for the rule binding. It keeps the rule TextView passed in by the subclass as the
 * public final field ruleText.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RuleBaseBinding extends ViewDataBinding {

	public final TextView ruleText;

	protected RuleBaseBinding(Object bindingComponent, View root, int localFieldCount
                               , TextView tvRule
                               ) {
		super(bindingComponent, root, localFieldCount);
		this.ruleText = tvRule;
	}

}
