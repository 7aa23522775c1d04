/*
 * Binds a project-details screen to a ProjectDetailsDto and a request-error flag, filling its text
 * views and switching the visibility and clickability of its views. The constructor maps the
 * inflated view tree into a 61-slot array, passes most views to the parent class, clears their
 * binding tags and marks everything dirty. Setters and property-change callbacks from the observed
 * detail object OR bits into the shared mDirtyFlags word under a lock and schedule a rebind.
 * executeBindings later takes and clears that word and rewrites only the views whose bits are set,
 * so one changed property touches only the views that depend on it, while the full-refresh bit
 * 0x2000 rewrites them all.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Observes one object, the detail object in local field 0; the row count, view and uploading
 * values are plain fields that only their setters write.
 */
public class HmCActivityProjectDetailsBindingImpl extends HmCActivityProjectDetailsBinding  {

    /**
     * Stays null because there are no included layouts with bindings of their own, so mapBindings
     * has nothing nested to fill and hasPendingBindings needs to check only this object's flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view found by its id a slot from 26 to 60, after slots 0 to 25 used by views
        // that carry expressions; the casts in the private constructor read these same slot
        // numbers, so a slot changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 26);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 27);
        sViewsWithIds.put(R.id.iv_line_top, 28);
        sViewsWithIds.put(R.id.iv_state_tip, 29);
        sViewsWithIds.put(R.id.iv_line_1, 30);
        sViewsWithIds.put(R.id.iv_leader_tip_creat, 31);
        sViewsWithIds.put(R.id.iv_project_value, 32);
        sViewsWithIds.put(R.id.iv_line_2, 33);
        sViewsWithIds.put(R.id.iv_start_time_tip_creat, 34);
        sViewsWithIds.put(R.id.iv_start_time_creat, 35);
        sViewsWithIds.put(R.id.iv_line_3, 36);
        sViewsWithIds.put(R.id.iv_end_time_tip_creat, 37);
        sViewsWithIds.put(R.id.iv_end_time_creat, 38);
        sViewsWithIds.put(R.id.iv_line_4, 39);
        sViewsWithIds.put(R.id.iv_work_time_tip_creat, 40);
        sViewsWithIds.put(R.id.iv_work_time_num_creat, 41);
        sViewsWithIds.put(R.id.iv_line_5, 42);
        sViewsWithIds.put(R.id.iv_file_tip_creat, 43);
        sViewsWithIds.put(R.id.iv_leader_tip, 44);
        sViewsWithIds.put(R.id.iv_start_time_tip, 45);
        sViewsWithIds.put(R.id.iv_end_time_tip, 46);
        sViewsWithIds.put(R.id.iv_project_time_tip, 47);
        sViewsWithIds.put(R.id.iv_work_time_tip, 48);
        sViewsWithIds.put(R.id.iv_file_tip, 49);
        sViewsWithIds.put(R.id.iv_file_rv, 50);
        sViewsWithIds.put(R.id.iv_world_rv, 51);
        sViewsWithIds.put(R.id.iv_line_6, 52);
        sViewsWithIds.put(R.id.iv_task_tip, 53);
        sViewsWithIds.put(R.id.iv_line_7, 54);
        sViewsWithIds.put(R.id.iv_personnel_tip, 55);
        sViewsWithIds.put(R.id.iv_line_bottom, 56);
        sViewsWithIds.put(R.id.iv_score_tip, 57);
        sViewsWithIds.put(R.id.iv_annotation_tip, 58);
        sViewsWithIds.put(R.id.iv_speed_tip, 59);
        sViewsWithIds.put(R.id.iv_rv, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Together with mboundView0 (the root), these text views get expressions but are not passed to
     * the parent class, so they are kept here; they are taken from slots 9 to 13 in the
     * constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills an array of 61 entries, one more than the highest slot
     * 60, placing each view by its layout tag or by the id table above.
     */
    public HmCActivityProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private HmCActivityProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent there is one observable local field, slot 0, which setDetailVo
        // registers and onFieldChange answers for; the casts that follow must match the slot each
        // view was given.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags the mapping step read, once for each view that has an expression, so the
        // views keep no leftover tag value after construction.
        this.ivAnnotation.setTag(null);
        this.ivContent.setTag(null);
        this.ivCreat.setTag(null);
        this.ivCreatLv.setTag(null);
        this.ivEdit.setTag(null);
        this.ivLeft.setTag(null);
        this.ivListLayout.setTag(null);
        this.ivName.setTag(null);
        this.ivOvertime.setTag(null);
        this.ivPerformanceTimeCreat.setTag(null);
        this.ivProjectCreat.setTag(null);
        this.ivProjectInfoIng.setTag(null);
        this.ivRight.setTag(null);
        this.ivScore.setTag(null);
        this.ivScoreLy.setTag(null);
        this.ivState.setTag(null);
        this.ivTaskList.setTag(null);
        this.ivTeamList.setTag(null);
        this.mTvAddTeam.setTag(null);
        this.mTvCreateTask.setTag(null);
        // The root and the five text views held in this class are cast from their slots here
        // rather than in the parent call.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every field is assigned, since the pass it schedules touches all bound views;
        // it also replaces the all-ones starting value of mDirtyFlags with the single full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask in executeBindings, so the next pass reads every
                // property and rewrites every bound view, even when the detail object is null.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it at once, so several changes made before
        // it fires share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or a property change has marked a view source that
            // executeBindings has not yet applied; that method resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a value to the typed setter for its BR id and reports false for any id this layout
        // does not declare, so callers can tell the value was ignored.
        boolean variableSet = true;
        if (BR.rowCount == variableId) {
            // The cast unboxes an Integer, so a null row count throws NullPointerException here; a
            // value of the wrong type for any variable fails with ClassCastException at its cast.
            setRowCount((int) variable);
        }
        else if (BR.DetailVo == variableId) {
            setDetailVo((com.belviro.collect_library.oa_system.entity.ProjectDetailsDto) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.requstError == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowCount(int RowCount) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mRowCount = RowCount;
    }
    @Override
    public void setDetailVo(@Nullable com.belviro.collect_library.oa_system.entity.ProjectDetailsDto DetailVo) {
        // Moves the property listener from any earlier detail object to this one, so later
        // notifications from it reach onFieldChange with local id 0; passing null just drops the
        // old listener and the next pass binds the null-object defaults.
        updateRegistration(0, DetailVo);
        this.mDetailVo = DetailVo;
        synchronized(this) {
            // Bit 0x1 stands for the whole object and is part of every detail mask, so a new
            // object makes the next pass reread every property.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the DetailVo variable itself changed, separate from
        // the view update that requestRebind schedules.
        notifyPropertyChanged(BR.DetailVo);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Stored only; setting a view neither marks anything dirty nor changes what
        // executeBindings writes.
        this.mView = View;
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        // Stored only; the uploading flag is not read by executeBindings and triggers no rebind.
        this.mIsUploading = IsUploading;
    }
    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // Bit 0x10 matches only the 0x2010 mask, so an error change updates clickability and
            // nothing else; for example true gives 0x10, the detail block is skipped because 0x10
            // & 0x3fe1 is 0, and the ten controls become unclickable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.requstError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, which tells the library no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVo((com.belviro.collect_library.oa_system.entity.ProjectDetailsDto) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the detail object into its own dirty bit and returns true so
     * a rebind is scheduled; an id with no branch here returns false and changes nothing. BR._all,
     * sent when the whole object notifies, sets 0x1 and so refreshes every detail-driven view.
     */
    private boolean onChangeDetailVo(com.belviro.collect_library.oa_system.entity.ProjectDetailsDto DetailVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.statusStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.overTimeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.ownerNameCreatFalg) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.statusFalg) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.taskNumberFalg) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.personNumberFalg) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.terminatorIdFalg) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.rightStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Properties with no branch, such as topic, content or score, land here; their views
        // refresh only after a _all notification, a new object or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when a scheduled rebind fires and writes views, so it works on the main thread.
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, and the rest of the pass uses these local copies.
        com.belviro.collect_library.oa_system.entity.ProjectDetailsDto detailVo = mDetailVo;
        java.lang.Boolean requstError = mRequstError;
        // Defaults used whenever the detail object is null: every flag false, every text null; for
        // example, with no object, ivTeamList is VISIBLE and mTvAddTeam is GONE.
        boolean notRequstError = false;
        boolean detailVoPersonNumberFalg = false;
        int detailVoPersonNumberFalgGoneViewVisible = 0;
        int detailVoPersonNumberFalgVisibleViewGone = 0;
        boolean detailVoTerminatorIdFalg = false;
        int detailVoTerminatorIdFalgVisibleViewGone = 0;
        boolean detailVoStatusFalg = false;
        int detailVoStatusFalgGoneViewVisible = 0;
        java.lang.String detailVoExecutorNameStr = null;
        java.lang.String detailVoStartDateTimeStr = null;
        java.lang.String detailVoPostill = null;
        java.lang.String detailVoPerformanceTimeStr = null;
        java.lang.String detailVoTopic = null;
        boolean detailVoOwnerNameLeftFalg = false;
        java.lang.String detailVoContent = null;
        java.lang.String detailVoPerformanceTimeEditStr = null;
        java.lang.String detailVoTaskNumber = null;
        boolean detailVoMBottomLayoutFalg = false;
        java.lang.String detailVoPersonNumber = null;
        java.lang.String detailVoEndDateTimeStr = null;
        java.lang.String detailVoTimeLengthStr = null;
        java.lang.String detailVoScore = null;
        boolean detailVoOwnerNameAllFalg = false;
        boolean detailVoRejectFalg = false;
        int detailVoOwnerNameLeftFalgVisibleViewGone = 0;
        int detailVoMBottomLayoutFalgVisibleViewGone = 0;
        int detailVoOwnerNameAllFalgGoneViewVisible = 0;
        int detailVoOwnerNameAllFalgVisibleViewGone = 0;
        int detailVoRejectFalgVisibleViewGone = 0;
        boolean detailVoOwnerNameCreatFalg = false;
        int detailVoOwnerNameCreatFalgVisibleViewGone = 0;
        int detailVoOwnerNameCreatFalgGoneViewVisible = 0;
        java.lang.String detailVoStatusStr = null;
        boolean detailVoTaskNumberFalg = false;
        int detailVoTaskNumberFalgGoneViewVisible = 0;
        int detailVoTaskNumberFalgVisibleViewGone = 0;
        java.lang.String detailVoRightStr = null;
        java.lang.String detailVoOvertimeStr = null;

        // 0x3fe1 is the union of 0x2000, 0x1 and every single-property bit from 0x20 to 0x1000, so
        // this block is skipped when only the error flag changed.
        if ((dirtyFlags & 0x3fe1L) != 0) {
            // Each inner block tests its own property bit together with 0x1 and 0x2000 and reads
            // only that property from the object; a null object leaves the defaults in place.
            if ((dirtyFlags & 0x2401L) != 0) {

                if (detailVo != null) {
                    // read detailVo.personNumberFalg
                    detailVoPersonNumberFalg = detailVo.getPersonNumberFalg();
                }
                if ((dirtyFlags & 0x2401L) != 0) {
                    if(detailVoPersonNumberFalg) {
                            // Bits above 0x2000 are set only in the local copy to record which
                            // side of the flag was taken; they are not written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // read detailVo.personNumberFalg ? View.GONE : View.VISIBLE
                detailVoPersonNumberFalgGoneViewVisible = ((detailVoPersonNumberFalg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read detailVo.personNumberFalg ? View.VISIBLE : View.GONE
                detailVoPersonNumberFalgVisibleViewGone = ((detailVoPersonNumberFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // terminatorIdFalg, bit 0x800, shows ivScoreLy when true and hides it when false.
            if ((dirtyFlags & 0x2801L) != 0) {

                if (detailVo != null) {
                    // read detailVo.terminatorIdFalg
                    detailVoTerminatorIdFalg = detailVo.getTerminatorIdFalg();
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                    if(detailVoTerminatorIdFalg) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read detailVo.terminatorIdFalg ? View.VISIBLE : View.GONE
                    detailVoTerminatorIdFalgVisibleViewGone = ((detailVoTerminatorIdFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // statusFalg, bit 0x100, hides ivListLayout when true and shows it when false.
            if ((dirtyFlags & 0x2101L) != 0) {

                if (detailVo != null) {
                    // read detailVo.statusFalg
                    detailVoStatusFalg = detailVo.getStatusFalg();
                }
                if ((dirtyFlags & 0x2101L) != 0) {
                    if(detailVoStatusFalg) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read detailVo.statusFalg ? View.GONE : View.VISIBLE
                    detailVoStatusFalgGoneViewVisible = ((detailVoStatusFalg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // None of the values read here has a bit of its own, so they are reread only when the
            // object is replaced, sends _all or everything is invalidated.
            if ((dirtyFlags & 0x2001L) != 0) {

                if (detailVo != null) {
                    detailVoExecutorNameStr = detailVo.getExecutorNameStr();
                    detailVoStartDateTimeStr = detailVo.getStartDateTimeStr();
                    detailVoPostill = detailVo.getPostill();
                    detailVoPerformanceTimeStr = detailVo.getPerformanceTimeStr();
                    detailVoTopic = detailVo.getTopic();
                    detailVoOwnerNameLeftFalg = detailVo.getOwnerNameLeftFalg();
                    detailVoContent = detailVo.getContent();
                    detailVoPerformanceTimeEditStr = detailVo.getPerformanceTimeEditStr();
                    detailVoTaskNumber = detailVo.getTaskNumber();
                    detailVoMBottomLayoutFalg = detailVo.getMBottomLayoutFalg();
                    detailVoPersonNumber = detailVo.getPersonNumber();
                    detailVoEndDateTimeStr = detailVo.getEndDateTimeStr();
                    detailVoTimeLengthStr = detailVo.getTimeLengthStr();
                    detailVoScore = detailVo.getScore();
                    detailVoOwnerNameAllFalg = detailVo.getOwnerNameAllFalg();
                    detailVoRejectFalg = detailVo.isRejectFalg();
                }
                // ownerNameAllFalg feeds two opposite results, so ivCreat and ivRight never show
                // at the same time.
                if ((dirtyFlags & 0x2001L) != 0) {
                    if(detailVoOwnerNameLeftFalg) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    if(detailVoMBottomLayoutFalg) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    if(detailVoOwnerNameAllFalg) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    if(detailVoRejectFalg) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read detailVo.ownerNameLeftFalg ? View.VISIBLE : View.GONE
                detailVoOwnerNameLeftFalgVisibleViewGone = ((detailVoOwnerNameLeftFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailVo.mBottomLayoutFalg ? View.VISIBLE : View.GONE
                detailVoMBottomLayoutFalgVisibleViewGone = ((detailVoMBottomLayoutFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailVo.ownerNameAllFalg ? View.GONE : View.VISIBLE
                detailVoOwnerNameAllFalgGoneViewVisible = ((detailVoOwnerNameAllFalg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read detailVo.ownerNameAllFalg ? View.VISIBLE : View.GONE
                detailVoOwnerNameAllFalgVisibleViewGone = ((detailVoOwnerNameAllFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailVo.rejectFalg ? View.VISIBLE : View.GONE
                detailVoRejectFalgVisibleViewGone = ((detailVoRejectFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both visibilities come from the one flag, so exactly one of ivProjectCreat and
            // ivProjectInfoIng is visible after the pass.
            if ((dirtyFlags & 0x2081L) != 0) {

                if (detailVo != null) {
                    // read detailVo.ownerNameCreatFalg
                    detailVoOwnerNameCreatFalg = detailVo.getOwnerNameCreatFalg();
                }
                if ((dirtyFlags & 0x2081L) != 0) {
                    if(detailVoOwnerNameCreatFalg) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read detailVo.ownerNameCreatFalg ? View.VISIBLE : View.GONE
                    detailVoOwnerNameCreatFalgVisibleViewGone = ((detailVoOwnerNameCreatFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read detailVo.ownerNameCreatFalg ? View.GONE : View.VISIBLE
                    detailVoOwnerNameCreatFalgGoneViewVisible = ((detailVoOwnerNameCreatFalg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads only statusStr, so a status text change costs one getter call.
            if ((dirtyFlags & 0x2021L) != 0) {

                if (detailVo != null) {
                    // read detailVo.statusStr
                    detailVoStatusStr = detailVo.getStatusStr();
                }
            }
            // taskNumberFalg, bit 0x200, swaps ivTaskList and mTvCreateTask: true hides the list
            // and shows the create action, false does the reverse.
            if ((dirtyFlags & 0x2201L) != 0) {

                if (detailVo != null) {
                    // read detailVo.taskNumberFalg
                    detailVoTaskNumberFalg = detailVo.getTaskNumberFalg();
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    if(detailVoTaskNumberFalg) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read detailVo.taskNumberFalg ? View.GONE : View.VISIBLE
                    detailVoTaskNumberFalgGoneViewVisible = ((detailVoTaskNumberFalg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read detailVo.taskNumberFalg ? View.VISIBLE : View.GONE
                    detailVoTaskNumberFalgVisibleViewGone = ((detailVoTaskNumberFalg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // rightStr has its own bit 0x1000, so its mask 0x3001 differs from the 0x2001 block
            // that sets the visibility of ivRight.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (detailVo != null) {
                    // read detailVo.rightStr
                    detailVoRightStr = detailVo.getRightStr();
                }
            }
            // overTimeStr, bit 0x40, is read here and later written to ivOvertime.
            if ((dirtyFlags & 0x2041L) != 0) {

                if (detailVo != null) {
                    // read detailVo.overTimeStr
                    detailVoOvertimeStr = detailVo.getOverTimeStr();
                }
            }
        }
        if ((dirtyFlags & 0x2010L) != 0) {

                    // read !requstError
                    notRequstError = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(requstError)));
        }

        // Uses the same mask as the block above, so notRequstError is always computed before it is
        // applied here.
        if ((dirtyFlags & 0x2010L) != 0) {

            this.ivAnnotation.setClickable(notRequstError);
            this.ivCreat.setClickable(notRequstError);
            this.ivEdit.setClickable(notRequstError);
            this.ivLeft.setClickable(notRequstError);
            this.ivRight.setClickable(notRequstError);
            this.ivScore.setClickable(notRequstError);
            this.ivTaskList.setClickable(notRequstError);
            this.ivTeamList.setClickable(notRequstError);
            this.mTvAddTeam.setClickable(notRequstError);
            this.mTvCreateTask.setClickable(notRequstError);
        }
        // Writes every value read under 0x2001; ivTaskList gets its text here but its visibility
        // under 0x2201, and ivRight gets its visibility here but its text under 0x3001.
        if ((dirtyFlags & 0x2001L) != 0) {

            // A null text from a null object or getter is shown as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAnnotation, detailVoPostill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivContent, detailVoContent);
            this.ivCreat.setVisibility(detailVoOwnerNameAllFalgVisibleViewGone);
            this.ivCreatLv.setVisibility(detailVoMBottomLayoutFalgVisibleViewGone);
            this.ivEdit.setVisibility(detailVoRejectFalgVisibleViewGone);
            this.ivLeft.setVisibility(detailVoOwnerNameLeftFalgVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, detailVoTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPerformanceTimeCreat, detailVoPerformanceTimeEditStr);
            this.ivRight.setVisibility(detailVoOwnerNameAllFalgGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivScore, detailVoScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTaskList, detailVoTaskNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTeamList, detailVoPersonNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailVoStartDateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailVoEndDateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, detailVoTimeLengthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailVoPerformanceTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailVoExecutorNameStr);
        }
        // Applied only when statusFalg, the object or the full-refresh bit changed.
        if ((dirtyFlags & 0x2101L) != 0) {

            this.ivListLayout.setVisibility(detailVoStatusFalgGoneViewVisible);
        }
        // The overtime text is rewritten only for bit 0x40, a new object or a full refresh.
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivOvertime, detailVoOvertimeStr);
        }
        // Writes the pair of opposite visibilities computed from ownerNameCreatFalg.
        if ((dirtyFlags & 0x2081L) != 0) {

            this.ivProjectCreat.setVisibility(detailVoOwnerNameCreatFalgVisibleViewGone);
            this.ivProjectInfoIng.setVisibility(detailVoOwnerNameCreatFalgGoneViewVisible);
        }
        // Sets the text of ivRight, separate from the visibility written in the 0x2001 block.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivRight, detailVoRightStr);
        }
        // Applies the ivScoreLy visibility from terminatorIdFalg.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.ivScoreLy.setVisibility(detailVoTerminatorIdFalgVisibleViewGone);
        }
        // Puts the status text on ivState; with a null object it receives null and shows nothing.
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivState, detailVoStatusStr);
        }
        // Applies the opposite visibilities of the task list and the create-task action.
        if ((dirtyFlags & 0x2201L) != 0) {

            this.ivTaskList.setVisibility(detailVoTaskNumberFalgGoneViewVisible);
            this.mTvCreateTask.setVisibility(detailVoTaskNumberFalgVisibleViewGone);
        }
        // Applies the opposite visibilities of the team list and the add-team action from
        // personNumberFalg, bit 0x400.
        if ((dirtyFlags & 0x2401L) != 0) {

            this.ivTeamList.setVisibility(detailVoPersonNumberFalgGoneViewVisible);
            this.mTvAddTeam.setVisibility(detailVoPersonNumberFalgVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
