/*
 * Shows a paged list of delivery men and returns the one the user taps. Pull-to-refresh and
 * load-more both ask the ViewModel for a page. The observer then receives a (total, list) pair. It
 * replaces or appends rows depending on currentPage, and ends the paging state with a has-more
 * flag. A tapped row is posted as a sticky event and the activity finishes. The ware type from the
 * arguments is sent with every request and also chooses the row's type label.
 */
package com.example.onlineownmall.fragment_warehouse

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.event.EventDeliManInfo
import com.example.onlineownmall.bean_.ware.DeliManInfo
import com.example.onlineownmall.databinding.FragmentChooseDeliManBinding
import com.example.onlineownmall.util.MyConstant
import com.example.onlineownmall.util.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class ChooseDeliManFragment() : Fragment() {
    /**
     * Putting wareType into arguments lets it survive when the framework re-creates the fragment
     * through the no-arg constructor.
     */
    constructor(wareType: String) : this() {
        arguments = bundleOf(MyConstant.BUNDLE.WARE_TYPE to wareType)
    }

    /**
     * Read lazily on first use, and the `!!` throws if the fragment was created without this
     * argument.
     */
    private val wareType by lazy { requireArguments().getString(MyConstant.BUNDLE.WARE_TYPE)!! }

    private lateinit var binding: FragmentChooseDeliManBinding

    private lateinit var viewModel: ChooseDeliManViewModel
    /**
     * This is a one-based page number. The request callbacks change it, and the observer reads it
     * to decide between replacing and appending rows.
     */
    private var currentPage = 1
    private var pageSize = 10

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View? {
        binding = FragmentChooseDeliManBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity as Context, resources.getColor(R.color.white))

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        viewModel = ViewModelProvider(this).get(ChooseDeliManViewModel::class.java)
        // This runs before the autoRefresh call below fires the first request.
        viewModel.initViewModel(activity as Context)

        binding.rlvList.linear().setup {
            addType<DeliManInfo>(R.layout.item_recy_deli_man_choose)
            onBind {
                findView<TextView>(R.id.tv_delivery_name).text = getModel<DeliManInfo>().realName.toString()

                findView<TextView>(R.id.tv_quantity).text = "货物数量" + getModel<DeliManInfo>().totalQuantity

                // A ware type of "1" gets the inbound label, and every other value gets the
                // outbound label.
                if ("1" == wareType) {
                    findView<TextView>(R.id.tv_type).text = "类型：入库"
                } else {
                    findView<TextView>(R.id.tv_type).text = "类型：出库"
                }

                // Hand the chosen delivery man back to the caller and close this screen
                itemView.setOnClickListener {
                    // A sticky post stays available, so a subscriber that registers after this
                    // screen closes still receives the choice.
                    EventBus.getDefault().postSticky(EventDeliManInfo(getModel<DeliManInfo>()))

                    activity?.finish()
                }
            }
        }.setModels(ArrayList())

        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            // Going back to page 1 makes the observer replace the whole list instead of appending
            // to it.
            currentPage = 1

            viewModel.getDeliveryManList(currentPage.toString(), pageSize.toString(), wareType)
        }.onLoadMore {
            currentPage++
            viewModel.getDeliveryManList(currentPage.toString(), pageSize.toString(), wareType)
        }.autoRefresh()

        viewModel.mutPair.observe(viewLifecycleOwner) {
            val total = it.first as Int
            val list = it.second as List<DeliManInfo>
            Log.d("tiktok", list.toString())

            if (currentPage == 1) {
                binding.rlvList.setModels(list)
            }else {
                binding.rlvList.addModels(list)
            }

            // With page 2, size 10 and total 15, 20 >= 15 ends paging with no more data. With a
            // total of 25, load-more stays enabled.
            if (currentPage*pageSize >= total) {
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
