/*
 * Binds the SD card settings screen. Two Boolean variables, hasSD and isLowPowerDevice, control
 * whether the record, format, capacity and warning views are shown. Each setter stores its value,
 * sets a dirty bit and schedules a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views whose inputs changed. Bit 0x1 marks hasSD, 0x2 marks
 * isLowPowerDevice and 0x4 marks a full refresh from invalidateAll, which the constructor calls so
 * the first pass sets every bound view. A null Boolean counts as false through safeUnbox.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityMeariSdcardSettingBindingImpl extends HmCActivityMeariSdcardSettingBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * 17-entry bindings array; slots 0 to 8 are the views located through the layout's binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tvRecordWay, 11);
        sViewsWithIds.put(R.id.tvEventRecord, 12);
        sViewsWithIds.put(R.id.tvSDCapacityTitle, 13);
        sViewsWithIds.put(R.id.tvSDCapacityKey, 14);
        sViewsWithIds.put(R.id.tvSDCapacityValue, 15);
        sViewsWithIds.put(R.id.tvSDCapacityRemainValue, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Plain View at slot 4 with no field in the base class, kept so its visibility can follow
     * hasSD.
     */
    private final View mboundView4;

    public HmCActivityMeariSdcardSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 17-slot array, which the private constructor
        // below hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HmCActivityMeariSdcardSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable objects are watched, then the views in
        // the base class's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views; the root instead gets the
        // binding itself through setRootTag.
        this.ivDayRecord.setTag(null);
        this.ivEventRecord.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.pbFormating.setTag(null);
        this.tvDayRecord.setTag(null);
        this.tvFormat.setTag(null);
        this.tvSDCapacityRemainKey.setTag(null);
        this.tvWarn.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes every mask tested in
                // executeBindings (0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x7 are all non-zero).
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not applied; a non-Boolean value for either known id fails the cast.
        if (BR.hasSD == variableId) {
            setHasSD((Boolean) variable);
        }
        else if (BR.isLowPowerDevice == variableId) {
            setIsLowPowerDevice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSD(Boolean HasSD) {
        this.mHasSD = HasSD;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in one
            // synchronized step, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasSD);
        // Schedules executeBindings instead of running it, so several setter calls in a row can be
        // applied together.
        super.requestRebind();
    }
    @Override
    public void setIsLowPowerDevice(Boolean IsLowPowerDevice) {
        this.mIsLowPowerDevice = IsLowPowerDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLowPowerDevice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing observed to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so setter calls after this point mark a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasSD = mHasSD;
        Boolean isLowPowerDevice = mIsLowPowerDevice;
        // Any of the three bits makes hasSD's value needed, because ivDayRecord depends on both
        // variables.
        long hasSDDirty = dirtyFlags & 0x7L;
        int ivDayRecordVisibility = 0;
        boolean hasSDValue;
        int hasSDVisibility;

        if (hasSDDirty != 0) {
            // safeUnbox turns null into false, so an unset hasSD hides the SD card views.
            hasSDValue = ViewDataBinding.safeUnbox(hasSD);
            if (hasSDDirty != 0) {
                if (hasSDValue) {
                        // Marks the hasSD-true branch; 0x10 is tested below so lowPowerVisibility
                        // gets computed even when only hasSD changed.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasSDValue ? 0x40L : 0x20L;
            }
            // the SD card related views are hidden while no card is present
            if ((dirtyFlags & 0x5L) != 0 && !hasSDValue) {
                hasSDVisibility = View.GONE;
            }
            else {
                hasSDVisibility = View.VISIBLE;
            }
        }
        else {
            // With no relevant bit set these defaults never reach a view, since every
            // setVisibility block below is guarded by a mask that is then zero.
            hasSDValue = false;
            hasSDVisibility = View.VISIBLE;
        }

        int lowPowerVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Computed when isLowPowerDevice changed or a full refresh is pending; true hides
            // tvDayRecord.
            boolean isLowPowerDeviceValue = ViewDataBinding.safeUnbox(isLowPowerDevice);
            if ((dirtyFlags & 0x16L) != 0) {
                if (isLowPowerDeviceValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (isLowPowerDeviceValue) {
                lowPowerVisibility = View.GONE;
            }
            else {
                lowPowerVisibility = View.VISIBLE;
            }
        }
        else {
            lowPowerVisibility = View.VISIBLE;
        }
        // Worked case: only hasSD changed to true (dirty 0x1) while isLowPowerDevice is true; the
        // block above is skipped and leaves VISIBLE, but 0x10 was set, so this recomputes GONE and
        // ivDayRecord stays hidden.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean isLowPowerDeviceValue = ViewDataBinding.safeUnbox(isLowPowerDevice);
            if ((dirtyFlags & 0x16L) != 0) {
                if (isLowPowerDeviceValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            lowPowerVisibility = isLowPowerDeviceValue ? View.GONE : View.VISIBLE;
        }

        long dayRecordDirty = dirtyFlags & 0x7L;
        // hasSD ? (isLowPowerDevice ? View.GONE : View.VISIBLE) : View.GONE
        if (dayRecordDirty != 0) {
            // hasSD true with isLowPowerDevice false gives VISIBLE; hasSD false or null gives GONE
            // whatever the other value.
            ivDayRecordVisibility = hasSDValue ? lowPowerVisibility : View.GONE;
        }
        if (dayRecordDirty != 0) {
            this.ivDayRecord.setVisibility(ivDayRecordVisibility);
        }
        // These six views follow hasSD alone, so they update only for bit 0x1 or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivEventRecord.setVisibility(hasSDVisibility);
            this.mboundView4.setVisibility(hasSDVisibility);
            this.pbFormating.setVisibility(hasSDVisibility);
            this.tvFormat.setVisibility(hasSDVisibility);
            this.tvSDCapacityRemainKey.setVisibility(hasSDVisibility);
            this.tvWarn.setVisibility(hasSDVisibility);
        }
        // tvDayRecord follows isLowPowerDevice alone and is left untouched in a pass where only
        // hasSD changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDayRecord.setVisibility(lowPowerVisibility);
        }
    }
}
