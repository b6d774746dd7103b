/*
 * Shows a bottom-sheet purchase dialog where the user picks a material type and a unit, sets a
 * quantity and notes, then opens the order-confirmation screen. The product id and the two beans
 * travel through the fragment arguments as a string and JSON, and are decoded lazily on first use.
 * onCreateDialog inflates the layout, fills the two single-choice lists, wires the quantity
 * controls and submit button, and forces the sheet to open fully expanded. The chosen names, their
 * last checked positions and the quantity live in private fields that the list click handlers, the
 * quantity watcher and the submit handler all read and write.
 */
package com.almerix.smartguideterminal.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.onlineownmall.CommonContainActivity
import com.example.onlineownmall.R
import com.example.onlineownmall.bean_.DynamicUser
import com.example.onlineownmall.bean_.goods.GoodsBriefIntro
import com.example.onlineownmall.bean_.goods.MaterialTypeInfo
import com.example.onlineownmall.bean_.goods.SpecificationInfo
import com.example.onlineownmall.enum_.FragmentType
import com.example.onlineownmall.util.MyConstant
import com.example.onlineownmall.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * 购买底部弹窗，BottomSheetDialogFragment的扩展实现
 */
class MyBottomCommentDialog() : BottomSheetDialogFragment() {
    /**
     * Stores everything in the arguments bundle so the framework can rebuild the fragment through
     * the no-arg constructor after recreation; the two beans are serialized with Gson because the
     * bundle holds plain strings.
     */
    constructor(
        productId: String,
        goodsBriefIntro: GoodsBriefIntro,
        materialTypeInfo: MaterialTypeInfo
    ) : this() {
        arguments = bundleOf(
            MyConstant.BUNDLE.SELECTED_PRODUCT_ID to productId,
            "goodsBriefIntro" to Gson().toJson(goodsBriefIntro),
            "materialTypeInfo" to Gson().toJson(materialTypeInfo)
        )
    }

    /**
     * Reads the arguments only on first access, after they have been set; a missing product id
     * throws through the non-null assertion.
     */
    private val productId by lazy { requireArguments().getString(MyConstant.BUNDLE.SELECTED_PRODUCT_ID)!! }
    private val goodsBriefIntro by lazy {
        Gson().fromJson(requireArguments().getString("goodsBriefIntro"), GoodsBriefIntro::class.java)
    }
    private val materialTypeInfo by lazy {
        Gson().fromJson(requireArguments().getString("materialTypeInfo"), MaterialTypeInfo::class.java)
    }

