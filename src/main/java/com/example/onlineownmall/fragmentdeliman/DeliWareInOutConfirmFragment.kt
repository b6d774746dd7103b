/*
 * Shows a delivery worker's paged list of warehouse confirmation records, each with a button to
 * confirm it. The list is a linear BRV RecyclerView bound to ConfirmationCountRecord. The page
 * layout's refresh and load-more callbacks pass currentPage and pageSize to
 * viewModel.getStockRecordList. The fragment gets the results through the mutPair observer, which
 * receives a (total, list) pair. currentPage is shared by the callbacks and the observers, so a
 * request and its result depend on the same page value.
 */
package com.example.onlineownmall.fragmentdeliman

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
import com.example.onlineownmall.databinding.FragmentDeliWareInOutConfirmBinding
import com.example.onlineownmall.util.StatusBarUtils

/**
 * 配送人员 仓库：出入库确认
 */
class DeliWareInOutConfirmFragment : Fragment() {

    companion object

    private lateinit var binding: FragmentDeliWareInOutConfirmBinding
    lateinit var viewModel: DeliWareInOutConfirmViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentDeliWareInOutConfirmBinding.inflate(inflater)
        return binding.root

    }




    private var currentPage = 1 // 当前页号
    private var pageSize = 10 // 每页数量

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtils.setColor(activity,resources.getColor(R.color.white))


        binding.ivBack.setOnClickListener{
            requireActivity().finish()
        }

        // The view model must be assigned and initialized before autoRefresh below, because that
        // call runs onRefresh right away and uses viewModel.
        viewModel = ViewModelProvider(this).get(DeliWareInOutConfirmViewModel::class.java)
        viewModel.initViewModel(activity)



        // 出入库确认记录
        binding.rlvList.linear().setup {
            addType<ConfirmationCountRecord>(R.layout.item_recy_ware_record)
            onBind {
                (findView<TextView>(R.id.tv_order_num)).text = "来自："+ (getModel<ConfirmationCountRecord>()).warehouseName
                (findView<TextView>(R.id.tv_delivery_name)).text = "出库数量："+ (getModel<ConfirmationCountRecord>()).totalQuantity
                (findView<TextView>(R.id.tv_create_time)).text = "${(getModel<ConfirmationCountRecord>()).createTime}"


                // Values other than "0", "1" and "2" set no status text.
                when((getModel<ConfirmationCountRecord>()).logisticsConfirmed){
                    "0"-> (findView<TextView>(R.id.tv_status)).text ="未确认"
                    "1"-> (findView<TextView>(R.id.tv_status)).text ="已确认"
                    "2"-> (findView<TextView>(R.id.tv_status)).text ="未结单"
                }

                val btnConfirm = findView<Button>(R.id.btn_confirm)
                // The button is shown on every row whatever the status.
                btnConfirm.visibility =View.VISIBLE
                btnConfirm.text="确认"
                // 绑定时的记录，点击时确认该条
                val model = getModel<ConfirmationCountRecord>()
                btnConfirm.setOnClickListener {
                    viewModel.confirmRecord(model.materialQuantityConfirmationId)

                }



            }
        }.setModels(mutableListOf())

        binding.page.onRefresh {
            Log.d("tiktok","刷新")
            // Page 1 makes the mutPair observer replace the list with setModels instead of
            // appending to it.
            currentPage = 1 // 重置当前页号
            viewModel.getStockRecordList(currentPage.toString(),pageSize.toString())

        }.autoRefresh()

        // 加载下一页
        binding.page.onLoadMore {
            // The page number is raised before the request, so the observer sees the page it is
            // receiving.
            currentPage++
            viewModel.getStockRecordList(currentPage.toString(),pageSize.toString())
        }




        // The first item of the pair is the total record count and the second is the current
        // page's records.
        viewModel.mutPair.observe(viewLifecycleOwner){
            val total:Int = it.first
            val list= it.second

            Log.d("tiktok",list.toString())

            if(currentPage ==1) binding.rlvList.setModels(list)
            else binding.rlvList.addModels(list)


            // For example, on page 3 with pageSize 10, nowCount is 30. A total of 25 finishes with
            // no more pages, and a total of 40 keeps load-more enabled.
            val nowCount=currentPage*pageSize
            if (nowCount>=total){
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


}
