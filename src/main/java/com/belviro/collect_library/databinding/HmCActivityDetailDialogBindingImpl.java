/*
 * Binds a DetailDialogVo to a dialog layout: its title and right text go into two TextViews, its
 * edit hint into an EditText, and its checkEdit flag decides whether that EditText is VISIBLE or
 * GONE. Setting the object, or a property-change notice from it, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. After construction every access to mDirtyFlags holds the instance
 * lock, so bits set from another thread during a bind are kept for the next pass.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityDetailDialogBindingImpl extends HmCActivityDetailDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expression to their slots, 4 to 7, in the array
     * that mapBindings fills; slots 0 to 3 hold the root and the three bound views, which are
     * found by their binding tags, and sIncludes is null because the layout includes no other
     * layouts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mClDialog, 4);
        sViewsWithIds.put(R.id.mLine, 5);
        sViewsWithIds.put(R.id.mVLine, 6);
        sViewsWithIds.put(R.id.mTvCancel, 7);
    }

    public HmCActivityDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the total slot count: four tagged views plus the four id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HmCActivityDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, and slot 0 is the DetailDialogVo registered in
        // setDetailDialogVo; each cast takes a fixed array index, so these indices must stay in
        // step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mCl.setTag(null);
        this.mEt.setTag(null);
        this.mTvSubmit.setTag(null);
        this.mTvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind writes all four view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and every mask in executeBindings includes it,
                // so the next pass rewrites all four view properties even when no object has been
                // set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.detailDialogVo == variableId) {
            setDetailDialogVo((com.belviro.collect_library.oa_system.entity.DetailDialogVo) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailDialogVo(com.belviro.collect_library.oa_system.entity.DetailDialogVo DetailDialogVo) {
        // Moves the slot 0 listener onto the new object, so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, DetailDialogVo);
        this.mDetailDialogVo = DetailDialogVo;
        synchronized(this) {
            // 0x1 means the object was replaced, and every mask below includes it: replacing the
            // object leaves flags 0x1, 0x1 & 0x45 is nonzero, and so the title is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailDialogVo);
        super.requestRebind();
    }
    @Override
    public void setView(android.view.View View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailDialogVo((com.belviro.collect_library.oa_system.entity.DetailDialogVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailDialogVo(com.belviro.collect_library.oa_system.entity.DetailDialogVo DetailDialogVo, int fieldId) {
        // Each property id has its own bit: _all 0x1, title 0x4, editHint 0x8, checkEdit 0x10,
        // rightText 0x20. An unknown id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.editHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checkEdit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rightText) {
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
        // Takes the flags and clears them in one locked step, so a bit set while views are being
        // written starts a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on a single object even if setDetailDialogVo
        // runs at the same time.
        com.belviro.collect_library.oa_system.entity.DetailDialogVo detailDialogVo = mDetailDialogVo;
        java.lang.String detailDialogVoRightText = null;
        java.lang.String detailDialogVoTitle = null;
        java.lang.String detailDialogVoEditHint = null;
        boolean detailDialogVoCheckEdit = false;
        int detailDialogVoCheckEditViewVISIBLEViewGONE = 0;

        // 0x7d is the union of every per-property mask; when none of them match, every getter call
        // is skipped.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (detailDialogVo != null) {
                            // read detailDialogVo.rightText
                            detailDialogVoRightText = detailDialogVo.getRightText();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (detailDialogVo != null) {
                            // read detailDialogVo.title
                            detailDialogVoTitle = detailDialogVo.getTitle();
                        }
                }
                // With a null object checkEdit stays false, so the EditText goes GONE, and the
                // hint, title and right text are all set to null.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (detailDialogVo != null) {
                            // read detailDialogVo.checkEdit
                            detailDialogVoCheckEdit = detailDialogVo.getCheckEdit();
                        }
                        if((dirtyFlags & 0x51L) != 0) {
                            if(detailDialogVoCheckEdit) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read detailDialogVo.checkEdit ? @android:integer/view_VISIBLE : @android:integer/view_GONE
                        detailDialogVoCheckEditViewVISIBLEViewGONE = ((detailDialogVoCheckEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (detailDialogVo != null) {
                            // read detailDialogVo.editHint
                            detailDialogVoEditHint = detailDialogVo.getEditHint();
                        }
                }
        }
        // Writes use the same masks as the reads, so a title-only change (0x4) updates only
        // mTvTitle.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mEt.setHint(detailDialogVoEditHint);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mEt.setVisibility(detailDialogVoCheckEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSubmit, detailDialogVoRightText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, detailDialogVoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
