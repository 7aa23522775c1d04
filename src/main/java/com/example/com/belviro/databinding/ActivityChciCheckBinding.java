/*
 * Gives typed access to the activity_chci_check layout, whose root holds one included dialog
 * layout, together with four bindable inputs. The concrete subclass forwards these inputs into the
 * included DialogNoChciContactBinding and uses three of them to decide whether that dialog is
 * visible. Getters return what the concrete setters stored. The static factories inflate or bind
 * through ViewDataBinding helpers keyed on R.layout.activity_chci_check.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.AreaServerVo;

public abstract class ActivityChciCheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * This is a nested binding for the included layout, not a view. Its getRoot() is the view whose
   * visibility the subclass toggles.
   */
  @NonNull
  public final DialogNoChciContactBinding notChci;

  /**
   * All three are boxed types and may be null. When the subclass unboxes them, null becomes 0 or
   * false.
   */
  @Bindable
  protected Integer mStatus;

  @Bindable
  protected Boolean mIsWillExpire;

  @Bindable
  protected Integer mReqCode;

  @Bindable
  protected AreaServerVo mAreaInfo;

  /**
   * clRoot is the layout root and notChci is the included binding. Both are assigned once and stay
   * final.
   */
  protected ActivityChciCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, DialogNoChciContactBinding notChci) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.notChci = notChci;
  }

  public abstract void setStatus(@Nullable Integer Status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setIsWillExpire(@Nullable Boolean IsWillExpire);

  @Nullable
  public Boolean getIsWillExpire() {
    return mIsWillExpire;
  }

  public abstract void setReqCode(@Nullable Integer ReqCode);

  @Nullable
  public Integer getReqCode() {
    return mReqCode;
  }

  public abstract void setAreaInfo(@Nullable AreaServerVo AreaInfo);

  @Nullable
  public AreaServerVo getAreaInfo() {
    return mAreaInfo;
  }

  @NonNull
  public static ActivityChciCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form. attachToRoot decides whether
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChciCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChciCheckBinding>inflateInternal(inflater, R.layout.activity_chci_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChciCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChciCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityChciCheckBinding>inflateInternal(inflater, R.layout.activity_chci_check, null, false, component);
  }

  public static ActivityChciCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChciCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree already inflated from this layout, cast to this type.
    return (ActivityChciCheckBinding)bind(component, view, R.layout.activity_chci_check);
  }
}
