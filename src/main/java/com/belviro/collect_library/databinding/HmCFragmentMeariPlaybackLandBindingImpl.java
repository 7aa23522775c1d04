/*
 * Keeps the landscape playback views in step with six state values by using a bit mask of pending
 * changes. Each setter that matters stores its value, sets its bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the mask, unboxes the current values, and pushes
 * them only to the views whose bits are set. Playback status and the show-controls flag drive the
 * MeariCameraVMBindAdapter calls on the icons. The recording and show-controls flags set plain
 * visibility on the label and the two background bars. Selected quality and current quality are
 * stored but never reach a view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class HmCFragmentMeariPlaybackLandBindingImpl extends HmCFragmentMeariPlaybackLandBinding {

    /**
     * Both null: the layout has no included layouts and no id-only views, so mapBindings finds all
     * twelve views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCFragmentMeariPlaybackLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array from the view tree: slot 0 is the root, and slots
        // 1 to 11 are the views passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HmCFragmentMeariPlaybackLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tag each view carried for mapBindings to locate it, freeing the tag slot once
        // the view is held in a field.
        this.ivFullscreen.setTag(null);
        this.ivMute.setTag(null);
        this.ivPause.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSnapshot.setTag(null);
        this.ivStaus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecording.setTag(null);
        this.tvStaus.setTag(null);
        this.vBottomBg.setTag(null);
        this.vTopBg.setTag(null);
        this.viewCover.setTag(null);
        // Stores this binding on the root so a later bind or lookup of the same view returns this
        // instance.
        setRootTag(root);
        // Forces the first binding pass to apply every value, including nulls, so the views start
        // in a state consistent with the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the invalidate-all bit, and each mask tested in
                // executeBindings includes it, so one bit is enough to run every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic BR id to the typed setter; a value of the wrong type throws
        // ClassCastException from the cast.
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
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectQuality(@Nullable Boolean IsSelectQuality) {
        // Only stores the value: no binding reads it, so no dirty bit or rebind is needed. The
        // same holds for setCurrentQuality.
        this.mIsSelectQuality = IsSelectQuality;
    }

    @Override
    public void setIsClickShow(@Nullable Boolean IsClickShow) {
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            // Bit 0x2 marks the show-controls flag; OR keeps bits already set by other setters
            // that have not yet been bound.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding first, then schedules executeBindings so the
        // views catch up.
        notifyPropertyChanged(BR.isClickShow);
        super.requestRebind();
    }

    @Override
    public void setCurrentQuality(@Nullable Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
    }

    @Override
    public void setIsRecording(@Nullable Boolean IsRecording) {
        this.mIsRecording = IsRecording;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRecording);
        super.requestRebind();
    }

    @Override
    public void setIsFullScreen(@Nullable Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }

    @Override
    public void setPlayStatus(@Nullable Integer PlayStatus) {
        this.mPlayStatus = PlayStatus;
        synchronized(this) {
            // Bit 0x20 marks play status, which reaches the most views: every adapter call and the
            // status icon, text and cover.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the same lock the setters use, so a flag set during
            // this pass is not lost but triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Boolean isRecording = mIsRecording;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Integer playStatus = mPlayStatus;

        boolean isClickShowVar = false;
        boolean isRecordingVar = false;
        int isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE = 0;
        int isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE1 = 0;
        boolean isFullScreenVar = false;
        int isRecordingVarJavaLangObjectNullBooleanVisibleViewGONE = 0;
        int playStatusInt0 = 0;

        // 0x7a is show-controls, recording, full-screen, play status and invalidate-all. All four
        // values are unboxed together because several adapters take them jointly; a null Boolean
        // leaves false and a null Integer leaves 0.
        if ((dirtyFlags & 0x7aL) != 0) {

                if (isClickShow != null) {
                    // read isClickShow
                    isClickShowVar = androidx.databinding.ViewDataBinding.safeUnbox(isClickShow);
                }
                if (isRecording != null) {
                    // read isRecording
                    isRecordingVar = androidx.databinding.ViewDataBinding.safeUnbox(isRecording);
                }
                if (isFullScreen != null) {
                    // read isFullScreen
                    isFullScreenVar = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
                }
                if (playStatus != null) {
                    // read playStatus
                    playStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(playStatus);
                }
        // 0x42 is show-controls or invalidate-all. For example, after only setIsClickShow(true)
        // the mask is 0x2, so both bars get View.VISIBLE; false or null gives View.GONE.
        if((dirtyFlags & 0x42L) != 0) {
            if(isClickShowVar) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // read isClickShow ? View.VISIBLE : View.GONE
                isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE = ((isClickShowVar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isClickShow ? View.VISIBLE : View.GONE
                isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE1 = ((isClickShowVar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0x48L) != 0) {
            if(isRecordingVar) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
                // read isRecording ? View.VISIBLE : View.GONE
                isRecordingVarJavaLangObjectNullBooleanVisibleViewGONE = ((isRecordingVar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }

        // 0x62 adds play status to the show-controls test, because these four icons depend on both
        // values.
        if ((dirtyFlags & 0x62L) != 0) {

            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Fullscreen(this.ivFullscreen, playStatusInt0, isClickShowVar);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Mute(this.ivMute, playStatusInt0, isClickShowVar);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Pause(this.ivPause, playStatusInt0, isClickShowVar);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Snapshot(this.ivSnapshot, playStatusInt0, isClickShowVar);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // The record icon depends on all four values, so it shares the widest mask, 0x7a.
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Record(this.ivRecord, playStatusInt0, isClickShowVar, isRecordingVar, isFullScreenVar);
        }
        // 0x60 is play status or invalidate-all; the status icon, text and cover read only play
        // status.
        if ((dirtyFlags & 0x60L) != 0) {

            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2IvStaus(this.ivStaus, playStatusInt0);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2TvStaus(this.tvStaus, playStatusInt0);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2ViewCover(this.viewCover, playStatusInt0);
        }
        // 0x48 is recording or invalidate-all; the recording label is shown only when the flag
        // unboxes to true.
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvRecording.setVisibility(isRecordingVarJavaLangObjectNullBooleanVisibleViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.vBottomBg.setVisibility(isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE);
            this.vTopBg.setVisibility(isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectQuality
        flag 1 (0x2L): isClickShow
        flag 2 (0x4L): currentQuality
        flag 3 (0x8L): isRecording
        flag 4 (0x10L): isFullScreen
        flag 5 (0x20L): playStatus
        flag 6 (0x40L): null
        flag 7 (0x80L): isClickShow ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isClickShow ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isRecording ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isRecording ? View.VISIBLE : View.GONE
    flag mapping end*/
}
