/*
 * Lists contact people from a caller-supplied list and lets the user pick one at a time. Each row
 * shows a name and a phone number, plus a checked or unchecked icon taken from the item's selected
 * flag. A tap clears the flag on the previously chosen item, sets it on the tapped one, records
 * that index in lastCheckedPosition and redraws both rows. The adapter stores the caller's list
 * reference, so the flags it writes are visible through that list. getLastCheckedPosition returns
 * the chosen index, or -1 before any tap.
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
import com.example.onlineownmall.bean_.ContactPerson;

import java.util.List;

public class RecyContactPersonAdapter extends RecyclerView.Adapter<RecyContactPersonAdapter.ViewHolder> {
    private Context context;
    private List<ContactPerson> contactPersonList;
    /**
     * -1 means nothing has been chosen through a tap yet, so the first tap skips the clearing
     * step. Flags already set in the list before that tap stay set.
     */
    private int lastCheckedPosition = -1;

    public RecyContactPersonAdapter(Context context, List<ContactPerson> contactPersonList) {
        this.context = context;
        this.contactPersonList = contactPersonList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvContactPersonName.setText(contactPersonList.get(position).getContactPersonName());
        holder.tvContactPersonPhone.setText(contactPersonList.get(position).getPhone());
        // The icon comes from the stored flag rather than from lastCheckedPosition, so a recycled
        // row always shows its own item's state.
        if (contactPersonList.get(position).isSelected()) {
            holder.ivCheck.setImageResource(R.drawable.ic_checked);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_unchecked);
        }
        holder.llContact.setOnClickListener(view -> {
            // Example: with index 2 chosen, tapping index 5 clears item 2 and redraws it, then
            // sets item 5, stores 5 and redraws it. Tapping 5 again clears 5 and sets it once
            // more.
            if (lastCheckedPosition >= 0) {
                contactPersonList.get(lastCheckedPosition).setSelected(false);
                notifyItemChanged(lastCheckedPosition);
            }
            // The position is read from the holder at tap time instead of from the bound position.
            // The bound position can be out of date if rows were inserted or removed after this
            // bind.
            int currentPosition = holder.getAbsoluteAdapterPosition();
            contactPersonList.get(currentPosition).setSelected(true);
            lastCheckedPosition = currentPosition;
            notifyItemChanged(lastCheckedPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads from it.
        return contactPersonList == null ? 0 : contactPersonList.size();
    }

    public int getLastCheckedPosition() {
        return lastCheckedPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContactPersonName;
        TextView tvContactPersonPhone;
        ImageView ivCheck;
        LinearLayout llContact;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContactPersonName = itemView.findViewById(R.id.tv_contact_person_name);
            tvContactPersonPhone = itemView.findViewById(R.id.tv_contact_person_phone);
            llContact = itemView.findViewById(R.id.ll_contact);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
