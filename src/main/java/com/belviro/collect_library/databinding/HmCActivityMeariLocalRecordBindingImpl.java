/*
 * Binds the local-record playback screen's views and sets their visibility from three Boolean
 * variables: full screen, click show and show calendar. Those setters store the value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only to the views whose bits are set. The calendar include is a nested binding
 * held as local field 0, so invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to it. The other five variables are stored but never read here, so setting them
 * changes no view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;

/**
 * The dirty bits are 0x1 for the calendar, 0x8 for isClickShow, 0x80 for isFullScreen, 0x100 for
 * isShowCalendar and 0x200 for a full invalidation. Bits from 0x400 up are set only inside
 * executeBindings, to record which branch a Boolean took.
 */
public class HmCActivityMeariLocalRecordBindingImpl extends HmCActivityMeariLocalRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4, the llAllDate container, holds the calendar include, whose binding lands at
        // index 5 of the 15-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"hm_c_include_meari_playback_calendar"},
            new int[] {5},
            new int[] {com.belviro.collect_library.R.layout.hm_c_include_meari_playback_calendar});
        // Views found by id go to indices 6 to 14. The remaining slots hold the root, the four
        // views whose visibility is bound, and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.nestedSV, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.flCamera, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.clControl, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rvTime, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivFlag, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvCurrentDateKey, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvCurrentDateValue, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivChangeCalendar, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.line, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCActivityMeariLocalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmCActivityMeariLocalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and reserves slot 0 for watching the calendar include.
        // Each array index is cast to its parameter's type, so a mismatched index throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.belviro.collect_library.databinding.HmCIncludeMeariPlaybackCalendarBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.belviro.collect_library.storemonitor.CustomRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.calendar);
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivBack.setTag(null);
        this.ivFullback.setTag(null);
        this.llAllDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is used by none of the setters, but every write mask in executeBindings
                // contains it, so the next pass recomputes every visibility. Assigning instead of
                // OR-ing drops pending bits, which 0x200 already covers.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the include too, so executeBindingsOn refreshes its views in the same pass.
        calendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has any dirty bit or if the calendar include still has
        // work. The lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for an id this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        boolean variableSet = true;
        if (BR.isFormating == variableId) {
            setIsFormating((java.lang.Boolean) variable);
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
        else if (BR.isLowPowerDevice == variableId) {
            setIsLowPowerDevice((java.lang.Boolean) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((java.lang.Boolean) variable);
        }
        else if (BR.isFullScreen == variableId) {
            setIsFullScreen((java.lang.Boolean) variable);
        }
        else if (BR.isShowCalendar == variableId) {
            setIsShowCalendar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFormating(@Nullable java.lang.Boolean IsFormating) {
        // This setter only stores the value: it sets no dirty bit, requests no rebind, and
        // executeBindings never reads it. The same holds for currentQuality, isLowPowerDevice,
        // isRecording and isSelectQuality.
        this.mIsFormating = IsFormating;
    }
    @Override
    public void setIsSelectQuality(@Nullable java.lang.Boolean IsSelectQuality) {
        this.mIsSelectQuality = IsSelectQuality;
    }
    @Override
    public void setIsClickShow(@Nullable java.lang.Boolean IsClickShow) {
        this.mIsClickShow = IsClickShow;
        synchronized(this) {
            // 0x8 is in the 0x288 mask, so the next pass recomputes the full-screen back button.
            // The title views, under 0x280, are left untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isClickShow);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuality(@Nullable java.lang.Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
    }
    @Override
    public void setIsLowPowerDevice(@Nullable java.lang.Boolean IsLowPowerDevice) {
        this.mIsLowPowerDevice = IsLowPowerDevice;
    }
    @Override
    public void setIsRecording(@Nullable java.lang.Boolean IsRecording) {
        this.mIsRecording = IsRecording;
    }
    @Override
    public void setIsFullScreen(@Nullable java.lang.Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            // 0x80 is in both the 0x280 and the 0x288 masks, so the title views and the
            // full-screen back button are all recomputed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    @Override
    public void setIsShowCalendar(@Nullable java.lang.Boolean IsShowCalendar) {
        this.mIsShowCalendar = IsShowCalendar;
        synchronized(this) {
            // 0x100 falls only in the 0x300 mask, which drives the visibility of the calendar
            // root.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isShowCalendar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        calendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendar((com.belviro.collect_library.databinding.HmCIncludeMeariPlaybackCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendar(com.belviro.collect_library.databinding.HmCIncludeMeariPlaybackCalendarBinding Calendar, int fieldId) {
        // Only a BR._all notice from the include sets bit 0x1 and returns true. 0x1 is in none of
        // executeBindings' masks, so it marks bindings as pending without changing any view here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClickShow = mIsClickShow;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isShowCalendar = mIsShowCalendar;
        // Starts as GONE so that when the 0x288 block runs with full screen off, the back button
        // is hidden.
        int ivFullbackVisibility = android.view.View.GONE;
        boolean isFullScreenT;
        int tvTitleAndroidVisibilityVISIBLEVIEWGONE;

        // Runs when isClickShow (0x8), isFullScreen (0x80) or a full invalidation (0x200) is
        // pending. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x288L) != 0) {
                isFullScreenT = ViewDataBinding.safeUnbox(isFullScreen);

                // Bits 0x1000 and 0x2000 only record the branch taken, and nothing later reads
                // them.
                if((dirtyFlags & 0x280L) != 0) {
                    if(isFullScreenT) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // This test always passes inside the enclosing block, so full screen on sets
                // 0x8000, and that bit is what enables the isClickShow read below.
                if((dirtyFlags & 0x288L) != 0) {
                    if(isFullScreenT) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // title bar views are hidden in full screen
                if ((dirtyFlags & 0x280L) != 0 && isFullScreenT) {
                    // With only isClickShow pending (0x8), the 0x280 test fails and this stays
                    // VISIBLE, but the title views are not written in that pass.
                    tvTitleAndroidVisibilityVISIBLEVIEWGONE = android.view.View.GONE;
                }
                else {
                    tvTitleAndroidVisibilityVISIBLEVIEWGONE = android.view.View.VISIBLE;
                }
        }
        else {
            // These defaults are never applied, because the writes below use the same masks.
            isFullScreenT = false;
            tvTitleAndroidVisibilityVISIBLEVIEWGONE = android.view.View.VISIBLE;
        }

        int isShowCalendarVisibleVfalse8;
        // Example: after invalidateAll with isShowCalendar still null, the flags hold 0x200,
        // safeUnbox gives false, and the calendar root becomes GONE.
        if ((dirtyFlags & 0x300L) != 0) {
                boolean isShowCalendarT = ViewDataBinding.safeUnbox(isShowCalendar);
                if(isShowCalendarT) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                isShowCalendarVisibleVfalse8 = ((isShowCalendarT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            isShowCalendarVisibleVfalse8 = android.view.View.VISIBLE;
        }

        int isClickShowVisibility;
        // Read only when 0x8000 was set, which means the 0x288 block ran with full screen on. In
        // every other case the VISIBLE default goes unused.
        if ((dirtyFlags & 0x8000L) != 0) {
                boolean isClickShowT = ViewDataBinding.safeUnbox(isClickShow);
                if(isClickShowT) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                isClickShowVisibility = ((isClickShowT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            isClickShowVisibility = android.view.View.VISIBLE;
        }

        // the full screen back button only shows in full screen while controls are shown
        if ((dirtyFlags & 0x288L) != 0) {
            // Example: full screen is true and setIsClickShow(false) sets 0x8. The pass sets
            // 0x8000, reads false and gets GONE, so only ivFullback is hidden.
            if (isFullScreenT) {
                ivFullbackVisibility = isClickShowVisibility;
            }
        }
        else {
            // This VISIBLE is never applied, because the write below is gated by the same 0x288
            // mask.
            ivFullbackVisibility = android.view.View.VISIBLE;
        }

        // Each write is gated by the mask of the variables it depends on, so a setter only touches
        // its own views.
        if ((dirtyFlags & 0x300L) != 0) {
            this.calendar.getRoot().setVisibility(isShowCalendarVisibleVfalse8);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.ivBack.setVisibility(tvTitleAndroidVisibilityVISIBLEVIEWGONE);
            this.llAllDate.setVisibility(tvTitleAndroidVisibilityVISIBLEVIEWGONE);
            this.tvTitle.setVisibility(tvTitleAndroidVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.ivFullback.setVisibility(ivFullbackVisibility);
        }
        // Runs the include's own pending bindings after this layout's visibilities are set.
        executeBindingsOn(calendar);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x200.
     * Every read and write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
