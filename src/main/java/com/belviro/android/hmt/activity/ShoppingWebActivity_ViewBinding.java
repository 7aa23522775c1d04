/*
 * Binds ShoppingWebActivity's back icon and web container from a view tree, and clears both again
 * on unbind. The one-argument constructor uses the activity's decor view as that tree.
 * findRequiredViewAsType looks up each id and returns the view as the expected type.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ShoppingWebActivity_ViewBinding implements Unbinder {

    private ShoppingWebActivity target;

    public ShoppingWebActivity_ViewBinding(ShoppingWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingWebActivity_ViewBinding(ShoppingWebActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingWebActivity target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.ivBack = null;
        target.webRoot = null;
    }
}
