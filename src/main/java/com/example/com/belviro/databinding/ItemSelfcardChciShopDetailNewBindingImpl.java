/*
 * Implements the three-product row by tracking changes in a bit mask and pushing each product into
 * its matching child binding. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under a lock, calls setItem only on children
 * whose product bit or the invalidate-all bit is set, then runs the children's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach down to the three children, so
 * parent and children stay in step.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelfcardChciShopDetailNewBindingImpl extends ItemSelfcardChciShopDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes the small product layout three times at binding
        // indexes 1, 2 and 3. The size of 4 matches the four slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_selfcard_chci_shop_detail_new_small", "item_selfcard_chci_shop_detail_new_small", "item_selfcard_chci_shop_detail_new_small"},
            new int[] {1, 2, 3},
            new int[] {com.example.com.belviro.R.layout.item_selfcard_chci_shop_detail_new_small,
                com.example.com.belviro.R.layout.item_selfcard_chci_shop_detail_new_small,
                com.example.com.belviro.R.layout.item_selfcard_chci_shop_detail_new_small});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelfcardChciShopDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-element array: index 0 holds the root layout, and indexes 1
        // to 3 hold the included child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelfcardChciShopDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves one observed field per child binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding) bindings[1]
            , (com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding) bindings[2]
            , (com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as contained by this binding, so its pending bindings are run from
        // executeBindings here.
        setContainedBinding(this.shopItem1);
        setContainedBinding(this.shopItem2);
        setContainedBinding(this.shopItem3);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones starting mask is replaced
        // by the single invalidate-all bit 0x40 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending per-field bits. 0x40 alone still
                // selects all three setItem calls, since each mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full refresh rebinds their views even if their
        // products did not change.
        shopItem1.invalidateAll();
        shopItem2.invalidateAll();
        shopItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the read of this object's mask; the children are queried
            // afterwards without holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopItem1.hasPendingBindings()) {
            return true;
        }
        if (shopItem2.hasPendingBindings()) {
            return true;
        }
        if (shopItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 277 item1, 278 item2, 279 item3
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false. A non-null value that is not a
        // ProductForYun fails the cast with ClassCastException.
        boolean variableSet = true;
        if (277 == variableId) {
            setItem1((com.belviro.android.news.entity.ProductForYun) variable);
        }
        else if (278 == variableId) {
            setItem2((com.belviro.android.news.entity.ProductForYun) variable);
        }
        else if (279 == variableId) {
            setItem3((com.belviro.android.news.entity.ProductForYun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable com.belviro.android.news.entity.ProductForYun Item1) {
        // The field is written before the lock. Bit 0x8 is then OR-ed in so that other pending
        // bits survive, notifyPropertyChanged(277) informs property listeners, and requestRebind
        // schedules a binding pass.
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setItem2(@Nullable com.belviro.android.news.entity.ProductForYun Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public void setItem3(@Nullable com.belviro.android.news.entity.ProductForYun Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the child bindings share this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shopItem1.setLifecycleOwner(lifecycleOwner);
        shopItem2.setLifecycleOwner(lifecycleOwner);
        shopItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for shopItem1, shopItem2 and shopItem3; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShopItem1((com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding) object, fieldId);
            case 1 :
                return onChangeShopItem2((com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding) object, fieldId);
            case 2 :
                return onChangeShopItem3((com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopItem1(com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding ShopItem1, int fieldId) {
        // Only field id 0 counts as a change of the whole child: it sets bit 0x1 and returns true,
        // while other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopItem2(com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding ShopItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopItem3(com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBinding ShopItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter running during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Products are read into locals once, so each child receives the value that was current at
        // the start of this pass.
        com.belviro.android.news.entity.ProductForYun item1 = mItem1;
        com.belviro.android.news.entity.ProductForYun item2 = mItem2;
        com.belviro.android.news.entity.ProductForYun item3 = mItem3;

        // 0x48 combines the item1 bit 0x8 with the invalidate-all bit 0x40. For example, after
        // only setItem2 the mask is 0x10: 0x10 & 0x48 is 0, so shopItem1 is skipped, while 0x10 &
        // 0x50 is 0x10, so shopItem2 gets item2.
        if ((dirtyFlags & 0x48L) != 0) {
            this.shopItem1.setItem(item1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.shopItem2.setItem(item2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.shopItem3.setItem(item3);
        }
        // Runs each child's pending bindings only after its product has been set, so the child
        // views show the new value within this same pass.
        executeBindingsOn(shopItem1);
        executeBindingsOn(shopItem2);
        executeBindingsOn(shopItem3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopItem1
        flag 1 (0x2L): shopItem2
        flag 2 (0x4L): shopItem3
        flag 3 (0x8L): item1
        flag 4 (0x10L): item2
        flag 5 (0x20L): item3
        flag 6 (0x40L): null
    flag mapping end*/
}
