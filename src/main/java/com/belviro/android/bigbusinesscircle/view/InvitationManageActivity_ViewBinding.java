/*
 * Wires InvitationManageActivity to its layout. It finds each required view by id, casts it and
 * stores it in the activity's fields. Clicks on the back icon, edit text and cancel text are
 * routed to onViewClicked through debouncing listeners. The three clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners. unbind then clears every field
 * it set, and it can run only once.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationManageActivity_ViewBinding implements Unbinder {
    private InvitationManageActivity target;

    private View view7f0a1a9b;
    private View view7f0a1a9d;
    private View view7f0a1a9c;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public InvitationManageActivity_ViewBinding(InvitationManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvitationManageActivity_ViewBinding(final InvitationManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, with a message naming
        // the field and the method, so a renamed id shows up when binding.
        view = Utils.findRequiredView(source, R.id.member_iv_back, "field 'memberIvBack' and method 'onViewClicked'");
        target.memberIvBack = Utils.castView(view, R.id.member_iv_back, "field 'memberIvBack'", ImageView.class);
        view7f0a1a9b = view;
        // DebouncingOnClickListener lets one click through and drops clicks that follow right
        // after it. This comes on top of the activity's own 500 ms guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_tv_edit, "field 'memberTvEdit' and method 'onViewClicked'");
        target.memberTvEdit = Utils.castView(view, R.id.member_tv_edit, "field 'memberTvEdit'", TextView.class);
        view7f0a1a9d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views take no clicks, so each is looked up and cast in one step, and no extra
        // reference is kept.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.member_tv_cancel, "field 'memberTvCancel' and method 'onViewClicked'");
        target.memberTvCancel = Utils.castView(view, R.id.member_tv_cancel, "field 'memberTvCancel'", TextView.class);
        view7f0a1a9c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitationManageActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memberIvBack = null;
        target.memberTvEdit = null;
        target.recyclerview = null;
        target.smartRefresh = null;
        target.memberTvCancel = null;

        // The listeners are removed so the views no longer hold the activity through the anonymous
        // click handlers.
        view7f0a1a9b.setOnClickListener(null);
        view7f0a1a9b = null;
        view7f0a1a9d.setOnClickListener(null);
        view7f0a1a9d = null;
        view7f0a1a9c.setOnClickListener(null);
        view7f0a1a9c = null;
    }
}
