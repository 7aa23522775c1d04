/*
 * Binds the add-device wait screen so that one Boolean, isShowGif, sets the visibility of five
 * tagged views, switching between a GIF state and an error/retry state. The setter stores the
 * value, sets dirty bit 0x1 under the instance lock and requests a rebind, while invalidateAll
 * sets bit 0x4. executeBindings takes a snapshot of the bits, clears them and applies the
 * visibilities whenever either bit in the 0x5 mask is set. The constructor finds the views through
 * mapBindings, clears their lookup tags and calls invalidateAll, so the first pass always runs.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityAddDeviceWaitBindingImpl extends HmCActivityAddDeviceWaitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 6 and 7. Slots 1 to
        // 5 hold the tagged views and slot 0 the root, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds.put(R.id.tvClose, 6);
        sViewsWithIds.put(R.id.tvOne, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HmCActivityAddDeviceWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HmCActivityAddDeviceWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find the bound views before the first pass.
        this.hmCTextview6.setTag(null);
        this.ivError.setTag(null);
        this.ivGif.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reAdd.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it drops any pending bits, including the all-ones
                // starting value, and leaves only the full-refresh bit. Together with the 0x1
                // isShowGif bit it forms the 0x5 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isShowGif == variableId) {
            setIsShowGif((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowGif(@Nullable java.lang.Boolean IsShowGif) {
        this.mIsShowGif = IsShowGif;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of isShowGif are notified at once, but the views change only when the
        // requested executeBindings pass runs.
        notifyPropertyChanged(BR.isShowGif);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference and sets no dirty bit or rebind. No expression in
        // executeBindings reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change is rejected.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits together under the lock. A setter that runs during this pass
        // then sets a fresh bit and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowGif = mIsShowGif;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowGif = false;
        int hmCTextview6Visibility = 0;
        int ivErrorVisibility = 0;
        int ivGifVisibility = 0;
        int reAddVisibility = 0;
        int tvTimeVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null isShowGif skips the unbox and keeps the default false, so null shows the
                // same state as false.
                if (isShowGif != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowGif)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowGif = androidx.databinding.ViewDataBinding.safeUnbox(isShowGif);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowGif) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read isShowGif ? View.INVISIBLE : View.VISIBLE
                hmCTextview6Visibility = ((androidxDatabindingViewDataBindingSafeUnboxIsShowGif) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read isShowGif ? View.GONE : View.VISIBLE
                ivErrorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsShowGif) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read isShowGif ? View.VISIBLE : View.INVISIBLE
                ivGifVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsShowGif) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read isShowGif ? View.GONE : View.VISIBLE
                reAddVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsShowGif) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read isShowGif ? View.VISIBLE : View.GONE
                tvTimeVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsShowGif) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, when isShowGif is true, hmCTextview6 is INVISIBLE, ivError GONE, ivGif
        // VISIBLE, reAdd GONE and tvTime VISIBLE. When it is false or null, each one flips: ivGif
        // becomes INVISIBLE and tvTime GONE, while ivError and reAdd show.
        if ((dirtyFlags & 0x5L) != 0) {
            this.hmCTextview6.setVisibility(hmCTextview6Visibility);
            this.ivError.setVisibility(ivErrorVisibility);
            this.ivGif.setVisibility(ivGifVisibility);
            this.reAdd.setVisibility(reAddVisibility);
            this.tvTime.setVisibility(tvTimeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
