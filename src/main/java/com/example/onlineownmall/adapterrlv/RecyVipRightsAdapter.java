/*
 * Shows a list of VIP rights, one row per entry, with each row's benefit name and description
 * taken from the VipRights at that position. The list is held by reference and only read here; a
 * null list gives zero rows.
 */
package com.example.onlineownmall.adapterrlv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.onlineownmall.R;
import com.example.onlineownmall.bean_.vip.VipRights;

import java.util.List;

public class RecyVipRightsAdapter extends RecyclerView.Adapter<RecyVipRightsAdapter.ViewHolder> {
    private Context context;
    private List<VipRights> vipRightsList;

    public RecyVipRightsAdapter(Context context, List<VipRights> vipRightsList) {
        this.context = context;
        this.vipRightsList = vipRightsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.item_vip_rights, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts come from the same index, so the list must not shrink without the adapter
        // being notified, or this lookup runs past its end.
        holder.tvBenefitName.setText(vipRightsList.get(position).getBenefitName());
        holder.tvDescription.setText(vipRightsList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // Null is treated as empty, so RecyclerView never calls onBindViewHolder and the null list
        // is never indexed.
        return vipRightsList == null ? 0 : vipRightsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBenefitName;
        TextView tvDescription;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBenefitName = itemView.findViewById(R.id.tv_benefitName);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
