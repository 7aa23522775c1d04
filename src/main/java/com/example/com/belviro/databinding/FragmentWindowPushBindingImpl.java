/*
 * Implements the fragment_window_push binding with a dirty-bit scheme: setters set bit 0x1 for
 * deviceVo or 0x4 for the listener, invalidateAll sets 0x8, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose mask
 * matches. Mask 0x9 drives the visibility of ivOffLine and two plain views from the device's
 * online value. Mask 0xc attaches one reused OnClickListenerImpl to the close, open and stop
 * buttons.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentWindowPushBindingImpl extends FragmentWindowPushBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 7 to 10 of the array built by mapBindings hold these id-only views. Slots 0 to 6 are
    // the tagged views whose tags the constructor clears below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.curtainsLayout, 7);
    sViewsWithIds.put(R.id.openCurtains, 8);
    sViewsWithIds.put(R.id.closeCurtains, 9);
    sViewsWithIds.put(R.id.iv_bottom, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final View mboundView5;

  @NonNull
  private final View mboundView6;

  @Nullable
  private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
  /**
   * Starts with every bit set; the constructor replaces this with 0x8 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentWindowPushBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentWindowPushBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count, the single slot deviceVo uses in updateRegistration. Each cast
    // must match its slot; for example, closeCurtains comes from slot 9 as put in the static
    // block.
    super(bindingComponent, root, 1
        , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
        );
    this.ivClose.setTag(null);
    this.ivOffLine.setTag(null);
    this.ivOpen.setTag(null);
    this.ivStop.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both masks 0x9 and 0xc, so the next pass updates every bound view.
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

  // variable ids: 123 deviceVo, 566 view, 553 userClickLisenter
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (123 == variableId) {
      setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
    }
    else if (566 == variableId) {
      setView((android.view.View) variable);
    }
    else if (553 == variableId) {
      setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
    // Registers the object under local field slot 0, the slot onFieldChange handles. Any property
    // changes it reports then set 0x1 again without another setter call.
    updateRegistration(0, DeviceVo);
    this.mDeviceVo = DeviceVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
  public void setView(@Nullable android.view.View View) {
    // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
    // never reads mView.
    this.mView = View;
  }
  public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
    this.mUserClickLisenter = UserClickLisenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(553);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
    // Only field id 0 marks deviceVo dirty; returning false for any other id tells the caller no
    // rebind is needed.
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
    int ivOffLineVISIBLEIVOFFLINEVISIBLEGONE = 0;
    boolean deviceVoOffline = false;
    com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;
    int deviceVoOnline = 0;
    OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;
    com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;

    synchronized(this) {
        // Snapshot and clear happen together under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x9L) != 0) {

            // A null deviceVo leaves deviceVoOnline at 0 and counts as offline. Online 0 or a null
            // device gives VISIBLE; online 1 or any other nonzero value gives GONE.
            if (deviceVo != null) {
                // read deviceVo.online
                deviceVoOnline = deviceVo.getOnline();
            }

            // read ((deviceVo != null) ? deviceVo.online : 0) == 0
            deviceVoOffline = deviceVoOnline == 0;
        if((dirtyFlags & 0x9L) != 0) {
            if(deviceVoOffline) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // offline views are shown only while the device is offline
        ivOffLineVISIBLEIVOFFLINEVISIBLEGONE = ((deviceVoOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // With a null listener the local stays null and the buttons get a null click listener.
        // Otherwise the cached OnClickListenerImpl is created once and only its target is swapped
        // on each pass.
        if (userClickLisenter != null) {
            // read userClickLisenter::onClick
            OnClickListenerImpl oldUserClickLisenterOnClickAndroidViewViewOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener;
            if (oldUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                oldUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mUserClickLisenterOnClickAndroidViewViewOnClickListener = oldUserClickLisenterOnClickAndroidViewViewOnClickListener;
            }
            userClickLisenterOnClickAndroidViewViewOnClickListener = oldUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The three buttons share one listener and one UserClickLisenter, which receives the
        // clicked view to tell them apart.
        this.ivClose.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        this.ivOpen.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        this.ivStop.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.ivOffLine.setVisibility(ivOffLineVISIBLEIVOFFLINEVISIBLEGONE);
        this.mboundView5.setVisibility(ivOffLineVISIBLEIVOFFLINEVISIBLEGONE);
        this.mboundView6.setVisibility(ivOffLineVISIBLEIVOFFLINEVISIBLEGONE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private UserClickLisenter value;
    /**
     * Returns null for a null target, so the result can go straight to setOnClickListener and
     * clear it.
     */
    public OnClickListenerImpl setValue(UserClickLisenter value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onClick(arg0); 
    }
  }
}
