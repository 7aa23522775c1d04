/*
 * Implements the critical-warning binding by turning the single Boolean isEmpty into two opposite
 * visibilities for mFlAdd and smartRefresh. setIsEmpty and invalidateAll record work as bits in
 * mDirtyFlags under the object's lock, then ask the base class for a rebind. executeBindings later
 * takes and clears those bits and touches the views only when a relevant bit is set. Bit 0x1 marks
 * isEmpty as changed and bit 0x2 marks a full refresh, so mask 0x3 covers both.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCriticalWarningBindingImpl extends ActivityCriticalWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id. Slots 1 and 2 are
     * absent here because those views are found by their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(2131364869, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(2131369921, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCriticalWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six views. mapBindings fills the array before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCriticalWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find these bound views, so no lookup value is
        // left on them.
        this.mFlAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefresh.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks everything stale, so the first pass applies the still-null isEmpty as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x2 alone is enough because the one mask
                // tested in executeBindings, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or invalidateAll ran since the last executeBindings
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 219 is the only variable this class accepts. A non-Boolean value under that id throws
        // ClassCastException at the cast.
        if (219 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // ORing keeps bits set by earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change now, while the views change only later in
        // executeBindings.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int ivFlAddVISIBLEIvFlAddGONE = 0;
        int smartRefreshGONESmartRefreshVISIBLE = 0;
        boolean isEmptyUnboxed = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false. For example, a never-set isEmpty gives mFlAdd
                // GONE and smartRefresh VISIBLE.
                isEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // the add button shows only for an empty list, the list only otherwise
                ivFlAddVISIBLEIvFlAddGONE = ((isEmptyUnboxed) ? (View.VISIBLE) : (View.GONE));
                smartRefreshGONESmartRefreshVISIBLE = ((isEmptyUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are touched only when isEmpty changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mFlAdd.setVisibility(ivFlAddVISIBLEIvFlAddGONE);
            this.smartRefresh.setVisibility(smartRefreshGONESmartRefreshVISIBLE);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
