/*
 * Shows a paged, selectable list of coupons for one coupon status and product, and hands the
 * chosen coupon back by posting it as a sticky EventBus event before closing the activity. Status
 * and product id come from the fragment arguments and are passed to CouponViewModel with each page
 * request. Results arrive through mutPair as a (total, list) pair. currentPage is shared state:
 * the refresh and load-more handlers set it before requesting, and the observers read it to choose
 * between replacing and appending, or roll it back on error. couponInfo holds the current
 * selection and is cleared whenever page one is reloaded.
 */
package com.example.onlineownmall.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.coupon.CouponInfo
import com.example.onlineownmall.bean_.event.EventCouponInfo
import com.example.onlineownmall.databinding.FragmentCouponBinding
import com.example.onlineownmall.util.MyConstant
import com.example.onlineownmall.util.StatusBarUtils
import com.example.onlineownmall.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class CouponFragment() : Fragment() {
    /**
     * Both values go into the arguments bundle, so a fragment recreated through the no-argument
     * constructor still has them.
     */
    constructor(couponStatus: String, productId: String) : this() {
        arguments = bundleOf(MyConstant.BUNDLE.COUPON_STATUS to couponStatus, MyConstant.BUNDLE.SELECTED_PRODUCT_ID to productId)
    }

    /**
     * This is read lazily on first use. It throws if the arguments or this key are absent.
     */
    private val couponStatus by lazy { requireArguments().getString(MyConstant.BUNDLE.COUPON_STATUS)!! }
    private val productId by lazy { requireArguments().getString(MyConstant.BUNDLE.SELECTED_PRODUCT_ID)!! }

    companion object

    private lateinit var viewModel: CouponViewModel
    /**
     * This is the coupon picked by an item click, or null when nothing is picked. The confirm
     * button refuses to continue while it is null.
     */
    var couponInfo: CouponInfo? = null
    private lateinit var binding: FragmentCouponBinding
    /**
     * Pages are 1-based and are sent to the view model as strings, together with pageSize.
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
        // Inflate the layout for this fragment
        binding = FragmentCouponBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity as Context, resources.getColor(R.color.white))
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        viewModel = ViewModelProvider(this)[CouponViewModel::class.java]
        viewModel.initViewModel(activity as Context)
        viewModel.getCouponList(currentPage.toString(), pageSize.toString(), couponStatus, productId)
        binding.btnConfirmChoose.setOnClickListener{
            if (couponInfo == null){
                ToastUtils.showShort("请选择优惠券")
            }else{
                val eventCouponInfo = EventCouponInfo(couponInfo!!)
                // A sticky post stays available, so a subscriber that registers after this
                // activity finishes still receives the chosen coupon.
                EventBus.getDefault().postSticky(eventCouponInfo)
                requireActivity().finish()
            }

        }
        val rlvList = binding.rlvList.linear().setup {
            addType<CouponInfo>(R.layout.item_recy_coupon)
            // This stores the new state on the model and rebinds every row, so each row's check
            // icon is redrawn from isChecked.
            onChecked { position, checked, allChecked ->
                getModel<CouponInfo>(position).isChecked = checked
                notifyDataSetChanged()
            }
            onBind {
                findView<TextView>(R.id.tv_discount_value).text="￥${this.getModel<CouponInfo>().discountValue}"
                findView<TextView>(R.id.tv_remark).text="${this.getModel<CouponInfo>().remark}"
                findView<TextView>(R.id.tv_coupon_name).text="${this.getModel<CouponInfo>().couponName}"
                findView<TextView>(R.id.tv_use_time).text="${this.getModel<CouponInfo>().startTime} - ${this.getModel<CouponInfo>().endTime}"
                findView<TextView>(R.id.tv_count).text="x${this.getModel<CouponInfo>().count}"
                if (getModel<CouponInfo>().isChecked){
                    findView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_checked)
                }else{
                    findView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_unchecked)
                }
                // A click flips the row's flag through setChecked, which fires onChecked above.
                // The selection then becomes this model, or null if the row was unchecked.
                itemView.setOnClickListener{
                    val checked = !getModel<CouponInfo>().isChecked
                    setChecked(bindingAdapterPosition, checked)
                    couponInfo = if (checked) getModel<CouponInfo>() else null
                }
            }
        }

        val mutableListOf = mutableListOf<CouponInfo>()
        rlvList.models = mutableListOf
        binding.page.onRefresh {
            Log.d("tiktok","刷新")
            currentPage = 1
            viewModel.getCouponList(currentPage.toString(), pageSize.toString(), couponStatus, productId)
        }.autoRefresh()
        binding.page.onLoadMore {
            Log.d("tiktok","onLoadMore")
            currentPage++
            viewModel.getCouponList(currentPage.toString(), pageSize.toString(), couponStatus, productId)
        }
        viewModel.mutPair.observe(viewLifecycleOwner,{pair ->
            val second = pair.second
            Log.d("tiktok", "$second")
            // A first page replaces the whole list, so any earlier selection is dropped along with
            // the models it pointed to.
            if (currentPage == 1) {
                binding.rlvList.models = second
                couponInfo = null
            }else{
                binding.rlvList.addModels(second)
            }
            // For example, with pageSize 10 and a total of 25, page 2 gives 20 < 25 and more can
            // load. Page 3 gives 30 >= 25, so loading more is switched off.
            if (currentPage * pageSize >= pair.first){
                binding.page.finish(true,false)
            }else{
                binding.page.finish(true,true)
            }
        })
        // finish(false) ends the running refresh or load-more as a failure, so the indicator
        // stops.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }
}
