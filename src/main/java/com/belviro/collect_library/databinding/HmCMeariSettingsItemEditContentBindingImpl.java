/*
 * Wires two included layouts as child bindings and keeps them in step with this row.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to line
 * and includePB. The row binds no variables itself, so its own pass only clears flags before
 * running the children. onFieldChange maps local field 0 to line and local field 1 to includePB,
 * setting dirty bits 0x1 and 0x2; 0x4 marks a full invalidation.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCMeariSettingsItemEditContentBindingImpl extends HmCMeariSettingsItemEditContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the bindings array. The root at index 0 includes line at slot 1 and
        // includePB at slot 2, so the id map begins at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_meari_settings_item_line", "hm_c_meari_settings_item_pb"},
            new int[] {1, 2},
            new int[] {com.belviro.collect_library.R.layout.hm_c_meari_settings_item_line, com.belviro.collect_library.R.layout.hm_c_meari_settings_item_pb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContentKey, 3);
        sViewsWithIds.put(R.id.tvContentValue, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.ivToggle, 6);
        sViewsWithIds.put(R.id.ivCheck, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCMeariSettingsItemEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, creating the child bindings for slots 1 and 2 from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HmCMeariSettingsItemEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two child bindings handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.belviro.collect_library.databinding.HmCMeariSettingsItemPbBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.belviro.collect_library.databinding.HmCMeariSettingsItemLineBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of each child, so a child's rebind request goes through
        // this parent.
        setContainedBinding(this.includePB);
        setContainedBinding(this.line);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children as well makes the next pass redraw their views, not just clear
        // this row's flags.
        line.invalidateAll();
        includePB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this row's own flags, so clean parent flags still report pending work from
        // either include.
        if (line.hasPendingBindings()) {
            return true;
        }
        if (includePB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist here; any id is reported as accepted and the value is ignored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe LiveData with the same owner as the row.
        line.setLifecycleOwner(lifecycleOwner);
        includePB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLine((com.belviro.collect_library.databinding.HmCMeariSettingsItemLineBinding) object, fieldId);
            case 1 :
                return onChangeIncludePB((com.belviro.collect_library.databinding.HmCMeariSettingsItemPbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLine(HmCMeariSettingsItemLineBinding Line, int fieldId) {
        // Only a change of all properties (BR._all) marks the parent dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePB(HmCMeariSettingsItemPbBinding IncludePB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The row has nothing of its own to set, so the pass only runs the children's pending
        // bindings, line first, then includePB.
        executeBindingsOn(line);
        executeBindingsOn(includePB);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
