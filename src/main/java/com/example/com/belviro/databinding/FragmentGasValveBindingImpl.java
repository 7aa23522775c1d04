/*
 * Wires the key and timing views of fragment_gas_valve to the bound UserClickLisenter, and makes
 * them clickable only while no request error is set. mapBindings fills three slots from binding
 * tags alone, since no view is mapped by id. The constructor assigns those slots to the parent's
 * fields and marks everything dirty. The error and listener setters each raise their own dirty bit
 * and request a rebind. executeBindings snapshots the bits under the lock. When the listener,
 * error or full-rebind bit is set, it recomputes the listener wrapper and the clickable state and
 * applies both to each view. The device object is stored, but no binding expression reads it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentGasValveBindingImpl extends FragmentGasValveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With a null id map, all three views, including the ConstraintLayout root at slot 0, are
    // located by their binding tags.
    sViewsWithIds = null;
  }
  // listeners
  private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

  public FragmentGasValveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGasValveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which onFieldChange uses as local field 0 for the device object.
    super(bindingComponent, root, 1
      , (TextView) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[1]
      );
    this.ivKey.setTag(null);
    // ivLayout is also the root, so this clears the root's binding tag before setRootTag stores
    // the binding on it.
    this.ivLayout.setTag(null);
    this.ivTiming.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, inside the 0xe mask that executeBindings tests.
        mDirtyFlags = 0x8L;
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
    // Ids 123, 418 and 553 route to the device, error and listener setters. Any other id returns
    // false.
    if (123 == variableId) {
      setDeviceVo((SMDeviceDetailDto) variable);
    }
    else if (418 == variableId) {
      setRequstError((java.lang.Boolean) variable);
    }
    else if (553 == variableId) {
      setUserClickLisenter((UserClickLisenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo) {
    // Only stores the value. No dirty bit is raised and no rebind is requested here.
    this.mDeviceVo = DeviceVo;
  }
  @Override
  public void setRequstError(@Nullable java.lang.Boolean RequstError) {
    this.mRequstError = RequstError;
    synchronized(this) {
        // Raised under the lock that executeBindings uses, so a change arriving during a bind
        // survives for the next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(418);
    super.requestRebind();
  }
  @Override
  public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
    this.mUserClickLisenter = UserClickLisenter;
    synchronized(this) {
        // 0x4 falls inside executeBindings' 0xe mask, so a new listener is reinstalled on both
        // views.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(553);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed object. Changes reported for any other slot are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeDeviceVo((SMDeviceDetailDto) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceVo(SMDeviceDetailDto DeviceVo, int fieldId) {
    // Only fieldId 0 sets 0x1 and reports the change. 0x1 lies outside the 0xe mask, so this bit
    // alone leaves the views unchanged.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags atomically, then binds from the copy outside the lock.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean requstError = mRequstError;
    boolean androidxDatabindingViewDataBindingSafeUnboxRequstError = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxRequstErrorBooleanFalse = false;
    UserClickLisenter userClickLisenter = mUserClickLisenter;
    View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;

    // 0xe is 0x2 | 0x4 | 0x8 (error, listener, full rebind) and leaves out 0x1, the device bit.
    // safeUnbox turns a null requstError into false.
    if ((dirtyFlags & 0xeL) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(requstError)
        androidxDatabindingViewDataBindingSafeUnboxRequstError = ViewDataBinding.safeUnbox(requstError);
        // The wrapper is created once and reused. If no listener is bound, the views receive null
        // and lose any earlier handler.
        if (userClickLisenter != null) {
            // read userClickLisenter::onClick
            userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
        }
        // clicks are enabled only while there is no request error
        androidxDatabindingViewDataBindingSafeUnboxRequstErrorBooleanFalse = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxRequstError));
    }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: setRequstError(true) sets 0x2. Unboxing gives true and negating gives
            // false, so setOnClick installs the listener and then sets clickable to false, and
            // taps are ignored. With requstError null, clickable ends up true. The listener is set
            // before the clickable flag because setting a listener makes a view clickable again.
            ViewBindingAdapter.setOnClick(this.ivKey, userClickLisenterOnClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxRequstErrorBooleanFalse);
            // The timing view gets the same listener and clickable state as the key view, so the
            // two always switch together.
            ViewBindingAdapter.setOnClick(this.ivTiming, userClickLisenterOnClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxRequstErrorBooleanFalse);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
        private UserClickLisenter value;
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            // A null result means the views receive no listener. The caller reaches here only with
            // a non-null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this wrapper is installed, because setValue returns null
            // otherwise.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceVo
      flag 1 (0x2L): requstError
      flag 2 (0x4L): userClickLisenter
      flag 3 (0x8L): null
    flag mapping end*/
}
