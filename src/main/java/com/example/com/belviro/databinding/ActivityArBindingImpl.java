/*
 * Binds an ArParam model and three flags to a report screen. Setters and the model's change
 * callbacks record what changed as bits in mDirtyFlags. requestRebind then schedules
 * executeBindings, which takes and clears those bits and updates only the views whose mask
 * overlaps them. Bits 0x1 to 0x8 stand for the four variables, 0x10 and 0x20 for two field-level
 * changes inside the ArParam, and 0x40 for a full rebind. Two-way binding runs the other way: text
 * watchers on the two edit fields call the inverse listeners, which write the typed text back into
 * the current ArParam.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.collect_library.utils.VMBindAdapter;

public class ActivityArBindingImpl extends ActivityArBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression, mapped to their slot in the bindings
        // array. Slots 0 to 4 hold the root and the four views that carry expressions, and
        // mapBindings finds those by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppCompatIvBack, 5);
        sViewsWithIds.put(R.id.mActivityTitle, 6);
        sViewsWithIds.put(R.id.mAppCompatTvInspectionResults, 7);
        sViewsWithIds.put(R.id.mPointName, 8);
        sViewsWithIds.put(R.id.mPointNameValue, 9);
        sViewsWithIds.put(R.id.mLocationName, 10);
        sViewsWithIds.put(R.id.mLocationNameValue, 11);
        sViewsWithIds.put(R.id.mLlName, 12);
        sViewsWithIds.put(R.id.mLlNameValue, 13);
        sViewsWithIds.put(R.id.mAcTvAbnormalForensics, 14);
        sViewsWithIds.put(R.id.mLl, 15);
        sViewsWithIds.put(R.id.mAcIvVideoError, 16);
        sViewsWithIds.put(R.id.mAcTvVideoError, 17);
        sViewsWithIds.put(R.id.mAcTvExceptionContent, 18);
        sViewsWithIds.put(R.id.mAcTvRemarks, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one for each index from 0 to 19 that the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the ArParam, registered in slot 0, reports
        // changes. The view arguments are positional, so each bindings index must line up with the
        // matching field of the parent class.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views end up
        // with no tag.
        this.mAbnormalRecyclerView.setTag(null);
        this.mAcEtContent.setTag(null);
        this.mAcEtRemarks.setTag(null);
        this.mAcTvSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so that a later lookup on the same view can
        // return it. invalidateAll then schedules the first full bind, which is the pass that
        // attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them, and overwrites the field's -1 start value. Every
     * mask in executeBindings includes 0x40, so the next pass refreshes every view and attaches
     * the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or change callback until the next executeBindings clears the bits.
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
     * Dispatches on the numeric variable id. Any id other than 3, 424, 274 or 57 changes nothing
     * and returns false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAbnormalReportPt((com.belviro.android.river_monitoring.param.ArParam) variable);
        }
        else if (424 == variableId) {
            // setRowCount takes an int, so a null Integer here throws NullPointerException on
            // unboxing instead of being stored.
            setRowCount((java.lang.Integer) variable);
        }
        else if (274 == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setCheckDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot 0 observer from the old ArParam to the new one, so change
     * events from the previous object stop marking this binding dirty.
     */
    @Override
    public void setAbnormalReportPt(@Nullable com.belviro.android.river_monitoring.param.ArParam AbnormalReportPt) {
        updateRegistration(0, AbnormalReportPt);
        this.mAbnormalReportPt = AbnormalReportPt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only under mask 0x5f, so a new row count reruns loadRcImage and nothing else.
     * Bit 0x4 in the next setter behaves the same way.
     */
    @Override
    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x5f and 0x48, so a change reloads the image list and also switches the
     * submit text, the remarks hint and the focusability of both edit fields.
     */
    @Override
    public void setCheckDetail(@Nullable Boolean CheckDetail) {
        this.mCheckDetail = CheckDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed, so any other localFieldId is ignored. Returning true tells the base
     * class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAbnormalReportPt((com.belviro.android.river_monitoring.param.ArParam) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) gives 0x1. Id 188 gives 0x10, which only mask 0x5f (the image
     * list) covers, and id 203 gives 0x20, which only mask 0x61 (the content text) covers. Any
     * other id returns false and causes no rebind, so the remarks view refreshes only on bit 0x1
     * or 0x40.
     */
    private boolean onChangeAbnormalReportPt(com.belviro.android.river_monitoring.param.ArParam AbnormalReportPt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass then sets
        // fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.river_monitoring.param.ArParam abnormalReportPt = mAbnormalReportPt;
        int rowCount = mRowCount;
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.Boolean checkDetail = mCheckDetail;
        java.lang.String abnormalReportPtRemark = null;
        java.lang.String abnormalReportPtIntroduce = null;
        java.util.List abnormalReportPtImageList = null;
        boolean isUploadingBoolean = false;
        boolean checkDetailBoolean = false;
        java.lang.String mAcTvSubmitAndroidStringStrBack = null;
        java.lang.String checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHint = null;
        boolean checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHintBooleanTrue = false;

        // Mask 0x7f guards every ArParam read. If the ArParam is null, remark, introduce and the
        // image list all stay null.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x41L) != 0 && abnormalReportPt != null) {
                    // read abnormalReportPt.remark
                    abnormalReportPtRemark = abnormalReportPt.getRemark();
                }
                if ((dirtyFlags & 0x61L) != 0 && abnormalReportPt != null) {
                    // read abnormalReportPt.introduce
                    abnormalReportPtIntroduce = abnormalReportPt.getIntroduce();
                }
                if ((dirtyFlags & 0x5fL) != 0 && abnormalReportPt != null) {
                    // read abnormalReportPt.imageList
                    abnormalReportPtImageList = abnormalReportPt.getImageList();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag behaves as false.
        if ((dirtyFlags & 0x5fL) != 0) {
            // read isUploading
            isUploadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
            // read checkDetail
            checkDetailBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checkDetail);
            if((dirtyFlags & 0x48L) != 0) {
                if(checkDetailBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Worked case: with checkDetail true, the submit view shows the back string, the
            // remarks hint is the null-character string and the fields cannot take focus. With
            // false, the submit view shows the submit string, the hint is the remarks hint and the
            // fields can take focus.
            if((dirtyFlags & 0x48L) != 0) {
                if(checkDetailBoolean) {
                        mAcTvSubmitAndroidStringStrBack = mAcTvSubmit.getResources().getString(R.string.str_back);
                }
                else {
                        mAcTvSubmitAndroidStringStrBack = mAcTvSubmit.getResources().getString(R.string.str_submit);
                }
                if(checkDetailBoolean) {
                        checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHint = mAcEtRemarks.getResources().getString(R.string.str_null_character);
                }
                else {
                        checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHint = mAcEtRemarks.getResources().getString(R.string.str_remarks_hint);
                }

                // the edit fields are only focusable when not just viewing details
                checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHintBooleanTrue = !checkDetailBoolean;
            }
        }
        // Trace: setRowCount(5) leaves only bit 0x2, so this call runs with the new row count, and
        // the 0x48, 0x61, 0x40 and 0x41 blocks below are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {
                VMBindAdapter.loadRcImage(this.mAbnormalRecyclerView, isUploadingBoolean, rowCount, checkDetailBoolean, false, abnormalReportPtImageList);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.mAcEtContent.setFocusable(checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHintBooleanTrue);
                this.mAcEtRemarks.setFocusable(checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHintBooleanTrue);
                this.mAcEtRemarks.setHint(checkDetailMboundView3AndroidStringStrNullCharacterMboundView3AndroidStringStrRemarksHint);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAcTvSubmit, mAcTvSubmitAndroidStringStrBack);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAcEtContent, abnormalReportPtIntroduce);
        }
        // Only the full-rebind bit attaches the watchers, so this happens on the pass after
        // invalidateAll and not on every update.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAcEtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAcEtContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAcEtRemarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAcEtRemarksandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAcEtRemarks, abnormalReportPtRemark);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mAcEtContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the content field, through the watcher set in executeBindings. If
        // no ArParam is bound, the typed text goes nowhere.
        @Override
        public void onChange() {
            // Inverse of abnormalReportPt.introduce
            //         is abnormalReportPt.setIntroduce((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mAcEtContent);
            // localize variables for thread safety
            // abnormalReportPt
            com.belviro.android.river_monitoring.param.ArParam abnormalReportPt = mAbnormalReportPt;
            // abnormalReportPt != null
            boolean abnormalReportPtJavaLangObjectNull = false;



            abnormalReportPtJavaLangObjectNull = (abnormalReportPt) != (null);
            if (abnormalReportPtJavaLangObjectNull) {




                abnormalReportPt.setIntroduce(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the remarks field back through setRemark in the same way. If no ArParam is bound, the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mAcEtRemarksandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of abnormalReportPt.remark
            //         is abnormalReportPt.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mAcEtRemarks);
            // localize variables for thread safety
            // abnormalReportPt
            com.belviro.android.river_monitoring.param.ArParam abnormalReportPt = mAbnormalReportPt;
            // abnormalReportPt != null
            boolean abnormalReportPtJavaLangObjectNull = false;



            abnormalReportPtJavaLangObjectNull = (abnormalReportPt) != (null);
            if (abnormalReportPtJavaLangObjectNull) {




                abnormalReportPt.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}
