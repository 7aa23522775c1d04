/*
 * Implements the single-product binding: setItem stores the product and sets a dirty bit, and
 * executeBindings reads four strings from it and writes them to the cover image and the three text
 * views. The mask uses bit 0x1 for the product and bit 0x2 for a full refresh, and either bit
 * leads to the same update of all four views. No observable fields are tracked, so changes reach
 * the views through setItem, directly or through setVariable, or through invalidateAll.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelfcardChciShopDetailNewSmallBindingImpl extends ItemSelfcardChciShopDetailNewSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelfcardChciShopDetailNewSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 holds the root ConstraintLayout, 1 ivCover, 2 tvTitle, 3
        // tvPriceWhole and 4 tvPriceDot, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelfcardChciShopDetailNewSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags once the views have been matched to their slots.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPriceDot.setTag(null);
        this.tvPriceWhole.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first pass does a full update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable id 276: item
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 276 is the item variable; any other id returns false, and a non-null value that is
        // not a ProductForYun fails the cast.
        if (276 == variableId) {
            setItem((com.belviro.android.news.entity.ProductForYun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belviro.android.news.entity.ProductForYun Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 intact, and either bit passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setItem call during this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.news.entity.ProductForYun item = mItem;
        java.lang.String itemUIPriceZheng = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemUIPriceXiao = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves all four strings null, and those nulls are still written
                // to the views below.
                if (item != null) {
                    // read item.UIPriceZheng
                    itemUIPriceZheng = item.getUIPriceZheng();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.UIPriceXiao
                    itemUIPriceXiao = item.getUIPriceXiao();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the image string to loadRoundImage together with 10 dp converted to pixels by
            // SizeUtils.dp2px, so the pixel value depends on screen density.
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadRoundImage(this.ivCover, itemImage, com.blankj.utilcode.util.SizeUtils.dp2px(10));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDot, itemUIPriceXiao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceWhole, itemUIPriceZheng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
