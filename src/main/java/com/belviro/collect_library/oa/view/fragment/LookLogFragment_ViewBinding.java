// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LookLogFragment_ViewBinding implements Unbinder {
  private LookLogFragment target;

  @UiThread
  public LookLogFragment_ViewBinding(LookLogFragment target, View source) {
    this.target = target;

    target.tablayoutLooklog = Utils.findRequiredViewAsType(source, R.id.tablayout_looklog, "field 'tablayoutLooklog'", TabLayout.class);
    target.vpLooklog = Utils.findRequiredViewAsType(source, R.id.vp_looklog, "field 'vpLooklog'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutLooklog = null;
    target.vpLooklog = null;
  }
}
