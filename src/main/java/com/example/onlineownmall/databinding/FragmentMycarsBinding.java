/*
 * Holds typed references to the five views of the fragment_mycars layout and provides static entry
 * points that either inflate that layout or attach to a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mycars. Because the class is abstract, a subclass
 * supplies the views through the protected constructor.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

public abstract class FragmentMycarsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvAdd;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view reference is stored once and
   * cannot be reassigned later, because every field is final.
   */
  protected FragmentMycarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentMycarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the view is returned unattached, and root is
    // used only for layout params.
    return ViewDataBinding.<FragmentMycarsBinding>inflateInternal(inflater, R.layout.fragment_mycars, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the XML root gets no parent layout params
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentMycarsBinding>inflateInternal(inflater, R.layout.fragment_mycars, null, false, component);
  }

  public static FragmentMycarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentMycarsBinding)bind(component, view, R.layout.fragment_mycars);
  }
}
