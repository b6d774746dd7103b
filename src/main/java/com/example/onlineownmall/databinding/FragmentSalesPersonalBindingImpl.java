/*
 * Concrete binding for fragment_sales_personal that finds the root LinearLayout and nine id'd
 * views and hands the nine to the abstract parent. A static table maps each view id to a slot in
 * the array filled by mapBindings, and the private constructor reads the slots back by index, so
 * the table and the constructor must agree. With no variables and no observed fields, the dirty
 * flag only records that a rebind was asked for, and executeBindings just clears it.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public class FragmentSalesPersonalBindingImpl extends FragmentSalesPersonalBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot 0 belongs to the root, so ids start at 1; the count of 10 passed to mapBindings is
		// the nine ids plus the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.civ_profile_pic, 1);
		sViewsWithIds.put(R.id.tv_nick_name, 2);
		sViewsWithIds.put(R.id.iv_open_side_bar, 3);
		sViewsWithIds.put(R.id.tv_balance, 4);
		sViewsWithIds.put(R.id.ll_account_details, 5);
		sViewsWithIds.put(R.id.ll_withdraw, 6);
		sViewsWithIds.put(R.id.ll_refresh_balance, 7);
		sViewsWithIds.put(R.id.ll_my_team, 8);
		sViewsWithIds.put(R.id.ll_my_invite_code, 9);
	}
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentSalesPersonalBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FragmentSalesPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the parent constructor, not slot order: slot 9
		// (ll_my_invite_code) goes fourth as llMyInviteCode, and slot 2 (tv_nick_name) goes last.
		// The 0 is the number of observed fields.
		super(bindingComponent, root, 0
			, (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
		// the first executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x1 is the only flag in use here; any nonzero value counts as pending.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any variable id and stores nothing, since the binding has no variable fields.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change ever marks this binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There is nothing to write to views; clearing the flags is the whole rebind.
			mDirtyFlags = 0;
		}
	}
	/**
	 * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
