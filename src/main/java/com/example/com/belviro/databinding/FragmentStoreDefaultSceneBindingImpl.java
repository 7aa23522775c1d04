/*
 * Wires the default-scene screen to one UserClickLisenter. The add icon and the all-items text get
 * a shared forwarding click listener, and the same UserClickLisenter is passed into the included
 * title binding. That child binding is kept in step with this one: invalidation, pending-work
 * checks, the lifecycle owner and each executeBindings pass are all forwarded to it. Its change
 * notifications also set a dirty bit here.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentStoreDefaultSceneBindingImpl extends FragmentStoreDefaultSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes top_title_change_module into slot 3, and fcRoot has only an
        // id and lands in slot 4, for five slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_title_change_module"},
            new int[] {3},
            new int[] {R.layout.top_title_change_module});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcRoot, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnClickListener;

    public FragmentStoreDefaultSceneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 the root ConstraintLayout, 1 ivAdd, 2 tvAll, 3 the topTitle binding and
        // 4 fcRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDefaultSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included topTitle binding is observed as field 0, and its changes
        // are routed to onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.example.com.belviro.databinding.TopTitleChangeModuleBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers topTitle as the child of this binding, so that it is rebound along with it.
        setContainedBinding(this.topTitle);
        this.tvAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it overlaps the listener mask 0x6, so the first
                // pass installs the listeners.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full refresh here would leave the title's own
        // bindings untouched.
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
        // Pending work in the title binding counts as pending work here.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding uses the same lifecycle owner as this one.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.example.com.belviro.databinding.TopTitleChangeModuleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. That bit lies outside the listener mask 0x6, so the resulting
     * pass changes no views here and only runs the child's bindings.
     */
    private boolean onChangeTopTitle(TopTitleChangeModuleBinding TopTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener, ivAdd and tvAll lose their click listeners and the title
                // binding receives null.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(userClickLisenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAdd.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
                // The title gets the UserClickLisenter itself, not the forwarding adapter.
                this.topTitle.setUserClickLisenter(userClickLisenter);
            this.tvAll.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        // This runs on every pass, whatever bits were set, so pending title changes are applied in
        // the same pass as this binding's.
        executeBindingsOn(topTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserClickLisenter value;
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // ivAdd and tvAll share this object, so the receiver tells them apart by the clicked
            // View.
            value.onClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): userClickLisenter
        flag 2 (0x4L): null
    flag mapping end*/
}
