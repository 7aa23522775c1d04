package com.belviro.android.news.activity;

import android.view.View;

import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ExampleWebActivity_ViewBinding implements Unbinder {
  private ExampleWebActivity target;

  @UiThread
  public ExampleWebActivity_ViewBinding(ExampleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExampleWebActivity_ViewBinding(ExampleWebActivity target, View source) {
    this.target = target;

    target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webRoot = null;
  }
}
