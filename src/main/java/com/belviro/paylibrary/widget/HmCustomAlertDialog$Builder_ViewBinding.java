package com.belviro.paylibrary.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.paylibrary.R;

/**
 * Binds the four views of hm_custom_dialog_white to the Builder.
 */
public class HmCustomAlertDialog$Builder_ViewBinding implements Unbinder {
  private HmCustomAlertDialog.Builder target;

  public HmCustomAlertDialog$Builder_ViewBinding(HmCustomAlertDialog.Builder target, View source) {
    this.target = target;

    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HmCustomAlertDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottom = null;
    target.ivContent = null;
    target.tvContent = null;
    target.tvTitle = null;
  }
}
