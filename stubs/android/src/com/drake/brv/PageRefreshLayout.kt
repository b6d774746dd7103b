// Stand-in for BRV's PageRefreshLayout: a layout holding a paged list. Its refresh block runs on
// autoRefresh/refresh and when the user pulls the list down from its top; its load-more block runs when the
// contained RecyclerView shows its last row while the last finish said there is more. No refresh header is drawn.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var refreshBlock: (() -> Unit)? = null
    private var loadMoreBlock: (() -> Unit)? = null
    private var pageRefreshing = false
    private var pageLoading = false
    private var pageHasMore = true

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var pulling = false

    /** [block] loads the first page again. It has no receiver: `this` in it is the caller's. */
    fun onRefresh(block: () -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    /** [block] loads the next page. It has no receiver: `this` in it is the caller's. */
    fun onLoadMore(block: () -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Refreshes as a pull would. */
    fun autoRefresh() {
        refresh()
    }

    /** Runs the refresh block. */
    fun refresh() {
        pageRefreshing = true
        pageLoading = false
        refreshBlock?.invoke()
    }

    /** Ends the refresh or load-more under way; [hasMore] tells whether another page can be loaded. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        pageRefreshing = false
        pageLoading = false
        pageHasMore = hasMore
    }

    private var pagedList: RecyclerView? = null

    private val endListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 0 && !recyclerView.canScrollVertically(1) && pageHasMore && !pageLoading && !pageRefreshing
                && loadMoreBlock != null
            ) {
                pageLoading = true
                loadMoreBlock?.invoke()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        pagedList = findList(this)
        pagedList?.addOnScrollListener(endListener)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun atTop(): Boolean = pagedList?.canScrollVertically(-1) != true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop && atTop()) pulling = true
        }
        return pulling
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> if (event.y - downY > touchSlop && atTop()) pulling = true
            MotionEvent.ACTION_UP -> {
                if (pulling && event.y - downY > touchSlop * 4) refresh()
                pulling = false
            }
            MotionEvent.ACTION_CANCEL -> pulling = false
        }
        return true
    }
}
