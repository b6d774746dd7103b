// Stand-in for BRV's BindingAdapter: a RecyclerView.Adapter whose rows are inflated from the layout that addType
// gives for the model's class and filled by the caller's onBind block. Only the members the app calls.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of a row, per model class, computed from the model and its position. */
    @PublishedApi
    internal val typeLayouts = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private var checkedBlock: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPositions = HashSet<Int>()
    private var modelList: MutableList<Any?> = ArrayList()

    /** Rows of models of class [M] use [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typeLayouts[M::class.java] = { layout }
    }

    /** Rows of models of class [M] use the layout that [block] returns for the model and its position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typeLayouts[M::class.java] = block as Any?.(Int) -> Int
    }

    /** [block] fills a row each time it is bound. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    /** [block] is told each change made by [setChecked]. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        checkedBlock = block
    }

    /** Marks the row at [position] checked or not and tells the onChecked block. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        checkedBlock?.invoke(position, checked, checkedPositions.size == itemCount)
    }

    /** The rows' models; setting them replaces every row. */
    var models: List<Any?>?
        get() = modelList
        set(value) {
            modelList = if (value == null) ArrayList() else ArrayList(value)
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    /** Appends rows for [models] after the present ones. */
    internal fun appendModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = modelList.size
        modelList.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = modelList[position] as M

    override fun getItemCount(): Int = modelList.size

    /** The view type of a row is the id of its layout. */
    override fun getItemViewType(position: Int): Int {
        val model = modelList[position]
        val layout = model?.let { typeLayouts[it.javaClass] }
            ?: typeLayouts.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for the model at $position: " + model?.javaClass?.name)
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.boundModel = modelList[position]
        bindBlock?.invoke(holder)
    }

    /** A row: its views and the model bound to it. */
    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var boundModel: Any? = null

        val context: Context = itemView.context

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)
            ?: throw IllegalStateException("The row has no view " + itemView.resources.getResourceName(id))

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        /** Same as [getModel]. */
        fun <M> model(): M = getModel()
    }
}
