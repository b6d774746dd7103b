/*
 * Shows one delivery order's goods to a courier and lets them move the order through delivery. The
 * fragment reads an order-detail id and a status code from its arguments and asks
 * DeliOrderGoodsDetailViewModel to load the order. It observes two LiveData fields. The goods list
 * fills the contact text and the goods rows, and sets the orderId, mobile, lat, lon and poiName
 * fields that the copy, call and map buttons read. The message field reports a successful start or
 * finish request. orderStatusDeli both sets the main button's look and decides which request it
 * sends, and the message observer advances it.
 */
package com.example.onlineownmall.fragmentdeliman;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.deliman.DeliOrderGoodsDetail;
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro;
import com.example.onlineownmall.databinding.FragmentDeliOrderGoodsDetailBinding;
import com.example.onlineownmall.databinding.ItemDeliGoodsBinding;
import com.example.onlineownmall.enum_.FragmentTypeDeli;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;
import com.example.onlineownmall.util.ToastUtils;

public class DeliOrderGoodsDetailFragment extends Fragment {
    private DeliOrderGoodsDetailViewModel viewModel;
    private FragmentDeliOrderGoodsDetailBinding binding;
    
    /**
     * These are filled only by the goods-list observer; until a load succeeds they stay null, and
     * the copy, call and finish buttons show a toast instead of acting.
     */
    private String orderId;
    private String mobile;
    private String lat;
    private String lon;
    private String poiName;
    private String orderDetailedId;
    /**
     * Status code taken from the arguments; the message observer moves it from "1" to "2" and from
     * "2" to "3" after the server call succeeds.
     */
    private String orderStatusDeli;
    
    /**
     * The framework uses this to recreate the fragment; the arguments bundle is restored then, so
     * onCreate still finds both keys.
     */
    public DeliOrderGoodsDetailFragment() {
    }

