/*
 * Shows a paged list of team detail records for one user, with the merchant name as the title.
 * Both values travel in the fragment arguments and are read lazily. A pull-to-refresh resets the
 * page to 1 and a load-more advances it. Both ask the view model for that page with the fixed page
 * size. The mutPair observer uses the same page counter to choose between replacing and appending
 * rows, and to end the paging state. The mutError observer rolls the counter back.
 */
package com.example.onlineownmall.fragmentsales

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.setModels
import com.drake.brv.utils.addModels
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.sales.team_detail.TeamDetailInfo
import com.example.onlineownmall.databinding.FragmentMyTeamDetailsBinding
import com.example.onlineownmall.util.MyConstant
import com.example.onlineownmall.util.StatusBarUtils

class MyTeamDetailsFragment() : Fragment() {
    /**
     * Storing the values in arguments lets them survive recreation, which goes through the empty
     * primary constructor.
     */
    constructor(boxUserId: String, merchantName: String) : this() {
        arguments = bundleOf(MyConstant.BUNDLE.BOX_USER_ID to boxUserId, MyConstant.BUNDLE.MERCHANT_NAME to merchantName)
    }

    /**
     * Resolved on first use; the !! throws if the key is absent from the arguments.
     */
    private val boxUserId by lazy { requireArguments().getString(MyConstant.BUNDLE.BOX_USER_ID)!! }
    private val merchantName by lazy { requireArguments().getString(MyConstant.BUNDLE.MERCHANT_NAME)!! }

    private lateinit var binding: FragmentMyTeamDetailsBinding
    private lateinit var viewModel: MyTeamDetailsViewModel

    /**
     * One-based page index shared by refresh, load-more and both observers.
     */
    private var currentPage = 1
    private var pageSize = 10


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyTeamDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor( activity, resources.getColor(R.color.white) )

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // Created and initialised here because the autoRefresh call below fires the refresh
        // callback, which uses it.
        viewModel = ViewModelProvider(this).get(MyTeamDetailsViewModel::class.java)
        viewModel.initViewModel( activity )

        binding.tvTitle.text = merchantName

        val rlvList = binding.rlvList
        rlvList.linear().setup {
            addType<TeamDetailInfo>(R.layout.item_recy_team)
            onBind {
                // The order id is what fills the merchant-name view.
                findView<TextView>(R.id.tv_merchant_name).text = getModel<TeamDetailInfo>().orderId.toString()
                findView<TextView>(R.id.tv_merchant_name).setTextColor(requireActivity().resources.getColor(R.color.light_gray_500))
                findView<TextView>(R.id.tv_create_time).text = getModel<TeamDetailInfo>().createTime.toString()
                findView<TextView>(R.id.tv_amount_commission).text = "已分佣：" + getModel<TeamDetailInfo>().amountCommission + "￥"
            }
        }.models = arrayListOf()

        // 刷新数据
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            // Reset before the request so the observer replaces the list rather than appending to
            // it.
            currentPage = 1
            viewModel.getTeamDetailInfoList(currentPage.toString(), pageSize.toString(), boxUserId)
        }.autoRefresh()

        // 加载更多
        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")

            // Advanced before the request; a failure reported through mutError undoes it.
            currentPage++
            viewModel.getTeamDetailInfoList(currentPage.toString(), pageSize.toString(), boxUserId)
        }

        viewModel.mutPair.observe( viewLifecycleOwner ) {
            val total = it.first
            val result = it.second

            Log.d("tiktok", result.toString())
            // Page 1 results replace all rows; later pages extend them.
            if( currentPage == 1 )
                binding.rlvList.setModels(result)
            else binding.rlvList.addModels(result)

            // Page 3 with size 10 covers 30 rows, so a total of 25 ends loading with no more data,
            // while a total of 40 keeps load-more open.
            val loadMoreState = currentPage * pageSize
            if( loadMoreState >= total ) {
                binding.page.finish(true, false)
            } else {
                binding.page.finish(true, true)
            }
        }
        // Any error ends the current refresh or load-more as failed.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }

    companion object {

    }
}
