/*
 * Exposes the back button of fragment_ware_record_detail_list as a typed field and supplies static
 * factories for that layout. The overloads without a component forward with DataBindingUtil's
 * default component. The component overloads hand the layout id to ViewDataBinding, which inflates
 * or binds and returns the binding for that layout.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

/**
 * Binding for fragment_ware_record_detail_list: the back button. The material list goes into the
 * layout's R.id.fcv container.
 */
public abstract class FragmentWareRecordDetailListBinding extends ViewDataBinding {
  /**
   * The only field, so any other view must be found through getRoot().
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Called only by a subclass, with the back button it cast from slot 1.
   */
  protected FragmentWareRecordDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentWareRecordDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareRecordDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentWareRecordDetailListBinding>inflateInternal(inflater, R.layout.fragment_ware_record_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWareRecordDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareRecordDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentWareRecordDetailListBinding>inflateInternal(inflater, R.layout.fragment_ware_record_detail_list, null, false, component);
  }

  public static FragmentWareRecordDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWareRecordDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_ware_record_detail_list, because the lookup is keyed by
    // that layout id.
    return (FragmentWareRecordDetailListBinding)bind(component, view, R.layout.fragment_ware_record_detail_list);
  }
}
