// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddPersonAdapter$AddPersonHolder_ViewBinding implements Unbinder {
  private AddPersonAdapter.AddPersonHolder target;

  @UiThread
  public AddPersonAdapter$AddPersonHolder_ViewBinding(AddPersonAdapter.AddPersonHolder target,
      View source) {
    this.target = target;

    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'ivHeadpic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonAdapter.AddPersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadpic = null;
    target.tvName = null;
    target.ivDelete = null;
  }
}
