/*
 * Concrete binding for the progress-bar settings item. It finds the layout's views by id once,
 * through a static id-to-slot table that mapBindings uses to fill an array, and the private
 * constructor reads the views out of that array. There are no bound variables or expressions, so a
 * rebind only clears a single dirty flag. invalidateAll, hasPendingBindings and executeBindings
 * share that flag under the instance lock.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HmCMeariSettingsItemPbBindingImpl extends HmCMeariSettingsItemPbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root RelativeLayout, so the id'd views take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.pbar, 1);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rgLevel, 2);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb1, 3);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb2, 4);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb3, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb4, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb5, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb6, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb7, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb8, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb9, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rb10, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HmCMeariSettingsItemPbBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: root slot 0 plus the twelve id'd views in slots 1 to 12. It must
        // exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HmCMeariSettingsItemPbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched. Each cast reads the
        // slot assigned in the static table, for example rgLevel from slot 2 and rb10 from slot
        // 12.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag on the root is cleared once mapping has used it, and setRootTag then
        // records this binding on the root view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so setting it means "everything
                // dirty".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran and executeBindings has not yet cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, since the layout has no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because no views take values from bindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
