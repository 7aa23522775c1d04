/*
 * Implements the popup binding by recording changed variables as bits in mDirtyFlags and applying
 * only the affected view updates in executeBindings. Each observed setter stores its value, sets
 * its own bit under the object lock, notifies property listeners and requests a rebind; the later
 * binding pass takes and clears the bits under the same lock and tests them against masks. The
 * bits are 0x4 supportPtz, 0x8 isRecording, 0x10 isFullScreen, 0x20 isShowControl and 0x40
 * isTalking. invalidateAll sets 0x80, which stands for every value. isSelectQuality and
 * currentQuality are stored only and change no view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCCameraFuncPopNewBindingImpl extends HmCCameraFuncPopNewBinding  {

    /**
     * null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that no binding expression writes to their slots 9 to 21 in the
     * bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTalk, 9);
        sViewsWithIds.put(R.id.tvTalk, 10);
        sViewsWithIds.put(R.id.llScreenShot, 11);
        sViewsWithIds.put(R.id.tvScreenShot, 12);
        sViewsWithIds.put(R.id.llRecord, 13);
        sViewsWithIds.put(R.id.tvRecord, 14);
        sViewsWithIds.put(R.id.llAlbum, 15);
        sViewsWithIds.put(R.id.tvAlbum, 16);
        sViewsWithIds.put(R.id.llMoveDetect, 17);
        sViewsWithIds.put(R.id.tvMoveDetect, 18);
        sViewsWithIds.put(R.id.llLocalRecords, 19);
        sViewsWithIds.put(R.id.tvLocalRecords, 20);
        sViewsWithIds.put(R.id.tvControl, 21);
    }

    /**
     * mapBindings fills an array of 22 slots once, and the private constructor casts each slot
     * into its field.
     */
    public HmCCameraFuncPopNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HmCCameraFuncPopNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, which matches
        // onFieldChange returning false. Slot indices must follow the superclass parameter order.
        // For example, ivAlbum comes from slot 4 and llAlbum from slot 15, and a wrong index
        // either fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 to 8 are exactly the nine views whose tags are cleared here, and the same nine
        // are the only views executeBindings writes to.
        this.ivAlbum.setTag(null);
        this.ivControl.setTag(null);
        this.ivLocalRecords.setTag(null);
        this.ivMoveDetect.setTag(null);
        this.ivRecord.setTag(null);
        this.ivScreenShot.setTag(null);
        this.ivTalk.setTag(null);
        this.llControl.setTag(null);
        this.llFunc.setTag(null);
        // invalidateAll runs after the fields and root tag are set. The first pass then sets every
        // view from the still-null values, which safeUnbox reads as false.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them in. Bit 0x80 is part of every mask tested in
     * executeBindings, so one pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any recorded change has not been applied yet; executeBindings resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter. An id not listed returns false and leaves all state
     * unchanged, and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelectQuality == variableId) {
            setIsSelectQuality((Boolean) variable);
        }
        else if (BR.currentQuality == variableId) {
            setCurrentQuality((Integer) variable);
        }
        else if (BR.supportPtz == variableId) {
            setSupportPtz((Boolean) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((Boolean) variable);
        }
        else if (BR.isFullScreen == variableId) {
            setIsFullScreen((Boolean) variable);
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
     * Sets no dirty bit and requests no rebind, and executeBindings never reads this field, so
     * calling this changes no view.
     */
    @Override
    public void setIsSelectQuality(@Nullable Boolean IsSelectQuality) {
        this.mIsSelectQuality = IsSelectQuality;
    }
    @Override
    public void setCurrentQuality(@Nullable Integer CurrentQuality) {
        this.mCurrentQuality = CurrentQuality;
    }
    /**
     * Pattern shared by the five observed setters: store the value, set the bit under the lock
     * shared with executeBindings, notify listeners, then request a rebind. The view changes on a
     * later pass, not during this call, and bits from several setters called before that pass are
     * applied together.
     */
    @Override
    public void setSupportPtz(@Nullable Boolean SupportPtz) {
        this.mSupportPtz = SupportPtz;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.supportPtz);
        super.requestRebind();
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
    public void setIsShowControl(@Nullable Boolean IsShowControl) {
        this.mIsShowControl = IsShowControl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowControl);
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

    /**
     * Always false, since the local field count of 0 means no observable object is registered to
     * report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a setter called while this pass runs
     * sets bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mSupportPtz = this.mSupportPtz;
        java.lang.Boolean mIsRecording = this.mIsRecording;
        java.lang.Boolean mIsFullScreen = this.mIsFullScreen;
        java.lang.Boolean mIsShowControl = this.mIsShowControl;
        java.lang.Boolean mIsTalking = this.mIsTalking;
        boolean isShowControlOk = false;
        boolean mIsFullScreenN = false;
        int llControlSupportPtzLLControlVisibleGONE = 0;
        boolean mSupportPtzN = false;

        // Runs for supportPtz or a full refresh (0x84 = 0x80 | 0x4). safeUnbox turns null into
        // false, so an unset supportPtz hides llControl with GONE.
        if ((dirtyFlags & 0x84L) != 0) {

                    // read supportPtz
                    mSupportPtzN = androidx.databinding.ViewDataBinding.safeUnbox(mSupportPtz);
                if((dirtyFlags & 0x84L) != 0) {
                    if(mSupportPtzN) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read SupportPtz ? View.VISIBLE : View.GONE
                        llControlSupportPtzLLControlVisibleGONE = ((mSupportPtzN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xf8 covers every bit whose branch needs mIsFullScreenN. For example, after only
        // setIsRecording the flags are 0x8: this read runs and 0x98 updates ivRecord, while the
        // 0x84, 0x90, 0xb0 and 0xd0 branches are skipped.
        if ((dirtyFlags & 0xf8L) != 0) {

                // read isFullScreen
                mIsFullScreenN = androidx.databinding.ViewDataBinding.safeUnbox(mIsFullScreen);
        }
        // Only setControlHighlight needs this value, so the read uses the same mask, 0xb0
        // (isShowControl, isFullScreen or all).
        if ((dirtyFlags & 0xb0L) != 0) {

                // read isShowControl
                isShowControlOk = androidx.databinding.ViewDataBinding.safeUnbox(mIsShowControl);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            this.llControl.setVisibility(llControlSupportPtzLLControlVisibleGONE);
        }
        // These five views depend on isFullScreen alone and pass null in both Boolean positions;
        // ivRecord and ivTalk put their own state in one of those positions.
        if ((dirtyFlags & 0x90L) != 0) {
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivAlbum, (java.lang.Boolean) null, (java.lang.Boolean) null, mIsFullScreenN);
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivLocalRecords, (java.lang.Boolean) null, (java.lang.Boolean) null, mIsFullScreenN);
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivMoveDetect, (java.lang.Boolean) null, (java.lang.Boolean) null, mIsFullScreenN);
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivScreenShot, (java.lang.Boolean) null, (java.lang.Boolean) null, mIsFullScreenN);
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.llFunc, (java.lang.Boolean) null, (java.lang.Boolean) null, mIsFullScreenN);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            com.belviro.collect_library.utils.VMBindAdapter.setControlHighlight(this.ivControl, isShowControlOk, mIsFullScreenN);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivRecord, (java.lang.Boolean) null, mIsRecording, mIsFullScreenN);
        }
        // mIsTalking is passed boxed and may be null. 0xd0 is isTalking, isFullScreen or a full
        // refresh.
        if ((dirtyFlags & 0xd0L) != 0) {
            com.belviro.collect_library.utils.VMBindAdapter.setFullOrSmallScreen(this.ivTalk, mIsTalking, (java.lang.Boolean) null, mIsFullScreenN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
