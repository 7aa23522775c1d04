/*
 * Binds the fragment's RecyclerView into its field from the inflated layout and clears it again on
 * unbind.
 */
package com.belviro.android.agricultural.intelligent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.base_library.R;

public class ScienceEducationFragment_ViewBinding implements Unbinder {
    private ScienceEducationFragment target;


    public ScienceEducationFragment_ViewBinding(ScienceEducationFragment target, View source) {
        this.target = target;


        // Throws if recyclerView is missing from the layout or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * May run only once; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        ScienceEducationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
