/*
 * Connects BankCardListActivity's bound fields and its click handler to views in its layout, and
 * undoes this in unbind. The constructor finds the title, the add-card bar, the refresh layout and
 * the recycler by id. It then points both the back button and the add-card text at onViewClicked,
 * and keeps those two views so unbind can detach their listeners.
 */
package com.belviro.android.oa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  private View viewClickBackAction;

  private View viewAddBankCard;

  /**
   * Uses the activity's decor view as the root, so every id is searched in the whole window.
   */
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mAddBankCard = Utils.findRequiredViewAsType(source, R.id.fl_add_bank_card, "field 'mAddBankCard'", FrameLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.click_back_action, "method 'onViewClicked'");
    viewClickBackAction = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not start adding a card twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "method 'onViewClicked'");
    viewAddBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields and listeners drops
   * the references between the activity and its views.
   */
  @Override
  public void unbind() {
    BankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mAddBankCard = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;

    viewClickBackAction.setOnClickListener(null);
    viewClickBackAction = null;
    viewAddBankCard.setOnClickListener(null);
    viewAddBankCard = null;
  }
}
