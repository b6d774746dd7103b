/*
 * Shows the detail screen for one order and lets the user confirm arrival or request a refund.
 * onCreate reads the order id and status from the arguments. onViewCreated hides cards and buttons
 * by status, asks the view model for the order detail, and fills every view when mutOrderInfo
 * emits. The confirm-arrival and refund buttons call the view model. Their result LiveData set the
 * local flags confirmType and refundType and grey the button, so later taps do nothing. The refund
 * dialog reuses one adapter built from a fixed reason list. Picking a reason copies it into the
 * text field, and the agree button sends whatever text is there.
 */
package com.example.onlineownmall.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.RecyRefundReasonAdapter;
import com.example.onlineownmall.bean_.event.EventRefreshOrderList;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
import com.example.onlineownmall.bean_.order.OrderInfo;
import com.example.onlineownmall.bean_.pay.PayMethod;
import com.example.onlineownmall.databinding.FragmentOrderDetailWaitDispatchBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.NumberUtil;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.TimeUtil;
import com.example.onlineownmall.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class OrderDetailWaitDispatchFragment extends Fragment {
    private OrderDetailWaitDispatchViewModel viewModel;
    private FragmentOrderDetailWaitDispatchBinding binding;
    /**
     * Holds "1" once arrival is confirmed, either as read from the order info or after a
     * successful confirm result. The confirm click handler reads it at click time to decide
     * whether to send the request.
     */
    private String confirmType;
    /**
     * Starts null, so the refund dialog can open. It becomes "1" only when a refund result
     * containing the success text arrives, and after that the refund button stops opening the
     * dialog.
     */
    private String refundType;
    private String selectedOrderId;
    private String orderStatus;
    private RecyRefundReasonAdapter recyRefundReasonAdapter;
    /**
     * The most recently opened refund dialog. The refund success observer cancels it.
     */
    private AlertDialog dialog;
    /**
     * The framework recreates fragments through this constructor. The arguments bundle set by the
     * other constructor is restored with the fragment, so onCreate can still read the id and
     * status.
     */
    public OrderDetailWaitDispatchFragment() {
    }

    /**
     * Both values go in the arguments and are read back into fields in onCreate. Every visibility
     * rule and the title switch in onViewCreated read orderStatus.
     */
    public OrderDetailWaitDispatchFragment(String selectedOrderId, String orderStatus){
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.ORDER_ID, selectedOrderId);
        args.putString(MyConstant.BUNDLE.ORDER_STATUS, orderStatus);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were ever set, so the
        // fragment must be built through the two-argument constructor.
        selectedOrderId = requireArguments().getString(MyConstant.BUNDLE.ORDER_ID);
        orderStatus = requireArguments().getString(MyConstant.BUNDLE.ORDER_STATUS);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentOrderDetailWaitDispatchBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());

        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes. initViewModel must run before getOrderDetail because it creates the service the
        // request uses.
        viewModel = new ViewModelProvider(this).get(OrderDetailWaitDispatchViewModel.class);
        viewModel.initViewModel(getActivity());
        viewModel.getOrderDetail(selectedOrderId);

        // For status codes 1, 2 and 6 there is no delivery information, so the delivery card and
        // the arrive and receive times are hidden.
        if("1".equals(orderStatus)||"2".equals(orderStatus)||"6".equals(orderStatus)){
            binding.cardDeli.setVisibility(View.GONE);
            binding.tvArriveTime.setVisibility(View.GONE);
            binding.tvReceiveTime.setVisibility(View.GONE);
        }

        if("4".equals(orderStatus) || "2".equals(orderStatus)){

        }else{
            // The confirm/refund row stays visible only for status 4 or 2. The two checks below
            // then choose which button inside it remains.
            binding.rlConfirmArrive.setVisibility(View.GONE);
        }

        if("4".equals(orderStatus)) {

        }else{
            // Only status 4 keeps the confirm-arrival button. So status 4 shows the row with
            // confirm, and status 2 shows it with refund.
            binding.btnConfirmArrive.setVisibility(View.GONE);
        }
        //退款
        if("2".equals(orderStatus)){
        }else{
            // Only status 2 keeps the refund button.
            binding.btnRefund.setVisibility(View.GONE);
        }

        // Each known status code sets its own title text. Any other value leaves the title from
        // the layout.
        switch (orderStatus){
            case "1":binding.tvTitle.setText("待支付");
                break;
            case "2":binding.tvTitle.setText("待发货");
                break;
            case "3":binding.tvTitle.setText("配送中");
                break;
            case "4":binding.tvTitle.setText("已完成");
                break;
            case "5":binding.tvTitle.setText("已关闭");
                break;
            case "6":binding.tvTitle.setText("已退款");
                break;
            default:break;
        }

        // Seven fixed reasons, with the first marked selected. The adapter is created once here
        // and handed to every dialog the refund button opens.
        List<PayMethod> refundReasonList=new ArrayList<>();
        refundReasonList.add(new PayMethod("买贵了/少用优惠","",true, R.drawable.ic_weixin_icon));
        refundReasonList.add(new PayMethod("不想要了","",false,R.drawable.ic_weixin_icon));
        refundReasonList.add(new PayMethod("与描述不符","",false,R.drawable.ic_weixin_icon));
        refundReasonList.add(new PayMethod("规格没选对","",false,R.drawable.ic_weixin_icon));
        refundReasonList.add(new PayMethod("发票问题","",false,R.drawable.ic_weixin_icon));
        refundReasonList.add(new PayMethod("卖家发错货","",false,R.drawable.ic_weixin_icon));
        refundReasonList.add(new PayMethod("其他","",false,R.drawable.ic_weixin_icon));
        recyRefundReasonAdapter=new RecyRefundReasonAdapter(getActivity(),refundReasonList);

        // Runs on every emission while the view is alive. The copy and confirm listeners are
        // reinstalled each time, so they always see the latest order.
        viewModel.mutOrderInfo.observe(getViewLifecycleOwner(), (OrderInfo orderInfo) -> {
            GoodsBriefIntro boxProductSpecListVo = orderInfo.getBoxProductSpecListVo();

            if(boxProductSpecListVo!=null){
                binding.tvProductName.setText(boxProductSpecListVo.getProductName());

                // The comparison is plain string equality, so "19.90" against "19.9" still counts
                // as different and shows the struck-through normal price.
                if(!orderInfo.getBoxProductSpecListVo().getNormalPrice().equals(orderInfo.getPrice())){
                    binding.tvNormalPrice.setText("￥ " + boxProductSpecListVo.getNormalPrice());
                    binding.tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvNormalPrice.getPaint().setAntiAlias(true);
                }

                Glide.with(getActivity()).load(boxProductSpecListVo.getMainImage()).into(binding.ivGoods);
            }


            double rawTotal;

            String strQuantity = orderInfo.getQuantity();     //String
            String strPrice = orderInfo.getPrice();           //String
            String strFreight=orderInfo.getFreight();         //String

            // Defaults used when a field does not parse: quantity 1, price 0 and freight 0.
            int quantity=1;
            Double price=0d;
            Double freight=0d;

            if(NumberUtil.isInteger(strQuantity)){
                quantity=Integer.parseInt(strQuantity);
            }
            if(NumberUtil.isParsableToDouble(strPrice)){
                price=Double.parseDouble(strPrice);
            }

            if(NumberUtil.isParsableToDouble(strFreight)){
                freight=Double.parseDouble(strFreight);
            }

            // Goods subtotal only, rounded to the cent; freight and discount are not included.
            // Example: quantity "2", price "19.9" gives 39.8, shown as "￥ 39.8". A price of "abc"
            // gives "￥ 0.0".
            rawTotal=Math.round(price*quantity*100)/100.0;

            binding.tvRawTotalBalance.setText("￥ " + rawTotal);
            // Freight is printed from a Double, so a freight of "8" shows as "￥ 8.0".
            binding.tvFreight.setText("￥ " + freight);
            binding.tvPurchasingRemark.setText("选购商品信息： " + orderInfo.getPurchasingRemark());
            // The actual price is the raw price string from the order, not the computed rawTotal.
            binding.tvActualPrice.setText("￥ " + orderInfo.getPrice());
            binding.tvDiscountAmount.setText("-￥ " + orderInfo.getDiscountAmount());
            binding.tvTotalBalance.setText("￥ " + orderInfo.getTotalAmountBeforeOffer());
            binding.tvQuantity.setText("x " + orderInfo.getQuantity());
            binding.tvLogisticsStaffName.setText("配送人员： " + orderInfo.getLogisticsStaffName());
            binding.tvLogisticsStaffMobile.setText("联系电话： " + orderInfo.getLogisticsStaffMobile());
            // The address parts are joined with no separators between them.
            binding.tvLoc.setText("配送地址： " + orderInfo.getProvince() + orderInfo.getCity() + orderInfo.getDistrict() + orderInfo.getDetail());

            String startTime = orderInfo.getCreateTime();
            String arriveTime=orderInfo.getServedTime();
            String receiveTime=orderInfo.getReceivingTime();

            String strStartTime= TimeUtil.formatIsoTime(startTime);
            String strArriveTime=TimeUtil.formatIsoTime(arriveTime);
            String strReceiveTime=TimeUtil.formatIsoTime(receiveTime);

            binding.tvStartTime.setText("下单时间： " + strStartTime);
            binding.tvArriveTime.setText("送达时间： " + strArriveTime);
            binding.tvReceiveTime.setText("收货时间： " + strReceiveTime);
            binding.tvStartTime.setText("下单时间： " + strStartTime);
            binding.tvOrderId.setText("订单编号： " + orderInfo.getOrderId());

            // Payment codes 1, 2 and 3 each map to their own label. Any other code leaves the
            // payment text as laid out.
            switch (orderInfo.getPaymentMethod()){
                case "3":binding.tvPaymentMethod.setText("支付方式： 余额支付");
                    break;
                case "2":binding.tvPaymentMethod.setText("支付方式： 支付宝支付");
                    break;
                case "1":binding.tvPaymentMethod.setText("支付方式： 微信支付");
                    break;
                default:break;
            }

            //复制订单编号功能
            binding.tvCopy.setOnClickListener(v -> {
                // The copied text is the whole label, including the prefix, not only the order id.
                if(binding.tvOrderId.getText()!=null){
                    this.copyToClipboard(binding.tvOrderId.getText().toString());
                }
            });

            //确认送达
            this.confirmType=orderInfo.getConfirmType();
            // An order already marked "1" shows the grey button with the delivered label.
            // Otherwise it shows the red confirm button.
            if("1".equals(confirmType)){
                binding.btnConfirmArrive.setText("已送达");
                binding.btnConfirmArrive.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
            }else {
                binding.btnConfirmArrive.setText("确认送达");
                binding.btnConfirmArrive.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_deep_red));
            }

            binding.btnConfirmArrive.setOnClickListener(v -> {
                // Because confirmType is read at click time, the success observer setting it to
                // "1" blocks every later request.
                if (!"1".equals(confirmType)) {
                    viewModel.getConfirmArrive(selectedOrderId);
                }
            });

        });


        //退款功能
        binding.btnRefund.setOnClickListener(v -> {
            // refundType is null until a successful refund, so the first taps open the reason
            // dialog.
            if(!"1".equals(refundType)){
                this.startDialogChooseRefundReason();
            }
        });


        viewModel.mutConfirmArriveResult.observe(getViewLifecycleOwner(),(String result)->{
            // Success is detected only by the data string containing the success text. Any other
            // result, including null, leaves the button as it is.
            if (result!=null && result.contains("成功")){
                confirmType="1";
                binding.btnConfirmArrive.setText("已送达");
                binding.btnConfirmArrive.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
            }
        });

        viewModel.mutRefundResult.observe(getViewLifecycleOwner(),(String result)->{
            // On success the dialog is closed and an EventRefreshOrderList(true) is posted for any
            // subscribed list to reload. The user then gets a toast, and the button turns grey
            // with the submitted label.
            if (result!=null && result.contains("成功")){
                refundType="1";

                if (dialog!=null){
                    dialog.cancel();
                }

                EventBus.getDefault().post(new EventRefreshOrderList(true));
                ToastUtils.showShort("提交成功");
                binding.btnRefund.setText("已提交退款");
                binding.btnRefund.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
            }
        });
    }

    //复制订单编号的方法
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // If there is no clipboard service, nothing is copied and no toast is shown.
        if(clipboard==null){
            return;
        }

        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("已复制到剪贴板");
    }


    //开启 AlertDialog ---选择退款原因---的方法
    private void startDialogChooseRefundReason(){

        // show() runs before the window content is replaced, so the custom layout set below
        // replaces the dialog's own layout instead of being overwritten by it.
        dialog=new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window=dialog.getWindow();

        if(window!=null){
            window.setContentView(R.layout.dialog_choose_refund_reason);
            window.setGravity(Gravity.CENTER);
            // The transparent background lets the layout's own shape show. The width below
            // stretches the dialog across the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //设置大小
            WindowManager.LayoutParams lp=window.getAttributes();
            lp.width= ViewGroup.LayoutParams.MATCH_PARENT;

            // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
            // dimAmount 0.5 darkens the screen behind by half.
            lp.flags=WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount=0.5f;
            window.setAttributes(lp);

            //标题，取消和确定按钮
            TextView tvTitle= window.findViewById(R.id.tv_title);
            //EditText 填写退款原因
            EditText etRefundReason=window.findViewById(R.id.et_refund_reason);

            TextView tvCancel=window.findViewById(R.id.tv_cancel);
            TextView tvAgree=window.findViewById(R.id.tv_agree);

            //列表
            RecyclerView rvRefundReason=window.findViewById(R.id.rlv_pay_method_type);
            // The shared adapter is attached to this dialog's list, so each opening shows the same
            // seven reasons.
            rvRefundReason.setAdapter(recyRefundReasonAdapter);
            rvRefundReason.setLayoutManager(new LinearLayoutManager(getActivity()));

            //设置单个item监听
            recyRefundReasonAdapter.setOnItmClickListener(refundReason -> {
                // Picking a reason overwrites whatever was typed, and the user can still edit the
                // text afterwards.
                etRefundReason.setText(refundReason);
            });

            //标题
            tvTitle.setText("退款");

            //确定按钮
            tvAgree.setOnClickListener(v -> {
                String strRefundReason=etRefundReason.getText().toString();
                // Only non-empty text is sent. Whitespace-only text passes this check, while an
                // empty field shows a toast instead.
                if(strRefundReason!=null&&strRefundReason.length()>0){
                    // The dialog stays open while the request runs. The refund result observer
                    // closes it on success.
                    viewModel.getRefund(selectedOrderId,strRefundReason);
                }else {
                    ToastUtils.showShort("请输入退款原因");
                }
            });

            //取消按钮
            tvCancel.setText("取消");
            tvCancel.setOnClickListener(v -> {
                dialog.cancel();
            });
        }

    }
}
