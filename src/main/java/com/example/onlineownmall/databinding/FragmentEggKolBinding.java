/*
 * Exposes the PageRefreshLayout and goods RecyclerView of the fragment_egg_kol layout as final
 * fields. Instances come from the static factories: inflate creates the views, bind wraps an
 * existing tree. Each overload without a component supplies DataBindingUtil's default and
 * delegates to the deprecated overload, which passes R.layout.fragment_egg_kol to ViewDataBinding.
 * The subclass resolves both views and passes them to the protected constructor.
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

import com.drake.brv.PageRefreshLayout;
import com.example.onlineownmall.R;

public abstract class FragmentEggKolBinding extends ViewDataBinding {
  /**
   * Refresh and paging wrapper from the brv library around the list.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rlvGoodsList;

  /**
   * The order of page and rlvGoodsList here must match the casts in the subclass.
   */
  protected FragmentEggKolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rlvGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rlvGoodsList = rlvGoodsList;
  }

  @NonNull
  public static FragmentEggKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentEggKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for fragment_egg_kol; root is the optional parent.
    return ViewDataBinding.<FragmentEggKolBinding>inflateInternal(inflater, R.layout.fragment_egg_kol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEggKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEggKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<FragmentEggKolBinding>inflateInternal(inflater, R.layout.fragment_egg_kol, null, false, component);
  }

  @NonNull
  public static FragmentEggKolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentEggKolBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from fragment_egg_kol.
    return (FragmentEggKolBinding)bind(component, view, R.layout.fragment_egg_kol);
  }
}
