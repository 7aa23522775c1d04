/*
 * Connects the views of a user-detail screen to four variables (a detail record, an edit-tag flag,
 * a dialog type and a list record) and to two included dialog layouts. Each setter stores its
 * value, sets one bit in mDirtyFlags, reports the change and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock, recomputes only the text and visibility values
 * whose bits are set, and writes them to the views and to the two included bindings. The included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAccurateUserInfoBindingImpl extends ActivityAccurateUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 38 slots, the same count passed to mapBindings; the root in slot 0 holds
        // two include tags, whose bindings land in slots 11 and 12 with the two dialog layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_edit_user_info", "dialog_edit_user_tags"},
            new int[] {11, 12},
            new int[] {R.layout.dialog_edit_user_info, R.layout.dialog_edit_user_tags});
        // Views that have an id but no bound expression are found by id and put in slots 13 to 37;
        // slots 1 to 10 are the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 13);
        sViewsWithIds.put(R.id.closeIv, 14);
        sViewsWithIds.put(R.id.personalInfo, 15);
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 16);
        sViewsWithIds.put(R.id.headLayout, 17);
        sViewsWithIds.put(R.id.imageView6, 18);
        sViewsWithIds.put(R.id.personalPortrait, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.tvPhoneTitle, 21);
        sViewsWithIds.put(R.id.belongAddress, 22);
        sViewsWithIds.put(R.id.bodyLayout, 23);
        sViewsWithIds.put(R.id.activityTitle, 24);
        sViewsWithIds.put(R.id.dataSourceTitle, 25);
        sViewsWithIds.put(R.id.joinTimeTitle, 26);
        sViewsWithIds.put(R.id.otherLayout, 27);
        sViewsWithIds.put(R.id.otherTitle, 28);
        sViewsWithIds.put(R.id.tvUserNameKey, 29);
        sViewsWithIds.put(R.id.lineUsername, 30);
        sViewsWithIds.put(R.id.tvTagKey, 31);
        sViewsWithIds.put(R.id.flTag, 32);
        sViewsWithIds.put(R.id.lineTag, 33);
        sViewsWithIds.put(R.id.tvMallKey, 34);
        sViewsWithIds.put(R.id.lineMall, 35);
        sViewsWithIds.put(R.id.tvRemarkKey, 36);
        sViewsWithIds.put(R.id.ivRemarkMore, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccurateUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 38-entry array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAccurateUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes that onFieldChange handles
        // as ids 0 and 1; each cast must match the view type in that slot, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.example.com.belviro.databinding.DialogEditUserTagsBinding) bindings[12]
            , (com.example.com.belviro.databinding.DialogEditUserInfoBinding) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            );
        // These are the views in slots 1 to 10 that were found by tag; their tags are reset to
        // null once mapping is done.
        this.activityName.setTag(null);
        this.callPhone.setTag(null);
        this.copyNumber.setTag(null);
        this.dataSource.setTag(null);
        // Registering the included bindings as contained lets their changes reach onFieldChange
        // and ties their rebinds to this binding.
        setContainedBinding(this.includeEditRV);
        setContainedBinding(this.includeEditTV);
        this.ivTagMore.setTag(null);
        this.joinTime.setTag(null);
        // Slot 0 is always the root ConstraintLayout, so it needs no id entry.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTagValue.setTag(null);
        this.tvMallValue.setTag(null);
        this.tvRemarkValue.setTag(null);
        this.tvUserNameValue.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later lookup from that
        // view finds it.
        setRootTag(root);
        // Runs once in the constructor, after the field initializer has set every bit, so the
        // first pass writes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is made under this lock, so a bit set by a setter is
        // not lost between the snapshot and the reset in executeBindings.
        synchronized(this) {
                // 0x40 overlaps every mask that executeBindings tests (0x44, 0x50, 0x48 and 0x60),
                // so the next pass recomputes and writes every value.
                mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state, so they are invalidated separately or their
        // views would keep stale values.
        includeEditTV.invalidateAll();
        includeEditRV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding has bits set; the
        // own flags are checked first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEditTV.hasPendingBindings()) {
            return true;
        }
        if (includeEditRV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false and store nothing; a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (299 == variableId) {
            setMDetail((com.belviro.android.news.entity.AccurateDetailListVo) variable);
        }
        else if (131 == variableId) {
            setEditTag((java.lang.Boolean) variable);
        }
        else if (124 == variableId) {
            setDialogType((java.lang.Integer) variable);
        }
        else if (291 == variableId) {
            setMAccurateListVo((com.belviro.android.news.entity.AccurateListVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMDetail(@Nullable com.belviro.android.news.entity.AccurateDetailListVo MDetail) {
        // For example, after setMDetail alone the dirty value is 0x4; only the 0x44 mask matches
        // in executeBindings, so just the tag visibility and the three detail text fields are
        // rewritten.
        this.mMDetail = MDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable routes to this setter, so observers of this property
        // are told about the new value.
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    @Override
    public void setEditTag(@Nullable java.lang.Boolean EditTag) {
        this.mEditTag = EditTag;
        synchronized(this) {
            // Bit 0x8 is matched only by the 0x48 mask, which pushes the flag into the tags dialog
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setDialogType(@Nullable java.lang.Integer DialogType) {
        this.mDialogType = DialogType;
        synchronized(this) {
            // Bit 0x10 is matched only by the 0x50 mask, which recomputes both dialog visibilities
            // and passes the type on to the info dialog binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMAccurateListVo(@Nullable com.belviro.android.news.entity.AccurateListVo MAccurateListVo) {
        this.mMAccurateListVo = MAccurateListVo;
        synchronized(this) {
            // Bit 0x20 is matched only by the 0x60 mask, which rewrites the five list-record text
            // views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both included bindings so that their observers follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeEditTV.setLifecycleOwner(lifecycleOwner);
        includeEditRV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so nothing is marked dirty for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEditRV((com.example.com.belviro.databinding.DialogEditUserTagsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEditTV((com.example.com.belviro.databinding.DialogEditUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEditRV(com.example.com.belviro.databinding.DialogEditUserTagsBinding IncludeEditRV, int fieldId) {
        // Only field id 0 of the include marks this binding dirty and returns true; other field
        // ids are ignored.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeEditTV(com.example.com.belviro.databinding.DialogEditUserInfoBinding IncludeEditTV, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a setter that runs after this point
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every view in this pass sees the same values
        // even if a setter runs during the pass.
        com.belviro.android.news.entity.AccurateDetailListVo mMDetail = this.mMDetail;
        java.lang.Boolean mEditTag = this.mEditTag;
        java.lang.Integer mDialogType = this.mDialogType;
        com.belviro.android.news.entity.AccurateListVo mMAccurateListVo = this.mMAccurateListVo;
        java.lang.String mMDetailUserLabel = null;
        java.lang.String mMDetailNickName = null;
        java.lang.String mMDetailRemark = null;
        java.lang.String mMDetailEmail = null;
        boolean mMDetailShowTagRvMMDetailUserLabel = false;
        int mMetailTagVisibility = 0;
        boolean mMDetailShowEditTextMDialogType = false;
        boolean mMDetailShowEditTagMDialogType = false;
        int includeEditRVVisibility = 0;
        int includeEditTVVisibility = 0;
        java.lang.String mMAccurateListVoUserName = null;
        java.lang.String mMAccurateListVoPhone = null;
        java.lang.String mMAccurateListVoJoinTypeString = null;
        java.lang.String mMAccurateListVoJoinTime = null;
        java.lang.String mMAccurateListVoTopic = null;

        // 0x44 matches a new detail (0x4) or a full invalidate (0x40).
        if ((dirtyFlags & 0x44L) != 0) {
                // With a null detail, all four strings stay null and showTagRv is still called
                // with null, so its result alone decides the tag visibility.
                if (mMDetail != null) {
                    // read mMDetail.nickName
                    mMDetailNickName = mMDetail.getNickName();
                    // read mMDetail.remark
                    mMDetailRemark = mMDetail.getRemark();
                    // read mMDetail.email
                    mMDetailEmail = mMDetail.getEmail();
                    // read mMDetail.userLabel
                    mMDetailUserLabel = mMDetail.getUserLabel();
                }

                // read AccurateDetailListVo.showTagRv(mMDetail.userLabel)
                mMDetailShowTagRvMMDetailUserLabel = com.belviro.android.news.entity.AccurateDetailListVo.showTagRv(mMDetailUserLabel);
            if((dirtyFlags & 0x44L) != 0) {
                if(mMDetailShowTagRvMMDetailUserLabel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The same value is later applied to both ivTagMore and rvTagValue, so the two always
            // show or hide together.
            if (mMDetailShowTagRvMMDetailUserLabel) {
                mMetailTagVisibility = View.VISIBLE;
            } else {
                mMetailTagVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // safeUnbox turns a null dialog type into 0, so both show checks get a primitive
                // value even before a type is set.
                int mDialogTypeUnboxed = ViewDataBinding.safeUnbox(mDialogType);

                // read AccurateDetailListVo.showEditText(mDialogType)
                mMDetailShowEditTextMDialogType = com.belviro.android.news.entity.AccurateDetailListVo.showEditText(mDialogTypeUnboxed);
                // read AccurateDetailListVo.showEditTag(mDialogType)
                mMDetailShowEditTagMDialogType = com.belviro.android.news.entity.AccurateDetailListVo.showEditTag(mDialogTypeUnboxed);
            if((dirtyFlags & 0x50L) != 0) {
                if(mMDetailShowEditTextMDialogType) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(mMDetailShowEditTagMDialogType) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Each include's visibility depends on its own check, so both dialogs, one of
                // them, or neither can be shown for a given type.
                includeEditRVVisibility = mMDetailShowEditTagMDialogType ? View.VISIBLE : View.GONE;
                includeEditTVVisibility = mMDetailShowEditTextMDialogType ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null list record leaves all five strings null, and those nulls are then
                // written to the text views.
                if (mMAccurateListVo != null) {
                    // read mMAccurateListVo.joinTypeString
                    mMAccurateListVoJoinTypeString = mMAccurateListVo.getJoinTypeString();
                    // read mMAccurateListVo.userName
                    mMAccurateListVoUserName = mMAccurateListVo.getUserName();
                    // read mMAccurateListVo.phone
                    mMAccurateListVoPhone = mMAccurateListVo.getPhone();
                    // read mMAccurateListVo.joinDate
                    mMAccurateListVoJoinTime = mMAccurateListVo.getJoinDate();
                    // read mMAccurateListVo.topic
                    mMAccurateListVoTopic = mMAccurateListVo.getTopic();
                }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The five list-record views are rewritten only when that record or everything was
            // invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, mMAccurateListVoTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callPhone, mMAccurateListVoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyNumber, mMAccurateListVoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataSource, mMAccurateListVoJoinTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinTime, mMAccurateListVoJoinTime);
        }
        // For example, setDialogType(2) alone gives a dirty value of 0x10; 0x10 & 0x50 is nonzero
        // while the other three masks give 0, so only the two include roots and the info dialog's
        // type are updated.
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeEditRV.getRoot().setVisibility(includeEditRVVisibility);
            this.includeEditTV.getRoot().setVisibility(includeEditTVVisibility);
            // The boxed value is passed on, so the info dialog receives null rather than 0 when no
            // type has been set.
            includeEditTV.setDialogType(mDialogType);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 matches a new edit flag or a full invalidate.
            includeEditRV.setEditTag(mEditTag);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.ivTagMore.setVisibility(mMetailTagVisibility);
            this.rvTagValue.setVisibility(mMetailTagVisibility);
            // The detail text fields go through DataBindingCustomAdapter.setTextViewDynamic rather
            // than the standard setText adapter used for the list-record fields.
            com.belviro.android.hmt.util.DataBindingCustomAdapter.setTextViewDynamic(this.tvMallValue, mMDetailEmail);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.setTextViewDynamic(this.tvRemarkValue, mMDetailRemark);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.setTextViewDynamic(this.tvUserNameValue, mMDetailNickName);
        }
        // Both includes run their own pending bindings after this binding has written to them, so
        // the dialog type and edit flag pushed above take effect in the same pass.
        executeBindingsOn(includeEditTV);
        executeBindingsOn(includeEditRV);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEditRV
        flag 1 (0x2L): includeEditTV
        flag 2 (0x4L): mDetail
        flag 3 (0x8L): editTag
        flag 4 (0x10L): dialogType
        flag 5 (0x20L): mAccurateListVo
        flag 6 (0x40L): null
        flag 7 (0x80L): AccurateDetailListVo.showEditText(dialogType) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): AccurateDetailListVo.showEditText(dialogType) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): AccurateDetailListVo.showTagRv(mDetail.userLabel) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): AccurateDetailListVo.showTagRv(mDetail.userLabel) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): AccurateDetailListVo.showEditTag(dialogType) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): AccurateDetailListVo.showEditTag(dialogType) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
