/*
 * Holds typed handles to the views of the add-address layout, along with the static entry points
 * that produce a binding for it. The fields cover the save button, four address and receiver text
 * inputs, the back image, four linear layouts, a SwitchCompat named sw and three text views. Each
 * inflate overload resolves R.layout.fragment_my_loc_add through ViewDataBinding.inflateInternal,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass
 * hands the views to the protected constructor, which stores each one in a final field.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public abstract class FragmentMyLocAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDetailLoc;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llDetailLoc;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMapDragSelect;

  @NonNull
  public final TextView tvRegion;

  protected FragmentMyLocAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etDetailLoc, EditText etDistrict, EditText etReceiverName,
      EditText etReceiverPhone, ImageView ivBack, LinearLayout linearLayout4,
      LinearLayout llDetailLoc, LinearLayout llDistrict, LinearLayout llRegion, SwitchCompat sw,
      TextView tvContact, TextView tvMapDragSelect, TextView tvRegion) {
    // Fourteen views follow the count argument, and most of them share a type with a neighbour:
    // there are four EditTexts, four LinearLayouts and three TextViews. The caller must therefore
    // keep the exact parameter order, because a swap compiles without error.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDetailLoc = etDetailLoc;
    this.etDistrict = etDistrict;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.llDetailLoc = llDetailLoc;
    this.llDistrict = llDistrict;
    this.llRegion = llRegion;
    this.sw = sw;
    this.tvContact = tvContact;
    this.tvMapDragSelect = tvMapDragSelect;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static FragmentMyLocAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLocAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views this binding expects. root and attachToRoot are passed on
    // unchanged to the inflation.
    return ViewDataBinding.<FragmentMyLocAddBinding>inflateInternal(inflater, R.layout.fragment_my_loc_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLocAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentMyLocAddBinding>inflateInternal(inflater, R.layout.fragment_my_loc_add, null, false, component);
  }

  public static FragmentMyLocAddBinding bind(@NonNull View view) {
    // Uses the default component when wrapping a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding, and the cast assumes the view came from
    // fragment_my_loc_add.
    return (FragmentMyLocAddBinding)bind(component, view, R.layout.fragment_my_loc_add);
  }
}
