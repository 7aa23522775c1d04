/*
 * Concrete binding for fragment_staticstics. It shows at most one of three included panels
 * according to the module type and feeds each panel the matching part of a DataByParamBean. The
 * constructor maps seven views, registers the four includes as contained bindings and marks
 * everything dirty. Setters record a dirty bit and request a rebind; executeBindings later
 * snapshots the bits, recomputes only the values whose inputs changed, pushes them into the
 * includes and then runs each include's own pending bindings. Bits 0x1 to 0x8 follow the includes,
 * 0x10 to 0x40 the three variables and 0x80 a full invalidation.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.DataByParamBean;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentStaticsticsBindingImpl extends FragmentStaticsticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in all: slot 0 (the root) holds top_title_change_module at index 2, and slot 1
    // (the inner ConstraintLayout) holds the home, country and kitchen includes at indices 3, 4
    // and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
    new String[] {"top_title_change_module"},
    new int[] {2},
    new int[] {R.layout.top_title_change_module});
    sIncludes.setIncludes(1, 
    new String[] {"include_staticstics_home", "include_staticstics_country", "include_staticstics_kitchen"},
    new int[] {3, 4, 5},
    new int[] {R.layout.include_staticstics_home,
        R.layout.include_staticstics_country,
        R.layout.include_staticstics_kitchen});
    sViewsWithIds = new SparseIntArray();
    // The overview list is the only view captured by id, at index 6.
    sViewsWithIds.put(R.id.rvOverview, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStaticsticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentStaticsticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per include; onFieldChange maps their ids to dirty bits.
    super(bindingComponent, root, 4
        , (com.example.com.belviro.databinding.IncludeStaticsticsCountryBinding) bindings[4]
        , (com.example.com.belviro.databinding.IncludeStaticsticsHomeBinding) bindings[3]
        , (com.example.com.belviro.databinding.IncludeStaticsticsKitchenBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.example.com.belviro.databinding.TopTitleChangeModuleBinding) bindings[2]
        );
    // Makes this the containing binding of each include, so rebinds requested by the includes are
    // run through this binding.
    setContainedBinding(this.layoutCountry);
    setContainedBinding(this.layoutHome);
    setContainedBinding(this.layoutKitchen);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.topTitle);
    setRootTag(root);
    // Sets 0x80 and invalidates every include, so the first pass computes everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-invalidation bit; the masks in executeBindings all include it, so every
        // block runs.
        mDirtyFlags = 0x80L;
    }
    topTitle.invalidateAll();
    layoutHome.invalidateAll();
    layoutCountry.invalidateAll();
    layoutKitchen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include counts as pending here, since executeBindings runs the includes
    // too.
    if (topTitle.hasPendingBindings()) {
        return true;
    }
    if (layoutHome.hasPendingBindings()) {
        return true;
    }
    if (layoutCountry.hasPendingBindings()) {
        return true;
    }
    if (layoutKitchen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 332, 103 and 553 select the module type, data and listener setters; any other id returns
    // false.
    if (332 == variableId) {
      setModuleType((java.lang.Integer) variable);
    }
    else if (103 == variableId) {
      setDataVo((com.belviro.android.storemonitor.bean.DataByParamBean) variable);
    }
    else if (553 == variableId) {
      setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModuleType(@Nullable Integer ModuleType) {
    this.mModuleType = ModuleType;
    synchronized(this) {
        // 0x10 marks the module type dirty, which drives the visibility block in executeBindings.
        mDirtyFlags |= 0x10L;
    }
    // Tells property observers of this binding about the change before the rebind is scheduled.
    notifyPropertyChanged(332);
    super.requestRebind();
  }
  @Override
  public void setDataVo(@Nullable DataByParamBean DataVo) {
    this.mDataVo = DataVo;
    synchronized(this) {
        // 0x20 marks the data dirty, which drives the calls that pass its parts to the includes.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  @Override
  public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
    this.mUserClickLisenter = UserClickLisenter;
    synchronized(this) {
        // 0x40 marks the listener dirty; only the title include receives it.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(553);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to every include so their lifecycle-aware bindings follow the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    topTitle.setLifecycleOwner(lifecycleOwner);
    layoutHome.setLifecycleOwner(lifecycleOwner);
    layoutCountry.setLifecycleOwner(lifecycleOwner);
    layoutKitchen.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 are kitchen, title, home and country, with dirty bits 0x1, 0x2, 0x4
    // and 0x8; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutKitchen((com.example.com.belviro.databinding.IncludeStaticsticsKitchenBinding) object, fieldId);
      case 1 :
        return onChangeTopTitle((com.example.com.belviro.databinding.TopTitleChangeModuleBinding) object, fieldId);
      case 2 :
        return onChangeLayoutHome((com.example.com.belviro.databinding.IncludeStaticsticsHomeBinding) object, fieldId);
      case 3 :
        return onChangeLayoutCountry((com.example.com.belviro.databinding.IncludeStaticsticsCountryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutKitchen(IncludeStaticsticsKitchenBinding LayoutKitchen, int fieldId) {
    // Only a change reported with field id 0 sets the bit; any other field id is ignored and
    // returns false. The same rule holds for the other three handlers.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopTitle(TopTitleChangeModuleBinding TopTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutHome(IncludeStaticsticsHomeBinding LayoutHome, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCountry(IncludeStaticsticsCountryBinding LayoutCountry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter running meanwhile sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the variables once into locals, so this pass works from these values even if a setter
    // replaces a field mid-pass.
    java.lang.Integer moduleType = mModuleType;
    int androidxDatabindingViewDataBindingSafeUnboxModuleType = 0;
    com.belviro.android.storemonitor.bean.DataByParamBean.LookFamilyLookShopBean dataVoLookFamilyLookShop = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModuleTypeBooleanTypeValue22 = false;
    com.belviro.android.storemonitor.bean.DataByParamBean.VillageBean dataVoVillage = null;
    com.belviro.android.storemonitor.bean.DataByParamBean.KitchenBean dataVoKitchen = null;
    com.belviro.android.storemonitor.bean.DataByParamBean dataVo = mDataVo;
    boolean moduleTypeBooleanTypeValue21 = false;
    boolean moduleTypeBooleanTypeValue22ModuleTypeBooleanTypeValue21 = false;
    boolean moduleTypeBooleanTypeValue31 = false;
    boolean moduleTypeBooleanTypeValue12 = false;
    int moduleTypeBooleanTypeValue22ModuleTypeBooleanTypeValue21ViewVISIBLEViewGONE = 0;
    int moduleTypeBooleanTypeValue12ViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxModuleTypeBooleanTypeValue31AndroidxDatabindingViewVISIBILITYVISIBLEAndroidxDatabindingViewVISIBILITYGONE = 0;
    com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;

    // 0x90 means the module type changed or everything was invalidated. safeUnbox turns a null
    // module type into 0, which matches no case, so all three panels end up GONE.
    if ((dirtyFlags & 0x90L) != 0) {
        // read safeUnbox(moduleType)
        androidxDatabindingViewDataBindingSafeUnboxModuleType = ViewDataBinding.safeUnbox(moduleType);

        // read moduleType == 22
        androidxDatabindingViewDataBindingSafeUnboxModuleTypeBooleanTypeValue22 = androidxDatabindingViewDataBindingSafeUnboxModuleType == 22;
        // read moduleType == 31
        moduleTypeBooleanTypeValue31 = androidxDatabindingViewDataBindingSafeUnboxModuleType == 31;
        // read moduleType == 12
        moduleTypeBooleanTypeValue12 = androidxDatabindingViewDataBindingSafeUnboxModuleType == 12;
        if ((dirtyFlags & 0x90L) != 0) {
            // Branch bits from 0x100 upward go only into the local copy, never into mDirtyFlags;
            // 0x4000 is the one consulted later.
            if (androidxDatabindingViewDataBindingSafeUnboxModuleTypeBooleanTypeValue22) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (moduleTypeBooleanTypeValue31) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (moduleTypeBooleanTypeValue12) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }

        // read moduleType == 31 ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxModuleTypeBooleanTypeValue31AndroidxDatabindingViewVISIBILITYVISIBLEAndroidxDatabindingViewVISIBILITYGONE = moduleTypeBooleanTypeValue31 ? View.VISIBLE : View.GONE;
        // read moduleType == 12 ? View.VISIBLE : View.GONE
        moduleTypeBooleanTypeValue12ViewVISIBLEViewGONE = moduleTypeBooleanTypeValue12 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // A null dataVo leaves all three parts null, and null is then passed to every include.
        if (dataVo != null) {
            // read dataVo.village
            dataVoVillage = dataVo.getVillage();
            // read dataVo.kitchen
            dataVoKitchen = dataVo.getKitchen();
            // read dataVo.lookFamilyLookShop
            dataVoLookFamilyLookShop = dataVo.getLookFamilyLookShop();
        }
    }
    // moduleType == 21 is only read when moduleType is not 22
    if ((dirtyFlags & 0x4000L) != 0) {
        // Example: module type 21 is not 22, so 0x4000 is set and this gives true; the combined
        // test below is then true and the country panel becomes VISIBLE.
        moduleTypeBooleanTypeValue21 = androidxDatabindingViewDataBindingSafeUnboxModuleType == 21;
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // read moduleType == 22 || moduleType == 21
        moduleTypeBooleanTypeValue22ModuleTypeBooleanTypeValue21 = androidxDatabindingViewDataBindingSafeUnboxModuleTypeBooleanTypeValue22 ? true : moduleTypeBooleanTypeValue21;
        if ((dirtyFlags & 0x90L) != 0) {
            if (moduleTypeBooleanTypeValue22ModuleTypeBooleanTypeValue21) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // read (moduleType == 22 || moduleType == 21) ? View.VISIBLE : View.GONE
        moduleTypeBooleanTypeValue22ModuleTypeBooleanTypeValue21ViewVISIBLEViewGONE = moduleTypeBooleanTypeValue22ModuleTypeBooleanTypeValue21 ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x90L) != 0) {
        // Country shows for 21 or 22, home for 12 and kitchen for 31; since the values differ, at
        // most one panel is VISIBLE.
        this.layoutCountry.getRoot().setVisibility(moduleTypeBooleanTypeValue22ModuleTypeBooleanTypeValue21ViewVISIBLEViewGONE);
        this.layoutHome.getRoot().setVisibility(moduleTypeBooleanTypeValue12ViewVISIBLEViewGONE);
        this.layoutKitchen.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxModuleTypeBooleanTypeValue31AndroidxDatabindingViewVISIBILITYVISIBLEAndroidxDatabindingViewVISIBILITYGONE);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // Each include gets its own part: country gets the village, home gets lookFamilyLookShop
        // and kitchen gets the kitchen.
        this.layoutCountry.setDataVo(dataVoVillage);
        this.layoutHome.setDataVo(dataVoLookFamilyLookShop);
        this.layoutKitchen.setDataVo(dataVoKitchen);
    }
    // 0xc0 means the listener changed or everything was invalidated.
    if ((dirtyFlags & 0xc0L) != 0) {
        this.topTitle.setUserClickLisenter(userClickLisenter);
    }
    // Runs after the values above are pushed, so each include binds what this pass just set.
    executeBindingsOn(topTitle);
    executeBindingsOn(layoutHome);
    executeBindingsOn(layoutCountry);
    executeBindingsOn(layoutKitchen);
  }
}
