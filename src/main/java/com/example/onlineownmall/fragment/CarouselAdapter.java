/*
 * Shows carousel images in a RecyclerView, each as wide as the screen with a 16:9 height. Images
 * are loaded with Glide, and a tap opens the item's link in an external viewer. The adapter keeps
 * its own copy of the list, which updateData replaces. When the list is empty, getItemCount still
 * reports one item, which is bound as a gray placeholder with no click action. Positions past the
 * list size wrap around with a modulo.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.carousel.Carousel;

import java.util.ArrayList;
import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ViewHolder> {
    private List<Carousel> carouselList;
    private Context context;
    private int imageWidth;
    private int imageHeight;

    public CarouselAdapter(Context context, List<Carousel> carouselList) {
        this.context = context;
        // Copying the list means later changes to the caller's list have no effect until
        // updateData is called.
        this.carouselList = new ArrayList<>(carouselList);
        this.imageWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080 px wide screen gives 1080 × 0.5625 = 607.5, which truncates to 607
        // px.
        this.imageHeight = (int) (imageWidth * 0.5625f); // 16:9 ratio
    }

    /**
     * Passing null leaves the list empty, so the single placeholder item is shown.
     */
    public void updateData(List<Carousel> carouselList) {
        this.carouselList.clear();
        if (carouselList != null) {
            this.carouselList.addAll(carouselList);
        }
        // A full refresh is used because both the item count and the contents may change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_carousel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 设置背景颜色
        holder.imageView.setBackgroundColor(0xFFCCCCCC); // Light Gray

        // 设置 ImageView 宽度和高度，确保占满屏幕宽度且高度适中
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        params.width = imageWidth;
        if (imageHeight <= 0) {
            imageHeight = (int) (imageWidth * 0.5625f); // 兜底高度
        }
        params.height = imageHeight;
        holder.imageView.setLayoutParams(params);

        // 清除之前的内容
        holder.imageView.setImageDrawable(null);

        // 绑定数据
        if (carouselList.isEmpty()) {
            Log.d("FadeMove", "Binding empty view at position: " + position);
            // Views are recycled, so the listener is removed to stop the placeholder from opening
            // a link left over from an earlier item.
            holder.itemView.setOnClickListener(null);
            return;
        }

        // 支持循环
        int actualPosition = position;
        // For example, with 3 items, position 4 maps to 4 % 3 = 1.
        if (position >= carouselList.size()) {
            actualPosition = position % carouselList.size();
        }

        Carousel carousel = carouselList.get(actualPosition);
        Log.d("FadeMove", "Binding item at position: " + position + ", actual: " + actualPosition + ", URL: " + carousel.getImageUrl() + ", Link: " + carousel.getLinkUrl());

        // With no image URL the drawable stays cleared, so only the gray background shows.
        if (carousel.getImageUrl() != null && !carousel.getImageUrl().isEmpty()) {
            Glide.with(context)
                    .load(carousel.getImageUrl())

                    .into(holder.imageView);
        } else {
            holder.imageView.setImageDrawable(null);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures the item from this bind; an empty or null link makes the tap do
            // nothing.
            if (carousel.getLinkUrl() != null && !carousel.getLinkUrl().isEmpty()) {
                openLink(carousel.getLinkUrl());
            }
        });
    }

    private void openLink(String url) {
        try {
            Log.d("FadeMove", "Opening link: " + url);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the stored context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the activity, such as no app being able to handle the link, is
            // only logged, and the tap does nothing.
            Log.e("FadeMove", "Failed to open link: " + url, e);
        }
    }

    @Override
    public int getItemCount() {
        // 列表为空时仍返回1，显示占位项
        return Math.max(carouselList.size(), 1);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.carousel_image);
        }
    }
}
