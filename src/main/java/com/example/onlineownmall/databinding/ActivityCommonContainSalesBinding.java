/*
 * Typed view binding for the activity_common_contain_sales layout, which exposes its fragment
 * container, progress bar and mask view as non-null final fields. The abstract class has a
 * protected constructor, so callers go through inflate or bind. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and call the deprecated forms, which give
 * ViewDataBinding the sales layout id.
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

public abstract class ActivityCommonContainSalesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final View vMask;

  /**
   * Hands the component, the root and the local field count to ViewDataBinding first, then fixes
   * the three view references for the life of the binding.
   */
  protected ActivityCommonContainSalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcv, ProgressBar spinKit, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcv = fcv;
    this.spinKit = spinKit;
    this.vMask = vMask;
  }

  /**
   * When attachToRoot is true the new views join root; otherwise root, if not null, only provides
   * layout params.
   */
  @NonNull
  public static ActivityCommonContainSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonContainSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonContainSalesBinding>inflateInternal(inflater, R.layout.activity_common_contain_sales, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false attachment, so the inflated tree stands alone until the caller
   * places it.
   */
  @NonNull
  public static ActivityCommonContainSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonContainSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonContainSalesBinding>inflateInternal(inflater, R.layout.activity_common_contain_sales, null, false, component);
  }

  /**
   * Expects a view inflated from activity_common_contain_sales; the generic bind result is cast to
   * this class.
   */
  public static ActivityCommonContainSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonContainSalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonContainSalesBinding)bind(component, view, R.layout.activity_common_contain_sales);
  }
}
