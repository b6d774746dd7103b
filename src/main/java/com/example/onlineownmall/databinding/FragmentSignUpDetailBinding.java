/*
 * Holds typed references to the views of the fragment_sign_up_detail layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching deprecated overload. That overload then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sign_up_detail.
 * Every view field is final and set once in the constructor, so the views it points to stay fixed
 * for the life of the binding.
 */
package com.example.onlineownmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Abstract, so instances come from a concrete subclass such as FragmentSignUpDetailBindingImpl,
 * whose constructor must supply every view in the exact parameter order declared below.
 */
public abstract class FragmentSignUpDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox ckSignUpAgreement;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etUsername;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a plain ImageView, so code
   * using this field gets that widget's API.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpandSellerType;

  @NonNull
  public final ImageView ivIcBack;

  @NonNull
  public final ImageView ivIcFront;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivScan;

  /**
   * The fields linearLayout, linearLayout2, linearLayout4, linearLayout5, linearLayout6 and
   * linearLayout7 each take their name from a view id of the same name, for example
   * R.id.linearLayout4, so the numbers are ids, not positions.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llIcBack;

  @NonNull
  public final LinearLayout llIcFront;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llSellerSignUp;

  @NonNull
  public final LinearLayout llSellerType;

  @NonNull
  public final LinearLayout llSignUpAgreement;

  @NonNull
  public final TextView tvAgreementToolTip;

  @NonNull
  public final TextView tvSellerType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored by position. A caller that swaps two views of different types fails at
   * its own casts, but swapping two EditTexts, such as password and nick name, compiles and
   * silently crosses the fields. _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  protected FragmentSignUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, CheckBox ckSignUpAgreement, EditText etInviteCode, EditText etNickName,
      EditText etPassword, EditText etRealName, EditText etUsername, CircleImageView ivAvatar,
      ImageView ivBack, ImageView ivExpandSellerType, ImageView ivIcBack, ImageView ivIcFront,
      ImageView ivLicense, ImageView ivScan, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout llIcBack, LinearLayout llIcFront,
      LinearLayout llInviteCode, LinearLayout llLicense, LinearLayout llSellerSignUp,
      LinearLayout llSellerType, LinearLayout llSignUpAgreement, TextView tvAgreementToolTip,
      TextView tvSellerType, TextView tvTitle) {
    // Only the component, the root and the observed-field count go to ViewDataBinding; the child
    // views are kept solely in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.ckSignUpAgreement = ckSignUpAgreement;
    this.etInviteCode = etInviteCode;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etRealName = etRealName;
    this.etUsername = etUsername;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivExpandSellerType = ivExpandSellerType;
    this.ivIcBack = ivIcBack;
    this.ivIcFront = ivIcFront;
    this.ivLicense = ivLicense;
    this.ivScan = ivScan;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.llIcBack = llIcBack;
    this.llIcFront = llIcFront;
    this.llInviteCode = llInviteCode;
    this.llLicense = llLicense;
    this.llSellerSignUp = llSellerSignUp;
    this.llSellerType = llSellerType;
    this.llSignUpAgreement = llSignUpAgreement;
    this.tvAgreementToolTip = tvAgreementToolTip;
    this.tvSellerType = tvSellerType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called, then delegates. With attachToRoot false, the
    // parent only supplies layout parameters and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sign_up_detail and returns the binding built for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSignUpDetailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is inflated without a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root are ignored, because no parent
    // exists to build layout parameters from.
    return ViewDataBinding.<FragmentSignUpDetailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_detail, null, false, component);
  }

  public static FragmentSignUpDetailBinding bind(@NonNull View view) {
    // Meant for a view that is already the root of fragment_sign_up_detail, for example one
    // inflated by other code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSignUpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view, and the cast narrows the
    // general ViewDataBinding result to this type.
    return (FragmentSignUpDetailBinding)bind(component, view, R.layout.fragment_sign_up_detail);
  }
}
