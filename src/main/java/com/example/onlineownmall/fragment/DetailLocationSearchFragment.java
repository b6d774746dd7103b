/*
 * Offers live keyword suggestions for a city and passes the chosen keyword on to a result screen.
 * Each text change sends an asynchronous AMap input-tips query limited to the city, and one shared
 * Inputtips listener replaces the tips list and refreshes the adapter. Tapping a tip or the search
 * button starts CommonContainActivity with the result fragment's type code, the city and the
 * keyword, then finishes this activity. The city is kept across recreation through the saved-state
 * bundle.
 */
package com.example.onlineownmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.onlineownmall.CommonContainActivity;
import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.RecySearchLocHintAdapter;
import com.example.onlineownmall.databinding.FragmentDetailLocationSearchBinding;
import com.example.onlineownmall.enum_.FragmentType;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailLocationSearchFragment extends Fragment {
    private FragmentDetailLocationSearchBinding binding;
    /**
     * The default city when the no-arg constructor is used.
     */
    private String city = "济南";
    private RecySearchLocHintAdapter recySearchLocHintAdapter;
    private List<Tip> tips = new ArrayList<>();
    private Inputtips inputTips;

    public DetailLocationSearchFragment() {
    }

    /**
     * The city is only held in a field, so after the framework recreates the fragment it comes
     * back through onSaveInstanceState, not through arguments.
     */
    public DetailLocationSearchFragment(String city) {
        this.city = city;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is missing, getString returns the current field value as its default, so
            // the city stays unchanged.
            city = savedInstanceState.getString(MyConstant.BUNDLE.CITY, city);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(MyConstant.BUNDLE.CITY, city);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailLocationSearchBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));

        // 返回按钮的监听
        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        // 搜索关键词提示列表的初始化
        recySearchLocHintAdapter = new RecySearchLocHintAdapter(tips, getActivity());
        binding.rlvLocHint.setAdapter(recySearchLocHintAdapter);
        binding.rlvLocHint.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 搜索关键字实时监听
        binding.etFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (String.valueOf(s) == null) return;
                String searchContent = "" + s;

                // 开始自动搜索关键词
                // -----输入提示-----
                Log.d("tiktok", "onTextChanged: --searchContent-------" + searchContent);
                // Every text change, deletions included, sends a new query. setCityLimit(true)
                // keeps the suggestions inside the given city.
                InputtipsQuery inputtipsQuery = new InputtipsQuery(String.valueOf(s), city);// 第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
                inputtipsQuery.setCityLimit(true);// 设置是否限制城市

                // inputTips is created further down in this same onViewCreated, after the watcher
                // is added, so it exists by the time the user types.
                inputTips.setQuery(inputtipsQuery);// 关键词查询
                inputTips.requestInputtipsAsyn();// 异步搜索
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // It starts with a null query. The real query is set on each text change before the
        // request is sent.
        inputTips = new Inputtips(getActivity(), (InputtipsQuery) null);

        // 输入提示监听
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i) {
                Log.d("tiktok", "onGetInputtips: -------------" + list);
                // A null list keeps the current suggestions. An empty list clears them, because
                // clear() runs and nothing is added.
                if (list == null) return;
                if (!list.isEmpty()) {
                    Log.d("tiktok", "onGetInputtips: ---list.get(0).getAddress()---" + list.get(0).getAddress());
                }

                // Clearing first makes each response replace the list instead of adding to it.
                tips.clear();
                tips.addAll(list);
                recySearchLocHintAdapter.notifyDataSetChanged();
            }
        });

        // 关键词列表条目被点击后触发关键词搜索
        recySearchLocHintAdapter.setOnSearchPoiHintClickListener(new RecySearchLocHintAdapter.OnSearchPoiHintClickListener() {
            @Override
            public void click(String tipName) {
                // The tapped tip's name becomes the keyword, with the same extras as the search
                // button.
                Intent intent = new Intent(getActivity(), CommonContainActivity.class);
                intent.putExtra("type", FragmentType.DETAIL_LOC_SEARCH_RES_FRAGMENT.getCode());
                intent.putExtra(MyConstant.BUNDLE.CITY, city);
                intent.putExtra(MyConstant.BUNDLE.SEARCH_CONTENT, tipName);
                getActivity().startActivity(intent);
                // Finishing here keeps this screen from staying under the result screen.
                getActivity().finish();
            }
        });

        // 点击搜索按钮--后台开启新的CommonContainActivity启动上面屏幕
        binding.llSearch.setOnClickListener(v -> {
            // An empty field is ignored here. Tip taps have no such check.
            if (binding.etFind.getText().toString().isEmpty()) return;

            Intent intent = new Intent(getActivity(), CommonContainActivity.class);
            intent.putExtra("type", FragmentType.DETAIL_LOC_SEARCH_RES_FRAGMENT.getCode());
            intent.putExtra(MyConstant.BUNDLE.CITY, city);
            String searchContent = binding.etFind.getText().toString();
            intent.putExtra(MyConstant.BUNDLE.SEARCH_CONTENT, searchContent);
            getActivity().startActivity(intent);
            getActivity().finish();
        });
    }
}
