/*
 * Shows one tab of a paginated order list: the fragment gets an order-status filter, asks
 * OrderListKolViewModel for pages of OrderInfo, and renders each one as a card in a BRV list
 * inside a refresh/load-more layout. Pull-to-refresh resets currentPage to 1 and load-more
 * increments it. The mutPair observer then replaces or appends rows and tells the layout whether
 * more pages remain, while mutError rolls the page back. Tapping a card opens
 * CommonContainActivity with a detail screen chosen by order status. An EventRefreshOrderList
 * posted on EventBus while the view exists forces a reload from page 1.
 */
package com.example.onlineownmall.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.event.EventRefreshOrderList
import com.example.onlineownmall.bean_.order.OrderInfo
import com.example.onlineownmall.databinding.FragmentOrderListKolBinding
import com.example.onlineownmall.enum_.FragmentType
import com.example.onlineownmall.util.MyConstant
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The observers read currentPage after a response arrives to decide between replacing and
 * appending and whether more pages exist, so it must stay in step with the request in flight.
 */
class OrderListKolFragment : Fragment() {


    private lateinit var binding: FragmentOrderListKolBinding
    private lateinit var viewModel: OrderListKolViewModel

    /**
     * Status filter from the arguments; it is sent with every request, and when non-empty it also
     * overwrites each received item's orderStatus.
     */
    private var orderStatus: String = ""
    /**
     * 1-based page number; only the refresh, load-more and error handlers change it.
     */
    private var currentPage = 1
    /**
     * Rows per page; it is also multiplied by currentPage to estimate how many rows have been
     * loaded.
     */
    private var pageSize = 10

