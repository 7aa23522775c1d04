/*
 * Binds a fixed set of views in a layout with no data expressions. A static table gives 21 view
 * ids the slots 1 to 21, and the constructor collects 22 views with the root layout in slot 0,
 * passes them to the superclass and then marks the binding dirty. The dirty state is one flag word
 * guarded by the instance lock: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings only clears it because there is nothing to evaluate.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBlowerBindingImpl extends FragmentBlowerBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the array mapBindings fills. Each
        // slot must be unique and below the 22 passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.appCompatImageView, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.mScrollView, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.btnTopLayout, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.bgConditionerSwitch, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.bgMuteSwitch, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.switchBtn, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.muteBtn, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.btnBodyLayout, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.fanMode, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.standardMode, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.babyMode, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.constraintLayout2, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.swingLeftRight, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.swingTopLogo, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.swingBlowLogo, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.topSweep, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.belowSweep, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.logoSweep, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.swingTopBlow, 19);
        sViewsWithIds.put(com.example.com.belviro.R.id.swingRTopLogo, 20);
        sViewsWithIds.put(com.example.com.belviro.R.id.swingRBlowLogo, 21);
    }
    /**
     * -1 sets every bit, so the binding counts as pending before the constructor reaches
     * invalidateAll. From then on only bit 0x1 is used.
     */
    private long mDirtyFlags = -1;

    public FragmentBlowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: root slot 0 plus the 21 mapped ids. A new mapped view needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBlowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The views follow the
        // superclass parameter order, not slot order: slot 11 comes second, then slot 17.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[11]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[7]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[10]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[21]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[14]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[6]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag after mapping, and setRootTag then links this binding to the
        // root view so the binding can be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag word that hasPendingBindings and executeBindings also touch.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change reported here can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
