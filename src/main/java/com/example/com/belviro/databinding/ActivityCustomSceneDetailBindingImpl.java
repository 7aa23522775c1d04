/*
 * Implements the scene-detail binding by turning six variables into view visibilities, one text
 * value and one custom adapter call. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the lock (0x1 isDeviceTermAdd, 0x2 isTermNextAdd, 0x4 isSpecial, 0x8 isShared,
 * 0x10 excuteTitle, 0x20 hasTakeEffect), notifies listeners and requests a rebind, while
 * invalidateAll sets 0x40. executeBindings snapshots the flags, computes each result only when a
 * mask covering its inputs is hit, then writes to the views in a second block. The ivTermAdd
 * visibility is the one result that depends on two variables, isShared and isDeviceTermAdd.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.util.DataBindingCustomAdapter;

public class ActivityCustomSceneDetailBindingImpl extends ActivityCustomSceneDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven views are found by id into slots 11 to 21. Slots 1 to 10 hold the views whose
        // tags the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(2131364869, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvFrequencyKey, 13);
        sViewsWithIds.put(R.id.ivTermAddTime, 14);
        sViewsWithIds.put(R.id.tvDurationKey, 15);
        sViewsWithIds.put(R.id.mTimeRv, 16);
        sViewsWithIds.put(R.id.tvSpecialExcuteDate, 17);
        sViewsWithIds.put(R.id.mRvResults, 18);
        sViewsWithIds.put(R.id.tvSameTime, 19);
        sViewsWithIds.put(R.id.tvEachTime, 20);
        sViewsWithIds.put(R.id.tvCancel, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomSceneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the root, ten bound views and eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCustomSceneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the parent constructor's parameter order. For example,
        // slot 6 becomes clEffectDuration and slot 4 becomes clEffectfrequency.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags on the views mapBindings found by tag, while the id-only views
        // are left untouched.
        this.clEffectDuration.setTag(null);
        this.clEffectfrequency.setTag(null);
        this.ivEnsure.setTag(null);
        this.ivResultAdd.setTag(null);
        this.ivTermAdd.setTag(null);
        this.llAddTerm.setTag(null);
        this.mRvTerms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExecute.setTag(null);
        this.tvFrequencyValue.setTag(null);
        this.tvIf.setTag(null);
        setRootTag(root);
        // The first pass therefore computes every result, treating each still-null Boolean as
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every input mask tested in executeBindings (0x42, 0x44, 0x48, 0x49,
                // 0x50, 0x60), so this single bit makes the next pass recompute all results.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A value of the wrong type under a known id
        // throws ClassCastException at the cast.
        if (214 == variableId) {
            setIsDeviceTermAdd((Boolean) variable);
        }
        else if (272 == variableId) {
            setIsTermNextAdd((Boolean) variable);
        }
        else if (268 == variableId) {
            setIsSpecial((Boolean) variable);
        }
        else if (250 == variableId) {
            setIsShared((Boolean) variable);
        }
        else if (149 == variableId) {
            setExcuteTitle((String) variable);
        }
        else if (165 == variableId) {
            setHasTakeEffect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeviceTermAdd(@Nullable Boolean IsDeviceTermAdd) {
        this.mIsDeviceTermAdd = IsDeviceTermAdd;
        synchronized(this) {
            // ORing preserves bits from other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views do, because requestRebind only schedules
        // executeBindings.
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setIsTermNextAdd(@Nullable Boolean IsTermNextAdd) {
        this.mIsTermNextAdd = IsTermNextAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    @Override
    public void setIsSpecial(@Nullable Boolean IsSpecial) {
        this.mIsSpecial = IsSpecial;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    @Override
    public void setIsShared(@Nullable Boolean IsShared) {
        this.mIsShared = IsShared;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setExcuteTitle(@Nullable String ExcuteTitle) {
        this.mExcuteTitle = ExcuteTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setHasTakeEffect(@Nullable Boolean HasTakeEffect) {
        this.mHasTakeEffect = HasTakeEffect;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running mid-pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. A value changed after the snapshot is still bound
        // again next pass through the bit its setter sets.
        java.lang.Boolean isDeviceTermAdd = mIsDeviceTermAdd;
        java.lang.Boolean isTermNextAdd = mIsTermNextAdd;
        java.lang.Boolean isSpecial = mIsSpecial;
        java.lang.Boolean isShared = mIsShared;
        java.lang.String excuteTitle = mExcuteTitle;
        java.lang.Boolean hasTakeEffect = mHasTakeEffect;
        int clEffectDurationGONEClEffectFrequencyGONE = 0;
        int ivLlAddTermVISIBLELlAddTermGONE = 0;
        int ivTermAddGONEIvTermAddVISIBLE = 0;
        int ivTermAddVisibility = 0;
        int mRvTermsGONETvIfGONE = 0;
        int ivEnsureVISIBLEIvEnsureGONE = 0;
        boolean isTermNextAddBoolean = false;
        boolean isSpecialBoolean = false;
        boolean isDeviceTermAddBoolean = false;
        boolean hasTakeEffectBoolean = false;
        boolean isSharedBoolean = false;

        // Mask 0x42 means isTermNextAdd changed or a full refresh was requested. Null counts as
        // false, so llAddTerm stays GONE until the flag is set true.
        if ((dirtyFlags & 0x42L) != 0) {
                isTermNextAddBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTermNextAdd);
            if((dirtyFlags & 0x42L) != 0) {
                if(isTermNextAddBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                ivLlAddTermVISIBLELlAddTermGONE = ((isTermNextAddBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                isSpecialBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSpecial);
            if((dirtyFlags & 0x44L) != 0) {
                if(isSpecialBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // isSpecial true hides both mRvTerms and tvIf, while false or null shows them.
                mRvTermsGONETvIfGONE = ((isSpecialBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x49 includes 0x1 because ivTermAdd depends on isDeviceTermAdd as well as isShared,
        // so isShared must be unboxed when either one changes.
        if ((dirtyFlags & 0x49L) != 0) {
                isSharedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShared);
            if((dirtyFlags & 0x49L) != 0) {
                if(isSharedBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(isSharedBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // isShared true yields GONE for ivEnsure and ivResultAdd, while false or null
                // yields VISIBLE.
                ivEnsureVISIBLEIvEnsureGONE = ((isSharedBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                hasTakeEffectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasTakeEffect);
            if((dirtyFlags & 0x60L) != 0) {
                if(hasTakeEffectBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // One value drives both effect containers, which are shown only when hasTakeEffect
                // is true.
                clEffectDurationGONEClEffectFrequencyGONE = ((hasTakeEffectBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x800 is only set above when the scene is not shared
        if ((dirtyFlags & 0x800L) != 0) {
                // Example: with isShared false and isDeviceTermAdd null this yields GONE, and the
                // step below then passes that GONE on to ivTermAdd.
                isDeviceTermAddBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDeviceTermAdd);
            if((dirtyFlags & 0x800L) != 0) {
                if(isDeviceTermAddBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                ivTermAddGONEIvTermAddVISIBLE = ((isDeviceTermAddBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x49L) != 0) {
                // a shared scene always hides the term add button
                ivTermAddVisibility = ((isSharedBoolean) ? (View.GONE) : (ivTermAddGONEIvTermAddVISIBLE));
        }
        // Writes follow all computations, and each is guarded by a mask no wider than the one its
        // result was computed under, so no view receives a value left at its initial 0.
        if ((dirtyFlags & 0x60L) != 0) {
            this.clEffectDuration.setVisibility(clEffectDurationGONEClEffectFrequencyGONE);
            this.clEffectfrequency.setVisibility(clEffectDurationGONEClEffectFrequencyGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.ivEnsure.setVisibility(ivEnsureVISIBLEIvEnsureGONE);
            this.ivResultAdd.setVisibility(ivEnsureVISIBLEIvEnsureGONE);
            // Passes the boxed isShared, which may be null, rather than the unboxed value used for
            // the visibilities.
            DataBindingCustomAdapter.setRightUI(this.tvFrequencyValue, isShared);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.ivTermAdd.setVisibility(ivTermAddVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.llAddTerm.setVisibility(ivLlAddTermVISIBLELlAddTermGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mRvTerms.setVisibility(mRvTermsGONETvIfGONE);
            this.tvIf.setVisibility(mRvTermsGONETvIfGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs when excuteTitle changes or on a full refresh, and the String goes to the text
            // setter without conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecute, excuteTitle);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