    companion object {
        private const val ARG_ORDER_STATUS = "order_status"

        /**
         * Stores the filter in the arguments Bundle, which the framework restores when the
         * fragment is recreated, so onCreate reads it from there.
         */
        @JvmStatic
        fun newInstance(orderStatus :String) =
            OrderListKolFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ORDER_STATUS, orderStatus)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to an empty filter.
            orderStatus = it.getString(ARG_ORDER_STATUS, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderListKolBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ViewModel instance outlives a view recreation while
        // the fragment itself lives.
        viewModel =  ViewModelProvider(this)[OrderListKolViewModel::class.java]
        viewModel.initViewModel(activity as Context)

        // onViewCreated can run again for the same fragment instance, and EventBus throws when a
        // subscriber that is already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }



        // Each row is bound from its model at bind time; the empty list assigned after setup gives
        // the adapter a list before the first page arrives.
        binding.rlvList.linear().setup {
            addType<OrderInfo> { R.layout.item_recy_order2 }
            onBind {
                findView<TextView>(R.id.tv_normal_price).text = "￥"+ getModel<OrderInfo>().price
                // When the spec's normal price differs from the paid price, the normal price is
                // shown struck through next to it.
                if (getModel<OrderInfo>().boxProductSpecListVo.normalPrice != getModel<OrderInfo>().price){
                    findView<TextView>(R.id.tv_line_text).text = "￥"+ getModel<OrderInfo>().boxProductSpecListVo.normalPrice
                    findView<TextView>(R.id.tv_line_text).paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)  //中划线
                    // setFlags replaces every paint flag, which drops anti-aliasing, so it is
                    // switched back on afterwards.
                    findView<TextView>(R.id.tv_line_text).paint.isAntiAlias = true //抗锯齿
                }else{
                    findView<TextView>(R.id.tv_line_text).text = ""
                }
                findView<TextView>(R.id.tv_quantity).text = "x"+getModel<OrderInfo>().quantity
                findView<TextView>(R.id.tv_product_name).text = getModel<OrderInfo>().boxProductSpecListVo.productName
                findView<TextView>(R.id.tv_purchasing_remark).text = "选购商品信息："+ getModel<OrderInfo>().purchasingRemark
                // Glide is tied to the hosting activity's lifecycle, not the fragment's.
                Glide.with(requireActivity())
                    .load(getModel<OrderInfo>().boxProductSpecListVo.mainImage)
                    .into(findView<ImageView>(R.id.iv_goods))

                // The total is shown only when the quantity parses as a whole number and the price
                // as a decimal.
                val num = getModel<OrderInfo>().quantity.toIntOrNull()
                val price = getModel<OrderInfo>().price.toDoubleOrNull()
                if (num != null && price != null){
                    // num and price are only tested for being parseable; the text shown is the
                    // model's totalAmountBeforeOffer.
                    findView<TextView>(R.id.tv_total_price).text = "合计￥${getModel<OrderInfo>().totalAmountBeforeOffer}"
                }else{
                    findView<TextView>(R.id.tv_total_price).text = "合计￥ 01"
                }
                // Maps status codes "1" to "6" to fixed labels; no branch matches any other code.
                when (getModel<OrderInfo>().orderStatus){
                    "1" -> {
                        findView<TextView>(R.id.tv_order_status).text = "待支付"
                    }
                    "2" -> {
                        findView<TextView>(R.id.tv_order_status).text = "待发货"
                    }
                    "3" -> {
                        findView<TextView>(R.id.tv_order_status).text = "配送中"
                    }
                    "4" -> {
                        findView<TextView>(R.id.tv_order_status).text = "已完成"
                    }
                    "5" -> {
                        findView<TextView>(R.id.tv_order_status).text = "已关闭"
                    }
                    "6" -> {
                        findView<TextView>(R.id.tv_order_status).text = "已退款"
                    }
                }

                itemView.setOnClickListener {
                    // These values are read when the card is tapped, so they reflect the model
                    // bound at that moment, including a status overwritten by the tab filter.
                    var order_id = getModel<OrderInfo>().orderId
                    var order_status = getModel<OrderInfo>().orderStatus

                    // Status "3" opens the receive-detail screen, while "1", "2", "4", "5" and "6"
                    // open the dispatch-detail screen; each passes the order id and status, and
                    // any other status does nothing.
                    when (order_status) {
                        "1" -> {
                            var intent = Intent(context, CommonContainActivity::class.java)
                            intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT.code)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_ID, order_id)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, order_status)
                            startActivity(intent)
                        }
                        "2" -> {
                            var intent = Intent(context, CommonContainActivity::class.java)
                            intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT.code)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_ID, order_id)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, order_status)
                            startActivity(intent)
                        }
                        "3" -> {
                            var intent = Intent(context, CommonContainActivity::class.java)
                            intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_RECEIVE_FRAGMENT.code)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_ID, order_id)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, order_status)
                            startActivity(intent)
                        }
                        "4" -> {
                            var intent = Intent(context, CommonContainActivity::class.java)
                            intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT.code)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_ID, order_id)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, order_status)
                            startActivity(intent)
                        }
                        "5" -> {
                            var intent = Intent(context, CommonContainActivity::class.java)
                            intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT.code)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_ID, order_id)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, order_status)
                            startActivity(intent)
                        }
                        "6" -> {
                            var intent = Intent(context, CommonContainActivity::class.java)
                            intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT.code)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_ID, order_id)
                            intent.putExtra(MyConstant.BUNDLE.ORDER_STATUS, order_status)
                            startActivity(intent)
                        }
                    }


                }

            }
        }.models = mutableListOf<OrderInfo>()

        // A refresh restarts at page 1 so the observer replaces the list; autoRefresh runs this
        // once when the view is created, which is the initial load.
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            currentPage = 1
            viewModel.getOrderList( currentPage.toString(), pageSize.toString(), orderStatus)
        }.autoRefresh()

        binding.page.onLoadMore {
            // Advanced before the request so the response observer sees the page the result
            // belongs to; mutError undoes this on failure.
            currentPage ++
            viewModel.getOrderList( currentPage.toString(), pageSize.toString(), orderStatus)

        }



        // pair.first is the total order count and pair.second is the rows of the page just loaded.
        viewModel.mutPair.observe(viewLifecycleOwner){pair->
            val totalnum = pair.first
            val list = pair.second

            // Rows take the tab's status, so both the label and the detail screen follow the tab
            // rather than the value in the response.
            if (orderStatus.isNotEmpty()){
                for (item in list) {
                    item.orderStatus = orderStatus
                }
            }

            // Page 1 replaces the rows, dropping anything shown before the refresh; later pages
            // are appended.
            if (currentPage == 1){
                binding.rlvList.models = list
            }else{
                binding.rlvList.addModels(list)
            }

            // Estimates the rows loaded so far as currentPage times pageSize. Example: page 2 with
            // size 10 gives 20; with a total of 18 the first branch ends paging with no more data,
            // and with a total of 35 the second branch keeps load-more enabled.
            val totalPage = currentPage * pageSize
            if (totalPage >= totalnum){
                binding.page.finish(true,false)
            }else{
                binding.page.finish(true,true)
            }

        }
        // Ends the running refresh or load-more as failed and leaves the rows already shown in
        // place.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }


    }

    override fun onResume() {
        super.onResume()
        Log.d("mpda", "onResume: -----OrderListKolFragment----")
    }

    /**
     * Unregisters together with the view, because the subscriber uses binding, which belongs only
     * to a live view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Delivered on the main thread; refresh runs the onRefresh handler, which reloads page 1 with
     * the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun getEventBus(event: EventRefreshOrderList){
        binding.page.refresh()
    }

}
