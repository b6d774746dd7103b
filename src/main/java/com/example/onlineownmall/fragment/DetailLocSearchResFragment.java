/*
 * Shows a paged list of map POI results for a keyword in one city and lets the user pick one entry
 * to send back. onCreate reads the city and keyword from the arguments, and onViewCreated sets up
 * the list and runs the first search. search() sends an asynchronous AMap POI query, and its
 * callback appends the results to poiItems and to a parallel isCheckedList of selection flags.
 * Search-bar clicks, load-more and row clicks share checkPageNum, isBackNull and
 * lastClickPosition. A page-1 search resets the lists and the selection. Choosing a row posts an
 * EventChooseResLocation on the default EventBus and finishes the activity.
 */
package com.example.onlineownmall.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.RecySearchLocaResAdapter;
import com.example.onlineownmall.bean_.event.EventChooseResLocation;
import com.example.onlineownmall.databinding.FragmentDetailLocSearchResBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DetailLocSearchResFragment extends Fragment {
    private FragmentDetailLocSearchResBinding binding;
    private RecySearchLocaResAdapter recySearchLocaResAdapter;
    private String searchContent = null;
    private String city;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Parallel to poiItems: entry i is true when row i is selected. The callback appends one false
     * per item, so both lists keep the same length.
     */
    private List<Boolean> isCheckedList = new ArrayList<>();
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Next page to request, starting at 1. search() increments it after building each query, so it
     * is 2 once the first request has gone out.
     */
    private int checkPageNum = 1;
    /**
     * Set when a page comes back empty or with fewer than 2 items. It then blocks load-more until
     * a search-bar search clears it.
     */
    private boolean isBackNull = false;
    /**
     * Index of the selected row in poiItems, or -1 when nothing is selected. A page-1 search sets
     * it back to -1.
     */
    private int lastClickPosition = -1;

    public DetailLocSearchResFragment() {
    }

    /**
     * The values go into the arguments Bundle, not into fields, so a fragment the framework
     * recreates with the no-arg constructor still finds them in onCreate.
     */
    public DetailLocSearchResFragment(String city, String searchContent) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.CITY, city);
        args.putString(MyConstant.BUNDLE.SEARCH_CONTENT, searchContent);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, which happens
        // when the no-arg constructor is used directly.
        city = requireArguments().getString(MyConstant.BUNDLE.CITY);
        searchContent = requireArguments().getString(MyConstant.BUNDLE.SEARCH_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned root comes from the binding.
        binding = FragmentDetailLocSearchResBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));

        // 返回
        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        // 搜索栏自动填入搜索内容
        binding.etFind.setText(searchContent);

        // rlv列表的初始化
        recySearchLocaResAdapter = new RecySearchLocaResAdapter(poiItems, getActivity(), isCheckedList);
        binding.rlvShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rlvShop.setAdapter(recySearchLocaResAdapter);

        // 第一次默认搜索--被其他屏幕启动的搜索
        search(searchContent, city);

        // 通过搜索栏搜索--在本屏幕发起搜索
        binding.llSearch.setOnClickListener(v -> {
            // This only rejects null. An empty field still goes on to search.
            if (binding.etFind.getText() == null) return;

            // With the page back at 1, search() clears the old rows and the selection before it
            // requests the new keyword.
            checkPageNum = 1;
            recySearchLocaResAdapter.setLastLoadMorePosition(0);// 重置上拉加载的记忆位置
            isBackNull = false;
            searchContent = binding.etFind.getText().toString();

            search(binding.etFind.getText().toString(), city);
        });

        // ----上拉加载更多监听----
        recySearchLocaResAdapter.setOnLoadMoreListener(new RecySearchLocaResAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Once a short or empty page has arrived, further scrolls to the end send no
                // requests.
                if (isBackNull) return;
                // The flag is cleared before each load-more request, and the search callback sets
                // it back to true when a response arrives.
                recySearchLocaResAdapter.setBackContent(false);// 重置
                search(searchContent, city);
            }
        });

        // loc列表点击 选中某项
        recySearchLocaResAdapter.setOnSearchResClickListener(new RecySearchLocaResAdapter.OnSearchResClickListener() {
            @Override
            public void click(int position) {
                // Selecting row 3 and then row 5 sets flag 3 to false and flag 5 to true, and only
                // those two rows are redrawn. position must be below isCheckedList.size().
                if (lastClickPosition > -1) {// 点击其他项时，取消上次点击
                    isCheckedList.set(lastClickPosition, false);
                    recySearchLocaResAdapter.notifyItemChanged(lastClickPosition);
                    lastClickPosition = position;

                    isCheckedList.set(position, true);
                    recySearchLocaResAdapter.notifyItemChanged(position);
                } else {// 第一次点击
                    lastClickPosition = position;

                    isCheckedList.set(position, true);
                    recySearchLocaResAdapter.notifyItemChanged(position);
                }
            }
        });

        // 点击选择当前loc
        binding.btnChoose.setOnClickListener(v -> {
            // Nothing is selected yet, so the click does nothing.
            if (lastClickPosition <= -1) return;

            // lastClickPosition indexes poiItems directly, because both lists grow together.
            PoiItem poiItem = poiItems.get(lastClickPosition);
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            String title = poiItem.getTitle();
            String snippet = poiItem.getSnippet();
            String adName = poiItem.getAdName();

            // eventBus携带附带数据返回
            EventBus.getDefault().post(
                    new EventChooseResLocation(
                            latLonPoint.getLatitude(), latLonPoint.getLongitude(),
                            snippet,
                            title,
                            adName));

            // 结束当前屏幕的运行
            getActivity().finish();
        });
    }


    /**
     * Requests one page of up to 25 items for the keyword and appends it when the callback
     * arrives. Page 1 clears both lists and the chosen row first; every call advances the page
     * counter, so two calls before a response ask for consecutive pages.
     */
    void search(String searchContent, String city) {
        // -----poi检索-----
        query = new PoiSearch.Query(searchContent, "", city);// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        query.setPageSize(25);// 设置每页最多返回多少条poiitem
        // page num从1开始
        query.setPageNum(checkPageNum);// 查询第几页
        if (checkPageNum == 1) {// 重置
            poiItems.clear();
            isCheckedList.clear();
            lastClickPosition = -1;
            // Refreshing right after clearing keeps the list from showing rows whose items were
            // just removed.
            recySearchLocaResAdapter.notifyDataSetChanged();
        }
        // The counter moves on before the PoiSearch is built, so if construction throws and the
        // method returns, that page number is skipped on the next call.
        checkPageNum++;

        try {
            poiSearch = new PoiSearch(getActivity(), query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        poiSearch.searchPOIAsyn();// 异步搜索

        // -----poi监听-----
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // On an error code or a null result, the lists, isBackNull and the adapter's
                // back-content flag are all left unchanged.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    return;
                }
                List<PoiItem> pois = poiResult.getPois();
                // This is set before the empty check, so the adapter is told a response arrived
                // even when the page is empty.
                recySearchLocaResAdapter.setBackContent(true);// 搜索返回后的flag

                if (pois == null || pois.size() == 0) {
                    isBackNull = true;
                    return;
                }

                // A page with only 1 item also ends paging. A page of 2 to 25 items leaves the
                // flag false, so the next load-more asks for the following page.
                if (pois.size() < 2) isBackNull = true;

                long time1 = System.currentTimeMillis();
                // This loop only logs each item's title, snippet and distance. The elapsed time is
                // logged after it.
                for (int j = 0; j < pois.size(); j++) {
                    Log.d("tiktok", "onPoiSearched: ----pois.get(i).getTitle()------" + pois.get(j).getTitle() +
                            "pois.get(i).getSnippet" + pois.get(j).getSnippet() +
                            "pois.get(i).getDistance" + pois.get(j).getDistance());

                    LatLonPoint latLonPoint = pois.get(j).getLatLonPoint();
                }
                long time2 = System.currentTimeMillis();
                Log.d("tiktok", "onPoiSearched: ---(time2 - time1)---" + (time2 - time1));

                // 添加poi
                poiItems.addAll(pois);

                if (poiItems != null) {
                    for (int j = 0; j < pois.size(); j++) {
                        // Adding one false per new item keeps the flags aligned: two pages of 25
                        // give 50 items and 50 flags.
                        isCheckedList.add(false);
                    }
                }

                recySearchLocaResAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
    }

    /**
     * Removes, in place, the items whose district name is null or empty, and returns the same
     * list. It walks backward so that each removal shifts only indices already visited.
     */
    private List<PoiItem> filterDistrict(List<PoiItem> pois) {
        // 去掉区县为null的数据
        for (int i = pois.size() - 1; i >= 0; i--) {
            String adName = pois.get(i).getAdName();
            if (adName == null || adName.length() <= 0) {
                pois.remove(i);
            }
        }
        return pois;
    }

    /**
     * Sorts the list in place by getDistance, nearest first, using n full passes of adjacent
     * swaps. Equal distances keep their order. For 25 items this is 25 × 24 = 600 comparisons.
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
