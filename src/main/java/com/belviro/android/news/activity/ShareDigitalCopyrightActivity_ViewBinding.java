/*
 * Binds the three @BindView fields of ShareDigitalCopyrightActivity to views by id and sets them
 * back to null on unbind.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ShareDigitalCopyrightActivity_ViewBinding implements Unbinder {
  private ShareDigitalCopyrightActivity target;

  @UiThread
  public ShareDigitalCopyrightActivity_ViewBinding(ShareDigitalCopyrightActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDigitalCopyrightActivity_ViewBinding(ShareDigitalCopyrightActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type. The quoted field name
    // appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivShareTop = Utils.findRequiredViewAsType(source, R.id.ivShareTop, "field 'ivShareTop'", ImageView.class);
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareDigitalCopyrightActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShareTop = null;
    target.webRoot = null;
  }
}
