/*
 * Implements the wait-receive order detail binding, which has no variables or expressions. A
 * static SparseIntArray assigns each of the twenty-five resource ids a slot from 1 to 25, and
 * mapBindings fills a 26-slot array from the inflated tree. The private constructor casts those
 * slots into the parent's fields and keeps slot 0 as the root CoordinatorLayout. invalidateAll
 * sets a single dirty bit and requests a rebind, and executeBindings only clears that bit.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public class FragmentOrderDetailWaitReceiveBindingImpl extends FragmentOrderDetailWaitReceiveBinding {
  /**
   * Set to null because there are no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each resource id to its index in the bindings array. Index 0 belongs to the root, and
   * R.id.map, for example, maps to index 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout4, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.map, 4);
    sViewsWithIds.put(R.id.bottom_sheet, 5);
    sViewsWithIds.put(R.id.ll_change_photo, 6);
    sViewsWithIds.put(R.id.tv_product_name, 7);
    sViewsWithIds.put(R.id.tv_purchasing_remark, 8);
    sViewsWithIds.put(R.id.tv_actual_price, 9);
    sViewsWithIds.put(R.id.tv_normal_price, 10);
    sViewsWithIds.put(R.id.tv_quantity, 11);
    sViewsWithIds.put(R.id.iv_goods, 12);
    sViewsWithIds.put(R.id.tv_raw_total_balance, 13);
    sViewsWithIds.put(R.id.tv_freight, 14);
    sViewsWithIds.put(R.id.tv_discount_amount, 15);
    sViewsWithIds.put(R.id.tv_total_balance, 16);
    sViewsWithIds.put(R.id.tv_logistics_staff_name, 17);
    sViewsWithIds.put(R.id.tv_logistics_staff_mobile, 18);
    sViewsWithIds.put(R.id.btn_call, 19);
    sViewsWithIds.put(R.id.tv_loc, 20);
    sViewsWithIds.put(R.id.tv_notes, 21);
    sViewsWithIds.put(R.id.tv_start_time, 22);
    sViewsWithIds.put(R.id.tv_order_id, 23);
    sViewsWithIds.put(R.id.tv_copy, 24);
    sViewsWithIds.put(R.id.tv_payment_method, 25);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll then lowers it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOrderDetailWaitReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 26: the root plus the twenty-five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentOrderDetailWaitReceiveBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Slot order must match the
    // parent parameters. For example, bindings[5] from R.id.bottom_sheet goes first as
    // bottomSheet, and bindings[4] is cast to the AMap MapView for map.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.amap.api.maps.MapView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's XML tag is cleared, and setRootTag then records this binding on root so
    // ViewDataBinding can retrieve it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, which only clears the dirty flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The write happens under the same monitor used by hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from invalidateAll until executeBindings runs. For example, the flags are 0x1 just
      // after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so clearing the flags is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
