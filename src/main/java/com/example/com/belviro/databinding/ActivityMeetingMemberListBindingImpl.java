/*
 * Fills the parent's view fields and turns the two Boolean variables into visibilities for four
 * views. When TabClick is true, mSelect is shown and llGroupMemberSearch is gone; when it is false
 * or null, the reverse holds. When IsSearch is true, rlSearch is shown and lySearch is gone; when
 * it is false or null, the reverse holds. Each setter sets its own dirty bit (0x1 or 0x2), and
 * invalidateAll sets 0x4. executeBindings takes the bits, recomputes only the groups whose input
 * changed, and then calls setVisibility.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityMeetingMemberListBindingImpl extends ActivityMeetingMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are absent here. The root and the four views whose visibility is bound fill
        // those slots, and their tags are cleared after mapping.
        sViewsWithIds.put(R.id.enforcementLayout, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ivTitle, 7);
        sViewsWithIds.put(R.id.titleNumber, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.meetingBody, 10);
        sViewsWithIds.put(R.id.tvSearch, 11);
        sViewsWithIds.put(R.id.edSearch, 12);
        sViewsWithIds.put(R.id.ivClearText, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetingMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, matching indices 0 through 14 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional. For example, bindings[1] becomes llGroupMemberSearch, [2]
        // lySearch, [3] rlSearch and [4] mSelect, which are the views the bindings change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.belviro.android.mall.view.NoScrollViewPager) bindings[14]
            );
        this.llGroupMemberSearch.setTag(null);
        this.lySearch.setTag(null);
        this.mSelect.setTag(null);
        // The root ConstraintLayout is kept here because the parent has no field for slot 0; it is
        // needed only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearch.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so that the first pass sets all four visibilities before either
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks used in executeBindings, 0x5 and 0x6, contain 0x4, so this single bit
                // makes both visibility groups recompute.
                mDirtyFlags = 0x4L;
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
        // Each id here matches the id that its setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a non-Boolean value fails the cast.
        if (501 == variableId) {
            setTabClick((java.lang.Boolean) variable);
        }
        else if (247 == variableId) {
            setIsSearch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabClick(@Nullable Boolean TabClick) {
        this.mTabClick = TabClick;
        synchronized(this) {
            // Sets bit 0x1, which only the TabClick mask 0x5 contains, so the IsSearch views are
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(501);
        super.requestRebind();
    }
    @Override
    public void setIsSearch(@Nullable Boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            // Sets bit 0x2, which only the IsSearch mask 0x6 contains.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // leaves new bits behind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tabClick = mTabClick;
        java.lang.Boolean IsSearch = mIsSearch;
        // These defaults reach setVisibility only when the matching mask was dirty, and in that
        // case the values are recomputed first. A default of 0, which equals View.VISIBLE, is
        // therefore never applied by mistake.
        boolean androidxDatabindingViewDataBindingSafeUnboxTabClick = false;
        // Despite its name, this boolean holds the negated TabClick. The int declared next holds
        // llGroupMemberSearch's visibility, and the one after it holds mSelect's.
        boolean TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONE = false;
        int TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONEMSelectAndroidVisibilityVISIBLEViewGONE = 0;
        int TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONEMSelectAndroidVisibilityVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearch = false;
        boolean notIsSearch = false;
        // This value goes to rlSearch, while the value declared next goes to lySearch.
        int IsSearchViewVISIBLEViewGONE = 0;
        int IsSearchViewGONEViewVISIBLE = 0;

        // The mask 0x5 is the TabClick bit 0x1 combined with the invalidate bit 0x4. safeUnbox
        // turns a null TabClick into false.
        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(TabClick)
            androidxDatabindingViewDataBindingSafeUnboxTabClick = androidx.databinding.ViewDataBinding.safeUnbox(tabClick);
            if((dirtyFlags & 0x5L) != 0) {
                // Records which case of the TabClick expression was taken: flag 10 (0x400) for
                // true, flag 9 (0x200) for false.
                if(androidxDatabindingViewDataBindingSafeUnboxTabClick) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(TabClick)
            TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONE = !androidxDatabindingViewDataBindingSafeUnboxTabClick;
            // read androidx.databinding.ViewDataBinding.safeUnbox(TabClick) ? View.VISIBLE : View.GONE
            TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONEMSelectAndroidVisibilityVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxTabClick) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                // Records the case of the negated expression in the same way, using flags 8 and 7.
                if(TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(TabClick) ? View.VISIBLE : View.GONE
            TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONEMSelectAndroidVisibilityVISIBLEViewGONE = ((TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0x6 is the IsSearch bit 0x2 combined with 0x4. For example, a null IsSearch
        // unboxes to false, so rlSearch becomes GONE and lySearch becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsSearch)
            androidxDatabindingViewDataBindingSafeUnboxIsSearch = androidx.databinding.ViewDataBinding.safeUnbox(IsSearch);
            if((dirtyFlags & 0x6L) != 0) {
                // Flags 4 and 3 record the two cases of the IsSearch expression. The negated
                // expression below uses flags 6 and 5 in the same way.
                if(androidxDatabindingViewDataBindingSafeUnboxIsSearch) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsSearch) ? View.VISIBLE : View.GONE
            IsSearchViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSearch) ? (View.VISIBLE) : (View.GONE));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(IsSearch)
            notIsSearch = !androidxDatabindingViewDataBindingSafeUnboxIsSearch;
            if((dirtyFlags & 0x6L) != 0) {
                if(notIsSearch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(IsSearch) ? View.VISIBLE : View.GONE
            IsSearchViewGONEViewVISIBLE = ((notIsSearch) ? (View.VISIBLE) : (View.GONE));
        }

        // The views are changed only after both groups are computed, so one pass applies a
        // consistent set of values.
        if ((dirtyFlags & 0x5L) != 0) {

            // Since one value is the negation of the other, exactly one of these two views is
            // visible. For example, TabClick true gives llGroupMemberSearch GONE and mSelect
            // VISIBLE.
            this.llGroupMemberSearch.setVisibility(TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONEMSelectAndroidVisibilityVISIBLEViewGONE);
            this.mSelect.setVisibility(TabClickLlGroupMemberSearchAndroidVisibilityVISIBLEViewGONEMSelectAndroidVisibilityVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same pairing applies here: for any IsSearch value, exactly one of lySearch and
            // rlSearch is visible.
            this.lySearch.setVisibility(IsSearchViewGONEViewVISIBLE);
            this.rlSearch.setVisibility(IsSearchViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TabClick
        flag 1 (0x2L): IsSearch
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(IsSearch) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(IsSearch) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(IsSearch) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(IsSearch) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(TabClick) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(TabClick) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(TabClick) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(TabClick) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
