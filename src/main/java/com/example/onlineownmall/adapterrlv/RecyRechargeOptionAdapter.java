/*
 * Shows recharge amounts from a list of strings and reports taps to a listener set by the caller.
 * Each amount is displayed with the 元 suffix. The tapped row's position and amount string are
 * passed to OnItemClickListener.click. The adapter keeps no selection state of its own.
 */
package com.example.onlineownmall.adapterrlv;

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

public class RecyRechargeOptionAdapter extends RecyclerView.Adapter<RecyRechargeOptionAdapter.ViewHolder> {
    private List<String> rechargeOptionList;
    private Context context;
    /**
     * Set through setOnItemClickListener. The tap lambda reads this field when the tap happens, so
     * replacing it also affects rows already bound.
     */
    private OnItemClickListener onItemClickListener;

    public RecyRechargeOptionAdapter(List<String> rechargeOptionList, Context context) {
        this.rechargeOptionList = rechargeOptionList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recy_recharge_option, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The stored string is shown as is with "元" appended, so "50" displays as "50元"; no number
        // parsing happens here.
        holder.tvRechargeNum.setText(rechargeOptionList.get(position) + "元");
        // The position captured at bind is passed along with that index's string. The listener is
        // called with no null check, so it must be set before any row is tapped.
        holder.llRechargeNumTotal.setOnClickListener(view -> onItemClickListener.click(position, rechargeOptionList.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return rechargeOptionList == null ? 0 : rechargeOptionList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void click(int position, String rechargeOption);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRechargeNum;
        LinearLayout llRechargeNumTotal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRechargeNum = itemView.findViewById(R.id.tv_recharge_num);
            llRechargeNumTotal = itemView.findViewById(R.id.ll_recharge_num_total);
        }
    }
}
