/*
 * Gives MainActivity typed access to activity_main's spinner and mask, and the static ways to get
 * a binding. Each inflate or bind overload without a component fetches DataBindingUtil's default
 * component and hands it to its deprecated twin. That twin does the work through inflateInternal
 * or bind with R.layout.activity_main. ActivityMainBindingImpl maps the views into slots and
 * passes spinKit and vMask to the constructor.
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

import com.example.onlineownmall.R;

/**
 * Binding for activity_main, MainActivity's layout. fcv, the container of the login fragment, is
 * reached by its id only; the spinner and the touch-blocking mask are fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final View vMask;

  /**
   * ActivityMainBindingImpl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar spinKit, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKit = spinKit;
    this.vMask = vMask;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, for the caller to
    // place.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class by this layout id, so view should be the root of an
    // inflated activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
