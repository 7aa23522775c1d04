/*
 * Keeps the seven views of the camera direction pop-up in step with three bindable values:
 * isFullScreen, isMoving and touchingId. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and reruns only the adapter calls that depend on a changed value. The constructor
 * ends with invalidateAll, so the first pass sets every view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class HmCCameraDirectionPopBindingImpl extends HmCCameraDirectionPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HmCCameraDirectionPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array that mapBindings fills; the private constructor reads slots
        // 0 to 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HmCCameraDirectionPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag on each bound view now that the view is held in a field; setRootTag then
        // links the root view back to this binding.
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
                // Assigns rather than ORs, so bit 3 (0x8) is the only bit set. Both masks in
                // executeBindings (0x9 and 0xe) contain 0x8, so all six adapter calls run on the
                // next pass.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller can tell this layout has no such variable. A
        // value of the wrong boxed type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isFullScreen == variableId) {
            setIsFullScreen((Boolean) variable);
        }
        else if (BR.isMoving == variableId) {
            setIsMoving((Boolean) variable);
        }
        else if (BR.touchingId == variableId) {
            setTouchingId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFullScreen(@Nullable Boolean IsFullScreen) {
        // Stores the value before setting bit 0x1. It makes no comparison with the old value, so
        // setting an equal value still schedules a rebind.
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    @Override
    public void setIsMoving(@Nullable Boolean IsMoving) {
        this.mIsMoving = IsMoving;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMoving);
        super.requestRebind();
    }
    @Override
    public void setTouchingId(@Nullable Integer TouchingId) {
        this.mTouchingId = TouchingId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.touchingId);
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
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isMoving = mIsMoving;
        java.lang.Integer touchingId = mTouchingId;
        // These defaults are only placeholders: each adapter call that uses them is guarded by the
        // same mask as the block that assigns them.
        boolean isFullScreenBoolean = false;
        boolean isMovingBoolean = false;

        // Mask 0x9 covers isFullScreen plus the invalidate bit; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read isFullScreen.booleanValue()
                isFullScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
        }
        // Mask 0xe covers isMoving, touchingId and the invalidate bit. For example, after only
        // setIsMoving the flags are 0x2: 0x2 & 0xe is non-zero, so the four highlight calls run,
        // while 0x2 & 0x9 is zero, so the full-screen calls are skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // read isMoving.booleanValue()
                isMovingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMoving);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // touchingId is passed boxed, so it reaches the adapter as null if it was never set.
            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivBottom, isMovingBoolean, touchingId);
            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivLeft, isMovingBoolean, touchingId);
            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivRight, isMovingBoolean, touchingId);
            com.belviro.collect_library.utils.VMBindAdapter.setHighlight(this.ivTop, isMovingBoolean, touchingId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivCenter, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivControlBg, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFullScreen
        flag 1 (0x2L): isMoving
        flag 2 (0x4L): touchingId
        flag 3 (0x8L): null
    flag mapping end*/
}
