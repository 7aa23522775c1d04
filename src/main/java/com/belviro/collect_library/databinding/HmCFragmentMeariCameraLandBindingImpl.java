/*
 * Binds six nullable inputs to the camera screen's views: isSelectQuality, isClickShow,
 * currentQuality, isRecording and playStatus drive visibility and adapter calls, while
 * isFullScreen is only stored. Each setter records a bit in mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits in one step, derives
 * each visibility and touches only the views whose inputs changed. Bit 0x40 is set by
 * invalidateAll and tested in every mask, so it forces all views to update; this is how the first
 * bind after construction reaches every view. Null inputs unbox to false or 0.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter;
import com.belviro.collect_library.utils.VMBindAdapter;

public class HmCFragmentMeariCameraLandBindingImpl extends HmCFragmentMeariCameraLandBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills a 16-slot array: slot 0 is
     * the root and slots 1 to 15 are the named views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout from slot 0; no expression targets it, so it is only used to reset its
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 16 sizes the array that the private constructor indexes up to slot 15.
     */
    public HmCFragmentMeariCameraLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no input is an observable object, then casts each
     * slot to the view type the super constructor expects; a layout whose slot order differs would
     * throw ClassCastException here.
     */
    private HmCFragmentMeariCameraLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Bound views have their tags reset after mapping, so later tag reads on them see only
        // what this constructor sets.
        this.ivFullscreen.setTag(null);
        this.ivMute.setTag(null);
        this.ivStaus.setTag(null);
        this.listQuality.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeRate.setTag(null);
        // The three quality options get distinct string tags instead, and executeBindings passes
        // these same views to VMBindAdapter.setQuality together with currentQuality.
        this.tvHighQ.setTag("0");
        this.tvQuality.setTag(null);
        this.tvRecording.setTag(null);
        this.tvStandardQ.setTag("1");
        this.tvStaus.setTag(null);
        this.tvSuperQ.setTag("102");
        this.tvWifi.setTag(null);
        this.vBottomBg.setTag(null);
        this.vTopBg.setTag(null);
        this.viewCover.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first full bind,
        // which runs from the still-null inputs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.isSelectQuality == variableId) {
            setIsSelectQuality((java.lang.Boolean) variable);
        }
        else if (BR.isClickShow == variableId) {
            setIsClickShow((java.lang.Boolean) variable);
        }
        else if (BR.currentQuality == variableId) {
            setCurrentQuality((java.lang.Integer) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((java.lang.Boolean) variable);
        }
        else if (BR.isFullScreen == variableId) {
            setIsFullScreen((java.lang.Boolean) variable);
        }
        else if (BR.playStatus == variableId) {
            setPlayStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectQuality(@Nullable java.lang.Boolean IsSelectQuality) {
        this.mIsSelectQuality = IsSelectQuality;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelectQuality);
        super.requestRebind();
    }
    @Override
    public void setIsClickShow(@Nullable java.lang.Boolean IsClickShow) {
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClickShow);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuality(@Nullable java.lang.Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentQuality);
        super.requestRebind();
    }
    @Override
    public void setIsRecording(@Nullable java.lang.Boolean IsRecording) {
        this.mIsRecording = IsRecording;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRecording);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreen(@Nullable java.lang.Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
    }
    @Override
    public void setPlayStatus(@Nullable java.lang.Integer PlayStatus) {
        this.mPlayStatus = PlayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playStatus);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectQuality = mIsSelectQuality;
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Integer currentQuality = mCurrentQuality;
        java.lang.Boolean isRecording = mIsRecording;
        java.lang.Integer playStatus = mPlayStatus;
        boolean isSelectQualityValue;
        int listQualityVisibility;

        // bits above 0x40 record which branch of each expression was taken
        if ((dirtyFlags & 0x43L) != 0) {
            // The value is unboxed when isSelectQuality or isClickShow changed, because tvQuality
            // depends on both; safeUnbox turns null into false.
            isSelectQualityValue = ViewDataBinding.safeUnbox(isSelectQuality);
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= isSelectQualityValue ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (isSelectQualityValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // listQuality shows only when isSelectQuality is true; for example, null gives false
            // and GONE. If only isClickShow changed, the value is computed but not applied,
            // because the 0x41 guard below skips listQuality.
            listQualityVisibility = (dirtyFlags & 0x41L) != 0 && !isSelectQualityValue ? View.GONE : View.VISIBLE;
        } else {
            // No update that reads these values will run, so placeholders are enough.
            isSelectQualityValue = false;
            listQualityVisibility = 0;
        }
        int clickShowVisibility;
        // One visibility serves all six overlay views: VISIBLE when isClickShow is true, GONE when
        // it is false or null.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean isClickShowValue = ViewDataBinding.safeUnbox(isClickShow);
            if ((dirtyFlags & 0x242L) != 0) {
                if (isClickShowValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            clickShowVisibility = isClickShowValue ? View.VISIBLE : View.GONE;
        } else {
            clickShowVisibility = 0;
        }
        long recordingDirty = dirtyFlags & 0x48L;
        int recordingVisibility;
        if (recordingDirty != 0) {
            boolean isRecordingValue = ViewDataBinding.safeUnbox(isRecording);
            if (recordingDirty != 0) {
                dirtyFlags |= isRecordingValue ? 0x4000L : 0x2000L;
            }
            recordingVisibility = isRecordingValue ? View.VISIBLE : View.GONE;
        } else {
            recordingVisibility = 0;
        }
        int playStatusToInt;
        // A null playStatus unboxes to 0 before reaching the adapters.
        if ((dirtyFlags & 0x60L) != 0) {
            playStatusToInt = ViewDataBinding.safeUnbox(playStatus);
        } else {
            playStatusToInt = 0;
        }
        // tvQuality follows isClickShow while the quality list is hidden
        if ((dirtyFlags & 0x200L) != 0) {
            // Bit 0x200 was set above whenever isSelectQuality is false. For example, with only
            // flag 0x1 and isClickShow false, the 0x42 block was skipped and left
            // clickShowVisibility at 0 (VISIBLE). This recompute sets GONE, so tvQuality stays
            // hidden.
            boolean isClickShowValue = ViewDataBinding.safeUnbox(isClickShow);
            if ((dirtyFlags & 0x242L) != 0) {
                if (isClickShowValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            clickShowVisibility = isClickShowValue ? View.VISIBLE : View.GONE;
        }
        long qualityDirty = dirtyFlags & 0x43L;
        // After a bind that touches both views, at most one of listQuality and tvQuality is
        // visible. true gives the list VISIBLE and the label GONE; false gives the list GONE and
        // the label following isClickShow.
        int tvQualityVisibility = qualityDirty != 0 ? (isSelectQualityValue ? View.GONE : clickShowVisibility) : 0;

        if ((dirtyFlags & 0x42L) != 0) {
            this.ivFullscreen.setVisibility(clickShowVisibility);
            this.ivMute.setVisibility(clickShowVisibility);
            this.tvCodeRate.setVisibility(clickShowVisibility);
            this.tvWifi.setVisibility(clickShowVisibility);
            this.vBottomBg.setVisibility(clickShowVisibility);
            this.vTopBg.setVisibility(clickShowVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each adapter receives its view and the same unboxed status, and runs only when bit
            // 0x20 or 0x40 is set.
            MeariCameraVMBindAdapter.setPlayState2IvStaus(this.ivStaus, playStatusToInt);
            MeariCameraVMBindAdapter.setPlayState2TvStaus(this.tvStaus, playStatusToInt);
            MeariCameraVMBindAdapter.setPlayState2ViewCover(this.viewCover, playStatusToInt);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.listQuality.setVisibility(listQualityVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // currentQuality stays a boxed Integer here, so null reaches setQuality unchanged.
            VMBindAdapter.setQuality(this.tvHighQ, currentQuality);
            VMBindAdapter.setQuality(this.tvStandardQ, currentQuality);
            VMBindAdapter.setQuality(this.tvSuperQ, currentQuality);
        }
        if (qualityDirty != 0) {
            this.tvQuality.setVisibility(tvQualityVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null isRecording hides tvRecording.
            this.tvRecording.setVisibility(recordingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectQuality
        flag 1 (0x2L): isClickShow
        flag 2 (0x4L): currentQuality
        flag 3 (0x8L): isRecording
        flag 5 (0x20L): playStatus
        flag 6 (0x40L): null
    flag mapping end*/
}
