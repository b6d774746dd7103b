/*
 * Shows a paged list of cars, with a back button and an add button that opens
 * CommonContainDeliActivity. When the view is created, the fragment gets MyCarsViewModel,
 * initialises it with the activity context and requests page 1. After that, the page layout's
 * refresh and load-more callbacks change currentPage and request again. Results arrive through
 * mutPair as a (total, items) pair and failures through mutError, and both observers read
 * currentPage to decide how to update the list and finish the page layout.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.*
import com.example.onlineownmall.CommonContainDeliActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.car.CarInfo
import com.example.onlineownmall.databinding.FragmentMycarsBinding
import com.example.onlineownmall.enum_.FragmentTypeDeli
import com.example.onlineownmall.util.MyConstant
import com.example.onlineownmall.util.StatusBarUtils

class MycarsFragment : Fragment() {

    companion object {

    }

    private lateinit var viewModel: MyCarsViewModel
    private lateinit var binding: FragmentMycarsBinding
    /**
     * One-based page number shared by the request callbacks and the observers, and changed before
     * each request's result arrives.
     */
    private var currentPage = 1
    private var pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMycarsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity as Context, resources.getColor(R.color.white))
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.tvAdd.setOnClickListener {
            val intent = Intent(context, CommonContainDeliActivity::class.java).apply {
                // The extra carries the enum's code value rather than the enum itself.
                putExtra(MyConstant.BUNDLE.TYPE_DELI, FragmentTypeDeli.ADD_EDIT_CARSFRAGMENT.code)
            }
            startActivity(intent)
        }
        viewModel = ViewModelProvider(this).get(MyCarsViewModel::class.java)
        viewModel.initViewModel(activity as Context)
        viewModel.getCarInfoList(currentPage.toString(), pageSize.toString())

        binding.rlvList.linear().setup {
            addType<CarInfo>(R.layout.item_recy_cars)
            onBind {
                findView<TextView>(R.id.tv_license_plate).text = "车牌号：" + getModel<CarInfo>().licensePlate
                findView<TextView>(R.id.tv_create_time).text = "录入日期 ：" + getModel<CarInfo>().createTime
            }
        }.models = ArrayList<CarInfo>()


        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            currentPage = 1
            viewModel.getCarInfoList(currentPage.toString(), pageSize.toString())
        }.autoRefresh()

        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
            // Advanced before the request so that the observer, which runs later, sees the page
            // that was just loaded.
            currentPage++
            viewModel.getCarInfoList(currentPage.toString(), pageSize.toString())
        }

        viewModel.mutPair.observe(viewLifecycleOwner, Observer { pagePair ->
            val total = pagePair.first
            val items = pagePair.second
            Log.d("tiktok", items.toString())
            // Page 1 replaces every row, and later pages are appended below the existing ones.
            if (currentPage == 1) {
                binding.rlvList.models = items
            } else {
                binding.rlvList.addModels(items)
            }
            // With total 25 and pageSize 10, page 2 gives 20 < 25 so more can load, while page 3
            // gives 30 >= 25 so loading stops.
            if (currentPage * pageSize >= total) {
                binding.page.finish(true, false) // 没有更多数据
            } else {
                binding.page.finish(true, true) // 还有更多数据可以加载
            }
        })
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }


    }


}
