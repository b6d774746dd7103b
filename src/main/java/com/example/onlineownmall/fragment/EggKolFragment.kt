/*
 * Shows a paged, pull-to-refresh list of goods for one product type and opens a goods detail
 * screen when an item is tapped. Refresh and load-more both go through the view model's
 * getGoodsList, and its mutPair or mutError result arrives through the observers at the end of
 * onViewCreated. The field currentPage is shared by all of these. Each request sets it first, and
 * the observers read it to decide whether to replace or append rows and when paging is finished.
 */
package com.example.onlineownmall.fragment

import android.content.Intent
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
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.DynamicUser
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro
import com.example.onlineownmall.databinding.FragmentEggKolBinding
import com.example.onlineownmall.enum_.FragmentType
import com.example.onlineownmall.util.MyConstant

class EggKolFragment() : Fragment() {
    /**
     * Putting the id in arguments rather than a field keeps it when Android recreates the fragment
     * through the no-argument constructor.
     */
    constructor(productTypeId: String) : this() {
        arguments = bundleOf("productTypeId" to productTypeId)
    }

    /**
     * Read lazily from arguments. If the fragment was built without a "productTypeId" argument,
     * the !! throws on the first request.
     */
    private val productTypeId by lazy { requireArguments().getString("productTypeId")!! }

    companion object {
    }

    private lateinit var viewModel: EggKolViewModel
    private lateinit var binding: FragmentEggKolBinding;
    /**
     * Read once when the fragment is constructed. Each bind checks its vipStatus.
     */
    val dynamicUser: DynamicUser = DynamicUser.getDynamicUser()
    /**
     * One-based page number. It must match the page the pending request asked for, because the
     * result observers rely on it.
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
        binding = FragmentEggKolBinding.inflate(inflater);
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its live data are reused for the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this)[EggKolViewModel::class.java]
        viewModel.initViewModel(activity)
        // Create an empty adapter we will use to display the loaded data.
       binding.rlvGoodsList.linear().setup {
           // 根据model动态判断布局类型
           addType<GoodsBriefIntro> {
                // Every row is a GoodsBriefIntro and uses this single layout.
                R.layout.item_recy_goods
            }
            onBind {
                val model = getModel<GoodsBriefIntro>()
                //绑定商品标题
                findView<TextView>(R.id.tv_product_name).text = model.productName
                Glide.with(requireActivity()).load(model.mainImage).into(findView<ImageView>(R.id.iv_goods))
                findView<TextView>(R.id.tv_vip_price_gold).text = "金会员："+"￥" + model.memberPriceGold.toString()
                findView<TextView>(R.id.tv_vip_price).text = "银会员："+"￥" + model.memberPrice.toString()
                findView<TextView>(R.id.tv_normal_price).text = "市场价："+"￥" + model.normalPrice.toString()
                // A gold member sees only the gold price line, and a silver member sees only the
                // silver one. Any other status shows both member prices.
                if(MyConstant.VIP_TYPE.GOLD_VIP==dynamicUser.vipStatus){
                    //金会员
                    findView<TextView>(R.id.tv_vip_price).setVisibility(View.GONE)
                }else if(MyConstant.VIP_TYPE.SILVER_VIP==dynamicUser.vipStatus){
                    //银会员
                    findView<TextView>(R.id.tv_vip_price_gold).setVisibility(View.GONE)
                }
                val myStr: String = model.tagName
                // Commas in the tag list become bars, so "a,b" is shown as "a|b".
                val mySplitText: String = myStr.replace(",","|")
                findView<TextView>(R.id.tv_tag).text = mySplitText    //点击事件
                itemView.setOnClickListener {
                    // The model is fetched again at click time, so the id belongs to whatever item
                    // this recycled view currently holds.
                    var id = getModel<GoodsBriefIntro>().productId;
                    val intent = Intent(context, CommonContainActivity::class.java)
                    intent.putExtra("type", FragmentType.GOODS_DETAIL_FRAGMENT.getCode())
                    intent.putExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID, id)
                    startActivity(intent)
                }
            }
        }.models=ArrayList()
        //刷新
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            // Resetting to page 1 makes the observer replace the whole list instead of appending
            // to it. The autoRefresh call below runs this once on its own, which loads the first
            // page.
            currentPage=1
            this.viewModel.getGoodsList(
                currentPage.toString(),
                pageSize.toString(),
                productTypeId
            )
        }.autoRefresh()
        //加载更多
        binding.page.onLoadMore {
            // The page number is advanced before the request. The error observer steps it back so
            // that a retry asks for the same page.
            currentPage++
            this.viewModel.getGoodsList(
                currentPage.toString(),
                pageSize.toString(),
                productTypeId
            )
        }
        //数据加载
        viewModel.mutPair.observe(viewLifecycleOwner){pair->
            // First (Int类型): 查询结果的总数量, Second (List<GoodsBriefIntro>类型): 本页的查询结果
            val total=pair.first as Int
            val GoodsList=pair.second as List<GoodsBriefIntro>
            // Page 1 replaces the list, and later pages are appended.
            if (currentPage == 1){
                binding.rlvGoodsList.models =GoodsList
            }else{
                binding.rlvGoodsList.addModels(GoodsList)
            }
            // Items covered so far. For example, page 3 with size 10 gives 30: a total of 25 ends
            // paging, while a total of 42 allows more.
            val comLen=currentPage*pageSize
            if(comLen>=total){
                //加载更多里，没有更多数据了
                binding.page.finish(true, false)
            }else{
                //加载更多
                //第一个true表示刷新成功，第二个true表示还有数据，第二个false表示没有数据了
                binding.page.finish(true, true)
            }
        }
        // Any failure, from refresh or load-more, ends the refresh or load indicator as
        // unsuccessful.
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }
    }

}
