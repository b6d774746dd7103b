/*
 * Shows a paged list of delivery orders for one status string and opens a detail screen when an
 * order is tapped. The fragment owns the page counter. Refresh and load-more callbacks request a
 * page from the view model, whose pair of total and items returns through an observer. That
 * observer replaces or extends the list and tells the page layout whether more data remains, while
 * an error observer rolls the counter back. The status has to arrive through the one-argument
 * constructor, because the lazy getter requires it in the arguments.
 */
package com.example.onlineownmall.fragmentdeliman

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainDeliActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.deliman.DeliveryOrderInfo
import com.example.onlineownmall.databinding.FragmentDeliveryOrderListBinding
import com.example.onlineownmall.enum_.FragmentTypeDeli
import com.example.onlineownmall.util.MyConstant

class DeliveryOrderListFragment() : Fragment() {
    /**
     * Keeping status in the arguments bundle lets it survive when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(status: String) : this() {
        arguments = bundleOf("status" to status)
    }

    /**
     * Throws if no status was supplied; being lazy, it is first read inside the refresh callback.
     */
    private val status by lazy { requireArguments().getString("status")!! }

    /**
     * 1-based page index shared by both callbacks and both observers; it is changed before each
     * request so the result observer knows whether to replace or append.
     */
    private var currentPage = 1
    private var pageSize=10
    private lateinit var binding: FragmentDeliveryOrderListBinding
    private lateinit var viewModel: DeliveryOrderListViewModel

    companion object{

    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        binding=FragmentDeliveryOrderListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each fragment instance keeps its own view model.
        viewModel=ViewModelProvider(this).get(DeliveryOrderListViewModel::class.java)
        viewModel.initViewModel(activity as Context?)


        binding.rlvList.linear().setup {
            addType<DeliveryOrderInfo>(R.layout.item_recy_deli_order)
            onBind {
                findView<TextView>(R.id.tv_delivery_id).text = model<DeliveryOrderInfo>().deliveryId.toString()
                findView<TextView>(R.id.tv_order_id).text =
                    "订单编号：" + model<DeliveryOrderInfo>().orderId
                findView<TextView>(R.id.tv_order_date).text =
                    "订单日期：" + model<DeliveryOrderInfo>().createTime
                // Only the codes "1" to "4" set a status label.
                when(model<DeliveryOrderInfo>().status){
                    "1"->findView<TextView>(R.id.tv_status).text="待配送"
                    "2"->findView<TextView>(R.id.tv_status).text="进行中"
                    "3"->findView<TextView>(R.id.tv_status).text="已完成"
                    "4"->findView<TextView>(R.id.tv_status).text="异常"
                }
                itemView.setOnClickListener {
                    // The model is read when the click happens, so the row's current item is the
                    // one passed on.
                    val model = model<DeliveryOrderInfo>()
                    val orderId = model.orderId
                    val deliveryId = model.deliveryId
                    val deliveryStatus = model.status
                    val intent = Intent(context, CommonContainDeliActivity::class.java).apply {
                        putExtra(
                            MyConstant.BUNDLE.TYPE_DELI,
                            FragmentTypeDeli.DELI_ORDER_GOODS_CONTAIN_FRAGMENT.code.toInt()
                        )
                        putExtra(MyConstant.BUNDLE.DELIVERY_ID,deliveryId)
                        putExtra(MyConstant.BUNDLE.DELIVERY_STATUS,deliveryStatus)
                    }
                    startActivity(intent)
                }
            }
        }.models = arrayListOf()

        // autoRefresh at the end of this chain triggers the first page load as soon as the view is
        // ready.
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            currentPage=1
            viewModel.getDeliveryOrderList(currentPage.toString(), pageSize.toString(),status)
        }.autoRefresh()

        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
            currentPage++
            viewModel.getDeliveryOrderList(currentPage.toString(), pageSize.toString(),status)
        }

        viewModel.mutPair.observe(viewLifecycleOwner, Observer {
            // With pageSize 10 and total 25, page 2 gives 20, which is below 25, so load-more
            // stays enabled; page 3 gives 30, which reaches 25, so finish marks no more data.
            val total = it.first
            val second = it.second
            Log.d("tiktok", second.toString())
            // the first page replaces the list, later pages are appended
            if (currentPage==1){
                binding.rlvList.models=second
            }else{
                binding.rlvList.addModels(second)
            }
            // no more pages once everything up to the total has been loaded
            if(currentPage*pageSize>=total){
                binding.page.finish(true,false)
            }else{
                binding.page.finish(true,true)
            }
        }

        )
        // finish(false) ends the refresh or load-more spinner as failed.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }

    }

}
