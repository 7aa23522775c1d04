/*
 * Binds the store main screen's layout to a set of nullable Boolean and Integer variables and a
 * click listener, turning them into view visibilities and click handlers and passing several of
 * them on to an included title binding. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask under the
 * lock, derives the visibilities, and writes only to views whose source bits are dirty. Bit 0x800,
 * set by invalidateAll, is part of every mask, so it forces a full pass; the constructor triggers
 * one. The included title is observed as local field 0 and is rebound at the end of each pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

@SuppressWarnings("unchecked")
public class FragmentStoreMainBindingImpl extends FragmentStoreMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include tag: the view at binding slot 1 holds include_store_main_title, whose
        // binding lands in slot 14; 30 is the total number of binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"include_store_main_title"},
            new int[] {14},
            new int[] {R.layout.include_store_main_title});
        // Views with an id but no binding expression get the fixed slots 15 to 29; slots 0 to 14
        // come from tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivLayout, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.mRvPos, 17);
        sViewsWithIds.put(R.id.smart_refresh, 18);
        sViewsWithIds.put(R.id.mBaseNestedSV, 19);
        sViewsWithIds.put(R.id.mFlTop, 20);
        sViewsWithIds.put(R.id.mVideoImage, 21);
        sViewsWithIds.put(R.id.mCardView, 22);
        sViewsWithIds.put(R.id.ivEmpty, 23);
        sViewsWithIds.put(R.id.tvHint, 24);
        sViewsWithIds.put(R.id.mCentralControl, 25);
        sViewsWithIds.put(R.id.mSearch, 26);
        sViewsWithIds.put(R.id.etSearch, 27);
        sViewsWithIds.put(R.id.mRight, 28);
        sViewsWithIds.put(R.id.mFragCentralControl, 29);
    }
    // views
    @NonNull
    private final com.belviro.android.news.view.NestedScrollCoordinatorLayout mboundView0;
    /**
     * The root and the card in slot 4 have no field in the base class, so they are held here; the
     * card's visibility follows hasCamera.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    // listeners
    private com.example.com.belviro.databinding.FragmentStoreMainBindingImpl.OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, so nothing counts as clean until the constructor's invalidateAll
     * narrows the mask to 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 30-slot array using sIncludes and sViewsWithIds; the
        // private constructor then unpacks that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentStoreMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title binding is
        // observed, as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (com.example.com.belviro.databinding.IncludeStoreMainTitleBinding) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find the bound views; setContainedBinding
        // registers the included title as a child of this binding.
        this.clSearch.setTag(null);
        setContainedBinding(this.includeTitle);
        this.ivClearText.setTag(null);
        this.ivTopOrder.setTag(null);
        this.llNoStore.setTag(null);
        this.llTab.setTag(null);
        this.mAdd.setTag(null);
        this.mCancel.setTag(null);
        this.mComplete.setTag(null);
        this.mFragSearch.setTag(null);
        this.mboundView0 = (com.belviro.android.news.view.NestedScrollCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.top.setTag(null);
        this.tvCreateStore.setTag(null);
        // Links this binding to its root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x800 is contained in every mask tested in
                // executeBindings, so this bit alone recomputes every derived value and rewrites
                // every bound view.
                mDirtyFlags = 0x800L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable ID routes to one typed setter; an unknown ID changes nothing and
        // returns false, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (248 == variableId) {
            setIsSearchMode((java.lang.Boolean) variable);
        }
        else if (417 == variableId) {
            setRequsetError((java.lang.Boolean) variable);
        }
        else if (217 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (332 == variableId) {
            setModuleType((java.lang.Integer) variable);
        }
        else if (460 == variableId) {
            setShowOpenStore((java.lang.Boolean) variable);
        }
        else if (160 == variableId) {
            setHasCountry((java.lang.Boolean) variable);
        }
        else if (159 == variableId) {
            setHasCamera((java.lang.Boolean) variable);
        }
        else if (490 == variableId) {
            setStoreInfo((com.belviro.android.storemonitor.bean.StoreWithDevicesDto) variable);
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
     * All setters except setStoreInfo follow one pattern: store the field, OR their own bit under
     * the lock (isSearchMode 0x2, requsetError 0x4, isEditMode 0x8, moduleType 0x10, showOpenStore
     * 0x20, hasCountry 0x40, hasCamera 0x80, userClickLisenter 0x200, hasStore 0x400), notify
     * observers of their ID, then request a rebind.
     */
    @Override
    public void setIsSearchMode(@Nullable java.lang.Boolean IsSearchMode) {
        this.mIsSearchMode = IsSearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setRequsetError(@Nullable java.lang.Boolean RequsetError) {
        this.mRequsetError = RequsetError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }
    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setModuleType(@Nullable java.lang.Integer ModuleType) {
        this.mModuleType = ModuleType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setShowOpenStore(@Nullable java.lang.Boolean ShowOpenStore) {
        this.mShowOpenStore = ShowOpenStore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }
    @Override
    public void setHasCountry(@Nullable java.lang.Boolean HasCountry) {
        this.mHasCountry = HasCountry;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setHasCamera(@Nullable java.lang.Boolean HasCamera) {
        this.mHasCamera = HasCamera;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setStoreInfo(@Nullable com.belviro.android.storemonitor.bean.StoreWithDevicesDto StoreInfo) {
        this.mStoreInfo = StoreInfo;
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }
    @Override
    public void setHasStore(@Nullable java.lang.Boolean HasStore) {
        this.mHasStore = HasStore;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the included title, so both bindings use the same one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title registered in the constructor; any other ID reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.com.belviro.databinding.IncludeStoreMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.com.belviro.databinding.IncludeStoreMainTitleBinding IncludeTitle, int fieldId) {
        // Only field ID 0 of the included binding counts: it sets bit 0x1, and returning true
        // tells the base class that the change mattered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the rest of the pass works from these copies.
        java.lang.Boolean isSearchMode = mIsSearchMode;
        java.lang.Boolean requsetError = mRequsetError;
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Integer moduleType = mModuleType;
        java.lang.Boolean showOpenStore = mShowOpenStore;
        java.lang.Boolean hasCountry = mHasCountry;
        java.lang.Boolean hasCamera = mHasCamera;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        java.lang.Boolean hasStore = mHasStore;
        // storeContentVisibility starts GONE and becomes VISIBLE only when a store or a country
        // exists, or when its inputs are not dirty. defaultVisibility is the fixed value llTab
        // takes for the listed module types.
        int storeContentVisibility = View.GONE;
        int defaultVisibility = View.VISIBLE;

        int searchModeVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x802L) != 0) {
            // safeUnbox turns null into false, so an unset isSearchMode hides mCancel and
            // mFragSearch.
            boolean searchModeValue = ViewDataBinding.safeUnbox(isSearchMode);
            // These high bits only record, in the local copy, which branch was taken; they are
            // never written back to mDirtyFlags.
            dirtyFlags |= searchModeValue ? 33554432L : 16777216L;
            // read isSearchMode ? View.VISIBLE : View.GONE
            searchModeVisibility = searchModeValue ? View.VISIBLE : View.GONE;
        }

        int createStoreVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x804L) != 0) {
            // The test is inverted here: an error hides tvCreateStore, and null counts as no
            // error, so the view shows.
            boolean requsetErrorValue = ViewDataBinding.safeUnbox(requsetError);
            dirtyFlags |= requsetErrorValue ? 137438953472L : 68719476736L;
            // read requsetError ? View.GONE : View.VISIBLE
            createStoreVisibility = requsetErrorValue ? View.GONE : View.VISIBLE;
        }

        int editModeVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x808L) != 0) {
            // mComplete shows only in edit mode; null means hidden.
            boolean editModeValue = ViewDataBinding.safeUnbox(isEditMode);
            dirtyFlags |= editModeValue ? 34359738368L : 17179869184L;
            // read isEditMode ? View.VISIBLE : View.GONE
            editModeVisibility = editModeValue ? View.VISIBLE : View.GONE;
        }

        boolean hasStoreOrCountry = true;
        int moduleTypeValue = 0;
        boolean moduleTypeEqual11 = false;
        // 0xc50 covers every input of the module-type chain and of the derived tab and search
        // visibilities: moduleType, hasCountry, hasStore and the full-rebind bit.
        if ((dirtyFlags & 0xc50L) != 0) {
            // A null moduleType unboxes to 0, which takes the not-11 path.
            moduleTypeValue = ViewDataBinding.safeUnbox(moduleType);
            moduleTypeEqual11 = moduleTypeValue == 11;
            // Type 11 sets the marker bits 0x800000 and 0x8000000. Any other value sets 0x400000,
            // which allows hasStore to be read below, and 0x4000000, which allows the chain to
            // test for 21.
            if (moduleTypeEqual11) {
                dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
            }
        }

        int cameraVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x880L) != 0) {
            // A null hasCamera hides the card in slot 4.
            boolean hasCameraValue = ViewDataBinding.safeUnbox(hasCamera);
            dirtyFlags |= hasCameraValue ? 2147483648L : 1073741824L;
            // read hasCamera ? View.VISIBLE : View.GONE
            cameraVisibility = hasCameraValue ? View.VISIBLE : View.GONE;
        }

        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;
        // The adapter is built only when the listener bit or the full-rebind bit is dirty and a
        // listener exists; if the listener is null, the views below receive null as their click
        // handler.
        if ((dirtyFlags & 0xa00L) != 0 && userClickLisenter != null) {
            // read userClickLisenter::onClick
            userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new com.example.com.belviro.databinding.FragmentStoreMainBindingImpl.OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
        }

        // Module types 11 and 21 to 26 are tested as a chain: each step only compares its own
        // value when every earlier step failed.
        boolean moduleTypeUpTo21 = (dirtyFlags & 0x4000000L) != 0 && moduleTypeValue == 21;

        boolean hasStoreValue = false;
        // hasStore is read here only on the not-11 path; for type 11, hasStoreValue stays false.
        // Bit 0x4000 marks "no store", which makes hasCountry be consulted later.
        if ((dirtyFlags & 0x400000L) != 0) {
            hasStoreValue = ViewDataBinding.safeUnbox(hasStore);
            if ((dirtyFlags & 0x10400000L) != 0) {
                dirtyFlags |= hasStoreValue ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= hasStoreValue ? 0x200000L : 0x100000L;
            }
        }

        // Folding in the type-11 result makes moduleTypeUpTo21 true for 11 or 21. Each later step
        // does the same, so moduleTypeUpTo26 ends true exactly for 11 and 21 through 26. When no
        // module input is dirty, every step is forced to false.
        if ((dirtyFlags & 0xc50L) != 0) {
            if (moduleTypeEqual11) {
                moduleTypeUpTo21 = true;
            }
            dirtyFlags |= moduleTypeUpTo21 ? 0x80000000000L : 0x40000000000L;
        }
        else {
            moduleTypeUpTo21 = false;
        }

        // Each step's own comparison is gated by the bit its predecessor set on failure. Example,
        // moduleType 24: steps 11, 21, 22 and 23 fail and set 0x4000000, 0x40000000000, 0x40000
        // and 0x4000000000 in turn; 24 matches, and moduleTypeUpTo25 and moduleTypeUpTo26 inherit
        // true.
        boolean moduleTypeUpTo22 = (dirtyFlags & 0x40000000000L) != 0 && moduleTypeValue == 22;
        if ((dirtyFlags & 0xc50L) != 0) {
            if (moduleTypeUpTo21) {
                moduleTypeUpTo22 = true;
            }
            dirtyFlags |= moduleTypeUpTo22 ? 0x80000L : 0x40000L;
        }
        else {
            moduleTypeUpTo22 = false;
        }

        boolean moduleTypeUpTo23 = (dirtyFlags & 0x40000L) != 0 && moduleTypeValue == 23;
        if ((dirtyFlags & 0xc50L) != 0) {
            if (moduleTypeUpTo22) {
                moduleTypeUpTo23 = true;
            }
            dirtyFlags |= moduleTypeUpTo23 ? 0x8000000000L : 0x4000000000L;
        }
        else {
            moduleTypeUpTo23 = false;
        }

        boolean moduleTypeUpTo24 = (dirtyFlags & 0x4000000000L) != 0 && moduleTypeValue == 24;
        if ((dirtyFlags & 0xc50L) != 0) {
            if (moduleTypeUpTo23) {
                moduleTypeUpTo24 = true;
            }
            dirtyFlags |= moduleTypeUpTo24 ? 2199023255552L : 1099511627776L;
        }
        else {
            moduleTypeUpTo24 = false;
        }

        boolean moduleTypeUpTo25 = (dirtyFlags & 0x10000000000L) != 0 && moduleTypeValue == 25;
        if ((dirtyFlags & 0xc50L) != 0) {
            if (moduleTypeUpTo24) {
                moduleTypeUpTo25 = true;
            }
            dirtyFlags |= moduleTypeUpTo25 ? 8192L : 4096L;
        }
        else {
            moduleTypeUpTo25 = false;
        }

        boolean moduleTypeUpTo26 = (dirtyFlags & 0x1000L) != 0 && moduleTypeValue == 26;
        if ((dirtyFlags & 0xc50L) != 0) {
            if (moduleTypeUpTo25) {
                moduleTypeUpTo26 = true;
            }
            dirtyFlags |= moduleTypeUpTo26 ? 536870912L : 268435456L;
            // Mask 0xc10 leaves out hasCountry. Under it, 0x200000000 marks a listed type and
            // 0x100000000 an unlisted one; only the latter lets hasStore hide llNoStore below.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (moduleTypeUpTo26) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        else {
            moduleTypeUpTo26 = false;
        }

        // llNoStore is GONE for any listed type; for other types it is GONE when hasStore is true
        // and VISIBLE otherwise. Examples: moduleType 5 with hasStore null shows it, while
        // moduleType 23 hides it whatever hasStore is.
        int noStoreLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x110000000L) != 0) {
            // Recomputes the same hasStore bits, because 0x100000000 may now be set; only that bit
            // lets a true hasStore hide llNoStore.
            hasStoreValue = ViewDataBinding.safeUnbox(hasStore);
            if ((dirtyFlags & 0x10400000L) != 0) {
                dirtyFlags |= hasStoreValue ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= hasStoreValue ? 0x200000L : 0x100000L;
            }
            noStoreLayoutVisibility = ((dirtyFlags & 0x100000000L) != 0 && hasStoreValue) ? View.GONE : View.VISIBLE;
        }
        // If neither moduleType, hasStore nor the full-rebind bit is dirty, the value computed
        // here is not used, since llNoStore is only written under 0xc10.
        if ((dirtyFlags & 0xc10L) != 0) {
            if (moduleTypeUpTo26) {
                noStoreLayoutVisibility = View.GONE;
            }
        }
        else {
            noStoreLayoutVisibility = View.VISIBLE;
        }

        // hasCountry is read only when 0x4000 is set, that is, on the not-11 path with hasStore
        // false or null.
        boolean hasCountryValue = (dirtyFlags & 0x4000L) != 0 ? ViewDataBinding.safeUnbox(hasCountry) : false;
        // Here storeContentVisibility becomes VISIBLE if hasStore or hasCountry is true and
        // otherwise stays GONE. Without bits 0x10000000 and 0x400000, as for type 11, it is simply
        // VISIBLE. Examples: moduleType 5 with hasStore false and hasCountry true gives VISIBLE;
        // with both false it gives GONE.
        if ((dirtyFlags & 0x10400000L) != 0) {
            if (!hasStoreValue) {
                hasStoreOrCountry = hasCountryValue;
            }
            dirtyFlags |= hasStoreOrCountry ? 131072L : 65536L;
            if (hasStoreOrCountry) {
                storeContentVisibility = View.VISIBLE;
            }
        }
        else {
            storeContentVisibility = View.VISIBLE;
        }

        int clSearchVisibility = View.VISIBLE;
        int llTabVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xc50L) != 0) {
            // Type 11 always shows clSearch; other types follow storeContentVisibility. llTab and
            // recyclerView are forced VISIBLE for listed types, so with type 22 and no store or
            // country the search bar is GONE while the tab stays visible.
            clSearchVisibility = moduleTypeEqual11 ? View.VISIBLE : storeContentVisibility;
            llTabVisibility = !moduleTypeUpTo26 ? storeContentVisibility : defaultVisibility;
        }
        // batch finished

        if ((dirtyFlags & 0xc50L) != 0) {
            // Each view is written only when one of its source bits is dirty; views that are not
            // touched keep their current state.
            this.clSearch.setVisibility(clSearchVisibility);
            this.llTab.setVisibility(llTabVisibility);
            this.recyclerView.setVisibility(llTabVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The included title receives the raw boxed values, nulls included; they take effect
            // when executeBindingsOn runs at the end of this pass.
            this.includeTitle.setHasStore(hasStore);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.includeTitle.setModuleType(moduleType);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.includeTitle.setShowOpenStore(showOpenStore);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.includeTitle.setUserClickLisenter(userClickLisenter);
            // All six clickable views share the one adapter, so every click reaches the same
            // listener.
            this.ivClearText.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivTopOrder.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mAdd.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCancel.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mComplete.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvCreateStore.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.llNoStore.setVisibility(noStoreLayoutVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.mCancel.setVisibility(searchModeVisibility);
            this.mFragSearch.setVisibility(searchModeVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.mComplete.setVisibility(editModeVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView4.setVisibility(cameraVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.tvCreateStore.setVisibility(createStoreVisibility);
        }
        // Runs the included title's pending bindings after its variables have been set earlier in
        // this pass.
        executeBindingsOn(includeTitle);
    }

    // Listener stub that forwards clicks to the bound UserClickLisenter
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UserClickLisenter value;

        /**
         * Returns null for a null listener, so the caller assigns no click handler; otherwise it
         * returns itself so the call can be chained.
         */
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight through to the stored listener.
            this.value.onClick(arg0);
        }
    }
}