    /**
     * Both values go into the arguments bundle rather than into fields, so they survive the
     * fragment being destroyed and recreated.
     */
    public DeliOrderGoodsDetailFragment(String orderDetailedId,String orderStatusDeli) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.ORDER_DETAILED_ID, orderDetailedId);
        args.putString(MyConstant.BUNDLE.ORDER_STATUS_DELI, orderStatusDeli);
        setArguments(args);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no bundle was set, so the fragment must get arguments, as the
        // two-argument constructor does, before it is created.
        orderDetailedId = requireArguments().getString(MyConstant.BUNDLE.ORDER_DETAILED_ID);
        orderStatusDeli = requireArguments().getString(MyConstant.BUNDLE.ORDER_STATUS_DELI);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        binding=FragmentDeliOrderGoodsDetailBinding.inflate(inflater,container,false);
        return binding.getRoot() ;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        binding.ivBack.setOnClickListener(v->getActivity().finish());
        
        // Scoped to this fragment, so the same view model and its pending requests survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(DeliOrderGoodsDetailViewModel.class);
        // This must run before any request because it stores the activity that the view model
        // casts to CommonContainDeliActivity and creates the service used by every call.
        viewModel.initViewModel(getActivity());
        
        // The request starts before the observers below are registered; this works because
        // LiveData hands its latest value to an observer when it starts observing.
        viewModel.getDeliOrderGoodsDetail(orderDetailedId);
        
        // Sets the main button for the starting status: "1" offers the start action and "2" the
        // finish action, "3" and "4" show a gray finished state, and any other value, null
        // included, shows a gray placeholder.
        if("1".equals(orderStatusDeli)){
            binding.btnFinishDeli.setTextColor(getResources().getColor(R.color.white));
            binding.btnFinishDeli.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk));
            binding.btnFinishDeli.setText("开始配送");
        }else if("2".equals(orderStatusDeli)){
            binding.btnFinishDeli.setTextColor(getResources().getColor(R.color.white));
            binding.btnFinishDeli.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk));
            binding.btnFinishDeli.setText("配送完成");
        }else if("3".equals(orderStatusDeli)|| "4".equals(orderStatusDeli)){
            binding.btnFinishDeli.setTextColor(getResources().getColor(R.color.white));
            binding.btnFinishDeli.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
            binding.btnFinishDeli.setText("已完成");
        }else{
            binding.btnFinishDeli.setTextColor(getResources().getColor(R.color.white));
            binding.btnFinishDeli.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
            binding.btnFinishDeli.setText("- - ");
        }
        
        
        binding.btnGoGaode.setOnClickListener(v-> {
            // Both coordinates must parse as floats strictly between 20 and 150. Otherwise,
            // including before the detail has loaded, the user gets a toast and the map opens at a
            // fixed fallback point with the same place name.
            if(isValidFloatInRange(lat,20,150)&& isValidFloatInRange(lon,20,150)){
                gotoGaoDeMap(lat,lon,poiName);
            }else{
                ToastUtils.showShort("未获取到收货地的位置信息");
                gotoGaoDeMap("36.362112","116.982832",poiName);
            }
        });
        
        binding.btnCopy.setOnClickListener(v->{
            if(orderId != null && orderId.length()>0){
                copyToClipboard(orderId);
            }else{
                ToastUtils.showShort("未获取到订单编号");
            }
        });
    
        binding.btnCall.setOnClickListener(v->{
            if(mobile != null && mobile.length()>0){
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile));
                startActivity(phoneIntent);
            }else{
                ToastUtils.showShort("未获取到收件人手机号");
            }
           
        });
        
    
        // Opens the materials screen in the container activity and passes the screen type code
        // plus both ids; orderId is still null here if the detail has not loaded.
        binding.tvGoMaterial.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), CommonContainDeliActivity.class);
            intent.putExtra(MyConstant.BUNDLE.TYPE_DELI, FragmentTypeDeli.DELI_ORDER_MATERIAL_MANA_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.ORDER_ID_DELI, orderId);
            intent.putExtra(MyConstant.BUNDLE.ORDER_DETAILED_ID, orderDetailedId);
            startActivity(intent);
        });
    
        // A non-empty orderId shows that the detail has loaded. After that, status "1" sends the
        // start request and "2" the finish request, while "3", "4" or any other status does
        // nothing on tap.
        binding.btnFinishDeli.setOnClickListener(v->{
            if(orderId != null && orderId.length()>0){
                if("1".equals(orderStatusDeli)){
                    viewModel.startDelivery(orderDetailedId);
                }else if("2".equals(orderStatusDeli)){
                    viewModel.finishDelivery(orderDetailedId);
                }
                
            }else{
                ToastUtils.showShort("未获取到订单编号");
            }
        
        });
        
        // Matches the exact strings posted by startDelivery and finishDelivery. After each success
        // it updates the button and orderStatusDeli, so tapping again after a start sends the
        // finish request.
        viewModel.mutMessage.observe(getViewLifecycleOwner(),res->{
            if("已开始配送".equals(res)){
                ToastUtils.showShort(res);
                binding.btnFinishDeli.setTextColor(getResources().getColor(R.color.white));
                binding.btnFinishDeli.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk));
                binding.btnFinishDeli.setText("配送完成");
                orderStatusDeli ="2";
            }else if("已配送完成".equals(res)){
                ToastUtils.showShort(res);
                binding.btnFinishDeli.setTextColor(getResources().getColor(R.color.white));
                binding.btnFinishDeli.setBackground(getResources().getDrawable(R.drawable.gra_login_btn_bgk_gray));
                binding.btnFinishDeli.setText("已完成");
                orderStatusDeli ="3";
            }
        });
        
    
        viewModel.mutDeliOrderGoodsDetailList.observe(getViewLifecycleOwner(),orderGoodsDetailList->{
            if(orderGoodsDetailList != null && !orderGoodsDetailList.isEmpty()){
                // Contact, address and staff text and the saved ids come from the first row only;
                // every row, the first included, still becomes a goods item below.
                DeliOrderGoodsDetail info = orderGoodsDetailList.get(0);
                binding.tvConsignee.setText("联系人："+info.getConsignee());
                binding.tvMobile.setText("联系电话： "+info.getMobile());
                binding.tvLoc.setText("配送地址： "+info.getProvince()+info.getCity()+info.getDistrict()+info.getDetail());
                binding.tvRemark.setText("订单备注："+info.getRemark());
                binding.tvLogisticsStaffName.setText("配送人员："+info.getLogisticsStaffName());
                binding.tvLogisticsStaffMobile.setText("联系电话："+info.getLogisticsStaffMobile());
                orderId=info.getOrderId();
                mobile=info.getMobile();
                lat=info.getLatitude();
                lon=info.getLongitude();
                // Uses the same province, city, district and detail concatenation shown in tvLoc,
                // with no separators: parts A, B, C and D give ABCD.
                poiName=info.getProvince()+info.getCity()+info.getDistrict()+info.getDetail();
            
                // Clears earlier rows so that a repeated delivery of the list does not duplicate
                // goods items.
                binding.llGoodsContainer.removeAllViews();
            
                for(DeliOrderGoodsDetail goods:orderGoodsDetailList){
                    addGoodsItemView(goods);
                }
            
            
            }else{
                ToastUtils.showShort("未获取到商品信息");
            }
        });
    }
    
    /**
     * Inflates one row without attaching it, fills it and appends it to llGoodsContainer, so rows
     * appear in list order.
     */
    private void addGoodsItemView(DeliOrderGoodsDetail item) {
        ItemDeliGoodsBinding bind = ItemDeliGoodsBinding.inflate(LayoutInflater.from(requireContext()), binding.llGoodsContainer, false);
        GoodsBriefIntro boxProductSpecListVo = item.getBoxProductSpecListVo();
        // Image and product name are set only when the nested brief intro exists; without it those
        // views keep their layout defaults, while price, quantity and the other text are still
        // filled.
        if(boxProductSpecListVo !=null){
            Glide.with(requireActivity())
                    .load(boxProductSpecListVo.getMainImage())
                    .into(bind.ivGoods);
            bind.tvProductName.setText(boxProductSpecListVo.getProductName());
        }
        
        bind.tvNormalPrice.setText("￥"+item.getPrice());
        bind.tvQuantity.setText("x"+item.getQuantity());
        bind.tvShopLocation.setText("选购商品信息:"+item.getPurchasingRemark());
        
        
        bind.tvOrderId.setText("订单号:"+item.getOrderId());
        bind.tvCreateTime.setText("时间:"+item.getCreateTime());
        
       
        
        binding.llGoodsContainer.addView(bind.getRoot());
        
    }
    
    /**
     * Puts the text on the system clipboard as plain text and confirms with a toast; if the
     * clipboard service is unavailable it returns without any message.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("已复制到剪贴板");
    }
    
    /**
     * Builds a viewMap URI that carries the app name, coordinates and place name, and limits the
     * intent to one package so only that map app handles it.
     */
    private void gotoGaoDeMap(String lat, String lon,String poiname) {
        StringBuffer stringBuffer = new StringBuffer()
                .append("androidamap://viewMap")
                .append("?sourceApplication=").append(getString(R.string.app_name))
                .append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&poiname=").append(poiname)
                .append("&dev=").append(0);
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(stringBuffer.toString()));
        startActivity(intent);
    }
    
    /**
     * Returns true only for a parseable float strictly inside the bounds. With 20 and 150, "36.5"
     * gives true, "20" and "150" give false, and null or "abc" give false instead of throwing.
     */
    public static boolean isValidFloatInRange(String str, float min, float max) {
        if (str == null) {
            return false;
        }
        try {
            float value = Float.parseFloat(str);
            return value > min && value < max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
