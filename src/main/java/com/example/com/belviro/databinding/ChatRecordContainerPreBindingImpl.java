/*
 * Binds five values (record time, playing state, status and two focus flags) to the views of its
 * layout, giving each value its own bit in mDirtyFlags. A setter, or setVariable by numeric id,
 * stores a value, raises that value's bit and asks for a rebind. executeBindings later takes and
 * clears the bits and calls only the DBChatRecordAdapter methods whose inputs changed. The
 * constructor finds the views once through mapBindings and hands them to the parent class. Bit
 * 0x20, set by invalidateAll, makes every adapter call run, and the constructor sets it so the
 * first pass draws everything.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatRecordContainerPreBindingImpl extends ChatRecordContainerPreBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivPressing is looked up by resource id, into slot 18 of the array mapBindings
        // fills. It is also the only named view whose tag the constructor leaves alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.ivPressing, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ChatRecordContainerPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 19 must be one more than the highest slot used, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatRecordContainerPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belviro.android.hmt.view.FluctuateView) bindings[2]
            , (com.belviro.android.hmt.view.FluctuateView) bindings[11]
            , (com.belviro.android.hmt.view.FluctuateView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (com.belviro.android.hmt.view.ChatRecordButton) bindings[6]
            , (com.belviro.android.hmt.view.ChatRecordButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Tags on the mapped views are cleared once lookup is done, so the views keep no leftover
        // binding tags.
        this.animLeft.setTag(null);
        this.animPlay.setTag(null);
        this.animRight.setTag(null);
        this.clCovertResult.setTag(null);
        this.clStatusPre.setTag(null);
        this.ivPlay.setTag(null);
        this.ivToCancel.setTag(null);
        this.ivToChars.setTag(null);
        this.llPlayAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConvertHint.setTag(null);
        this.tvCovertFail.setTag(null);
        this.tvCovertResult.setTag(null);
        this.tvPlayLength.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvSendText.setTag(null);
        this.tvSendVoice.setTag(null);
        // Links the root view to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every view field is set, so the first pass has all of its targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x20, so any
                // earlier bits are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the 0x20 that the constructor sets, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter, and a value of the wrong type throws ClassCastException.
        // An unknown id changes nothing and returns false.
        if (311 == variableId) {
            setMRecordTime((java.lang.Long) variable);
        }
        else if (304 == variableId) {
            setMIsPlaying((java.lang.Boolean) variable);
        }
        else if (301 == variableId) {
            setMIs2CancelFocus((java.lang.Boolean) variable);
        }
        else if (315 == variableId) {
            setMStatus((java.lang.Integer) variable);
        }
        else if (302 == variableId) {
            setMIs2CharsFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRecordTime(@Nullable java.lang.Long MRecordTime) {
        // Every setter follows one pattern: store the value, OR in its bit under the lock (0x1
        // here, then 0x2, 0x4, 0x8 and 0x10 for the others), notify with the id that setVariable
        // matches, then request a rebind. Several setter calls made before a pass are handled
        // together in one executeBindings run, with several bits set.
        this.mMRecordTime = MRecordTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setMIsPlaying(@Nullable java.lang.Boolean MIsPlaying) {
        this.mMIsPlaying = MIsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }
    @Override
    public void setMIs2CancelFocus(@Nullable java.lang.Boolean MIs2CancelFocus) {
        this.mMIs2CancelFocus = MIs2CancelFocus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setMStatus(@Nullable java.lang.Integer MStatus) {
        this.mMStatus = MStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setMIs2CharsFocus(@Nullable java.lang.Boolean MIs2CharsFocus) {
        this.mMIs2CharsFocus = MIs2CharsFocus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no observable fields are watched and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A setter that runs during the pass raises
        // a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long mMRecordTime = this.mMRecordTime;
        java.lang.Boolean mMIsPlaying = this.mMIsPlaying;
        java.lang.Boolean mMIs2CancelFocus = this.mMIs2CancelFocus;
        java.lang.Integer mMStatus = this.mMStatus;
        java.lang.Boolean mMIs2CharsFocus = this.mMIs2CharsFocus;
        boolean mMIsPlayingMIsPlaying = false;

        // Mask 0x2b covers invalidate, status, playing and time, the union of both updatePlayUI
        // masks, so the unboxed flag is ready whenever it is used. A null Boolean leaves it false.
        if ((dirtyFlags & 0x2bL) != 0) {



                if (mMIsPlaying != null) {
                    // read mMIsPlaying
                    mMIsPlayingMIsPlaying = mMIsPlaying;
                }
        }
        // Mask 0x28 is status or invalidate. Every mask below also holds 0x8, so setMStatus(2)
        // reruns every adapter call in this method.
        if ((dirtyFlags & 0x28L) != 0) {

            com.belviro.android.hmt.view.DBChatRecordAdapter.udpateRecordAnim(this.animLeft, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.udpateRecordAnim(this.animRight, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.updateRoot(this.clCovertResult, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.updateRoot(this.clStatusPre, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.update2Chars(this.llPlayAudio, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.update2Chars(this.tvCancel, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.update2Chars(this.tvConvertHint, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.update2Chars(this.tvCovertFail, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.update2Chars(this.tvCovertResult, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.update2Chars(this.tvSendText, mMStatus);
            com.belviro.android.hmt.view.DBChatRecordAdapter.update2Chars(this.tvSendVoice, mMStatus);
        }
        // Mask 0x2a is status or playing. Record time is left out because these two views get null
        // in the time slot.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.belviro.android.hmt.view.DBChatRecordAdapter.updatePlayUI(this.animPlay, mMStatus, mMIsPlayingMIsPlaying, (java.lang.Long) (java.lang.Long)null);
            com.belviro.android.hmt.view.DBChatRecordAdapter.updatePlayUI(this.ivPlay, mMStatus, mMIsPlayingMIsPlaying, (java.lang.Long) (java.lang.Long)null);
        }
        // Mask 0x2c is status or cancel focus. ivToCancel gets null in the chars-focus slot, so
        // bit 0x10 is left out.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.belviro.android.hmt.view.DBChatRecordAdapter.updateChatRecordButton(this.ivToCancel, mMStatus, (java.lang.Boolean) null, mMIs2CancelFocus);
        }
        // Mask 0x38 is status or chars focus. The cancel-focus slot is null here, so bit 0x4 is
        // left out.
        if ((dirtyFlags & 0x38L) != 0) {

            com.belviro.android.hmt.view.DBChatRecordAdapter.updateChatRecordButton(this.ivToChars, mMStatus, mMIs2CharsFocus, (java.lang.Boolean) null);
        }
        // Only tvPlayLength gets the record time among the play views. For example,
        // setMRecordTime(5000L) raises 0x1, which meets only 0x2b and 0x29, so only this call and
        // the tvRecordTime call run.
        if ((dirtyFlags & 0x2bL) != 0) {

            com.belviro.android.hmt.view.DBChatRecordAdapter.updatePlayUI(this.tvPlayLength, mMStatus, mMIsPlayingMIsPlaying, mMRecordTime);
        }
        // Mask 0x29 is status or record time. Playing and the two focus flags do not affect this
        // view.
        if ((dirtyFlags & 0x29L) != 0) {

            com.belviro.android.hmt.view.DBChatRecordAdapter.udpateRecordTime(this.tvRecordTime, mMStatus, mMRecordTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
