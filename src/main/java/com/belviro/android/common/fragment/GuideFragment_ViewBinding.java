/*
 * Connects GuideFragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor looks up each view by id, casts it and assigns it to the fragment, and
 * unbind later detaches everything. The skip text and the enter image share onViewClicked.
 */
package com.belviro.android.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class GuideFragment_ViewBinding implements Unbinder {

    private GuideFragment target;
    private View tiaoguoView;
    private View pageIntoView;


    public GuideFragment_ViewBinding(final GuideFragment target, View source) {
        this.target = target;
        target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'",
                RelativeLayout.class);
        // The required lookup throws if the id is absent, naming the field and method in the
        // message.
        View view = Utils.findRequiredView(source, R.id.page_into, "field 'mPageInto' and method 'onViewClicked'");
        target.mPageInto = Utils.castView(view, R.id.page_into, "field 'mPageInto'", ImageView.class);
        pageIntoView = view;
        // DebouncingOnClickListener drops clicks that come right after an accepted one, so a
        // double tap does not post the end event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiaoguo, "field 'tiaoguo' and method 'onViewClicked'");
        target.tiaoguo = Utils.castView(view, R.id.tiaoguo, "field 'tiaoguo'", TextView.class);
        tiaoguoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GuideFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRlBg = null;
        target.mPageInto = null;
        target.tiaoguo = null;

        // Removing the listeners drops their references to the fragment before the views are
        // released.
        pageIntoView.setOnClickListener(null);
        pageIntoView = null;
        tiaoguoView.setOnClickListener(null);
        tiaoguoView = null;
    }
}
