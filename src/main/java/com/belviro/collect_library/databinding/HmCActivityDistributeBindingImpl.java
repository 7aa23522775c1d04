/*
 * Binds a ProjectParam to the distribute layout and keeps its role and the mRoleValue edit text in
 * step in both directions. setProjectVo, or a role change on the observed object, sets bits in
 * mDirtyFlags and requests a rebind; executeBindings then clears the bits and writes the role into
 * the text view. In the other direction, a text watcher installed on the first binding pass calls
 * mRoleValueandroidTextAttrChanged, which copies the edited text back into projectVo.role. The
 * methods that touch mDirtyFlags do so inside synchronized(this).
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.ProjectParam;

public class HmCActivityDistributeBindingImpl extends HmCActivityDistributeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 2 to 13 of the bindings array; slots 0 and 1, the root and mRoleValue,
   * are left out because those views are found by their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mBack, 2);
    sViewsWithIds.put(R.id.mTitle, 3);
    sViewsWithIds.put(R.id.mRoleKey, 4);
    sViewsWithIds.put(R.id.mRoleLine, 5);
    sViewsWithIds.put(R.id.mAutographKey, 6);
    sViewsWithIds.put(R.id.mAutographDelete, 7);
    sViewsWithIds.put(R.id.mClLayout, 8);
    sViewsWithIds.put(R.id.mAutographAdd, 9);
    sViewsWithIds.put(R.id.mAutographValue, 10);
    sViewsWithIds.put(R.id.mDistributeKey, 11);
    sViewsWithIds.put(R.id.mDistributeValue, 12);
    sViewsWithIds.put(R.id.mDistribute, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener mRoleValueandroidTextAttrChanged = new InverseBindingListener() {
    // Any text change in mRoleValue lands here. With no ProjectParam set, the edit is dropped;
    // otherwise setRole receives the current text as a String.
    @Override
    public void onChange() {
      // Inverse of projectVo.role
      String roleValue = TextViewBindingAdapter.getTextString(mRoleValue);
      // projectVo
      ProjectParam projectVo = mProjectVo;
      // projectVo != null
      boolean projectVoJavaLangObjectNull = false;

      projectVoJavaLangObjectNull = (projectVo) != (null);
      if (projectVoJavaLangObjectNull) {
        projectVo.setRole(((String) (roleValue)));
      }
    }
  };

  public HmCActivityDistributeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private HmCActivityDistributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, index 0, which updateRegistration and onFieldChange
    // use for projectVo.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mRoleValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 alone passes both the 0x7 and 0x4 tests in executeBindings,
        // so the first pass sets the text and installs the watcher.
        mDirtyFlags = 0x4L;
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
    if (BR.projectVo == variableId) {
      setProjectVo((ProjectParam) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProjectVo(@Nullable ProjectParam ProjectVo) {
    // Registers the new object in slot 0 before storing it, so later role changes on it reach
    // onFieldChange; a new object replaces the previous registration.
    updateRegistration(0, ProjectVo);
    this.mProjectVo = ProjectVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.projectVo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProjectVo((ProjectParam) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProjectVo(ProjectParam ProjectVo, int fieldId) {
    // BR._all marks the whole object dirty (0x1) and BR.role marks only the role (0x2); any other
    // property id returns false, so no rebind is scheduled for it.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.role) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock lets changes that arrive while the views are
      // updated set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String projectVoRole = null;
    com.belviro.collect_library.oa_system.entity.ProjectParam projectVo = mProjectVo;

    // Bits 0x1, 0x2 and 0x4 all lead to re-reading the role; a null projectVo leaves projectVoRole
    // null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (projectVo != null) {
          // read projectVo.role
          projectVoRole = projectVo.getRole();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // TextViewBindingAdapter.setText skips text equal to what is already shown, so echoing a
        // value that came from the watcher does not set the text again and loop back through it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRoleValue, projectVoRole);
    }
    // Only a full invalidate sets 0x4. For example, setProjectVo leaves 0x1, which passes the 0x7
    // test but not this one, so the watcher is not reinstalled on ordinary updates.
    if ((dirtyFlags & 0x4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mRoleValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRoleValueandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): projectVo
      flag 1 (0x2L): projectVo.role
      flag 2 (0x4L): null
    flag mapping end*/
}
