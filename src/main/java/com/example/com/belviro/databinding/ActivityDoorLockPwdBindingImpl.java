/*
 * Concrete ActivityDoorLockPwdBinding whose only view update makes ivCopy and ivGetPwd clickable
 * when mRequstError is not true. Dirty flags tie the parts together: 0x1 marks a change inside the
 * observed SMDeviceDetailDto, 0x2 a new RequstError value, and 0x8 a full invalidation.
 * setRequstError sets its bit and requests a rebind. executeBindings copies and clears the flags
 * under the lock, then touches the two views only when 0x2 or 0x8 is set.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivityDoorLockPwdBindingImpl extends ActivityDoorLockPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Slots 1 and 2 are not listed here. They hold ivGetPwd and ivCopy, the two views
      // executeBindings writes to, and the constructor clears their tags. Slot 0 is the root, and
      // the listed ids fill slots 3 to 11.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131372438, 3);
      sViewsWithIds.put(2131365327, 4);
      sViewsWithIds.put(R.id.mLayout, 5);
      sViewsWithIds.put(R.id.iVDayLayout, 6);
      sViewsWithIds.put(R.id.ivDay, 7);
      sViewsWithIds.put(R.id.iVTimeLayout, 8);
      sViewsWithIds.put(R.id.iVTime, 9);
      sViewsWithIds.put(R.id.ivPwdLayout, 10);
      sViewsWithIds.put(R.id.ivPwd, 11);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDoorLockPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Twelve slots: the root, the two views with cleared tags, and nine listed ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityDoorLockPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves one observed field. Its id is 0, which onFieldChange
      // routes to onChangeDeviceVo.
      super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
      // Clears the binding tags on the two views with expressions and, below, on the root.
      this.ivCopy.setTag(null);
      this.ivGetPwd.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x8 alone is enough for executeBindings to refresh both views, because its test
              // mask 0xa includes that bit.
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
      // Each id selects one setter. An unknown id changes nothing and returns false, so the caller
      // can tell the variable was not accepted.
      if (123 == variableId) {
          setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
      }
      else if (418 == variableId) {
          setRequstError((java.lang.Boolean) variable);
      }
      else if (566 == variableId) {
          setView((android.view.View) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo) {
      this.mDeviceVo = DeviceVo;
  }

  @Override
  public void setRequstError(@Nullable Boolean RequstError) {
      this.mRequstError = RequstError;
      // Bit 0x2 records this change; together with 0x8 it forms the 0xa mask that executeBindings
      // tests.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      // Notifies listeners with the same id that setVariable uses for this variable, then
      // schedules a rebind.
      notifyPropertyChanged(418);
      super.requestRebind();
  }

  @Override
  public void setView(@Nullable View View) {
      this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is observed. Any other id returns false, which tells the base class no
      // rebind is needed.
      switch (localFieldId) {
          case 0 :
              return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
      }
      return false;
  }
  private boolean onChangeDeviceVo(SMDeviceDetailDto deviceVo, int fieldId) {
      switch (fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true, so the base class
        // schedules a rebind. Other field ids return false.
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
          // Copying and clearing under one lock means a change that arrives during the update
          // stays set for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
          boolean requstErrorBoolean1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxRequstError = false;
        java.lang.Boolean requstError = mRequstError;

        // Example: setRequstError(true) sets 0x2, and 0x2 & 0xa is nonzero. safeUnbox gives true,
        // the inverse is false, and both views stop being clickable. With null, safeUnbox gives
        // false, so both views stay clickable.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                androidDatabindingViewDataBindingSafeUnboxRequstError = androidx.databinding.ViewDataBinding.safeUnbox(requstError);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                requstErrorBoolean1 = !androidDatabindingViewDataBindingSafeUnboxRequstError;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views receive the same computed value on every pass that reaches here.
            this.ivCopy.setClickable(requstErrorBoolean1);
            this.ivGetPwd.setClickable(requstErrorBoolean1);
        }
  }

}
