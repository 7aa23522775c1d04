/*
 * Pushes the device DTO and three Boolean flags into the scene-switch views. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind; property changes on the observed
 * device arrive through onFieldChange and set bits too. executeBindings takes and clears the bits
 * under the lock, recomputes only the values whose masks match, and writes them to the views. Bit
 * 0x20 comes from invalidateAll and is part of every top-level mask, so a full invalidation
 * refreshes every bound view.
 */
package com.example.com.belviro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivitySceneSwitchBindingImpl extends ActivitySceneSwitchBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 9 to 13 are found this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365327, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
        sViewsWithIds.put(2131367362, 12);
        sViewsWithIds.put(2131367450, 13);
    }
    /**
     * Starts with every bit set, and the constructor replaces it through invalidateAll. Bits: 0x1
     * device, 0x2 requstError, 0x4 checkThree, 0x8 checkMode, 0x10 device property 380, 0x20 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views have no public field; they are kept only so executeBindings can set their
     * visibility.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ActivitySceneSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array: slot 0 is the root, and slots 1 to 8 are the views
        // that receive values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySceneSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot, which setDeviceVo uses for the
        // device DTO.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already found these views, so their tags are cleared before the binding
        // uses them.
        this.ivPos.setTag(null);
        this.mCLayout.setTag(null);
        this.mSet.setTag(null);
        this.mSwitch.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tVmore.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass so the views get their initial values even if no setter ever
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough when every top-level mask
                // in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setCheckThree((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setCheckMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo) {
        // Moves the observer in slot 0 to the new object, so its property changes reach
        // onFieldChange and the previous object is no longer watched.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding about the new value; requestRebind then schedules
        // executeBindings for the marked bit.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        // requstError is not observed, so only this setter can mark bit 0x2.
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setCheckThree(@Nullable Boolean CheckThree) {
        this.mCheckThree = CheckThree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setCheckMode(@Nullable Boolean CheckMode) {
        this.mCheckMode = CheckMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the device DTO; a true result tells the base class that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(SMDeviceDetailDto DeviceVo, int fieldId) {
        // Field id 0 means the whole object changed, so it counts like a new device (0x1). Id 380
        // sets only 0x10, which refreshes just posFalg and the visibility of ivPos.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other device property ids change no bits and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a setter that runs during this pass leaves fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;
        java.lang.Boolean requstError = mRequstError;
        java.lang.Boolean checkThree = mCheckThree;
        java.lang.Boolean checkMode = mCheckMode;
        boolean isOnline = false;
        Drawable layoutBackground = null;
        Drawable switchDrawable = null;
        int offlineHintVisibility = 0;
        int posVisibility = 0;
        java.lang.String name = null;
        java.lang.String positionName = null;
        boolean moreClickable = false;
        int threeVisibility = 0;
        int setModeVisibility = 0;
        int setVisibility = 0;

        // 0x39 combines device, checkMode, property 380 and full invalidation, which are the
        // inputs that read deviceVo.
        if ((dirtyFlags & 0x39L) != 0) {
            // checkMode is in this mask because mSet visibility needs isOnline as well as
            // checkMode.
            if ((dirtyFlags & 0x29L) != 0) {
                int online = 0;
                if (deviceVo != null) {
                    online = deviceVo.getOnline();
                }
                // A null device leaves online at 0, so it counts as offline; only the exact value
                // 1 is online.
                isOnline = online == 1;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (isOnline) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // 0x800 marks an online device, whose set button follows the check mode
                if ((dirtyFlags & 0x29L) != 0) {
                    if (isOnline) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Offline example: online 0 gives VISIBLE for mboundView7 and the not_online
                    // drawables for mCLayout and mSwitch; online 1 gives GONE and the online
                    // drawables.
                    offlineHintVisibility = isOnline ? View.GONE : View.VISIBLE;
                    layoutBackground = isOnline
                            ? AppCompatResources.getDrawable(this.mCLayout.getContext(), R.drawable.image_scene_online)
                            : AppCompatResources.getDrawable(this.mCLayout.getContext(), R.drawable.image_scene_not_online);
                    switchDrawable = AppCompatResources.getDrawable(this.mSwitch.getContext(),
                            isOnline ? R.drawable.image_switch_online : R.drawable.image_switch_not_online);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // A null device leaves posFalg false, so ivPos stays VISIBLE; true hides it.
                boolean posFalg = false;
                if (deviceVo != null) {
                    posFalg = deviceVo.getPosFalg();
                }
                if (posFalg) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                posVisibility = posFalg ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null device, name and positionName stay null, and both texts are set from
                // null.
                if (deviceVo != null) {
                    name = deviceVo.getName();
                    positionName = deviceVo.getPositionName();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns null into false, so a null requstError leaves tVmore clickable; only
            // TRUE makes it unclickable.
            moreClickable = !ViewDataBinding.safeUnbox(requstError);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null checkThree unboxes to false and hides both mboundView5 and mboundView6.
            boolean isThree = ViewDataBinding.safeUnbox(checkThree);
            if (isThree) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            threeVisibility = isThree ? View.VISIBLE : View.GONE;
        }
        // When this block is skipped, setModeVisibility keeps its default 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean inCheckMode = ViewDataBinding.safeUnbox(checkMode);
            if (inCheckMode) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            setModeVisibility = inCheckMode ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Worked cases: online with checkMode true gives GONE; online with false or null gives
            // VISIBLE; offline gives GONE whatever checkMode is.
            setVisibility = isOnline ? setModeVisibility : View.GONE;
        }

        // Views are written only after all values are computed, using the same masks, so each view
        // changes only when one of its inputs did.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.ivPos, positionName);
            ViewBindingAdapter.setBackground(this.mCLayout, layoutBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mSwitch, switchDrawable);
            this.mboundView7.setVisibility(offlineHintVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivPos.setVisibility(posVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mSet.setVisibility(setVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView5.setVisibility(threeVisibility);
            this.mboundView6.setVisibility(threeVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tVmore.setClickable(moreClickable);
        }
    }
}
