/*
 * Binds a layout holding a back image, a title text and a fragment container, with one
 * click-listener variable that drives the back image's click handling. The constructor maps the
 * inflated views into a slot array and marks a full pass. Setting the listener sets dirty bit 0x1
 * and asks for a rebind. executeBindings takes and clears the dirty bits under the object lock,
 * then puts one reused OnClickListenerImpl on ivBack that forwards clicks to the listener, or
 * clears the click listener when none is set.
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
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentStoreSmartSceneBindingImpl extends FragmentStoreSmartSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: tvTitle goes to slot 2 and fcRoot to slot
        // 3. Slot 0 is the root and slot 1 is ivBack, and neither is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.fcRoot, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUserClickListener;
    // General
    private long mDirtyFlags = -1L;

    public FragmentStoreSmartSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots (root, ivBack, tvTitle, fcRoot); the private constructor unpacks them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoreSmartSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on ivBack and the root first, then links the root to this binding;
        // invalidateAll queues the first pass so ivBack's click state is set even if no listener
        // is ever given.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x2 means a full pass, and executeBindings' 0x3
                // mask covers it.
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
        if (553 == variableId) {
            setUserClickLisenter((UserClickLisenter) variable);
        }
        else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the listener bit is marked; the notice lets observers of this binding see the new
        // value before the rebind runs.
        notifyPropertyChanged(553);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserClickLisenter userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero; with no
        // listener set, the wrapper stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userClickLisenter != null) {
                    // read (mUserClickListener = new OnClickListenerImpl()).setValue(userClickLisenter)
                    OnClickListenerImpl listenerImpl = this.mUserClickListener;
                    // One wrapper is kept per binding and re-pointed at the current listener, so
                    // repeated rebinds don't allocate a new one.
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                        this.mUserClickListener = listenerImpl;
                    }
                    userClickLisenterOnClickListener = listenerImpl.setValue(userClickLisenter);
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null argument here removes any earlier click listener from ivBack.
                this.ivBack.setOnClickListener(userClickLisenterOnClickListener);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private UserClickLisenter value;
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            // Returns null for a null value, so the caller clears the view's listener instead of
            // installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight through to the stored listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): userClickLisenter
        flag 1 (0x2L): null
    flag mapping end*/
}
