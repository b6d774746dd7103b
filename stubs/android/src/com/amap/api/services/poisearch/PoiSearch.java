// Stand-in for AMap's PoiSearch: keyword search in a city, or a search around a point, over the stand-in's POI data
// (PoiStore), one page at a time, answered on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** AMap's code for a search that could not run. */
    private static final int CODE_FAILED = 1900;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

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

    /** A circle around a point: the search then finds the places inside it, nearest first. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    /** Throws when the POI data cannot be read. */
    public PoiSearch(Context context, Query query) throws AMapException {
        PoiStore.places();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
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
                List<PoiStore.Place> found = bound == null ? PoiStore.find(query.query, query.city) : around();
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

    /** The places of the city inside the bound whose name or address holds the keyword (any, if blank). */
    private List<PoiStore.Place> around() throws AMapException {
        double lat = bound.center.getLatitude();
        double lng = bound.center.getLongitude();
        List<PoiStore.Place> found = new ArrayList<>();
        for (PoiStore.Place place : PoiStore.places()) {
            boolean named = query.query.trim().isEmpty() || place.name.contains(query.query) || place.address.contains(query.query);
            if (named && PoiStore.inCity(place, query.city)
                    && PoiStore.metres(lat, lng, place.lat, place.lng) <= bound.radiusInMeters) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> PoiStore.metres(lat, lng, place.lat, place.lng)));
        return found;
    }
}
