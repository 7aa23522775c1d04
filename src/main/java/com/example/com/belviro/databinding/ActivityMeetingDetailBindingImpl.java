/*
 * Fills the parent's view fields from a mapped view tree and keeps the three value TextViews in
 * step with the current LiveSimpleBean. Both setItem and invalidateAll set bits in mDirtyFlags
 * while holding this object's lock, then request a rebind. Later, executeBindings takes those bits
 * and clears them, reads the bean's name, password and introduction, and writes the three strings
 * with TextViewBindingAdapter.setText. No observable fields are registered, so a change inside the
 * bean only reaches the screen after another setItem or invalidateAll.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityMeetingDetailBindingImpl extends ActivityMeetingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed: they
        // hold the root and the three value views, whose tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.tvNameKey, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.tvDescKey, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tvPwdKey, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.tvCoverKey, 13);
        sViewsWithIds.put(R.id.ivCover, 14);
    }

    public ActivityMeetingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 15 is the array size, covering slots 0 through 14 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slot 1 becomes
        // tvNameValue, slot 2 tvDescValue and slot 3 tvPwdValue, each placed by position in the
        // parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.clRoot.setTag(null);
        this.tvDescValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvPwdValue.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings writes all three texts, even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2L is the mapping's null flag. Plain assignment replaces any earlier
                // bits, and since executeBindings tests the mask 0x3L, this one bit forces every
                // text to be rewritten.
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
        // Only the id that setItem also passes to notifyPropertyChanged is accepted; any other id
        // returns false and changes nothing. A value that is not a LiveSimpleBean throws
        // ClassCastException in the cast.
        if (276 == variableId) {
            setItem((com.belviro.android.hmt.live.bean.LiveSimpleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belviro.android.hmt.live.bean.LiveSimpleBean Item) {
        // The field is written before the dirty bit is set, so the executeBindings run that this
        // call triggers reads the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs after this point sets
        // fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLivePassword = null;
        java.lang.String itemLiveName = null;
        java.lang.String itemLiveIntroduce = null;
        com.belviro.android.hmt.live.bean.LiveSimpleBean item = mItem;

        // The mask 0x3L combines the item flag 0x1 and the invalidate flag 0x2. With a null item,
        // all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.liveName
                    itemLiveName = item.getLiveName();
                    // read item.livePassword
                    itemLivePassword = item.getLivePassword();
                    // read item.liveIntroduce
                    itemLiveIntroduce = item.getLiveIntroduce();
                }
        }
        // All getters are called before any view is touched. Every pass that reaches here rewrites
        // all three texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescValue, itemLiveIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, itemLiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdValue, itemLivePassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
