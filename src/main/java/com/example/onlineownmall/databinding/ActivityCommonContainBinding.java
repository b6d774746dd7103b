/*
 * Typed view binding for the activity_common_contain layout, which exposes its fragment container,
 * progress bar and mask view as final fields. The class is abstract and its constructor protected,
 * so instances come from the static inflate and bind factories. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant
 * that takes one, and that variant hands the layout id to ViewDataBinding.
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

public abstract class ActivityCommonContainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final View vMask;

  /**
   * Assigns the three view fields once and passes the component, the root and the local field
   * count up to ViewDataBinding unchanged.
   */
  protected ActivityCommonContainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcv, ProgressBar spinKit, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcv = fcv;
    this.spinKit = spinKit;
    this.vMask = vMask;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityCommonContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonContainBinding>inflateInternal(inflater, R.layout.activity_common_contain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a container, and the caller must attach it itself.
   */
  @NonNull
  public static ActivityCommonContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonContainBinding>inflateInternal(inflater, R.layout.activity_common_contain, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_common_contain and casts the generic bind
   * result to this class.
   */
  public static ActivityCommonContainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonContainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonContainBinding)bind(component, view, R.layout.activity_common_contain);
  }
}
