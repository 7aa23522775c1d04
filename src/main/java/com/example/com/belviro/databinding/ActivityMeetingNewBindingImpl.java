/*
 * Pushes the nine bindable values of the meeting screen into its views through a dirty-bit scheme.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and asks the
 * base class to schedule a rebind; executeBindings later takes and clears all bits at once,
 * recomputes only the groups whose bit is set, and then applies visibility or text to the views of
 * those groups. Bit 0x200 is set by invalidateAll and included in every group mask, so the pass
 * that follows construction refreshes every bound view. setView and setRequstError only store
 * their value and never set a bit, so changing them alone updates no view. No observable fields
 * are registered, which is why onFieldChange always returns false.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityMeetingNewBindingImpl extends ActivityMeetingNewBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps view ids to slots 15 to 36 of the bindings array; the constructor
        // reads those slots for views that are reached only by id, while slots 0 to 14 hold the
        // views whose tags it clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hide, 15);
        sViewsWithIds.put(R.id.iv_introduction, 16);
        sViewsWithIds.put(R.id.iv_number, 17);
        sViewsWithIds.put(R.id.iv_sign_out, 18);
        sViewsWithIds.put(R.id.iv_line_top, 19);
        sViewsWithIds.put(R.id.iv_line_bottom, 20);
        sViewsWithIds.put(R.id.iv_volume, 21);
        sViewsWithIds.put(R.id.iv_chat, 22);
        sViewsWithIds.put(R.id.iv_video, 23);
        sViewsWithIds.put(R.id.iv_surface_left, 24);
        sViewsWithIds.put(R.id.iv_surface_right, 25);
        sViewsWithIds.put(R.id.ivLeftTitle, 26);
        sViewsWithIds.put(R.id.ivRightTitle, 27);
        sViewsWithIds.put(R.id.iv_number_h, 28);
        sViewsWithIds.put(R.id.iv_apply, 29);
        sViewsWithIds.put(R.id.iv_icon, 30);
        sViewsWithIds.put(R.id.ivAvi, 31);
        sViewsWithIds.put(R.id.iv_guest, 32);
        sViewsWithIds.put(R.id.iv_tip, 33);
        sViewsWithIds.put(R.id.mSeekBarNum, 34);
        sViewsWithIds.put(R.id.verticalSeekBar, 35);
        sViewsWithIds.put(R.id.meetingTime, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * mboundView12 and mboundView14 get no public field but are kept privately because
     * executeBindings changes their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;

    public ActivityMeetingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 37 slots, so indexes 0 to 36 are valid; the highest index
        // read below is 36, for meetingTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each slot is cast to
        // the type of the matching parent constructor parameter, so the slot order here must line
        // up with that parameter list: for example, bindings[29] becomes ivApply and bindings[0]
        // becomes playLayout, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (com.belviro.android.hmt.meeting.AVLoadingIndicatorView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.Chronometer) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.android.hmt.meeting.utils.VerticalSeekBar) bindings[35]
            );
        // The views in slots 0 to 14 have their tags cleared once they are located, leaving the
        // tags free for other uses.
        this.ivBack.setTag(null);
        this.ivCancelConnect.setTag(null);
        this.ivConnectTip.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivGuestNick.setTag(null);
        this.ivHomeTip.setTag(null);
        this.ivLeftTitleHor.setTag(null);
        this.ivName.setTag(null);
        this.ivNameH.setTag(null);
        this.ivPeople.setTag(null);
        this.ivShare.setTag(null);
        this.ivTitleLayout.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.playLayout.setTag(null);
        // setRootTag must come before invalidateAll; invalidateAll then marks everything dirty so
        // the first pass sets every bound view even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone forces every group, because each mask tested in
        // executeBindings contains 0x200. It also replaces the field's all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; it reads under the same lock the setters and executeBindings
        // use, so it sees their latest bit changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an id to its typed setter. An unknown id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException from the cast. Example:
        // setVariable(328, bean) runs setMeetingDetailBean, which sets bit 0x2, and the method
        // returns true.
        boolean variableSet = true;
        if (265 == variableId) {
            setIsShowTipMe((Boolean) variable);
        }
        else if (328 == variableId) {
            setMeetingDetailBean((com.belviro.android.hmt.meeting.bean.MeetingDetailBean) variable);
        }
        else if (266 == variableId) {
            setIsShowTips((Boolean) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (264 == variableId) {
            setIsShowTip((Boolean) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (313 == variableId) {
            setMSeekBar((Boolean) variable);
        }
        else if (246 == variableId) {
            setIsScreen((Boolean) variable);
        }
        else if (251 == variableId) {
            setIsShoHomeTip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowTipMe(@Nullable Boolean IsShowTipMe) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new value. The id given to notifyPropertyChanged is the same one setVariable routes
        // to this setter. Bit 0x1 selects only the ivCancelConnect visibility group.
        this.mIsShowTipMe = IsShowTipMe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setMeetingDetailBean(@Nullable com.belviro.android.hmt.meeting.bean.MeetingDetailBean MeetingDetailBean) {
        // Bit 0x2 selects the conference-title group, which sets the text of both ivName and
        // ivNameH.
        this.mMeetingDetailBean = MeetingDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    @Override
    public void setIsShowTips(@Nullable Boolean IsShowTips) {
        this.mIsShowTips = IsShowTips;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads mView.
        this.mView = View;
    }
    @Override
    public void setIsShowTip(@Nullable Boolean IsShowTip) {
        // Bit 0x10 selects the ivConnectTip visibility group.
        this.mIsShowTip = IsShowTip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        // Only stores the value; executeBindings never reads mRequstError, so this call leaves
        // every view unchanged.
        this.mRequstError = RequstError;
    }
    @Override
    public void setMSeekBar(@Nullable Boolean MSeekBar) {
        // Bit 0x40 selects the mboundView14 visibility group.
        this.mMSeekBar = MSeekBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Override
    public void setIsScreen(@Nullable Boolean IsScreen) {
        // Bit 0x80 drives seven views at once, split into two groups that always show opposite
        // states.
        this.mIsScreen = IsScreen;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setIsShoHomeTip(@Nullable Boolean IsShoHomeTip) {
        // Bit 0x100 selects the ivHomeTip visibility group.
        this.mIsShoHomeTip = IsShoHomeTip;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock in one step. A setter that runs during
        // this pass sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every group in this pass works from the same
        // snapshot.
        java.lang.Boolean isShowTipMe = mIsShowTipMe;
        com.belviro.android.hmt.meeting.bean.MeetingDetailBean meetingDetailBean = mMeetingDetailBean;
        java.lang.Boolean isShowTips = mIsShowTips;
        java.lang.Boolean isShowTip = mIsShowTip;
        java.lang.Boolean mSeekBar = mMSeekBar;
        java.lang.Boolean isScreen = mIsScreen;
        java.lang.Boolean isShoHomeTip = mIsShoHomeTip;

        // The defaults matter: a null Boolean is never unboxed, so it counts as false and maps to
        // View.GONE. The int defaults of 0 equal View.VISIBLE, so they are only applied inside the
        // same mask test that computes them.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowTipMe = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowTips = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowTip = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMSeekBar = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsScreen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShoHomeTip = false;
        java.lang.String meetingDetailBeanConferenceTitle = null;
        int isShowTipMeViewVISIBLEViewGONE = 0;
        int isShowTipsViewVISIBLEViewGONE = 0;
        int isShowTipViewVISIBLEViewGONE = 0;
        int mSeekBarViewVISIBLEViewGONE = 0;
        int isScreenViewVISIBLEViewGONE = 0;
        int isScreenViewGONEViewVISIBLE = 0;
        int isShoHomeTipViewVISIBLEViewGONE = 0;

        // Recomputes when this value's own bit or the invalidate-all bit is set. Example: after
        // setIsShowTipMe(true) alone, the flags are 0x1; 0x1 & 0x201 is nonzero, so the result is
        // VISIBLE, while 0x1 & 0x202 is 0 and the title group is skipped.
        if ((dirtyFlags & 0x201L) != 0) {



                if (isShowTipMe != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTipMe)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowTipMe = androidx.databinding.ViewDataBinding.safeUnbox(isShowTipMe);
                }
            // These extra bits go only into the local copy, which is discarded when the method
            // returns; mDirtyFlags is not changed.
            if((dirtyFlags & 0x201L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowTipMe) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTipMe) ? View.VISIBLE : View.GONE
                isShowTipMeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowTipMe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x202L) != 0) {



                // A null bean leaves the title null, and that null is then passed to setText for
                // both name views.
                if (meetingDetailBean != null) {
                    // read meetingDetailBean.getConferenceTitle()
                    meetingDetailBeanConferenceTitle = meetingDetailBean.getConferenceTitle();
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {



                if (isShowTips != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTips)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowTips = androidx.databinding.ViewDataBinding.safeUnbox(isShowTips);
                }
            if((dirtyFlags & 0x204L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowTips) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTips) ? View.VISIBLE : View.GONE
                isShowTipsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x210L) != 0) {



                if (isShowTip != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTip)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowTip = androidx.databinding.ViewDataBinding.safeUnbox(isShowTip);
                }
            if((dirtyFlags & 0x210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowTip) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTip) ? View.VISIBLE : View.GONE
                isShowTipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x240L) != 0) {



                if (mSeekBar != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mSeekBar)
                    androidxDatabindingViewDataBindingSafeUnboxMSeekBar = androidx.databinding.ViewDataBinding.safeUnbox(mSeekBar);
                }
            if((dirtyFlags & 0x240L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMSeekBar) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mSeekBar) ? View.VISIBLE : View.GONE
                mSeekBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMSeekBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {



                // One unboxed value produces two opposite results: VISIBLE/GONE for the landscape
                // group and GONE/VISIBLE for the portrait group.
                if (isScreen != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isScreen)
                    androidxDatabindingViewDataBindingSafeUnboxIsScreen = androidx.databinding.ViewDataBinding.safeUnbox(isScreen);
                }
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsScreen) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isScreen) ? View.VISIBLE : View.GONE
                isScreenViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isScreen) ? View.GONE : View.VISIBLE
            isScreenViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x300L) != 0) {



                if (isShoHomeTip != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShoHomeTip)
                    androidxDatabindingViewDataBindingSafeUnboxIsShoHomeTip = androidx.databinding.ViewDataBinding.safeUnbox(isShoHomeTip);
                }
            if((dirtyFlags & 0x300L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShoHomeTip) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShoHomeTip) ? View.VISIBLE : View.GONE
                isShoHomeTipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShoHomeTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // Example: with isScreen true, ivBack, ivLeftTitleHor and mboundView12 become VISIBLE
            // while ivFullScreen, ivPeople, ivShare and ivTitleLayout become GONE; false swaps
            // every one.
            this.ivBack.setVisibility(isScreenViewVISIBLEViewGONE);
            this.ivFullScreen.setVisibility(isScreenViewGONEViewVISIBLE);
            this.ivLeftTitleHor.setVisibility(isScreenViewVISIBLEViewGONE);
            this.ivPeople.setVisibility(isScreenViewGONEViewVISIBLE);
            this.ivShare.setVisibility(isScreenViewGONEViewVISIBLE);
            this.ivTitleLayout.setVisibility(isScreenViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(isScreenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Applied under the same 0x201 mask that computed the value, so a stale default of 0
            // is never written.
            this.ivCancelConnect.setVisibility(isShowTipMeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.ivConnectTip.setVisibility(isShowTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.ivGuestNick.setVisibility(isShowTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivHomeTip.setVisibility(isShoHomeTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with what the view already
            // shows before setting it, so an unchanged title does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, meetingDetailBeanConferenceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivNameH, meetingDetailBeanConferenceTitle);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // mboundView14 follows MSeekBar; for example, setMSeekBar(null) sets bit 0x40, unboxes
            // nothing and hides the view with GONE.
            this.mboundView14.setVisibility(mSeekBarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
