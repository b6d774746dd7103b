/*
 * Shows ten address rows from item_recy_loc, each filled with the same sample address text. Each
 * bind builds a span string that starts with two spaces, then draws an inline image over the first
 * space so the image sits before the address. The result is set on the detail TextView.
 */
package com.example.onlineownmall.adapterrlv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;

public class RecyLocManageAdapter extends RecyclerView.Adapter<RecyLocManageAdapter.ViewHolder> {
    private Context context;


    public RecyLocManageAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recy_loc, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // 创建一个SpannableStringBuilder
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 加入一些文本
        spannableStringBuilder.append("  ");
        spannableStringBuilder.append("*测试详细地址填充内容*某某省某某市某某区某某街道某某路1号*测试详细地址填充内容*");

        // 加载图片
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_text_defult);
        // If the resource cannot be loaded, the row shows the plain text with its two leading
        // spaces.
        if (drawable != null) {
            // A drawable's bounds start empty, and ImageSpan draws within those bounds, so they
            // are set to the intrinsic size for the image to show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // ALIGN_BOTTOM lines up the image's bottom with the bottom of the text line.
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // The span covers index 0 to 1, the first leading space, so that character is drawn as
            // the image. The second space stays as a gap before the text. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge out of the span.
            spannableStringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 将SpannableStringBuilder设置到TextView
        holder.tvLocDetail.setText(spannableStringBuilder);
    }

    @Override
    public int getItemCount() {
        // The count is fixed; every row gets the same text and image.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvUserInfo;
        private TextView tvLocDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserInfo = itemView.findViewById(R.id.tv_user_info);
            tvLocDetail = itemView.findViewById(R.id.tv_loc_detail);
        }
    }
}
