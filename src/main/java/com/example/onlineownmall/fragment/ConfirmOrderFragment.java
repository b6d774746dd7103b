/*
 * Confirm-order screen for buying a single product. Its arguments carry quantity, product id,
 * remark and chosen specification. onViewCreated wires a ConfirmOrderViewModel, requests order
 * info and fills address, coupon, price and freight from the reply. An address or coupon picked on
 * another screen arrives as a sticky EventBus event. Changes in quantity or coupon rerun
 * calculateTotalPrice, which reads the price, discount, coupon and freight fields that those
 * callbacks set. Paying builds a parameter map for insertOrder. The order string that comes back
 * goes to payV2, which runs the Alipay SDK on a worker thread and returns the result through
 * mHandler.
 */
package com.example.onlineownmall.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.RecyPayMethodAdapter;
import com.example.onlineownmall.bean_.DynamicUser;
import com.example.onlineownmall.bean_.coupon.CouponInfo;
import com.example.onlineownmall.bean_.event.EventCouponInfo;
import com.example.onlineownmall.bean_.event.EventLocInfo;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
import com.example.onlineownmall.bean_.location.LocInfo;
import com.example.onlineownmall.bean_.pay.PayMethod;
import com.example.onlineownmall.databinding.FragmentConfirmOrderBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;
import com.example.onlineownmall.util.alipay.AuthResult;
import com.example.onlineownmall.util.alipay.PayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderFragment extends Fragment {
    private FragmentConfirmOrderBinding binding;
    private ConfirmOrderViewModel viewModel;
    /**
     * The user's VIP status picks the price tier and decides whether freight is waived.
     */
    private DynamicUser dynamicUser = DynamicUser.getDynamicUser();
    private RecyPayMethodAdapter recyPayMethodAdapter;

    /**
     * Per-unit price for the user's tier. It is set to 1 when the server gives no price for that
     * tier.
     */
    private Double singlePrice = 0d;

    /**
     * 优惠券的减少金额
     */
    private double discountValue = 0d;
    /**
     * Taken from the arguments and used for the first freight display. The live quantity is
     * viewModel.mutBuyCount.
     */
    private int buyCount;

    /**
     * single_sku_id
     */
    private String productId;
    private String notesInstantBuy;
    private String chooseSpecification;

    /**
     * Address used at payment. It is set from the server's address or from an EventLocInfo.
     */
    private LocInfo locInfo;
    private CouponInfo boxCoupon;
    /**
     * Per-unit freight. It is forced to 0 for every VIP status other than NOT_VIP.
     */
    private double freight;
    private GoodsBriefIntro goodsBriefIntro;




    /**
     * Used when the system recreates the fragment, which restores the saved arguments that
     * onCreate then reads.
     */
    public ConfirmOrderFragment() {
    }

    /**
     * Values go into the argument Bundle, not fields, so they survive recreation through the
     * no-argument constructor.
     */
    public ConfirmOrderFragment(int buyCount, String productId, String notesInstantBuy, String chooseSpecification) {
        Bundle args = new Bundle();
        args.putInt(MyConstant.BUNDLE.BUY_COUNT, buyCount);
        args.putString(MyConstant.BUNDLE.SELECTED_PRODUCT_ID, productId);
        args.putString(MyConstant.BUNDLE.NOTES_INSTANT_BUY, notesInstantBuy);
        args.putString(MyConstant.BUNDLE.CHOOSE_SPECIFICATION, chooseSpecification);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was set. A missing int key reads as 0, and a
        // missing string key reads as null.
        buyCount = requireArguments().getInt(MyConstant.BUNDLE.BUY_COUNT);
        productId = requireArguments().getString(MyConstant.BUNDLE.SELECTED_PRODUCT_ID);
        notesInstantBuy = requireArguments().getString(MyConstant.BUNDLE.NOTES_INSTANT_BUY);
        chooseSpecification = requireArguments().getString(MyConstant.BUNDLE.CHOOSE_SPECIFICATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConfirmOrderBinding.inflate(inflater);
        return binding.getRoot();
    }

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));

        binding.ivBack.setOnClickListener(view1 -> {
            getActivity().finish();
        });

        // Scoping the view model to this fragment keeps it across view recreation.
        viewModel = new ViewModelProvider(this).get(ConfirmOrderViewModel.class);
        binding.setViewModel(viewModel);
        // The view lifecycle owner lets data-binding expressions observe the view model's
        // LiveData.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());

        viewModel.initViewModel(getActivity());
        viewModel.getConfirmOrderInfo(productId);

        binding.etOrderRemark.setText(notesInstantBuy);
        binding.tvSpecification.setText("选购商品信息： " + chooseSpecification);

        // EventBus rejects a second registration, hence the check. Registering immediately
        // delivers any stored sticky address or coupon events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The list order matters: the payment handler adds 1 to the checked position, so WeChat
        // becomes methodType 1 (refused) and balance becomes 2.
        List<PayMethod> payMethodList = new ArrayList<>();
        payMethodList.add(new PayMethod("微信支付", "", false, R.drawable.ic_weixin_icon));
        payMethodList.add(new PayMethod("余额支付", "", true, R.drawable.ic_balance));
        recyPayMethodAdapter = new RecyPayMethodAdapter(getActivity(), payMethodList);
        binding.rlvPayMethodType.setAdapter(recyPayMethodAdapter);
        binding.rlvPayMethodType.setLayoutManager(new LinearLayoutManager(getActivity()));

        viewModel.mutConfirmOrderInfoOut.observe(getViewLifecycleOwner(), confirmOrderInfo -> {
            boxCoupon = confirmOrderInfo.getBoxCoupon();

            if (boxCoupon != null) {
                binding.tvCouponName.setText(boxCoupon.getCouponName());
                // The local discountValue shadows the field. The field changes only when the text
                // parses, otherwise it keeps its previous value.
                String discountValue = boxCoupon.getDiscountValue();
                binding.tvDiscountValue.setText("-" + boxCoupon.getDiscountValue());
                if (isParsableToDouble(discountValue)) {
                    this.discountValue = Double.parseDouble(discountValue);
                }
            }

            binding.tvBuyCount.setText("" + buyCount);

            String str_freight = confirmOrderInfo.getFreight();
            if (isParsableToDouble(str_freight)) {
                this.freight = Double.parseDouble(str_freight);
            }

            // Rounds to cents. For example, freight 6.5 and buyCount 3 gives Math.round(1950.0) /
            // 100.0 = 19.5, shown as "￥19.5".
            binding.tvFreight.setText("￥" + Math.round(this.freight * buyCount * 100) / 100.0);

            // For any VIP status the full freight stays visible but struck through, and the field
            // becomes 0 so the total leaves it out.
            if (!MyConstant.VIP_TYPE.NOT_VIP.equals(dynamicUser.getVipStatus())) {
                this.freight = 0d;
                binding.tvFreight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvFreight.getPaint().setAntiAlias(true);
            }

            goodsBriefIntro = confirmOrderInfo.getBoxProductSpecListVo();
            if (goodsBriefIntro != null) {
                Glide.with(getActivity())
                        .load(goodsBriefIntro.getMainImage())
                        .into(binding.ivThumbNail);
                // Gold users pay memberPriceGold, silver users pay memberPrice and all others pay
                // normalPrice. A null price shows a blank label and sets the unit price to 1.
                if (MyConstant.VIP_TYPE.GOLD_VIP.equals(dynamicUser.getVipStatus())) {
                    if (goodsBriefIntro.getMemberPriceGold() == null) {
                        binding.tvPrice.setText("￥ ");
                        singlePrice = 1d;
                    } else {
                        binding.tvPrice.setText("￥" + goodsBriefIntro.getMemberPriceGold());
                        singlePrice = Double.parseDouble(goodsBriefIntro.getMemberPriceGold());
                    }
                } else if (MyConstant.VIP_TYPE.SILVER_VIP.equals(dynamicUser.getVipStatus())) {
                    if (goodsBriefIntro.getMemberPrice() == null) {
                        binding.tvPrice.setText("￥ ");
                        singlePrice = 1d;
                    } else {
                        binding.tvPrice.setText("￥" + goodsBriefIntro.getMemberPrice());
                        singlePrice = Double.parseDouble(goodsBriefIntro.getMemberPrice());
                    }
                } else {
                    if (goodsBriefIntro.getNormalPrice() == null) {
                        binding.tvPrice.setText("￥ ");
                        singlePrice = 1d;
                    } else {
                        binding.tvPrice.setText("￥" + goodsBriefIntro.getNormalPrice());
                        singlePrice = Double.parseDouble(goodsBriefIntro.getNormalPrice());
                    }
                }
                calculateTotalPrice();

                binding.tvGoodsName.setText(goodsBriefIntro.getProductName());
            }

            // Server-supplied address. Its text always gets the default badge through
            // setLocDetail.
            locInfo = confirmOrderInfo.getBoxAddress();
            if (locInfo != null) {
                binding.tvRecvUserInfo.setText(locInfo.getConsignee() + "  " + locInfo.getMobile());
                setLocDetail(locInfo.getDetail());
            }


        });

        // A non-integer quantity is replaced by "1", which fires this observer again and then
        // recomputes. Negative strings such as "-2" pass isInteger.
        viewModel.mutBuyCount.observe(getViewLifecycleOwner(), s -> {
            if (isInteger(s)) {
                calculateTotalPrice();
            } else {
                viewModel.mutBuyCount.postValue("1");
            }

        });

        // The server's order string is passed to the Alipay SDK as is.
        viewModel.mutAliPayOrderInfo.observe(getViewLifecycleOwner(), s -> {
            String orderInfofromBack = s;
            payV2(orderInfofromBack);
        });

        // Opens the address chooser in the container activity. The chosen address returns as a
        // sticky EventLocInfo.
        binding.llLocInfo.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.CHOOSE_LOCATION_FRAGMENT.getCode());
            startActivity(intent);
        });

        // Opens the coupon list for this product with status "1". The picked coupon returns as a
        // sticky EventCouponInfo.
        binding.llCouponInfo.setOnClickListener(view1 -> {

            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.COUPON_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID, productId);
            intent.putExtra(MyConstant.BUNDLE.COUPON_STATUS, "1");
            startActivity(intent);
        });

        binding.btnPaymentNow.setOnClickListener(view1 -> {
            // Payment needs an address with an id, from the server or from the chooser.
            if (locInfo == null || locInfo.getAddressId() == null) {
                ToastUtils.showShort("请选择收货地址");
                return;
            } else {

                Map<String, String> map = new HashMap<>();
                map.put("addressId", locInfo.getAddressId());
                if (boxCoupon != null) {
                    map.put("couponId", boxCoupon.getCouponId());
                }
                // The checked position is 0-based. For example, position 1 (balance) becomes
                // methodType 2.
                int methodType = recyPayMethodAdapter.getLastCheckedPosition() + 1;
                if (methodType == 1) {
                    ToastUtils.showShort("尚未开通微信支付");
                    return;
                }
                map.put("methodType", "" + methodType);
                map.put("productId", productId);
                // The quantity is read from the live LiveData value, not the buyCount argument.
                map.put("quantity", viewModel.mutBuyCount.getValue());
                map.put("purchasingRemark", chooseSpecification);
                map.put("memberLevel", dynamicUser.getVipStatus());
                if (binding.etOrderRemark.getText() != null) {
                    map.put("orderRemark", binding.etOrderRemark.getText().toString());
                }

                viewModel.insertOrder(map);
            }
        });

        binding.tvMinus.setOnClickListener(view1 -> {
            viewModel.minusBuyCount();
        });

        binding.tvAdd.setOnClickListener(view1 -> {
            viewModel.addBuyCont();
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null sticky events replace the stored ones, so the next confirm screen does not inherit
        // this selection. They are posted before unregistering, so this fragment's handlers also
        // receive them.
        EventBus.getDefault().postSticky(new EventCouponInfo(null));
        EventBus.getDefault().postSticky(new EventLocInfo(null));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Being sticky, this handler also receives the last address posted before registration. MAIN
     * mode runs it on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(EventLocInfo event) {
        Log.d("tiktok", "-----Subscribe--sticky--RegisterRetailFragment---" + event);

        LocInfo locInfo = event.getLocInfo();
        if (locInfo != null) {
            binding.tvRecvUserInfo.setText(locInfo.getConsignee() + "  " + locInfo.getMobile());
            binding.tvLocDetail.setText(locInfo.getDetail());
            this.locInfo = locInfo;
            // 设置默认删字符
            if ("1".equals(locInfo.getIsDefault())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The image span replaces the first of the two spaces, and the second space stays
                // as a gap before the text.
                spannableStringBuilder.append("  ");
                spannableStringBuilder.append(locInfo.getDetail());

                Drawable rightDrawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_text_defult);
                if (rightDrawable != null) {
                    // 设置图片的边界
                    rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(rightDrawable, ImageSpan.ALIGN_BOTTOM);
                    spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.tvLocDetail.setText(spannableStringBuilder);
            }


        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBus(EventCouponInfo event) {
        // Only a non-null coupon updates the labels and the total.
        boxCoupon = event.getCouponInfo();
        if (boxCoupon != null) {
            binding.tvCouponName.setText(boxCoupon.getCouponName());
            String discountValue = boxCoupon.getDiscountValue();
            binding.tvDiscountValue.setText("-" + boxCoupon.getDiscountValue());
            if (isParsableToDouble(discountValue)) {
                this.discountValue = Double.parseDouble(discountValue);
            }
            calculateTotalPrice();
        }

    }

    /**
     * Always prefixes the default badge, unlike the event handler, which checks isDefault.
     */
    private void setLocDetail(String locDetaill) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("  ");
        spannableStringBuilder.append(locDetaill);

        Drawable rightDrawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_text_defult);
        if (rightDrawable != null) {
            // 设置图片的边界
            rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(rightDrawable, ImageSpan.ALIGN_BOTTOM);
            spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvLocDetail.setText(spannableStringBuilder);


    }


    //正则表达式判断整数
    public static boolean isInteger(String str) {
        // Matches an optional minus followed by digits: "12" and "-3" pass, while "+3", "1.0" and
        // "" fail.
        return str != null && str.matches("-?\\d+");
    }

    /**
     * Accepts the same forms as Double.parseDouble: surrounding whitespace or control characters,
     * a sign, NaN, Infinity, decimals, exponents, hex floats and an f/d suffix. For example,
     * "12.5" and "1e3" pass, and "abc" fails.
     */
    public static boolean isParsableToDouble(String doubleStr) {
        if (doubleStr == null || doubleStr.length() <= 0) {
            return false;
        }
        return doubleStr.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?)|" +
                "(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*");
    }


    /**
     * 计算商品总价
     */
    private void calculateTotalPrice() {

        // The live quantity string from the view model.
        int buyCountValue = Integer.parseInt(viewModel.mutBuyCount.getValue());
        double buyCountDouble = buyCountValue;


        double itemSumPrice = singlePrice * buyCountDouble;

        // A coupon covers at most the bought quantity. For example, coupon count "5" with quantity
        // 3 applies 3 times.
        int couponCount = 0;
        // 如果优惠券预选的件数大于购买件数就减去多余的件数
        if (boxCoupon != null) {

            String str_couponCount = boxCoupon.getCount();
            if (isInteger(str_couponCount)) {
                couponCount = Integer.parseInt(str_couponCount);
            }
            if (couponCount >= buyCountValue) {
                couponCount = buyCountValue;
            }

        }

        // 运费
        binding.tvFreight.setText("￥" + Math.round(freight * buyCountDouble * 100) / 100.0);
        // As in the order-info observer, the freight text is set before zeroing, so VIP users see
        // the waived amount struck through.
        if (!MyConstant.VIP_TYPE.NOT_VIP.equals(dynamicUser.getVipStatus())) {
            freight = 0d;
            binding.tvFreight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvFreight.getPaint().setAntiAlias(true);
        }

        // Worked total: unit price 20, quantity 3, discount 5 on 2 units and freight 0 gives 60 -
        // 10 + 0 = 50.0.
        double freightValue = freight * buyCountDouble;


        // Rounded to the cent, so the double arithmetic leaves no residue such as 0.30000000000000004.
        double totalPrice = Math.round((itemSumPrice - (discountValue * couponCount) + freightValue) * 100) / 100.0;

        binding.tvTotalPrice.setText("合计：￥" + totalPrice);


        // The coupon multiplier label appears only when the coupon applies to at least one unit.
        if (couponCount > 0) {
            binding.tvCouponCount.setVisibility(View.VISIBLE);
            binding.tvCouponCount.setText("x " + couponCount);
        } else {
            binding.tvCouponCount.setVisibility(View.GONE);
        }


    }


//**************************************alipay start

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The two what codes let handleMessage tell a pay result from an auth result.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // Only status "9000" counts as paid and opens the order list with an empty
                    // status filter. Every other status just shows a toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("下单成功");
                        Intent intent = new Intent(getActivity(), CommonContainActivity.class);
                        intent.putExtra("type", FragmentType.ORDER_LIST_FRAGMENT.getCode());
                        intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS,"");
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(getActivity(), "授权成功:" + authResult);


                    } else {
                        // 其他状态值则为授权失败
                        showAlert(getActivity(), "授权失败:" + authResult);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Convenience overload that shows the dialog with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // The positive button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", null).setOnDismissListener(onDismiss).show();
    }

    /**
     * 支付宝支付业务
     */
    public void payV2(String orderInfoFromBack) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread. The true
        // argument asks the SDK to show its loading UI.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfoFromBack, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sends the result map to mHandler so the UI thread handles it.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
