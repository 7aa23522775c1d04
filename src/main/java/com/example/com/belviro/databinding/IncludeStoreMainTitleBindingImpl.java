/*
 * Binds the store main-title layout. It maps the inflated views into fields, embeds a nested title
 * binding, and pushes five variables into click handlers, visibilities and a red-dot adapter:
 * module type, show-open-store, warning count, click listener and has-store. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes a copy of those bits, clears them and updates only the views whose
 * inputs changed. The nested binding shares this binding's lifecycle owner, invalidation and
 * pending-bindings check, and it is executed last in every pass.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;

public class IncludeStoreMainTitleBindingImpl extends IncludeStoreMainTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 0 is the root layout, 1 to 5 are views tagged in the layout, 6
        // holds the binding of the top_title_change_module include placed under the root, and 7 to
        // 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_title_change_module"},
            new int[] {6},
            new int[] {R.layout.top_title_change_module});
        // Views known only by id go to slots 7 to 9. The constructor resets tags only on the root
        // and slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warnCount, 7);
        sViewsWithIds.put(R.id.ivStorePic, 8);
        sViewsWithIds.put(R.id.ivStoreMore, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    /**
     * Maps the root's views into the ten-slot array using the include and id tables, then passes
     * the array to the private constructor.
     */
    public IncludeStoreMainTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeStoreMainTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included title binding at local id 0,
        // handled in onFieldChange. The order of the casts must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.example.com.belviro.databinding.TopTitleChangeModuleBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.belviro.android.hmt.view.BadgeCount) bindings[7]
            );
        // The root and the views in slots 1 to 5 were found by their layout tags, and those tags
        // are reset to null once they are mapped.
        this.fl2OpenStore.setTag(null);
        this.ivAdd.setTag(null);
        this.ivWarnCount.setTag(null);
        this.ivWarnings.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.topTitle);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit 0x40 and schedules the
        // first bind.
        invalidateAll();
    }

    /**
     * Bit 0x40 stands for every input at once, and each mask in executeBindings includes it, so
     * every view is recomputed. The included binding keeps its own flags, so it is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags or the nested title binding's flags
     * are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 332 module type, 460 show-open-store, 341 warning
     * count, 553 listener, 164 has-store. Any other id returns false, and a value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (332 == variableId) {
            setModuleType((java.lang.Integer) variable);
        }
        else if (460 == variableId) {
            setShowOpenStore((java.lang.Boolean) variable);
        }
        else if (341 == variableId) {
            setNotRedWarnCount((java.lang.Integer) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (164 == variableId) {
            setHasStore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow the same order: store the field, set its bit under the lock (0x2
     * module type, 0x4 show-open-store, 0x8 warning count, 0x10 listener, 0x20 has-store), notify
     * observers of the property id, then request a rebind.
     */
    @Override
    public void setModuleType(@Nullable java.lang.Integer ModuleType) {
        this.mModuleType = ModuleType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setShowOpenStore(@Nullable java.lang.Boolean ShowOpenStore) {
        this.mShowOpenStore = ShowOpenStore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }
    @Override
    public void setNotRedWarnCount(@Nullable java.lang.Integer NotRedWarnCount) {
        this.mNotRedWarnCount = NotRedWarnCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }
    @Override
    public void setHasStore(@Nullable java.lang.Boolean HasStore) {
        this.mHasStore = HasStore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included title binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding, and changes reported for any other local field
     * are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.example.com.belviro.databinding.TopTitleChangeModuleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, reporting the change as handled. Any other field
     * id returns false.
     */
    private boolean onChangeTopTitle(com.example.com.belviro.databinding.TopTitleChangeModuleBinding TopTitle, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every check in this pass sees the same values.
        java.lang.Integer moduleType = mModuleType;
        java.lang.Boolean showOpenStore = mShowOpenStore;
        java.lang.Integer notRedWarnCount = mNotRedWarnCount;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        java.lang.Boolean hasStore = mHasStore;
        int moduleTypeInt = 0;
        boolean moduleTypeInt11_Integer11 = false;
        boolean moduleTypeInt22_Integer22 = false;
        boolean moduleTypeInt21_Integer21 = false;
        boolean moduleTypeInt23_Integer23 = false;
        boolean moduleTypeInt24_Integer24 = false;
        boolean moduleTypeInt25_Integer25 = false;
        boolean moduleTypeInt26_Integer26 = false;
        // each moduleTypeMatchesN is true when moduleType is N or one of the values checked before it
        boolean moduleTypeMatches22 = false;
        boolean moduleTypeMatches21 = false;
        boolean moduleTypeMatches23 = false;
        boolean moduleTypeMatches24 = false;
        boolean moduleTypeMatches25 = false;
        boolean moduleTypeMatches26 = false;
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;
        int showOpenStoreInt0Int8 = 0;
        int hasStoreInt0Int8 = 0;
        int moduleTypeHasStoreHasStoreInt0Int8 = 0;

        // 0x62 means module type, has-store or full refresh, and drives ivAdd and ivWarnings. 0x46
        // means module type, show-open-store or full refresh, and drives fl2OpenStore. 0x50 is the
        // listener, and 0x6a feeds the red dot. Bits from 0x80 up are set only inside this method,
        // to record which branch each test took.
        if ((dirtyFlags & 0x6eL) != 0) {
            if ((dirtyFlags & 0x66L) != 0) {
                // safeUnbox turns a null module type into 0, which matches none of the tested
                // values.
                moduleTypeInt = ViewDataBinding.safeUnbox(moduleType);
                moduleTypeInt11_Integer11 = (moduleTypeInt) == (11);
                // Bit 0x10000 records type 11 and 0x8000 records any other type. Only the second
                // bit leads on to the test for 22.
                if((dirtyFlags & 0x62L) != 0) {
                    if(moduleTypeInt11_Integer11) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x40000 means type 11, and only then is showOpenStore read.
                if((dirtyFlags & 0x46L) != 0) {
                    if(moduleTypeInt11_Integer11) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null listener leaves the wrapper untouched and binds null, which removes the click
            // handlers.
            if (userClickLisenter != null) {
                // read userClickLisenter::onClick
                userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
            }
        }
        // Each later equality test runs only when every earlier one failed. For type 21: 11 fails
        // (0x8000), 22 fails (0x200000), 21 matches (0x1000000), and 23 to 26 are never compared.
        if ((dirtyFlags & 0x8000L) != 0) {
            moduleTypeInt22_Integer22 = (moduleTypeInt) == (22);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean showOpenStoreBoolean = ViewDataBinding.safeUnbox(showOpenStore);
            if(showOpenStoreBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a null showOpenStore unboxes to false and
            // hides the entry.
            showOpenStoreInt0Int8 = showOpenStoreBoolean ? 0 : 8;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            moduleTypeMatches22 = moduleTypeInt11_Integer11 || moduleTypeInt22_Integer22;
            if(moduleTypeMatches22) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // the open-store entry is only shown for module type 11
            if(!moduleTypeInt11_Integer11) {
                showOpenStoreInt0Int8 = 8;
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            moduleTypeInt21_Integer21 = (moduleTypeInt) == (21);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            moduleTypeMatches21 = moduleTypeMatches22 || moduleTypeInt21_Integer21;
            if(moduleTypeMatches21) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            moduleTypeInt23_Integer23 = (moduleTypeInt) == (23);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            moduleTypeMatches23 = moduleTypeMatches21 || moduleTypeInt23_Integer23;
            if(moduleTypeMatches23) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            moduleTypeInt24_Integer24 = (moduleTypeInt) == (24);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            moduleTypeMatches24 = moduleTypeMatches23 || moduleTypeInt24_Integer24;
            if(moduleTypeMatches24) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            moduleTypeInt25_Integer25 = (moduleTypeInt) == (25);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            moduleTypeMatches25 = moduleTypeMatches24 || moduleTypeInt25_Integer25;
            if(moduleTypeMatches25) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            moduleTypeInt26_Integer26 = (moduleTypeInt) == (26);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            moduleTypeMatches26 = moduleTypeMatches25 || moduleTypeInt26_Integer26;
            if(moduleTypeMatches26) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // Bit 0x80000 means the type is none of 11 or 21 to 26, and only then does hasStore
        // matter.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean hasStoreBoolean = ViewDataBinding.safeUnbox(hasStore);
            if(hasStoreBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            hasStoreInt0Int8 = hasStoreBoolean ? 0 : 8;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Type 24 gives 0 (visible) whatever hasStore is. Type 5 with hasStore true gives 0.
            // Type 5 with a null hasStore unboxes to false and gives 8 (gone).
            moduleTypeHasStoreHasStoreInt0Int8 = moduleTypeMatches26 ? 0 : hasStoreInt0Int8;
        }
        // One wrapper serves four views, while the included title receives the raw listener
        // through its own setter.
        if ((dirtyFlags & 0x50L) != 0) {
            this.fl2OpenStore.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivAdd.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivWarnings.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.topTitle.setUserClickLisenter(userClickLisenter);
            this.tvStoreName.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.fl2OpenStore.setVisibility(showOpenStoreInt0Int8);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.ivAdd.setVisibility(moduleTypeHasStoreHasStoreInt0Int8);
            this.ivWarnings.setVisibility(moduleTypeHasStoreHasStoreInt0Int8);
        }
        // The red dot depends on module type, has-store and warning count. The boxed values, nulls
        // included, go straight to the custom adapter.
        if ((dirtyFlags & 0x6aL) != 0) {
            com.belviro.android.hmt.util.DataBindingCustomAdapter.updateRedDot(this.ivWarnCount, moduleType, hasStore, notRedWarnCount);
        }
        // Runs the nested title binding's pending work after this binding's views are updated.
        executeBindingsOn(topTitle);
    }

    /**
     * Adapts the listener to View.OnClickListener by forwarding each click, with the clicked view,
     * to the stored listener's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Returns null for a null listener so that no handler gets bound. Otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This instance is attached only after setValue received a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
