/*
 * Shows a paged list of in/out scan records for one material confirmation id, loaded through a
 * ViewModel. The page layout drives loading: a refresh resets to page 1 and a load-more moves to
 * the next page, and both call getScanMaterialResList with page, size and id. Results come back
 * through mutPair as a pair of total count and rows. Page 1 replaces the list, later pages append
 * to it, and the total decides whether more pages remain. An error from mutError steps the page
 * counter back and ends the loading state.
 */
package com.example.onlineownmall.fragment_warehouse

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
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.deliman.ScanMaterialRes
import com.example.onlineownmall.databinding.FragmentScanMaterialResListBinding
import com.example.onlineownmall.util.MyConstant

class ScanWareMaterialResListFragment() : Fragment() {
    /**
     * The id is kept in arguments rather than a field, so a fragment recreated through the no-arg
     * constructor still has it.
     */
    constructor(materialConfirmationId: String) : this() {
        arguments = bundleOf(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID to materialConfirmationId)
    }

    /**
     * This is read lazily on first load, and it throws if the arguments or the id are missing.
     */
    private val materialConfirmationId by lazy { requireArguments().getString(MyConstant.BUNDLE.MATERIAL_CONFIRMATION_ID)!! }


    private lateinit var binding: FragmentScanMaterialResListBinding

    private lateinit var viewModel: ScanWareMaterialResListViewModel

    /**
     * This is 1-based and shared by the load callbacks and the result observer, which reads it to
     * choose between replacing and appending.
     */
    private var currentPage : Int = 1

    private var pageSize : Int = 10

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentScanMaterialResListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[ScanWareMaterialResListViewModel::class.java]

        viewModel.initViewModel(activity)

        // The list uses a single row type; each bind reads the row's model for its fields.
        binding.rlvList.linear().setup {
            addType<ScanMaterialRes>(R.layout.item_recy_scan_mat_res)
            onBind {
                findView<TextView>(R.id.tv_material_num).text = "物料编号 ：" + getModel<ScanMaterialRes>().materialId
                findView<TextView>(R.id.tv_create_time).text = "出入日期 ：" + getModel<ScanMaterialRes>().opTime
                // An opType of "1" marks the row as in and "2" marks it as out; any other value
                // sets neither the type text nor the icon.
                if ("1" == getModel<ScanMaterialRes>().opType){
                    findView<TextView>(R.id.tv_type).text = "出入类型 ：入"
                    findView<ImageView>(R.id.iv_in_or_out).setImageResource(R.drawable.ic_ware_in)
                }else if ("2" == getModel<ScanMaterialRes>().opType){
                    findView<TextView>(R.id.tv_type).text = "出入类型 ：出"
                    findView<ImageView>(R.id.iv_in_or_out).setImageResource(R.drawable.ic_ware_out)
                }

            }
        }.setModels(arrayListOf())

        binding.page.onRefresh {
            Log.d("tiktok" , "刷新")
            currentPage = 1
            viewModel.getScanMaterialResList(currentPage.toString(), pageSize.toString(), materialConfirmationId)
        }.onLoadMore {
            // The counter is raised before the request, so the observer sees the page being
            // loaded.
            currentPage++
            viewModel.getScanMaterialResList(currentPage.toString(), pageSize.toString(), materialConfirmationId)
        }.autoRefresh()


        viewModel.mutPair.observe(viewLifecycleOwner) { data ->

            val totalCount = data.first
            val materialResList = data.second

            Log.d("tiktok" , materialResList.toString())


            if (currentPage == 1){
                binding.rlvList.setModels(materialResList)
            }else{
                binding.rlvList.addModels(materialResList)
            }
            // For example, page 3 of size 10 against a total of 25 gives 30 ≥ 25, so loading ends
            // with no more data. A total of 31 leaves load-more enabled.
            if (currentPage*pageSize >= totalCount) {
                //没有更多数据
                binding.page.finish(true, false)
            } else {
                binding.page.finish(true , true)
            }

        }
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }




    }


    fun refreshList() {
        // This runs the onRefresh callback and needs the view to exist, since binding is set only
        // in onCreateView.
        binding.page.refresh()
    }

}
