/*
 * Connects RequstResultActivity's view fields and clicks to its layout. The constructor finds each
 * required view by id inside source (by default the window's decor view), assigns it to the
 * activity, and gives the seven clickable ids a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps those clickable views so unbind can detach their listeners and clear the
 * activity's fields, and unbind may run only once.
 */
package com.belviro.android.chci.terminal.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RequstResultActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value is what makes a second unbind throw.
     */
    private RequstResultActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewConfirm;
    private View viewTitlebarBack;
    private View viewTvCloud;
    private View viewIvBack1;
    private View viewConfirm1;
    private View viewIvLoading;
    private View viewIvLoadingBack;

    public RequstResultActivity_ViewBinding(RequstResultActivity target) {
        // Uses the activity's decor view as the search root, so every id must be in the activity's
        // own window.
        this(target, target.getWindow().getDecorView());
    }

    public RequstResultActivity_ViewBinding(final RequstResultActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once when the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.indicatorCheckReulst = Utils.findRequiredViewAsType(source, R.id.indicator_check_reulst, "field 'indicatorCheckReulst'", ImageView.class);
        target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
        target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvResultDesc'", TextView.class);
        target.tvCheckFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_check_failed_reason, "field 'tvCheckFailedReason'", TextView.class);
        target.activityRequstResult = Utils.findRequiredViewAsType(source, R.id.activity_requst_result, "field 'activityRequstResult'", LinearLayout.class);
        target.llCheckFailed = Utils.findRequiredViewAsType(source, R.id.ll_check_failed, "field 'llCheckFailed'", LinearLayout.class);
        // confirm is both a field and a click target, so it is found once, cast to Button, stored
        // on the activity, and then given a listener.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        viewConfirm = view;
        // The debouncing listener drops a second click that comes in quick succession, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivLoading is a field only and gets no listener; its inner iv_loading and iv_loading_back
        // get their own listeners below.
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.rl_loaidng, "field 'ivLoading'", RelativeLayout.class);

        // The remaining ids are click targets only and are not stored on the activity; each one
        // routes to the same onViewClicked switch.
        view = Utils.findRequiredView(source, R.id.titlebar_back, "method 'onViewClicked'");
        viewTitlebarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
        viewIvBack1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cloud, "method 'onViewClicked'");
        viewTvCloud = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.confirm1, "method 'onViewClicked'");
        viewConfirm1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_loading, "method 'onViewClicked'");
        viewIvLoading = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_loading_back, "method 'onViewClicked'");
        viewIvLoadingBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RequstResultActivity target = this.target;
        // A second call throws instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding, so any later
        // use of them fails with a null reference.
        target.tvTitle = null;
        target.indicatorCheckReulst = null;
        target.tvCheckResult = null;
        target.tvResultDesc = null;
        target.tvCheckFailedReason = null;
        target.activityRequstResult = null;
        target.llCheckFailed = null;
        target.confirm = null;
        target.ivLoading = null;

        // Removing each listener drops the anonymous class's reference to target from the view.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewTitlebarBack.setOnClickListener(null);
        viewTitlebarBack = null;
        viewTvCloud.setOnClickListener(null);
        viewTvCloud = null;
        viewIvBack1.setOnClickListener(null);
        viewIvBack1 = null;
        viewConfirm1.setOnClickListener(null);
        viewConfirm1 = null;
        viewIvLoading.setOnClickListener(null);
        viewIvLoading = null;
        viewIvLoadingBack.setOnClickListener(null);
        viewIvLoadingBack = null;
    }
}
