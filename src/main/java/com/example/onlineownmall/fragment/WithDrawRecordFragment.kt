/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. Both listeners set
 * currentPage and ask the view model for that page. The observer on mutPair reads the same
 * currentPage to choose between replacing and appending rows, and to decide whether more pages
 * remain. initViewModel runs before the list is set up and before autoRefresh fires the first
 * request.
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
import com.example.onlineownmall.bean_.withdraw.WithDrawDetail
import com.example.onlineownmall.databinding.FragmentWithDrawRecordBinding
import com.example.onlineownmall.util.StatusBarUtils

/**
 * 提现记录
 *
 */
class WithDrawRecordFragment : Fragment() {
    /**
     * Shared by the two listeners and both observers, so it must hold the requested page number
     * before the request is made.
     */
    private var currentPage = 1
    private var pageSize = 10
    private lateinit var viewModel: WithDrawRecordViewModel
    private lateinit var binding: FragmentWithDrawRecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithDrawRecordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity, resources.getColor(R.color.red_600))
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // The view model is scoped to this fragment, so its LiveData values follow the fragment's
        // lifetime rather than the activity's.
        viewModel = ViewModelProvider(this)[WithDrawRecordViewModel::class.java]
        viewModel.initViewModel(activity)
        binding.rlvList.linear().setup {
            addType<WithDrawDetail>(R.layout.item_recy_ware_record)
            onBind {
                findView<TextView>(R.id.tv_order_num).text =
                    getModel<WithDrawDetail>().withdrawalAccountName.toString()
                findView<TextView>(R.id.tv_status).text =
                    "提现金额:￥" + this.getModel<WithDrawDetail>().withdrawalAmount
                findView<TextView>(R.id.tv_delivery_name).text =
                    this.getModel<WithDrawDetail>().withdrawalTime.toString()
                // A record without a handler name gets placeholder text instead of the label and
                // name.
                if (this.getModel<WithDrawDetail>().processingPersonnelName != null) {
                    findView<TextView>(R.id.tv_create_time).text =
                        "经办人:" + this.getModel<WithDrawDetail>().processingPersonnelName
                } else {
                    findView<TextView>(R.id.tv_create_time).text = "尚未处理"
                }
            }

        }.setModels(mutableListOf())
        //初始化下拉刷新加载更多
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            // Going back to 1 makes the observer replace the whole list instead of appending to
            // stale rows.
            currentPage = 1
            viewModel.getWithDrawDetailInfoList(
                currentPage.toString(), pageSize.toString()
            )
        }.autoRefresh()
        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
            // This is incremented before the request, so the observer treats the response as a
            // later page and appends it.
            currentPage = currentPage.plus(1)
            viewModel.getWithDrawDetailInfoList(
                currentPage.toString(), pageSize.toString()
            )
        }
        viewModel.mutPair.observe(viewLifecycleOwner) {
            val totalCount = it.first
            val withDrawList = it.second
            Log.d("tiktok", withDrawList.toString())
            // Page 1 replaces the rows and any later page appends, so an old refresh response
            // arriving after a load-more would be appended as well.
            if (currentPage == 1) binding.rlvList.setModels(withDrawList)
            else binding.rlvList.addModels(withDrawList)
            // With pageSize 10 and totalCount 25, page 3 gives 30 >= 25, so loading stops; page 2
            // gives 20 < 25, so more remain.
            if (currentPage * pageSize >= totalCount) {
                //全部加载完成结束刷新，没有更多数据
                binding.page.finish(true, false)
            } else {
                //本次刷新完成
                binding.page.finish(true, true)
            }
        }
        // On failure the rows stay as they are, and only the refresh or load state is ended.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }

    companion object

}
