/*
 * Connects CompanyStructFragmentNew's annotated fields to views found by id in the inflated
 * layout, and sends taps on the layer header and the submit area to the fragment's subClick. The
 * constructor performs all lookups and wiring in one pass. unbind clears the fragment's view
 * fields and detaches both click listeners, and it can run only once.
 */
package com.belviro.collect_library.oa.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.HmCMyTitleBar;

public class CompanyStructFragmentNew_ViewBinding implements Unbinder {
    private CompanyStructFragmentNew target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View tvStructLayerView;
    private View llBottomRightSubmitView;

    public CompanyStructFragmentNew_ViewBinding(final CompanyStructFragmentNew target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if an id is missing from the layout; the description
        // string is used in that error message.
        target.titleBarStruct = Utils.findRequiredViewAsType(source, R.id.title_bar_struct, "field 'titleBarStruct'", HmCMyTitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_struct_layer, "field 'tvStructLayer' and method 'subClick'");
        target.tvStructLayer = Utils.castView(view, R.id.tv_struct_layer, "field 'tvStructLayer'", TextView.class);
        tvStructLayerView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
        // handled, so submit cannot finish the activity twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subClick(p0);
            }
        });
        target.llStructLayer = Utils.findRequiredViewAsType(source, R.id.ll_struct_layer, "field 'llStructLayer'", LinearLayout.class);
        target.rvStructList = Utils.findRequiredViewAsType(source, R.id.rv_struct_list, "field 'rvStructList'", RecyclerView.class);
        target.tvBottomToSelect = Utils.findRequiredViewAsType(source, R.id.tv_bottom_to_select, "field 'tvBottomToSelect'", TextView.class);
        target.rvStructBottom = Utils.findRequiredViewAsType(source, R.id.rv_struct_bottom, "field 'rvStructBottom'", RecyclerView.class);
        target.tvBottomSubmit = Utils.findRequiredViewAsType(source, R.id.tv_bottom_submit, "field 'tvBottomSubmit'", TextView.class);
        target.llStructBottom = Utils.findRequiredViewAsType(source, R.id.ll_struct_bottom, "field 'llStructBottom'", RelativeLayout.class);
        target.tvStructBottomSize = Utils.findRequiredViewAsType(source, R.id.tv_struct_bottom_size, "field 'tvStructBottomSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bottom_right_submit, "field 'llBottomRightSubmit' and method 'subClick'");
        target.llBottomRightSubmit = Utils.castView(view, R.id.ll_bottom_right_submit, "field 'llBottomRightSubmit'", LinearLayout.class);
        llBottomRightSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subClick(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_struct_layer, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        CompanyStructFragmentNew target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarStruct = null;
        target.tvStructLayer = null;
        target.llStructLayer = null;
        target.rvStructList = null;
        target.tvBottomToSelect = null;
        target.rvStructBottom = null;
        target.tvBottomSubmit = null;
        target.llStructBottom = null;
        target.tvStructBottomSize = null;
        target.llBottomRightSubmit = null;
        target.tabLayout = null;

        tvStructLayerView.setOnClickListener(null);
        tvStructLayerView = null;
        llBottomRightSubmitView.setOnClickListener(null);
        llBottomRightSubmitView = null;
    }
}
