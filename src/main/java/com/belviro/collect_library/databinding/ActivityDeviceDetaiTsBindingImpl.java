/*
 * Fills a device detail screen from a SpecialTypeVo and the EquipmentUseVo it holds, using Android
 * data binding. Each text property goes to one HmCValueShow through HmCValueText.bindValueText,
 * and the category decides which of two HmCOptionView rows is visible. The constructor finds the
 * views with mapBindings, then invalidateAll marks everything dirty and asks for a rebind.
 * setSpecialTypeVo and the change handlers behind onFieldChange OR bits into the shared
 * mDirtyFlags field under the instance lock. executeBindings later takes and clears those bits,
 * re-reads only the getters whose masks match, and writes those values to their views.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

/**
 * The superclass holds the views and variables this class uses but does not declare, such as
 * securityAdminPhone, useOrgMobilePhone, useOrgTelephone and mSpecialTypeVo. Three observable
 * slots are in use: 0 for the InspectVo, 1 for the EquipmentUseVo read from the SpecialTypeVo, and
 * 2 for the SpecialTypeVo itself.
 */
public class ActivityDeviceDetaiTsBindingImpl extends ActivityDeviceDetaiTsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression. mapBindings places each one at the
     * given slot of the bindings array by its id, so slots 35 to 43 are reserved for them, above
     * the slots 0 to 34 used by bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must agree with the indexes the private constructor reads and
        // casts. A view placed at a slot whose cast names a different view type would throw
        // ClassCastException at construction.
        sViewsWithIds.put(com.belviro.collect_library.R.id.topTitle, 35);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_back, 36);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTitle, 37);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_right, 38);
        sViewsWithIds.put(com.belviro.collect_library.R.id.nestedSV, 39);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ll_base, 40);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mTvRisk, 41);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mPhones, 42);
        sViewsWithIds.put(com.belviro.collect_library.R.id.propertyRightOrgTelephone, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view found at slot N of the bindings array. Apart from the root in
     * mboundView0 and the two HmCOptionView rows, every one of them is a HmCValueShow filled
     * through bindValueText.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView1;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView10;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView11;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView12;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView13;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView14;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView15;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView16;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView17;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView18;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView19;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView2;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView21;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView22;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView23;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView24;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView25;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView26;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView28;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView29;
    /**
     * mboundView3 and mboundView5 only ever have their visibility set. They are shown one at a
     * time, chosen by whether the category equals 1.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView3;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView30;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView31;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView33;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView34;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView4;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView5;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView6;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView7;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView8;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueShow mboundView9;

    /**
     * The 44 passed to mapBindings is the array size, covering slots 0 to 43: 0 to 34 for tagged
     * views and 35 to 43 for the id-only views in sViewsWithIds. A view missing from the layout
     * leaves its slot null, and the setTag call on it in the private constructor would then throw
     * NullPointerException.
     */
    public ActivityDeviceDetaiTsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already scanned array, so the views can be handed to the superclass constructor
     * before any field of this class is assigned.
     */
    private ActivityDeviceDetaiTsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration and onFieldChange use
        // (0, 1 and 2). Slots 20, 27 and 32 have no mboundView field here. Their views go to the
        // superclass along with all nine id-only slots 35 to 43.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (com.belviro.collect_library.widget.HmCValueShow) bindings[43]
            , (com.belviro.collect_library.widget.HmCValueShow) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.belviro.collect_library.widget.HmCValueShow) bindings[20]
            , (com.belviro.collect_library.widget.HmCValueShow) bindings[27]
            );
        // Each bound view's tag is cleared once mapBindings has used it to put the view into the
        // array, so the layout's binding tags do not stay on the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belviro.collect_library.widget.HmCValueShow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.belviro.collect_library.widget.HmCValueShow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.belviro.collect_library.widget.HmCValueShow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.belviro.collect_library.widget.HmCValueShow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.belviro.collect_library.widget.HmCValueShow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.belviro.collect_library.widget.HmCValueShow) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.belviro.collect_library.widget.HmCValueShow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.belviro.collect_library.widget.HmCValueShow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.belviro.collect_library.widget.HmCValueShow) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.belviro.collect_library.widget.HmCValueShow) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.belviro.collect_library.widget.HmCValueShow) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.belviro.collect_library.widget.HmCValueShow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.belviro.collect_library.widget.HmCValueShow) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.belviro.collect_library.widget.HmCValueShow) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.belviro.collect_library.widget.HmCValueShow) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.belviro.collect_library.widget.HmCValueShow) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.belviro.collect_library.widget.HmCValueShow) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.belviro.collect_library.widget.HmCValueShow) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (com.belviro.collect_library.widget.HmCValueShow) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.belviro.collect_library.widget.HmCValueShow) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.belviro.collect_library.widget.HmCOptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.belviro.collect_library.widget.HmCValueShow) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.belviro.collect_library.widget.HmCValueShow) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (com.belviro.collect_library.widget.HmCValueShow) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.belviro.collect_library.widget.HmCValueShow) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (com.belviro.collect_library.widget.HmCValueShow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.belviro.collect_library.widget.HmCOptionView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.belviro.collect_library.widget.HmCValueShow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.belviro.collect_library.widget.HmCValueShow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.belviro.collect_library.widget.HmCValueShow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.belviro.collect_library.widget.HmCValueShow) bindings[9];
        this.mboundView9.setTag(null);
        // These three superclass views are written in executeBindings like the mboundView fields,
        // so their tags are cleared the same way.
        this.securityAdminPhone.setTag(null);
        this.useOrgMobilePhone.setTag(null);
        this.useOrgTelephone.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with the single full-refresh bit and schedules the first executeBindings,
        // which then fills every view.
        invalidateAll();
    }

    /**
     * Forces every view to be rebound on the next pass, whatever was pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 39 (0x8000000000) is part of every mask that executeBindings tests, so this
                // one bit makes it re-read every getter and write every view. Assigning rather
                // than ORing drops any finer bits already pending, which this bit covers anyway.
                mDirtyFlags = 0x8000000000L;
        }
        // Asks the base class to schedule executeBindings rather than binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means some view still waits for
            // executeBindings. The read uses the same lock as the setters and change handlers, so
            // a bit set just before is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id from BR to the matching typed setter. A value of the wrong type for
     * that id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for any id handled below.
        boolean variableSet = true;
        if (BR.inspectVo == variableId) {
            setInspectVo((com.belviro.collect_library.comm.entity.InspectVo) variable);
        }
        else if (BR.whetherManager == variableId) {
            setWhetherManager((java.lang.Boolean) variable);
        }
        else if (BR.showMonitor == variableId) {
            setShowMonitor((java.lang.Boolean) variable);
        }
        else if (BR.deviceCheck == variableId) {
            setDeviceCheck((java.lang.Boolean) variable);
        }
        else if (BR.firstBtnStr == variableId) {
            setFirstBtnStr((java.lang.String) variable);
        }
        else if (BR.showCheckLog == variableId) {
            setShowCheckLog((java.lang.Boolean) variable);
        }
        else if (BR.showMaintain == variableId) {
            setShowMaintain((java.lang.Boolean) variable);
        }
        else if (BR.specialTypeVo == variableId) {
            setSpecialTypeVo((com.belviro.collect_library.comm.entity.SpecialTypeVo) variable);
        }
        else {
            // An id this layout does not declare leaves the binding untouched, and the false
            // result tells the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * reads none of the stored variables except mSpecialTypeVo, so the views do not change when
     * this is set. The setters up to setShowMaintain follow the same pattern.
     */
    @Override
    public void setInspectVo(@Nullable com.belviro.collect_library.comm.entity.InspectVo InspectVo) {
        this.mInspectVo = InspectVo;
    }
    @Override
    public void setWhetherManager(@Nullable java.lang.Boolean WhetherManager) {
        this.mWhetherManager = WhetherManager;
    }
    @Override
    public void setShowMonitor(@Nullable java.lang.Boolean ShowMonitor) {
        this.mShowMonitor = ShowMonitor;
    }
    @Override
    public void setDeviceCheck(@Nullable java.lang.Boolean DeviceCheck) {
        this.mDeviceCheck = DeviceCheck;
    }
    @Override
    public void setFirstBtnStr(@Nullable java.lang.String FirstBtnStr) {
        this.mFirstBtnStr = FirstBtnStr;
    }
    @Override
    public void setShowCheckLog(@Nullable java.lang.Boolean ShowCheckLog) {
        this.mShowCheckLog = ShowCheckLog;
    }
    @Override
    public void setShowMaintain(@Nullable java.lang.Boolean ShowMaintain) {
        this.mShowMaintain = ShowMaintain;
    }
    /**
     * mSpecialTypeVo is the only variable whose value reaches the views, so this is the only
     * setter that marks the bindings dirty and requests a rebind.
     */
    @Override
    public void setSpecialTypeVo(@Nullable com.belviro.collect_library.comm.entity.SpecialTypeVo SpecialTypeVo) {
        // Moves the listener for slot 2 from the previous object to this one, or drops it for
        // null. Later property notifications from the new object then reach onFieldChange with
        // localFieldId 2.
        updateRegistration(2, SpecialTypeVo);
        this.mSpecialTypeVo = SpecialTypeVo;
        synchronized(this) {
            // Bit 2 is in every mask that reads a SpecialTypeVo getter, and in every nested mask
            // (which end in 6, meaning bits 1 and 2). The next executeBindings therefore re-reads
            // all SpecialTypeVo properties and all EquipmentUseVo properties.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's own specialTypeVo property hear about the new
        // value.
        notifyPropertyChanged(BR.specialTypeVo);
        // The rebind is scheduled only after the field and the dirty bit are both in place, so the
        // pass sees the new object.
        super.requestRebind();
    }

    /**
     * Routes a property notification by observable slot: 0 is the InspectVo, 1 the EquipmentUseVo
     * and 2 the SpecialTypeVo. A true result means a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspectVo((com.belviro.collect_library.comm.entity.InspectVo) object, fieldId);
            case 1 :
                return onChangeSpecialTypeVoEquipmentUse((com.belviro.collect_library.comm.entity.EquipmentUseVo) object, fieldId);
            case 2 :
                return onChangeSpecialTypeVo((com.belviro.collect_library.comm.entity.SpecialTypeVo) object, fieldId);
        }
        // An unknown slot sets nothing, and false means no rebind follows.
        return false;
    }
    /**
     * Only a whole-object notification counts here. It sets bit 0, and a notification for a single
     * InspectVo property returns false.
     */
    private boolean onChangeInspectVo(com.belviro.collect_library.comm.entity.InspectVo InspectVo, int fieldId) {
        // BR._all is the id used when the whole object reports a change rather than one named
        // property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each EquipmentUseVo property to its own bit, from bit 9 (0x200) to bit 24 (0x1000000).
     * useDetailAddr and detailAddress have no branch, so they return false and refresh only
     * through bits 1, 2 or 39.
     */
    private boolean onChangeSpecialTypeVoEquipmentUse(com.belviro.collect_library.comm.entity.EquipmentUseVo SpecialTypeVoEquipmentUse, int fieldId) {
        // A whole-object notification sets bit 1, which every nested mask in executeBindings
        // contains, so every nested value is re-read and rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgAddr) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgMobilePhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgUsci) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.useAddr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgPostCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.codeInUseOrg) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.useDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgTelephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.registerAuthority) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.registerCertificateNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.nextInspectDateStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAdminName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAdminPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.propertyRightOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.propertyRightOrgUsci) {
            // Bit 24, the highest EquipmentUseVo bit; the property bits 9 to 24 are exactly the
            // 0x1fffe00 part of the mask that re-reads equipmentUse.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each SpecialTypeVo property to its own bit, from bit 25 (0x2000000) to bit 38
     * (0x4000000000). The category property has no branch, so a category notification alone
     * returns false and leaves the two option rows as they are until bit 2 or bit 39 is set.
     */
    private boolean onChangeSpecialTypeVo(com.belviro.collect_library.comm.entity.SpecialTypeVo SpecialTypeVo, int fieldId) {
        // A whole-object notification sets bit 2, the same bit setSpecialTypeVo sets, so it
        // refreshes as much as setting the variable again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.categoryStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.statusStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.variety) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.maintenOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.usefulLife) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.designOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.manufactureOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.constructionOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.superviseInspectionOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.typeTestOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.equipmentUse) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, reads the getters whose masks match into locals, then writes each
     * value to its view under the same mask as its read. Each mask is the view's own property bit
     * ORed with its parents' bits and bit 39. The parent bits are bit 2 for SpecialTypeVo values,
     * and bits 1 and 2 for EquipmentUseVo values.
     */
    @Override
    protected void executeBindings() {
        // Local copy so the bit tests and the branch bits added below do not touch the shared
        // field.
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A bit set by a notification while this
        // pass runs stays in mDirtyFlags for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one object even if setSpecialTypeVo
        // runs meanwhile.
        com.belviro.collect_library.comm.entity.SpecialTypeVo specialTypeVo = mSpecialTypeVo;
        // These locals keep their null, 0 or false defaults when specialTypeVo or its equipmentUse
        // is null or their read is skipped, and those defaults are what a matching write passes
        // on.
        java.lang.String specialTypeVoCode = null;
        int specialTypeVoCategory = 0;
        java.lang.String specialTypeVoMaintenOrgName = null;
        com.belviro.collect_library.comm.entity.EquipmentUseVo specialTypeVoEquipmentUse = null;
        java.lang.String specialTypeVoConstructionOrgName = null;
        java.lang.String specialTypeVoCategoryStr = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgName = null;
        int mboundView3AndroidGoneMboundView5AndroidVisibilityGone = 0;
        java.lang.String specialTypeVoType = null;
        java.lang.String specialTypeVoEquipmentUseUseDetailAddr = null;
        int specialTypeVoCategoryStrViewGONEViewVISIBLE = 0;
        java.lang.String specialTypeVoEquipmentUseUseOrgMobilePhone = null;
        java.lang.String specialTypeVoEquipmentUseUseDate = null;
        java.lang.String specialTypeVoEquipmentUsePropertyRightOrgName = null;
        java.lang.String specialTypeVoEquipmentUseUseAddr = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgTelephone = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgPostCode = null;
        java.lang.String specialTypeVoEquipmentUseSecurityAdminName = null;
        java.lang.String specialTypeVoName = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgUsci = null;
        java.lang.String specialTypeVoEquipmentUseNextInspectDateStr = null;
        java.lang.String specialTypeVoModel = null;
        java.lang.String specialTypeVoStatusStr = null;
        java.lang.String specialTypeVoEquipmentUsePropertyRightOrgUsci = null;
        // True only when specialTypeVo is non-null and getCategory() returns 1.
        boolean specialTypeVoCategory1 = false;
        java.lang.String specialTypeVoEquipmentUseRegisterCertificateNo = null;
        java.lang.String specialTypeVoEquipmentUseRegisterAuthority = null;
        java.lang.String specialTypeVoVariety = null;
        java.lang.String specialTypeVoUsefulLife = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgAddr = null;
        java.lang.String specialTypeVoEquipmentUseCodeInUseOrg = null;
        java.lang.String specialTypeVoEquipmentUseSecurityAdminPhone = null;
        java.lang.String specialTypeVoEquipmentUseDetailAddress = null;
        java.lang.String specialTypeVoManufactureOrgName = null;
        java.lang.String specialTypeVoDesignOrgName = null;
        java.lang.String specialTypeVoSuperviseInspectionOrgName = null;
        java.lang.String specialTypeVoTypeTestOrgName = null;

        // 0xfffffffe06 covers bits 1, 2 and 9 to 39, which are all the bits that lead to a read.
        // Bit 0 alone, from an InspectVo notification, skips every read and every write.
        if ((dirtyFlags & 0xfffffffe06L) != 0) {


            // Example: with only constructionOrgName changed, dirtyFlags is 0x1000000000. ANDed
            // with 0x9000000004 it is non-zero, so this getter runs and mboundView14 is rebound. A
            // mask such as 0x8800000004 gives zero, so its getter is skipped.
            if ((dirtyFlags & 0x9000000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.constructionOrgName
                        specialTypeVoConstructionOrgName = specialTypeVo.getConstructionOrgName();
                    }
            }
            if ((dirtyFlags & 0x8008000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.type
                        specialTypeVoType = specialTypeVo.getType();
                    }
            }
            if ((dirtyFlags & 0x8800000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.manufactureOrgName
                        specialTypeVoManufactureOrgName = specialTypeVo.getManufactureOrgName();
                    }
            }
            if ((dirtyFlags & 0x8020000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.name
                        specialTypeVoName = specialTypeVo.getName();
                    }
            }
            if ((dirtyFlags & 0x8080000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.maintenOrgName
                        specialTypeVoMaintenOrgName = specialTypeVo.getMaintenOrgName();
                    }
            }
            if ((dirtyFlags & 0x8100000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.model
                        specialTypeVoModel = specialTypeVo.getModel();
                    }
            }


            // 0x8001fffe06 is bits 1, 2, 9 to 24 and 39. A change to the SpecialTypeVo as a whole,
            // to its equipmentUse, to any tracked EquipmentUseVo property, or a full refresh
            // re-reads equipmentUse here.
            if ((dirtyFlags & 0x8001fffe06L) != 0) {

                    // When specialTypeVo is null the nested object stays null, so every nested
                    // value below stays null as well.
                    if (specialTypeVo != null) {
                        // read specialTypeVo.equipmentUse
                        specialTypeVoEquipmentUse = specialTypeVo.getEquipmentUse();
                    }
                    // Re-registers slot 1 on the current equipmentUse and drops the listener from
                    // an earlier nested object, so notifications keep arriving in
                    // onChangeSpecialTypeVoEquipmentUse. With null, slot 1 is left without a
                    // listener.
                    updateRegistration(1, specialTypeVoEquipmentUse);


                    // Each nested mask is the property's own bit with bits 1, 2 and 39. Here
                    // 0x8000800006 adds bit 23 for propertyRightOrgName.
                    if ((dirtyFlags & 0x8000800006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.propertyRightOrgName
                                specialTypeVoEquipmentUsePropertyRightOrgName = specialTypeVoEquipmentUse.getPropertyRightOrgName();
                            }
                    }
                    if ((dirtyFlags & 0x8000000806L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useOrgMobilePhone
                                specialTypeVoEquipmentUseUseOrgMobilePhone = specialTypeVoEquipmentUse.getUseOrgMobilePhone();
                            }
                    }
                    if ((dirtyFlags & 0x8000400006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.securityAdminPhone
                                specialTypeVoEquipmentUseSecurityAdminPhone = specialTypeVoEquipmentUse.getSecurityAdminPhone();
                            }
                    }
                    if ((dirtyFlags & 0x8000001006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useOrgUsci
                                specialTypeVoEquipmentUseUseOrgUsci = specialTypeVoEquipmentUse.getUseOrgUsci();
                            }
                    }
                    if ((dirtyFlags & 0x8000002006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useAddr
                                specialTypeVoEquipmentUseUseAddr = specialTypeVoEquipmentUse.getUseAddr();
                            }
                    }
                    if ((dirtyFlags & 0x8000004006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useOrgPostCode
                                specialTypeVoEquipmentUseUseOrgPostCode = specialTypeVoEquipmentUse.getUseOrgPostCode();
                            }
                    }
                    if ((dirtyFlags & 0x8000010006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useDate
                                specialTypeVoEquipmentUseUseDate = specialTypeVoEquipmentUse.getUseDate();
                            }
                    }
                    if ((dirtyFlags & 0x8001000006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.propertyRightOrgUsci
                                specialTypeVoEquipmentUsePropertyRightOrgUsci = specialTypeVoEquipmentUse.getPropertyRightOrgUsci();
                            }
                    }
                    if ((dirtyFlags & 0x8000000206L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useOrgName
                                specialTypeVoEquipmentUseUseOrgName = specialTypeVoEquipmentUse.getUseOrgName();
                            }
                    }
                    if ((dirtyFlags & 0x8000080006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.registerCertificateNo
                                specialTypeVoEquipmentUseRegisterCertificateNo = specialTypeVoEquipmentUse.getRegisterCertificateNo();
                            }
                    }
                    if ((dirtyFlags & 0x8000200006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.securityAdminName
                                specialTypeVoEquipmentUseSecurityAdminName = specialTypeVoEquipmentUse.getSecurityAdminName();
                            }
                    }
                    if ((dirtyFlags & 0x8000020006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useOrgTelephone
                                specialTypeVoEquipmentUseUseOrgTelephone = specialTypeVoEquipmentUse.getUseOrgTelephone();
                            }
                    }
                    if ((dirtyFlags & 0x8000100006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.nextInspectDateStr
                                specialTypeVoEquipmentUseNextInspectDateStr = specialTypeVoEquipmentUse.getNextInspectDateStr();
                            }
                    }
                    // These two addresses have no property bit of their own. They are read only on
                    // a change of the nested object or the SpecialTypeVo, or on a full refresh.
                    if ((dirtyFlags & 0x8000000006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useDetailAddr
                                specialTypeVoEquipmentUseUseDetailAddr = specialTypeVoEquipmentUse.getUseDetailAddr();
                                // read specialTypeVo.equipmentUse.detailAddress
                                specialTypeVoEquipmentUseDetailAddress = specialTypeVoEquipmentUse.getDetailAddress();
                            }
                    }
                    if ((dirtyFlags & 0x8000008006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.codeInUseOrg
                                specialTypeVoEquipmentUseCodeInUseOrg = specialTypeVoEquipmentUse.getCodeInUseOrg();
                            }
                    }
                    if ((dirtyFlags & 0x8000000406L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.useOrgAddr
                                specialTypeVoEquipmentUseUseOrgAddr = specialTypeVoEquipmentUse.getUseOrgAddr();
                            }
                    }
                    if ((dirtyFlags & 0x8000040006L) != 0) {

                            if (specialTypeVoEquipmentUse != null) {
                                // read specialTypeVo.equipmentUse.registerAuthority
                                specialTypeVoEquipmentUseRegisterAuthority = specialTypeVoEquipmentUse.getRegisterAuthority();
                            }
                    }
            }


            if ((dirtyFlags & 0xa000000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.superviseInspectionOrgName
                        specialTypeVoSuperviseInspectionOrgName = specialTypeVo.getSuperviseInspectionOrgName();
                    }
            }
            if ((dirtyFlags & 0xc000000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.typeTestOrgName
                        specialTypeVoTypeTestOrgName = specialTypeVo.getTypeTestOrgName();
                    }
            }
            if ((dirtyFlags & 0x8004000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.statusStr
                        specialTypeVoStatusStr = specialTypeVo.getStatusStr();
                    }
            }
            if ((dirtyFlags & 0x8040000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.code
                        specialTypeVoCode = specialTypeVo.getCode();
                    }
            }
            if ((dirtyFlags & 0x8002000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.categoryStr
                        specialTypeVoCategoryStr = specialTypeVo.getCategoryStr();
                    }
            }
            if ((dirtyFlags & 0x8200000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.usefulLife
                        specialTypeVoUsefulLife = specialTypeVo.getUsefulLife();
                    }
            }
            if ((dirtyFlags & 0x8010000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.variety
                        specialTypeVoVariety = specialTypeVo.getVariety();
                    }
            }

            // Both visibilities come from one comparison, so they are recomputed only when bit 2
            // or bit 39 is set. A null specialTypeVo leaves the category at 0 and takes the
            // not-equal branch.
            if ((dirtyFlags & 0x8000000004L) != 0) {


                    if (specialTypeVo != null) {
                        // read specialTypeVo.category
                        specialTypeVoCategory = specialTypeVo.getCategory();
                    }


                    // read (specialTypeVo.category == 1)
                    specialTypeVoCategory1 = specialTypeVoCategory == 1;
                if((dirtyFlags & 0x8000000004L) != 0) {
                    // These high bits (40 to 43) record in the local copy which branch the
                    // conditional takes: bits 41 and 43 for category 1, bits 40 and 42 otherwise.
                    // They never reach mDirtyFlags.
                    if(specialTypeVoCategory1) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                // read (specialTypeVo.category == 1) ? View.GONE : View.VISIBLE
                mboundView3AndroidGoneMboundView5AndroidVisibilityGone = (specialTypeVoCategory1) ? View.GONE : View.VISIBLE;
                // read (specialTypeVo.category == 1) ? View.VISIBLE : View.GONE
                specialTypeVoCategoryStrViewGONEViewVISIBLE = (specialTypeVoCategory1) ? View.VISIBLE : View.GONE;
            }
            // Bit 34 (0x400000000) is designOrgName's own bit; it sits in the outer mask, so this
            // read happens inside the same guarded block as the others.
            if ((dirtyFlags & 0x8400000004L) != 0) {
                    if (specialTypeVo != null) {
                        // read specialTypeVo.designOrgName
                        specialTypeVoDesignOrgName = specialTypeVo.getDesignOrgName();
                    }
            }
        }
        // From here each write uses exactly the mask of its read above, so a view is touched only
        // when the value it shows may have changed. A null value is passed to bindValueText as it
        // is.
        if ((dirtyFlags & 0x8002000004L) != 0) {

            // Example: a categoryStr notification sets bit 25, which matches 0x8002000004 here, so
            // mboundView1 alone gets the new string.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView1, specialTypeVoCategoryStr);
        }
        if ((dirtyFlags & 0x8100000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView10, specialTypeVoModel);
        }
        if ((dirtyFlags & 0x8200000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView11, specialTypeVoUsefulLife);
        }
        if ((dirtyFlags & 0x8400000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView12, specialTypeVoDesignOrgName);
        }
        if ((dirtyFlags & 0x8800000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView13, specialTypeVoManufactureOrgName);
        }
        if ((dirtyFlags & 0x9000000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView14, specialTypeVoConstructionOrgName);
        }
        if ((dirtyFlags & 0xa000000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView15, specialTypeVoSuperviseInspectionOrgName);
        }
        if ((dirtyFlags & 0xc000000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView16, specialTypeVoTypeTestOrgName);
        }
        if ((dirtyFlags & 0x8000000206L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView17, specialTypeVoEquipmentUseUseOrgName);
        }
        if ((dirtyFlags & 0x8000000406L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView18, specialTypeVoEquipmentUseUseOrgAddr);
        }
        // Both addresses come from the one read block that has no property bit, so they always
        // update together.
        if ((dirtyFlags & 0x8000000006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView19, specialTypeVoEquipmentUseDetailAddress);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView23, specialTypeVoEquipmentUseUseDetailAddr);
        }
        if ((dirtyFlags & 0x8004000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView2, specialTypeVoStatusStr);
        }
        if ((dirtyFlags & 0x8000001006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView21, specialTypeVoEquipmentUseUseOrgUsci);
        }
        if ((dirtyFlags & 0x8000002006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView22, specialTypeVoEquipmentUseUseAddr);
        }
        if ((dirtyFlags & 0x8000004006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView24, specialTypeVoEquipmentUseUseOrgPostCode);
        }
        if ((dirtyFlags & 0x8000008006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView25, specialTypeVoEquipmentUseCodeInUseOrg);
        }
        if ((dirtyFlags & 0x8000010006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView26, specialTypeVoEquipmentUseUseDate);
        }
        if ((dirtyFlags & 0x8000040006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView28, specialTypeVoEquipmentUseRegisterAuthority);
        }
        if ((dirtyFlags & 0x8000080006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView29, specialTypeVoEquipmentUseRegisterCertificateNo);
        }
        // Visibility is written under the same bit 2 or bit 39 condition that computed the two
        // values, so both rows change in one pass.
        if ((dirtyFlags & 0x8000000004L) != 0) {

            // An HmCOptionView row gets only its visibility from this binding; its content is
            // never set here.
            this.mboundView3.setVisibility(mboundView3AndroidGoneMboundView5AndroidVisibilityGone);
            this.mboundView5.setVisibility(specialTypeVoCategoryStrViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8000100006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView30, specialTypeVoEquipmentUseNextInspectDateStr);
        }
        if ((dirtyFlags & 0x8000200006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView31, specialTypeVoEquipmentUseSecurityAdminName);
        }
        if ((dirtyFlags & 0x8000800006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView33, specialTypeVoEquipmentUsePropertyRightOrgName);
        }
        if ((dirtyFlags & 0x8001000006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView34, specialTypeVoEquipmentUsePropertyRightOrgUsci);
        }
        // type, variety, name, code and maintenOrgName use bits 27 to 31, each ORed with bit 2 and
        // bit 39.
        if ((dirtyFlags & 0x8008000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView4, specialTypeVoType);
        }
        if ((dirtyFlags & 0x8010000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView6, specialTypeVoVariety);
        }
        if ((dirtyFlags & 0x8020000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView7, specialTypeVoName);
        }
        if ((dirtyFlags & 0x8040000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView8, specialTypeVoCode);
        }
        if ((dirtyFlags & 0x8080000004L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView9, specialTypeVoMaintenOrgName);
        }
        // The last three targets are superclass views rather than mboundView fields, and they
        // follow the same mask pattern: bit 22 (0x400000) for securityAdminPhone.
        if ((dirtyFlags & 0x8000400006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.securityAdminPhone, specialTypeVoEquipmentUseSecurityAdminPhone);
        }
        // useOrgMobilePhone uses bit 11 (0x800) of the EquipmentUseVo bits.
        if ((dirtyFlags & 0x8000000806L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.useOrgMobilePhone, specialTypeVoEquipmentUseUseOrgMobilePhone);
        }
        // useOrgTelephone uses bit 17 (0x20000). Nothing is cleared again at the end, because the
        // shared flags were already reset when the pass began.
        if ((dirtyFlags & 0x8000020006L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.useOrgTelephone, specialTypeVoEquipmentUseUseOrgTelephone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
