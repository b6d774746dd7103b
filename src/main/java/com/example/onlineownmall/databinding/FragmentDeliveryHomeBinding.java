/*
 * Wraps the fragment_delivery_home layout and exposes two LinearLayouts, one of them named for a
 * delivery order entry. The static inflate and bind methods all end in ViewDataBinding calls keyed
 * by this layout's id, and the component-free overloads fill in DataBindingUtil's default
 * component. The concrete subclass resolves the views and passes them to the protected
 * constructor, which fixes them in final fields.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentDeliveryHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llDeliveryOrder;

  protected FragmentDeliveryHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout4, LinearLayout llDeliveryOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.llDeliveryOrder = llDeliveryOrder;
  }

  @NonNull
  public static FragmentDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only method in this class that inflates under a caller-chosen parent; the
    // three-argument overload feeds it the default component.
    return ViewDataBinding.<FragmentDeliveryHomeBinding>inflateInternal(inflater, R.layout.fragment_delivery_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached for the caller to place.
    return ViewDataBinding.<FragmentDeliveryHomeBinding>inflateInternal(inflater, R.layout.fragment_delivery_home, null, false, component);
  }

  public static FragmentDeliveryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing inflated view instead of inflating a new one, and casts the result to
    // this type.
    return (FragmentDeliveryHomeBinding)bind(component, view, R.layout.fragment_delivery_home);
  }
}
