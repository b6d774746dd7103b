/*
 * Shows a paged list of balance-change records in a pull-to-refresh list. Refresh and load-more
 * listeners share `currentPage` and ask the view model for a page. The `mutPair` observer then
 * either replaces or appends the rows, and decides whether more pages remain. The `mutError`
 * observer closes the loading state and rolls the page number back.
 */
package com.example.onlineownmall.fragmentsales

import android.annotation.SuppressLint
import android.content.Context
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
import com.example.onlineownmall.bean_.balance_detail.BalanceDetail
import com.example.onlineownmall.databinding.FragmentDetailSalesBinding
import com.example.onlineownmall.util.StatusBarUtils

class DetailSalesFragment : Fragment() {
    companion object

    private lateinit var binding: FragmentDetailSalesBinding
    private lateinit var viewModel: DetailSalesViewModel
    /**
     * Read by both observers as well as the listeners. A value of 1 means the next result replaces
     * the list, and any higher value means it is appended.
     */
    private var currentPage: Int = 1
    private var pageSize: Int = 10


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDetailSalesBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtils.setColor(activity as Context, resources.getColor(R.color.white))

        binding.ivBack.setOnClickListener {
            // Closes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }

        viewModel = ViewModelProvider(this).get(DetailSalesViewModel::class.java)
        // Runs before the refresh and load-more listeners are registered, so every page request
        // goes to an initialized view model.
        viewModel.initViewModel(activity as Context)

        binding.rlvList.linear().setup {
            addType<BalanceDetail>(R.layout.item_recy_team)
            onBind {
                // Change codes "1" through "8" each get a fixed label; any other value, including
                // null, falls through to the last branch.
                if ("1" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "余额充值"
                } else if ("2" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "消费"
                } else if ("3" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "退款"
                } else if ("4" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "提现"
                } else if ("5" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "分佣"
                } else if ("6" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "押金支付"
                } else if ("7" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "押金退款"
                } else if ("8" == getModel<BalanceDetail>().changeType) {
                    findView<TextView>(R.id.tv_merchant_name).text = "会员充值"
                } else {
                    findView<TextView>(R.id.tv_merchant_name).text = "其他"
                }
                findView<TextView>(R.id.tv_create_time).text = getModel<BalanceDetail>().createTime.toString()
                findView<TextView>(R.id.tv_amount_commission).text = getModel<BalanceDetail>().changeAmount.toString()
            }
        }.setModels(arrayListOf())
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            // Resetting to page 1 here makes the result observer replace the rows instead of
            // appending to stale ones.
            currentPage = 1
            viewModel.getBalanceDetailInfoList(currentPage.toString(), pageSize.toString())
        }.autoRefresh()

//设置加载监听
        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
            // The page number is advanced before the request; the error observer undoes this if
            // the load fails.
            currentPage += 1
            viewModel.getBalanceDetailInfoList(currentPage.toString(), pageSize.toString())
        }
        viewModel.mutPair.observe(viewLifecycleOwner) {
            // `first` holds the server's total record count and `second` holds the rows for the
            // requested page.
            val totalNumber = it.first
            val list = it.second
            Log.d("tiktok", list.toString())
            if (currentPage == 1) {
                binding.rlvList.setModels(list)
            } else {
                binding.rlvList.addModels(list)
            }

            // This compares the rows requested so far with the total. With pageSize 10 and a total
            // of 25, page 2 gives 20, which is less than 25, so more can load; page 3 gives 30,
            // which is at least 25, so loading stops.
            if (currentPage * pageSize >= totalNumber) {
                binding.page.finish(true, false)
            } else {
                binding.page.finish(true, true)
            }

        }
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }

}
