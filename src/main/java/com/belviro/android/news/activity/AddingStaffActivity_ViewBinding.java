/*
 * Binds the views of the AddingStaffActivity layout to its fields and clears them again. The
 * constructor finds each required view under the source root and casts it to the field's type. No
 * click listeners are installed here, because the activity wires its own in initViews. unbind
 * nulls the same seven fields and throws if called a second time.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class AddingStaffActivity_ViewBinding implements Unbinder {
  private AddingStaffActivity target;

  public AddingStaffActivity_ViewBinding(AddingStaffActivity target) {
    // Binding against the window's decor view requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public AddingStaffActivity_ViewBinding(AddingStaffActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, 2131365327, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131372438, "field 'tvTitle'", TextView.class);
    // topLine is bound as a plain View, so findRequiredView is used without a cast.
    target.topLine = Utils.findRequiredView(source, 2131370817, "field 'topLine'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.ivNameDelete = Utils.findRequiredViewAsType(source, R.id.ivNameDelete, "field 'ivNameDelete'", ImageView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.etMark, "field 'etMark'", EditText.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    AddingStaffActivity target = this.target;
    // target is already null after a first unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.topLine = null;
    target.etName = null;
    target.ivNameDelete = null;
    target.etMark = null;
    target.tvCheck = null;
  }
}
