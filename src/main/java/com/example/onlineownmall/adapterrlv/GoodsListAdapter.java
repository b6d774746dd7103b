/*
 * Shows a fixed list of ten product rows built from the item_recy_goods layout, with no data
 * source behind them. onCreateViewHolder inflates each row, and the holder looks up the row's
 * views once. onBindViewHolder only attaches a tap handler to the row's container. A tap starts
 * CommonContainActivity with the "type" extra set to the goods-detail fragment code, and that
 * activity reads the code to choose which screen to show.
 */
package com.example.onlineownmall.adapterrlv;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.enum_.FragmentType;

@Deprecated
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsListViewHolder> {

    /**
     * Used both to inflate rows and to start the detail activity when a row is tapped.
     */
    private Context context;

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GoodsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_goods, parent, false);
        return new GoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsListViewHolder holder, int position) {
        // The listener is set again on every bind, replacing the one from the row's earlier
        // position. It does not use the position, so every row opens the same detail screen.
        holder.llSearchShopResult.setOnClickListener(view -> {
            Intent intent = new Intent(context, CommonContainActivity.class);
            intent.putExtra("type", FragmentType.GOODS_DETAIL_FRAGMENT.getCode());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so exactly ten identical rows appear whatever the caller holds.
        return 10;
    }

    class GoodsListViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivGoods;
        private LinearLayout llSearchShopResult;
        private TextView tvShopName;
        private TextView tvShopLocation;
        private ImageView ivSelect;


        public GoodsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvShopName = itemView.findViewById(R.id.tv_product_name);
            tvShopLocation = itemView.findViewById(R.id.tv_shop_location);
            llSearchShopResult = itemView.findViewById(R.id.ll_search_shop_result);
        }
    }
}
