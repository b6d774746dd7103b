/*
 * Screen for adding a delivery vehicle: the user enters a name and a plate, taps the image to pick
 * one picture from the gallery (asking for storage permission first if needed), and taps save. A
 * picked image is previewed at once, copied into a cache file and handed to the view model for
 * upload. The view model reports the uploaded URL through its LiveData, and the fragment stores it
 * in imgUrl. Save sends the car only once all three values, including that URL, are non-empty, so
 * the upload has to finish before saving can succeed.
 */
package com.example.onlineownmall.fragmentdeliman;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentAddEditCarsBinding;
import com.example.onlineownmall.util.GlideEngine;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 编辑车辆
 */
public class AddAndEditCarsFragment extends Fragment {
    /**
     * View binding set in onCreateView; the click listeners and onActivityResult reach the views
     * through it.
     */
    private FragmentAddEditCarsBinding binding;
    private AddAndEditCarsViewModel viewModel;
    /**
     * Request code passed to the picture selector and checked again in onActivityResult to
     * recognise its result.
     */
    private static final int REQUEST_CODE_CHOOSE = 188;
    /**
     * Server URL of the uploaded car image, set only by the mutImgUrl observer; it stays null
     * until an upload succeeds, which keeps save blocked.
     */
    private String imgUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddEditCarsBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));

        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        // The view model is scoped to this fragment and receives the hosting activity, which it
        // later casts to CommonContainDeliActivity to finish or log out.
        viewModel = new ViewModelProvider(this).get(AddAndEditCarsViewModel.class);
        viewModel.initViewModel(getActivity());

        binding.ivCar.setOnClickListener(v -> {
            // If the permission is already granted the gallery opens directly; otherwise the
            // launcher asks first and its callback opens the gallery on a grant.
            int readStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readStoragePermission == PackageManager.PERMISSION_GRANTED) {
                openAlbum();
            } else {
                resultLauncherAlbumPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

        });

        binding.btnSave.setOnClickListener(v -> {
            String carName = binding.etCarName.getText().toString();
            String licensePlate = binding.etLicensePlate.getText().toString();
            // Fields are checked in the order name, plate, image; the first empty one shows a
            // toast and stops the save.
            if (carName == null || carName.length() <= 0) {
                ToastUtils.showShort("请填写车辆名称");
                return;
            }
            if (licensePlate == null || licensePlate.length() <= 0) {
                ToastUtils.showShort("请填写车牌号");
                return;
            }
            if (imgUrl == null || imgUrl.length() <= 0) {
                ToastUtils.showShort("请选择车辆图片");
                return;
            }
            // The car name is sent under the driverName key and the image URL under remark; addCar
            // serialises these keys into the JSON body.
            Map<String, String> carParams = new HashMap<>();
            carParams.put("driverName", carName);
            carParams.put("licensePlate", licensePlate);
            carParams.put("remark", imgUrl);

            viewModel.addCar(carParams);
        });
        // Keeps the latest uploaded URL; uploading another image replaces it, and a failed upload
        // leaves the previous value in place.
        viewModel.mutImgUrl.observe(getViewLifecycleOwner(), url -> {
            imgUrl = url;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with this fragment's request code is handled; a cancelled
        // selector changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                //选择单个文件
                for (LocalMedia media : result) {
                    // Selection mode is SINGLE, so the loop normally runs once; each item is
                    // previewed from its path and then copied to a temporary file for upload.
                    Uri uri = Uri.parse(media.getAvailablePath());
                    binding.ivCar.setImageURI(uri);
                    // uriToFile returns null when copying fails; then nothing is uploaded and
                    // imgUrl keeps its previous value, even though the preview already shows the
                    // new image.
                    File file = uriToFile(Uri.parse(media.getAvailablePath()));//选择的图片文件
                    if (file != null) {
                        viewModel.uploadPic(file);
                    }
                }
            }
        }
    }

    // 请求相册权限，授予后打开相册
    private ActivityResultLauncher<String> resultLauncherAlbumPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    // result is the decision from the system permission dialog; a refusal only
                    // shows a toast.
                    if (result) {
                        openAlbum();
                    } else {
                        Toast.makeText(getActivity(), "获取相册权限失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    private void openAlbum() {
        // Opens an image-only gallery with a camera entry and one selection at a time; the result
        // arrives in onActivityResult under REQUEST_CODE_CHOOSE.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)//单选
                .isDisplayCamera(true)//是否显示拍照入口
                .forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * 将图片Uri转为本地File
     */
    public File uriToFile(Uri uri) {
        // On any exception the stack trace is printed, any partly written copy is deleted and
        // null is returned.
        File fileDir = null;
        try {
            // The millisecond timestamp gives each copy its own name in the external cache, in the
            // form upload_<millis>.jpg.
            String fileName = "upload_" + System.currentTimeMillis() + ".jpg";
            fileDir = new File(getActivity().getExternalCacheDir(), fileName);//临时文件
            // try-with-resources closes both streams before the file is returned, so the upload
            // reads a complete copy.
            try (InputStream is = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(fileDir)) {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read returns -1 at end of stream; a read of 0 would
                // also end the loop.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer,  0, length);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (fileDir != null) {
                fileDir.delete();
            }
            fileDir = null;
        }
        return fileDir;
    }
}
