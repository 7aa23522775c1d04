/*
 * Binds a TiDetailVo onto the detail layout and tracks pending work in the bit mask mDirtyFlags,
 * guarded by synchronizing on the binding. setTiDetailVo and invalidateAll raise flags and request
 * a rebind. Property notifications from the observed object come back through onFieldChange, which
 * raises one flag per known property. executeBindings later takes and clears the mask, then
 * updates the text or visibility of only those views whose mask test passes. Flag 0x1 (whole
 * object) and 0x400 (invalidate) are part of every mask, so either one refreshes all twelve bound
 * views.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityTaskItemDetailsBindingImpl extends HmCActivityTaskItemDetailsBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 40 of the bindings array, for views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAcIvBack, 13);
        sViewsWithIds.put(R.id.mEdit, 14);
        sViewsWithIds.put(R.id.mTvLeft, 15);
        sViewsWithIds.put(R.id.mTvMiddle, 16);
        sViewsWithIds.put(R.id.mTvRight, 17);
        sViewsWithIds.put(R.id.mScrollView, 18);
        sViewsWithIds.put(R.id.mTopLine, 19);
        sViewsWithIds.put(R.id.mValueRecyclerView, 20);
        sViewsWithIds.put(R.id.mEnclosureRecyclerView, 21);
        sViewsWithIds.put(R.id.mLlMiddle, 22);
        sViewsWithIds.put(R.id.mClProject, 23);
        sViewsWithIds.put(R.id.mTvTask, 24);
        sViewsWithIds.put(R.id.mTvCreateTask, 25);
        sViewsWithIds.put(R.id.mTvTeam, 26);
        sViewsWithIds.put(R.id.mTvAddTeam, 27);
        sViewsWithIds.put(R.id.mClTask, 28);
        sViewsWithIds.put(R.id.mTvScoring, 29);
        sViewsWithIds.put(R.id.mTvTarget, 30);
        sViewsWithIds.put(R.id.mTvQuality, 31);
        sViewsWithIds.put(R.id.mBottomLine, 32);
        sViewsWithIds.put(R.id.mBottomRecyclerView, 33);
        sViewsWithIds.put(R.id.ivScoreLayout, 34);
        sViewsWithIds.put(R.id.mBottomLine1, 35);
        sViewsWithIds.put(R.id.ivProjectTip, 36);
        sViewsWithIds.put(R.id.ivScore, 37);
        sViewsWithIds.put(R.id.ivEvaluate, 38);
        sViewsWithIds.put(R.id.ivTipTitle, 39);
        sViewsWithIds.put(R.id.mIvAdd, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 41-slot array. Slots 0 to 12 are the views this class
     * writes to, and slots 13 to 40 come from sViewsWithIds. The array is then handed to the
     * private constructor.
     */
    public HmCActivityTaskItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private HmCActivityTaskItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass parameter order; for example, slot 11
        // becomes ivTipContent and slot 1 becomes mAcTvTitle. The 1 is the count of observed
        // variables, matching the single local field id 0 used for TiDetailVo.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // These are exactly slots 0 to 12. Their tags were only needed to locate them while
        // mapping, so they are cleared.
        this.ivTipContent.setTag(null);
        this.mAcTvTitle.setTag(null);
        this.mClAddTask.setTag(null);
        this.mEtQuality.setTag(null);
        this.mEtTarget.setTag(null);
        this.mLlEstablish.setTag(null);
        this.mTvContent.setTag(null);
        this.mTvContentValue.setTag(null);
        this.mTvEnclosure.setTag(null);
        this.mTvProjectName.setTag(null);
        this.mTvTaskNum.setTag(null);
        this.mTvTeamNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on root returns this
        // instance.
        setRootTag(root);
        // Triggers the first pass, which writes every bound view's initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so flags that are already pending are dropped.
                // Nothing is lost, because 0x400 is in every mask that executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for a later frame rather than running it now;
        // executePendingBindings forces it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view and BR.tiDetailVo, so callers can tell this
        // layout does not declare that variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.tiDetailVo == variableId) {
            setTiDetailVo((com.belviro.collect_library.oa_system.entity.TiDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // No flag is set and no rebind is requested, since executeBindings never reads mView.
        this.mView = View;
    }
    public void setTiDetailVo(@Nullable com.belviro.collect_library.oa_system.entity.TiDetailVo TiDetailVo) {
        // Moves the change observer from the previous object to this one, or drops it for null, so
        // this object's later property changes reach onFieldChange as local field 0.
        updateRegistration(0, TiDetailVo);
        this.mTiDetailVo = TiDetailVo;
        synchronized(this) {
            // 0x1 lies in every mask, so a new object refreshes all twelve bound views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding itself that its tiDetailVo property changed.
        notifyPropertyChanged(BR.tiDetailVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTiDetailVo((com.belviro.collect_library.oa_system.entity.TiDetailVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTiDetailVo(com.belviro.collect_library.oa_system.entity.TiDetailVo TiDetailVo, int fieldId) {
        // BR._all means the object signalled a general change, so it is treated like a new object
        // through flag 0x1. Each later branch raises a single bit. For example, a taskNumber
        // notification sets 0x20, which matches only the 0x421 mask, so only mTvTaskNum is
        // rewritten. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checkTask) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bottomBtn) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.taskNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.personNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.quotaScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.qualityScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.addTask) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other property id returns false and sets no flag. This covers ids for logs, topicStr
        // or postill, if the object reports them, so those three views update only on _all, a new
        // object or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personNumberMTiDetailVoPersonNumber = null;
        java.util.List<com.belviro.collect_library.oa_system.entity.TiDetailJournalVo> mTiDetailVoLogs = null;
        java.lang.String contentMTiDetailVoContent = null;
        int mClAddTaskJavaLangBooleanFalseInt0Int8GONE = 0;
        java.lang.String elvateMTiDetailVoQuotaScore = null;
        java.lang.String checkTaskForMAcTvTitleAndroidStringHm_c_task_detail = null;
        java.lang.String checkTaskForMTvContentAndroidStringHm_c_task_content = null;
        java.lang.String evaluateMTiDetailVoQualityScore = null;
        int mTiDetailVoTopicStrJavaLangStringNullInt8GONE = 0;
        java.lang.String TaskNumberMTiDetailVoTaskNumber = null;
        int mLlEstablishBottomBtn0INT8GONEBooleanFalsePro = 0;
        boolean bottomBtn = false;
        boolean addTask = false;
        // Read once so that every value in this pass comes from the same object.
        com.belviro.collect_library.oa_system.entity.TiDetailVo TiDetailVo = mTiDetailVo;
        java.lang.String mTiDetailVoPostill = null;
        int mTiDetailVoLogsIsEmptyInt8GONE = 0;
        boolean checkTask = false;
        java.lang.String mTiDetailVoTopicStr = null;

        // 0x7fd covers 0x1 and every bit from 0x4 through 0x400, which are all the flags set by
        // the setter, the field listener and invalidateAll. With a null object every getter below
        // is skipped, and the locals keep their defaults of null, false and 0.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // logs, topicStr and postill have no property bit of their own, so this block runs
            // only when the mask holds 0x1 or 0x400.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (TiDetailVo != null) {
                        // read TiDetailVo.logs
                        mTiDetailVoLogs = TiDetailVo.getLogs();
                        // read TiDetailVo.topicStr
                        mTiDetailVoTopicStr = TiDetailVo.getTopicStr();
                        // read TiDetailVo.postill
                        mTiDetailVoPostill = TiDetailVo.getPostill();
                    }


                    // read TiDetailVo.logs != null
                    boolean mTiDetailVoLogsJavaLangObjectNull = false;
                    // read TiDetailVo.topicStr != null
                    boolean mTiDetailVoTopicStrJavaLangStringNull = false;
                    // read TiDetailVo.logs.size()
                    int mTiDetailVoLogsSize = 0;
                    // read TiDetailVo.logs != null ? TiDetailVo.logs.size() : 0
                    int mTiDetailVoLogsJavaLangObjectNullTiDetailVoLogsSize0 = 0;

                    // A null object or null logs yields false here, so size() is never called on
                    // null.
                    mTiDetailVoLogsJavaLangObjectNull = (mTiDetailVoLogs) != (null);
                    mTiDetailVoTopicStrJavaLangStringNull = (mTiDetailVoTopicStr) != (null);
                if((dirtyFlags & 0x401L) != 0) {
                    if(mTiDetailVoTopicStrJavaLangStringNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if(mTiDetailVoLogsJavaLangObjectNull) {
                        mTiDetailVoLogsSize = mTiDetailVoLogs.size();
                }

                    // read TiDetailVo.logs != null ? TiDetailVo.logs.size() : 0
                    mTiDetailVoLogsJavaLangObjectNullTiDetailVoLogsSize0 = ((mTiDetailVoLogsJavaLangObjectNull) ? (mTiDetailVoLogsSize) : (0));
                    // read TiDetailVo.logs.isEmpty()
                    boolean mTiDetailVoLogsIsEmpty = mTiDetailVoLogsJavaLangObjectNullTiDetailVoLogsSize0 == 0;
                    // read TiDetailVo.topicStr != null ? View.VISIBLE : View.GONE
                    int mTiDetailVoTopicStrJavaLangStringNullViewVISIBLEViewGONE = 0;
                    // read TiDetailVo.logs.isEmpty() ? View.GONE : View.VISIBLE
                    int mTiDetailVoLogsIsEmptyViewGONEViewVISIBLE = 0;

                    if((dirtyFlags & 0x401L) != 0) {
                        if(mTiDetailVoLogsIsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // Only null hides mTvProjectName; any non-null topicStr, even an empty one,
                    // leaves it VISIBLE.
                    mTiDetailVoTopicStrJavaLangStringNullViewVISIBLEViewGONE = ((mTiDetailVoTopicStrJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mTiDetailVoLogsIsEmptyViewGONEViewVISIBLE = ((mTiDetailVoLogsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    mTiDetailVoTopicStrJavaLangStringNullInt8GONE = mTiDetailVoTopicStrJavaLangStringNullViewVISIBLEViewGONE;
                    mTiDetailVoLogsIsEmptyInt8GONE = mTiDetailVoLogsIsEmptyViewGONEViewVISIBLE;
            }
            if ((dirtyFlags & 0x481L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.quotaScore
                        elvateMTiDetailVoQuotaScore = TiDetailVo.getQuotaScore();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.taskNumber
                        TaskNumberMTiDetailVoTaskNumber = TiDetailVo.getTaskNumber();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.bottomBtn
                        bottomBtn = TiDetailVo.getBottomBtn();
                    }
                if((dirtyFlags & 0x409L) != 0) {
                    if(bottomBtn) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read TiDetailVo.bottomBtn ? View.GONE:View.VISIBLE
                    int mTiDetailVoBottomBtnViewGONEViewVISIBLE = 0;
                    // read TiDetailVo.bottomBtn ? View.GONE:View.VISIBLE
                    mTiDetailVoBottomBtnViewGONEViewVISIBLE = ((bottomBtn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // The test is inverted: bottomBtn true hides mLlEstablish, while false,
                    // including the null-object default, shows it.
                    mLlEstablishBottomBtn0INT8GONEBooleanFalsePro = mTiDetailVoBottomBtnViewGONEViewVISIBLE;
            }
            if ((dirtyFlags & 0x501L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.qualityScore
                        evaluateMTiDetailVoQualityScore = TiDetailVo.getQualityScore();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.content
                        contentMTiDetailVoContent = TiDetailVo.getContent();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.addTask
                        addTask = TiDetailVo.getAddTask();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(addTask) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read TiDetailVo.addTask ? View.VISIBLE : View.GONE
                    int mTiDetailVoAddTaskViewVISIBLEViewGONE = 0;

                    mTiDetailVoAddTaskViewVISIBLEViewGONE = ((addTask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // addTask true shows mClAddTask; false, including the null-object default,
                    // hides it.
                    mClAddTaskJavaLangBooleanFalseInt0Int8GONE = mTiDetailVoAddTaskViewVISIBLEViewGONE;
            }
            if ((dirtyFlags & 0x405L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.checkTask
                        checkTask = TiDetailVo.getCheckTask();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(checkTask) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TiDetailVo.checkTask ? R.string.hm_c_task_detail : R.string.hm_c_project_detail
                    java.lang.String checkTaskForMAcTvTitleAndroidStringHm_c_task_detailMAcTvTitleAndroidStringHm_c_project_detail = null;
                    // read TiDetailVo.checkTask ? R.string.hm_c_task_content : R.string.hm_c_project_content
                    java.lang.String checkTaskForMTvContentAndroidStringHm_c_task_contentMTvContentAndroidStringHm_c_project_content = null;

                    // read TiDetailVo.checkTask ? R.string.hm_c_task_detail : R.string.hm_c_project_detail
                    checkTaskForMAcTvTitleAndroidStringHm_c_task_detailMAcTvTitleAndroidStringHm_c_project_detail = ((checkTask) ? (mAcTvTitle.getResources().getString(R.string.hm_c_task_detail)) : (mAcTvTitle.getResources().getString(R.string.hm_c_project_detail)));
                    // read TiDetailVo.checkTask ? R.string.hm_c_task_content : R.string.hm_c_project_content
                    checkTaskForMTvContentAndroidStringHm_c_task_contentMTvContentAndroidStringHm_c_project_content = ((checkTask) ? (mTvContent.getResources().getString(R.string.hm_c_task_content)) : (mTvContent.getResources().getString(R.string.hm_c_project_content)));

                    // checkTask chooses both the title and the content label. For example, true
                    // gives hm_c_task_detail and hm_c_task_content, while false or a null object
                    // gives the project strings. The text is looked up from resources again on
                    // each pass.
                    checkTaskForMAcTvTitleAndroidStringHm_c_task_detail = checkTaskForMAcTvTitleAndroidStringHm_c_task_detailMAcTvTitleAndroidStringHm_c_project_detail;
                    checkTaskForMTvContentAndroidStringHm_c_task_content = checkTaskForMTvContentAndroidStringHm_c_task_contentMTvContentAndroidStringHm_c_project_content;
            }
            if ((dirtyFlags & 0x441L) != 0) {


                    if (TiDetailVo != null) {
                        // read TiDetailVo.personNumber
                        personNumberMTiDetailVoPersonNumber = TiDetailVo.getPersonNumber();
                    }
            }
        }
        // The second phase reuses the same masks, so a view is written only when one of its flags
        // was taken, and with 0x1 or 0x400 every view is written.
        if ((dirtyFlags & 0x401L) != 0) {

            // The adapter skips the write when the text is unchanged, and a null text shows as
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTipContent, mTiDetailVoPostill);
            this.mTvEnclosure.setVisibility(mTiDetailVoLogsIsEmptyInt8GONE);
            this.mTvProjectName.setVisibility(mTiDetailVoTopicStrJavaLangStringNullInt8GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvProjectName, mTiDetailVoTopicStr);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Both texts come from the checkTask branch computed above, so they always switch
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAcTvTitle, checkTaskForMAcTvTitleAndroidStringHm_c_task_detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContent, checkTaskForMTvContentAndroidStringHm_c_task_content);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mClAddTask.setVisibility(mClAddTaskJavaLangBooleanFalseInt0Int8GONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Only the model-to-view direction exists: no text listener is attached here, so user
            // edits in mEtQuality are not copied back into qualityScore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtQuality, evaluateMTiDetailVoQualityScore);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Likewise one-way: quotaScore fills mEtTarget, and edits stay in the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtTarget, elvateMTiDetailVoQuotaScore);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.mLlEstablish.setVisibility(mLlEstablishBottomBtn0INT8GONEBooleanFalsePro);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvContentValue, contentMTiDetailVoContent);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTaskNum, TaskNumberMTiDetailVoTaskNumber);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTeamNum, personNumberMTiDetailVoPersonNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
