/*
 * Holds typed references to the role-switch screen: four CardView entries, a Toolbar and a back
 * image. Unlike the list screens it has no RecyclerView or paging container. The inflate overloads
 * resolve the fragment_change_role layout through inflateInternal, using the default
 * DataBindingUtil component when none is given. bind attaches to an already inflated root of the
 * same layout. The constructor stores the six view references exactly as the subclass supplies
 * them.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentChangeRoleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGoDeli;

  @NonNull
  public final CardView cvGoSales;

  @NonNull
  public final CardView cvGoSeller;

  @NonNull
  public final CardView cvGoWare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentChangeRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGoDeli, CardView cvGoSales, CardView cvGoSeller, CardView cvGoWare,
      ImageView ivBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoDeli = cvGoDeli;
    this.cvGoSales = cvGoSales;
    this.cvGoSeller = cvGoSeller;
    this.cvGoWare = cvGoWare;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeRoleBinding>inflateInternal(inflater, R.layout.fragment_change_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentChangeRoleBinding>inflateInternal(inflater, R.layout.fragment_change_role, null, false, component);
  }

  public static FragmentChangeRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different layout will not produce this binding type, so only
    // fragment_change_role roots belong here.
    return (FragmentChangeRoleBinding)bind(component, view, R.layout.fragment_change_role);
  }
}
