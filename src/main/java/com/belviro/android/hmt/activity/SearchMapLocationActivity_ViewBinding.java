package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Binds the views and click handlers of SearchMapLocationActivity by resource id.
 */
public class SearchMapLocationActivity_ViewBinding implements Unbinder {
  private SearchMapLocationActivity target;

  private View view_back_malls;

  public SearchMapLocationActivity_ViewBinding(SearchMapLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMapLocationActivity_ViewBinding(final SearchMapLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_malls, "field 'backMalls' and method 'onClick'");
    target.backMalls = Utils.castView(view, R.id.back_malls, "field 'backMalls'", RelativeLayout.class);
    view_back_malls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adressFinish = Utils.findRequiredViewAsType(source, R.id.adress_finish, "field 'adressFinish'", TextView.class);
    target.adressName = Utils.findRequiredViewAsType(source, R.id.adress_name, "field 'adressName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.addressPic = Utils.findRequiredViewAsType(source, R.id.address_pic, "field 'addressPic'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchGlass = Utils.findRequiredViewAsType(source, R.id.iv_search_glass, "field 'ivSearchGlass'", ImageView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    target.ivNoSearch = Utils.findRequiredViewAsType(source, R.id.iv_no_search, "field 'ivNoSearch'", ImageView.class);
    target.rlSearchNothing = Utils.findRequiredViewAsType(source, R.id.rl_search_nothing, "field 'rlSearchNothing'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchMapLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backMalls = null;
    target.adressFinish = null;
    target.adressName = null;
    target.rlTop = null;
    target.addressText = null;
    target.addressPic = null;
    target.etSearch = null;
    target.ivSearchGlass = null;
    target.lvSearch = null;
    target.ivNoSearch = null;
    target.rlSearchNothing = null;

    view_back_malls.setOnClickListener(null);
    view_back_malls = null;
  }
}
