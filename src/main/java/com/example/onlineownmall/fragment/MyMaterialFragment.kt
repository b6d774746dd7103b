/*
 * Shows the user's materials as a paged list with pull-to-refresh and load-more, fed by
 * MyMaterialViewModel. Refresh and load-more each set currentPage and then ask the view model for
 * that page. Results come back through mutPair, and its observer reads currentPage to decide
 * whether to replace or append rows and whether more pages remain. Errors come through mutError,
 * which ends the refresh or load as failed. currentPage is thus state shared by the request side
 * and the response side.
 */
package com.example.onlineownmall.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.material.Material
import com.example.onlineownmall.databinding.FragmentMyMaterialBinding
import com.example.onlineownmall.util.StatusBarUtils

class MyMaterialFragment : Fragment() {


    private lateinit var binding: FragmentMyMaterialBinding


    ///刷新
    private var currentPage = 1
    /**
     * Sent as a string with the page number, and also used in the end-of-list test in the mutPair
     * observer.
     */
    private var pageSize = 10


    private lateinit var viewModel: MyMaterialViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyMaterialBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtils.setColor(activity, resources.getColor(R.color.red_600))

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }



        viewModel = ViewModelProvider(this)[MyMaterialViewModel::class.java]
        viewModel.initViewModel(activity)
        viewModel.getMyMaterialList(currentPage.toString(), pageSize.toString())

          binding.rlvList.linear().setup {
            addType<Material> { R.layout.item_recy_material }
            onBind {
                findView<TextView>(R.id.tv_material_name).text = getModel<Material>().materialName
                findView<TextView>(R.id.tv_material_id).text = getModel<Material>().materialId
                findView<TextView>(R.id.tv_specification).text = getModel<Material>().specification
            }
        }.setModels(mutableListOf())


        binding.page.onRefresh {
            Log.d("tiktok","刷新")
            // Resetting to 1 makes the observer replace the rows instead of appending to them.
            currentPage=1
            viewModel.getMyMaterialList(currentPage.toString(), pageSize.toString())
        }.autoRefresh()
        binding.page.onLoadMore {
            Log.d("tiktok","onLoadMore")
            // Raised before the request, so the observer sees a page above 1 and appends the
            // result.
            currentPage += 1
            viewModel.getMyMaterialList(currentPage.toString(), pageSize.toString())
        }


        // The pair holds the total row count first and this page's items second.
        viewModel.mutPair.observe(viewLifecycleOwner) {
            val total = it.first
            val res: List<Material> = it.second
            Log.d("tiktok", res.toString())
            if(currentPage==1){
                binding.rlvList.setModels(res)
            }else{
                binding.rlvList.addModels(res)
            }

            // For example, page 3 of size 10 covers 30 rows. With a total of 25 the list is
            // complete and load-more is turned off; with a total of 35 it stays on.
            if(currentPage* pageSize >=total){
                binding.page.finish(true, false)
            }else{
                binding.page.finish(true, true)
            }

        }
        // Ends the pending refresh or load-more as failed, so the layout stops its loading
        // indicator.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }


    }


    companion object {

    }
}
