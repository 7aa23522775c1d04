// Generated code from Butter Knife. Do not modify!
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BusinessLicenseWebActivity_ViewBinding implements Unbinder {
  private BusinessLicenseWebActivity target;

  private View view7f0a013e;

  @UiThread
  public BusinessLicenseWebActivity_ViewBinding(BusinessLicenseWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLicenseWebActivity_ViewBinding(final BusinessLicenseWebActivity target,
      View source) {
    this.target = target;

    View view;
    target.webBusRoot = Utils.findRequiredViewAsType(source, R.id.web_bus_root, "field 'webBusRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0a013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLicenseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBusRoot = null;

    view7f0a013e.setOnClickListener(null);
    view7f0a013e = null;
  }
}
