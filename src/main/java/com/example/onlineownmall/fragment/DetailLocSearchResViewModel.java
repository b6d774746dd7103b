/*
 * Runs a paged AMap POI keyword search inside a ViewModel. initViewModel must supply the Context
 * before search(), which builds the PoiSearch with it. Each call asks for a page of up to 25 items
 * and clears the lists on page 1. The callback sorts the page by distance and appends it to
 * poiItems and to a matching list of false selection flags. The results stay in the private lists;
 * this class posts nothing to its two MutableLiveData fields.
 */
package com.example.onlineownmall.fragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DetailLocSearchResViewModel extends ViewModel {
    /**
     * Null until initViewModel runs, and search() passes it to the PoiSearch constructor.
     */
    private Context context;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and search() increments it on every call.
     */
    private int checkPageNum = 1;
    /**
     * Set when a page comes back null or empty.
     */
    private boolean isBackNull = false;
    private int lastClickPosition = -1;
    private List<Boolean> isCheckedList = new ArrayList<>();

    MutableLiveData<List<PoiItem>> mutPoiItemList = new MutableLiveData<>();
    MutableLiveData<List<PoiItem>> mutIsCheckedList = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;
    }

    void search(String searchContent, String city) {
        // -----poi检索-----
        query = new PoiSearch.Query(searchContent, "", city);// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        query.setPageSize(25);// 设置每页最多返回多少条poiitem
        // page num从1开始
        query.setPageNum(checkPageNum);// 查询第几页
        // Page 1 clears both lists but leaves lastClickPosition as it is.
        if (checkPageNum == 1) {// 重置
            poiItems.clear();
            isCheckedList.clear();
        }
        checkPageNum++;

        try {
            poiSearch = new PoiSearch(context, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        poiSearch.searchPOIAsyn();// 异步搜索

        // -----poi监听-----
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    return;
                }
                List<PoiItem> pois = poiResult.getPois();

                // Only an empty page sets the flag here. A short page does not.
                if (pois == null || pois.size() == 0) {
                    isBackNull = true;
                    return;
                }

                long time1 = System.currentTimeMillis();
                for (int j = 0; j < pois.size(); j++) {
                    Log.d("tiktok", "onPoiSearched: ----pois.get(i).getTitle()------" + pois.get(j).getTitle() +
                            "pois.get(i).getSnippet" + pois.get(j).getSnippet() +
                            "pois.get(i).getDistance" + pois.get(j).getDistance());

                    LatLonPoint latLonPoint = pois.get(j).getLatLonPoint();
                }

                // 按照距离排序
                List<PoiItem> poiItemsFinal = bubbleSort(pois);

                long time2 = System.currentTimeMillis();
                Log.d("tiktok", "onPoiSearched: ---(time2 - time1)---" + (time2 - time1));

                // 添加poi
                poiItems.addAll(poiItemsFinal);

                // One false per appended item keeps isCheckedList as long as poiItems.
                if (poiItems != null) {
                    for (int j = 0; j < poiItemsFinal.size(); j++) {
                        isCheckedList.add(false);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
    }

    /**
     * Sorts in place by distance, ascending, with n full passes of adjacent swaps, and logs how
     * long it took. Ties keep their order, and the same list is returned.
     */
    private List<PoiItem> bubbleSort(List<PoiItem> pois) {
        long time1 = System.currentTimeMillis();

        for (int i = 0; i < pois.size(); i++) {
            for (int j = 0; j < pois.size() - 1; j++) {
                if (pois.get(j).getDistance() > pois.get(j + 1).getDistance()) {
                    PoiItem change = pois.get(j);
                    pois.set(j, pois.get(j + 1));
                    pois.set(j +1, change);
                }
            }
        }

        long time2 = System.currentTimeMillis();
        Log.d("tiktok", "bubbleSort: -----(time2 - time1)-----" + (time2 - time1));

        return pois;
    }

}
