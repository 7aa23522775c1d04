// Generated code from Butter Knife. Do not modify!
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopWebActivity_ViewBinding implements Unbinder {
  private ShopWebActivity target;

  @UiThread
  public ShopWebActivity_ViewBinding(ShopWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWebActivity_ViewBinding(ShopWebActivity target, View source) {
    this.target = target;

    target.shopLl = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'shopLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLl = null;
  }
}
