/*
 * Shows the user's saved addresses as a paged, pull-to-refresh list where a row can be tapped to
 * select it, edited, or a new address added. Refresh resets currentPage to 1 and load-more raises
 * it before asking the view model for that page. The mutPair observer then reads the same counter
 * to choose between replacing and appending rows. Add and edit both open CommonContainActivity
 * with the add-address fragment type and hand over a LocInfo through a sticky EventBus event. The
 * model of the last tapped row is kept in locInfo.
 */
package com.example.onlineownmall.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.event.EventLocInfoFromBack
import com.example.onlineownmall.bean_.location.LocInfo
import com.example.onlineownmall.databinding.FragmentMyLocManageKolBinding
import com.example.onlineownmall.enum_.FragmentType
import com.example.onlineownmall.util.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class MyLocManageKolFragment : Fragment() {
    private lateinit var binding: FragmentMyLocManageKolBinding
    /**
     * Shared by the refresh and load-more callbacks and the result observers, so it must already
     * hold the requested page when a result arrives.
     */
    private var currentPage = 1
    private var pageSize = 10
    private lateinit var viewModel: MyLocManageKolViewModel
    /**
     * Stays null until a row is tapped, then holds that row's model whether the tap checked or
     * unchecked it.
     */
    var locInfo: LocInfo? = null
    private var runOnViewCreated = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyLocManageKolBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity as Context, resources.getColor(R.color.red_600))
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // Scoped to this fragment, so the view model outlives a recreated view, but initViewModel
        // still runs each time the view is built.
        viewModel = ViewModelProvider(this).get(MyLocManageKolViewModel::class.java)
        viewModel.initViewModel((activity as Context))
        runOnViewCreated = true
        binding.btnAddLocation.setOnClickListener {
            runOnViewCreated = false
            val intent = Intent(this@MyLocManageKolFragment.context, CommonContainActivity::class.java)
            // A blank LocInfo makes the add screen start empty; being sticky, the event still
            // reaches a receiver that registers after the new activity starts.
            EventBus.getDefault().postSticky(EventLocInfoFromBack(LocInfo().also {
            }))
            intent.putExtra("type", FragmentType.MY_LOC_ADD_FRAGMENT.code)
            startActivity(intent)
        }
        binding.apply {
            binding.rlvList.linear().setup {
                addType<LocInfo>(R.layout.item_recy_loc)
                // Stores the new checked state on the model and redraws every row so the bound
                // views match it.
                onChecked { position, checked, allChecked ->
                    val config = getModel<LocInfo>(position)
                    config.isChecked = checked
                    notifyDataSetChanged()
                }
                onBind {
                    val tvInfo = findView<TextView>(R.id.tv_user_info)
                    tvInfo.setText(getModel<LocInfo>().consignee + "  " + getModel<LocInfo>().mobile)
                    // isDefault is compared as the string "1"; the default address shows an icon
                    // plus province, city and detail, any other only the detail.
                    if ("1" == getModel<LocInfo>().isDefault) {
                        val textView = findView<TextView>(R.id.tv_loc_detail)
                        val model = getModel<LocInfo>()
                        val spannableStringBuilder = SpannableStringBuilder()
                        // The first of these two spaces is later covered by the icon span over
                        // index 0 to 1, and the second keeps a gap before the text.
                        spannableStringBuilder.append("  ")
                        spannableStringBuilder.append(model.province + model.city + model.detail)
                        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_text_defult)
                        if (drawable != null) {
                            // An ImageSpan draws its drawable at its bounds, so without these it
                            // would take no space.
                            drawable.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                            spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        textView.setText(spannableStringBuilder)
                    } else {
                        val tv = findView<TextView>(R.id.tv_loc_detail)
                        tv.setText(getModel<LocInfo>().detail)
                    }
                    // The check icon stays hidden on every row, whatever isChecked holds.
                    findView<ImageView>(R.id.iv_check).visibility=View.INVISIBLE
                    findView<ImageView>(R.id.iv_edit).apply {
                       this.setOnClickListener {
                           val i=bindingAdapterPosition
                           val intent = Intent(this@onBind.context, CommonContainActivity::class.java)
                           intent.putExtra("type", FragmentType.MY_LOC_ADD_FRAGMENT.code)
                           startActivity(intent)
                           // Sends this row's own model, so the edit screen opens with its current
                           // values.
                           EventBus.getDefault().postSticky(EventLocInfoFromBack(getModel<LocInfo>()))
                       }
                    }
                    itemView.setOnClickListener {
                      // Toggles the row through the adapter, which calls the onChecked handler
                      // above.
                      setChecked(bindingAdapterPosition,!getModel<LocInfo>().isChecked)
                        locInfo=getModel<LocInfo>()
                    }
                }
            }.models = arrayListOf()
            binding.page.onRefresh() {
                Log.d("tiktok", "刷新")
                currentPage = 1
                viewModel.getMyLocationList(currentPage.toString(),pageSize.toString())
            }.autoRefresh()
            binding.page.onLoadMore() {
                Log.d("tiktok", "onLoadMore")
                currentPage += 1
                viewModel.getMyLocationList(currentPage.toString(), pageSize.toString())
            }
        }
        viewModel.mutPair.observe(viewLifecycleOwner) {
            // The casts assume the view model posts an Int total and a list of LocInfo; any other
            // types throw here.
            val total = it.first as Int
            val result = it.second as MutableList<LocInfo>
            Log.d("tiktok", result.toString())
            if (currentPage == 1) {
                binding.rlvList.setModels(result)
            } else {
                binding.rlvList.addModels(result)
            }
            // The second argument to finish says whether more pages remain; with total 23 and
            // pageSize 10, page 2 gives 20 and allows more, while page 3 gives 30 and stops
            // load-more.
            if (currentPage * pageSize >= total  ){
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

    override fun onResume() {
        super.onResume()
        // Reloads page 1 whenever the fragment resumes, so an address added or edited on the other
        // screen shows up on return.
        binding.page.refresh()
    }

    companion object
}
