/*
 * Shows one paged list of delivery order goods for a fixed delivery id and status, with the view
 * model doing the fetching. Pull-to-refresh resets the page counter to 1 and load-more raises it;
 * both ask the view model for that page. The mutPair observer then replaces or appends rows based
 * on currentPage and tells the paging layout whether more pages remain. An error rolls back a
 * raised page. Tapping a row opens the order detail screen.
 */
package com.example.onlineownmall.fragmentdeliman

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainDeliActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.deliman.DeliOrderGoods
import com.example.onlineownmall.databinding.FragmentDeliOrderGoodsListBinding
import com.example.onlineownmall.enum_.FragmentTypeDeli
import com.example.onlineownmall.util.MyConstant

class DeliOrderGoodsListFragment() : Fragment() {
    /**
     * Both values go into the arguments bundle rather than fields, so a fragment rebuilt by the
     * system through the no-argument constructor still has them.
     */
    constructor(deliveryId: String, status: String) : this() {
        arguments = bundleOf(MyConstant.BUNDLE.DELIVERY_ID to deliveryId, "status" to status)
    }

    /**
     * Read on first use; throws if the arguments bundle or either key is missing.
     */
    private val deliveryId by lazy { requireArguments().getString(MyConstant.BUNDLE.DELIVERY_ID)!! }
    private val status by lazy { requireArguments().getString("status")!! }

    // 等待配送订单,进行中，已完成，异常

    private var currentPage = 1
    /**
     * Used both as the request size and in the end-of-list check in the mutPair observer.
     */
    private var pageSize = 10
    private lateinit var binding: FragmentDeliOrderGoodsListBinding
    private lateinit var viewModel: DeliOrderGoodsListViewModel // 视图模型
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliOrderGoodsListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this)[DeliOrderGoodsListViewModel::class.java]
        viewModel.initViewModel(activity as Context?)

        binding.rlvList.linear().setup {
            addType<DeliOrderGoods>(R.layout.item_recy_deli_order_goods)
            onBind {
                Glide.with(requireActivity()).load(getModel<DeliOrderGoods>().storePhotos).into(findView<ImageView>(R.id.iv_store_photo))
                findView<TextView>(R.id.tv_merchant_name).text = "${getModel<DeliOrderGoods>().merchantName}"
                findView<TextView>(R.id.tv_create_time).text = "创建时间：${getModel<DeliOrderGoods>().createTime}"
                // Only these four codes set the label; any other status leaves tv_status
                // untouched.
                when(getModel<DeliOrderGoods>().status) {
                    "1" -> {
                        findView<TextView>(R.id.tv_status).text = "待配送"
                    }
                    "2" -> {
                        findView<TextView>(R.id.tv_status).text = "进行中"
                    }
                    "3" -> {
                        findView<TextView>(R.id.tv_status).text = "已完成"
                    }
                    "4" -> {
                        findView<TextView>(R.id.tv_status).text = "异常"
                    }
                }

                itemView.setOnClickListener {
                    // The model is read when the row is tapped, so the id and status match the
                    // row's current data.
                    val orderDetailedId = getModel<DeliOrderGoods>().orderDetailedId
                    val intent = Intent(context, CommonContainDeliActivity::class.java).apply {
                        putExtra(MyConstant.BUNDLE.TYPE_DELI, FragmentTypeDeli.DELI_ORDER_GOODS_DETAIL_FRAGMENT.code)
                        putExtra(MyConstant.BUNDLE.ORDER_DETAILED_ID, orderDetailedId)
                        putExtra(MyConstant.BUNDLE.ORDER_STATUS_DELI, getModel<DeliOrderGoods>().status) // 订单状态
                    }
                    startActivity(intent)
                }

            }
        }.models = ArrayList()

        //*******************************************************************  开始刷新 ************************************************************************************//
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
                // Page 1 makes the observer replace the whole list instead of appending.
                currentPage = 1
                viewModel.getDeliOrderGoodsList(currentPage.toString(), pageSize.toString(), deliveryId, status)
        }.autoRefresh()


        //************************************************************************ 开始加载 ************************************************************************************//
        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
                // Raised before the request so the observer sees the page just asked for; mutError
                // lowers it again.
                currentPage++
                viewModel.getDeliOrderGoodsList(currentPage.toString(), pageSize.toString(), deliveryId, status)
        }


        //**************************************************************  监听最新的订单集合 ************************************************************************************//
        viewModel.mutPair.observe(viewLifecycleOwner) {
            val total = it.first
            val list = it.second
            Log.d("tiktok", "${list.toString()}")
            // The choice rests on currentPage at the time the result arrives, not when it was
            // requested.
            if (currentPage == 1) {

                binding.rlvList.models = list
            } else {
                binding.rlvList.addModels(list)
            }
            // With total 25 and pageSize 10, page 2 gives 20 < 25, so load-more stays on; page 3
            // gives 30 >= 25, so the layout is told no more pages remain.
            if (currentPage * pageSize >= total) {
                binding.page.finish(true, false)
            } else {
                binding.page.finish(true, true)
            }
        }
        // Any error ends the running refresh or load-more as failed.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }

    }


    // 每次回到前台时刷新列表
    override fun onResume() {
        super.onResume()
        // This goes through the onRefresh handler above, so currentPage drops to 1 and any extra
        // loaded pages are replaced by page 1.
        binding.page.refresh()
    }





}
