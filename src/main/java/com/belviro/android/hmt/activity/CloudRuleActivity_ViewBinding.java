/*
 * Binds CloudRuleActivity's layout views to its fields and routes taps on the back image to the
 * activity's onViewClicked. A missing or mistyped view throws at construction. unbind clears the
 * fields and detaches the click listener, and it throws if called a second time.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CloudRuleActivity_ViewBinding implements Unbinder {
    private CloudRuleActivity target;

    private View ivBackCloudView;

    public CloudRuleActivity_ViewBinding(CloudRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CloudRuleActivity_ViewBinding(final CloudRuleActivity target, View source) {
        this.target = target;

        target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
        // The view is fetched untyped first, so the same instance can be cast into the field and
        // also kept for removing its click listener in unbind.
        View view = Utils.findRequiredView(source, R.id.iv_back_cloud, "field 'ivBackCloud' and method 'onViewClicked'");
        target.ivBackCloud = Utils.castView(view, R.id.iv_back_cloud, "field 'ivBackCloud'", ImageView.class);
        ivBackCloudView = view;
        // The debouncing listener drops repeated taps that come in quick succession, so a burst of
        // taps does not call onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
    }

    @Override
    public void unbind() {
        CloudRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRule = null;
        target.ivBackCloud = null;
        target.tvTitleCloud = null;

        ivBackCloudView.setOnClickListener(null);
        ivBackCloudView = null;
    }
}
