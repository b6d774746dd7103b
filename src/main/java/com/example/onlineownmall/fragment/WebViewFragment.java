/*
 * Shows a single web page in a WebView under a header with a back arrow and a title, taking the
 * URL and the title from the fragment arguments. The two-argument constructor stores both values
 * in a Bundle, and onCreate reads them back. onViewCreated wires the header, then configures the
 * WebView and loads the page. The fragment registers itself as a JavaScript object named
 * "android", so page scripts can call its annotated methods such as back and getUid.
 */
package com.example.onlineownmall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.onlineownmall.R;
import com.example.onlineownmall.databinding.FragmentWebViewBinding;
import com.example.onlineownmall.util.MyConstant;
import com.example.onlineownmall.util.StatusBarUtils;

public class WebViewFragment extends Fragment {
    private WebView webView;
    private String url;
    private String webViewTitle;
    private FragmentWebViewBinding binding;

    /**
     * The empty constructor lets the framework recreate the fragment. Values survive recreation
     * because they are kept in the arguments Bundle rather than only in fields.
     */
    public WebViewFragment() {
    }

    public WebViewFragment(String url, String webViewTitle) {
        Bundle args = new Bundle();
        args.putString(MyConstant.BUNDLE.LOCAL_URL, url);
        args.putString(MyConstant.BUNDLE.WEB_VIEW_TITLE, webViewTitle);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, as happens
        // when only the empty constructor was used.
        url = requireArguments().getString(MyConstant.BUNDLE.LOCAL_URL);
        webViewTitle = requireArguments().getString(MyConstant.BUNDLE.WEB_VIEW_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWebViewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));
        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        binding.tvTitle.setText(webViewTitle);
        // Must run after the view exists, because initWebView does nothing while webView is null.
        webView = view.findViewById(R.id.wv);
        initWebView();
    }

    /**
     * Page script calls this as android.back(); it finishes the hosting activity.
     */
    @JavascriptInterface
    public void back() {
        getActivity().finish();
    }

    @JavascriptInterface
    public void initWebView() {
        if (webView != null) {
            // 设置Web视图
            WebSettings webSettings = webView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webSettings.setSafeBrowsingEnabled(false);
            }
            // 设置是否支持使用Javascript
            webSettings.setJavaScriptEnabled(true);
            // 设置是否从网络上加载图片资源
            webSettings.setBlockNetworkImage(false);
            // 设置是否加载图片（文本显示模式）
            webSettings.setLoadsImagesAutomatically(true);
            // 支持宽视口
            webSettings.setUseWideViewPort(true);
            // 支持js弹出窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 设置可以访问文件
            webSettings.setAllowFileAccess(true);
            // 缩放页面以适应屏幕大小
            webSettings.setLoadWithOverviewMode(true);
            // 保存表单数据
            webSettings.setSaveFormData(false);
            // 开启 DOM storage API 功能
            webSettings.setDomStorageEnabled(true);
            // 是否应该支持使用其屏幕缩放控件和手势缩放
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            // 启用或禁用插件
            webSettings.setPluginState(WebSettings.PluginState.ON);
            // TEXT_AUTOSIZING exists only from KITKAT on, so older versions fall back to the
            // NORMAL layout algorithm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webSettings.setTextSize(WebSettings.TextSize.NORMAL); //SMALLEST(50%), SMALLER(75%), NORMAL(100%), LARGER(125%), and LARGEST(150%)
                try {
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }

            // 加载需要显示的网页
            webView.loadUrl(url);

            webView.setNetworkAvailable(true);

            // 设置初始大小
            webView.setInitialScale(1);
            // 聚焦支持
            webView.requestFocus();

            // Exposes this fragment's @JavascriptInterface methods to page script under the name
            // "android".
            webView.addJavascriptInterface(this, "android");

            // 设置不用系统浏览器打开,直接显示在当前Webview
            // 设置Web视图的客户端
            webView.setWebChromeClient(new WebChromeClient() {
            });
            webView.setWebViewClient(new WebViewClient() {
            });
        }
    }

    /**
     * Returns the same fixed string on every call, whoever the user is.
     */
    @JavascriptInterface
    public String getUid() {
        return "哈哈，返回了uid";
    }
}
