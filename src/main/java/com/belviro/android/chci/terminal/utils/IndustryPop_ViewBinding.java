/*
 * ButterKnife binder for IndustryPop. The constructor looks up each required view in the inflated
 * popup, casts it into IndustryPop's fields and hooks clicks on close, confirm and the six slots
 * to onViewClicked. It keeps its own reference to each clicked view so that unbind can remove the
 * listeners after the target's fields are cleared.
 */
package com.belviro.android.chci.terminal.utils;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class IndustryPop_ViewBinding implements Unbinder {
  private IndustryPop target;

  /**
   * Held only so that unbind can detach the click listeners.
   */
  private View closeSelectAddressView;

  private View confirmAddressView;

  private View select1View;

  private View select2View;

  private View select3View;

  private View select4View;

  private View select5View;

  private View select6View;

  public IndustryPop_ViewBinding(final IndustryPop target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, so a successful bind
    // leaves no bound field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_select_address, "field 'closeSelectAddress' and method 'onViewClicked'");
    target.closeSelectAddress = Utils.castView(view, R.id.close_select_address, "field 'closeSelectAddress'", LinearLayout.class);
    closeSelectAddressView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops a repeat click that arrives
    // before the previous one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    target.addressListview = Utils.findRequiredViewAsType(source, R.id.address_listview, "field 'addressListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_address, "field 'confirmAddress' and method 'onViewClicked'");
    target.confirmAddress = Utils.castView(view, R.id.confirm_address, "field 'confirmAddress'", Button.class);
    confirmAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The slot views are looked up here only for their listeners; the selectTitles array is filled
    // separately at the end.
    view = Utils.findRequiredView(source, R.id.select1, "method 'onViewClicked'");
    select1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select2, "method 'onViewClicked'");
    select2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select3, "method 'onViewClicked'");
    select3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select4, "method 'onViewClicked'");
    select4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select5, "method 'onViewClicked'");
    select5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select6, "method 'onViewClicked'");
    select6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six lookups are required and non-null, so the filtered array always has length 6 in
    // select1 to select6 order, which IndustryPop relies on for slot indexes.
    target.selectTitles = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.select1, "field 'selectTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.select2, "field 'selectTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.select3, "field 'selectTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.select4, "field 'selectTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.select5, "field 'selectTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.select6, "field 'selectTitles'", TextView.class));
  }

  @Override
  public void unbind() {
    IndustryPop target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.closeSelectAddress = null;
    target.scrollView = null;
    target.addressListview = null;
    target.confirmAddress = null;
    target.selectTitles = null;

    // Listeners are removed so the views stop holding the listeners, which reference the
    // IndustryPop target.
    closeSelectAddressView.setOnClickListener(null);
    closeSelectAddressView = null;
    confirmAddressView.setOnClickListener(null);
    confirmAddressView = null;
    select1View.setOnClickListener(null);
    select1View = null;
    select2View.setOnClickListener(null);
    select2View = null;
    select3View.setOnClickListener(null);
    select3View = null;
    select4View.setOnClickListener(null);
    select4View = null;
    select5View.setOnClickListener(null);
    select5View = null;
    select6View.setOnClickListener(null);
    select6View = null;
  }
}
