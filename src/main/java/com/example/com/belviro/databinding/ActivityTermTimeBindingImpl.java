/*
 * Implements the term-time binding: it maps the inflated layout into the base fields and, on each
 * rebind, sets visibilities from two values. The page type chooses between the RecyclerView and
 * the pair of time key and value texts, and isShowDialog shows or hides the included dialog root.
 * Setters and the dialog's change callback only set bits in a dirty mask and request a rebind.
 * executeBindings takes and clears the mask under the instance lock and applies only the groups
 * whose bits it sees, and the included binding is invalidated, checked, given the lifecycle owner
 * and rebound along with this one.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityTermTimeBindingImpl extends ActivityTermTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 3 are the RecyclerView and the two time texts (absent
        // from the id table, with their tags cleared by the constructor), slot 4 is the included
        // dialog and slots 5 to 7 are the views found by id, for the 8 entries mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
                new String[] {"sm_scene_dialog_layout"},
                new int[] {4},
                new int[] { com.example.com.belviro.R.layout.sm_scene_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvRight, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityTermTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The index of each view in the returned array must match the tables above, since the
        // private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTermTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field: the included llDialog binding, which arrives as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.example.com.belviro.databinding.SmSceneDialogLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.llDialog);
        // The root and the three views reached through their tags get those tags cleared once they
        // are mapped.
        this.mRv.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvTimeKey.setTag(null);
        this.tvTimeValue.setTag(null);
        setRootTag(root);
        // Sets the mask to the invalidate-all bit so the first pass applies every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit and is part of both masks tested in
                // executeBindings, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        llDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 307 and 258 are the ids the two setters report to notifyPropertyChanged; any other id
        // leaves everything unchanged and returns false.
        if (307 == variableId) {
            setMPageType((Integer) variable);
        }
        else if (258 == variableId) {
            setIsShowDialog((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPageType(@Nullable Integer mPageType) {
        this.mMPageType = mPageType;
        synchronized(this) {
            // Bit 0x2 marks the page type as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    @Override
    public void setIsShowDialog(@Nullable Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        synchronized(this) {
            // Bit 0x4 marks isShowDialog as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the owner, so its observations follow this screen's
        // lifecycle.
        llDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlDialog((com.example.com.belviro.databinding.SmSceneDialogLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlDialog(com.example.com.belviro.databinding.SmSceneDialogLayoutBinding LlDialog, int fieldId) {
        switch (fieldId) {
            // whole-binding change
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in the included layout. Neither mask in
                        // executeBindings contains it; the included views are refreshed by
                        // executeBindingsOn instead.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets setters called during the bind mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mPageType = mMPageType;
        java.lang.Boolean isShowDialog = mIsShowDialog;
        int androidxDatabindingViewDataBindingSafeUnboxMPageType = 0;
        boolean mPageTypeInt2 = false;
        boolean mPageTypeInt = false;
        int mPageTypeInt2ViewVISIBLEViewGONE = 0;
        int mPageTypeInt2ViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDialog = false;

        // 0xa is the page-type bit 0x2 plus the invalidate-all bit 0x8. Example: setMPageType(2)
        // gives the mask 0x2, the unboxed value equals 2, the list becomes VISIBLE and the time
        // texts GONE. setMPageType(1), or null (which safeUnbox turns into 0), gives the opposite.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(mPageType)
                androidxDatabindingViewDataBindingSafeUnboxMPageType = androidx.databinding.ViewDataBinding.safeUnbox(mPageType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mPageType) == 2
                mPageTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxMPageType) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mPageType) != 2
                mPageTypeInt = !mPageTypeInt2;
            if((dirtyFlags & 0xaL) != 0) {
                if(mPageTypeInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(mPageTypeInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mPageType) == 2 ? View.VISIBLE : View.GONE
                mPageTypeInt2ViewVISIBLEViewGONE = ((mPageTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mPageType) != 2 ? View.VISIBLE : View.GONE
                mPageTypeInt2ViewVISIBLEViewGONE1 = ((mPageTypeInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = 0;
        // 0xc is the dialog bit 0x4 plus 0x8. A null isShowDialog unboxes to false, so the dialog
        // root stays GONE until true is set.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog)
                androidxDatabindingViewDataBindingSafeUnboxIsShowDialog = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowDialog) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.llDialog.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE);
        }
        // The list and the two time texts always get opposite visibilities, since one flag is the
        // negation of the other.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mRv.setVisibility(mPageTypeInt2ViewVISIBLEViewGONE);
            this.tvTimeKey.setVisibility(mPageTypeInt2ViewVISIBLEViewGONE1);
            this.tvTimeValue.setVisibility(mPageTypeInt2ViewVISIBLEViewGONE1);
        }
        // The included layout's own pending bindings run after these visibility updates, in the
        // same pass.
        executeBindingsOn(llDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
