/*
 * Holds typed references to the four views of fragment_ware_personal and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component forwards to its component-taking form with DataBindingUtil's default component. Those
 * forms pass the layout id to ViewDataBinding, which returns the binding for that layout. The
 * public final fields are set only by the protected constructor, so they can be read once a
 * factory has returned.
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

import com.example.onlineownmall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_ware_personal, the warehouse Mine page: profile image, nick name, the side
 * bar toggle and the stock record row. The warehouse role has no balance.
 */
public abstract class FragmentWarePersonalBinding extends ViewDataBinding {
  /**
   * Circular profile image from the hdodenhof library. The subclass casts its slot to this type,
   * so the layout's view must be a CircleImageView.
   */
  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final ImageView ivOpenSideBar;

  @NonNull
  public final LinearLayout llWareInOutRecord;

  @NonNull
  public final TextView tvNickName;

  /**
   * Protected, so only a subclass builds it. _localFieldCount is how many observable fields the
   * subclass tracks; the concrete class passes 0.
   */
  protected FragmentWarePersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfilePic, ImageView ivOpenSideBar, LinearLayout llWareInOutRecord,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfilePic = civProfilePic;
    this.ivOpenSideBar = ivOpenSideBar;
    this.llWareInOutRecord = llWareInOutRecord;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static FragmentWarePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the app-wide DataBindingComponent if one was set, otherwise
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWarePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentWarePersonalBinding>inflateInternal(inflater, R.layout.fragment_ware_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWarePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the view.
    return ViewDataBinding.<FragmentWarePersonalBinding>inflateInternal(inflater, R.layout.fragment_ware_personal, null, false, component);
  }

  @NonNull
  public static FragmentWarePersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentWarePersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ware_personal tree, because the base looks the
    // binding up by this layout id before the cast.
    return (FragmentWarePersonalBinding)bind(component, view, R.layout.fragment_ware_personal);
  }
}
