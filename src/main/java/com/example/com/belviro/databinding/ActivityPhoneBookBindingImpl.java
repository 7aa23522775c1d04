/*
 * Binds the phone book screen's layout to three variables (search mode, search key and whether a
 * dialog shows) by turning each setter into a bit in mDirtyFlags and later applying only the
 * matching view visibilities in executeBindings. The constructor has mapBindings fill an 11-slot
 * array: slot 0 is the root, slots 1–3 are the bound views, slot 4 is the included pop_func_layout
 * binding and slots 5–10 are views found by ID. Setters and field changes set bits under the
 * object's lock and request a rebind. executeBindings takes and clears those bits in one step,
 * then updates views. The included binding is invalidated, checked for pending work, executed and
 * given the lifecycle owner together with this one.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPhoneBookBindingImpl extends ActivityPhoneBookBinding {

    /**
     * One include at the root (index 0): the pop_func_layout layout is bound into slot 4 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource IDs to slots 5–10 so that views with no binding expressions are still captured
     * into the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 11, the same slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"pop_func_layout"},
            new int[] {4},
            new int[] {com.example.com.belviro.R.layout.pop_func_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.clTop, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvTitle, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivBack, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvRight, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.etInput, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivClear, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once, using both static tables to fill an Object[11] that
     * the private constructor unpacks.
     */
    public ActivityPhoneBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a fixed slot, in the order of the base class constructor's parameters, not
     * slot order. The 1 is the local field count: includePop is observed as local field 0.
     */
    private ActivityPhoneBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.example.com.belviro.databinding.PopFuncLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Registers includePop as observed local field 0, so its changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includePop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on each bound view; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.rvSearch.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so all visibilities are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. Each section test in executeBindings (0x12, 0x14,
     * 0x18) includes 0x10, so all three visibility groups are recomputed. The included binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includePop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * something to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the three known variable IDs to their typed setters and returns false for any other
     * ID. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setIsSearchMode((Boolean) variable);
        }
        else if (433 == variableId) {
            setSearchKey((String) variable);
        }
        else if (452 == variableId) {
            setShowDialog((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2 and notifies with the same ID that setVariable accepts.
     * setSearchKey and setShowDialog follow the same pattern with bits 0x4 and 0x8.
     */
    @Override
    public void setIsSearchMode(@Nullable Boolean IsSearchMode) {
        this.mIsSearchMode = IsSearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setSearchKey(@Nullable String SearchKey) {
        this.mSearchKey = SearchKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    @Override
    public void setShowDialog(@Nullable Boolean ShowDialog) {
        this.mShowDialog = ShowDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other field ID reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePop((com.example.com.belviro.databinding.PopFuncLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 on the included binding marks bit 0x1 and returns true to report
     * that it was recorded.
     */
    private boolean onChangeIncludePop(com.example.com.belviro.databinding.PopFuncLayoutBinding IncludePop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that runs during binding sets fresh
     * bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single consistent
        // value.
        java.lang.Boolean isSearchMode = mIsSearchMode;
        int isSearchModeViewVISIBLEViewGONE = 0;
        java.lang.String searchKey = mSearchKey;
        int rvSearchViewVISIBLEViewGONE = 0;
        int rvSearchViewGONERvVISIBLE = 0;
        java.lang.Boolean showDialog = mShowDialog;
        int showDialogRootVISIBLERootGONE = 0;
        int searchKeyIntLength = 0;
        boolean searchKeyIntLengthGt0 = false;
        boolean showDialog1 = false;
        boolean isSearchMode1 = false;

        // Runs when the search-mode bit 0x2 or the invalidate bit 0x10 is set. A null Boolean
        // counts as false, so tvCancel becomes GONE. Example: setIsSearchMode(true) gives flags
        // 0x2, 0x2 & 0x12 != 0, and tvCancel becomes VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                if (isSearchMode != null) {
                    // read isSearchMode.booleanValue()
                    isSearchMode1 = isSearchMode.booleanValue();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(isSearchMode1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isSearchMode.booleanValue() ? View.VISIBLE : View.GONE
                isSearchModeViewVISIBLEViewGONE = ((isSearchMode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null key counts as length 0. Example: "" gives rv VISIBLE and rvSearch GONE, while
        // "ab" (length 2) gives rv GONE and rvSearch VISIBLE, so exactly one of the two lists
        // shows.
        if ((dirtyFlags & 0x14L) != 0) {



                if (searchKey != null) {
                    // read searchKey.length()
                    searchKeyIntLength = searchKey.length();
                }


                // read searchKey.length() > 0
                searchKeyIntLengthGt0 = (searchKeyIntLength) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(searchKeyIntLengthGt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read searchKey.length() > 0 ? View.VISIBLE : View.GONE
                rvSearchViewVISIBLEViewGONE = ((searchKeyIntLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read searchKey.length() > 0 ? View.GONE : View.VISIBLE
                rvSearchViewGONERvVISIBLE = (((searchKeyIntLengthGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // A null showDialog counts as false, which hides the included layout's root.
        if ((dirtyFlags & 0x18L) != 0) {



                if (showDialog != null) {
                    // read showDialog.booleanValue()
                    showDialog1 = showDialog.booleanValue();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(showDialog1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showDialog.booleanValue() ? View.VISIBLE : View.GONE
                showDialogRootVISIBLERootGONE = ((showDialog1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is touched only when its own section's bits are set, so one setter updates
        // only its own views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includePop.getRoot().setVisibility(showDialogRootVISIBLERootGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rv.setVisibility(rvSearchViewGONERvVISIBLE);
            this.rvSearch.setVisibility(rvSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvCancel.setVisibility(isSearchModeViewVISIBLEViewGONE);
        }
        // Lets the included binding apply its own pending bindings after this one's.
        executeBindingsOn(includePop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
