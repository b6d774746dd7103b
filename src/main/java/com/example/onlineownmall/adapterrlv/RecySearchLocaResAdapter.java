/*
 * Lists search-result POIs in a RecyclerView followed by one footer row, marks each row checked or
 * unchecked from a parallel Boolean list, and reports row taps and near-end scrolling through two
 * callback interfaces. getItemCount and getItemViewType add the footer after the last POI,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills data rows and may
 * fire loadMore. lastLoadMorePosition and isBackContent, both settable from outside, are the
 * shared state that limits how often loadMore runs.
 */
package com.example.onlineownmall.adapterrlv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.example.onlineownmall.R;

import java.util.List;

public class RecySearchLocaResAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to the same list show up after a
     * notify call.
     */
    private List<PoiItem> poiItems;

    private Context context;

    /**
     * 段落结束 item 布局类型
     */
    private final int PARAGRAPH_END_TYPE = 0x10;

    private OnSearchResClickListener onSearchResClickListener;

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Highest adapter position that has already fired loadMore; rows at or below it do not fire
     * again until the setter lowers it.
     */
    private int lastLoadMorePosition = 0;

    /**
     * When false, reaching the end of the list no longer calls loadMore.
     */
    private boolean isBackContent = true;

    /**
     * Must hold an entry for each index in poiItems, since binding reads it by the same position.
     */
    private List<Boolean> isCheckedList;

    public RecySearchLocaResAdapter(List<PoiItem> poiItems, Context context, List<Boolean> isCheckedList) {
        this.poiItems = poiItems;
        this.context = context;
        this.isCheckedList = isCheckedList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == PARAGRAPH_END_TYPE) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_default_end, parent, false);
            return new RecySearchResParaEndHolder(view);
        }
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_search_res_location, parent, false);
        return new RecySearchResViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips the footer: positions past the last POI index bind nothing, and with a null list
        // every position counts as past the end.
        if (position > (poiItems == null ? 0 : poiItems.size()) - 1) {
            return;
        }
        if (holder instanceof RecySearchResViewHolder) {
            RecySearchResViewHolder newHolder = (RecySearchResViewHolder) holder;
            newHolder.tvSearchPoiHintName.setText(poiItems.get(position).getTitle());
            newHolder.tvSearchPoiHintAddress.setText(poiItems.get(position).getSnippet());
            // Scales the raw distance down by 1000, e.g. 1234 becomes 1.234.
            float distanceFloat = poiItems.get(position).getDistance() / 1000f;
            if (!(distanceFloat < 0.2)) {
                String distance = "" + distanceFloat;
                subDistance(distance);
            }
            if (isCheckedList.get(position)) {
                newHolder.ivSelect.setImageResource(R.drawable.ic_checked);
            } else {
                newHolder.ivSelect.setImageResource(R.drawable.ic_unchecked);
            }

            // The lambda captures the position from this binding and passes that index to the
            // listener, which must be set before a tap.
            newHolder.llSearchPoiHint.setOnClickListener(v -> {

                PoiItem poiItem = poiItems.get(position);
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                String title = poiItem.getTitle();
                String snippet = poiItem.getSnippet();
                onSearchResClickListener.click(position);
            });
            // 接近列表末尾时触发加载更多
            if (getItemCount() - position < 3) {
                // Stops the same or an earlier row from asking again when it is rebound while
                // scrolling back and forth.
                if (position <= lastLoadMorePosition) {
                    return;
                }
                if (isBackContent) {
                    // Recorded before loadMore is called so a rebind while the load is running
                    // does not call it a second time; onLoadMoreListener must be set by then.
                    lastLoadMorePosition = holder.getAdapterPosition();
                    onLoadMoreListener.loadMore();
                }
            }
        } else if (holder instanceof RecySearchResParaEndHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the paragraph-end footer; a null list yields no rows at all, not even
        // the footer.
        return poiItems == null ? 0 : poiItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (poiItems == null) {
            return super.getItemViewType(position);
        }
        // Any position from size upward is the footer; earlier positions fall back to the default
        // type 0 and get the search-result layout.
        if (position >= poiItems.size()) {
            return PARAGRAPH_END_TYPE;
        }
        return super.getItemViewType(position);
    }

    /**
     * Cuts the text one character after the last dot, e.g. "1.234" gives lastIndexOf 1 and
     * substring(0, 3) = "1.2"; with no dot, lastIndexOf is -1 and only the first character is
     * kept.
     */
    private String subDistance(String distanceStr) {

        int strIn = distanceStr.lastIndexOf(".");
        distanceStr = distanceStr.substring(0, strIn + 2);
        return distanceStr;
    }

    class RecySearchResViewHolder extends RecyclerView.ViewHolder {
        TextView tvSearchPoiHintName;
        LinearLayout llSearchPoiHint;
        TextView tvSearchPoiHintAddress;
        ImageView ivSelect;

        public RecySearchResViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSearchPoiHintName = itemView.findViewById(R.id.tv_search_poi_hint_name);
            llSearchPoiHint = itemView.findViewById(R.id.ll_search_poi_hint);
            tvSearchPoiHintAddress = itemView.findViewById(R.id.tv_search_poi_hint_address);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    public void setOnSearchResClickListener(OnSearchResClickListener onSearchResClickListener) {
        this.onSearchResClickListener = onSearchResClickListener;
    }

    public interface OnSearchResClickListener {
        void click(int position);
    }

    class RecySearchResParaEndHolder extends RecyclerView.ViewHolder {
        public RecySearchResParaEndHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

    /**
     * Lets the caller lower the guard, e.g. back to 0, so rows can trigger loadMore again.
     */
    public void setLastLoadMorePosition(int lastLoadMorePosition) {
        this.lastLoadMorePosition = lastLoadMorePosition;
    }

    public void setBackContent(boolean backContent) {
        isBackContent = backContent;
    }
}
