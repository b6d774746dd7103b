/*
 * Holds typed references to the smallest of these screens, the location-choice layout, which
 * exposes only a back image and a header row. The inflate overloads pass fragment_choose_location
 * to inflateInternal and fall back to the default component, and the no-parent variants inflate
 * detached. bind wraps an already inflated root of this layout. The constructor just keeps the two
 * references given by the subclass.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  protected FragmentChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentChooseLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_location, null, false, component);
  }

  public static FragmentChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_choose_location layout so the looked-up binding is this type.
    return (FragmentChooseLocationBinding)bind(component, view, R.layout.fragment_choose_location);
  }
}
