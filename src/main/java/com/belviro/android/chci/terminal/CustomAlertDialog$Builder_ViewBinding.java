/*
 * Connects the views of an inflated dialog layout to the fields of a CustomAlertDialog.Builder and
 * later clears them. The constructor looks up each view in the given root by id and assigns it to
 * the matching Builder field; ButterKnife's required lookups throw if a view is missing or has the
 * wrong type. unbind drops the Builder reference and nulls every field it set.
 */
package com.belviro.android.chci.terminal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomAlertDialog$Builder_ViewBinding implements Unbinder {
  private CustomAlertDialog.Builder target;

  public CustomAlertDialog$Builder_ViewBinding(CustomAlertDialog.Builder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // line and rlcontainer take their ids from different R classes than the other six fields.
    target.line = Utils.findRequiredView(source, R.id.line1, "field 'line'");
    target.tvContent = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.option = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.option, "field 'option'", TextView.class);
    target.optionOne = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.option_one, "field 'optionOne'", TextView.class);
    target.optionTwo = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.option_two, "field 'optionTwo'", TextView.class);
    target.llTwoOption = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.ll_two_option, "field 'llTwoOption'", LinearLayout.class);
    target.rlcontainer = Utils.findRequiredViewAsType(source, com.belviro.paylibrary.R.id.rl_container, "field 'rlcontainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomAlertDialog.Builder target = this.target;
    // A second unbind call throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
    target.tvContent = null;
    target.option = null;
    target.optionOne = null;
    target.optionTwo = null;
    target.llTwoOption = null;
    target.rlcontainer = null;
  }
}
