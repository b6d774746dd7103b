// Stand-in for BRV's RecyclerView extensions (com.drake.brv.utils): linear, setup, models, addModels and
// setModels, in the forms the app calls them.
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Lays the list out as a vertical list. */
fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/** Gives the list a new [BindingAdapter] configured by [block]. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

private val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw IllegalStateException("The list has no BindingAdapter: call setup first")

/** The models of the list's [BindingAdapter]; setting them replaces every row. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/** Appends rows for [models] after the present ones. */
fun RecyclerView.addModels(models: List<Any?>?) {
    bindingAdapter.appendModels(models)
}

/** Same as setting [models]. */
@JvmName("setModelsOf")
fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

/** Same as setting [BindingAdapter.models]. */
fun BindingAdapter.setModels(models: List<Any?>?) {
    this.models = models
}
