/*
 * Typed view binding for the activity_common_contain_deli layout, with the same three fields as
 * the other container bindings: a FragmentContainerView, a ProgressBar and a plain View, each
 * final and set once. Callers obtain it only through the inflate and bind factories. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass R.layout.activity_common_contain_deli to ViewDataBinding.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.onlineownmall.R;

public abstract class ActivityCommonContainDeliBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final View vMask;

  /**
   * Stores each view exactly once after the superclass has recorded the component, the root and
   * the local field count.
   */
  protected ActivityCommonContainDeliBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcv, ProgressBar spinKit, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcv = fcv;
    this.spinKit = spinKit;
    this.vMask = vMask;
  }

  /**
   * The root argument may be null. When it is given and attachToRoot is false, it only shapes the
   * layout params of the inflated views.
   */
  @NonNull
  public static ActivityCommonContainDeliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonContainDeliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonContainDeliBinding>inflateInternal(inflater, R.layout.activity_common_contain_deli, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the views come back unattached, with no parent layout
   * params.
   */
  @NonNull
  public static ActivityCommonContainDeliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonContainDeliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonContainDeliBinding>inflateInternal(inflater, R.layout.activity_common_contain_deli, null, false, component);
  }

  /**
   * Works only on a view whose layout is activity_common_contain_deli; the generic result is cast
   * down to this binding type.
   */
  public static ActivityCommonContainDeliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonContainDeliBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonContainDeliBinding)bind(component, view, R.layout.activity_common_contain_deli);
  }
}
