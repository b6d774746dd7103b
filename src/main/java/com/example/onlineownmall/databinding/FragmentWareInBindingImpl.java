/*
 * Keeps the EditText tvBuyCount in two-way sync with viewModel.mutBackCount, a String LiveData,
 * and caches the ten other views with ids in fragment_ware_in. Three dirty bits drive
 * executeBindings: a LiveData change (0x1), a new view model (0x2) and a full invalidate (0x4).
 * Any of them makes executeBindings re-read the LiveData, re-register its observer as local field
 * 0 and write the value into the EditText. Only the full invalidate installs the text watcher,
 * which sends edits back through setValue.
 */
package com.example.onlineownmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.onlineownmall.R;
import com.example.onlineownmall.fragment_warehouse.WareInViewModel;

/**
 * Binds fragment_ware_in. tvBuyCount shows viewModel.mutBackCount and writes the typed text back
 * to it.
 */
public class FragmentWareInBindingImpl extends FragmentWareInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is absent because tvBuyCount takes it through the binding tag that mapBindings reads,
     * so the views with ids start at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_choose_deli_man, 5);
        sViewsWithIds.put(R.id.tv_deli_man, 6);
        sViewsWithIds.put(R.id.tv_need_num, 7);
        sViewsWithIds.put(R.id.ll_material_back, 8);
        sViewsWithIds.put(R.id.tv_minus, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.btn_start_ware, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvBuyCountandroidTextAttrChanged = new InverseBindingListener() {
        // Fires from the text watcher on each edit and reads mViewModel at that moment, so a later
        // setViewModel needs no new watcher; if there is no view model or no LiveData, the typed
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mutBackCount.getValue()
            java.lang.String tvBuyCountandroidTextString = TextViewBindingAdapter.getTextString(tvBuyCount);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            WareInViewModel viewModel = mViewModel;
            boolean viewModelMutBackCountJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBackCount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMutBackCount = viewModel.mutBackCount;

                viewModelMutBackCountJavaLangObjectNull = (viewModelMutBackCount) != (null);
                if (viewModelMutBackCountJavaLangObjectNull) {

                    // setValue reaches this binding's own observer, which sets 0x1 and rebinds;
                    // setText then finds the same text and leaves the EditText unchanged, which
                    // ends the loop.
                    viewModelMutBackCount.setValue(((java.lang.String) (tvBuyCountandroidTextString)));
                }
            }
        }
    };

    public FragmentWareInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root, tvBuyCount in slot 1 and the ten views with ids in slots 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWareInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, with local field 0 being mutBackCount; the arguments
        // follow superclass order, so bindings[11], btn_start_ware, comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 test that refreshes the text, and it is the only bit that
                // installs the text watcher.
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
        boolean variableSet = true;
        // 2 is the id that setViewModel passes to notifyPropertyChanged; other ids return false,
        // and a value of another type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setViewModel((WareInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WareInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Also runs for a null view model; the next pass then drops the old LiveData observer and
        // clears the text.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made in executeBindings; other ids return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutBackCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutBackCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutBackCount, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true makes the runtime schedule a
        // rebind for the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WareInViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelMutBackCountJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutBackCount = null;
        java.lang.String viewModelMutBackCountGetValue = null;

        // 0x7 covers all three bits, so every change re-reads the LiveData; for example,
        // setViewModel alone gives 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    viewModelMutBackCount = viewModel.mutBackCount;
            }
            // Runs even with no view model, and null then removes the observer from an earlier
            // LiveData; changes are only observed once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelMutBackCount);

                viewModelMutBackCountJavaLangObjectNull = (viewModelMutBackCount) != (null);
            if (viewModelMutBackCountJavaLangObjectNull) {

                    // Stays null when there is no view model, no LiveData or no value yet, and
                    // null then empties the EditText.
                    viewModelMutBackCountGetValue = viewModelMutBackCount.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuyCount, viewModelMutBackCountGetValue);
        }
        // Only the full-invalidate bit installs the watcher, so a new view model or value does not
        // add it again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvBuyCount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBuyCountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mutBackCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
