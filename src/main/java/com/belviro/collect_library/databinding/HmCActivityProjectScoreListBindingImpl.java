/*
 * Binds the project score screen: it collects the inflated views into a slot array, records
 * changes in a bit mask, and on rebind copies the project name and score strings from the bound
 * ProjectTotalScoreVo into two text views. setProjectScore sets bit 0x2, a change reported by the
 * included top layout sets 0x1, and invalidateAll replaces the mask with 0x4. executeBindings
 * takes and clears the mask, rewrites the texts when 0x2 or 0x4 is set, and always rebinds the top
 * layout afterwards. Every read and write of the mask synchronizes on this object, so bits set by
 * setters on other threads are not lost.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.ProjectTotalScoreVo;

public class HmCActivityProjectScoreListBindingImpl extends HmCActivityProjectScoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, has one include, hm_c_top_layout, whose binding lands in slot 3. The
        // size 7 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout"},
            new int[] {3},
            new int[] {R.layout.hm_c_top_layout});
        // Only slots 4 to 6 are found by view id. Slots 1 and 2 (tvProjectValue and mboundView2)
        // are found by their binding tags, which is why the constructor resets those tags to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProjectKey, 4);
        sViewsWithIds.put(R.id.tvTotalScore, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the score string. It has no id, so this field is the only reference to it.
     */
    @NonNull
    private final TextView mboundView2;

    public HmCActivityProjectScoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of binding slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HmCActivityProjectScoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, slot 1
        // (tvProjectValue) is passed fourth.
        super(bindingComponent, root, 1
            , (HmCTopLayoutBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.mTopLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvProjectValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if
        // setProjectScore is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 is inside the 0x6 test, the next
                // executeBindings rewrites both texts.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own mask, so it has to be invalidated separately.
        mTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the projectScore id is accepted. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (BR.projectScore == variableId) {
            // The cast throws ClassCastException if variable is not a ProjectTotalScoreVo.
            setProjectScore((ProjectTotalScoreVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectScore(@Nullable ProjectTotalScoreVo ProjectScore) {
        this.mProjectScore = ProjectScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers registered on this binding react to the projectScore property before the
        // views themselves are rebound.
        notifyPropertyChanged(BR.projectScore);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTopLayout((HmCTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopLayout(HmCTopLayoutBinding MTopLayout, int fieldId) {
        // Only BR._all is handled; a change to a specific field of the top layout returns false
        // and leaves the mask unchanged. Bit 0x1 is not part of the text test, so such a change
        // only leads to the top layout being rebound.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs later in this
            // method sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectTotalScoreVo projectScore = mProjectScore;
        // 0x6 is 0x2 | 0x4. A mask of 0x1 alone (top layout change) skips the texts, while 0x2 or
        // 0x4 rewrites both.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String projectScoreGetProjectName = null;
            java.lang.String projectScoreGetProjectScore = null;
            // read ProjectScore
            if (projectScore != null) {
                // read ProjectScore.getProjectName()
                projectScoreGetProjectName = projectScore.getProjectName();
                // read ProjectScore.getProjectScore()
                projectScoreGetProjectScore = projectScore.getProjectScore();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                // When projectScore is null, both strings stay null, so both views get null text.
                TextViewBindingAdapter.setText(this.mboundView2, projectScoreGetProjectScore);
                TextViewBindingAdapter.setText(this.tvProjectValue, projectScoreGetProjectName);
            }
        }
        // Runs whatever the mask holds, so pending top layout changes are applied in the same
        // pass.
        executeBindingsOn(mTopLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MTopLayout
        flag 1 (0x2L): projectScore
        flag 2 (0x4L): null
    flag mapping end*/
}
