/*
 * Connects the camera detail screen's layout to eleven bindable values. It turns them into view
 * visibilities and forwards some of them into two included bindings, func and orientation. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x800
 * means everything is stale. Bits from 0x1000 up record which side of a full-screen,
 * select-quality, click-show, update or recording test was taken, so that dependent values are
 * read only when needed. The two included bindings are invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * 网络摄像头播放
 */
public class HmCActivityMeariCameraDetailBindingImpl extends HmCActivityMeariCameraDetailBinding  {

    /**
     * Describes the two included layouts, hm_c_camera_func_pop and hm_c_camera_direction_pop,
     * which sit under root slot 0 and occupy slots 15 and 16 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 17 to 28 so mapBindings can place those views by id; the lower
     * slots hold the root at 0 and the other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the slot count passed to mapBindings in the public constructor,
        // since the highest slot read by the constructor casts is 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_camera_func_pop", "hm_c_camera_direction_pop"},
            new int[] {15, 16},
            new int[] {com.belviro.collect_library.R.layout.hm_c_camera_func_pop,
                com.belviro.collect_library.R.layout.hm_c_camera_direction_pop});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_play, 17);
        sViewsWithIds.put(R.id.viewCover, 18);
        sViewsWithIds.put(R.id.v_top_bg, 19);
        sViewsWithIds.put(R.id.ivStaus, 20);
        sViewsWithIds.put(R.id.tvStaus, 21);
        sViewsWithIds.put(R.id.v_bottom_bg, 22);
        sViewsWithIds.put(R.id.cardPicture, 23);
        sViewsWithIds.put(R.id.ivScreenShot, 24);
        sViewsWithIds.put(R.id.ivRecordVideo, 25);
        sViewsWithIds.put(R.id.tvUpTitle, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.tvCurrentPercent, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Like mboundView14 above, this view is held only here and not in the parent binding;
     * executeBindings drives mboundView14 from isUpdateFirm and this view from isFullScreen, which
     * hides it in full screen.
     */
    @NonNull
    private final android.view.View mboundView9;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root into a 29-slot array using the include and id tables above, then hands that
     * array to the private constructor.
     */
    public HmCActivityMeariCameraDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent fields expect, so a layout whose views differ
     * from these casts fails here with ClassCastException. The 2 passed to super is the number of
     * observed local fields, which onFieldChange numbers 0 for func and 1 for orientation.
     */
    private HmCActivityMeariCameraDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.collect_library.databinding.HmCCameraFuncPopBinding) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.belviro.collect_library.databinding.HmCCameraDirectionPopBinding) bindings[16]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Tags on bound views are cleared once mapping is done. The three quality options instead
        // get distinct tag strings, while executeBindings later passes all three the same
        // currentQuality.
        this.clRoot.setTag(null);
        // Ties func to this binding so that it is driven from here; executeBindings runs it
        // through executeBindingsOn after this binding's own writes. orientation is tied the same
        // way further down.
        setContainedBinding(this.func);
        this.ivBack.setTag(null);
        this.ivFullscreen.setTag(null);
        this.ivMute.setTag(null);
        this.line.setTag(null);
        this.listQuality.setTag(null);
        this.mTvRightFunc.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.orientation);
        this.tvHighQ.setTag("0");
        this.tvQuality.setTag(null);
        this.tvRecording.setTag(null);
        this.tvStandardQ.setTag("1");
        this.tvSuperQ.setTag("102");
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x800 and requests the first
        // pass, which therefore refreshes every view.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x800. Every view mask in executeBindings contains it, so the
     * next pass recomputes all views. Assigning rather than ORing drops stale branch bits, which
     * executeBindings derives again anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the single rebind request.
        func.invalidateAll();
        orientation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has dirty state. This
     * binding's own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (func.hasPendingBindings()) {
            return true;
        }
        if (orientation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching typed setter and returns false for an id this layout does
     * not handle. A value of the wrong type fails on the cast with ClassCastException. A null
     * passes through and is later unboxed as false by safeUnbox.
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
        else if (BR.isFullScreen == variableId) {
            setIsFullScreen((Boolean) variable);
        }
        else if (BR.isMoving == variableId) {
            setIsMoving((Boolean) variable);
        }
        else if (BR.isTalking == variableId) {
            setIsTalking((Boolean) variable);
        }
        else if (BR.isUpdateFirm == variableId) {
            setIsUpdateFirm((Boolean) variable);
        }
        else if (BR.currentQuality == variableId) {
            setCurrentQuality((Integer) variable);
        }
        else if (BR.touchingId == variableId) {
            setTouchingId((Integer) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((Boolean) variable);
        }
        else if (BR.isShowScreenShot == variableId) {
            setIsShowScreenShot((Boolean) variable);
        }
        else if (BR.isShowScreenShotVideo == variableId) {
            setIsShowScreenShotVideo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, OR its bit under the lock, notify
     * property observers, then request a rebind. The bits run from 0x4 to 0x400 in setVariable
     * order. The two screenshot setters use 0x100000000 and 0x200000000 because 0x800 through
     * 0x80000000 are already taken by the full-rebind and branch bits.
     */
    @Override
    public void setIsSelectQuality(@Nullable Boolean IsSelectQuality) {
        this.mIsSelectQuality = IsSelectQuality;
        synchronized(this) {
            // 0x4 reaches listQuality through mask 0x814, tvQuality through 0x81c and func through
            // 0x804.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelectQuality);
        super.requestRebind();
    }
    @Override
    public void setIsClickShow(@Nullable Boolean IsClickShow) {
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            // 0x8 reaches ivMute through 0x808, and reaches tvQuality and the full-screen controls
            // through 0x81c and 0x818.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isClickShow);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreen(@Nullable Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            // 0x10 is in the most masks: this.line, tvTitle, mTvRightFunc and mboundView9 (0x810),
            // the controls group (0x818), listQuality (0x814) and tvQuality (0x81c).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    @Override
    public void setIsMoving(@Nullable Boolean IsMoving) {
        this.mIsMoving = IsMoving;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isMoving);
        super.requestRebind();
    }
    @Override
    public void setIsTalking(@Nullable Boolean IsTalking) {
        this.mIsTalking = IsTalking;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isTalking);
        super.requestRebind();
    }
    @Override
    public void setIsUpdateFirm(@Nullable Boolean IsUpdateFirm) {
        this.mIsUpdateFirm = IsUpdateFirm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isUpdateFirm);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuality(@Nullable Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
        synchronized(this) {
            // Together with 0x800 this forms mask 0x900, which pushes currentQuality into func and
            // into all three quality options.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.currentQuality);
        super.requestRebind();
    }
    @Override
    public void setTouchingId(@Nullable Integer TouchingId) {
        this.mTouchingId = TouchingId;
        synchronized(this) {
            // Pairs with 0x800 in mask 0xa00, which forwards touchingId to orientation.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.touchingId);
        super.requestRebind();
    }
    @Override
    public void setIsRecording(@Nullable Boolean IsRecording) {
        this.mIsRecording = IsRecording;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isRecording);
        super.requestRebind();
    }
    @Override
    public void setIsShowScreenShot(@Nullable Boolean IsShowScreenShot) {
        this.mIsShowScreenShot = IsShowScreenShot;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.isShowScreenShot);
        super.requestRebind();
    }
    @Override
    public void setIsShowScreenShotVideo(@Nullable Boolean IsShowScreenShotVideo) {
        this.mIsShowScreenShotVideo = IsShowScreenShotVideo;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.isShowScreenShotVideo);
        super.requestRebind();
    }

    /**
     * Gives func and orientation the same lifecycle owner as this binding, so all three follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        func.setLifecycleOwner(lifecycleOwner);
        orientation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by local field id, 0 for func and 1 for orientation, matching the
     * count of 2 given to super. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFunc((com.belviro.collect_library.databinding.HmCCameraFuncPopBinding) object, fieldId);
            case 1 :
                return onChangeOrientation((com.belviro.collect_library.databinding.HmCCameraDirectionPopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. A change to a single
     * property of func returns false and sets nothing.
     */
    private boolean onChangeFunc(com.belviro.collect_library.databinding.HmCCameraFuncPopBinding Func, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeFunc, using bit 0x2 for orientation.
     */
    private boolean onChangeOrientation(com.belviro.collect_library.databinding.HmCCameraDirectionPopBinding Orientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, the condition blocks unbox only the inputs whose bits are set
     * and add branch bits for the side each test took. Then each view is written only if its mask
     * meets the final dirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter changes a field meanwhile.
        java.lang.Boolean isSelectQuality = mIsSelectQuality;
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isMoving = mIsMoving;
        java.lang.Boolean isTalking = mIsTalking;
        java.lang.Boolean isUpdateFirm = mIsUpdateFirm;
        java.lang.Integer currentQuality = mCurrentQuality;
        java.lang.Integer touchingId = mTouchingId;
        java.lang.Boolean isRecording = mIsRecording;
        java.lang.Boolean isShowScreenShot = mIsShowScreenShot;
        java.lang.Boolean isShowScreenShotVideo = mIsShowScreenShotVideo;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClickShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFullScreen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectQuality = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpdateFirm = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRecording = false;
        // Visibility ints start at 0, which equals View.VISIBLE, and unboxed flags start at false.
        int androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsFullScreenViewGONEViewVISIBLE = 0;
        int isUpdateFirmViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsRecordingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectQualityViewVISIBLEViewGONE = 0;
        int listQualityViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxIsFullScreen = 0;
        int ivFullscreenVisibility = 0;
        int isFullScreenClickShowVisibility = 0;
        int tvQualityVisibility = 0;

        // Runs when isClickShow or a full rebind is dirty. A null unboxes to false, so click-show
        // controls default to GONE. For example, true gives VISIBLE and sets branch bit 0x200000.
        if ((dirtyFlags & 0x808L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isClickShow)
                androidxDatabindingViewDataBindingSafeUnboxIsClickShow = androidx.databinding.ViewDataBinding.safeUnbox(isClickShow);
            if((dirtyFlags & 0x52000808L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClickShow) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isClickShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsClickShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When not in full screen, this block sets bits 0x1000 and 0x40000, and those bits are
        // what make the isSelectQuality block below run. In full screen those views are GONE
        // regardless, so isSelectQuality is never read.
        if ((dirtyFlags & 0x81cL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen)
                androidxDatabindingViewDataBindingSafeUnboxIsFullScreen = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
            if((dirtyFlags & 0x81cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x810L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x814L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Full screen sets 0x2000000 and windowed mode sets 0x10000000. Both fall in mask
            // 0x12000000, so the block further down reads isClickShow for the 0x818 controls even
            // when only isFullScreen changed.
            if((dirtyFlags & 0x818L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x810L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsFullScreenViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null or false isUpdateFirm hides mboundView14.
        if ((dirtyFlags & 0x880L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdateFirm)
                androidxDatabindingViewDataBindingSafeUnboxIsUpdateFirm = androidx.databinding.ViewDataBinding.safeUnbox(isUpdateFirm);
            if((dirtyFlags & 0x880L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUpdateFirm) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdateFirm) ? View.VISIBLE : View.GONE
                isUpdateFirmViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsUpdateFirm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // tvRecording shows only when isRecording is true. Mask 0xc00 is its own bit 0x400 plus
        // the full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isRecording)
                androidxDatabindingViewDataBindingSafeUnboxIsRecording = androidx.databinding.ViewDataBinding.safeUnbox(isRecording);
            if((dirtyFlags & 0xc00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRecording) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isRecording) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsRecordingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only after a windowed-mode branch above. Branch bit 0x40000000 (selection off)
        // triggers the isClickShow read further down. Selection on needs no click-show value,
        // because tvQuality is then GONE.
        if ((dirtyFlags & 0x41000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectQuality)
                androidxDatabindingViewDataBindingSafeUnboxIsSelectQuality = androidx.databinding.ViewDataBinding.safeUnbox(isSelectQuality);
            if((dirtyFlags & 0x40000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelectQuality) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelectQuality) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectQuality) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsSelectQualityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelectQuality) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This is the second place isClickShow can be read, reached when only isFullScreen changed
        // but the 0x818 controls still combine both values.
        if ((dirtyFlags & 0x12000000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isClickShow)
                androidxDatabindingViewDataBindingSafeUnboxIsClickShow = androidx.databinding.ViewDataBinding.safeUnbox(isClickShow);
            if((dirtyFlags & 0x52000808L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClickShow) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isClickShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsClickShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: windowed mode with isSelectQuality true gives VISIBLE, while full screen gives
        // GONE whatever the selection.
        if ((dirtyFlags & 0x814L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen) ? View.GONE : (isSelectQuality ? View.VISIBLE : View.GONE)
                listQualityViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxIsFullScreen = ((androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) ? (android.view.View.GONE) : (androidxDatabindingViewDataBindingSafeUnboxIsSelectQualityViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x818L) != 0) {
                // full screen hides the fullscreen button; otherwise controls follow isClickShow
                ivFullscreenVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) ? (android.view.View.GONE) : (androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE));
                // The other three controls invert the fullscreen button's rule. In full screen
                // with isClickShow false, func, ivBack and orientation are hidden; in windowed
                // mode they are always VISIBLE.
                isFullScreenClickShowVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) ? (androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE) : (android.view.View.VISIBLE));
        }
        // Reached through branch bit 0x40000000, meaning windowed mode with selection off, which
        // is the only tvQuality case that needs isClickShow.
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isClickShow)
                androidxDatabindingViewDataBindingSafeUnboxIsClickShow = androidx.databinding.ViewDataBinding.safeUnbox(isClickShow);
            if((dirtyFlags & 0x52000808L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClickShow) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isClickShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsClickShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: windowed mode, selection off and isClickShow true gives tvQuality VISIBLE.
        // Selection on gives GONE, and full screen gives GONE before the selection is looked at.
        if ((dirtyFlags & 0x81cL) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsFullScreen) {
                    tvQualityVisibility = android.view.View.GONE;
            }
            else if ((dirtyFlags & 0x1000L) != 0) {
                    tvQualityVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsSelectQuality) ? (android.view.View.GONE) : (androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE));
            }
        }

            if ((dirtyFlags & 0x818L) != 0) {
                    this.func.getRoot().setVisibility(isFullScreenClickShowVisibility);
                    this.ivBack.setVisibility(isFullScreenClickShowVisibility);
                    this.ivFullscreen.setVisibility(ivFullscreenVisibility);
                    this.orientation.getRoot().setVisibility(isFullScreenClickShowVisibility);
            }
            // All three quality options receive the same currentQuality, possibly null, together
            // with their own view; the result depends on VMBindAdapter.setQuality.
            if ((dirtyFlags & 0x900L) != 0) {
                    this.func.setCurrentQuality(currentQuality);
                    com.belviro.collect_library.utils.VMBindAdapter.setQuality(this.tvHighQ, currentQuality);
                    com.belviro.collect_library.utils.VMBindAdapter.setQuality(this.tvStandardQ, currentQuality);
                    com.belviro.collect_library.utils.VMBindAdapter.setQuality(this.tvSuperQ, currentQuality);
            }
            // func and orientation receive isFullScreen as the boxed object, so a null is passed
            // on as null. The local views instead use the unboxed GONE/VISIBLE result.
            if ((dirtyFlags & 0x810L) != 0) {
                    this.func.setIsFullScreen(isFullScreen);
                    this.line.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFullScreenViewGONEViewVISIBLE);
                    this.mTvRightFunc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFullScreenViewGONEViewVISIBLE);
                    this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFullScreenViewGONEViewVISIBLE);
                    this.orientation.setIsFullScreen(isFullScreen);
                    this.tvTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFullScreenViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x804L) != 0) {
                    this.func.setIsSelectQuality(isSelectQuality);
            }
            if ((dirtyFlags & 0x840L) != 0) {
                    this.func.setIsTalking(isTalking);
            }
            if ((dirtyFlags & 0x808L) != 0) {
                this.ivMute.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsClickShowViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x814L) != 0) {
                this.listQuality.setVisibility(listQualityViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxIsFullScreen);
            }
            if ((dirtyFlags & 0x880L) != 0) {
                this.mboundView14.setVisibility(isUpdateFirmViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x820L) != 0) {
                this.orientation.setIsMoving(isMoving);
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                this.orientation.setTouchingId(touchingId);
            }
            if ((dirtyFlags & 0x81cL) != 0) {
                this.tvQuality.setVisibility(tvQualityVisibility);
            }
            if ((dirtyFlags & 0xc00L) != 0) {
                this.tvRecording.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRecordingViewVISIBLEViewGONE);
            }
            // 0x100000000 and 0x200000000 are the screenshot preview setters; each also runs on a
            // full rebind (0x800).
            if ((dirtyFlags & 0x100000800L) != 0) {
                this.cardPicture.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(isShowScreenShot)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x200000800L) != 0) {
                this.ivRecordVideo.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(isShowScreenShotVideo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Included bindings run after this binding's writes, so values pushed into them above take
        // effect in the same pass.
        executeBindingsOn(func);
        executeBindingsOn(orientation);
    }
}
