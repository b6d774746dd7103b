/*
 * Shows place-name hints from a list of Tip objects from the AMap search services library, one
 * name per row, and reports taps to a caller-set listener. Only the tip's name is passed to
 * OnSearchPoiHintClickListener.click, not the Tip itself. The adapter keeps the list reference it
 * was given. Changes made through that reference appear only after the caller notifies the
 * adapter.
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

import com.amap.api.services.help.Tip;
import com.example.onlineownmall.R;

import java.util.List;

public class RecySearchLocHintAdapter extends RecyclerView.Adapter<RecySearchLocHintAdapter.RecySearchHintViewHolder> {
    private List<Tip> tips;
    private Context context;
    private OnSearchPoiHintClickListener onSearchPoiHintClickListener;

    public RecySearchLocHintAdapter(List<Tip> tips, Context context) {
        this.tips = tips;
        this.context = context;
    }

    @NonNull
    @Override
    public RecySearchHintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_loc_hint, parent, false);
        RecySearchHintViewHolder recySearchHintViewHolder = new RecySearchHintViewHolder(view);
        return recySearchHintViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecySearchHintViewHolder holder, int position) {
        holder.tvSearchPoiHintName.setText(tips.get(position).getName());
        holder.llSearchPoiHint.setOnClickListener(view -> {
            // The tip is looked up at tap time using the position captured at bind, so the name
            // sent is whichever tip holds that index in the list then.
            Tip tip = tips.get(position);
            // The listener is called with no null check, so it must be set before any hint is
            // tapped.
            onSearchPoiHintClickListener.click(tip.getName());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return tips == null ? 0 : tips.size();
    }

    /**
     * Replaces any earlier listener. Rows already bound call the new one, because the lambda reads
     * this field when tapped.
     */
    public void setOnSearchPoiHintClickListener(OnSearchPoiHintClickListener onSearchPoiHintClickListener) {
        this.onSearchPoiHintClickListener = onSearchPoiHintClickListener;
    }

    public interface OnSearchPoiHintClickListener {
        void click(String poiName);
    }

    class RecySearchHintViewHolder extends RecyclerView.ViewHolder {
        TextView tvSearchPoiHintName;
        LinearLayout llSearchPoiHint;

        public RecySearchHintViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSearchPoiHintName = itemView.findViewById(R.id.tv_search_poi_hint_name);
            llSearchPoiHint = itemView.findViewById(R.id.ll_search_poi_hint);
        }
    }
}
