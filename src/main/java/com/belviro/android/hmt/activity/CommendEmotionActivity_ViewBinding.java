// Generated code from Butter Knife. Do not modify!
package com.belviro.android.hmt.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.android.common.view.MyTitleBar;
import com.example.com.belviro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CommendEmotionActivity_ViewBinding implements Unbinder {
  private CommendEmotionActivity target;

  @UiThread
  public CommendEmotionActivity_ViewBinding(CommendEmotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommendEmotionActivity_ViewBinding(CommendEmotionActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend_emotion, "field 'rvCommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendEmotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvCommend = null;
  }
}
