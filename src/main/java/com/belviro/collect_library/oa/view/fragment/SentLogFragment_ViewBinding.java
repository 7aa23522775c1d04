// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SentLogFragment_ViewBinding implements Unbinder {
  private SentLogFragment target;

  @UiThread
  public SentLogFragment_ViewBinding(SentLogFragment target, View source) {
    this.target = target;

    target.rvSentlog = Utils.findRequiredViewAsType(source, R.id.rv_sentlog, "field 'rvSentlog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSentlog = null;
  }
}
