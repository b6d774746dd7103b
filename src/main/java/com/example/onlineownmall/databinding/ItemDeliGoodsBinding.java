/*
 * Exposes the image view and six text views of the item_deli_goods layout, plus one bindable
 * variable, goods, of type DeliOrderGoodsDetail. Callers get an instance through the static
 * inflate or bind factories, then pass an order goods detail to setGoods. getGoods returns
 * whatever was last set. The setter is abstract, so the concrete binding decides how a value is
 * handled, while this type only holds the field.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.deliman.DeliOrderGoodsDetail;

public abstract class ItemDeliGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShopLocation;

  /**
   * Holds the last value passed to setGoods. It is null until something is set, and null is
   * allowed.
   */
  @Bindable
  protected DeliOrderGoodsDetail mGoods;

  /**
   * The parameter order decides which view becomes which field. All six text views share one type,
   * so if a subclass passed two of them in swapped order, the code would still compile but the
   * fields would point at the wrong views.
   */
  protected ItemDeliGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView tvCreateTime, TextView tvNormalPrice, TextView tvOrderId,
      TextView tvProductName, TextView tvQuantity, TextView tvShopLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvCreateTime = tvCreateTime;
    this.tvNormalPrice = tvNormalPrice;
    this.tvOrderId = tvOrderId;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvShopLocation = tvShopLocation;
  }

  /**
   * ItemDeliGoodsBindingImpl implements this by storing the value in mGoods.
   */
  public abstract void setGoods(@Nullable DeliOrderGoodsDetail Goods);

  @Nullable
  public DeliOrderGoodsDetail getGoods() {
    return mGoods;
  }

  /**
   * Inflates item_deli_goods with the default component. attachToRoot false lets root supply
   * layout parameters and leaves adding the view to the caller.
   */
  @NonNull
  public static ItemDeliGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliGoodsBinding>inflateInternal(inflater, R.layout.item_deli_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliGoodsBinding>inflateInternal(inflater, R.layout.item_deli_goods, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_deli_goods, using the default
   * component.
   */
  public static ItemDeliGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliGoodsBinding)bind(component, view, R.layout.item_deli_goods);
  }
}
