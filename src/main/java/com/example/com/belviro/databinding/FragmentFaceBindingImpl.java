/*
 * Finds the fragment_face views once and keeps the confirm view's click listener in step with the
 * bound UserClickLisenter. The constructor fills a nine-slot array through mapBindings, hands
 * those slots to the parent's view fields and marks everything dirty. Setting the listener through
 * setVariable or setUserClickLisenter raises a dirty flag and requests a rebind. executeBindings
 * later reads and clears the flags under the object lock. If a relevant flag is set, it wraps the
 * listener in a reused OnClickListenerImpl and installs the wrapper on ivConfirm.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.view.CameraProgressBar;
import com.belviro.android.hmt.view.CircleConstraintLayout;
import com.belviro.base_library.listener.UserClickLisenter;

import org.opencv.android.JavaCameraView;

public class FragmentFaceBindingImpl extends FragmentFaceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 is not mapped by id. ivConfirm is reached through the layout's binding tags, which
    // the constructor clears afterwards. Slot 0 holds the NestedScrollView root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_camera, 2);
    sViewsWithIds.put(R.id.fd_activity_surface_view, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.iv_show_Img, 5);
    sViewsWithIds.put(R.id.ivStateImg, 6);
    sViewsWithIds.put(R.id.iv_tip, 7);
    sViewsWithIds.put(R.id.iv_fail, 8);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // listeners
  private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

  public FragmentFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, ivConfirm and the seven views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the slot numbers above. For example, slot 1 becomes ivConfirm and slot
    // 8 becomes ivFail.
    super(bindingComponent, root, 0
      , (CircleConstraintLayout) bindings[2]
      , (JavaCameraView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[8]
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (TextView) bindings[7]
      , (CameraProgressBar) bindings[4]
      );
    // Clears the binding tag left on ivConfirm once its slot has been filled.
    this.ivConfirm.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. executeBindings tests it together with the listener bit, so
        // a full rebind also reinstalls the listener.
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
    // 553 is the only variable id this binding accepts. Any other id returns false so the caller
    // knows the value was not applied.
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
        // The bit is raised under the same lock that executeBindings uses. If a change arrives
        // after the flags were snapshotted, its bit stays set for the next pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(553);
    // Schedules executeBindings instead of running it here, so several setter calls can collapse
    // into one bind.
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
        // Copies and clears the flags atomically, then binds from the copy outside the lock.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      UserClickLisenter userClickLisenter = mUserClickLisenter;
      View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;

    // 0x3 covers a listener change (0x1) and a full rebind (0x2). Example:
    // setUserClickLisenter(null) sets 0x1, the null check skips the wrapper, and ivConfirm
    // receives a null listener, which removes any earlier one.
    if ((dirtyFlags & 0x3L) != 0) {
        // The wrapper is created once and then reused, with setValue swapping in the current
        // listener on each bind.
        if (userClickLisenter != null) {
            // read userClickLisenter::onClick
            userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            this.ivConfirm.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds only the listener and no reference to the binding, because the class is static.
         */
        private UserClickLisenter value;
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            // Returning null for a null listener lets the caller install no click handler at all,
            // rather than a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged. value is non-null whenever this wrapper is
            // installed, because setValue returns null otherwise.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userClickLisenter
      flag 1 (0x2L): null
    flag mapping end*/
}
