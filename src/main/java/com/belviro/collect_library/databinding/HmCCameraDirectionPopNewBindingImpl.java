/*
 * Keeps the seven views of hm_c_camera_direction_pop_new in step with five bindable values. Each
 * setter stores its value, sets its own bit in mDirtyFlags (bits 0 to 4), notifies listeners of
 * the property and requests a rebind. executeBindings takes and clears the bits under the lock and
 * runs only the adapter calls whose mask meets a set bit. Bit 5 (0x20) is the invalidate bit;
 * invalidateAll sets it at the end of the constructor, so the first pass updates every view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class HmCCameraDirectionPopNewBindingImpl extends HmCCameraDirectionPopNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings has no included layouts or id-only views to resolve.
        sViewsWithIds = null;
    }

    public HmCCameraDirectionPopNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots. Slot 0 is clControl, and slots 1 to 6 are ivControlBg,
        // ivCenter, ivTop, ivBottom, ivLeft and ivRight. The private constructor reorders them
        // into the superclass's alphabetical argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HmCCameraDirectionPopNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears each bound view's tag now that the view is held in a field; setRootTag then ties
        // the root view to this binding.
        this.clControl.setTag(null);
        this.ivBottom.setTag(null);
        this.ivCenter.setTag(null);
        this.ivControlBg.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 5 alone. All three masks in executeBindings (0x35, 0x2a and 0x24)
                // contain 0x20, so all seven adapter calls run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A value of the wrong boxed type throws ClassCastException
        // at its cast.
        boolean variableSet = true;
        if (BR.isClickShow == variableId) {
            setIsClickShow((Boolean) variable);
        }
        else if (BR.touchingId == variableId) {
            setTouchingId((Integer) variable);
        }
        else if (BR.isFullScreen == variableId) {
            setIsFullScreen((Boolean) variable);
        }
        else if (BR.isMoving == variableId) {
            setIsMoving((Boolean) variable);
        }
        else if (BR.isShowControl == variableId) {
            setIsShowControl((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClickShow(@Nullable Boolean IsClickShow) {
        // The bits are isClickShow 0x1, touchingId 0x2, isFullScreen 0x4, isMoving 0x8 and
        // isShowControl 0x10. No setter compares against the old value, so an equal value still
        // schedules a rebind.
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isClickShow);
        super.requestRebind();
    }
    @Override
    public void setTouchingId(@Nullable Integer TouchingId) {
        this.mTouchingId = TouchingId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.touchingId);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreen(@Nullable Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    @Override
    public void setIsMoving(@Nullable Boolean IsMoving) {
        this.mIsMoving = IsMoving;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMoving);
        super.requestRebind();
    }
    @Override
    public void setIsShowControl(@Nullable Boolean IsShowControl) {
        this.mIsShowControl = IsShowControl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowControl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Integer touchingId = mTouchingId;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isMoving = mIsMoving;
        java.lang.Boolean isShowControl = mIsShowControl;
        boolean isFullScreenBoolean = false;
        boolean isShowControlBoolean = false;
        boolean isClickShowBoolean = false;
        boolean isMovingBoolean = false;

        // Mask 0x35 covers isClickShow, isFullScreen, isShowControl and invalidate. All three
        // values are unboxed together, so updateContorlUI always gets the current value of each,
        // even when only one changed; null unboxes to false.
        if ((dirtyFlags & 0x35L) != 0) {



                // read isClickShow.booleanValue()
                isClickShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isClickShow);
                // read isFullScreen.booleanValue()
                isFullScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
                // read isShowControl.booleanValue()
                isShowControlBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowControl);
        }
        // Mask 0x2a covers touchingId, isMoving and invalidate.
        if ((dirtyFlags & 0x2aL) != 0) {



                // read isMoving.booleanValue()
                isMovingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMoving);
        }
        // For example, after only setIsFullScreen the flags are 0x4. 0x4 & 0x35 runs this call,
        // 0x4 & 0x24 runs the two full-screen calls, and 0x4 & 0x2a is zero, so the highlights are
        // skipped.
        if ((dirtyFlags & 0x35L) != 0) {

            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.updateContorlUI(this.clControl, isFullScreenBoolean, isClickShowBoolean, isShowControlBoolean);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivBottom, isMovingBoolean, touchingId);
            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivLeft, isMovingBoolean, touchingId);
            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivRight, isMovingBoolean, touchingId);
            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivTop, isMovingBoolean, touchingId);
        }
        // Mask 0x24 is narrower than 0x35. A change to isClickShow or isShowControl alone reaches
        // clControl but not ivCenter or ivControlBg.
        if ((dirtyFlags & 0x24L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivCenter, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivControlBg, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isClickShow
        flag 1 (0x2L): touchingId
        flag 2 (0x4L): isFullScreen
        flag 3 (0x8L): isMoving
        flag 4 (0x10L): isShowControl
        flag 5 (0x20L): null
    flag mapping end*/
}
