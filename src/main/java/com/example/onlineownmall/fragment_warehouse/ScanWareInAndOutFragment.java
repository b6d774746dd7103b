/*
 * Drives warehouse stock-in or stock-out for one material confirmation. The user scans material
 * codes, adjusts and submits a counted quantity, and finally completes the confirmation, while a
 * child ScanWareMaterialResListFragment shows what has been recorded. The arguments supply
 * wareType and materialConfirmationId, which are read in onCreate and passed with every request.
 * Each view model success fires a LiveData, and this fragment reacts by refreshing the child list,
 * marking the finish button done, or resetting a non-numeric count to 1. Scanning first checks
 * camera and storage permission, then launches the scanner activity and sends its decoded text.
 */
package com.example.onlineownmall.fragment_warehouse;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentScanWareInAndOutBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.StatusBarUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.Map;

public class ScanWareInAndOutFragment extends Fragment {
    private FragmentManager fragmentManager;
    private FragmentScanWareInAndOutBinding binding;
    private ScanWareInAndOutViewModel viewModel;
    /**
     * Set to "1" for stock-in; any other value, including null, gets the stock-out labels but is
     * still sent unchanged as the request type.
     */
    private String wareType;
    private String materialConfirmationId;


    /**
     * Used when the system recreates the fragment; the restored arguments still carry both values
     * for onCreate.
     */
    public ScanWareInAndOutFragment() {
    }

    /**
     * Both values go in the arguments, are read back into fields in onCreate and passed unchanged
     * to every view model call.
     */
    public ScanWareInAndOutFragment(String wareType, String materialConfirmationId) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.WARE_TYPE, wareType);
        args.putString(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID, materialConfirmationId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were ever set, so this fragment only works when
        // the two-argument constructor created it first.
        wareType = requireArguments().getString(MyConstant.BUNDLE.WARE_TYPE);
        materialConfirmationId = requireArguments().getString(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentScanWareInAndOutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(view1 -> getActivity().finish());

        // Scoped to this fragment, so the counter and LiveData survive a configuration change.
        // initViewModel receives the activity, which the view model casts to
        // CommonContainWareActivity.
        viewModel = new ViewModelProvider(this).get(ScanWareInAndOutViewModel.class);
        viewModel.initViewModel(getActivity());
        binding.setViewModel(viewModel);
        // Lets bound LiveData update the layout only while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The child fragment manager ties the list fragment to this fragment. The list fragment is
        // added once; after a recreate the restored one is used.
        fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ScanWareMaterialResListFragment restoredList = (ScanWareMaterialResListFragment) fragmentManager.findFragmentById(R.id.fcv);
        ScanWareMaterialResListFragment scanWareMaterialResListFragment = restoredList != null ? restoredList : new ScanWareMaterialResListFragment(materialConfirmationId);
        if (restoredList == null) transaction.add(R.id.fcv, scanWareMaterialResListFragment).commit();


        // Only the exact text "1" selects the stock-in labels.
        if ("1".equals(wareType)) {
            binding.tvReveiveBasket.setText("入库");
            binding.btnStartWare.setText("完成入库");
        } else {
            binding.tvReveiveBasket.setText("出库");
            binding.btnStartWare.setText("完成出库");
        }
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
        // Scanning starts directly only when both camera and storage are already granted;
        // otherwise both permissions are requested together and resultLauncherCameraScan decides.
        binding.tvReveiveBasket.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                scan();
            } else {
                String[] permissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                resultLauncherCameraScan.launch(permissions);
            }
        });
        // Completes the confirmation; the button changes once mutMessageFinishWareInOrOut fires.
        binding.btnStartWare.setOnClickListener(v -> viewModel.finishWareInOrOut(materialConfirmationId));

        binding.tvMinus.setOnClickListener(v -> viewModel.minusBackCount());
        binding.tvAdd.setOnClickListener(v -> viewModel.addBackCont());
        // Sends the counted quantity with an empty materialId, unlike a scan, which sends the
        // decoded code. Nothing is sent if the count is null or empty.
        binding.btnMaterialBack.setOnClickListener(v -> {
            String count = viewModel.mutBackCount.getValue();
            if (count != null && count.length() > 0) {
                viewModel.uploadScanMaterialRes(count, "", materialConfirmationId, wareType);
            }
        });
        // Fires after any successful scan or quantity upload; the list fragment chosen above is
        // told to reload, and the payload is ignored.
        viewModel.mutMessage.observe(getViewLifecycleOwner(), stringPair -> {
            scanWareMaterialResListFragment.refreshList();
        });
        // Completion only changes the button's text and background to the grey drawable.
        viewModel.mutMessageFinishWareInOrOut.observe(getViewLifecycleOwner(), stringPair -> {
            binding.btnStartWare.setText("已完成");
            binding.btnStartWare.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
        });
        // Keeps the count numeric: any value NumberUtil.isInteger rejects is replaced by "1" on a
        // later main-loop pass, so the stepper methods can parse it.
        viewModel.mutBackCount.observe(getViewLifecycleOwner(), stringPair -> {
            if (!NumberUtil.isInteger(stringPair)) {
                viewModel.mutBackCount.postValue("1");
            }
        });

    }


    /**
     * 接收activity回传的数据码
     */
    private ActivityResultLauncher<Intent> resultLauncherScan = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The scanner returns its decoded text in the "codedContent" extra, which is
                    // sent as the scanned material of this confirmation.
                    Intent intent = result.getData();

                    if (intent != null) {
                        String content = intent.getStringExtra("codedContent");
                        Log.d("tiktok", "onActivityResult: --------" + content);
                        viewModel.scanMaterial(content, materialConfirmationId, wareType);
                    }

                }
            });
    /**
     * Both launchers are field initializers, so they are registered before the fragment is
     * created, as the Activity Result API requires.
     */
    private ActivityResultLauncher<String[]> resultLauncherCameraScan = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    // The scan starts only when no permission came back false. Otherwise one toast
                    // is shown, with the camera checked first: if both are denied, only the camera
                    // message appears.
                    if (!result.containsValue(false)) {
                        scan();
                    } else {
                        if (!result.get(android.Manifest.permission.CAMERA)) {
                            Toast.makeText(getActivity(), "获取摄像头权限失败", Toast.LENGTH_SHORT).show();
                        } else if (!result.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(getActivity(), "获取相册权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });


    /**
     * Opens the scanner with a white frame and with beep, vibration and barcode decoding on. The
     * result comes back through resultLauncherScan.
     */
    private void scan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.white);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        resultLauncherScan.launch(intent);
    }


}
