/*
 * Connects `NewRechargeActivity`'s title, amount field and recharge button to their views, and
 * routes back and description taps to `onViewClicked` through debouncing listeners. The two
 * clicked views are kept so that `unbind` can detach their listeners and clear every bound field.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class NewRechargeActivity_ViewBinding implements Unbinder {
	private NewRechargeActivity target;

	public NewRechargeActivity_ViewBinding(NewRechargeActivity target) {
		// With no root view given, the window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public NewRechargeActivity_ViewBinding(final NewRechargeActivity target, View source) {
		this.target = target;

		View view;
        // Each "required" lookup throws if the view is missing from the layout, so binding fails
        // early and does not leave a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131372438, "field 'tvTitle'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.btRecharge = Utils.findRequiredViewAsType(source, R.id.bt_recharge, "field 'btRecharge'", Button.class);
        view = Utils.findRequiredView(source, 2131365327, "method 'onViewClicked'");
        // Kept so `unbind` can remove this listener.
        backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_description, "method 'onViewClicked'");
		descriptionView=view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		NewRechargeActivity target = this.target;
		// A second `unbind` call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

        target.tvTitle = null;
        target.etMoney = null;
        target.btRecharge = null;

        backView.setOnClickListener(null);
        backView = null;
		descriptionView.setOnClickListener(null);
		descriptionView=null;

    }
	private View backView;
	private View descriptionView;
}
