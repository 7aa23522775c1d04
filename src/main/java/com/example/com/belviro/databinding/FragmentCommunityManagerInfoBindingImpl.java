/*
 * Concrete binding for fragment_community_manager_info. It maps every view id to a slot, collects
 * the views in one tree walk, and hands them to the base constructor. Dirty-flag state is guarded
 * by the binding's own lock. The layout has no variables or expressions, so a rebind only clears
 * that flag. Construction marks the binding dirty, so one executeBindings pass is pending until
 * the base class runs it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentCommunityManagerInfoBindingImpl extends FragmentCommunityManagerInfoBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the mapped slots run from 1 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.textView58, 2);
        sViewsWithIds.put(R.id.mAddress, 3);
        sViewsWithIds.put(R.id.resetAddress, 4);
        sViewsWithIds.put(R.id.textView54, 5);
        sViewsWithIds.put(R.id.constraintLayout25, 6);
        sViewsWithIds.put(R.id.textView56, 7);
        sViewsWithIds.put(R.id.mManagerIcon, 8);
        sViewsWithIds.put(R.id.mMemberLeft0, 9);
        sViewsWithIds.put(R.id.mMemberLeft1, 10);
        sViewsWithIds.put(R.id.mMemberLeft2, 11);
        sViewsWithIds.put(R.id.mMemberLeft5, 12);
        sViewsWithIds.put(R.id.textView55, 13);
        sViewsWithIds.put(R.id.line0, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.textView57, 16);
        sViewsWithIds.put(R.id.mMemberIcon0, 17);
        sViewsWithIds.put(R.id.mMemberIcon1, 18);
        sViewsWithIds.put(R.id.mMemberIcon2, 19);
        sViewsWithIds.put(R.id.mMemberIcon3, 20);
        sViewsWithIds.put(R.id.mMemberIcon5, 21);
        sViewsWithIds.put(R.id.mNameManager, 22);
        sViewsWithIds.put(R.id.mUserListRv, 23);
        sViewsWithIds.put(R.id.constraintLayout26, 24);
        sViewsWithIds.put(R.id.mVillageRv, 25);
        sViewsWithIds.put(R.id.constraintLayout27, 26);
        sViewsWithIds.put(R.id.emService, 27);
        sViewsWithIds.put(R.id.goTransparency, 28);
        sViewsWithIds.put(R.id.goProcessing, 29);
        sViewsWithIds.put(R.id.mManagerRv, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills 31 slots: the 30 mapped ids plus the root.
     * The count must grow whenever an id is added to the map.
     */
    public FragmentCommunityManagerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityManagerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type and passed in the base constructor's order, not
        // slot order. For example, slot 6 becomes constraintLayout25, the first view argument, and
        // slot 2 becomes textView58, the last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[0] is the root ConstraintLayout. Its tag from the layout file is cleared, and
        // setRootTag then stores this binding on root so a later bind on that view finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field is set to all ones once super returns; invalidateAll then narrows it to
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x1 rather than OR-ing keeps one bit meaning rebind everything. requestRebind is
     * called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings runs. For example,
     * flags of 0x1 give true and 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variable fields, so the value is dropped and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * localFieldCount is 0, so no observable is registered and there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so a rebind only resets the flags to 0, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
