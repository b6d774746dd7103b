/*
 * Sign-up form for three user types (seller, delivery person, sales person), chosen by the type
 * string in the fragment arguments. Each type hides the sections it doesn't use, checks its own
 * required fields and passes a parameter map to SignUpViewModel.postToSignUp. Tapping an image
 * slot sets currentChoose. The picture is then taken with the camera or picked through
 * PictureSelector, shown in the matching ImageView and sent through viewModel.uploadBitmap. The
 * mutImgUrl observer files each returned URL under whatever currentChoose holds at that moment.
 * Seller types are fetched on the first expand, cached and shown in a popup. The invite code can
 * come from the arguments (locked) or from a QR scan.
 */
package com.example.onlineownmall.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.SellerTypeAdapter;
import com.example.onlineownmall.databinding.FragmentSignUpDetailBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.GlideEngine;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpFragment extends Fragment {

    /**
     * Assigned in onCreateView; every view access in this class goes through it, so it is valid
     * only between view creation and destruction.
     */
    private FragmentSignUpDetailBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes together with the fragment.
     */
    private SignUpViewModel viewModel;

    /**
     * Uploaded avatar URL, set by the mutImgUrl observer while currentChoose is
     * REQUEST_CODE_CHOOSE_AVATAR. It is null until that upload reports back. Sales and delivery
     * sign-up refuse to submit without it; seller sign-up sends it as is.
     */
    private String avatar;
    /**
     * Uploaded license URL; only seller sign-up sends it, and nothing checks that it was set.
     */
    private String businessLicense;

    /**
     * Photo-source dialog; a new one is built on every image tap, replacing the previous
     * reference.
     */
    private AlertDialog dialog;
    /**
     * Most recent seller-type popup; the item click listener dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Null means the seller types have not been loaded yet; the expand button uses this to decide
     * between fetching and reusing the cached names.
     */
    private List<String> sellerTypeNameList;

    /**
     * Rebuilt on each createPopupWindow call around the name list it receives.
     */
    private SellerTypeAdapter sellerTypeAdapter;

    /**
     * The same four values serve as PictureSelector request codes (openAlbum passes currentChoose
     * to forResult) and as the slot ids compared in the camera callback and the upload observer.
     */
    private static final int REQUEST_CODE_CHOOSE_AVATAR = 188;
    private static final int REQUEST_CODE_CHOOSE_LICENSE = 189;
    private static final int REQUEST_CODE_CHOOSE_IC_BACK = 190;
    private static final int REQUEST_CODE_CHOOSE_IC_FRONT = 191;
    // 当前选择的图片类型（即请求码）
    private int currentChoose;

    /**
     * Compared only against "ivShopFace". Any other value, including null, sends the display and
     * camera code down their else branches.
     */
    private String flagForImageView;
    /**
     * Path of the face image target; displayImage copies into it and then repoints it at the
     * picked file.
     */
    private Uri fileUriShopFace;
    /**
     * Path, with no scheme, of the camera output file in the external cache. Both the camera
     * callback and displayImage read it through getPath().
     */
    private Uri fileUriShopLicense;

    /**
     * Uri given to the camera as EXTRA_OUTPUT. It points at the same file as fileUriShopLicense.
     */
    private Uri imageUriShopFace;


    /**
     * Uploaded ID card URLs; delivery sign-up requires both before submitting.
     */
    private String idCardFront;
    private String idCardBack;

    /**
     * Both are read back from the arguments in onCreate rather than kept from the constructor, so
     * they survive recreation.
     */
    private String signUpType;
    private String inviteCode;
    // The merchant type chosen in the popup; "0" until one is chosen.
    private String sellerTypeId = "0";


    /**
     * The framework recreates fragments through this constructor and restores the saved arguments.
     * An instance created directly with it and never given arguments fails in onCreate, because
     * requireArguments throws.
     */
    public SignUpFragment() {
    }

    /**
     * Stores the values in the arguments Bundle so they persist when the framework rebuilds the
     * fragment with the no-arg constructor.
     */
    public SignUpFragment(String signUpType, String inviteCode) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.SIGN_UP_TYPE, signUpType);
        args.putString(MyConstant.BUNDLE.INVITE_CODE, inviteCode);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signUpType = requireArguments().getString(MyConstant.BUNDLE.SIGN_UP_TYPE);
        inviteCode = requireArguments().getString(MyConstant.BUNDLE.INVITE_CODE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignUpDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewModel receives the hosting activity before any observer below is attached or any
        // request is made.
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        viewModel.initViewModel(getActivity());

        // A type string matching none of the three checks leaves every section visible.
        if (MyConstant.USER_TYPE.SELLER.equals(signUpType)) {
            // Seller keeps avatar, license, invite code and seller type, and loses the ID card
            // slots.
            binding.llIcFront.setVisibility(View.GONE);
            binding.llIcBack.setVisibility(View.GONE);
            // An invite code from the arguments is shown and locked; the scan button returns early
            // under the same condition, so it cannot be overwritten.
            if (inviteCode != null && inviteCode.length() > 0) {
                binding.etInviteCode.setText(inviteCode);
                binding.etInviteCode.setEnabled(false);
            }
        }
        // Delivery person keeps the ID card and avatar slots but loses the license, invite code,
        // seller type and linearLayout6 sections.
        if (MyConstant.USER_TYPE.DELIVERY_MAN.equals(signUpType)) {
            binding.linearLayout6.setVisibility(View.GONE);
            binding.llLicense.setVisibility(View.GONE);
            binding.tvTitle.setText("物流人员注册");
            binding.llInviteCode.setVisibility(View.GONE);
            binding.llSellerType.setVisibility(View.GONE);
        }
        // Sales person loses the ID cards, license, invite code, seller type and linearLayout6,
        // leaving avatar and account fields.
        if (MyConstant.USER_TYPE.SALES_PERSON.equals(signUpType)) {
            binding.llIcFront.setVisibility(View.GONE);
            binding.llIcBack.setVisibility(View.GONE);
            binding.linearLayout6.setVisibility(View.GONE);
            binding.llLicense.setVisibility(View.GONE);
            binding.llInviteCode.setVisibility(View.GONE);
            binding.tvTitle.setText("市场人员注册");
            binding.llSellerType.setVisibility(View.GONE);
        }

        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.light_gray_200));
        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        // Dispatches on signUpType; any other value makes the button do nothing.
        binding.btnSignUp.setOnClickListener(v -> {
            if (MyConstant.USER_TYPE.SELLER.equals(signUpType)) {
                sellerSignUp();

            } else if (MyConstant.USER_TYPE.SALES_PERSON.equals(signUpType)) {
                salesPersonSignUp();
            } else if (MyConstant.USER_TYPE.DELIVERY_MAN.equals(signUpType)) {
                deliManSignUp();
            }
        });

        // Each slot records itself in currentChoose before the dialog opens; the camera callback,
        // openAlbum's request code and the upload observer all read that value later.
        binding.ivAvatar.setOnClickListener(v -> {
            currentChoose = REQUEST_CODE_CHOOSE_AVATAR;
            startDialogShopFacePhoto();
        });
        binding.ivLicense.setOnClickListener(v -> {
            currentChoose = REQUEST_CODE_CHOOSE_LICENSE;
            startDialogShopFacePhoto();
        });
        binding.ivIcFront.setOnClickListener(v -> {
            currentChoose = REQUEST_CODE_CHOOSE_IC_FRONT;
            startDialogShopFacePhoto();
        });
        binding.ivIcBack.setOnClickListener(v -> {
            currentChoose = REQUEST_CODE_CHOOSE_IC_BACK;
            startDialogShopFacePhoto();
        });

        // Scanning needs both CAMERA and WRITE_EXTERNAL_STORAGE. When either is missing, both are
        // requested, and resultLauncherCameraScan starts the scan only if every one is granted.
        binding.ivScan.setOnClickListener(v -> {
            if (inviteCode != null && inviteCode.length() > 0) {
                // 已有外部传来的邀请码时不再扫码
                return;
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                scan();
            } else {
                String[] strings = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                resultLauncherCameraScan.launch(strings);
            }
        });

        // The first tap fetches the types and the popup opens from the mutTypeNames observer;
        // later taps reuse the cached names.
        binding.ivExpandSellerType.setOnClickListener(v -> {
            if (null == sellerTypeNameList) {
                viewModel.getSellerTypeList();
            } else {
                createPopupWindow(sellerTypeNameList);
            }
        });

        // The URL is matched to a slot using currentChoose at delivery time, not at upload time.
        // Starting a new image choice before an upload reports back therefore files that URL under
        // the new slot.
        viewModel.mutImgUrl.observe(getViewLifecycleOwner(), s -> {
            if (currentChoose == REQUEST_CODE_CHOOSE_AVATAR) {
                this.avatar = s;
            } else if (currentChoose == REQUEST_CODE_CHOOSE_LICENSE) {
                this.businessLicense = s;
            } else if (currentChoose == REQUEST_CODE_CHOOSE_IC_FRONT) {
                this.idCardFront = s;
            } else if (currentChoose == REQUEST_CODE_CHOOSE_IC_BACK) {
                this.idCardBack = s;
            }
        });

        // The names are copied into a new list and cached. Every emission, not just the first,
        // also reopens the popup.
        viewModel.mutTypeNames.observe(getViewLifecycleOwner(), typeNames -> {
            sellerTypeNameList = new ArrayList<>();
            sellerTypeNameList.addAll(typeNames);
            createPopupWindow(sellerTypeNameList);
        });

        // Html.fromHtml turns the markup into styled text with the tags removed. The span indices
        // below are therefore computed on the visible characters only.
        binding.tvAgreementToolTip.setText(Html.fromHtml("请阅读并同意<font color='#FF9900'><b>《注册协议》</b></font>"));
        SpannableString spanStr = new SpannableString(binding.tvAgreementToolTip.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page from the app's assets inside CommonContainActivity, in
                // its web view fragment, with the title passed as an extra.
                Intent it = new Intent(getActivity(), CommonContainActivity.class);
                it.putExtra("type", FragmentType.WEB_VIEW_FRAGMENT.getCode());
                it.putExtra(MyConstant.BUNDLE.LOCAL_URL, "file:///android_asset/zcxy.html");
                it.putExtra(MyConstant.BUNDLE.WEB_VIEW_TITLE, "注册协议");
                startActivity(it);
            }
        };
        // Example: the visible text is "请阅读并同意《注册协议》". "《" is at 6 and "》" at 11, so endIndex is
        // 12 and the span covers 6 to 12, brackets included.
        String src = binding.tvAgreementToolTip.getText().toString();
        int startIndex = src.indexOf("《");
        int endIndex = src.indexOf("》") + 1;
        spanStr.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreementToolTip.setText(spanStr);
        // Without LinkMovementMethod the TextView never forwards taps to the ClickableSpan.
        binding.tvAgreementToolTip.setMovementMethod(LinkMovementMethod.getInstance()); // touch事件


    }

    /**
     * Only seller sign-up requires the agreement box. After that, password and user name must be
     * non-empty, while nick name, real name, avatar and license are sent unchecked.
     */
    private void sellerSignUp() {
        if (!binding.ckSignUpAgreement.isChecked()) {
            ToastUtils.showShort("请阅读并同意《注册协议》");
            return;
        }

        String nickName = binding.etNickName.getText().toString();
        String password = binding.etPassword.getText().toString();
        String realName = binding.etRealName.getText().toString();
        String userName = binding.etUsername.getText().toString();
        // Shadows the inviteCode field: the value comes from the text box, which holds the
        // argument code when one was passed in.
        String inviteCode = binding.etInviteCode.getText().toString();

        // The local named typeId carries the invite code, sent under the "inviteCode" key. An
        // empty box falls back to the fixed code below.
        String typeId;
        if (null == inviteCode || inviteCode.length() < 1) {
            typeId = "f1b2a38915";
        } else {
            typeId = inviteCode;
        }

        if (null == password || password.length() <= 0) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        if (null == userName || userName.length() <= 0) {
            ToastUtils.showShort("请输入用户名");
            return;
        }


        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("businessLicense", businessLicense);
        requestParams.put("avatar", avatar);
        requestParams.put("nickName", nickName);
        requestParams.put("password", password);
        requestParams.put("realName", realName);
        requestParams.put("userName", userName);
        requestParams.put("userType", "1");
        // The "typeId" key gets the popup choice, "0" if no seller type was picked.
        requestParams.put("typeId", sellerTypeId);

        requestParams.put("inviteCode", typeId);
        viewModel.postToSignUp(requestParams);
    }

    /**
     * No agreement check here. The fields are checked in order avatar, nick name, password, user
     * name; the first missing one shows its toast and stops the submit.
     */
    private void salesPersonSignUp() {
        String nickName = binding.etNickName.getText().toString();
        String password = binding.etPassword.getText().toString();
        String userName = binding.etUsername.getText().toString();

        if (avatar == null || avatar.length() <= 0) {
            ToastUtils.showShort("请上传头像");
            return;
        }

        if (null == nickName || nickName.length() <= 0) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        if (null == password || password.length() <= 0) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        if (null == userName || userName.length() <= 0) {
            ToastUtils.showShort("请输入用户名");
            return;
        }


        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("avatar", avatar);
        requestParams.put("nickName", nickName);
        requestParams.put("password", password);
        requestParams.put("userName", userName);
        requestParams.put("userType", "3");

        viewModel.postToSignUp(requestParams);
    }

    /**
     * Checks run in order ID front, ID back, avatar, nick name, password, user name. The invite
     * code is sent as typed, which is empty when its section is hidden.
     */
    private void deliManSignUp() {
        String nickName = binding.etNickName.getText().toString();
        String password = binding.etPassword.getText().toString();
        String userName = binding.etUsername.getText().toString();
        String inviteCode = binding.etInviteCode.getText().toString();


        if (null == idCardFront || idCardFront.length() <= 0) {
            ToastUtils.showShort("请上传身份证正面照");
            return;
        }


        if (null == idCardBack || idCardBack.length() <= 0) {
            ToastUtils.showShort("请上传身份证反面照");
            return;
        }


        if (avatar == null || avatar.length() <= 0) {
            ToastUtils.showShort("请上传头像");
            return;
        }

        if (null == nickName || nickName.length() <= 0) {
            ToastUtils.showShort("请输入昵称");
            return;
        }

        if (null == password || password.length() <= 0) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        if (null == userName || userName.length() <= 0) {
            ToastUtils.showShort("请输入用户名");
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("inviteCode", inviteCode);
        requestParams.put("nickName", nickName);
        requestParams.put("password", password);
        requestParams.put("userName", userName);
        requestParams.put("idCardBack", idCardBack);
        requestParams.put("idCardFront", idCardFront);
        requestParams.put("avatar", avatar);
        requestParams.put("userType", "2");

        viewModel.postToSignUp(requestParams);
    }

    /**
     * The dialog is shown first, then its window gets the custom layout. A transparent background
     * lets the layout's own shape show, and setting flags to FLAG_DIM_BEHIND alone dims the screen
     * behind to half.
     */
    private void startDialogShopFacePhoto() {
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        WindowManager.LayoutParams params;

        Window win = dialog.getWindow();
        if (win != null) {
            //    设置dialog的定位为屏幕中间
            win.setContentView(R.layout.dialog_change_photo);
            win.setGravity(Gravity.CENTER);
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            params = win.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            win.setAttributes(params);
            TextView tvCancel = win.findViewById(R.id.tv_cancel);
            TextView photograph = win.findViewById(R.id.tv_photograph);
            TextView album = win.findViewById(R.id.tv_album);
            tvCancel.setText("取消");
            tvCancel.setOnClickListener(v -> {
                dialog.cancel();
            });
            // The dialog is cancelled as soon as the choice is made, whether or not a permission
            // request is still pending; doTake runs later from resultLauncherCameraPermission if
            // both permissions are granted.
            photograph.setOnClickListener(v -> {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    doTake();
                } else {
                    String[] strings = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    resultLauncherCameraPermission.launch(strings);
                }
                dialog.cancel();
            });


            // The gallery path needs only WRITE_EXTERNAL_STORAGE.
            album.setOnClickListener(v -> {

                //1.检查是否有权限，有权限弹出选择图片的activity

                //2. 无权限调用requestPermissions()申请
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    resultLauncherAlbumPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                dialog.cancel();

            });
        }
    }

    /**
     * 进行拍照
     */
    private void doTake() {
        // Every capture reuses one cache file, deleted and recreated first so the camera writes
        // into an empty file. A failed createNewFile is only printed.
        File outputImage = new File(getActivity().getExternalCacheDir(), "imageOutShopLicense.jpg");
        // Parsing the absolute path gives a Uri with no scheme, whose getPath() returns that path
        // for BitmapFactory.decodeFile in the camera callback.
        fileUriShopLicense = Uri.parse(outputImage.getAbsolutePath());
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT > 23) {
            imageUriShopFace = FileProvider.getUriForFile(getActivity(),
                    "com.example.onlineownmall.fileprovider", outputImage);
        } else {
            imageUriShopFace = Uri.fromFile(outputImage);
        }

        Intent intent = new Intent();
        //设置开启摄像头的action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriShopFace);
        // The camera writes the full image to EXTRA_OUTPUT; resultLauncherCamera then reads it
        // back from the same file.
        resultLauncherCamera.launch(intent);
    }

    /**
     * Receives PictureSelector results, because openAlbum calls forResult with currentChoose. The
     * four cases differ only in the ImageView they fill. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_AVATAR:
                if (resultCode == Activity.RESULT_OK) {
                    // Single selection mode gives at most one item, but the loop handles each
                    // returned item the same way.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia localMedia : selectList) {
                        Uri uri = Uri.parse(localMedia.getAvailablePath());
                        Log.d("tiktok", "onActivityResult: --------" + uri.getPath());
                        binding.ivAvatar.setImageURI(uri);
                        // Copies the picked image into a new timestamped cache file.
                        uriToFile(Uri.parse(localMedia.getAvailablePath())); //有图片被选中

                        try {
                            // The bitmap is decoded straight from the content resolver for upload.
                            // If the stream cannot be opened, the exception is printed and that
                            // image is not uploaded.
                            Bitmap tempBitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(uri));
                            viewModel.uploadBitmap(tempBitmap);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
            case REQUEST_CODE_CHOOSE_LICENSE:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia localMedia : selectList) {
                        Uri uri = Uri.parse(localMedia.getAvailablePath());
                        Log.d("tiktok", "onActivityResult: --------" + uri.getPath());
                        binding.ivLicense.setImageURI(uri);
                        uriToFile(Uri.parse(localMedia.getAvailablePath()));

                        try {
                            Bitmap tempBitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(uri));
                            viewModel.uploadBitmap(tempBitmap);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case REQUEST_CODE_CHOOSE_IC_FRONT:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia localMedia : selectList) {
                        Uri uri = Uri.parse(localMedia.getAvailablePath());
                        Log.d("tiktok", "onActivityResult: --------" + uri.getPath());
                        binding.ivIcFront.setImageURI(uri);
                        uriToFile(Uri.parse(localMedia.getAvailablePath()));

                        try {
                            Bitmap tempBitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(uri));
                            viewModel.uploadBitmap(tempBitmap);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case REQUEST_CODE_CHOOSE_IC_BACK:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia localMedia : selectList) {
                        Uri uri = Uri.parse(localMedia.getAvailablePath());
                        Log.d("tiktok", "onActivityResult: --------" + uri.getPath());
                        binding.ivIcBack.setImageURI(uri);
                        uriToFile(Uri.parse(localMedia.getAvailablePath()));

                        try {
                            Bitmap tempBitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(uri));
                            viewModel.uploadBitmap(tempBitmap);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 打开相册选择图片
     */
    private void openAlbum() {
        // Single-image gallery with Glide as the image loader. The request code is currentChoose,
        // which routes the result to the matching case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPreviewInterceptListener(new OnPreviewInterceptListener() {
                    @Override
                    public void onPreview(Context context, int position, int totalNum, int page, long currentBucketId, String currentAlbumName, boolean isShowCamera, ArrayList<LocalMedia> data, boolean isBottomPreview) {

                    }
                })
                .forResult(currentChoose);
    }

    private void openAlbumOld() {
        // Points fileUriShopLicense at the camera cache file; displayImage copies the picked image
        // over that path.
        File outputImage = new File(getActivity().getExternalCacheDir(), "imageOutShopLicense.jpg");
        fileUriShopLicense = Uri.parse(outputImage.getAbsolutePath());
        //打开相册
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        resultLauncherAlbum.launch(intent);//打开相册
    }

    /**
     * 将uri的内容复制到缓存文件
     */
    public File uriToFile(Uri uri) {
        File tempFile = null;
        try {
            String fileName = "upload_" + System.currentTimeMillis() + ".jpg";
            File cacheDir = getActivity().getExternalCacheDir();
            tempFile = new File(cacheDir, fileName);
            try (InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempFile;
    }


    /**
     * Reads the file path from the DATA column of the given content Uri.
     */
    private void handleImageBeforeApi19(Intent intent) {
        String imagePath;
        Uri uri = intent.getData();
        imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Document Uris are resolved by provider: a media document is looked up by its row id, and a
     * download document is copied by stream. Plain content Uris are queried directly and file Uris
     * give their path. Any other scheme leaves imagePath null.
     */
    private void handleImageOnApi19(Intent intent) {
        String imagePath = null;
        Uri uri = intent.getData();
        if (DocumentsContract.isDocumentUri(getActivity(), uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {

                // A media document id has the form "type:number", e.g. "image:42" gives "42" and
                // the selection "_id=42".
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {

                // 下载目录中的文档通过流读取，msf开头的id单独处理
                if (docId != null && docId.startsWith("msf:")) {

                    // Both stream branches show the image themselves and return, skipping
                    // displayImage.
                    resolveMSFContent(uri, docId);
                    return;
                } else if(docId!=null){
                    resolveNoMSFContent(uri, docId);
                    return;
                }else{
                    Uri contentUri = ContentUris
                            .withAppendedId(Uri.parse("content://downloads/public_downloads")
                                    , Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        displayImage(imagePath);
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows. The cursor is closed in both cases.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getActivity().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath) {

        Uri uri = Uri.parse("file://" + imagePath);
        if ("ivShopFace".equals(flagForImageView)) {
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            // The copy uses the field's current target path before the field is repointed at the
            // picked file, so this order must stay.
            copyPhoto(uri.getPath(), fileUriShopFace.getPath());
            binding.ivAvatar.setImageBitmap(bitmap);
            fileUriShopFace = uri;

        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            copyPhoto(uri.getPath(), fileUriShopLicense.getPath());
            binding.ivAvatar.setImageBitmap(bitmap);
            fileUriShopLicense = uri;
        }
    }

    /**
     * The temp name joins "temp_file" with the MIME subtype, e.g. "image/png" gives
     * "temp_filepng". Each call overwrites the file of the same type. The bytes are flushed before
     * decoding so the decoder reads the whole image.
     */
    private void resolveNoMSFContent(Uri uri, String docId) {
        File tempFile = new File(getActivity().getCacheDir(), "temp_file" + getActivity().getContentResolver().getType(uri).split("/")[1]);
        try {
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());


            if ("ivShopFace".equals(flagForImageView)) {
                binding.ivAvatar.setImageBitmap(bitmap);
            } else {
                binding.ivAvatar.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as resolveNoMSFContent: copy to a temp file named by MIME subtype, flush, decode
     * and show.
     */
    private void resolveMSFContent(Uri uri, String docId) {
        File tempFile = new File(getActivity().getCacheDir(), "temp_file" + getActivity().getContentResolver().getType(uri).split("/")[1]);
        try {
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());


            if ("ivShopFace".equals(flagForImageView)) {
                binding.ivAvatar.setImageBitmap(bitmap);
            } else {
                binding.ivAvatar.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制图片文件
     */
    public void copyPhoto(String fromPath, String toPath) {
        File fromImg = new File(fromPath);
        int byteRead = 0;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = new FileInputStream(fromImg);
            fileOutputStream = new FileOutputStream(toPath);
            byte[] buffer = new byte[1024];

            while ((byteRead = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 旋转图片
    private Bitmap rotateImage(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 获取摄像头权限
     */
    private ActivityResultLauncher<String[]> resultLauncherCameraPermission = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        if (!result.containsValue(false)) {
            doTake();
        } else {
            if (!result.get(Manifest.permission.CAMERA)) {
                Toast.makeText(getActivity(), "获取摄像头权限失败", Toast.LENGTH_SHORT).show();
            } else if (!result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(getActivity(), "获取相册权限失败", Toast.LENGTH_SHORT).show();
            }
        }

    });

    /**
     * 获取相册权限
     */
    private ActivityResultLauncher<String> resultLauncherAlbumPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
        if (result) {
            openAlbum();
        } else {
            Toast.makeText(getActivity(), "获取相册权限失败", Toast.LENGTH_SHORT).show();
        }
    });


    /**
     * 打开相册
     */
    private ActivityResultLauncher<Intent> resultLauncherAlbum = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == getActivity().RESULT_OK) {
                // 按系统版本处理返回的图片
                if (result.getData() != null) {
                    Intent data = result.getData();
                    if (Build.VERSION.SDK_INT < 19) {
                        handleImageBeforeApi19(data);
                    } else {
                        handleImageOnApi19(data);
                    }
                }
            }
        }
    });

    /**
     * 打开相机
     */
    private ActivityResultLauncher<Intent> resultLauncherCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == getActivity().RESULT_OK) {
            if (currentChoose == REQUEST_CODE_CHOOSE_AVATAR) {
                Uri photoUri = imageUriShopFace;
                if ("ivShopFace".equals(flagForImageView)) {

                } else {


                    // 相机返回的图片，需要旋转90度
                    Bitmap bitmap = BitmapFactory.decodeFile(fileUriShopLicense.getPath());
                    Bitmap rotatedBitmap = rotateImage(bitmap, 90);
                    binding.ivAvatar.setImageBitmap(rotatedBitmap);

                    viewModel.uploadBitmap(rotatedBitmap);
                }

            } else if (currentChoose == REQUEST_CODE_CHOOSE_LICENSE) {
                Uri photoUri = imageUriShopFace;
                if ("ivShopFace".equals(flagForImageView)) {

                } else {


                    // 相机返回的图片，需要旋转90度
                    Bitmap bitmap = BitmapFactory.decodeFile(fileUriShopLicense.getPath());
                    Bitmap rotatedBitmap = rotateImage(bitmap, 90);
                    binding.ivLicense.setImageBitmap(rotatedBitmap);

                    viewModel.uploadBitmap(rotatedBitmap);
                }

            } else if (currentChoose == REQUEST_CODE_CHOOSE_IC_FRONT) {


                // 相机返回的图片，需要旋转90度
                Bitmap bitmap = BitmapFactory.decodeFile(fileUriShopLicense.getPath());
                Bitmap rotatedBitmap = rotateImage(bitmap, 90);
                binding.ivIcFront.setImageBitmap(rotatedBitmap);

                viewModel.uploadBitmap(rotatedBitmap);


            } else if (currentChoose == REQUEST_CODE_CHOOSE_IC_BACK) {
                // 相机返回的图片，需要旋转90度
                Bitmap bitmap = BitmapFactory.decodeFile(fileUriShopLicense.getPath());
                Bitmap rotatedBitmap = rotateImage(bitmap, 90);
                binding.ivIcBack.setImageBitmap(rotatedBitmap);

                viewModel.uploadBitmap(rotatedBitmap);

            }


        }
    });

    /**
     * 扫码功能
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
        intent.putExtra(Constant.INTENT_ZXING_CONFIG, config);
        resultLauncherScan.launch(intent);
    }

    /**
     * Same permission handling as the camera launcher, but starts the scan when everything is
     * granted.
     */
    private ActivityResultLauncher<String[]> resultLauncherCameraScan = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            if (!result.containsValue(false)) {
                scan();
            } else {
                if (!result.get(Manifest.permission.CAMERA)) {
                    Toast.makeText(getActivity(), "获取摄像头权限失败", Toast.LENGTH_SHORT).show();
                } else if (!result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getActivity(), "获取相册权限失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    });

    /**
     * The result code is not checked: any returned Intent's decoded text replaces the invite code,
     * and a null Intent leaves it unchanged.
     */
    private ActivityResultLauncher<Intent> resultLauncherScan = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra(Constant.CODED_CONTENT);
                Log.d("tiktok", "onActivityResult: --------" + content);
                binding.etInviteCode.setText(content);

            }
        }
    });


    /******************
     *  For seller type view
     * *****************/

    private void showPopupWindow(View anchorView) {
        sellerTypeAdapter.notifyDataSetChanged();

        // 引入 PopupWindow 的布局
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_layout, null);

        // 创建 PopupWindow 对象
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置 PopupWindow 点击外部空白处可取消
        popupWindow.setOutsideTouchable(true);

        // 设置 PopupWindow 的焦点
        popupWindow.setFocusable(true);

        // 显示 PopupWindow
        popupWindow.showAsDropDown(anchorView, 0, 0);


        RecyclerView rvSellerType = popupWindow.getContentView().findViewById(R.id.rlv_dic);

        rvSellerType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSellerType.setAdapter(sellerTypeAdapter);

    }

    /**
     * The adapter is built from the given names. The click listener maps the chosen name back to
     * its position and reads the type id at that index in viewModel.sellerTypeList, which relies
     * on both lists sharing one order. With duplicate names indexOf returns the first match.
     */
    private void createPopupWindow(List<String> data) {

        sellerTypeAdapter = new SellerTypeAdapter(getActivity(), data);
        showPopupWindow(binding.ivExpandSellerType);


        sellerTypeAdapter.setOnSellerTypeClickListener(new SellerTypeAdapter.OnSellerTypeClickListener() {
            @Override
            public void onClick(String string) {
                binding.tvSellerType.setText(string);
                sellerTypeId = viewModel.sellerTypeList.get(data.indexOf(string)).getTypeId();
                if (popupWindow != null) {
                    popupWindow.dismiss();

                }
            }
        });
    }






}
