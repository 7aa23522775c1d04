/*
 * Fills three text views of a bus-card screen from a SelfCard. setSelfCard or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads company, real name and
 * company position from the card and writes them to ivCompany, ivName and ivPosition. The flag
 * word is the only state the setters and the binding pass share, and synchronized(this) guards it.
 * The other views located through sViewsWithIds go to the superclass and this class never touches
 * them again.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityBusCardSwitchBindingImpl extends ActivityBusCardSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 come from this id table. Slots 0 to 3, the root and the three bound text
        // views, are not listed here; the constructor clears the tags of exactly those views after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_layout, 4);
        sViewsWithIds.put(R.id.ivScan, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivLayout, 6);
        sViewsWithIds.put(R.id.ivUserIcon, 7);
        sViewsWithIds.put(R.id.pic, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusCardSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBusCardSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Slots 3, 1 and 2 were placed through their layout tags, and those tags are cleared once
        // the views are held in fields.
        this.ivCompany.setTag(null);
        this.ivName.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes the texts even if no SelfCard is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. That does no
                // harm, because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 443 is the only id this binding accepts, and setSelfCard announces the same id. Any
        // other id leaves the state untouched and returns false, so the caller can tell it was not
        // handled.
        if (443 == variableId) {
            setSelfCard((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelfCard(@Nullable com.belviro.android.hmt.entity.SelfCard SelfCard) {
        // The card is stored before the flag is raised, so a pass that picks up bit 0x1 reads this
        // card.
        this.mSelfCard = SelfCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the pass then works on the
            // copy. A setSelfCard arriving mid-pass therefore sets a fresh bit and schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selfCardCompanyPosition = null;
        java.lang.String selfCardCompany = null;
        java.lang.String selfCardRealName = null;
        com.belviro.android.hmt.entity.SelfCard selfCard = mSelfCard;

        // Either bit triggers the reads. After setSelfCard the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both results are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no card is set, all three strings stay null and the text views are given
                // null.
                if (selfCard != null) {
                    // read selfCard.companyPosition
                    selfCardCompanyPosition = selfCard.getCompanyPosition();
                    // read selfCard.company
                    selfCardCompany = selfCard.getCompany();
                    // read selfCard.realName
                    selfCardRealName = selfCard.getRealName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCompany, selfCardCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, selfCardRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPosition, selfCardCompanyPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selfCard
        flag 1 (0x2L): null
    flag mapping end*/
}
