/*
 * Displays seller-type strings as tappable rows and forwards the tapped string, not its position,
 * to an OnSellerTypeClickListener set through setOnSellerTypeClickListener. Each bind sets the row
 * text and installs a fresh click handler; a null list yields zero rows.
 */
package com.example.onlineownmall.adapterrlv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;

import java.util.List;

public class SellerTypeAdapter extends RecyclerView.Adapter<SellerTypeAdapter.ViewHolder> {

    private Context context;

    private List<String> sellerTypeList;

    private OnSellerTypeClickListener onSellerTypeClickListener;

    public SellerTypeAdapter(Context context, List<String> sellerTypeList) {
        this.context = context;
        this.sellerTypeList = sellerTypeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.item_recy_seller_type, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String s = sellerTypeList.get(position);
        // A null entry returns before anything is set, so a recycled holder keeps the text and
        // click handler from its previous binding.
        if (s == null) {
            return;
        }
        holder.tvSellerType.setText(s);

        // The lambda captures the string itself, so a tap reports the value shown at bind time;
        // the listener must be set before the first tap or the call has no target.
        holder.llSellerType.setOnClickListener(v -> onSellerTypeClickListener.onClick(s));
    }

    @Override
    public int getItemCount() {
        return sellerTypeList == null ? 0 : sellerTypeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSellerType;
        LinearLayout llSellerType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSellerType = itemView.findViewById(R.id.tv_seller_type);
            llSellerType = itemView.findViewById(R.id.ll_seller_type);
        }
    }

    public void setOnSellerTypeClickListener(OnSellerTypeClickListener onSellerTypeClickListener) {
        this.onSellerTypeClickListener = onSellerTypeClickListener;
    }

    /**
     * Receives the seller-type text of the tapped row.
     */
    public interface OnSellerTypeClickListener {
        void onClick(String sellerType);
    }
}
