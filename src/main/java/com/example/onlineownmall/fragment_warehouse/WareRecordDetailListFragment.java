/*
 * Shows the scan results of one material confirmation record. It keeps the record id in its
 * arguments and hosts a ScanWareMaterialResListFragment for that id in the fcv container. The back
 * button finishes the whole host activity rather than popping a fragment. The status bar is set to
 * white to match the screen.
 */
package com.example.onlineownmall.fragment_warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentWareRecordDetailListBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;

public class WareRecordDetailListFragment extends Fragment {

    private FragmentWareRecordDetailListBinding binding;
    private String materialConfirmationId;
    private FragmentManager fragmentManager;

    public WareRecordDetailListFragment() {
    }

    /**
     * The id is put in the arguments rather than a field, so it survives re-creation through the
     * no-arg constructor.
     */
    public WareRecordDetailListFragment(String materialConfirmationId) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID, materialConfirmationId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was set; a missing key gives a null id, which is
        // passed on unchanged to the nested list.
        materialConfirmationId = requireArguments().getString(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWareRecordDetailListBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The colour is applied every time the view is created, so it also applies after returning
        // to this screen.
        StatusBarUtils.setColor(getActivity(),getResources().getColor(R.color.white));

        binding.ivBack.setOnClickListener(v->{
            getActivity().finish();
        });

        // The child manager ties the nested list to this fragment's lifecycle. The list fragment is
        // added once; after a recreate the child manager restores it.
        fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fcv) == null) {
            Fragment fragment = new ScanWareMaterialResListFragment(materialConfirmationId);
            fragmentManager.beginTransaction()
                    .add(R.id.fcv, fragment)
                    .commit();
        }
    }
}
