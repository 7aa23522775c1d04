/*
 * Binds the camera fragment layout. The layout has a root ConstraintLayout, four included cover
 * layouts (live and playback, each in portrait and landscape), a video CardView and three views
 * known only by id. Eight nullable values arrive through setters or setVariable. Each setter
 * stores its field, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, derives visibility and corner radius from isPlayback and
 * isFullScreen, and pushes the shared values into every included cover binding. It then runs each
 * include's own pending bindings, while changes reported by the includes come back through
 * onFieldChange.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCFragmentMeariCameraBindingImpl extends HmCFragmentMeariCameraBinding {

    /**
     * Layout plan for mapBindings: nine binding slots in all. Slot 0, the root, includes the four
     * cover layouts into slots 2 to 5, in the order portrait live, landscape live, portrait
     * playback, landscape playback.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"hm_c_fragment_meari_camera_portrait", "hm_c_fragment_meari_camera_land", "hm_c_fragment_meari_playback_portrait", "hm_c_fragment_meari_playback_land"},
            new int[] {2, 3, 4, 5},
            new int[] {com.belviro.collect_library.R.layout.hm_c_fragment_meari_camera_portrait,
                com.belviro.collect_library.R.layout.hm_c_fragment_meari_camera_land,
                com.belviro.collect_library.R.layout.hm_c_fragment_meari_playback_portrait,
                com.belviro.collect_library.R.layout.hm_c_fragment_meari_playback_land});
        // Views found only by id take slots 6 to 8. Slot 1 is not listed here or among the
        // includes, yet the constructor casts it to the CardView it stores as videoPlay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPicture, 6);
        sViewsWithIds.put(R.id.ivScreenShot, 7);
        sViewsWithIds.put(R.id.ivRecordVideo, 8);
    }

    /**
     * mapBindings walks the root view once and returns the nine-slot array that the private
     * constructor casts into typed fields.
     */
    public HmCFragmentMeariCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HmCFragmentMeariCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange. Arguments follow the superclass order, so slots
        // are not in sequence: the cardPicture id's slot 6 comes first, then clRoot 0, the covers
        // 3, 5, 4, 2, ivRecordVideo's 8, ivScreenShot's 7 and videoPlay 1.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.collect_library.databinding.HmCFragmentMeariCameraLandBinding) bindings[3]
            , (com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackLandBinding) bindings[5]
            , (com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackPortraitBinding) bindings[4]
            , (com.belviro.collect_library.databinding.HmCFragmentMeariCameraPortraitBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.clRoot.setTag(null);
        // Each include is registered as a contained binding of this one, so its rebinds are tied
        // to this parent.
        setContainedBinding(this.coverLand);
        setContainedBinding(this.coverPlaybackLand);
        setContainedBinding(this.coverPlaybackProtrait);
        setContainedBinding(this.coverProtrait);
        this.videoPlay.setTag(null);
        // setRootTag lets later lookups on root return this binding. invalidateAll then replaces
        // the all-ones initial flag value with the single invalidate-all bit 0x800 and schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x800 alone reaches every output block in
                // executeBindings, directly or through the derived bits it sets, so earlier bits
                // would add nothing.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, since this binding only forwards values and relies on
        // executeBindingsOn to redraw each include.
        coverProtrait.invalidateAll();
        coverLand.invalidateAll();
        coverPlaybackProtrait.invalidateAll();
        coverPlaybackLand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use. Then each include is asked in
        // turn, and the first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coverProtrait.hasPendingBindings()) {
            return true;
        }
        if (coverLand.hasPendingBindings()) {
            return true;
        }
        if (coverPlaybackProtrait.hasPendingBindings()) {
            return true;
        }
        if (coverPlaybackLand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id changes nothing and returns false. A value of the
        // wrong type for a known id fails its cast with ClassCastException, while null is accepted
        // and later unboxes to false or 0.
        boolean variableSet = true;
        if (BR.isPlayback == variableId) {
            setIsPlayback((java.lang.Boolean) variable);
        }
        else if (BR.isSelectQuality == variableId) {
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
        else if (BR.wifiTemperature == variableId) {
            setWifiTemperature((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlayback(@Nullable java.lang.Boolean IsPlayback) {
        // Every setter follows this pattern: write the field, set its dirty bit under the lock,
        // notify observers of this BR property, then request a deferred rebind instead of touching
        // views now.
        this.mIsPlayback = IsPlayback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPlayback);
        super.requestRebind();
    }
    @Override
    public void setIsSelectQuality(@Nullable java.lang.Boolean IsSelectQuality) {
        this.mIsSelectQuality = IsSelectQuality;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSelectQuality);
        super.requestRebind();
    }
    @Override
    public void setIsClickShow(@Nullable java.lang.Boolean IsClickShow) {
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isClickShow);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuality(@Nullable java.lang.Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.currentQuality);
        super.requestRebind();
    }
    @Override
    public void setIsRecording(@Nullable java.lang.Boolean IsRecording) {
        this.mIsRecording = IsRecording;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isRecording);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreen(@Nullable java.lang.Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    @Override
    public void setPlayStatus(@Nullable java.lang.Integer PlayStatus) {
        this.mPlayStatus = PlayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.playStatus);
        super.requestRebind();
    }
    @Override
    public void setWifiTemperature(@Nullable java.lang.String WifiTemperature) {
        this.mWifiTemperature = WifiTemperature;
        synchronized(this) {
            // Above every bit executeBindings adds during a pass.
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.wifiTemperature);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that all four included bindings share the parent's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        coverProtrait.setLifecycleOwner(lifecycleOwner);
        coverLand.setLifecycleOwner(lifecycleOwner);
        coverPlaybackProtrait.setLifecycleOwner(lifecycleOwner);
        coverPlaybackLand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's observed-field index: 0 coverLand, 1 coverProtrait, 2
        // coverPlaybackLand, 3 coverPlaybackProtrait. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCoverLand((com.belviro.collect_library.databinding.HmCFragmentMeariCameraLandBinding) object, fieldId);
            case 1 :
                return onChangeCoverProtrait((com.belviro.collect_library.databinding.HmCFragmentMeariCameraPortraitBinding) object, fieldId);
            case 2 :
                return onChangeCoverPlaybackLand((com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackLandBinding) object, fieldId);
            case 3 :
                return onChangeCoverPlaybackProtrait((com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoverLand(com.belviro.collect_library.databinding.HmCFragmentMeariCameraLandBinding CoverLand, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded, as bit 0x1, and returns true. Any
        // specific property id of the include returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverProtrait(com.belviro.collect_library.databinding.HmCFragmentMeariCameraPortraitBinding CoverProtrait, int fieldId) {
        // Same rule for the portrait live cover, recorded as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverPlaybackLand(com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackLandBinding CoverPlaybackLand, int fieldId) {
        // Same rule for the landscape playback cover, recorded as bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverPlaybackProtrait(com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackPortraitBinding CoverPlaybackProtrait, int fieldId) {
        // Same rule for the portrait playback cover, recorded as bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass marks the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so every block of this pass works from the same values even if a
        // setter runs meanwhile.
        java.lang.Boolean isPlayback = mIsPlayback;
        java.lang.Boolean isSelectQuality = mIsSelectQuality;
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Integer currentQuality = mCurrentQuality;
        java.lang.Boolean isRecording = mIsRecording;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Integer playStatus = mPlayStatus;
        java.lang.String wifiTemperature = mWifiTemperature;
        boolean isPlaybackValue = false;
        boolean isFullScreenValue = false;
        float videoPlayRadius = 0f;
        int playStatusValue = 0;
        int landVisibility = 0;
        int portraitVisibility = 0;
        int coverLandVisibility = 0;
        int coverPlaybackLandVisibility = 0;
        int coverPlaybackProtraitVisibility = 0;
        int coverProtraitVisibility = 0;

        // 0xa10 joins isPlayback, isFullScreen and invalidate-all, because cover visibility
        // depends on both booleans. The branch adds derived bits that live only in the local copy:
        // 0x2000, 0x8000, 0x200000 and 0x800000 in playback, or 0x1000, 0x4000, 0x100000 and
        // 0x400000 otherwise.
        if ((dirtyFlags & 0xa10L) != 0) {
                isPlaybackValue = androidx.databinding.ViewDataBinding.safeUnbox(isPlayback);
            if((dirtyFlags & 0xa10L) != 0) {
                if(isPlaybackValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // Entered when isFullScreen changed or on invalidate-all. Each derived group gets
                // one more bit from isFullScreenValue. The card radius comes from R.dimen.dimen0
                // in full screen and from R.dimen.dimen12 otherwise.
                isFullScreenValue = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
            if((dirtyFlags & 0x102000L) != 0) {
                if(isFullScreenValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x408000L) != 0) {
                if(isFullScreenValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa00L) != 0) {
                if(isFullScreenValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                videoPlayRadius = isFullScreenValue ? videoPlay.getResources().getDimension(R.dimen.dimen0) : videoPlay.getResources().getDimension(R.dimen.dimen12);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                    // safeUnbox turns a null playStatus into 0 before it reaches the view adapter.
                    playStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(playStatus);
        }
        // 0x50a000 is 0x2000, 0x8000, 0x100000 and 0x400000, and either playback branch sets two
        // of them. So whenever visibility must be recomputed, this block re-reads isFullScreen,
        // even if only isPlayback changed.
        if ((dirtyFlags & 0x50a000L) != 0) {
                isFullScreenValue = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
            if((dirtyFlags & 0x102000L) != 0) {
                if(isFullScreenValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x408000L) != 0) {
                if(isFullScreenValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa00L) != 0) {
                if(isFullScreenValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // landscape covers are hidden outside full screen, portrait covers inside it
            landVisibility = ((dirtyFlags & 0x102000L) != 0 && !isFullScreenValue) ? View.GONE : View.VISIBLE;
            // Worked case: with isPlayback true and isFullScreen false, bits 0x2000 and 0x8000
            // make landVisibility GONE and portraitVisibility VISIBLE. With isPlayback false and
            // isFullScreen true, bits 0x100000 and 0x400000 make landVisibility VISIBLE and
            // portraitVisibility GONE.
            portraitVisibility = ((dirtyFlags & 0x408000L) != 0 && isFullScreenValue) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // playback covers only show in playback mode, live covers only outside it
            coverPlaybackProtraitVisibility = isPlaybackValue ? portraitVisibility : View.GONE;
            // Following the same two cases, only coverPlaybackProtrait ends VISIBLE in the first,
            // and only coverLand in the second.
            coverPlaybackLandVisibility = isPlaybackValue ? landVisibility : View.GONE;
            coverLandVisibility = isPlaybackValue ? View.GONE : landVisibility;
            coverProtraitVisibility = isPlaybackValue ? View.GONE : portraitVisibility;
        }

        // Values go to all four covers whatever their visibility, so a hidden cover is already
        // current when it is shown.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.coverLand.setIsFullScreen(isFullScreen);
            this.coverPlaybackLand.setIsFullScreen(isFullScreen);
            this.coverPlaybackProtrait.setIsFullScreen(isFullScreen);
            this.coverProtrait.setIsFullScreen(isFullScreen);
            this.videoPlay.setRadius(videoPlayRadius);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.coverLand.setPlayStatus(playStatus);
            this.coverPlaybackLand.setPlayStatus(playStatus);
            this.coverPlaybackProtrait.setPlayStatus(playStatus);
            this.coverProtrait.setPlayStatus(playStatus);
            // The covers get the boxed value, null included, while the project adapter for the
            // video card gets the unboxed int.
            com.belviro.collect_library.storemonitor.MeariCameraVMBindAdapter.setPlayState2VideoPlay(this.videoPlay, playStatusValue);
        }
        // The next four blocks each pair one setter bit with invalidate-all 0x800: 0x900
        // recording, 0x820 quality selection, 0x840 click-show, 0x880 current quality.
        if ((dirtyFlags & 0x900L) != 0) {
            this.coverLand.setIsRecording(isRecording);
            this.coverPlaybackLand.setIsRecording(isRecording);
            this.coverPlaybackProtrait.setIsRecording(isRecording);
            this.coverProtrait.setIsRecording(isRecording);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.coverLand.setIsSelectQuality(isSelectQuality);
            this.coverPlaybackLand.setIsSelectQuality(isSelectQuality);
            this.coverPlaybackProtrait.setIsSelectQuality(isSelectQuality);
            this.coverProtrait.setIsSelectQuality(isSelectQuality);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.coverLand.setIsClickShow(isClickShow);
            this.coverPlaybackLand.setIsClickShow(isClickShow);
            this.coverPlaybackProtrait.setIsClickShow(isClickShow);
            this.coverProtrait.setIsClickShow(isClickShow);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.coverLand.setCurrentQuality(currentQuality);
            this.coverPlaybackLand.setCurrentQuality(currentQuality);
            this.coverPlaybackProtrait.setCurrentQuality(currentQuality);
            this.coverProtrait.setCurrentQuality(currentQuality);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // Visibility is set on each include's root view, using values computed above under the
            // same 0xa10 condition.
            this.coverLand.getRoot().setVisibility(coverLandVisibility);
            this.coverPlaybackLand.getRoot().setVisibility(coverPlaybackLandVisibility);
            this.coverPlaybackProtrait.getRoot().setVisibility(coverPlaybackProtraitVisibility);
            this.coverProtrait.getRoot().setVisibility(coverProtraitVisibility);
        }
        // The live covers show the Wi-Fi level and temperature in their tvWifi.
        if ((dirtyFlags & 0x100000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverProtrait.tvWifi, wifiTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverLand.tvWifi, wifiTemperature);
        }
        // Runs the includes' pending bindings now, after new values were pushed into them, so the
        // whole tree updates in this same pass.
        executeBindingsOn(coverProtrait);
        executeBindingsOn(coverLand);
        executeBindingsOn(coverPlaybackProtrait);
        executeBindingsOn(coverPlaybackLand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coverLand
        flag 1 (0x2L): coverProtrait
        flag 2 (0x4L): coverPlaybackLand
        flag 3 (0x8L): coverPlaybackProtrait
        flag 4 (0x10L): isPlayback
        flag 5 (0x20L): isSelectQuality
        flag 6 (0x40L): isClickShow
        flag 7 (0x80L): currentQuality
        flag 8 (0x100L): isRecording
        flag 9 (0x200L): isFullScreen
        flag 10 (0x400L): playStatus
        flag 11 (0x800L): invalidate all
        flag 32 (0x100000000L): wifiTemperature
    flag mapping end*/
}
