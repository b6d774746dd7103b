/*
 * Gives typed handles to the fragment_detail_loc_search_res layout's views: a choose Button, an
 * EditText, a back ImageView, three LinearLayouts and a RecyclerView. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls with this layout's id, and those without a
 * component substitute DataBindingUtil's default component. A concrete subclass locates the views
 * and hands them to the protected constructor, which keeps them in final fields. Reading the
 * EditText or filling the RecyclerView is left to the code that owns the binding.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;

public abstract class FragmentDetailLocSearchResBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final EditText etFind;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final RecyclerView rlvShop;

  protected FragmentDetailLocSearchResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChoose, EditText etFind, ImageView ivBack,
      LinearLayout linearLayout, LinearLayout llSearch, LinearLayout llSearchBar,
      RecyclerView rlvShop) {
    // The superclass is initialized with the root before the seven views are stored. Three of them
    // are LinearLayouts, so their argument positions must match exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.etFind = etFind;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.llSearch = llSearch;
    this.llSearchBar = llSearchBar;
    this.rlvShop = rlvShop;
  }

  @NonNull
  public static FragmentDetailLocSearchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailLocSearchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when it is non-null, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<FragmentDetailLocSearchResBinding>inflateInternal(inflater, R.layout.fragment_detail_loc_search_res, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailLocSearchResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailLocSearchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDetailLocSearchResBinding>inflateInternal(inflater, R.layout.fragment_detail_loc_search_res, null, false, component);
  }

  public static FragmentDetailLocSearchResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailLocSearchResBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for this view and layout id.
    return (FragmentDetailLocSearchResBinding)bind(component, view, R.layout.fragment_detail_loc_search_res);
  }
}
