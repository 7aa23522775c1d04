/*
 * Fills a coupon item's four text views from one coupon object. setItem stores the object, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits, reads the
 * topic, price string, date range and condition from the coupon, and writes them to the views; the
 * discount goes through a custom span adapter. The coupon is not observed, so changes inside it
 * show only after setItem or invalidateAll is called again.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.com.belviro.R;
import com.belviro.android.hmt.util.DataBindingCustomAdapter;
import com.belviro.android.news.entity.ExtendCouponVo;
import com.belviro.kotlin.buscard.view.CustomDashLineView;

public class ItemExtendCouponBindingImpl extends ItemExtendCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no binding tag and are found by id into slots 5 to 8 of the
        // nine-slot array. The tagged text views take slots 1 to 4 and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelect, 5);
        sViewsWithIds.put(R.id.ivBgLeft, 6);
        sViewsWithIds.put(R.id.ivBgRight, 7);
        sViewsWithIds.put(R.id.topLine, 8);
    }

    public ItemExtendCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExtendCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the discount text is slot 1, condition 2,
        // description 3 and expiry date 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (CustomDashLineView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears only the tags of views found by tag. The images and the dashed line, found by id,
        // keep theirs.
        this.llContent.setTag(null);
        this.tvCondition.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvExpireDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the 0x3 mask in executeBindings.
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
        // Any other id returns false. A value that is not a coupon fails the cast for 276.
        if (276 == variableId) {
            setItem((ExtendCouponVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExtendCouponVo Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtendCouponVo item = mItem;
        java.lang.String itemTopic = null;
        java.lang.String itemUsePriceStr = null;
        java.lang.String itemDateRange = null;
        java.lang.String itemCondition = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon all four strings stay null and are written as null.
                if (item != null) {
                    // read item.topic
                    itemTopic = item.getTopic();
                    // read item.usePriceStr
                    itemUsePriceStr = item.getUsePriceStr();
                    // read item.dateRange
                    itemDateRange = item.getDateRange();
                    // read item.condition
                    itemCondition = item.getCondition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCondition, itemCondition);
            TextViewBindingAdapter.setText(this.tvDesc, itemTopic);
            // The price string goes through the custom span adapter instead of plain setText.
            DataBindingCustomAdapter.setTextSpan(this.tvDiscount, itemUsePriceStr);
            TextViewBindingAdapter.setText(this.tvExpireDate, itemDateRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
