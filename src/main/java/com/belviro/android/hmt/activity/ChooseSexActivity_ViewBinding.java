/*
 * Connects the views of ChooseSexActivity's layout to its fields through ButterKnife's Unbinder
 * contract, and releases them again. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. Each lookup throws if its id is absent,
 * or, for typed fields, if the view has the wrong class. unbind may run only once: it drops the
 * target first, so a second call throws.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ChooseSexActivity_ViewBinding implements Unbinder {
    private ChooseSexActivity target;

    public ChooseSexActivity_ViewBinding(ChooseSexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseSexActivity_ViewBinding(ChooseSexActivity target, View source) {
        this.target = target;

        // Each description string goes into the error thrown when the view cannot be found or
        // cast, so it names the field being filled.
        target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
        target.rlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
        // line3 is looked up without a type check, so it stays a plain View.
        target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
        target.ivWomen = Utils.findRequiredViewAsType(source, R.id.iv_women, "field 'ivWomen'", ImageView.class);
        target.rlWomen = Utils.findRequiredViewAsType(source, R.id.rl_women, "field 'rlWomen'", RelativeLayout.class);
        target.activityChooseSex = Utils.findRequiredViewAsType(source, R.id.activity_choose_sex, "field 'activityChooseSex'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChooseSexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields marks this binding as spent, so the null check
        // above rejects any later call.
        this.target = null;

        target.topIvLeft = null;
        target.tvBack = null;
        target.lyBack = null;
        target.ivMan = null;
        target.rlMan = null;
        target.line3 = null;
        target.ivWomen = null;
        target.rlWomen = null;
        target.activityChooseSex = null;
    }
}
