/*
 * Binds the activity's views and clicks. It looks up four views into the activity's fields and
 * sends clicks on iv_back_finish and tv_right to onViewClicked through debouncing listeners. It
 * keeps both clicked views so unbind can detach their listeners and clear every bound field.
 * unbind can run only once.
 */
package com.belviro.android.agricultural.intelligent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

public class IntelligentAgriMainActivity_ViewBinding implements Unbinder {
    private IntelligentAgriMainActivity target;

    private View view2131365327;
    private View view2131372256;

    /**
     * Searches the window's decor view, so the content view must already be set when this runs.
     */
    public IntelligentAgriMainActivity_ViewBinding(IntelligentAgriMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntelligentAgriMainActivity_ViewBinding(final IntelligentAgriMainActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or has the wrong type; the quoted text names the field in
        // that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back_finish, "method 'onViewClicked'");
        view2131365327 = view;
        // The debouncing listener ignores a click that follows another one too quickly, so a
        // double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view2131372256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntelligentAgriMainActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.ivRight = null;
        target.mTlTab = null;
        target.mViewPager = null;

        // Detaching the listeners drops their reference to the activity.
        view2131365327.setOnClickListener(null);
        view2131365327 = null;
        view2131372256.setOnClickListener(null);
        view2131372256 = null;
    }
}
