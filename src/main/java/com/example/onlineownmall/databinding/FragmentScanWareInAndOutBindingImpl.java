/*
 * Keeps the EditText tvBuyCount and the view model's mutBackCount LiveData in step in both
 * directions. Model to view: setViewModel or a LiveData change sets a dirty bit, and the rebind
 * runs executeBindings, which re-reads mutBackCount and writes its value into the EditText. View
 * to model: a text watcher installed on the first full rebind calls the inverse listener, which
 * copies the text into mutBackCount. The bits of mDirtyFlags are guarded by synchronizing on this:
 * 0x1 means the LiveData value changed, 0x2 the view model changed, 0x4 everything.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.onlineownmall.R;
import com.example.onlineownmall.fragment_warehouse.ScanWareInAndOutViewModel;

public class FragmentScanWareInAndOutBindingImpl extends FragmentScanWareInAndOutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root and slot 1, which has no id here, is read by the constructor as
		// tvBuyCount, so these ten ids fill slots 2 to 11 and mapBindings gets a count of 12.
		sViewsWithIds.put(R.id.linearLayout4, 2);
		sViewsWithIds.put(R.id.iv_back, 3);
		sViewsWithIds.put(R.id.ll_material_back, 4);
		sViewsWithIds.put(R.id.tv_minus, 5);
		sViewsWithIds.put(R.id.tv_add, 6);
		sViewsWithIds.put(R.id.btn_material_back, 7);
		sViewsWithIds.put(R.id.ll_order_total, 8);
		sViewsWithIds.put(R.id.tv_reveive_basket, 9);
		sViewsWithIds.put(R.id.fcv, 10);
		sViewsWithIds.put(R.id.btn_start_ware, 11);
	}
	@NonNull
	private final LinearLayout mboundView0;
	// Inverse Binding Event Handlers
	private InverseBindingListener tvBuyCountandroidTextAttrChanged = new InverseBindingListener() {
		// Runs when tvBuyCount's text changes, through the watcher set in executeBindings. It
		// writes only if both the view model and its mutBackCount are non-null; otherwise the edit
		// is dropped.
		@Override
		public void onChange() {
			// Inverse of viewModel.mutBackCount.getValue()
			String tvBuyCountandroidTextString = TextViewBindingAdapter.getTextString(tvBuyCount);
			// localize variables for thread safety
			boolean viewModelJavaLangObjectNull = false;
			ScanWareInAndOutViewModel viewModel = mViewModel;
			boolean viewModelMutBackCountJavaLangObjectNull = false;
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBackCount = null;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModelMutBackCount = viewModel.mutBackCount;

				viewModelMutBackCountJavaLangObjectNull = (viewModelMutBackCount) != (null);
				if (viewModelMutBackCountJavaLangObjectNull) {

					// LiveData.setValue must run on the main thread. The resulting change marks
					// bit 0x1, and the next rebind writes this same text back into tvBuyCount.
					viewModelMutBackCount.setValue(((String) (tvBuyCountandroidTextString)));
				}
			}
		}
	};

	public FragmentScanWareInAndOutBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private FragmentScanWareInAndOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the observed-field count: the single LiveData slot 0 that executeBindings uses
		// for mutBackCount.
		super(bindingComponent, root, 1
			, (android.widget.Button) bindings[7]
			, (android.widget.Button) bindings[11]
			, (androidx.fragment.app.FragmentContainerView) bindings[10]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.EditText) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[9]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvBuyCount.setTag(null);
		setRootTag(root);
		// Sets 0x4, so the first executeBindings both writes the text and installs the text
		// watcher.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x4 alone passes both the 0x7 and the 0x4 tests in
				// executeBindings, forcing a full refresh.
				mDirtyFlags = 0x4L;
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
		// Any id other than 2 returns false, meaning the variable does not belong to this layout.
		boolean variableSet = true;
		// 2 is the generated id of the viewModel variable
		if (2 == variableId) {
			setViewModel((ScanWareInAndOutViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ScanWareInAndOutViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 makes the next executeBindings fetch the new model's mutBackCount and move
			// the LiveData observation to it.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0, the mutBackCount LiveData, is observed; any other local field id is
		// ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelMutBackCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelMutBackCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutBackCount, int fieldId) {
		// 0 is the id for a change of the whole object
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x1 makes the next rebind re-read the value. Other field ids return false
				// and leave the flags untouched.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// run sets fresh bits and gets its own rebind instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		com.example.onlineownmall.fragment_warehouse.ScanWareInAndOutViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;
		boolean viewModelMutBackCountJavaLangObjectNull = false;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBackCount = null;
		java.lang.String viewModelMutBackCountGetValue = null;

		// 0x7 covers all three bits, so any change re-reads the model and its LiveData.
		if ((dirtyFlags & 0x7L) != 0) {

				viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

					viewModelMutBackCount = viewModel.mutBackCount;
			}
			// Called even when viewModelMutBackCount is null, so slot 0 always reflects the
			// current model, for example after the model is cleared or replaced.
			updateLiveDataRegistration(0, viewModelMutBackCount);

				viewModelMutBackCountJavaLangObjectNull = (viewModelMutBackCount) != (null);
			if (viewModelMutBackCountJavaLangObjectNull) {

					viewModelMutBackCountGetValue = viewModelMutBackCount.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// If the model or its LiveData is null, viewModelMutBackCountGetValue stays null and
			// null is what gets passed.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCount, viewModelMutBackCountGetValue);
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Only bit 0x4 reaches this, so the watcher is installed on a full invalidation, not
			// on every value change; only the after-change inverse listener is non-null.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBuyCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBuyCountandroidTextAttrChanged);
		}
	}
	/**
	 * All bits set at first; the constructor's invalidateAll replaces this with 0x4.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
