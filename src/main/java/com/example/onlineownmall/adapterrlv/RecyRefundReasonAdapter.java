/*
 * Lists refund reasons for single selection, reusing the payment-method row layout and PayMethod
 * items whose name field holds the reason text. The remark and icon views are hidden, leaving only
 * the reason and its check mark. A tap first reports the reason's name to OnItmClickListener. It
 * then clears the flag at lastCheckedPosition, sets it on the tapped item and redraws both rows.
 * lastCheckedPosition starts at 0, so the first tap clears index 0's flag.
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

public class RecyRefundReasonAdapter extends RecyclerView.Adapter<RecyRefundReasonAdapter.ViewHolder> {
    private Context context;
    private List<PayMethod> refundReasonList;
    /**
     * Index whose flag the next tap clears; a tap before any change needs the list to be
     * non-empty.
     */
    private int lastCheckedPosition = 0;
    private OnItmClickListener onItmClickListener;

    public RecyRefundReasonAdapter(Context context, List<PayMethod> refundReasonList) {
        this.context = context;
        this.refundReasonList = refundReasonList;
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
        holder.tvPayMethod.setText(refundReasonList.get(position).getPayMethodName());
        // The item_pay_method_way layout also carries a remark and an icon. Both are hidden on
        // each bind so these rows show only the reason.
        holder.tvRemark.setVisibility(View.GONE);
        holder.ivIcon.setVisibility(View.GONE);
        if (refundReasonList.get(position).isSelected()) {
            holder.ivCheck.setImageResource(R.drawable.ic_checked);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_unchecked);
        }
        holder.llTotal.setOnClickListener(view -> {
            // The listener runs before the selection changes and gets the name at the bind-time
            // position. It is called with no null check, so it must be set before any tap.
            onItmClickListener.click(refundReasonList.get(position).getPayMethodName());
            // Example: with index 0 chosen, tapping index 3 clears item 0, sets item 3, stores 3
            // and redraws both rows.
            if (lastCheckedPosition >= 0) {
                refundReasonList.get(lastCheckedPosition).setSelected(false);
                notifyItemChanged(lastCheckedPosition);
            }
            // Read at tap time so the flag lands on the row's current index.
            int currentPosition = holder.getAbsoluteAdapterPosition();
            refundReasonList.get(currentPosition).setSelected(true);
            lastCheckedPosition = currentPosition;
            notifyItemChanged(lastCheckedPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return refundReasonList == null ? 0 : refundReasonList.size();
    }

    public int getLastCheckedPosition() {
        return lastCheckedPosition;
    }

    /**
     * Changes only the index the next tap clears; flags and drawn rows are left as they are.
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

    /**
     * The tap lambda reads this field when tapped, so a listener set later still reaches rows
     * already bound.
     */
    public void setOnItmClickListener(OnItmClickListener onItmClickListener) {
        this.onItmClickListener = onItmClickListener;
    }

    /**
     * refundReason carries the selected reason's name.
     */
    public interface OnItmClickListener {
        void click(String refundReason);
    }
}
