/*
 * Builds the concrete binding for activity_expand_contacts: it finds each view by id, hands the
 * views to the abstract parent, and keeps the dirty flag ViewDataBinding checks before rebinding.
 * The static table maps each view id to a slot; the public constructor has mapBindings fill a
 * 20-slot array whose slot 0 is the root LinearLayout and slots 1 to 19 are the id-mapped views,
 * and the private constructor casts each slot to the type the parent expects. Construction ends
 * with invalidateAll, which marks the binding dirty and requests a rebind; executeBindings has no
 * expressions to evaluate and only clears the flag.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityExpandContactsBindingImpl extends ActivityExpandContactsBinding  {

    /**
     * Null because the layout brings in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the array mapBindings returns; mapBindings uses it
     * to place each view it finds by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id top_title lands in slot 1, and the private constructor passes
        // bindings[1] as topTitle. Each slot number here must agree with the index the constructor
        // reads.
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.iv_area_bg, 3);
        sViewsWithIds.put(R.id.tv_area_temperture, 4);
        sViewsWithIds.put(R.id.tv_area_name, 5);
        sViewsWithIds.put(R.id.tv_area_weather, 6);
        sViewsWithIds.put(R.id.tv_circle_main, 7);
        sViewsWithIds.put(R.id.line_circle_main, 8);
        sViewsWithIds.put(R.id.tv_business_area_peoples, 9);
        sViewsWithIds.put(R.id.tv_recommand, 10);
        sViewsWithIds.put(R.id.rv_recommand, 11);
        sViewsWithIds.put(R.id.rv_dots, 12);
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 13);
        sViewsWithIds.put(R.id.tv_local_friends, 14);
        sViewsWithIds.put(R.id.mTitle, 15);
        sViewsWithIds.put(R.id.mLocation, 16);
        sViewsWithIds.put(R.id.tv_local_friends_more, 17);
        sViewsWithIds.put(R.id.rv_local_friends, 18);
        sViewsWithIds.put(R.id.tv_enter_chat, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 20 is the root in slot 0 plus the 19 id-mapped views; it must exceed the largest
     * slot in sViewsWithIds, or that view has no place in the array.
     */
    public ActivityExpandContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means nothing observable is tracked. Each cast must match the parent's
     * parameter order: iv_area_bg is slot 3, so bindings[3] arrives as ivAreaBg.
     */
    private ActivityExpandContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.belviro.android.widget.CustomRecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root LinearLayout; the parent has no public field for it, so it
        // is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view, now that mapBindings has used it to
        // locate the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame after construction runs a binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which both this method and executeBindings write, possibly
        // from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass for later instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the pass does, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }
}
