/*
 * Shows a paged list of team members with pull-to-refresh and load-more, and opens a team detail
 * screen when a row is tapped. The refresh and load-more handlers change currentPage and then ask
 * the view model for that page. Results come back through mutPair as a total count and a list. The
 * observer uses currentPage to choose between replacing and appending rows, and to decide whether
 * more pages remain. The view model must be initialised before autoRefresh fires the first
 * request.
 */
package com.example.onlineownmall.fragmentsales

import android.content.Context
import android.content.Intent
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
import com.example.onlineownmall.CommonContainSalesActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.DynamicUser
import com.example.onlineownmall.bean_.sales.team.TeamInfo
import com.example.onlineownmall.databinding.FragmentMyTeamBinding
import com.example.onlineownmall.enum_.FragmentTypeSales
import com.example.onlineownmall.util.MyConstant
import com.example.onlineownmall.util.StatusBarUtils
import com.example.onlineownmall.util.ToastUtils

class MyTeamFragment : Fragment() {

    companion object

    private lateinit var viewModel: MyTeamViewModel
    private lateinit var binding: FragmentMyTeamBinding
    /**
     * This is a 1-based page index. Refresh resets it to 1, load-more increments it before
     * requesting, and the error observer steps it back.
     */
    private var currentPage: Int = 1
    private var pageSize: Int = 10

    private val dynamicUser =
        DynamicUser.getDynamicUser()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding初始化布局
        binding = FragmentMyTeamBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity as Context, resources.getColor(R.color.white))
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // viewModel管理数据中心
        viewModel = ViewModelProvider(this).get(MyTeamViewModel::class.java)
        // viewModel初始化数据
        viewModel.initViewModel(activity as Context)
        // 刷新列表UI
        binding.rlvList.linear().setup {
            // Every TeamInfo model is bound to the item_recy_team row layout.
            addType<TeamInfo> { R.layout.item_recy_team }
            onBind {
                // merchantName is nullable, so a missing name shows as the literal text "null".
                findView<TextView>(R.id.tv_merchant_name).text = getModel<TeamInfo>().merchantName.toString()
                findView<TextView>(R.id.tv_create_time).text = getModel<TeamInfo>().createTime.toString()
                findView<TextView>(R.id.tv_amount_commission).text = "已分佣：${getModel<TeamInfo>().amountCommission}￥"
                // 点击跳转到团队详情
                itemView.setOnClickListener{
                    val merchantName: String? = getModel<TeamInfo>().merchantName
                    val boxUserId: String? = getModel<TeamInfo>().boxUserId
                    // Navigation needs boxUserId. merchantName may still be null and is passed
                    // along as it is.
                    if (boxUserId != null) {
                        val intent = Intent(context, CommonContainSalesActivity::class.java)
                        intent.putExtra(
                            MyConstant.BUNDLE.TYPE_SALES,
                            FragmentTypeSales.MY_TEAM_DETAILS_FRAGMENT.code
                        )
                        intent.putExtra(MyConstant.BUNDLE.BOX_USER_ID, boxUserId)
                        intent.putExtra(MyConstant.BUNDLE.MERCHANT_NAME, merchantName)
                        startActivity(intent)
                        // Returning here skips the missing-field toast below.
                        return@setOnClickListener
                    }
                    ToastUtils.showShort("团队信息中缺少boxUserId字段")
                }
            }
        }.setModels(arrayListOf())

        // 下拉刷新
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            currentPage = 1
            viewModel.getTeamInfoList(currentPage.toString(), pageSize.toString())
        }.autoRefresh()

        // 上拉加载更多
        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
            // The increment happens before the request, so the observer sees the new page number
            // when the data arrives.
            currentPage++
            viewModel.getTeamInfoList(currentPage.toString(), pageSize.toString())
        }

        // 观察团队数据
        viewModel.mutPair.observe(viewLifecycleOwner) {
            binding.apply {
                val count = it.first
                val teamInfoList = it.second

                Log.d("tiktok", teamInfoList.toString())

                // The first page replaces whatever was shown. Later pages are appended after the
                // existing rows.
                if (currentPage == 1){
                    rlvList.setModels(teamInfoList)
                }else{
                    rlvList.addModels(teamInfoList)
                }
                // For example, with count 25 and pageSize 10, page 2 gives 25 <= 20, which is
                // false, so load-more stays enabled. Page 3 gives 25 <= 30, so the second argument
                // is false and no further page is offered.
                if (count <= currentPage * pageSize){
                    page.finish(true, false)
                }else{
                    page.finish(true, true)
                }
            }
        }
        // The error value itself is not read. Only the page index and the layout's loading state
        // change.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }
}
