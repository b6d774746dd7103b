// Stand-in for AMap's PoiSearch: keyword search in a city over the stand-in's POI data (PoiStore), one page at a
// time, answered on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** AMap's code for a search that could not run. */
    private static final int CODE_FAILED = 1900;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** A keyword search: query is the keyword, city the city to search in (empty: everywhere). */
    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** ctgr is a POI category; the data file has none, so the stand-in does not narrow by it. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages are numbered from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** Throws when the POI data cannot be read. */
    public PoiSearch(Context context, Query query) throws AMapException {
        PoiStore.places();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches; the listener set when the answer is delivered gets the page asked for, empty past the last. */
    public void searchPOIAsyn() {
        mainHandler.post(() -> {
            ArrayList<PoiItem> page = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                List<PoiStore.Place> found = PoiStore.find(query.query, query.city);
                int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
                for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
                    page.add(found.get(i).toPoiItem());
                }
            } catch (AMapException e) {
                code = CODE_FAILED;
            }
            if (listener != null) listener.onPoiSearched(new PoiResult(page), code);
        });
    }
}
