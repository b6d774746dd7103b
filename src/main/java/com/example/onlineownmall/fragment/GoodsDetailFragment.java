/*
 * Shows one product's detail page and lets the user start a purchase. The product id travels in
 * the fragment arguments and is read in onCreate. When the view is created, the fragment asks
 * GoodsDetailViewModel to load the product; when mutGoodsBriefIntro emits, it fills the image
 * carousel, name, sub image, tag labels, three prices, monthly sales and HTML description. The buy
 * button requests the product's material type, and when mutMaterialTypeInfo emits, a bottom dialog
 * opens. That dialog receives the product id, the cached goodsBriefIntro and the material info, so
 * the two observers share that field.
 */
package com.example.onlineownmall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.GoodsDetailPicAdapter;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
import com.example.onlineownmall.databinding.FragmentGoodsDetailBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.almerix.smartguideterminal.dialog.MyBottomCommentDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailFragment extends Fragment {

    private FragmentGoodsDetailBinding binding;

    private GoodsDetailViewModel viewModel;

    private String selectedProductId;

    /**
     * Set by the detail observer and read by the buy dialog; it is still null if the user buys
     * before details arrive.
     */
    private GoodsBriefIntro goodsBriefIntro;

    /**
     * The user singleton is captured once; its VIP status is read each time details arrive, to
     * decide which member price to hide.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();


    /**
     * When the framework re-creates the fragment it uses this constructor and restores the saved
     * arguments, so onCreate still finds the id.
     */
    public GoodsDetailFragment() {
    }

    /**
     * The id goes into the arguments rather than a field so it survives re-creation.
     */
    public GoodsDetailFragment(String selectedProductId) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.SELECTED_PRODUCT_ID, selectedProductId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set; if the key is
        // absent, the id is null.
        selectedProductId = requireArguments().getString(MyConstant.BUNDLE.SELECTED_PRODUCT_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGoodsDetailBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment; it gets the activity because its callbacks
        // cast the context to CommonContainActivity.
        viewModel = new ViewModelProvider(this).get(GoodsDetailViewModel.class);
        viewModel.initViewModel(getActivity());

        // This runs on every view creation, so returning from the back stack loads the details
        // again.
        viewModel.getGoodsDetail(selectedProductId);

        StatusBarUtils.setTransparent(getActivity());
        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        binding.btnInstantBuy.setOnClickListener(v -> {
            viewModel.getMaterialType(selectedProductId);
        });

        viewModel.mutGoodsBriefIntro.observe(getViewLifecycleOwner(), goodsBriefIntro -> {
            this.goodsBriefIntro = goodsBriefIntro;

            // A null value means the reply carried no data, and the page is left unfilled.
            if (goodsBriefIntro != null) {
                List<String> branchImages = new ArrayList<>();

                // main image
                if (goodsBriefIntro.getMainImage() != null) {
                    // The carousel only ever gets the main image; when that is null, no adapter is
                    // set.
                    branchImages.add(goodsBriefIntro.getMainImage());

                    // VP
                    GoodsDetailPicAdapter goodsDetailPicAdapter = new GoodsDetailPicAdapter(getActivity(), branchImages);
                    binding.vpCarousel.setAdapter(goodsDetailPicAdapter);
                }

                // name
                binding.tvProductName.setText(goodsBriefIntro.getProductName());

                // subImages
                Glide.with(getActivity()).load(goodsBriefIntro.getSubImages()).into(binding.ivImage1);

                // flex
                String tagName = goodsBriefIntro.getTagName();
                if (tagName != null) {
                    // A value such as "new,hot" yields two labels, "new" and "hot", each with the
                    // right icon on its left.
                    String[] strings = tagName.split(",");

                    for (int i=0; i<strings.length; i++) {
                        TextView textView = new TextView(getActivity());
                        textView.setText(strings[i]);
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_600));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_icon, 0, 0, 0);

                        // At density 2.0 this gives 5 × 2.0 = 10 px, used for both the icon gap
                        // and the padding.
                        int paddingInPx = dpToPx(5);

                        textView.setCompoundDrawablePadding(paddingInPx);
                        textView.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);

                        binding.flexContainer.addView(textView);
                    }
                }

                // price
                if (goodsBriefIntro.getNormalPrice() != null) {
                    // Each price line falls back to a failure text when its value is null, so the
                    // label never shows "null".
                    binding.tvOriginalPrice.setText("市场价: ￥" + goodsBriefIntro.getNormalPrice());
                } else {
                    binding.tvOriginalPrice.setText("市场价: ￥价格获取失败");
                }

                if (goodsBriefIntro.getMemberPrice() != null) {
                    binding.tvVipPrice.setText("银会员: ￥" + goodsBriefIntro.getMemberPrice());
                } else {
                    binding.tvVipPrice.setText("银会员: ￥价格获取失败");
                }


                if (goodsBriefIntro.getMemberPriceGold() != null) {
                    binding.tvVipPriceGold.setText("金会员: ￥" + goodsBriefIntro.getMemberPriceGold());
                } else {
                    binding.tvVipPriceGold.setText("金会员: ￥价格获取失败");
                }

                // Gold members see only the gold price and silver members only the silver price;
                // any other status shows both.
                if (MyConstant.VIP_TYPE.GOLD_VIP.equals(dynamicUser.getVipStatus())) {
                    binding.tvVipPrice.setVisibility(View.GONE);
                } else if (MyConstant.VIP_TYPE.SILVER_VIP.equals(dynamicUser.getVipStatus())) {
                    binding.tvVipPriceGold.setVisibility(View.GONE);
                }

                // monthly sales
                binding.tvMonthlySales.setText("月售" + goodsBriefIntro.getMonthlySales());

                // detail
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // API 24 and later take an explicit mode flag; older versions only have the
                    // single-argument form.
                    binding.tvDetail.setText(Html.fromHtml(goodsBriefIntro.getDetail(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvDetail.setText(Html.fromHtml(goodsBriefIntro.getDetail()));
                }
            }
        });

        // A null value signals that the material type could not be read, and a toast is shown
        // instead of the dialog.
        viewModel.mutMaterialTypeInfo.observe(getViewLifecycleOwner(), materialTypeInfo -> {
            if (materialTypeInfo != null) {
                MyBottomCommentDialog myBottomCommentDialog = new MyBottomCommentDialog(selectedProductId, goodsBriefIntro, materialTypeInfo);
                myBottomCommentDialog.show(getActivity().getSupportFragmentManager(), "MyBottomCommentDialog");
            } else {
                ToastUtils.showShort("获取商品规格信息失败");
            }
        });

    }

    /**
     * Converts dp to px.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Rounds to the nearest pixel; for example, 5 dp at density 2.625 is 13.125, which becomes
        // 13 px.
        return Math.round(dp * displayMetrics.density);
    }
}
