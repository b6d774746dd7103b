/*
 * Shows a paged list of materials and lets the user submit a stock-in quantity through a dialog.
 * Pull-to-refresh and load-more ask the ViewModel for a page, and the (total, list) pair it posts
 * either replaces or extends the list and tells the refresh layout whether more pages remain. The
 * count field is shared: list binding seeds it, the dialog edits it and the confirm button sends
 * it. The dialog is closed when the ViewModel posts a message.
 */
package com.example.onlineownmall.fragmentdeliman

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.material.Material
import com.example.onlineownmall.databinding.FragmentMaterialManageBinding
import com.example.onlineownmall.util.StatusBarUtils

class MaterialManageFragment : Fragment() {
    companion object

    private lateinit var viewModel: MaterialManageViewModel

    private lateinit var binding: FragmentMaterialManageBinding
    private lateinit var dialog: AlertDialog

    /**
     * 1-based page number: refresh resets it to 1, load-more increments it, an error steps it
     * back, and the list observer reads it to choose between replacing and appending.
     */
    private var currentPage:Int = 1
    private var pageSize:Int = 10
    /**
     * Every row binding overwrites this, so until the dialog edits it, it holds the value from the
     * most recently bound row.
     */
    var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMaterialManageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setColor(activity, resources.getColor(R.color.white))

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        // The ViewModel must exist and be initialised before autoRefresh below, because the
        // onRefresh block calls it straight away.
        viewModel = ViewModelProvider(this).get(MaterialManageViewModel::class.java)
        viewModel.initViewModel(activity)

        binding.apply {
            rlvList.linear().setup {
                addType<Material>(R.layout.item_recy_deli_material_mana)
                onBind {
                    findView<TextView>(R.id.tv_material_name).text = getModel<Material>().materialName
                    findView<TextView>(R.id.tv_material_id).text = getModel<Material>().materialId
                    findView<TextView>(R.id.tv_create_time).text = getModel<Material>().createTime
                    // 取物料编号中的第一段数字作为默认数量，没有则为 1
                    val materialId = getModel<Material>().materialId
                    // First run of digits, or 1 if there is none or it overflows Int, e.g.
                    // "MT20-7" gives 20, "ABC" gives 1.
                    val str = "\\d+".toRegex().find(materialId)?.value?.toIntOrNull() ?: 1
                    count = str
                }
            }.setModels(ArrayList())
        }

        binding.page.apply {
            onRefresh {
                Log.d("tiktok", "刷新")
                currentPage = 1
                viewModel.getMaterialList(currentPage.toString(), pageSize.toString())
            }.autoRefresh()
            onLoadMore {
                Log.d("tiktok", "onLoadMore")
                currentPage += 1
                viewModel.getMaterialList(currentPage.toString(), pageSize.toString())
            }
        }

        // 刷新布局
        viewModel.mutPair.observe(viewLifecycleOwner) { pair ->
            val total = pair.first as Int
            // The pair's contents are cast unchecked, so a non-Int total throws here, while a
            // wrongly typed list only fails later when rows are read.
            val list = pair.second as List<Material>
            Log.d("tiktok", list.toString())
            if (currentPage == 1) {
                binding.rlvList.setModels(list)
            } else {
                binding.rlvList.addModels(list)
            }
            // Pages loaded so far times page size, e.g. page 3 with size 10 gives 30. A total of
            // 25 then reports no more pages, while a total of 40 keeps load-more enabled.
            val all = currentPage * pageSize
            if(all >= total) {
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

        viewModel.mutMessage.observe(viewLifecycleOwner) {
            // The dialog field is only assigned once the button has opened a dialog, so a message
            // arriving earlier is ignored.
            if (::dialog.isInitialized) {
                dialog.cancel()
            }
        }

        binding.btnOneClickWareIn.setOnClickListener {
            startDialogStockInCount()
        }


    }

    private fun startDialogStockInCount() {
        // Each click builds a new dialog and overwrites the field, so later cancel calls reach
        // only the latest one.
        dialog = AlertDialog.Builder(activity).create()
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_choose_back_count)
            window.setGravity(Gravity.CENTER)

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val params = window.attributes

            params.width=ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning flags replaces the window's existing flags with just the dim flag, and
                // 0.5 dims the content behind to half.
                params.flags=WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount=0.5f

            window.attributes=params

            //创建dialog时系统会为该dialog提供一个默认的Layoutparams,可以通过params.width/height来改变


            val tvTitle: TextView = window.findViewById(R.id.tv_title)

            val etBackCount: EditText = window.findViewById(R.id.et_back_count)
            val tvMinus: TextView = window.findViewById(R.id.tv_minus)
            val tvAdd: TextView = window.findViewById<TextView>(R.id.tv_add)
            val tvCancel = window.findViewById<TextView>(R.id.tv_cancel)
            val tvAgree = window.findViewById<TextView>(R.id.tv_agree)

            // The field starts from the shared count.
            etBackCount.setText("${count}")

            etBackCount.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Text that does not parse as an Int, such as an over-large number, returns early
                // and leaves count unchanged. Emptying the field writes "1", which calls this
                // watcher again and sets count to 1.
                override fun afterTextChanged(p0: Editable?) {
                    val text = p0?.toString()
                    if(text != null && text.length > 0) {
                        count = text.toIntOrNull() ?: return
                    } else {
                        etBackCount.setText("1")
                    }
                }

            })

            tvMinus.setOnClickListener {
                // Buttons keep count between 1 and 1000, but typed text is not limited: typing
                // 5000 sets count to 5000, after which plus does nothing.
                if (count <= 1) {
                    return@setOnClickListener
                }
                count--
                etBackCount.setText("${count}")
            }

            tvAdd.setOnClickListener {
                if (count >= 1000) {
                    return@setOnClickListener
                }
                count++
                etBackCount.setText("${count}")
            }

            tvAgree.setOnClickListener {
                // The count is sent as text, and the dialog stays open until the ViewModel posts
                // to mutMessage.
                viewModel.stockInByCount("${count}")
            }

            tvCancel.text="取消"
            tvCancel.setOnClickListener {
                dialog.cancel()
            }
        }
    }
}
