/*
 * Binds a camera device detail screen to fourteen settable variables, turning Boolean flags and a
 * CameraUrlDto into visibility and text on eighteen views. Most setters store their value, set one
 * bit in mDirtyFlags under the object lock, notify listeners and request a rebind. executeBindings
 * later snapshots and clears those bits, reads only the variables whose bits are set, and writes
 * only the views whose inputs changed. Bit 0x4000 stands for every input at once; invalidateAll
 * sets it, and the constructor calls invalidateAll so the first pass fills every bound view. Bits
 * above 0x4000 are set only inside executeBindings, to record which side of each condition was
 * taken so that nested values are read only when they can reach a view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Concrete binding for the camera device detail layout; the typed view fields and the m-prefixed
 * variable fields it assigns are declared in HmCActivityCameraDeviceDetailBinding, and this class
 * supplies the dirty-bit bookkeeping and the expression evaluation.
 */
public class HmCActivityCameraDeviceDetailBindingImpl extends HmCActivityCameraDeviceDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 36 are filled by id lookup, while slots 0 to 18 hold the views that have
        // binding expressions; the constructor's casts rely on both numberings, so a slot changed
        // here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUpatatControl, 19);
        sViewsWithIds.put(R.id.mMaskAbnormalLayout, 20);
        sViewsWithIds.put(R.id.mTotalNum, 21);
        sViewsWithIds.put(R.id.mDayNum, 22);
        sViewsWithIds.put(R.id.mTemperatureNum, 23);
        sViewsWithIds.put(R.id.mMaskNum, 24);
        sViewsWithIds.put(R.id.mStatusLayout, 25);
        sViewsWithIds.put(R.id.mStatusDev, 26);
        sViewsWithIds.put(R.id.mStatusGa, 27);
        sViewsWithIds.put(R.id.mStatusXh, 28);
        sViewsWithIds.put(R.id.iv_play_layout, 29);
        sViewsWithIds.put(R.id.video_play, 30);
        sViewsWithIds.put(R.id.webrtc_play, 31);
        sViewsWithIds.put(R.id.v_top_bg, 32);
        sViewsWithIds.put(R.id.v_bottom_bg, 33);
        sViewsWithIds.put(R.id.la_aw, 34);
        sViewsWithIds.put(R.id.ivErroWarning, 35);
        sViewsWithIds.put(R.id.ivFullscreen, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView12;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and returns an array of
     * 37 views, one per slot 0 to 36, which the private constructor then hands to the base class.
     */
    public HmCActivityCameraDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes every slot of the mapped array to the base constructor in the order its fields are
     * declared; the casts must match the real view types in the layout, or construction fails with
     * a ClassCastException.
     */
    private HmCActivityCameraDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (com.belviro.collect_library.storemonitor.EmptyControlVideo) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves the views' tags
        // free for other code.
        this.clContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollector.setTag(null);
        this.ivFunc.setTag(null);
        this.ivStaus.setTag(null);
        this.ivSwitch.setTag(null);
        this.mBottomLine.setTag(null);
        this.mMaskAbnormal.setTag(null);
        this.mTemperatureAbnormal.setTag(null);
        this.mTestDay.setTag(null);
        this.mTopLine.setTag(null);
        this.mTotalDetection.setTag(null);
        this.mTvRightFunc.setTag(null);
        this.mTvStatisticalAnalysis.setTag(null);
        // Slot 12 is a FrameLayout that the base class does not expose; it is kept here only
        // because its visibility follows showErrorWarning.
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tvDeviceUrl.setTag(null);
        this.tvOfflineDate.setTag(null);
        this.tvStaus.setTag(null);
        this.tvTitle.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks every input dirty and schedules the first pass, so views start out matching the
        // variables' defaults, which are null and therefore treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 alone makes every top-level test in
                // executeBindings true, since each mask there includes it, so any other pending
                // bits are redundant.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only the 0x4000 all-bit, means the views do not yet reflect
            // the stored variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter and returns false for ids this
        // layout does not declare. A value of the wrong type throws ClassCastException at the
        // cast; null passes every cast.
        boolean variableSet = true;
        if (BR.whetherManager == variableId) {
            setWhetherManager((java.lang.Boolean) variable);
        }
        else if (BR.isRtmpCamera == variableId) {
            setIsRtmpCamera((java.lang.Boolean) variable);
        }
        else if (BR.statusStr == variableId) {
            setStatusStr((java.lang.String) variable);
        }
        else if (BR.showErrorWarning == variableId) {
            setShowErrorWarning((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.showController == variableId) {
            setShowController((java.lang.Boolean) variable);
        }
        else if (BR.isLive == variableId) {
            setIsLive((java.lang.Boolean) variable);
        }
        else if (BR.deviceVo == variableId) {
            setDeviceVo((com.belviro.collect_library.comm.entity.CameraUrlDto) variable);
        }
        else if (BR.checkJointDefence == variableId) {
            setCheckJointDefence((java.lang.Boolean) variable);
        }
        else if (BR.updataControl == variableId) {
            setUpdataControl((java.lang.Boolean) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (BR.isBfly == variableId) {
            setIsBfly((java.lang.Boolean) variable);
        }
        else if (BR.showSwitch == variableId) {
            setShowSwitch((java.lang.Boolean) variable);
        }
        else if (BR.isLandscape == variableId) {
            setIsLandscape((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhetherManager(@Nullable java.lang.Boolean WhetherManager) {
        this.mWhetherManager = WhetherManager;
        synchronized(this) {
            // Bit 0x1 feeds the combined rule "whetherManager ? true : isBfly", which controls
            // mTvRightFunc and tvDeviceUrl.
            mDirtyFlags |= 0x1L;
        }
        // Notification goes out before the rebind request, so observers of this binding see the
        // change even if the views have not yet been updated.
        notifyPropertyChanged(BR.whetherManager);
        super.requestRebind();
    }
    @Override
    public void setIsRtmpCamera(@Nullable java.lang.Boolean IsRtmpCamera) {
        this.mIsRtmpCamera = IsRtmpCamera;
    }
    @Override
    public void setStatusStr(@Nullable java.lang.String StatusStr) {
        this.mStatusStr = StatusStr;
        synchronized(this) {
            // Bit 0x4 affects only tvStaus's text, the cheapest branch in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusStr);
        super.requestRebind();
    }
    @Override
    public void setShowErrorWarning(@Nullable java.lang.Boolean ShowErrorWarning) {
        this.mShowErrorWarning = ShowErrorWarning;
        synchronized(this) {
            // Bit 0x8 controls only the visibility of the slot 12 FrameLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showErrorWarning);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x10 re-evaluates ivStaus and tvStaus visibility; while isLoading is true,
            // isPlaying is not read for them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setShowController(@Nullable java.lang.Boolean ShowController) {
        this.mShowController = ShowController;
    }
    @Override
    public void setIsLive(@Nullable java.lang.Boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            // Bit 0x40 re-evaluates both ivFunc and tvOfflineDate visibility, because isLive
            // chooses a branch in each.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLive);
        super.requestRebind();
    }
    @Override
    public void setDeviceVo(@Nullable com.belviro.collect_library.comm.entity.CameraUrlDto DeviceVo) {
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // Bit 0x80 triggers the tvTitle and tvOfflineDate text updates and, through the 0x40c0
            // mask, tvOfflineDate visibility; a null device empties both texts.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.deviceVo);
        super.requestRebind();
    }
    @Override
    public void setCheckJointDefence(@Nullable java.lang.Boolean CheckJointDefence) {
        this.mCheckJointDefence = CheckJointDefence;
        synchronized(this) {
            // Bit 0x100 matters only in portrait: in landscape the seven statistics views are GONE
            // whatever this value is.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.checkJointDefence);
        super.requestRebind();
    }
    @Override
    public void setUpdataControl(@Nullable java.lang.Boolean UpdataControl) {
        this.mUpdataControl = UpdataControl;
        synchronized(this) {
            // Bit 0x200 maps directly to ivCollector visibility: true gives VISIBLE, false or null
            // gives GONE.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.updataControl);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Bit 0x400 is part of both the 0x4410 and 0x4440 masks, since isPlaying sits inside
            // two separate visibility rules.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    @Override
    public void setIsBfly(@Nullable java.lang.Boolean IsBfly) {
        this.mIsBfly = IsBfly;
        synchronized(this) {
            // Bit 0x800 is read only when isLandscape is false and whetherManager is false; in
            // other states a change here leaves the views as they are.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isBfly);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(@Nullable java.lang.Boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized(this) {
            // Bit 0x1000 maps directly to ivSwitch visibility.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.showSwitch);
        super.requestRebind();
    }
    @Override
    public void setIsLandscape(@Nullable java.lang.Boolean IsLandscape) {
        this.mIsLandscape = IsLandscape;
        synchronized(this) {
            // Bit 0x2000 is in many masks because landscape hides ivBack, tvTitle, the statistics
            // views, mTvRightFunc and tvDeviceUrl.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isLandscape);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals after the lock is released, so one pass sees a single
        // value for each even if setters run concurrently.
        java.lang.Boolean whetherManager = mWhetherManager;
        java.lang.String statusStr = mStatusStr;
        java.lang.Boolean showErrorWarning = mShowErrorWarning;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isLive = mIsLive;
        com.belviro.collect_library.comm.entity.CameraUrlDto deviceVo = mDeviceVo;
        java.lang.Boolean checkJointDefence = mCheckJointDefence;
        java.lang.Boolean updataControl = mUpdataControl;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isBfly = mIsBfly;
        java.lang.Boolean showSwitch = mShowSwitch;
        java.lang.Boolean isLandscape = mIsLandscape;
        boolean isLoadingBooleanValue = false;
        boolean isLiveBooleanValue = false;
        boolean whetherManagerBooleanValue = false;
        java.lang.String deviceVoGetOfflineTime = null;
        java.lang.String deviceVoName = null;
        boolean showErrorWarningBooleanValue = false;
        java.lang.String deviceVoOfflineTime = null;
        boolean deviceVoOfflineTimeIsEmpty = false;
        boolean isLandscapeBooleanValue = false;
        int isLandscapeViewGONEViewVISIBLE = 0;
        int showErrorWarningViewVISIBLEViewGONE = 0;
        int updataControlViewVISIBLEViewGONE = 0;
        boolean checkJointDefenceBooleanValue = false;
        int isLoadingViewVISIBLEIsPlayingViewGONEViewVISIBLE = 0;
        boolean isPlayingBooleanValue = false;
        boolean isBflyBooleanValue = false;
        int isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE = 0;
        boolean updataControlBooleanValue = false;
        int deviceVoOfflineTimeIsEmptyViewGONEViewVISIBLE = 0;
        int isBflyViewVISIBLEViewGONE = 0;
        int isBflyViewGONEViewVISIBLE = 0;
        int isLandscapeViewGONEIsBflyViewVISIBLEViewGONE = 0;
        int isLandscapeViewGONEIsBflyViewGONEViewVISIBLE = 0;
        int isLiveDeviceVoOfflineTimeIsEmptyViewGONEViewVISIBLEViewGONE = 0;
        int isLiveViewGONEIsPlayingViewVISIBLEViewGONE = 0;
        int showSwitchViewVISIBLEViewGONE = 0;
        int checkJointDefenceViewVISIBLEViewGONE = 0;
        int isPlayingViewGONEViewVISIBLE = 0;
        int isPlayingViewVISIBLEViewGONE = 0;
        boolean showSwitchBooleanValue = false;

        // safeUnbox turns a null Boolean into false, so an unset showErrorWarning hides the slot
        // 12 frame.
        if ((dirtyFlags & 0x4008L) != 0) {
            // read showErrorWarning
            showErrorWarningBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(showErrorWarning);
                if((dirtyFlags & 0x4008L) != 0) {
                    if(showErrorWarningBooleanValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            // read showErrorWarning ? View.VISIBLE : View.GONE
            showErrorWarningViewVISIBLEViewGONE = ((showErrorWarningBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x4410 is all, isPlaying and isLoading; isLoading is unboxed even when only
        // isPlaying changed because both feed the same rule.
        if ((dirtyFlags & 0x4410L) != 0) {
            // read isLoading
            isLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                if((dirtyFlags & 0x4410L) != 0) {
                    if(isLoadingBooleanValue) {
                            // Bits 0x4000000000 and 0x2000000000 record the true and false sides;
                            // only the false side makes isPlaying relevant further down.
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
        }
        // Mask 0x44c0 joins the two rules that depend on isLive: tvOfflineDate (with deviceVo) and
        // ivFunc (with isPlaying).
        if ((dirtyFlags & 0x44c0L) != 0) {
            // read isLive
            isLiveBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
                if((dirtyFlags & 0x40c0L) != 0) {
                    if(isLiveBooleanValue) {
                            // Bit 0x10000 (isLive true) is what later allows the offline time to
                            // be checked for emptiness.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x4440L) != 0) {
                    if(isLiveBooleanValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            // Bit 0x200000000000 (isLive false) is what later allows isPlaying to
                            // decide ivFunc.
                            dirtyFlags |= 0x200000000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // A null deviceVo leaves both strings null, which clears the tvTitle and tvOfflineDate
            // texts.
            if (deviceVo != null) {
                // read deviceVo.getOfflineTime()
                deviceVoGetOfflineTime = deviceVo.getOfflineTime();
                // read deviceVo.name
                deviceVoName = deviceVo.getName();
            }
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // read updataControl
            updataControlBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(updataControl);
            if((dirtyFlags & 0x4200L) != 0) {
                if(updataControlBooleanValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read updataControl ? View.VISIBLE : View.GONE
            updataControlViewVISIBLEViewGONE = ((updataControlBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // read showSwitch
            showSwitchBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(showSwitch);
                if((dirtyFlags & 0x5000L) != 0) {
                    if(showSwitchBooleanValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            // read showSwitch ? View.VISIBLE : View.GONE
            showSwitchViewVISIBLEViewGONE = ((showSwitchBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6901 covers all, isLandscape, isBfly, checkJointDefence and whetherManager, the
        // inputs of every rule that starts with an isLandscape test.
        if ((dirtyFlags & 0x6901L) != 0) {
            // read isLandscape
            isLandscapeBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isLandscape);
                if((dirtyFlags & 0x6801L) != 0) {
                    if(isLandscapeBooleanValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            // False sides 0x20000 and 0x8000000 mean portrait; they gate the reads
                            // of whetherManager and isBfly further down, which are skipped in
                            // landscape.
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x6000L) != 0) {
                    if(isLandscapeBooleanValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(isLandscapeBooleanValue) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            // Bit 0x80000000000 (portrait) gates reading checkJointDefence.
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x6000L) != 0) {
                    // read isLandscape ? View.GONE : View.VISIBLE
                    isLandscapeViewGONEViewVISIBLE = ((isLandscapeBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Mask 0x8020000 is the two portrait bits set above, so whetherManager is read only when
        // isLandscape was evaluated as false in this pass.
        if ((dirtyFlags & 0x8020000L) != 0) {
            // read whetherManager
            whetherManagerBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(whetherManager);
                if((dirtyFlags & 0x8020000L) != 0) {
                    if(whetherManagerBooleanValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            // Bit 0x200000 (not a manager) is the only path that reads isBfly.
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // Runs only when isLive was true. A null deviceVo or null offline time leaves the empty
        // flag false, so tvOfflineDate stays VISIBLE with no text; only an empty string hides it.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (deviceVo != null) {
                // read deviceVo.getOfflineTime()
                deviceVoOfflineTime = deviceVo.getOfflineTime();
            }
            if (deviceVoOfflineTime != null) {
                // read deviceVo.getOfflineTime().isEmpty()
                deviceVoOfflineTimeIsEmpty = deviceVoOfflineTime.isEmpty();
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(deviceVoOfflineTimeIsEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // read deviceVo.getOfflineTime().isEmpty() ? View.GONE : View.VISIBLE
            deviceVoOfflineTimeIsEmptyViewGONEViewVISIBLE = ((deviceVoOfflineTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isLandscape false and checkJointDefence true give VISIBLE here and then for the
        // seven statistics views; checkJointDefence null gives GONE.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                // read checkJointDefence
                checkJointDefenceBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(checkJointDefence);
                if((dirtyFlags & 0x80000000000L) != 0) {
                    if(checkJointDefenceBooleanValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read checkJointDefence ? View.VISIBLE : View.GONE
                checkJointDefenceViewVISIBLEViewGONE = ((checkJointDefenceBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x202000000000 is isLive false or isLoading false, the two cases where isPlaying
        // affects a view.
        if ((dirtyFlags & 0x202000000000L) != 0) {
            // read isPlaying
            isPlayingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
                if((dirtyFlags & 0x200000000000L) != 0) {
                    if(isPlayingBooleanValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(isPlayingBooleanValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // Feeds ivFunc: with isLive false, playing shows ivFunc and not playing hides it.
                if((dirtyFlags & 0x200000000000L) != 0) {
                    // read isPlaying ? View.VISIBLE : View.GONE
                    isPlayingViewVISIBLEViewGONE = ((isPlayingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Feeds ivStaus and tvStaus: with isLoading false, playing hides them and not
                // playing shows them.
                if((dirtyFlags & 0x2000000000L) != 0) {
                    // read isPlaying ? View.GONE : View.VISIBLE
                    isPlayingViewGONEViewVISIBLE = ((isPlayingBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: isLive true and offline time "" give GONE; isLive true and a non-empty time
        // give VISIBLE; isLive false gives GONE without reading deviceVo.
        if ((dirtyFlags & 0x40c0L) != 0) {
            // read isLive ? deviceVo.getOfflineTime().isEmpty() ? View.GONE : View.VISIBLE : View.GONE
            isLiveDeviceVoOfflineTimeIsEmptyViewGONEViewVISIBLEViewGONE = ((isLiveBooleanValue) ? (deviceVoOfflineTimeIsEmptyViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // Loading always shows the status views; otherwise they are the opposite of isPlaying. If
        // this pass skipped isPlaying, the value computed by the branch above is 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x4410L) != 0) {
            // read isLoading ? View.VISIBLE : isPlaying ? View.GONE : View.VISIBLE
            isLoadingViewVISIBLEIsPlayingViewGONEViewVISIBLE = ((isLoadingBooleanValue) ? (android.view.View.VISIBLE) : (isPlayingViewGONEViewVISIBLE));
        }
        // Landscape hides the statistics group; portrait defers to checkJointDefence.
        if ((dirtyFlags & 0x6100L) != 0) {
            // read isLandscape ? View.GONE : checkJointDefence ? View.VISIBLE : View.GONE
            isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE = ((isLandscapeBooleanValue) ? (android.view.View.GONE) : (checkJointDefenceViewVISIBLEViewGONE));
        }
        // Live hides ivFunc; otherwise ivFunc tracks isPlaying.
        if ((dirtyFlags & 0x4440L) != 0) {
            // read isLive ? View.GONE : isPlaying ? View.VISIBLE : View.GONE
            isLiveViewGONEIsPlayingViewVISIBLEViewGONE = ((isLiveBooleanValue) ? (android.view.View.GONE) : (isPlayingViewVISIBLEViewGONE));
        }
        // Only when whetherManager was false; otherwise isBfly stays false locally and is replaced
        // by true below.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read isBfly
            isBflyBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isBfly);
        }
        // A manager counts as true regardless of isBfly. Example: portrait, whetherManager true,
        // isBfly false give mTvRightFunc VISIBLE and tvDeviceUrl GONE.
        if ((dirtyFlags & 0x8020000L) != 0) {
                // read whetherManager ? true : isBfly
                isBflyBooleanValue = ((whetherManagerBooleanValue) ? true : isBflyBooleanValue);
            if((dirtyFlags & 0x8000000L) != 0) {
                if(isBflyBooleanValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(isBflyBooleanValue) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // Needed only on the portrait side recorded as 0x8000000, for mTvRightFunc.
            if((dirtyFlags & 0x8000000L) != 0) {
                // read whetherManager ? true : isBfly ? View.VISIBLE : View.GONE
                isBflyViewVISIBLEViewGONE = ((isBflyBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Needed only on the portrait side recorded as 0x20000, for tvDeviceUrl, which is the
            // opposite of mTvRightFunc.
            if((dirtyFlags & 0x20000L) != 0) {
                // read whetherManager ? true : isBfly ? View.GONE : View.VISIBLE
                isBflyViewGONEViewVISIBLE = ((isBflyBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // In landscape both mTvRightFunc and tvDeviceUrl are GONE; in portrait exactly one of them
        // is VISIBLE.
        if ((dirtyFlags & 0x6801L) != 0) {
            // read isLandscape ? View.GONE : (whetherManager ? true : isBfly) ? View.VISIBLE : View.GONE
            isLandscapeViewGONEIsBflyViewVISIBLEViewGONE = ((isLandscapeBooleanValue) ? (android.view.View.GONE) : (isBflyViewVISIBLEViewGONE));
            // read isLandscape ? View.GONE : (whetherManager ? true : isBfly) ? View.GONE : View.VISIBLE
            isLandscapeViewGONEIsBflyViewGONEViewVISIBLE = ((isLandscapeBooleanValue) ? (android.view.View.GONE) : (isBflyViewGONEViewVISIBLE));
        }
        // View writes start here; each block is gated by the same mask as the values it uses, so
        // views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ivBack.setVisibility(isLandscapeViewGONEViewVISIBLE);
            this.tvTitle.setVisibility(isLandscapeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.ivCollector.setVisibility(updataControlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            this.ivFunc.setVisibility(isLiveViewGONEIsPlayingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            this.ivStaus.setVisibility(isLoadingViewVISIBLEIsPlayingViewGONEViewVISIBLE);
            this.tvStaus.setVisibility(isLoadingViewVISIBLEIsPlayingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.ivSwitch.setVisibility(showSwitchViewVISIBLEViewGONE);
        }
        // All seven statistics views share one computed visibility, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mBottomLine.setVisibility(isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE);
            this.mMaskAbnormal.setVisibility(isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE);
            this.mTemperatureAbnormal.setVisibility(isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE);
            this.mTestDay.setVisibility(isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE);
            this.mTopLine.setVisibility(isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE);
            this.mTotalDetection.setVisibility(isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE);
            this.mTvStatisticalAnalysis.setVisibility(isLandscapeViewGONECheckJointDefenceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6801L) != 0) {
            this.mTvRightFunc.setVisibility(isLandscapeViewGONEIsBflyViewVISIBLEViewGONE);
            this.tvDeviceUrl.setVisibility(isLandscapeViewGONEIsBflyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.mboundView12.setVisibility(showErrorWarningViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a null
        // value clears the view.
        if ((dirtyFlags & 0x4080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineDate, deviceVoGetOfflineTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, deviceVoName);
        }
        // Kept apart from the text update above because the visibility also depends on isLive, bit
        // 0x40.
        if ((dirtyFlags & 0x40c0L) != 0) {
            this.tvOfflineDate.setVisibility(isLiveDeviceVoOfflineTimeIsEmptyViewGONEViewVISIBLEViewGONE);
        }
        // Only statusStr changes or a full invalidation rewrite the status text; its visibility is
        // set earlier from isLoading and isPlaying.
        if ((dirtyFlags & 0x4004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaus, statusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
