package com.belviro.android.news.activity;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class NewReleaseActivity_ViewBinding implements Unbinder {
  private NewReleaseActivity target;

  @UiThread
  public NewReleaseActivity_ViewBinding(NewReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReleaseActivity_ViewBinding(NewReleaseActivity target, View source) {
    this.target = target;

    target.reBack = Utils.findRequiredViewAsType(source, R.id.reBack, "field 'reBack'", TextView.class);
    target.reLl = Utils.findRequiredViewAsType(source, R.id.reLl, "field 'reLl'", LinearLayout.class);
    target.rePreview = Utils.findRequiredViewAsType(source, R.id.rePreview, "field 'rePreview'", TextView.class);
    target.reReprint = Utils.findRequiredViewAsType(source, R.id.reReprint, "field 'reReprint'", TextView.class);
    target.reRecyclerView = Utils.findRequiredViewAsType(source, R.id.reRecyclerView, "field 'reRecyclerView'", RecyclerView.class);
    target.reTabLayout = Utils.findRequiredViewAsType(source, R.id.reTabLayout, "field 'reTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.reLl = null;
    target.rePreview = null;
    target.reReprint = null;
    target.reRecyclerView = null;
    target.reTabLayout = null;
  }
}
