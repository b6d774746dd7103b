/*
 * Shows one order's paged list of material records: each record is labelled by its operation type,
 * and pages load as the user pulls to refresh or scrolls for more. The page layout's refresh and
 * load-more handlers set currentPage and then ask the view model for that page. The view model
 * answers through mutPair with a total and a list, or through mutError. Those observers replace or
 * extend the list and close the paging state. currentPage is shared by both paths, so it must hold
 * the page just requested when a reply arrives.
 */
package com.example.onlineownmall.fragmentdeliman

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
import com.example.onlineownmall.bean_.deliman.ScanMaterialRes
import com.example.onlineownmall.databinding.FragmentScanMaterialResListBinding
import com.example.onlineownmall.util.MyConstant

class ScanMaterialResListFragment() : Fragment() {
    /**
     * The order id is kept in arguments rather than a field, so the no-argument constructor used
     * when the fragment is recreated can still read it.
     */
    constructor(orderId: String) : this() {
        arguments = bundleOf(MyConstant.BUNDLE.ORDER_ID_DELI to orderId)
    }

    /**
     * The !! throws on first use if the fragment was created without an order id.
     */
    private val orderId by lazy { requireArguments().getString(MyConstant.BUNDLE.ORDER_ID_DELI)!! }

    private lateinit var viewModel: ScanMaterialResListViewModel
    private lateinit var binding: FragmentScanMaterialResListBinding

    private var currentPage: Int = 1
    private var pageSize: Int = 10


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentScanMaterialResListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ScanMaterialResListViewModel::class.java)
        viewModel.initViewModel(activity as Context?)

        // The list starts empty and is filled only by the observers below.
        binding.rlvList.linear().setup {
            addType<ScanMaterialRes> { R.layout.item_recy_scan_mat_res }
            onBind {
                val orderInfo = getModel<ScanMaterialRes>()
                findView<TextView>(R.id.tv_material_num).text = "物料编号 ："+orderInfo.materialId
                findView<TextView>(R.id.tv_create_time).text = "出入日期 ："+orderInfo.opTime

                // Only "4" and "5" set the label and icon, so a record with any other type keeps
                // whatever a recycled view last showed.
                if(orderInfo.opType == "4"){
                    findView<TextView>(R.id.tv_type).text = "出入类型 ：入"
                    findView<ImageView>(R.id.iv_in_or_out).setImageResource(R.drawable.ic_ware_in)
                } else if(orderInfo.opType == "5"){
                    findView<TextView>(R.id.tv_type).text = "出入类型 ：出"
                    findView<ImageView>(R.id.iv_in_or_out).setImageResource(R.drawable.ic_ware_out)
                }
            }
        }.models = ArrayList()

        // autoRefresh starts the first request, which loads page 1.
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            currentPage = 1
            viewModel.getScanMaterialResList(currentPage.toString(), pageSize.toString(), orderId)
        }.autoRefresh()

        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
            currentPage++
            viewModel.getScanMaterialResList(currentPage.toString(), pageSize.toString(), orderId)
        }
        viewModel.mutPair.observe(
            viewLifecycleOwner,
            {
                val total = it.first
                val list = it.second
                Log.d("tiktok", list.toString())
                if(currentPage == 1){
                    binding.rlvList.models = list
                }else
                    binding.rlvList.addModels(list)

                // With pageSize 10, page 3 and a total of 25, count is 30 and is not below 25, so
                // the list is closed with no more to load.
                var count = currentPage * pageSize
                if(count >= total){
                    binding.page.finish(true, false)
                }else
                    binding.page.finish(true, true)
            }
        )
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }

    }

    /**
     * Needs the view to exist, because binding is only set in onCreateView.
     */
    fun refreshList(){
        binding.page.refresh()
    }

    companion object
}
