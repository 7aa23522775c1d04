/*
 * Binds the live-view camera function layout to its state. It maps the inflated views into the
 * base class fields and stores the bindable variables, and on each rebind it pushes the
 * full-screen, recording, online, show-control and talking state into those views. Each setter
 * that affects a view sets that variable's bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x100 is the "all" bit that invalidateAll sets, so the first pass after
 * construction touches every bound view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.utils.VMBindAdapter;

public class HmCCameraFuncLiveBindingImpl extends HmCCameraFuncLiveBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression. They take slots 14 to 24 of the
        // bindings array, after the slots of the tagged views, so the constructor can pass them to
        // the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTalk, 14);
        sViewsWithIds.put(R.id.llScreenShot, 15);
        sViewsWithIds.put(R.id.llRecord, 16);
        sViewsWithIds.put(R.id.llAlbum, 17);
        sViewsWithIds.put(R.id.ivMoveDetect, 18);
        sViewsWithIds.put(R.id.tvMoveDetect, 19);
        sViewsWithIds.put(R.id.ivLocalRecords, 20);
        sViewsWithIds.put(R.id.tvLocalRecords, 21);
        sViewsWithIds.put(R.id.tvControl, 22);
        sViewsWithIds.put(R.id.llOnOff, 23);
        sViewsWithIds.put(R.id.tvOnOff, 24);
    }

    public HmCCameraFuncLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 25-slot bindings array: slots 0 to 13 come from views carrying binding tags
        // and slots 14 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HmCCameraFuncLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each slot is cast to
        // the type its position in the base constructor expects, so this order must mirror that
        // constructor or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on exactly the 14 views that executeBindings later updates.
        this.ivAlbum.setTag(null);
        this.ivControl.setTag(null);
        this.ivOnOff.setTag(null);
        this.ivRecord.setTag(null);
        this.ivScreenShot.setTag(null);
        this.ivTalk.setTag(null);
        this.llControl.setTag(null);
        this.llFunc.setTag(null);
        this.llLocalRecords.setTag(null);
        this.llMoveDetect.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvRecord.setTag(null);
        this.tvScreenShot.setTag(null);
        this.tvTalk.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Every mask tested in executeBindings
                // contains 0x100, so every update block runs.
                mDirtyFlags = 0x100L;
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
        else if (BR.currentQuality == variableId) {
            setCurrentQuality((java.lang.Integer) variable);
        }
        else if (BR.supportPtz == variableId) {
            setSupportPtz((java.lang.Boolean) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((java.lang.Boolean) variable);
        }
        else if (BR.isOnline == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else if (BR.isFullScreen == variableId) {
            setIsFullScreen((java.lang.Boolean) variable);
        }
        else if (BR.isShowControl == variableId) {
            setIsShowControl((java.lang.Boolean) variable);
        }
        else if (BR.isTalking == variableId) {
            setIsTalking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectQuality(@Nullable java.lang.Boolean IsSelectQuality) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read this field.
        this.mIsSelectQuality = IsSelectQuality;
    }
    @Override
    public void setCurrentQuality(@Nullable java.lang.Integer CurrentQuality) {
        // Stored the same way as isSelectQuality, with no rebind.
        this.mCurrentQuality = CurrentQuality;
    }
    @Override
    public void setSupportPtz(@Nullable java.lang.Boolean SupportPtz) {
        // Stored the same way as isSelectQuality, with no rebind.
        this.mSupportPtz = SupportPtz;
    }
    @Override
    public void setIsRecording(@Nullable java.lang.Boolean IsRecording) {
        this.mIsRecording = IsRecording;
        synchronized(this) {
            // Bit 0x8 is isRecording. The lock keeps this read-modify-write consistent with
            // executeBindings, which takes and clears the flags under the same lock.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the isRecording property, then schedules the view update.
        notifyPropertyChanged(BR.isRecording);
        super.requestRebind();
    }
    @Override
    public void setIsOnline(@Nullable java.lang.Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            // Bit 0x10 is isOnline, and it drives only the ivOnOff update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOnline);
        super.requestRebind();
    }
    @Override
    public void setIsFullScreen(@Nullable java.lang.Boolean IsFullScreen) {
        this.mIsFullScreen = IsFullScreen;
        synchronized(this) {
            // Bit 0x20 is isFullScreen. It appears in every update mask except 0x110, so it
            // refreshes all bound views except ivOnOff.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isFullScreen);
        super.requestRebind();
    }
    @Override
    public void setIsShowControl(@Nullable java.lang.Boolean IsShowControl) {
        this.mIsShowControl = IsShowControl;
        synchronized(this) {
            // Bit 0x40 is isShowControl.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isShowControl);
        super.requestRebind();
    }
    @Override
    public void setIsTalking(@Nullable java.lang.Boolean IsTalking) {
        this.mIsTalking = IsTalking;
        synchronized(this) {
            // Bit 0x80 is isTalking.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isTalking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRecording = mIsRecording;
        java.lang.Boolean isOnline = mIsOnline;
        java.lang.Boolean isFullScreen = mIsFullScreen;
        java.lang.Boolean isShowControl = mIsShowControl;
        java.lang.Boolean isTalking = mIsTalking;
        boolean isOnlineBoolean = false;
        int isFullScreenViewGONEViewVISIBLE = 0;
        boolean isFullScreenBoolean = false;
        boolean isShowControlBoolean = false;

        // 0x110 means isOnline changed or a full rebind is due. safeUnbox turns a null value into
        // false.
        if ((dirtyFlags & 0x110L) != 0) {
            // read isOnline
            isOnlineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOnline);
        }
        // 0x1e8 covers every input whose views also need isFullScreen (recording, full screen,
        // show-control, talking) plus the all bit. For example, after only setIsTalking the flags
        // are 0x80, and 0x80 & 0x1e8 is non-zero, so the full-screen value is read for the ivTalk
        // call.
        if ((dirtyFlags & 0x1e8L) != 0) {
            // read isFullScreen
            isFullScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFullScreen);
            if((dirtyFlags & 0x120L) != 0) {
                if(isFullScreenBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null isFullScreen unboxes to false, which gives VISIBLE, so the small-screen
            // layout is the default.
            if((dirtyFlags & 0x120L) != 0) {
                    // val isFullScreen?View.GONE:View.VISIBLE
                isFullScreenViewGONEViewVISIBLE = ((isFullScreenBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // read isShowControl
            isShowControlBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowControl);
        }

        // In full screen the adapter resizes the icons and the function bar, and the labels,
        // control row, local-records entry and motion-detect entry are set to GONE.
        if ((dirtyFlags & 0x120L) != 0) {
            VMBindAdapter.setFullOrSmallScreen(this.ivAlbum, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            VMBindAdapter.setFullOrSmallScreen(this.ivScreenShot, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            this.llControl.setVisibility(isFullScreenViewGONEViewVISIBLE);
            VMBindAdapter.setFullOrSmallScreen(this.llFunc, (java.lang.Boolean) null, (java.lang.Boolean) null, isFullScreenBoolean);
            this.llLocalRecords.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.llMoveDetect.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvAlbum.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvRecord.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvScreenShot.setVisibility(isFullScreenViewGONEViewVISIBLE);
            this.tvTalk.setVisibility(isFullScreenViewGONEViewVISIBLE);
        }
        // The highlight depends on both show-control and full screen, so either bit (0x40 or 0x20)
        // triggers it.
        if ((dirtyFlags & 0x160L) != 0) {
            VMBindAdapter.setControlHighlight(this.ivControl, isShowControlBoolean, isFullScreenBoolean);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            VMBindAdapter.setOnOffState(this.ivOnOff, isOnlineBoolean);
        }
        // ivRecord receives the boxed isRecording, so a null value reaches the adapter as null
        // rather than false.
        if ((dirtyFlags & 0x128L) != 0) {
            VMBindAdapter.setFullOrSmallScreen(this.ivRecord, (java.lang.Boolean) null, isRecording, isFullScreenBoolean);
        }
        // 0x1a0 is talking, full screen or all. isTalking is passed boxed, like isRecording above.
        if ((dirtyFlags & 0x1a0L) != 0) {
            VMBindAdapter.setFullOrSmallScreen(this.ivTalk, isTalking, (java.lang.Boolean) null, isFullScreenBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
