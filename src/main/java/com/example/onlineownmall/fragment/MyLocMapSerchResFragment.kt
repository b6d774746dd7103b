/*
 * Shows AMap PoiItem search results in a list, each row showing the item's title and adName, and
 * hands a tapped item to a listener set from outside. The list starts empty in onViewCreated, and
 * setList later swaps in new results. setList needs the view, and so binding, to exist before it
 * is called.
 */
package com.example.onlineownmall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.services.core.PoiItem
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.onlineownmall.R
import com.example.onlineownmall.databinding.FragmentMyLocMapSerchResBinding

class MyLocMapSerchResFragment : Fragment() {

    private lateinit var binding: FragmentMyLocMapSerchResBinding


    /**
     * Nullable, so taps made before a listener is set, or after it is cleared with null, do
     * nothing.
     */
    private var onItemClickListener:OnItemClickListener?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyLocMapSerchResBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Registers PoiItem as the only row type. The click handler reads the model when the tap
        // happens, so it reports the item the row holds at that moment, not the one it held when
        // the handler was first attached.
        binding.rlvList.linear().setup {
            addType<PoiItem> { R.layout.item_recy_drag_map_search_res }

            onBind {
                findView<TextView>(R.id.tv_title).text = getModel<PoiItem>().title
                findView<TextView>(R.id.tv_snippet).text = getModel<PoiItem>().adName
                itemView.setOnClickListener {
                    onItemClickListener?.onClick(getModel<PoiItem>())
                }
            }
        }.setModels(mutableListOf())

    }

    /**
     * Replaces the whole list rather than appending to it. Calling this before onCreateView has
     * run fails, because binding is lateinit and not yet set.
     */
    fun setList(list: List<PoiItem>) {
        binding.rlvList.setModels(list)
    }

    interface OnItemClickListener{
        fun onClick(poiItem:PoiItem)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.onItemClickListener=onItemClickListener
    }

    companion object {

    }
}
