// Stand-in for AMap's Inputtips: tips for the text typed so far, looked up in the stand-in's POI data
// (PoiStore) and handed to the listener on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static final int MAX_TIPS = 10;
    /** AMap's code for a search that could not run. */
    private static final int CODE_FAILED = 1900;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the present query; the listener set when the answer is delivered gets at most ten tips, or null
     * with an error code when the POI data cannot be read.
     */
    public void requestInputtipsAsyn() {
        InputtipsQuery asked = query;
        mainHandler.post(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            if (asked != null) {
                try {
                    for (PoiStore.Place place : PoiStore.find(asked.getKeyword(), asked.getCity())) {
                        tips.add(new Tip(place.name, place.address));
                    }
                    if (!asked.getCityLimit() && asked.getCity() != null && !asked.getCity().trim().isEmpty()) {
                        for (PoiStore.Place place : PoiStore.find(asked.getKeyword(), "")) {
                            if (!PoiStore.inCity(place, asked.getCity())) tips.add(new Tip(place.name, place.address));
                        }
                    }
                    if (tips.size() > MAX_TIPS) tips = new ArrayList<>(tips.subList(0, MAX_TIPS));
                } catch (AMapException e) {
                    tips = null;
                    code = CODE_FAILED;
                }
            }
            if (listener != null) listener.onGetInputtips(tips, code);
        });
    }
}
