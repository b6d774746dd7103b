/*
 * Shows a fixed list of five order rows from item_recy_order, with no data behind them. Each bind
 * sets a tap handler on the row's container and marks the tv_line_text view with strike-through.
 * The tap handler opens CommonContainActivity with the "type" extra set to the wait-receive
 * order-detail fragment code. The holder finds the row's views once at inflation, so binds do not
 * search the view tree again.
 */
package com.example.onlineownmall.adapterrlv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private Context context;

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.llOrderTotal.setOnClickListener(view -> {
            Intent intent = new Intent(context, CommonContainActivity.class);
            // The receiving activity reads this integer to decide which fragment to host. Every
            // order row sends the same code, whatever its position.
            intent.putExtra("type", FragmentType.ORDER_DETAIL_WAIT_RECEIVE_FRAGMENT.getCode());
            context.startActivity(intent);
        });
        // This runs on every bind so recycled rows keep the strike-through. The strike-through is
        // added to the paint's existing flags rather than replacing them.
        holder.tvLineText.getPaint().setFlags(holder.tvLineText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // The count is fixed and rows hold no per-position data, so binding indexes 0 through 4
        // produces identical rows.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivGoods;
        private TextView tvLineText;
        private LinearLayout llOrderTotal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvLineText = itemView.findViewById(R.id.tv_line_text);
            llOrderTotal = itemView.findViewById(R.id.ll_order_total);
        }
    }
}
