/*
 * Abstract binding for the web view screen's layout, exposing its back arrow and title fields to
 * callers. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component on to its deprecated twin, and those twins alone reach ViewDataBinding with
 * R.layout.fragment_web_view, so the layout id lives in three places only.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

/**
 * Binding for fragment_web_view: the back arrow and the title of the bar above the page. The
 * WebView itself, wv, is looked up by id.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding calls this with 0 local fields and the views it mapped into slots 1 and
   * 2, so the argument order must match those slots.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container the new root gets no parent layout params and stays unattached, so the
    // caller must add it to a view tree itself.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view's layout being this type.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