    /**
     * Fetched once when the fragment object is created, so a VIP status change while the dialog is
     * open does not change the shown price.
     */
    private val dynamicUser = DynamicUser.getDynamicUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置Dialog样式
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }
    /**
     * Selection state shared by the list click handlers and the submit button; each index points
     * at the currently checked row of its list.
     */
    private var lastPosSpecifi1 = 0
    /**
     * Quantity sent with the order; the plus and minus buttons keep it between 1 and 1000, and the
     * text watcher copies any typed number into it.
     */
    private var buyCount = 1
    private var specifi1 = ""
    private var specifi2 = ""
    private var lastPosSpecifi2 = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so expanding it must wait for the
        // show callback rather than happen here.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.yzq.zxinglibrary.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                    // 将BottomSheetBehavior的state设置为此对话框的预期初始状态
                //如果要展开状态需要加 skipCollapsed 为 true,默认为折叠状态
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging down from expanded hides the sheet instead of
                // stopping at the collapsed height.
                behavior.skipCollapsed = true    }
        }

        // Inflated with no parent because the view becomes the dialog's content view at the end of
        // this method.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_my_bottom_buy, null)
        val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel)

        val ivThumbNail = view.findViewById<ImageView>(R.id.iv_thumb_nail)

        val tvMinus = view.findViewById<TextView>(R.id.tv_minus)
        val tvPlus = view.findViewById<TextView>(R.id.tv_plus)
        val etBuyCount = view.findViewById<TextView>(R.id.et_buy_count)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val etNotes = view.findViewById<EditText>(R.id.et_notes)

        val btnSubmitOrder = view.findViewById<Button>(R.id.btn_submit_order)

        val rlvSpecifi1: RecyclerView = view.findViewById(R.id.rlv_specifi1)
        val rlvSpecifi2: RecyclerView = view.findViewById(R.id.rlv_specifi2)
        val tvSpecifiTotal = view.findViewById<TextView>(R.id.tv_specifi_total)

        Glide.with(requireActivity()).load(goodsBriefIntro.mainImage).into(ivThumbNail)
        // Picks the price by membership: silver shows memberPrice, gold shows memberPriceGold, and
        // any other status, including none, falls back to normalPrice.
        if (MyConstant.VIP_TYPE.SILVER_VIP == dynamicUser.vipStatus){
            tvPrice.text ="￥${goodsBriefIntro.memberPrice}"
        }else if (MyConstant.VIP_TYPE.GOLD_VIP == dynamicUser.vipStatus) {
            tvPrice.text ="￥${goodsBriefIntro.memberPriceGold}"
        }else{
            tvPrice.text ="￥${goodsBriefIntro.normalPrice}"
        }


        etBuyCount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Setting "1" on empty input fires this callback again, which then parses "1" into
            // buyCount.
            override fun afterTextChanged(p0: Editable?) {
                var temp = p0?.toString() ?: ""
                Log.d("tiktok", "afterTextChanged: ----$temp")
                // 输入被清空时恢复为1
                if("" == temp) {
                    etBuyCount.setText("1")
                    return
                }
                // Text that is not a valid Int, such as "12a", leaves buyCount at its previous
                // value.
                buyCount = temp.toIntOrNull() ?: return
            }

        })
        // Starts with an empty model list; the rows are added further down with addModels once the
        // specification lists are built.
        rlvSpecifi1.linear().setup {
            addType<SpecificationInfo>(R.layout.item_recy_specifi)
            onBind {
                findView<TextView>(R.id.tv_specification).text = "${getModel<SpecificationInfo>().specificationName}"
                // Flips the model flag and redraws the whole list so the styling below matches the
                // new state.
                onChecked { position, isChecked, isAllChecked ->
                    getModel<SpecificationInfo>(position).isChecked = isChecked
                    notifyDataSetChanged()
                }
                // Styling follows the model's isChecked flag, so rebinding a recycled row always
                // shows its current state.
                if (getModel<SpecificationInfo>().isChecked){
                    findView<TextView>(R.id.tv_specification).setTextColor(resources.getColor(R.color.red_600))
                    findView<TextView>(R.id.tv_specification).background = resources.getDrawable(R.drawable.shape_txt_specifi)
                }else{
                    findView<TextView>(R.id.tv_specification).setTextColor(resources.getColor(R.color.light_gray_900))
                    findView<TextView>(R.id.tv_specification).background = resources.getDrawable(R.drawable.shape_flex_item_bgk)
                }
                // Unchecks the row stored in lastPosSpecifi1, checks the tapped row, records its
                // name and rebuilds the summary line, so this list also keeps a single selection.
                itemView.setOnClickListener {
                    val typePos = bindingAdapterPosition
                    // The first list holds only the material type name, so its single row is both
                    // the previous and the tapped position.
                    if (lastPosSpecifi1>=0){
                        getModel<SpecificationInfo>(lastPosSpecifi1).isChecked =false
                        notifyItemChanged(lastPosSpecifi1)
                    }
                    getModel<SpecificationInfo>(typePos).isChecked =true
                    specifi1 = getModel<SpecificationInfo>(typePos).specificationName
                    notifyItemChanged(typePos)
                    tvSpecifiTotal.text = "选购商品信息：${goodsBriefIntro.productName},${specifi1},${specifi2}"
                    lastPosSpecifi1= typePos
                }
            }
        }.models =ArrayList<SpecificationInfo>()


        rlvSpecifi2.linear().setup {
            addType<SpecificationInfo>(R.layout.item_recy_specifi)
            onBind {
                findView<TextView>(R.id.tv_specification).text = "${getModel<SpecificationInfo>().specificationName}"
                onChecked { position, isChecked, isAllChecked ->
                    getModel<SpecificationInfo>(position).isChecked = isChecked
                    notifyDataSetChanged()
                }
                if (getModel<SpecificationInfo>().isChecked){
                    findView<TextView>(R.id.tv_specification).setTextColor(resources.getColor(R.color.red_600))
                    findView<TextView>(R.id.tv_specification).background = resources.getDrawable(R.drawable.shape_txt_specifi)
                }else{
                    findView<TextView>(R.id.tv_specification).setTextColor(resources.getColor(R.color.light_gray_900))
                    findView<TextView>(R.id.tv_specification).background = resources.getDrawable(R.drawable.shape_flex_item_bgk)
                }
                itemView.setOnClickListener {
                    val typePos = bindingAdapterPosition
                    // Clears the previous choice first so at most one unit stays checked; it starts
                    // at the pre-checked first unit.
                    if (lastPosSpecifi2>=0){
                        getModel<SpecificationInfo>(lastPosSpecifi2).isChecked =false
                        notifyItemChanged(lastPosSpecifi2)
                    }
                    // The summary is rebuilt from both fields, so it always shows the latest
                    // choice from each list.
                    getModel<SpecificationInfo>(typePos).isChecked =true
                    specifi2 = getModel<SpecificationInfo>(typePos).specificationName
                    notifyItemChanged(typePos)
                    tvSpecifiTotal.text = "选购商品信息：${goodsBriefIntro.productName},${specifi1},${specifi2}"
                    lastPosSpecifi2= typePos
                }
            }
        }.models =ArrayList<SpecificationInfo>()


        // The first list gets one entry, the material type name, already checked; the second gets
        // one entry per unit with only index 0 checked, so units [A, B, C] yield A checked and B,
        // C unchecked.
        val arraySpecifis = ArrayList<SpecificationInfo>()
        arraySpecifis.add(SpecificationInfo(materialTypeInfo.typeName, true))
        val arraySpecifis2 = ArrayList<SpecificationInfo>()
        materialTypeInfo.boxMaterialTypeSpecifications.forEachIndexed { index, boxMaterialTypeSpecification ->
            val specifi =SpecificationInfo(boxMaterialTypeSpecification.typeName , index == 0  )
            arraySpecifis2.add(specifi)
        }

        rlvSpecifi1.addModels(arraySpecifis)
        rlvSpecifi2.addModels(arraySpecifis2)

        // Seeds the choices from the pre-checked first rows so submitting without any tap still
        // has values; an empty unit list makes the [0] lookup throw.
        specifi1 = arraySpecifis[0].specificationName
        specifi2 = arraySpecifis2[0].specificationName

        tvSpecifiTotal.text = "选购商品信息：${goodsBriefIntro.productName},${specifi1},${specifi2}"

        ivCancel.setOnClickListener {
            this@MyBottomCommentDialog.dismiss()
        }

        tvMinus.setOnClickListener {
            // Pre-increment and pre-decrement update buyCount before it is written back, and the
            // write also passes through the text watcher, which parses the same value.
            if (buyCount>1){
                etBuyCount.setText("${--buyCount}")
            }
        }
        tvPlus.setOnClickListener {
            if (buyCount<1000){
                etBuyCount.setText("${++buyCount}")
            }
        }

        // Blocks submission while either chosen name is empty, showing a toast for the material
        // first and then for the unit.
        btnSubmitOrder.setOnClickListener {
            if ("" == specifi1){
                ToastUtils.showShort("请选择物料")
                return@setOnClickListener
            }
            if ("" == specifi2){
                ToastUtils.showShort("请选择单位")
                return@setOnClickListener
            }
            // Opens the shared container activity and uses the type extra to pick the
            // confirm-order fragment inside it.
            val intent = Intent(context, CommonContainActivity::class.java)
            intent.putExtra("type", FragmentType.CONFIRM_ORDER_FRAGMENT.code)
            intent.putExtra(MyConstant.BUNDLE.BUY_COUNT, buyCount)
            intent.putExtra(MyConstant.BUNDLE.SELECTED_PRODUCT_ID, productId)
            // Notes are passed as plain text, including an empty string when nothing was typed.
            if (null != etNotes.text){
                intent.putExtra(MyConstant.BUNDLE.NOTES_INSTANT_BUY, etNotes.text.toString())
            }
            // Sends the choice in the same "productName,material,unit" form shown in the summary
            // line.
            intent.putExtra(MyConstant.BUNDLE.CHOOSE_SPECIFICATION, "${goodsBriefIntro.productName},${specifi1},${specifi2}")
            context?.startActivity(intent)
        }
        // Puts the inflated view into the dialog before it is returned, so the view is in place
        // when the show callback expands the sheet.
        dialog.setContentView(view)
        return dialog
    }
}
