/*
 * Binds an ExhibitsFragment's recycler view and refresh layout from the given root view. unbind
 * nulls both fields, and a second unbind call throws IllegalStateException.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.base_library.R;

public class ExhibitsFragment_ViewBinding implements Unbinder {
    private ExhibitsFragment target;

    public ExhibitsFragment_ViewBinding(ExhibitsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the requested
        // class, so a layout without these views fails here at bind time.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ExhibitsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.smartRefresh = null;
    }
}
