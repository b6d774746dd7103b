/*
 * Lists payment methods from a caller-supplied list. Each row shows a method's name, remark and
 * icon, plus a checked or unchecked mark from its selected flag. Tapping a row clears the flag on
 * the item at lastCheckedPosition, sets it on the tapped item and redraws both rows, so the list's
 * flags and lastCheckedPosition follow the choice. Callers can read or overwrite
 * lastCheckedPosition. It starts at 1, so the first tap clears index 1 whichever item the list
 * already marks as selected.
 */
package com.example.onlineownmall.adapterrlv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.pay.PayMethod;

import java.util.List;

public class RecyPayMethodAdapter extends RecyclerView.Adapter<RecyPayMethodAdapter.ViewHolder> {
    private Context context;
    private List<PayMethod> payMethodList;
    /**
     * Index of the item whose flag the next tap clears. Until changed, a tap needs the list to
     * have an index 1.
     */
    private int lastCheckedPosition = 1;

    public RecyPayMethodAdapter(Context context, List<PayMethod> payMethodList) {
        this.context = context;
        this.payMethodList = payMethodList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pay_method_way, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvPayMethod.setText(payMethodList.get(position).getPayMethodName());
        holder.tvRemark.setText(payMethodList.get(position).getRemark());
        holder.ivIcon.setImageResource(payMethodList.get(position).getImageResource());
        // The mark is taken from the item's own flag, so recycled rows never keep the previous
        // item's check.
        if (payMethodList.get(position).isSelected()) {
            holder.ivCheck.setImageResource(R.drawable.ic_checked);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_unchecked);
        }
        holder.llTotal.setOnClickListener(view -> {
            // Example: with index 1 chosen, tapping index 0 clears item 1 and redraws it, then
            // sets item 0, stores 0 and redraws it.
            if (lastCheckedPosition >= 0) {
                payMethodList.get(lastCheckedPosition).setSelected(false);
                notifyItemChanged(lastCheckedPosition);
            }
            // Read at tap time so the index is current even if rows moved after this row was
            // bound.
            int currentPosition = holder.getAbsoluteAdapterPosition();
            payMethodList.get(currentPosition).setSelected(true);
            lastCheckedPosition = currentPosition;
            notifyItemChanged(lastCheckedPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return payMethodList == null ? 0 : payMethodList.size();
    }

    public int getLastCheckedPosition() {
        return lastCheckedPosition;
    }

    /**
     * Changes only the index the next tap will clear. No selected flag is changed and no row is
     * redrawn, so the list's flags stay as they are.
     */
    public void setLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPayMethod;
        TextView tvRemark;
        ImageView ivIcon;
        ImageView ivCheck;
        LinearLayout llTotal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPayMethod = itemView.findViewById(R.id.tv_pay_method);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivCheck = itemView.findViewById(R.id.iv_check);
            llTotal = itemView.findViewById(R.id.ll_total);
        }
    }
}
