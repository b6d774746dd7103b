/*
 * Wraps the fragment_egg layout, whose only exposed view is a RecyclerView for the goods list.
 * Callers get an instance through inflate, which builds the tree, or bind, which uses a tree that
 * already exists. The short overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which call ViewDataBinding with R.layout.fragment_egg.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;

public abstract class FragmentEggBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvGoodsList;

  /**
   * The subclass resolves the RecyclerView and passes it here.
   */
  protected FragmentEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvGoodsList = rlvGoodsList;
  }

  @NonNull
  public static FragmentEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEggBinding>inflateInternal(inflater, R.layout.fragment_egg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new tree detached.
    return ViewDataBinding.<FragmentEggBinding>inflateInternal(inflater, R.layout.fragment_egg, null, false, component);
  }

  @NonNull
  public static FragmentEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentEggBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_egg.
    return (FragmentEggBinding)bind(component, view, R.layout.fragment_egg);
  }
}
