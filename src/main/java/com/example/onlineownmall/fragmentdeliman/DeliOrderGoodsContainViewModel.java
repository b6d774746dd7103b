package com.example.onlineownmall.fragmentdeliman;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.CommonContainDeliActivity;
import com.example.onlineownmall.http.service_.RetroService;
import com.example.onlineownmall.http.util.RetrofitUtils;

import okhttp3.MultipartBody;

/**
 * Backs DeliOrderGoodsContainFragment; the context given to initViewModel must be a
 * CommonContainDeliActivity for startDelivery's cast.
 */
public class DeliOrderGoodsContainViewModel extends ViewModel {
    private Context context;
    private RetroService retroService;
    MutableLiveData<String> mutMessage = new MutableLiveData<>();

    public void initViewModel(Context context) {
        this.context = context;

        retroService = RetrofitUtils.getService(RetroService.class);

    }

    /**
     * Shows the host's loading indicator, then builds a form body holding deliveryId.
     */
    public void startDelivery(String deliveryId) {

        ((CommonContainDeliActivity) context).setSpinKitVisible(true);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("deliveryId", deliveryId);
        MultipartBody multipartBody = builder.build();
    }


}
