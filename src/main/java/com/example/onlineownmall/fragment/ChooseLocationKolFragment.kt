/*
 * Shows a paged, pull-to-refresh list of the user's saved addresses, lets the user tick one, and
 * returns the choice as a sticky EventBus event before closing the host activity. The view model
 * loads pages. Its mutPair result replaces the list on page 1 and appends later pages, while
 * mutError rolls the page counter back. Add and edit both open CommonContainActivity with the
 * add-address fragment type and pass an address as a sticky EventLocInfoFromBack. The list
 * callbacks and the observers share currentPage, lastPosLoc and locInfo.
 */
package com.example.onlineownmall.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.event.EventLocInfo
import com.example.onlineownmall.bean_.event.EventLocInfoFromBack
import com.example.onlineownmall.bean_.location.LocInfo
import com.example.onlineownmall.databinding.FragmentChooseLocationKolBinding
import com.example.onlineownmall.enum_.FragmentType
import com.example.onlineownmall.util.StatusBarUtils
import com.example.onlineownmall.util.ToastUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class ChooseLocationKolFragment : Fragment() {
    private lateinit var binding : FragmentChooseLocationKolBinding
    private lateinit var viewModel: ChooseLocationKolViewModel
    /**
     * currentPage starts at 1. Refresh resets it to 1, load-more raises it by one, and a failed
     * load-more lowers it again.
     */
    private var currentPage = 1
    private var pageSize = 10
    /**
     * The address the user has ticked. Null means nothing is chosen, so confirm only shows a
     * toast.
     */
    var locInfo : LocInfo? = null
    /**
     * Position of the row currently checked, or -1 when none is, so the next tap knows which row
     * to uncheck.
     */
    var lastPosLoc = -1

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChooseLocationKolBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        StatusBarUtils.setColor(
            activity as Context,resources.getColor(
                R.color.red_600
            ))

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        viewModel = ViewModelProvider(this)[ChooseLocationKolViewModel::class.java]
        viewModel.initViewModel(activity as Context)
        viewModel.getMyLocationList(currentPage.toString(),pageSize.toString())

        binding.btnAddLocation.setOnClickListener {
            val intent = Intent(this.context,CommonContainActivity::class.java)
            EventBus.getDefault().postSticky(EventLocInfoFromBack(LocInfo()))              //空的EventInfo类型用作标记为添加
            // The "type" extra tells the container activity which fragment to host. Because the
            // event above is sticky, the hosted fragment still receives it after it starts.
            intent.putExtra("type",FragmentType.MY_LOC_ADD_FRAGMENT.code)
            startActivity(intent)
        }

        view.findViewById<Button>(R.id.btn_confirm_choose)
            .setOnClickListener {
                if (locInfo == null){
                    ToastUtils.showShort("请选择地址")
                }else{
                    val data = EventLocInfo(locInfo as LocInfo)
                    // A sticky post keeps the event after this activity finishes, so a subscriber
                    // that registers later still gets the chosen address.
                    EventBus.getDefault().postSticky(data)
                    requireActivity().finish()
                }
            }

        binding.rlvList.linear().setup {
            addType<LocInfo>(R.layout.item_recy_loc)
            onBind {
                findView<TextView>(R.id.tv_user_info).text  = "${getModel<LocInfo>().consignee}  ${getModel<LocInfo>().mobile}"
                // Default addresses are marked by the string "1" and get an icon in front of the
                // detail text.
                if ("1" ==getModel<LocInfo>().isDefault){
                    val origin = getModel<LocInfo>().detail
                    val spanText = SpannableStringBuilder()
                    spanText.append("  ")
                    spanText.append(origin)
                    val drawable = ContextCompat.getDrawable(context,R.mipmap.ic_text_defult)
                    // An ImageSpan needs bounds on its drawable to be drawn at a size. Using the
                    // intrinsic size keeps the icon at its natural dimensions.
                    drawable?.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
                    drawable?.let { ImageSpan(it,ImageSpan.ALIGN_BOTTOM) }
                        ?.let { spanText.setSpan(it,0,"  ".length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

                    findView<TextView>(R.id.tv_loc_detail).text = spanText
                }else{
                    findView<TextView>(R.id.tv_loc_detail).text = getModel<LocInfo>().detail
                }

                // Rows are recycled, so both branches set the image. Otherwise a reused row could
                // keep a stale tick.
                if (getModel<LocInfo>().isChecked)
                    findView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_checked)
                else
                    findView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_unchecked)


                findView<ImageView>(R.id.iv_edit).apply {
                    visibility = View.VISIBLE

                    setOnClickListener {
                        // The position is read when the click happens, not when the row is bound,
                        // so the row's current model is sent.
                        val data = getModel<LocInfo>(bindingAdapterPosition)
                        val intent = Intent(this@onBind.context,CommonContainActivity::class.java)
                        intent.putExtra("type",FragmentType.MY_LOC_ADD_FRAGMENT.code)
                        startActivity(intent)
                        EventBus.getDefault().postSticky(EventLocInfoFromBack(data))
                    }
                }

                // Single selection. Example: row 0 is ticked and row 2 is tapped. Row 0 is
                // unticked and redrawn, row 2 is ticked, and lastPosLoc becomes 2.
                itemView.setOnClickListener {
                    val curPos = bindingAdapterPosition
                    if (lastPosLoc >= 0){
                        getModel<LocInfo>(lastPosLoc).isChecked = false
                        notifyItemChanged(lastPosLoc)
                    }

                    getModel<LocInfo>(curPos).isChecked =true
                    locInfo = getModel<LocInfo>()
                    notifyItemChanged(curPos)

                    lastPosLoc  = curPos
                }
            }
        }.models = ArrayList()

        binding.page.onRefresh {
            Log.d("tiktok","刷新")
            currentPage = 1
            viewModel.getMyLocationList(currentPage.toString(),pageSize.toString())
        }.autoRefresh()

        binding.page.onLoadMore {
            Log.d("tiktok","onLoadMore")
            currentPage += 1
            viewModel.getMyLocationList(currentPage.toString(),pageSize.toString())
        }

        viewModel.mutPair.observe(viewLifecycleOwner) {
            val totalSize = it.first
            val list = it.second
            Log.d("tiktok",list.toString())
            // Page 1 replaces the whole list, so the old selection index and address are cleared
            // because they no longer match the rows.
            if (currentPage == 1){
                binding.rlvList.models = list
                lastPosLoc = -1
                locInfo = null
            }
            else{
                binding.rlvList.addModels(list)
            }

            // Example: on page 2 with a page size of 10 and 17 addresses in total, 20 >= 17, so
            // the second argument false marks that no more pages exist.
            if (currentPage*pageSize >= totalSize){
                binding.page.finish(true, false)
            }else{
                binding.page.finish(true, true)
            }
        }
        // finish(false) ends the refresh or load in a failed state, so the loading indicator
        // stops.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }


}
