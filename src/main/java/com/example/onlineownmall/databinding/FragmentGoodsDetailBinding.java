/*
 * Gives typed access to twelve views of the fragment_goods_detail page, including the ViewPager2
 * carousel, its TabLayout, a FlexboxLayout container, the name and price labels, the back icon and
 * the buy button. The layout exposes no variables, so the class only stores views and produces
 * instances. inflate creates a new tree and bind wraps one that exists. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.fragment_goods_detail to ViewDataBinding. A subclass resolves every view and passes all
 * twelve to the protected constructor.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.onlineownmall.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInstantBuy;

  /**
   * FlexboxLayout from Google's flexbox library lays out its children in wrapping rows.
   */
  @NonNull
  public final FlexboxLayout flexContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage1;

  /**
   * TabLayout from Material Components, shown next to the carousel pager.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMonthlySales;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPriceGold;

  /**
   * The carousel pager; ViewPager2 works from a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager2 vpCarousel;

  /**
   * Twelve views arrive in a fixed order that must match the subclass's casts. Several share a
   * type, such as the six TextViews, so a swap would compile but store the wrong label in a field.
   */
  protected FragmentGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInstantBuy, FlexboxLayout flexContainer, ImageView ivBack, ImageView ivImage1,
      TabLayout tabIndicator, TextView tvDetail, TextView tvMonthlySales, TextView tvOriginalPrice,
      TextView tvProductName, TextView tvVipPrice, TextView tvVipPriceGold,
      ViewPager2 vpCarousel) {
    // Must run first, because Java requires the superclass constructor before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstantBuy = btnInstantBuy;
    this.flexContainer = flexContainer;
    this.ivBack = ivBack;
    this.ivImage1 = ivImage1;
    this.tabIndicator = tabIndicator;
    this.tvDetail = tvDetail;
    this.tvMonthlySales = tvMonthlySales;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceGold = tvVipPriceGold;
    this.vpCarousel = vpCarousel;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; component may be null.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, so the caller must add it to a parent.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, null, false, component);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view under this layout id; the cast is valid only for trees inflated
    // from fragment_goods_detail.
    return (FragmentGoodsDetailBinding)bind(component, view, R.layout.fragment_goods_detail);
  }
}
