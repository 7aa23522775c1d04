/*
 * Concrete binding for the store scene, which maps six slots: root, ivAdd, tvAll, the included
 * title binding, tabLayout and viewPager. It wraps the user listener in a shared
 * View.OnClickListener for ivAdd and tvAll, and hands the raw listener to the included title
 * binding. Flags are 0x1 for topTitle, 0x2 for the listener and 0x4 for invalidate-all;
 * setUserClickLisenter sets 0x2 and requests a rebind. executeBindings reapplies the listeners
 * only when 0x2 or 0x4 is set. Invalidation, pending checks, the lifecycle owner and binding
 * execution are each passed on to topTitle.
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
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentStoreSceneBindingImpl extends FragmentStoreSceneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in total; the root at index 0 hosts the include named top_title_change_module, and
    // that binding goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"top_title_change_module"},
        new int[] {3},
        new int[] {R.layout.top_title_change_module});
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no bound expressions, so they take slots 4 and 5, after the slots 1
    // to 3 used by bound and included views.
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

  public FragmentStoreSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentStoreSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, slot 0, which observes topTitle (see onFieldChange).
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TabLayout) bindings[4]
        , (TopTitleChangeModuleBinding) bindings[3]
        , (TextView) bindings[2]
        , (NoScrollViewPager) bindings[5]
        );
    // Clears marker tags on the views that carry bindings, as with mboundView0 and tvAll below.
    this.ivAdd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links topTitle to this binding as its parent, so that changes inside it reach onFieldChange
    // here.
    setContainedBinding(this.topTitle);
    this.tvAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, which sits above both variable flags.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too; otherwise its views would keep their old values.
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
    // Still pending if the included title has work queued, even when this binding's own flags are
    // clear.
    if (topTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 553 is the binding id of userClickLisenter
    if (553 == variableId) {
      setUserClickLisenter((UserClickLisenter) variable);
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
      // Flag 0x2 tells executeBindings that the listener changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(553);
    // Schedules executeBindings instead of binding immediately.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included title uses the same lifecycle owner as this binding.
    topTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is topTitle; any other local field id is ignored and returns false.
      case 0 :
        return onChangeTopTitle((TopTitleChangeModuleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopTitle(TopTitleChangeModuleBinding TopTitle, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
        // Records the change in flag 0x1, and returning true lets the base class schedule a
        // rebind. executeBindings tests only 0x6, so this flag on its own does not reapply the
        // listeners.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserClickLisenter userClickLisenter = mUserClickLisenter;
    View.OnClickListener androidViewViewOnClickListener = null;
    // 0x6 covers both a listener change (0x2) and invalidate-all (0x4); after the constructor the
    // value is 0x4, so the first pass enters this block.
    if ((dirtyFlags & 0x6L) != 0) {
            if (userClickLisenter != null) {
                // Runs only for a non-null listener; when the listener is null,
                // androidViewViewOnClickListener stays null and both views below lose their click
                // listener.
                androidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.ivAdd.setOnClickListener(androidViewViewOnClickListener);
        // topTitle receives the raw listener, including null.
        this.topTitle.setUserClickLisenter(userClickLisenter);
        this.tvAll.setOnClickListener(androidViewViewOnClickListener);
    }
    // Runs the included title's pending bindings after this binding's own.
    executeBindingsOn(topTitle);
  }
  /**
   * Adapts View.OnClickListener to UserClickLisenter; a single instance is kept and repointed
   * through setValue.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private UserClickLisenter value;
    public OnClickListenerImpl setValue(UserClickLisenter value) {
      this.value = value;
      // Returning null for a null value lets the caller clear a view's listener in the same
      // expression.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // value is non-null whenever this instance was attached, since setValue hands out the
      // instance only for a non-null listener.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topTitle
      flag 1 (0x2L): userClickLisenter
    flag mapping end*/
}
