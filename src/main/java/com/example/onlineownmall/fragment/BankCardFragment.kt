/*
 * Shows the user's bank cards in a paged list with pull-to-refresh and load-more, and opens the
 * add or edit screen through CommonContainActivity. The refresh and load-more callbacks set
 * currentPage and ask BankCardViewModel for that page. The mutPair observer gets back a count and
 * a list of cards, and it reads the same currentPage to decide whether to replace or append.
 * Editing hands the chosen card to the next screen as a sticky EventBus event, which the add
 * button clears first.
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
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.bank_card.BankCardInfo
import com.example.onlineownmall.bean_.event.EventBankCardInfo
import com.example.onlineownmall.databinding.FragmentBankCardBinding
import com.example.onlineownmall.enum_.FragmentType
import com.example.onlineownmall.util.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class BankCardFragment : Fragment() {

    private lateinit var binding: FragmentBankCardBinding

    private lateinit var viewModel: BankCardViewModel

    /**
     * The page number is 1-based. It is written by the refresh and load-more callbacks and read by
     * the observers, so results are always treated as belonging to the last page requested.
     */
    private var currentPage: Int = 1
    private var pageSize: Int = 10

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentBankCardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity,resources.getColor(R.color.red_600))
        binding.ivBack.setOnClickListener { requireActivity().finish() }

        // 初始化
        viewModel = ViewModelProvider(this)[BankCardViewModel::class.java]
        viewModel.initViewModel(activity)

        binding.btnAddCard.setOnClickListener {
            // A card left by an earlier edit would open the add screen in edit mode.
            EventBus.getDefault().removeStickyEvent(EventBankCardInfo::class.java)
            val intent = Intent(context, CommonContainActivity::class.java)
            intent.putExtra("type", FragmentType.BANK_CARD_ADD_FRAGMENT.code)//打开界面
            startActivity(intent)
        }

        binding.rlvList.linear().setup {
            addType<BankCardInfo>(R.layout.item_recy_bank_card)
            onBind {
                findView<TextView>(R.id.tv_bank).text = (getModel<BankCardInfo>().bankName).toString()

                // 只显示卡号后四位
                val cardNumber: String = getModel<BankCardInfo>().cardNumber
                // This matches any character that still has at least four characters after it, so
                // every character except the last four becomes "*". For example, "6222021234"
                // becomes "******1234", and a number of four characters or fewer is left
                // unchanged.
                val regex = ".(?=.{4})".toRegex()
                findView<TextView>(R.id.tv_bank_card_number).text = cardNumber.replace(regex, "*")

                // Only the string "1" marks the default card; any other value hides the icon.
                // INVISIBLE keeps the icon's space so rows stay aligned.
                if ("1" == getModel<BankCardInfo>().isDefault) {
                    findView<ImageView>(R.id.iv_default).visibility= View.VISIBLE
                } else {
                    findView<ImageView>(R.id.iv_default).visibility= View.INVISIBLE
                }
                findView<ImageView>(R.id.iv_edit).setOnClickListener {
                    val intent = Intent(context, CommonContainActivity::class.java)
                    intent.putExtra("type", FragmentType.BANK_CARD_ADD_FRAGMENT.code)//打开界面
                    startActivity(intent)
                        // 传递对象到编辑页面去
                    EventBus.getDefault().postSticky(EventBankCardInfo(getModel<BankCardInfo>()))
                }
            }
        }.models = arrayListOf()

        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            currentPage = 1
            // autoRefresh runs this callback once at start, so page 1 loads without a user pull.
            viewModel.getBankCardList(currentPage.toString(), pageSize.toString())
        }.autoRefresh()

        binding.page.onLoadMore {
            Log.d("tiktok", "onLoadMore")
            currentPage += 1
            viewModel.getBankCardList(currentPage.toString(), pageSize.toString())
        }

        viewModel.mutPair.observe(viewLifecycleOwner) { (first, second) ->
            Log.d("tiktok", second.toString())
            if (currentPage == 1) {
                // Page 1 replaces the whole list, so a refresh drops rows from earlier pages.
                binding.rlvList.models = second
            } else {
                binding.rlvList.addModels(second)
            }
            // With pageSize 10 on page 3, a count of 25 gives 30 >= 25, which ends load-more. A
            // count of 35 leaves load-more enabled.
            if (currentPage * pageSize >= first) { // 不再更新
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
