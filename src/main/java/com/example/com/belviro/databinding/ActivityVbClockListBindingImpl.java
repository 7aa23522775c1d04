/*
 * Drives a clock-list screen's views from two nullable Boolean variables, checkData and checkEdit,
 * by recording which one changed in a shared bit mask and applying only the affected view updates
 * later. The setters, called directly or through setVariable, store the value, set a dirty bit and
 * request a rebind. executeBindings then takes and clears the mask under the instance lock,
 * derives colors and visibilities, and writes them to the views. Bit 0x1 marks checkData, 0x2
 * marks checkEdit and 0x4 marks a full refresh from invalidateAll, which the constructor calls so
 * that the first pass writes every bound view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityVbClockListBindingImpl extends ActivityVbClockListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 and 10 of the bindings array are reserved for mIvBack and mTvTitle, which are
        // found by id. The bound views that executeBindings updates use slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvBack, 9);
        sViewsWithIds.put(R.id.mTvTitle, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityVbClockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, which the private constructor casts
        // into view fields. The size must stay above the highest slot used, 10, or the cast
        // lookups go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVbClockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order, because
        // several parameters share a type and a swap would still compile. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views once their references are held, so the tags no longer
        // carry the markers used while mapping.
        this.mClParent.setTag(null);
        this.mClTop.setTag(null);
        this.mIvAddClock.setTag(null);
        this.mIvNoClock.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mTvAddClock.setTag(null);
        this.mTvDelete.setTag(null);
        this.mTvSelectAll.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding. invalidateAll runs only after every field is
        // assigned, so the first rebind sees non-null views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it. 0x4 alone is enough because
                // every mask test in executeBindings (0x5, 0x6, 0x7) includes that bit, and the
                // assignment also replaces the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 routes to setCheckData and id 58 to setCheckEdit. Any other id returns false so
        // the caller can tell the variable does not belong to this layout, and a non-Boolean value
        // fails at the cast.
        if (55 == variableId) {
            setCheckData((Boolean) variable);
        }
        else if (58 == variableId) {
            setCheckEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckData(@Nullable Boolean CheckData) {
        // Stores the value before setting bit 0x1 under the lock, so the pass triggered by
        // requestRebind reads the new value. notifyPropertyChanged(55) informs observers of this
        // binding.
        this.mCheckData = CheckData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCheckEdit(@Nullable Boolean CheckEdit) {
        // Same sequence as setCheckData, but with bit 0x2 and property id 58.
        this.mCheckEdit = CheckEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step. A setter that runs during this pass
            // therefore sets a fresh bit and schedules its own rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkData = mCheckData;
        java.lang.Boolean checkEdit = mCheckEdit;
        int androidxConstraintLayoutWidgetConstraintLayoutAndroidColorWhiteAndroidColorF2f3f5 = 0;
        boolean checkDataBoolean = false;
        int checkDataViewGONEViewVISIBLE = 0;
        int checkDataViewVISIBLEViewGONE = 0;
        boolean checkEditBoolean = false;
        int checkEditViewGONEViewVISIBLE = 0;
        int checkEditViewVISIBLEViewGONE = 0;
        int checkDataCheckEditViewGONEViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewDataBinding.safeUnbox(checkData)
            checkDataBoolean = ViewDataBinding.safeUnbox(checkData);
            if((dirtyFlags & 0x5L) != 0) {
                if(checkDataBoolean) {
                        // Bits above 0x7 only record which branch was taken in this pass. Of them,
                        // only 0x4000 is tested later.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(checkDataBoolean) {
                        // 0x4000 marks checkData as true. That is the only case in which
                        // checkEdit's GONE/VISIBLE value decides the add-button visibility.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                    // read checkData ? @color/white : @color/f2f3f5
                    androidxConstraintLayoutWidgetConstraintLayoutAndroidColorWhiteAndroidColorF2f3f5 = ((checkDataBoolean) ? (getColorFromResource(mClTop, R.color.white)) : (getColorFromResource(mClTop, R.color.f2f3f5)));
                    checkDataViewGONEViewVISIBLE = ((checkDataBoolean) ? (View.GONE) : (View.VISIBLE));
                    checkDataViewVISIBLEViewGONE = ((checkDataBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Runs when checkEdit changed or on a full refresh. The delete and select-all visibility
        // follows checkEdit directly.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(checkEdit)
                checkEditBoolean = ViewDataBinding.safeUnbox(checkEdit);
            if((dirtyFlags & 0x4000L) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                checkEditViewVISIBLEViewGONE = ((checkEditBoolean) ? (View.VISIBLE) : (View.GONE));
        }

            // This block runs whenever checkData is true, even if only checkData changed, so
            // checkEdit is read here as well. Without it, checkEditBoolean would keep its false
            // default. Example: with checkEdit true, setCheckData(true) gives mask 0x1 and skips
            // the 0x6 block, but 0x4000 is set. checkEdit is then read as true and the add button
            // goes GONE.
            if ((dirtyFlags & 0x4000L) != 0) {

                    // read ViewDataBinding.safeUnbox(checkEdit)
                    checkEditBoolean = ViewDataBinding.safeUnbox(checkEdit);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(checkEditBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(checkEditBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    checkEditViewGONEViewVISIBLE = ((checkEditBoolean) ? (View.GONE) : (View.VISIBLE));
            }

        if ((dirtyFlags & 0x7L) != 0) {
                // the add button shows only with data and outside edit mode
                checkDataCheckEditViewGONEViewVISIBLEViewGONE = ((checkDataBoolean) ? (checkEditViewGONEViewVISIBLE) : (View.GONE));
        }
        // Only a checkData change or a full refresh touches the top-bar background, the
        // empty-state views and the list.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mClTop, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxConstraintLayoutWidgetConstraintLayoutAndroidColorWhiteAndroidColorF2f3f5));
            this.mIvNoClock.setVisibility(checkDataViewGONEViewVISIBLE);
            this.mRecyclerView.setVisibility(checkDataViewVISIBLEViewGONE);
            this.mTvAddClock.setVisibility(checkDataViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(checkDataViewGONEViewVISIBLE);
        }
        // The add button depends on both variables, so it is written when either bit is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mIvAddClock.setVisibility(checkDataCheckEditViewGONEViewVISIBLEViewGONE);
        }
        // Delete and select-all change only with checkEdit or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mTvDelete.setVisibility(checkEditViewVISIBLEViewGONE);
            this.mTvSelectAll.setVisibility(checkEditViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
