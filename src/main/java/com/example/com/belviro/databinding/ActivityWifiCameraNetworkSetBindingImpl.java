/*
 * Concrete binding for the camera network setup layout that also drives the binding of an included
 * title bar. The static tables tell mapBindings that root slot 0 includes top_title_white at slot
 * 1, and where the other four views go, giving 6 slots. The included binding is observed as local
 * field 0: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass work
 * on to it. A change reported by the title sets bit 0x1, while invalidateAll sets 0x2.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;

public class ActivityWifiCameraNetworkSetBindingImpl extends ActivityWifiCameraNetworkSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 is the slot count and matches the count given to mapBindings. Index 0 is the view
        // holding the include, and slot 1 receives the built TopTitleWhiteBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_title_white"},
            new int[] {1},
            new int[] {R.layout.top_title_white});
        sViewsWithIds = new SparseIntArray();
        // The divider's id is read from another package's R class, so the lookup uses whatever
        // value that class holds.
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
        sViewsWithIds.put(R.id.ivCode, 4);
        sViewsWithIds.put(R.id.ivCameraHint, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityWifiCameraNetworkSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWifiCameraNetworkSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included title binding, which onFieldChange knows
        // as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.example.com.belviro.databinding.TopTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Links the included binding to this one, so its changes reach onFieldChange and it
        // rebinds along with this binding.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set only by changes reported from
                // the title.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh also reaches the title's views.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when this
        // binding's own flags are zero.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the title binding observes with the lifecycle this binding
        // uses.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false and leaves
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.example.com.belviro.databinding.TopTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.example.com.belviro.databinding.TopTitleWhiteBinding TopTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the title bit. Returning true tells the base that the change matters,
                    // so a rebind is scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title's bindings run, so a change the title reports
            // during that run sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass.
        executeBindingsOn(topTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
