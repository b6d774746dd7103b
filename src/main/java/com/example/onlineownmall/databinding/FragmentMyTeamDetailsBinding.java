/*
 * Turns five views of the fragment_my_team_details layout into final typed fields, including a brv
 * PageRefreshLayout, a RecyclerView and a TextView. Static factories inflate the layout or bind a
 * view already built from it. Factories without a component obtain DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.fragment_my_team_details
 * to the base class.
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

public abstract class FragmentMyTeamDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Paging and refresh container from the brv library.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in field order and are each assigned once; _localFieldCount goes to the base
   * constructor unchanged.
   */
  protected FragmentMyTeamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout4, PageRefreshLayout page, RecyclerView rlvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.page = page;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTeamDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_team_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<FragmentMyTeamDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_team_details, null, false, component);
  }

  public static FragmentMyTeamDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTeamDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by R.layout.fragment_my_team_details, so view should be that layout's
    // root.
    return (FragmentMyTeamDetailsBinding)bind(component, view, R.layout.fragment_my_team_details);
  }
}
