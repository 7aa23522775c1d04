/*
 * Binds a CaptureActivity's views to its fields and routes clicks on the back and add-by-number
 * controls to its onClick method. The constructor looks up each required view in the source tree
 * and stores it on the target. It keeps the two clickable views in its own fields so unbind can
 * later detach their listeners. unbind clears everything once; a second call throws.
 */
package com.belviro.android.sensor.view.scan.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public final class CaptureActivity_ViewBinding implements Unbinder {
    private CaptureActivity target;

    private View view7f0a0dcf;
    private View view7f0a0b47;

    public CaptureActivity_ViewBinding(CaptureActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
        this.target = target;

        View view;
        target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131365327, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, 2131365327, "field 'ivBack'", ImageView.class);
        view7f0a0dcf = view;
        // Clicks reach target.onClick through a debouncing listener, so a quick double tap is not
        // delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.scanHint = Utils.findRequiredViewAsType(source, R.id.scan_hint, "field 'scanHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.inputDeviceNum, "field 'addDeviceByNum' and method 'onClick'");
        target.addDeviceByNum = Utils.castView(view, R.id.inputDeviceNum, "field 'addDeviceByNum'", TextView.class);
        view7f0a0b47 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ckbLight = Utils.findRequiredViewAsType(source, R.id.flashLight, "field 'ckbLight'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything makes a repeated unbind fail at the check above.
        this.target = null;

        target.textTopTitle = null;
        target.ivBack = null;
        target.scanHint = null;
        target.addDeviceByNum = null;
        target.ckbLight = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listeners.
        view7f0a0dcf.setOnClickListener(null);
        view7f0a0dcf = null;
        view7f0a0b47.setOnClickListener(null);
        view7f0a0b47 = null;
    }
}
