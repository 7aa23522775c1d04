/*
 * Binds the meeting screen's four state values to its views: tab colours and underline visibility,
 * full-screen visibility, clickability, and the meeting title and head-count text. Each setter
 * stores its value, ORs one bit into mDirtyFlags, reports the change and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * groups whose bit is set. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass writes every bound view. setVariable lets generic code reach
 * the same setters by numeric variable id.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean;

public class ActivityMeetingBindingImpl extends ActivityMeetingBinding  {

    /**
     * Null because no layout is included here, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression; slots 0 to 11 are left for the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.TabConstraintLayout, 13);
        sViewsWithIds.put(R.id.topTitleLayout, 14);
        sViewsWithIds.put(R.id.meetingTime, 15);
        sViewsWithIds.put(R.id.meetingIntroduction, 16);
        sViewsWithIds.put(R.id.ivFragment, 17);
        sViewsWithIds.put(R.id.sendMeetingMsg, 18);
        sViewsWithIds.put(R.id.iv_video, 19);
        sViewsWithIds.put(R.id.iv_surface, 20);
        sViewsWithIds.put(R.id.iv_surface_right, 21);
        sViewsWithIds.put(R.id.iv_operation, 22);
        sViewsWithIds.put(R.id.ivNull, 23);
        sViewsWithIds.put(2131364869, 24);
        sViewsWithIds.put(R.id.iv_fullscreen, 25);
        sViewsWithIds.put(R.id.ivStaus, 26);
        sViewsWithIds.put(R.id.iv_confirm, 27);
    }

    public ActivityMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each view index used below, 0 through
        // 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one slot from the array, and the argument order must match the
        // superclass constructor. A wrong index throws ClassCastException or hands the wrong view
        // to a field. The 0 is the local field count, which matches onFieldChange tracking
        // nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.Chronometer) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the twelve views taken from slots 0 to 11, so the marker tags used to
        // find them do not remain on those views.
        this.cardView2.setTag(null);
        this.ivShare.setTag(null);
        this.ivTime.setTag(null);
        this.ivTitle.setTag(null);
        this.meetingPeople.setTag(null);
        this.meetingSendMsg.setTag(null);
        this.playBodyTitle.setTag(null);
        this.playLayout.setTag(null);
        this.tabDiscuss.setTag(null);
        this.tabDiscussView.setTag(null);
        this.tabMember.setTag(null);
        this.tabMemberView.setTag(null);
        // Stores this binding on the root so that the static bind and DataBindingUtil lookups
        // return it for that view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every bound view instead
        // of skipping them for lack of dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x10 falls inside every mask
                // that executeBindings tests (0x11, 0x12, 0x14, 0x18), so all four view groups are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state alone, while a known id given a value of the wrong type
        // throws ClassCastException at the cast.
        if (501 == variableId) {
            setTabClick((Boolean) variable);
        }
        else if (328 == variableId) {
            setMeetingDetailBean((MeetingDetailBean) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (246 == variableId) {
            setIsScreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabClick(@Nullable Boolean TabClick) {
        // The field is written outside the lock; only the dirty bit is guarded, so a concurrent
        // executeBindings cannot clear it unseen.
        this.mTabClick = TabClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, and dirty bits from several
        // setter calls accumulate until executeBindings runs.
        notifyPropertyChanged(501);
        super.requestRebind();
    }
    @Override
    public void setMeetingDetailBean(@Nullable MeetingDetailBean MeetingDetailBean) {
        this.mMeetingDetailBean = MeetingDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setIsScreen(@Nullable Boolean IsScreen) {
        // Same pattern as setTabClick, but bit 0x8 gates only the full-screen visibility group.
        this.mIsScreen = IsScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so a setter that runs after this
        // point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass sees one
        // consistent value.
        java.lang.Boolean tabClick = mTabClick;
        com.belviro.android.hmt.meeting.bean.MeetingDetailBean meetingDetailBean = mMeetingDetailBean;
        java.lang.Boolean requstError = mRequstError;
        java.lang.Boolean isScreen = mIsScreen;
        java.lang.String meetingDetailBeanConferenceTitle = null;
        java.lang.String meetingDetailBeanRealPersonNumber = null;
        int ivTimeAndroidVisibility = 0;
        int ivTitleAndroidVisibility = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxRequstError = false;
        int cardView2AndroidVisibility = 0;
        int tabDiscussAndroidColor = 0;
        int tabDiscussViewAndroidVisibility = 0;
        int tabMemberViewAndroidVisibility = 0;
        int tabMemberAndroidColor = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxTabClick = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxTabClickTabClick = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsScreen = false;
        int androidXDatabindingViewDataBindingSafeUnboxIsScreenViewVISIBLEViewGONE = 0;

        // Tab group. When tabClick is true (for example after setTabClick(true), flags 0x1),
        // tabDiscuss gets colour R.color.c000026a with tabDiscussView VISIBLE, and tabMember gets
        // R.color.c2A2A38 with tabMemberView GONE. False or null swaps the two, because safeUnbox
        // turns null into false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read tabClick
            androidXDatabindingViewDataBindingSafeUnboxTabClick = androidx.databinding.ViewDataBinding.safeUnbox(tabClick);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxTabClick) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        // read !tabClick
        androidXDatabindingViewDataBindingSafeUnboxTabClickTabClick = !androidXDatabindingViewDataBindingSafeUnboxTabClick;
        // read tabClick ? @color/c000026a : @color/c2A2A38
        tabDiscussAndroidColor = androidXDatabindingViewDataBindingSafeUnboxTabClick ? getColorFromResource(tabDiscuss, R.color.c000026a) : getColorFromResource(tabDiscuss, R.color.c2A2A38);
        // read tabClick ? View.VISIBLE : View.GONE
        tabDiscussViewAndroidVisibility = androidXDatabindingViewDataBindingSafeUnboxTabClick ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x11L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxTabClickTabClick) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
        // read !tabClick ? @color/c000026a : @color/c2A2A38
        tabMemberAndroidColor = androidXDatabindingViewDataBindingSafeUnboxTabClickTabClick ? getColorFromResource(tabMember, R.color.c000026a) : getColorFromResource(tabMember, R.color.c2A2A38);
        // read !tabClick ? View.VISIBLE : View.GONE
        tabMemberViewAndroidVisibility = androidXDatabindingViewDataBindingSafeUnboxTabClickTabClick ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Text group. If meetingDetailBean is null, both strings stay null and are still passed to
        // setText below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (meetingDetailBean != null) {
                    // read meetingDetailBean.conferenceTitle
                    meetingDetailBeanConferenceTitle = meetingDetailBean.getConferenceTitle();
                    // read meetingDetailBean.realPersonNumber
                    meetingDetailBeanRealPersonNumber = meetingDetailBean.getRealPersonNumber();
                }
        }
        // Clickability is the inverse of the error flag. Null or false gives true, so ivShare and
        // meetingSendMsg stay clickable; true makes both unclickable.
        if ((dirtyFlags & 0x14L) != 0) {
            // read !requstError
            androidXDatabindingViewDataBindingSafeUnboxRequstError = !androidx.databinding.ViewDataBinding.safeUnbox(requstError);
        }
        // Full-screen group. When isScreen is true, cardView2 is hidden and ivTime and ivTitle are
        // shown; false or null does the opposite. ivTime and ivTitle always share one visibility
        // value.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isScreen
            androidXDatabindingViewDataBindingSafeUnboxIsScreen = androidx.databinding.ViewDataBinding.safeUnbox(isScreen);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsScreen) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
        // read isScreen ? View.GONE : View.VISIBLE
        cardView2AndroidVisibility = androidXDatabindingViewDataBindingSafeUnboxIsScreen ? android.view.View.GONE : android.view.View.VISIBLE;
        // read isScreen ? View.VISIBLE : View.GONE
        androidXDatabindingViewDataBindingSafeUnboxIsScreenViewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxIsScreen ? android.view.View.VISIBLE : android.view.View.GONE;
        // read isScreen ? View.VISIBLE : View.GONE
        ivTimeAndroidVisibility = androidXDatabindingViewDataBindingSafeUnboxIsScreenViewVISIBLEViewGONE;
        // read isScreen ? View.VISIBLE : View.GONE
        ivTitleAndroidVisibility = androidXDatabindingViewDataBindingSafeUnboxIsScreenViewVISIBLEViewGONE;
        }
        // Views are written only for groups whose bit is set, so a call to setRequstError alone
        // leaves visibility, text and colours untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardView2.setVisibility(cardView2AndroidVisibility);
            this.ivTime.setVisibility(ivTimeAndroidVisibility);
            this.ivTitle.setVisibility(ivTitleAndroidVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivShare.setClickable(androidXDatabindingViewDataBindingSafeUnboxRequstError);
            this.meetingSendMsg.setClickable(androidXDatabindingViewDataBindingSafeUnboxRequstError);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // ivTitle and playBodyTitle show the same conferenceTitle, so one change to
            // meetingDetailBean updates both in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitle, meetingDetailBeanConferenceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPeople, meetingDetailBeanRealPersonNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playBodyTitle, meetingDetailBeanConferenceTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tabDiscuss.setTextColor(tabDiscussAndroidColor);
            this.tabDiscussView.setVisibility(tabDiscussViewAndroidVisibility);
            this.tabMember.setTextColor(tabMemberAndroidColor);
            this.tabMemberView.setVisibility(tabMemberViewAndroidVisibility);
        }
    }
    // dirty bits: 0x1 tabClick, 0x2 meetingDetailBean, 0x4 requstError, 0x8 isScreen, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
