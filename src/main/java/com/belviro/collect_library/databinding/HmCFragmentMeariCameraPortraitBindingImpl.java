/*
 * Implements the portrait camera binding. Each setter stores its input, marks a bit in mDirtyFlags
 * under the lock and requests a rebind; executeBindings later swaps the bits out, derives
 * visibilities and updates only the views whose inputs changed. isClickShow toggles the overlay
 * views: tvCodeRate and tvWifi become INVISIBLE and keep their layout space, while the others
 * collapse to GONE. isSelectQuality chooses between listQuality and tvQuality. currentQuality goes
 * to VMBindAdapter for the three option views, and playStatus goes to three
 * MeariCameraVMBindAdapter calls.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter;
import com.belviro.collect_library.utils.VMBindAdapter;

public class HmCFragmentMeariCameraPortraitBindingImpl extends HmCFragmentMeariCameraPortraitBinding {

    /**
     * With no includes and no id-only views, mapBindings fills a 16-slot array: slot 0 is the root
     * and slots 1 to 15 are the views passed to the super constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 16 sizes the array that the private constructor indexes up to slot 15.
     */
    public HmCFragmentMeariCameraPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the order the super constructor declares its views, so listQuality must
     * sit in slot 12, and so on for each view. A layout that differs throws ClassCastException
     * here, and no observable fields are registered.
     */
    private HmCFragmentMeariCameraPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Bound views have their tags reset after mapping. The three option views instead get
        // string tags, which travel with them into VMBindAdapter.setQuality.
        this.ivFullscreen.setTag(null);
        this.ivMute.setTag(null);
        this.ivStaus.setTag(null);
        this.listQuality.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeRate.setTag(null);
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
        setRootTag(root);
        // invalidateAll sets only bit 0x40, so the first pass updates every view from null inputs.
        // In that pass listQuality, tvQuality, tvRecording and the icons are GONE, tvCodeRate and
        // tvWifi are INVISIBLE, and the adapters get 0.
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
            // depends on both; null becomes false.
            isSelectQualityValue = ViewDataBinding.safeUnbox(isSelectQuality);
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= isSelectQualityValue ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (isSelectQualityValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // For example, isSelectQuality true gives listQuality VISIBLE, and false or null gives
            // GONE.
            listQualityVisibility = (dirtyFlags & 0x41L) != 0 && !isSelectQualityValue ? View.GONE : View.VISIBLE;
        } else {
            isSelectQualityValue = false;
            listQualityVisibility = 0;
        }
        // Two visibilities come from the same input: GONE collapses views, while INVISIBLE keeps
        // tvCodeRate and tvWifi occupying space. For example, isClickShow false gives GONE for the
        // icons and backgrounds but INVISIBLE for the two text views.
        long clickShowDirty = dirtyFlags & 0x42L;
        int clickShowInvisibleVisibility;
        int clickShowVisibility;
        if (clickShowDirty != 0) {
            boolean isClickShowValue = ViewDataBinding.safeUnbox(isClickShow);
            if (clickShowDirty != 0) {
                if (isClickShowValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (isClickShowValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            clickShowInvisibleVisibility = isClickShowValue ? View.VISIBLE : View.INVISIBLE;
            clickShowVisibility = isClickShowValue ? View.VISIBLE : View.GONE;
        } else {
            // These are read only under the 0x42 mask, which is false on this path.
            clickShowInvisibleVisibility = 0;
            clickShowVisibility = 0;
        }
        long recordingDirty = dirtyFlags & 0x48L;
        int recordingVisibility;
        if (recordingDirty != 0) {
            boolean isRecordingValue = ViewDataBinding.safeUnbox(isRecording);
            if (recordingDirty != 0) {
                dirtyFlags |= isRecordingValue ? 0x10000L : 0x8000L;
            }
            recordingVisibility = isRecordingValue ? View.VISIBLE : View.GONE;
        } else {
            recordingVisibility = 0;
        }
        int playStatusToInt;
        // A null playStatus unboxes to 0.
        if ((dirtyFlags & 0x60L) != 0) {
            playStatusToInt = ViewDataBinding.safeUnbox(playStatus);
        } else {
            playStatusToInt = 0;
        }
        // tvQuality follows isClickShow while the quality list is hidden
        if ((dirtyFlags & 0x800L) != 0) {
            // Bit 0x800 was set above when isSelectQuality is false. If only isSelectQuality
            // changed, clickShowVisibility is still 0 (VISIBLE) from the skipped block, and this
            // recompute gives tvQuality the real value, for example GONE when isClickShow is
            // false. Only the GONE variant is refreshed, since tvQuality reads only that one.
            boolean isClickShowValue = ViewDataBinding.safeUnbox(isClickShow);
            if ((dirtyFlags & 0x42L) != 0) {
                if (isClickShowValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (isClickShowValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            clickShowVisibility = isClickShowValue ? View.VISIBLE : View.GONE;
        }
        long qualityDirty = dirtyFlags & 0x43L;
        // tvQuality is GONE while the list is chosen; otherwise it follows isClickShow as VISIBLE
        // or GONE, never INVISIBLE.
        int tvQualityVisibility = qualityDirty != 0 ? (isSelectQualityValue ? View.GONE : clickShowVisibility) : 0;

        if ((dirtyFlags & 0x42L) != 0) {
            // The icons and backgrounds use the GONE variant; the two text views use the INVISIBLE
            // one.
            this.ivFullscreen.setVisibility(clickShowVisibility);
            this.ivMute.setVisibility(clickShowVisibility);
            this.tvCodeRate.setVisibility(clickShowInvisibleVisibility);
            this.tvWifi.setVisibility(clickShowInvisibleVisibility);
            this.vBottomBg.setVisibility(clickShowVisibility);
            this.vTopBg.setVisibility(clickShowVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All three adapters run together on any playStatus change or full bind, each with the
            // same unboxed value.
            MeariCameraVMBindAdapter.setPlayState2IvStaus(this.ivStaus, playStatusToInt);
            MeariCameraVMBindAdapter.setPlayState2TvStaus(this.tvStaus, playStatusToInt);
            MeariCameraVMBindAdapter.setPlayState2ViewCover(this.viewCover, playStatusToInt);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.listQuality.setVisibility(listQualityVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Runs on a currentQuality change or a full bind; each option view carries the tag set
            // in the constructor.
            VMBindAdapter.setQuality(this.tvHighQ, currentQuality);
            VMBindAdapter.setQuality(this.tvStandardQ, currentQuality);
            VMBindAdapter.setQuality(this.tvSuperQ, currentQuality);
        }
        if (qualityDirty != 0) {
            this.tvQuality.setVisibility(tvQualityVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // tvRecording is VISIBLE only when isRecording is true; null hides it.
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
