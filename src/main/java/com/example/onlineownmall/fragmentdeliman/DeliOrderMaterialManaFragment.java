/*
 * Screen for moving materials in and out of one delivery order line, either by scanning a code or
 * by sending a return count, with every upload going through DeliOrderMaterialManaViewModel. The
 * two ids come from the fragment arguments and travel with each upload. Each scan button sets
 * currentType before the permission check, so the scan result callback, which may run much later,
 * still knows which button started it. A child ScanMaterialResListFragment in R.id.fcv shows the
 * records and is refreshed whenever the view model emits mutMessage. The return count lives in the
 * view model's mutBackCount, shown through data binding and kept numeric by an observer.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentDeliOrderMaterialManaBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.StatusBarUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.Map;

public class DeliOrderMaterialManaFragment extends Fragment {
    /**
     * Assigned in onCreateView and used by every listener set up in onViewCreated.
     */
    private FragmentDeliOrderMaterialManaBinding binding;
    private FragmentManager fragmentManager;
    private DeliOrderMaterialManaViewModel viewModel;
    /**
     * onCreate overwrites both defaults with the argument values, which become null if a key is
     * absent.
     */
    private String orderIdDeli="";
    private String orderDetailedId="";
    /**
     * Holds "1" or "2" from the last scan button pressed and is read in resultLauncherScan. It
     * stays null until one of those buttons is clicked.
     */
    private String currentType;


    /**
     * Needed so the framework can recreate the fragment; in that case the ids come only from the
     * saved arguments.
     */
    public DeliOrderMaterialManaFragment() {
    }

    /**
     * orderIdDeli goes to the child list fragment and the scan upload. orderDetailedId goes to the
     * count and scan uploads.
     */
    public DeliOrderMaterialManaFragment(String orderIdDeli, String orderDetailedId) {
        // The ids go into the arguments rather than fields because only the arguments survive
        // recreation, where the no-arg constructor runs instead.
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.ORDER_ID_DELI, orderIdDeli);
        args.putString(MyConstant.BUNDLE.ORDER_DETAILED_ID, orderDetailedId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were ever set.
        orderIdDeli = requireArguments().getString(MyConstant.BUNDLE.ORDER_ID_DELI);
        orderDetailedId = requireArguments().getString(MyConstant.BUNDLE.ORDER_DETAILED_ID);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeliOrderMaterialManaBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
        // Scoped to this fragment, so the view model and its count outlive configuration changes.
        // initViewModel must run before any upload, and it receives the activity that the view
        // model later casts to CommonContainDeliActivity.
        viewModel = new ViewModelProvider(this).get(DeliOrderMaterialManaViewModel.class);
        viewModel.initViewModel(getActivity());
        binding.setViewModel(viewModel);
        // Lets the bound layout observe mutBackCount and update as it changes.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        fragmentManager = getChildFragmentManager();
        ScanMaterialResListFragment restoredList = (ScanMaterialResListFragment) fragmentManager.findFragmentById(R.id.fcv);// 重建时用恢复的列表
        ScanMaterialResListFragment scanMaterialResListFragment = restoredList != null ? restoredList : new ScanMaterialResListFragment(orderIdDeli);
        // The list is added only when none was restored; otherwise a second list would be stacked
        // in the same container.
        if (restoredList == null) fragmentManager.beginTransaction().add(R.id.fcv, scanMaterialResListFragment).commit();

        binding.tvReveiveBasket.setOnClickListener(v -> {
            currentType="1";
            // Scanning starts at once only when both camera and storage write permissions are
            // held. Otherwise both are requested, and scan runs later from
            // resultLauncherCameraScan only if every request is granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                scan();
            } else {
                String[] s = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                resultLauncherCameraScan.launch(s);
            }
        });
        // Same flow as the receive button, but it marks the upload as type "2".
        binding.tvOutBucket.setOnClickListener(v -> {
            currentType="2";
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                scan();
            } else {
                String[] s = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                resultLauncherCameraScan.launch(s);
            }
        });

        // The lower bound of 1 is enforced inside minusBackCount, so a count of "1" stays "1".
        binding.tvMinus.setOnClickListener(v->{
            viewModel.minusBackCount();
        });
        // The upper bound of 1000 is enforced inside addBackCont.
        binding.tvAdd.setOnClickListener(v->{
            viewModel.addBackCont();
        });

        binding.btnMaterialBack.setOnClickListener(v->{
            // A null or empty count sends nothing; any other text is sent as it stands.
            String backCount = viewModel.mutBackCount.getValue();
            if (backCount != null && backCount.length()>0){
                viewModel.uploadMaterialCount(backCount,orderDetailedId);
            }
        });

        // Every successful upload reloads the scan records from page 1.
        viewModel.mutMessage.observe(getViewLifecycleOwner(), s -> {
            // Only the emission matters, not its value. Because LiveData replays its latest value,
            // a recreated view also refreshes once if an upload already succeeded.
            scanMaterialResListFragment.refreshList();
        });
        viewModel.mutBackCount.observe(getViewLifecycleOwner(),backCount->{
            // Any text that NumberUtil.isInteger rejects, for example after editing the bound
            // field, is replaced with "1".
            if (!NumberUtil.isInteger(backCount)){
                viewModel.mutBackCount.postValue("1");
            }
        });
    }

    /**
     * Launchers are field initializers because registerForActivityResult must run before the
     * fragment is created. The scanner returns its decoded text in the "codedContent" extra, which
     * is uploaded as a material id with the in/out type of the button that started the scan.
     */
    private ActivityResultLauncher<Intent> resultLauncherScan = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Without returned data, for example when the scanner closes without a result, nothing
            // is uploaded.
            Intent intent = result.getData();
            if (intent != null) {
                String stringExtra = intent.getStringExtra("codedContent");
                Log.d("tiktok", "onActivityResult: --------" + stringExtra);
                // The decoded text is sent as the materialId, together with both ids and the
                // current in/out type.
                viewModel.uploadScanMaterial(stringExtra, currentType, orderIdDeli, orderDetailedId);
            }
        }
    });

    /**
     * Builds a scanner configuration that beeps, vibrates, decodes barcodes, uses white for the
     * frame, corners and scan line, and keeps a framed scan area instead of full screen. It is
     * passed under the "zxingConfig" extra, and resultLauncherScan receives the result.
     */
    private void scan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.white);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        resultLauncherScan.launch(intent);
    }

    /**
     * Receives a map from each requested permission to whether it was granted.
     */
    private ActivityResultLauncher<String[]> resultLauncherCameraScan = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            // containsValue(false) is true if any permission was denied, so scanning starts only
            // when all were granted.
            if (!result.containsValue(false))
                scan();
            else {
                // The camera is checked first, so when both permissions are denied only the camera
                // toast is shown.
                if (!result.get(Manifest.permission.CAMERA))
                    Toast.makeText(getActivity(), "获取摄像头权限失败", Toast.LENGTH_SHORT).show();
                else if (!result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    Toast.makeText(getActivity(), "获取相册权限失败", Toast.LENGTH_SHORT).show();
            }
        }
    });
}
