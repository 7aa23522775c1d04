/*
 * Wires an InformationMerchantFragment's recycler view, look-more text and empty-state layout from
 * the given root view, routing look-more clicks to onViewClicked through a debouncing listener.
 * The fragment's fields are usable only after the constructor runs. unbind clears them and removes
 * the click listener, and calling it twice throws IllegalStateException since target is nulled on
 * the first call.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class InformationMerchantFragment_ViewBinding implements Unbinder {
    private InformationMerchantFragment target;

    /**
     * Holds the clicked view so its listener can be removed in unbind even after the fragment's
     * field is cleared.
     */
    private View viewTvLookMore;

    public InformationMerchantFragment_ViewBinding(final InformationMerchantFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
        target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
        viewTvLookMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InformationMerchantFragment target = this.target;
        // A null target means the bindings were already released, so a repeated unbind fails
        // immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.tvLookMore = null;
        target.llEmpty = null;

        viewTvLookMore.setOnClickListener(null);
        viewTvLookMore = null;
    }
}
