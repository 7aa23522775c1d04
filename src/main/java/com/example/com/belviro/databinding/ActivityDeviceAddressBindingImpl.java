/*
 * Implements the device address binding by keeping a dirty bit mask of which flags changed, then
 * recomputing view visibilities and a background colour from them in one pass. Each setter stores
 * its flag, sets its bit and asks for a rebind. executeBindings later takes and clears the mask
 * under the lock, unboxes the flags with null read as false, and applies results only to views
 * whose inputs changed. The add and edit icons depend on combinations of flags, so higher bits
 * record which branch each flag took and pull in reads of the other flags they need.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.com.belviro.R;

public class ActivityDeviceAddressBindingImpl extends ActivityDeviceAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: mTvTitle goes to slot 10 and
        // mIvNo to slot 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvTitle, 10);
        sViewsWithIds.put(R.id.mIvNo, 11);
    }
    /**
     * Container at slot 6, shown when checkData is false and hidden when it is true; it is held
     * here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ActivityDeviceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, one slot per bound view,
        // and the private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each view carried for lookup, which leaves the tags free for other code;
        // mIvNo and mTvTitle were found by id rather than by tag, so they are left alone.
        this.mBottom.setTag(null);
        this.mClParent.setTag(null);
        this.mClTop.setTag(null);
        this.mIvAdd.setTag(null);
        this.mIvBack.setTag(null);
        this.mIvEdit.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mTvSave.setTag(null);
        this.mTvSelectAll.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on the same root returns it;
        // invalidateAll then forces the first full render.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 3 alone forces every branch in executeBindings,
                // because each of the masks 0xd, 0xa, 0xc and 0xf includes it.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other id, so a caller setting variables by id can tell that this
        // layout has no such variable; a value that is not a Boolean fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (69 == variableId) {
            setCheckShare((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setCheckData((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setCheckEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckShare(@Nullable java.lang.Boolean CheckShare) {
        // The field is written before the bit is set; the id passed to notifyPropertyChanged is
        // the same one that setVariable maps to this setter.
        this.mCheckShare = CheckShare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setCheckData(@Nullable java.lang.Boolean CheckData) {
        this.mCheckData = CheckData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCheckEdit(@Nullable java.lang.Boolean CheckEdit) {
        this.mCheckEdit = CheckEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No flag here is an observable object (the local field count is 0), so there is nothing
        // to react to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkShare = mCheckShare;
        java.lang.Boolean checkData = mCheckData;
        java.lang.Boolean checkEdit = mCheckEdit;
        boolean checkShareBoolean = false;
        boolean checkDataBoolean = false;
        boolean checkEditBoolean = false;
        int checkDataViewGONEViewVISIBLE = 0;
        int checkDataViewVISIBLEViewGONE = 0;
        int checkEditViewVISIBLEViewGONE = 0;
        int checkEditViewGONEViewVISIBLE = 0;
        int checkEditColor = 0;
        int mIvAddVisibility = 0;
        int mIvEditVisibility = 0;

        // Mask 0xf covers every input bit, because mIvEdit depends on all three flags. Example:
        // after only setCheckData the mask is 0x2, which enters here, and a false checkShare sets
        // 0x1000 so that the edit icon branch below reads checkData.
        if ((dirtyFlags & 0xfL) != 0) {

                // read checkShare
                checkShareBoolean = ViewDataBinding.safeUnbox(checkShare);
            if((dirtyFlags & 0xdL) != 0) {
                if(checkShareBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(checkShareBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0xa means checkData changed or a full rebind is due; both visibility values are
        // derived together because the list and the empty container always show opposite states.
        if ((dirtyFlags & 0xaL) != 0) {

                // read checkData
                checkDataBoolean = ViewDataBinding.safeUnbox(checkData);
            if((dirtyFlags & 0xaL) != 0) {
                if(checkDataBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(checkDataBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read checkData ? View.GONE : View.VISIBLE
                checkDataViewGONEViewVISIBLE = ((checkDataBoolean) ? (View.GONE) : (View.VISIBLE));
                // read checkData ? View.VISIBLE : View.GONE
                checkDataViewVISIBLEViewGONE = ((checkDataBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc means checkEdit changed or a full rebind is due; the top bar colour is white in
        // edit mode and otherwise the f2f3f5 colour resource, resolved through mClTop's context.
        if ((dirtyFlags & 0xcL) != 0) {

                // read checkEdit
                checkEditBoolean = ViewDataBinding.safeUnbox(checkEdit);
            if((dirtyFlags & 0x8001cL) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read checkEdit ? View.GONE : View.VISIBLE
                checkEditViewGONEViewVISIBLE = ((checkEditBoolean) ? (View.GONE) : (View.VISIBLE));
                // read checkEdit ? @color/white : @color/f2f3f5
                checkEditColor = getColorFromResource(mClTop, ((checkEditBoolean) ? (R.color.white) : (R.color.f2f3f5)));
                // read checkEdit ? View.VISIBLE : View.GONE
                checkEditViewVISIBLEViewGONE = ((checkEditBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when checkShare is false, so mIvEdit can read checkData even when only checkShare
        // or checkEdit changed and the 0xa block was skipped.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read checkData
                checkDataBoolean = ViewDataBinding.safeUnbox(checkData);
            if((dirtyFlags & 0xaL) != 0) {
                if(checkDataBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(checkDataBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Bit 0x10 means checkShare is false and one of the 0xd bits changed, so mIvAdd needs the
        // checkEdit result even when checkEdit itself did not change.
        if ((dirtyFlags & 0x10L) != 0) {

                // read checkEdit
                checkEditBoolean = ViewDataBinding.safeUnbox(checkEdit);
            if((dirtyFlags & 0x8001cL) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read checkEdit ? View.GONE : View.VISIBLE
                checkEditViewGONEViewVISIBLE = ((checkEditBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: checkShare false with checkEdit false gives VISIBLE, while checkShare true
        // hides the add icon whatever checkEdit is.
        if ((dirtyFlags & 0xdL) != 0) {

            if(checkShareBoolean) {
                    mIvAddVisibility = View.GONE;
            }
            else {
                    mIvAddVisibility = checkEditViewGONEViewVISIBLE;
            }
        }
        // Bit 0x80000 means checkShare is false and checkData is true, the only case where mIvEdit
        // depends on checkEdit, so checkEdit is read here.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read checkEdit
                checkEditBoolean = ViewDataBinding.safeUnbox(checkEdit);
            if((dirtyFlags & 0x8001cL) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(checkEditBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read checkEdit ? View.GONE : View.VISIBLE
                checkEditViewGONEViewVISIBLE = ((checkEditBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: share false, data true and edit false make mIvEdit VISIBLE. Share false with
        // data false gives GONE, as does share false with data true and edit true, and share true
        // always gives GONE.
        if ((dirtyFlags & 0xfL) != 0) {

            if(checkShareBoolean) {
                    mIvEditVisibility = View.GONE;
            }
            else {
                if ((dirtyFlags & 0x1000L) != 0) {

                    if(checkDataBoolean) {
                            mIvEditVisibility = checkEditViewGONEViewVISIBLE;
                    }
                    else {
                            mIvEditVisibility = View.GONE;
                    }
                }
            }
        }
        // Views are touched only after every value is computed, and each group is guarded by the
        // same mask as its inputs, so unchanged views are not updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mBottom.setVisibility(checkEditViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mClTop, Converters.convertColorToDrawable(checkEditColor));
            this.mIvBack.setVisibility(checkEditViewGONEViewVISIBLE);
            this.mTvSave.setVisibility(checkEditViewVISIBLEViewGONE);
            this.mTvSelectAll.setVisibility(checkEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mIvAdd.setVisibility(mIvAddVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mIvEdit.setVisibility(mIvEditVisibility);
        }
        // Exactly one of the list and the empty container is visible at a time.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mRecyclerView.setVisibility(checkDataViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(checkDataViewGONEViewVISIBLE);
        }
    }
    // bits 0-2: checkShare, checkData, checkEdit changed; bit 3: full rebind; higher bits record branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
