/*
 * Concrete binding for fragment_scan_material_res_list: it finds the RelativeLayout root, the
 * refresh layout and the list, and passes the last two to the parent. The static id table fixes
 * which mapBindings slot each view lands in, and the constructor reads those slots back by index.
 * With no variables or observed fields, the single dirty bit only records that a rebind was
 * requested.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.R;

public class FragmentScanMaterialResListBindingImpl extends FragmentScanMaterialResListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root, so page and rlv_list take slots 1 and 2; the mapBindings count of 3
		// covers all three.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.page, 1);
		sViewsWithIds.put(R.id.rlv_list, 2);
	}
	@NonNull
	private final RelativeLayout mboundView0;

	public FragmentScanMaterialResListBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private FragmentScanMaterialResListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the observed-field count; the two casts must match the view types in those
		// slots.
		super(bindingComponent, root, 0
			, (com.drake.brv.PageRefreshLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets bit 0x1 and requests a rebind, so the binding stays pending until the first
		// executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Every id is reported as set, though no variable is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so changes never mark it dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Nothing to bind; clearing the flags completes the rebind.
			mDirtyFlags = 0;
		}
	}
	/**
	 * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
