/*
 * Shows a paged list of stock-in confirmation records with pull-to-refresh and load-more, and lets
 * each row confirm its record. The fragment builds the list adapter, and the refresh layout's
 * autoRefresh then requests page one from WareRecordViewModel. Load-more increments currentPage
 * before asking for the next page. Results arrive through mutPair: page one replaces the list,
 * later pages append, and currentPage times pageSize decides whether more data remains. Failures
 * arrive through mutError and end the refresh as unsuccessful.
 */
package com.example.onlineownmall.fragment_warehouse

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.ware.ConfirmationCountRecord
import com.example.onlineownmall.databinding.FragmentWareRecordBinding
import com.example.onlineownmall.util.StatusBarUtils

class WareRecordFragment : Fragment() {
    companion object

    private lateinit var binding: FragmentWareRecordBinding
    lateinit var viewModel: WareRecordViewModel
    /**
     * The refresh callbacks and the result observer share this value, and the observer reads it to
     * choose between replacing and appending, so it must be set before each request.
     */
    private var currentPage = 1
    private var pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWareRecordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(
            activity as Context,
            resources.getColor(R.color.white)
        )
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        // The ViewModel is created before the adapter and refresh listeners are set up, because
        // both the confirm button and the page requests call it.
        viewModel = ViewModelProvider(this).get(WareRecordViewModel::class.java)
        viewModel.initViewModel(activity as Context)
        binding.rlvList.linear().setup {
            addType<ConfirmationCountRecord> { R.layout.item_recy_ware_record }
            onBind {
                var record: ConfirmationCountRecord = getModel()
                findView<TextView>(R.id.tv_order_num).setText("来自：" + record.logisticsUserName)
                findView<TextView>(R.id.tv_delivery_name).setText("入库数量：" + record.totalQuantity)
                findView<TextView>(R.id.tv_create_time).setText("" + record.createTime)
                // Only the codes "0", "1" and "2" set a status label; any other value leaves
                // tv_status as it was.
                if ("0".equals(record.logisticsConfirmed)){
                    findView<TextView>(R.id.tv_status).setText("未确认")
                } else if ("1".equals(record.logisticsConfirmed)){
                    findView<TextView>(R.id.tv_status).setText("已确认")
                } else if ("2".equals(record.logisticsConfirmed)){
                    findView<TextView>(R.id.tv_status).setText("未结单")
                }
                // The confirm button is shown and wired on every row whatever its status, and
                // tapping it sends that row's materialQuantityConfirmationId.
                findView<Button>(R.id.btn_confirm).setVisibility(View.VISIBLE)
                findView<Button>(R.id.btn_confirm).setText("确认")
                findView<Button>(R.id.btn_confirm).setOnClickListener {
                    viewModel.confirmRecord(record.materialQuantityConfirmationId)
                }
            }
        }.models = arrayListOf()
// RefreshLayout刷新监听
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            // Resetting to page one makes the observer replace the list with the new data instead
            // of appending to it.
            currentPage = 1
            viewModel.getStockRecordList(
                currentPage.toString(), pageSize.toString()
            )
        }.onLoadMore {
            // The page is incremented before the request, so when the result arrives the observer
            // sees the page it just asked for.
            currentPage++
            viewModel.getStockRecordList(
                currentPage.toString(), pageSize.toString()
            )
        }.autoRefresh()

        // 响应请求
        viewModel.mutPair.observe(viewLifecycleOwner) {
            // The total count is cast to Int; a value of any other type would throw
            // ClassCastException here.
            val totalNum = it.first as Int
            val data = it.second

            Log.d("tiktok", data.toString())
            // 给RecyclerView添加数据
            if (currentPage == 1) {
                binding.rlvList.setModels(data)
            } else {
                binding.rlvList.addModels(data)
            }

            // 刷新完成和是否没有更多数据了
            val pageTotal = currentPage * pageSize
            // With pageSize 10 and totalNum 25, page 2 gives 20 < 25, so more loading stays
            // enabled; page 3 gives 30 >= 25, and finish gets false as its second argument.
            if (pageTotal >= totalNum) {
                // 加载全部
                binding.page.finish(
                    true,
                    false
                )
            } else {
                // 还有数据
                binding.page.finish(
                    true,
                    true
                )
            }
        }
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }
}
