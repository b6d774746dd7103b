/*
 * Shows one image per entry of a URL list in a RecyclerView adapter. onCreateViewHolder inflates
 * the item layout and caches its ImageView in a holder. onBindViewHolder passes the URL at that
 * position to Glide. getItemCount sizes the adapter from the same list the constructor received.
 */
package com.example.onlineownmall.adapterrlv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.R;

import java.util.List;

/**
 * Pages of the product picture pager: one full-size image per URL, loaded with Glide. Set on a
 * ViewPager2, so each item layout fills the pager.
 */
public class GoodsDetailPicAdapter extends RecyclerView.Adapter<GoodsDetailPicAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor assigns the caller's list itself, not a copy, so later edits to that list
     * are visible here but are only shown once the adapter is notified.
     */
    private List<String> picList;

    public GoodsDetailPicAdapter(Context context, List<String> picList) {
        this.context = context;
        this.picList = picList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent with attachToRoot false, so the layout's own
        // size parameters apply and RecyclerView can attach the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_pic_recy, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads the image asynchronously into the recycled view. If the load fails,
        // ic_pic_load_fail is shown instead of leaving the last page's picture.
        Glide.with(context)
                .load(picList.get(position))
                .error(R.drawable.ic_pic_load_fail)
                .into(holder.ivDetailPic);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing a NullPointerException, and
        // onBindViewHolder is then never called.
        return picList == null ? 0 : picList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDetailPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so binding does not search the view tree
            // again.
            ivDetailPic = itemView.findViewById(R.id.iv_detail_pic);
        }
    }
}
