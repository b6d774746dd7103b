/*
 * Shows a paged list of coupons filtered by a status read from the fragment arguments, with a view
 * model doing the loading. The refresh layout drives each request: refresh goes back to page 1 and
 * load-more moves to the next page. The mutPair observer then replaces or appends rows and tells
 * the layout whether more pages remain. currentPage is shared by the request callbacks and both
 * observers, so each result is handled against the page last requested.
 */
package com.example.onlineownmall.fragment

import android.content.Context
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
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.coupon.CouponInfo
import com.example.onlineownmall.databinding.FragmentCouponListBinding
import com.example.onlineownmall.util.MyConstant

/**
 * 优惠券列表
 */
class CouponListFragment() : Fragment() {
    constructor(couponStatus: String, productId: String) : this() {
        // The values go into the arguments bundle, so they survive when the system recreates the
        // fragment through the no-argument constructor.
        arguments = bundleOf(MyConstant.BUNDLE.COUPON_STATUS to couponStatus, MyConstant.BUNDLE.SELECTED_PRODUCT_ID to productId)
    }

    /**
     * Read lazily, once the arguments exist. The !! throws if the fragment was built without the
     * two-argument constructor.
     */
    private val couponStatus by lazy { requireArguments().getString(MyConstant.BUNDLE.COUPON_STATUS)!! }
    private val productId by lazy { requireArguments().getString(MyConstant.BUNDLE.SELECTED_PRODUCT_ID)!! }

    private lateinit var binding: FragmentCouponListBinding
    private lateinit var viewModel: CouponViewModel
    private var currentPage: Int = 1
    private var pageSize: Int = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCouponListBinding.inflate(inflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(CouponViewModel::class.java)
        // This must run before autoRefresh below, because that triggers the first getCouponList
        // call.
        viewModel.initViewModel(activity as Context?)

        // The list starts empty so that the first result can replace it and later pages can be
        // appended to it.
        binding.rlvList.linear().setup {
            addType<CouponInfo>(R.layout.item_recy_coupon)

            onBind {
                findView<TextView>(R.id.tv_discount_value).text = "￥"+getModel<CouponInfo>().discountValue
                findView<TextView>(R.id.tv_remark).text = getModel<CouponInfo>().remark.toString()
                findView<TextView>(R.id.tv_coupon_name).text = getModel<CouponInfo>().couponName.toString()
                findView<TextView>(R.id.tv_use_time).text = getModel<CouponInfo>().startTime+" - "+getModel<CouponInfo>().endTime
                findView<TextView>(R.id.tv_count).text = "x"+getModel<CouponInfo>().count
                // The selection mark is always hidden in this list.
                findView<ImageView>(R.id.iv_check).visibility = View.GONE
            }
        }.models = arrayListOf()

        // autoRefresh at the end of this chain starts a refresh at once, so page 1 loads when the
        // view opens.
        binding.page.onRefresh {
            Log.d("tiktok","刷新")
            currentPage = 1
            viewModel.getCouponList(currentPage.toString(),pageSize.toString(),couponStatus,null)
        }.autoRefresh()
        binding.page.onLoadMore{
            Log.d("tiktok","onLoadMore")
            // The prefix increment advances currentPage before the request, for example from 1 to
            // 2.
            viewModel.getCouponList((++currentPage).toString(),pageSize.toString(),couponStatus,null)
        }
        viewModel.mutPair.observe(viewLifecycleOwner){
            val total = it.first
            val data = it.second
            Log.d("tiktok",data.toString())

            if (currentPage == 1){
                binding.rlvList.models = data
            }else{

                binding.rlvList.addModels(data)
            }
            // For example, with total 25 and pageSize 10, page 2 gives 20 < 25, so load-more stays
            // on. Page 3 gives 30 >= 25, so the second argument turns it off.
            if (currentPage * pageSize >= total){
                binding.page.finish(true,false)
            }else{
                binding.page.finish(true,true)
            }
        }
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }


    companion object{

    }
}
