/*
 * ButterKnife Unbinder for VideoMainActivity. It looks up the three required views in the given
 * root and sends clicks on the back view to the activity's onClick through a debouncing listener.
 * unbind clears the fields and that listener so the views are no longer held.
 */
package com.belviro.android.video.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meari.sdk.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoMainActivity_ViewBinding implements Unbinder {
    private VideoMainActivity target;

    private View backView;

    public VideoMainActivity_ViewBinding(VideoMainActivity target) {
        // The decor view is the root of the whole window, so every lookup searches the full
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VideoMainActivity_ViewBinding(final VideoMainActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.loading, "field 'loading'", GifImageView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.tv_top, "field 'topTitle'", TextView.class);
        View view = Utils.findRequiredView(source, org.opencv.R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoMainActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.loading = null;
        target.topTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
