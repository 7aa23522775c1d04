/*
 * Binds AboutActivity's view fields to views found by id, and clears them again. One constructor
 * searches under the activity's window decor view, the other under any given root view. unbind
 * nulls every field it set and works once per instance.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when the id is not found or the view has
   * another type, so a layout lacking any of these ids stops the binding.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mTopText = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTopText'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'mBack'", LinearLayout.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRight'", ImageView.class);
    target.mNewPic = Utils.findRequiredViewAsType(source, R.id.id_new_pic, "field 'mNewPic'", ImageView.class);
    target.mIntroduced = Utils.findRequiredViewAsType(source, R.id.id_verson_introduced, "field 'mIntroduced'", RelativeLayout.class);
    target.mArry = Utils.findRequiredViewAsType(source, R.id.id_upde_arry, "field 'mArry'", ImageView.class);
    target.mUpdeText = Utils.findRequiredViewAsType(source, R.id.id_upde_text, "field 'mUpdeText'", TextView.class);
    target.mUpde = Utils.findRequiredViewAsType(source, R.id.id_verson_upde, "field 'mUpde'", RelativeLayout.class);
    target.mVersonName = Utils.findRequiredViewAsType(source, R.id.id_verson_name, "field 'mVersonName'", TextView.class);
    target.mRegisterLink = Utils.findRequiredViewAsType(source, R.id.tv_user_regist_link, "field 'mRegisterLink'", TextView.class);
    target.mPrivateLink = Utils.findRequiredViewAsType(source, R.id.tv_private_link, "field 'mPrivateLink'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields so that the check above trips on any later
    // call.
    this.target = null;

    target.mTopText = null;
    target.mBack = null;
    target.mRight = null;
    target.mNewPic = null;
    target.mIntroduced = null;
    target.mArry = null;
    target.mUpdeText = null;
    target.mUpde = null;
    target.mVersonName = null;
    target.mRegisterLink = null;
    target.mPrivateLink = null;
  }
}
