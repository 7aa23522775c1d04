// Generated code from Butter Knife. Do not modify!
package com.belviro.android.seller.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SellerActivitySettingsActivity_ViewBinding implements Unbinder {
  private SellerActivitySettingsActivity target;

  @UiThread
  public SellerActivitySettingsActivity_ViewBinding(SellerActivitySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerActivitySettingsActivity_ViewBinding(SellerActivitySettingsActivity target,
      View source) {
    this.target = target;

    target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerActivitySettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webRoot = null;
  }
}
