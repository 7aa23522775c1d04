/*
 * Keeps the portrait playback views in step with the stored state through a bit mask of pending
 * changes. Setters for play status, recording and the show-controls flag store a value, set a bit
 * and request a rebind. executeBindings takes and clears the mask and applies values only to the
 * affected views. Full-screen, selected quality and current quality are stored but not bound. The
 * record adapter always receives false for full screen.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class HmCFragmentMeariPlaybackPortraitBindingImpl extends HmCFragmentMeariPlaybackPortraitBinding {

    /**
     * Both null: there are no included layouts and no id-only views, so all twelve views are
     * located by binding tags.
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

    public HmCFragmentMeariPlaybackPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots from the root's view tree; slots 1 to 11 become the
        // public fields passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HmCFragmentMeariPlaybackPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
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
        // Clears each view's binding tag now that the view is held in a field.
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
        // Records this binding on the root view so later lookups of that view find this instance.
        setRootTag(root);
        // Makes the first pass bind every view from the current, initially null, values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask in executeBindings, so
                // it runs every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means state has changed since the last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a BR id to its typed setter; passing the wrong object type throws
        // ClassCastException.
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
            // False for an id this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectQuality(@Nullable Boolean IsSelectQuality) {
        // Stored only: no view reads it, so no dirty bit is set and no rebind is requested.
        // setCurrentQuality behaves the same way.
        this.mIsSelectQuality = IsSelectQuality;
    }

    @Override
    public void setIsClickShow(@Nullable Boolean IsClickShow) {
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            // Bit 0x2 is the show-controls flag, ORed in so pending bits from other setters
            // survive.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding and then schedules the binding pass.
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
        // not read by any binding expression in this layout, so no rebind is requested
        this.mIsFullScreen = IsFullScreen;
    }

    @Override
    public void setPlayStatus(@Nullable Integer PlayStatus) {
        this.mPlayStatus = PlayStatus;
        synchronized(this) {
            // Bit 0x20 is play status, which reaches every adapter call below.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the setters' lock, so a setter that runs mid-pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Boolean isRecording = mIsRecording;
        java.lang.Integer playStatus = mPlayStatus;

        boolean isClickShowVar = false;
        boolean isRecordingVar = false;
        int isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE = 0;
        int isClickShowVarJavaLangObjectNullBooleanVisibleViewGONE1 = 0;
        int isRecordingVarJavaLangObjectNullBooleanVisibleViewGONE = 0;
        int playStatusInt0 = 0;

        // 0x6a is show-controls, recording, play status and invalidate-all; unlike landscape, full
        // screen has no bit here. Nulls leave false or 0.
        if ((dirtyFlags & 0x6aL) != 0) {

                if (isClickShow != null) {
                    // read isClickShow
                    isClickShowVar = androidx.databinding.ViewDataBinding.safeUnbox(isClickShow);
                }
                if (isRecording != null) {
                    // read isRecording
                    isRecordingVar = androidx.databinding.ViewDataBinding.safeUnbox(isRecording);
                }
                if (playStatus != null) {
                    // read playStatus
                    playStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(playStatus);
                }
        // 0x42 is show-controls or invalidate-all; true gives View.VISIBLE for both bars, while
        // false or null gives View.GONE.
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
        // 0x48 is recording or invalidate-all; the resulting visibility goes to the recording
        // label.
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

        // 0x62 covers play status and show-controls. For example, setPlayStatus alone leaves 0x20,
        // so these four icons and the status views update but the bars do not.
        if ((dirtyFlags & 0x62L) != 0) {

            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Fullscreen(this.ivFullscreen, playStatusInt0, isClickShowVar);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Mute(this.ivMute, playStatusInt0, isClickShowVar);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Pause(this.ivPause, playStatusInt0, isClickShowVar);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Snapshot(this.ivSnapshot, playStatusInt0, isClickShowVar);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Full screen is fixed at false, so the record icon depends only on play status,
            // show-controls and recording.
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2Record(this.ivRecord, playStatusInt0, isClickShowVar, isRecordingVar, false);
        }
        // The status icon, text and cover depend only on play status, mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2IvStaus(this.ivStaus, playStatusInt0);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2TvStaus(this.tvStaus, playStatusInt0);
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2ViewCover(this.viewCover, playStatusInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvRecording.setVisibility(isRecordingVarJavaLangObjectNullBooleanVisibleViewGONE);
        }
        // Both bars get the same visibility value, derived from show-controls.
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
