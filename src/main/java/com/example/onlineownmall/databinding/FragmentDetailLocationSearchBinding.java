/*
 * Holds typed references to five views of the fragment_detail_location_search layout and offers
 * static ways to get an instance. inflate builds a new view tree from the layout, while bind
 * attaches to a tree that already exists. Each short overload fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes the component explicitly. That
 * overload calls ViewDataBinding with this layout's id. Subclasses supply the already-resolved
 * views through the protected constructor, and the fields are final, so they stay fixed for the
 * binding's life.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;

public abstract class FragmentDetailLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFind;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvLocHint;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already looked up and cast by the subclass.
   */
  protected FragmentDetailLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFind, ImageView ivBack, LinearLayout linearLayout4,
      LinearLayout llSearch, RecyclerView rlvLocHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFind = etFind;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.llSearch = llSearch;
    this.rlvLocHint = rlvLocHint;
  }

  @NonNull
  public static FragmentDetailLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. Otherwise root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_detail_location_search and returns the binding created for it.
    return ViewDataBinding.<FragmentDetailLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_detail_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the tree detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<FragmentDetailLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_detail_location_search, null, false, component);
  }

  @NonNull
  public static FragmentDetailLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailLocationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id. The cast holds only for a view that was
    // inflated from fragment_detail_location_search.
    return (FragmentDetailLocationSearchBinding)bind(component, view, R.layout.fragment_detail_location_search);
  }
}
