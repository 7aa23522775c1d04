/*
 * Finds ReviewFragment's four annotated views under a given root, assigns them to its fields, and
 * clears them in unbind. findRequiredViewAsType throws when an id is missing or has the wrong
 * type, so the layout must contain all four. unbind may run once only.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  /**
   * There is no single-argument constructor, so the caller must pass the fragment's inflated root
   * as source.
   */
  public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // This id comes from the com.chad.library R class, so the layout must contain a view carrying
    // that library's id.
    target.tvPrompt = Utils.findRequiredViewAsType(source, com.chad.library.R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvPrompt = null;
    target.recyclerview = null;
    target.smartRefresh = null;
  }
}
