/*
 * Shows the user's bank cards in a paged list that can be refreshed and lets the user pick one
 * card to return to the screen that opened it. The page loader asks the view model for a page.
 * mutPair then returns the total count and that page of cards, which replace the list on page 1
 * and are added to it on later pages. mutError moves the page counter back. Tapping a row checks
 * it, unchecks the row held in lastPosLoc and stores the card in bankCardInfo. Confirm posts that
 * card as a sticky event and closes the activity, while the add and edit buttons open the add
 * screen.
 */
package com.example.onlineownmall.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.bank_card.BankCardInfo
import com.example.onlineownmall.bean_.event.EventBankCardChooseInfo
import com.example.onlineownmall.bean_.event.EventBankCardInfo
import com.example.onlineownmall.databinding.FragmentBankCardCanBeChoosedBinding
import com.example.onlineownmall.enum_.FragmentType
import com.example.onlineownmall.util.StatusBarUtils
import com.example.onlineownmall.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class BankCardFragmentCanBeChoosed : Fragment() {

    companion object {

    }
    private lateinit var binding: FragmentBankCardCanBeChoosedBinding
    private lateinit var viewModel: BankCardViewModel

    private var currentPage = 1
    private var pageSize = 10
    /**
     * The card picked by the last row tap. It is null until a tap and set back to null whenever
     * page 1 reloads, so confirm never returns a card from a replaced list.
     */
    var bankCardInfo: BankCardInfo? = null
    /**
     * Adapter position of the checked row, or -1 when no row is checked. The next tap uses it to
     * uncheck that row.
     */
    var lastPosLoc = -1
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBankCardCanBeChoosedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity as Context, resources.getColor(R.color.red_600))
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        viewModel = ViewModelProvider(this).get(BankCardViewModel::class.java)

        // This runs before autoRefresh below, which asks the view model for page 1.
        viewModel.initViewModel(activity as Context)
        binding.btnAddCard.setOnClickListener {
            // A card left by an earlier edit would open the add screen in edit mode.
            EventBus.getDefault().removeStickyEvent(EventBankCardInfo::class.java)
            val intent = Intent(context, CommonContainActivity::class.java);
            intent.putExtra("type", FragmentType.BANK_CARD_ADD_FRAGMENT.code)
            startActivity(intent);
        }
        binding.btnConfirmChoose.setOnClickListener {
            if(bankCardInfo==null){
                ToastUtils.showShort("请选择银行卡")
                return@setOnClickListener
            }
            // Sticky, so the receiver still gets the card if it registers after this post. The
            // null check above makes the !! hold.
            EventBus.getDefault().postSticky(EventBankCardChooseInfo(bankCardInfo!!))
            activity?.finish()
        }

        //设置适配器
        binding.rlvList.linear().setup {
            addType<BankCardInfo>(R.layout.item_recy_bank_card)
            onBind {
                findView<TextView>(R.id.tv_bank).text = getModel<BankCardInfo>().bankName.toString()
                //数字除了最后四位，其他脱敏
                val str = getModel<BankCardInfo>().cardNumber
                // The lookahead replaces every character that still has at least four characters
                // after it. For example, "6222001234" becomes "******1234", and a number of four
                // characters or fewer is shown unmasked.
                val bankCardNumber = str.replace(".(?=.{4})".toRegex(), "*")
                findView<TextView>(R.id.tv_bank_card_number).text = bankCardNumber
                //是否是默认的
                if ("1" == getModel<BankCardInfo>().isDefault) {
                    findView<ImageView>(R.id.iv_default).visibility = View.VISIBLE
                } else {
                    findView<ImageView>(R.id.iv_default).visibility = View.INVISIBLE
                }
                findView<ImageView>(R.id.iv_edit).setOnClickListener {
                    val intent = Intent(context, CommonContainActivity::class.java);
                    intent.putExtra("type", FragmentType.BANK_CARD_ADD_FRAGMENT.code)
                    startActivity(intent);
                    //把当前modelList中的信息发回去
                    EventBus.getDefault().postSticky(EventBankCardInfo(getModel<BankCardInfo>()))
                }

                //如果是被选中的
                if (getModel<BankCardInfo>().isChecked) {
                    findView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_checked)
                } else {
                    findView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_unchecked)
                }
                itemView.setOnClickListener {
                    //点击的就是当前的item
                    val dataInfoPosition = bindingAdapterPosition
                    //取消上一次的设置
                    if (lastPosLoc >= 0) {
                        // Tapping the row that is already checked unchecks it here and checks it
                        // again below, so it stays selected.
                        getModel<BankCardInfo>(lastPosLoc).isChecked = false
                        notifyItemChanged(lastPosLoc)
                    }
                    getModel<BankCardInfo>(dataInfoPosition).isChecked = true
                    // Same card as dataInfoPosition, since this listener belongs to the holder
                    // being bound.
                    bankCardInfo = getModel<BankCardInfo>()
                    notifyItemChanged(dataInfoPosition)
                    lastPosLoc = dataInfoPosition
                }
            }
        }.models = mutableListOf()
        binding.page.onRefresh {
            Log.d("tiktok", "刷新")
            // With the page set back to 1, the observer replaces the list instead of adding to it.
            currentPage = 1
            viewModel.getBankCardList(currentPage.toString(), pageSize.toString())
        }.autoRefresh()
        binding.page.onLoadMore {
            // Raised before the request. The error observer lowers it again if the load fails.
            currentPage++
            Log.d("tiktok", "onLoadMore")
            viewModel.getBankCardList(currentPage.toString(), pageSize.toString())
        }
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.mutPair.observe(viewLifecycleOwner) {
            val total = it.first
            val dataInfoTmp = it.second
            Log.d("tiktok", dataInfoTmp.toString())
            //第一页
            if (currentPage == 1) {
                binding.rlvList.models = dataInfoTmp
                // Old positions mean nothing in the new list, so the selection is cleared.
                lastPosLoc = -1
                bankCardInfo = null
            } else {
                binding.rlvList.addModels(dataInfoTmp)
            }
            // With total 25 and pageSize 10, page 2 gives 20 < 25, so more pages remain. Page 3
            // gives 30 >= 25, so load-more stops.
            if (currentPage * pageSize >= total) {
                binding.page.finish(true, false);//param1是success, param2是是否还有更多数据
            } else {
                binding.page.finish(true, true);
            }
        }
        viewModel.mutError.observe(viewLifecycleOwner) {
            // A failed load-more asks for the same page again next time.
            if (currentPage > 1) currentPage--
            binding.page.finish(false)
        }

    }


}
