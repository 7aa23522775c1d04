/*
 * Connects the payment activity's fields to the views in its layout, routes clicks on nine of
 * those views to its onViewClicked method, and undoes all of it in unbind. The one-argument
 * constructor uses the activity's window decor view as the search root. The two-argument
 * constructor looks up each id under that root, fails if a required view is absent or of the wrong
 * type, and keeps each clickable view in a private field. unbind may run only once: it nulls every
 * bound field on the activity, removes each click listener and drops the stored views, so the
 * activity must not touch its view fields afterwards.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class NewSelectPayWayActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private NewSelectPayWayActivity target;

    /**
     * Each of these nine fields holds one clickable view so that unbind can remove its listener;
     * which field holds which view is fixed by the assignments in the constructor.
     */
    private View view7f0a0dcf;
    private View view7f0a0010;
    private View view7f0a25fe;
    private View view7f0a000e;
    private View view7f0a0013;
    private View view7f0a25df;
    private View view7f0a000f;
    private View view7f0a0011;
    private View view7f0a25e0;

    public NewSelectPayWayActivity_ViewBinding(NewSelectPayWayActivity target) {
        // Searches the whole window, so the activity's layout must already be set, because every
        // lookup below is required.
        this(target, target.getWindow().getDecorView());
    }

    public NewSelectPayWayActivity_ViewBinding(final NewSelectPayWayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws at once on a mismatch,
        // rather than letting it fail later.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0dcf = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, then passes the clicked
        // view on so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling use the combined find-and-cast call and are not kept in a
        // private field, since unbind has no listener to remove from them.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivSelectFirst = Utils.findRequiredViewAsType(source, R.id.iv_select_first, "field 'ivSelectFirst'", ImageView.class);
        target.ivBalanceLess = Utils.findRequiredViewAsType(source, R.id.iv_balance_less, "field 'ivBalanceLess'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ConstraintLayout_first, "field 'ConstraintLayoutFirst' and method 'onViewClicked'");
        target.ConstraintLayoutFirst = Utils.castView(view, R.id.ConstraintLayout_first, "field 'ConstraintLayoutFirst'", ConstraintLayout.class);
        view7f0a0010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivSelectBank = Utils.findRequiredViewAsType(source, R.id.iv_select_bank, "field 'ivSelectBank'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ConstraintLayout_bank, "field 'ConstraintLayoutBank' and method 'onViewClicked'");
        target.ConstraintLayoutBank = Utils.castView(view, R.id.ConstraintLayout_bank, "field 'ConstraintLayoutBank'", ConstraintLayout.class);
        view7f0a000f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_other, "field 'tvBankOther' and method 'onViewClicked'");
        target.tvBankOther = Utils.castView(view, R.id.tv_bank_other, "field 'tvBankOther'", TextView.class);
        view7f0a25e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_new, "field 'tvBankNew' and method 'onViewClicked'");
        target.tvBankNew = Utils.castView(view, R.id.tv_bank_new, "field 'tvBankNew'", TextView.class);
        view7f0a25df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ConstraintLayout_other gets no listener, unlike the rows around it, so clicks on it
        // never reach onViewClicked.
        target.ConstraintLayoutOther = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout_other, "field 'ConstraintLayoutOther'", ConstraintLayout.class);
        target.ivSelectWx = Utils.findRequiredViewAsType(source, R.id.iv_select_wx, "field 'ivSelectWx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ConstraintLayout_wxpay, "field 'ConstraintLayoutWxpay' and method 'onViewClicked'");
        target.ConstraintLayoutWxpay = Utils.castView(view, R.id.ConstraintLayout_wxpay, "field 'ConstraintLayoutWxpay'", ConstraintLayout.class);
        view7f0a0013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSelectAlpay = Utils.findRequiredViewAsType(source, R.id.iv_select_alpay, "field 'ivSelectAlpay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ConstraintLayout_alpay, "field 'ConstraintLayoutAlpay' and method 'onViewClicked'");
        target.ConstraintLayoutAlpay = Utils.castView(view, R.id.ConstraintLayout_alpay, "field 'ConstraintLayoutAlpay'", ConstraintLayout.class);
        view7f0a000e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSelectFriend = Utils.findRequiredViewAsType(source, R.id.iv_select_friend, "field 'ivSelectFriend'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ConstraintLayout_friend, "field 'ConstraintLayoutFriend' and method 'onViewClicked'");
        target.ConstraintLayoutFriend = Utils.castView(view, R.id.ConstraintLayout_friend, "field 'ConstraintLayoutFriend'", ConstraintLayout.class);
        view7f0a0011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom button is cast to Button, so the layout must declare this id as a Button or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", Button.class);
        view7f0a25fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvNeed is bound to the tv_pays id; the field and id names differ, so search by id when
        // editing the layout.
        target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_pays, "field 'tvNeed'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        NewSelectPayWayActivity target = this.target;
        // A second call throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps means any later call fails the check above, even
        // if a step below throws.
        this.target = null;

        // Nulls all 22 bound view fields on the activity so it no longer holds the views.
        target.ivBack = null;
        target.tvPrice = null;
        target.ivSelectFirst = null;
        target.ivBalanceLess = null;
        target.ConstraintLayoutFirst = null;
        target.ivBank = null;
        target.tvBank = null;
        target.tvNumber = null;
        target.ivSelectBank = null;
        target.ConstraintLayoutBank = null;
        target.tvBankOther = null;
        target.tvBankNew = null;
        target.ConstraintLayoutOther = null;
        target.ivSelectWx = null;
        target.ConstraintLayoutWxpay = null;
        target.ivSelectAlpay = null;
        target.ConstraintLayoutAlpay = null;
        target.ivSelectFriend = null;
        target.ConstraintLayoutFriend = null;
        target.tvButton = null;
        target.tvNeed = null;
        target.tvBalance = null;

        // Each listener's inner class holds the activity, so removing the listeners before
        // dropping the references keeps the views from holding the activity.
        view7f0a0dcf.setOnClickListener(null);
        view7f0a0dcf = null;
        view7f0a0010.setOnClickListener(null);
        view7f0a0010 = null;
        view7f0a000f.setOnClickListener(null);
        view7f0a000f = null;
        view7f0a25e0.setOnClickListener(null);
        view7f0a25e0 = null;
        view7f0a25df.setOnClickListener(null);
        view7f0a25df = null;
        view7f0a0013.setOnClickListener(null);
        view7f0a0013 = null;
        view7f0a000e.setOnClickListener(null);
        view7f0a000e = null;
        view7f0a0011.setOnClickListener(null);
        view7f0a0011 = null;
        view7f0a25fe.setOnClickListener(null);
        view7f0a25fe = null;
    }
}
