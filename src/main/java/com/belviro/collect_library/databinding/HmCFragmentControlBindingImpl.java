/*
 * Binds three layout variables to view visibility on a control screen and keeps references to the
 * screen's views. The constructor finds every view once through mapBindings, clears the tags on
 * the bound views, and calls invalidateAll so a first pass runs. The relation and showRelation
 * setters store the value, set a dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and sets visibility on ivRelation and on the
 * view at index 2. mDirtyFlags is the state shared between setters and that pass, and every read
 * or write of it happens inside synchronized(this).
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCFragmentControlBindingImpl extends HmCFragmentControlBinding {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id with no binding expression to its slot in the array that mapBindings
     * fills. Slots 0 to 2 are taken by views found through binding tags, so these ids fill slots 3
     * to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSd, 3);
        sViewsWithIds.put(R.id.mClOpen, 4);
        sViewsWithIds.put(R.id.mOpen, 5);
        sViewsWithIds.put(R.id.ivSwitch, 6);
        sViewsWithIds.put(R.id.ivHome, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivAudioAdd, 9);
        sViewsWithIds.put(R.id.ivAudio, 10);
        sViewsWithIds.put(R.id.ivAudioReduce, 11);
        sViewsWithIds.put(R.id.ivLeft, 12);
        sViewsWithIds.put(R.id.ivTop, 13);
        sViewsWithIds.put(R.id.ivOK, 14);
        sViewsWithIds.put(R.id.ivBottom, 15);
        sViewsWithIds.put(R.id.ivRight, 16);
        sViewsWithIds.put(R.id.ivPrevious, 17);
        sViewsWithIds.put(R.id.ivChannel, 18);
        sViewsWithIds.put(R.id.ivNext, 19);
        sViewsWithIds.put(R.id.ivMute, 20);
        sViewsWithIds.put(R.id.ivMenu, 21);
        sViewsWithIds.put(R.id.ivAll, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public HmCFragmentControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, indexes 0 through 22, which matches the highest
        // slot put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HmCFragmentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order the superclass constructor
        // takes. The 0 means no observable fields are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[9]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[11]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[8]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[12]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[21]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[20]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[19]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[14]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[16]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[6]
            , (com.belviro.collect_library.storemonitor.SelectorImageViewTouch) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags were needed only to locate the bound views, so they are cleared once the references
        // are held.
        this.ivLayout.setTag(null);
        this.ivRelation.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a full first pass from the current variables, which are still null. safeUnbox turns
        // null into false, so both ivRelation and the view at index 2 start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8, the full-refresh bit. Both masks checked in
                // executeBindings (0x9 and 0xb) include it, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a setter or invalidateAll has set a bit that executeBindings has not
        // yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id. An unlisted id returns false, so a caller can tell
        // that the variable does not belong to this layout. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.relation == variableId) {
            setRelation((Boolean) variable);
        }
        else if (BR.showRelation == variableId) {
            setShowRelation((Boolean) variable);
        }
        else if (BR.userClickLisenter == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of both masks 0x9 and 0xb, so the next pass recomputes the view at index 2
     * and also ivRelation.
     */
    public void setRelation(@Nullable Boolean Relation) {
        this.mRelation = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relation);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is covered only by mask 0xb, so a change here recomputes ivRelation alone.
     */
    public void setShowRelation(@Nullable Boolean ShowRelation) {
        this.mShowRelation = ShowRelation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showRelation);
        super.requestRebind();
    }
    /**
     * Only stores the listener. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // therefore sets a fresh bit and gets a later pass of its own, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean relation = mRelation;
        java.lang.Boolean showRelation = mShowRelation;
        // Both results start at 0, which is View.VISIBLE, but each is applied only under the same
        // condition that computes it.
        int relationVISIBLEGONE = 0;
        int relationGONEVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxShowRelation = false;

        // Mask 0x9 means relation changed or a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean androidDatabindingViewDataBindingSafeUnboxRelation = androidx.databinding.ViewDataBinding.safeUnbox(relation);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxRelation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxRelation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // relation true gives VISIBLE; false or null gives GONE.
                relationVISIBLEGONE = ((androidDatabindingViewDataBindingSafeUnboxRelation) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            androidDatabindingViewDataBindingSafeUnboxShowRelation = androidx.databinding.ViewDataBinding.safeUnbox(showRelation);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxShowRelation) {
                        // Bit 0x200 is set only here, in the local copy, when showRelation is
                        // true. It gates the block below, so relation is read for ivRelation only
                        // in that case.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // the relation value only matters for ivRelation while showRelation is set
        if ((dirtyFlags & 0x200L) != 0) {
            boolean relationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(relation);
            if((dirtyFlags & 0x9L) != 0) {
                if(relationUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(relationUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // This is the inverse of the value used for index 2: relation true hides
                // ivRelation and false shows it.
                relationGONEVISIBLE = ((relationUnboxed) ? (View.GONE) : (View.VISIBLE));
        }

            if ((dirtyFlags & 0xbL) != 0) {
                // Example: showRelation true with relation false gives VISIBLE, and showRelation
                // true with relation true gives GONE. showRelation false or null gives GONE
                // whatever relation is. After a full pass, ivRelation and the view at index 2 are
                // therefore never both visible.
                int ivRelationVisibility = ((androidDatabindingViewDataBindingSafeUnboxShowRelation) ? (relationGONEVISIBLE) : (View.GONE));
                this.ivRelation.setVisibility(ivRelationVisibility);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView2.setVisibility(relationVISIBLEGONE);
            }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
