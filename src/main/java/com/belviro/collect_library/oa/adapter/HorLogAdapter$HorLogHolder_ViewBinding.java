// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HorLogAdapter$HorLogHolder_ViewBinding implements Unbinder {
  private HorLogAdapter.HorLogHolder target;

  @UiThread
  public HorLogAdapter$HorLogHolder_ViewBinding(HorLogAdapter.HorLogHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorLogAdapter.HorLogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
