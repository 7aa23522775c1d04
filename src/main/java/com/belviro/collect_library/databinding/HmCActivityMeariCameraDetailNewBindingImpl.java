/*
 * Connects the camera detail layout to eleven bindable values and three nested layout bindings,
 * and uses a dirty-bit scheme to push each change into the views. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the
 * bits under the object lock and updates only the views whose inputs changed. Most values pass
 * straight through to the included function-bar, live-function and direction bindings.
 * isFullScreen and isClickShow are turned here into visibility for the title row, back button and
 * function bar, and the nested bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityMeariCameraDetailNewBindingImpl extends HmCActivityMeariCameraDetailNewBinding  {

    /**
     * Describes the three included layouts, attached under the root at index 0 and stored in
     * binding slots 5, 6 and 7 of the nine-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that get a slot without being bound through expressions; the video play
     * container goes to slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 9 matches the size of the array passed to mapBindings, so every slot index
        // used below, 0 to 8, fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_camera_func_pop_new", "hm_c_camera_func_live", "hm_c_camera_direction_pop_new"},
            new int[] {5, 6, 7},
            new int[] {R.layout.hm_c_camera_func_pop_new, R.layout.hm_c_camera_func_live, R.layout.hm_c_camera_direction_pop_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_play, 8);
    }
    /**
     * Slot 4 view without an id; its visibility follows headerVisibility together with the title
     * and the right-hand text.
     */
    @NonNull
    private final View mboundView4;

    public HmCActivityMeariCameraDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns views and nested bindings indexed
        // by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HmCActivityMeariCameraDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange for
        // the three nested bindings.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (HmCCameraFuncPopNewBinding) bindings[5]
            , (HmCCameraFuncLiveBinding) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (HmCCameraDirectionPopNewBinding) bindings[7]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[8]
            );
        // Clearing each bound view's tag drops the marker mapBindings used to locate it.
        this.clRoot.setTag(null);
        // Links the included binding to this one as its container, so it is driven from here.
        setContainedBinding(this.func);
        setContainedBinding(this.funcPort);
        this.ivBack.setTag(null);
        this.mTvRightFunc.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.orientation);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Comes last so every view and nested binding is in place before the first full bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 14, which maps to no variable, replaces any other bits and
                // makes every view update block run on the next pass, because each mask there
                // except the derived click-show check contains 0x4000.
                mDirtyFlags = 0x4000L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches their views as well.
        func.invalidateAll();
        funcPort.invalidateAll();
        orientation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's bits or in any nested binding, so each is
            // checked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (func.hasPendingBindings()) {
            return true;
        }
        if (funcPort.hasPendingBindings()) {
            return true;
        }
        if (orientation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter; a value of the wrong type throws
     * ClassCastException at the cast, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelectQuality == variableId) {
            setIsSelectQuality((Boolean) variable);
        }
        else if (BR.isClickShow == variableId) {
            setIsClickShow((Boolean) variable);
        }
        else if (BR.currentQuality == variableId) {
            setCurrentQuality((Integer) variable);
        }
        else if (BR.supportPtz == variableId) {
            setSupportPtz((Boolean) variable);
        }
        else if (BR.touchingId == variableId) {
            setTouchingId((Integer) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((Boolean) variable);
        }
        else if (BR.isOnline == variableId) {
            setIsOnline((Boolean) variable);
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
        else if (BR.isTalking == variableId) {
            setIsTalking((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify
     * property observers, then schedule a rebind, so the flag is already set when the pass reads
     * it.
     */
    public void setIsSelectQuality(@Nullable Boolean IsSelectQuality) {
        this.mIsSelectQuality = IsSelectQuality;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelectQuality);
        super.requestRebind();
    }
    public void setIsClickShow(@Nullable Boolean IsClickShow) {
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isClickShow);
        super.requestRebind();
    }
    /**
     * Kept as a nullable Integer; executeBindings hands it unchanged to both function bindings, so
     * null reaches them as null.
     */
    public void setCurrentQuality(@Nullable Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currentQuality);
        super.requestRebind();
    }
    public void setSupportPtz(@Nullable Boolean SupportPtz) {
        this.mSupportPtz = SupportPtz;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.supportPtz);
        super.requestRebind();
    }
    /**
     * touchingId goes only to the direction binding.
     */
    public void setTouchingId(@Nullable Integer TouchingId) {
        this.mTouchingId = TouchingId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.touchingId);
        super.requestRebind();
    }
    public void setIsRecording(@Nullable Boolean IsRecording) {
        this.mIsRecording = IsRecording;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isRecording);
        super.requestRebind();
    }
    /**
     * isOnline goes only to the live-function binding, funcPort.
     */
    public void setIsOnline(@Nullable Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isOnline);
        super.requestRebind();
    }
    public void setIsFullScreen(@Nullable Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    public void setIsMoving(@Nullable Boolean IsMoving) {
        this.mIsMoving = IsMoving;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isMoving);
        super.requestRebind();
    }
    public void setIsShowControl(@Nullable Boolean IsShowControl) {
        this.mIsShowControl = IsShowControl;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isShowControl);
        super.requestRebind();
    }
    public void setIsTalking(@Nullable Boolean IsTalking) {
        this.mIsTalking = IsTalking;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isTalking);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to each nested binding so they observe under the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.func.setLifecycleOwner(lifecycleOwner);
        this.funcPort.setLifecycleOwner(lifecycleOwner);
        this.orientation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the three nested bindings; any other id is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFunc((HmCCameraFuncPopNewBinding) object, fieldId);
            case 1 :
                return onChangeFuncPort((HmCCameraFuncLiveBinding) object, fieldId);
            case 2 :
                return onChangeOrientation((HmCCameraDirectionPopNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFunc(HmCCameraFuncPopNewBinding Func, int fieldId) {
        // Only a whole-binding change (BR._all) of the nested binding sets its bit; a change to a
        // single property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuncPort(HmCCameraFuncLiveBinding FuncPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrientation(HmCCameraDirectionPopNewBinding Orientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and values, derives visibilities, updates only views whose mask
     * matches, then runs the nested bindings so their new values reach their views in the same
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals so the whole pass uses one consistent set even if a field
        // changes meanwhile.
        java.lang.Boolean isSelectQuality = mIsSelectQuality;
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Integer currentQuality = mCurrentQuality;
        java.lang.Boolean supportPtz = mSupportPtz;
        java.lang.Integer touchingId = mTouchingId;
        java.lang.Boolean isRecording = mIsRecording;
        java.lang.Boolean isOnline = mIsOnline;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isMoving = mIsMoving;
        java.lang.Boolean isShowControl = mIsShowControl;
        java.lang.Boolean isTalking = mIsTalking;
        // The default 0 equals View.VISIBLE; each of these is written to a view only inside a
        // block whose mask ensures it was computed.
        int headerVisibility = 0;
        int clickShowVisibility = 0;
        int funcVisibility = 0;
        int backVisibility = 0;
        // safeUnbox turns a null Boolean into false, so an unset isFullScreen behaves as not full
        // screen.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFullScreen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClickShow = false;

        // Runs when isFullScreen, isClickShow or a full refresh is dirty, because the function bar
        // and back button depend on both values.
        if ((dirtyFlags & 0x4410L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsFullScreen = ViewDataBinding.safeUnbox(isFullScreen);
                // The extra bits record which later branch needs its inputs; bits 16 and 20 mean
                // isClickShow must be unboxed, bits 15 and 19 mean it is not needed.
                if(androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            // Header visibility depends only on isFullScreen, so a change to isClickShow alone
            // does not recompute it.
            if((dirtyFlags & 0x4400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // title bar views are hidden in full screen
                headerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // isClickShow is unboxed only in full screen, since bits 16 and 20 are set above only
        // then; example: full screen with isClickShow null unboxes to false and gives GONE.
        if ((dirtyFlags & 0x110000L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsClickShow = ViewDataBinding.safeUnbox(isClickShow);
                if(androidxDatabindingViewDataBindingSafeUnboxIsClickShow) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                clickShowVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsClickShow) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: not full screen gives function bar GONE and back button VISIBLE; full screen
        // with isClickShow true gives both VISIBLE, and with false both GONE.
        if ((dirtyFlags & 0x4410L) != 0) {
                // in full screen the function bar and back button follow isClickShow
                funcVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) ? (clickShowVisibility) : (View.GONE));
                backVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) ? (clickShowVisibility) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x4410L) != 0) {
                this.func.getRoot().setVisibility(funcVisibility);
                this.ivBack.setVisibility(backVisibility);
        }
        // Each mask pairs one variable bit with 0x4000, so a single setter touches only the views
        // fed by that variable.
        if ((dirtyFlags & 0x4020L) != 0) {
                this.func.setCurrentQuality(currentQuality);
                this.funcPort.setCurrentQuality(currentQuality);
        }
        // isFullScreen feeds all three nested bindings and the three title-row views in one block.
        if ((dirtyFlags & 0x4400L) != 0) {
                this.func.setIsFullScreen(isFullScreen);
                this.funcPort.setIsFullScreen(isFullScreen);
                this.mTvRightFunc.setVisibility(headerVisibility);
                this.mboundView4.setVisibility(headerVisibility);
                this.orientation.setIsFullScreen(isFullScreen);
                this.tvTitle.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
                this.func.setIsRecording(isRecording);
                this.funcPort.setIsRecording(isRecording);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
                this.func.setIsSelectQuality(isSelectQuality);
                this.funcPort.setIsSelectQuality(isSelectQuality);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
                this.func.setIsShowControl(isShowControl);
                this.funcPort.setIsShowControl(isShowControl);
                this.orientation.setIsShowControl(isShowControl);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                this.func.setIsTalking(isTalking);
                this.funcPort.setIsTalking(isTalking);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                this.func.setSupportPtz(supportPtz);
                this.funcPort.setSupportPtz(supportPtz);
        }
        // Only the live-function binding receives isOnline.
        if ((dirtyFlags & 0x4200L) != 0) {
                this.funcPort.setIsOnline(isOnline);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                this.orientation.setIsClickShow(isClickShow);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                this.orientation.setIsMoving(isMoving);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                this.orientation.setTouchingId(touchingId);
        }
        // Nested bindings run after their variables were set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(func);
        executeBindingsOn(funcPort);
        executeBindingsOn(orientation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): func
        flag 1 (0x2L): funcPort
        flag 2 (0x4L): orientation
        flag 3 (0x8L): isSelectQuality
        flag 4 (0x10L): isClickShow
        flag 5 (0x20L): currentQuality
        flag 6 (0x40L): supportPtz
        flag 7 (0x80L): touchingId
        flag 8 (0x100L): isRecording
        flag 9 (0x200L): isOnline
        flag 10 (0x400L): isFullScreen
        flag 11 (0x800L): isMoving
        flag 12 (0x1000L): isShowControl
        flag 13 (0x2000L): isTalking
        flag 14 (0x4000L): null
        flag 15 (0x8000L): !safeUnbox(isFullScreen)
        flag 16 (0x10000L): safeUnbox(isFullScreen)
        flag 17 (0x20000L): !safeUnbox(isFullScreen)
        flag 18 (0x40000L): safeUnbox(isFullScreen)
        flag 19 (0x80000L): !safeUnbox(isFullScreen)
        flag 20 (0x100000L): safeUnbox(isFullScreen)
        flag 21 (0x200000L): !safeUnbox(isClickShow)
        flag 22 (0x400000L): safeUnbox(isClickShow)
    flag mapping end*/
}
