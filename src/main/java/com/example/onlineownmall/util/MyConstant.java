/*
 * Holds app-wide string constants in nested static classes: the server base address, keys for
 * values passed between screens, partner-type labels, a stored-preference key and VIP level codes;
 * the fields are public static but not final, so any code can reassign them at run time.
 */
package com.example.onlineownmall.util;

public class MyConstant {

    //目前使用的服务器地址
    public static String serverUrl = "http://203.0.113.10:8180/box-api/";
    public static String serverUrlNoSlash = "";

    //跳转存值时的key
    public static class BUNDLE {
        //上一页面传过来的类型
        public static String TYPE_WARE = "type_ware";
        public static String TYPE_SALES = "type_sales";
        public static String TYPE_DELI = "type_deli";

        //商品
        public static String WARE_TYPE = "ware_type";
        //订单
        public static String ORDER_STATUS = "order_status";

        //城市值
        public static String CITY = "city";
        public static String MERCHANT_NAME ="merchant_name";
        public static String SEARCH_CONTENT ="search_content";

        public static String LOCAL_URL ="local_url";

        //伙伴类型
        public static String USER_TYPE = "user_type";
        public static String COUPON_STATUS ="coupon_status";

        //外链的标题
        public static String WEB_VIEW_TITLE ="web_view_title";

        public static String BUY_COUNT ="buy_count";

        public static String NOTES_INSTANT_BUY ="notes_instant_buy";

        public static String CHOOSE_SPECIFICATION ="choose_specification";

        public static String SELECTED_PRODUCT_ID ="selected_product_id";

        public static String NOT_IN_ORDER_TIME_TOOLTIP ="not_in_order_time_tooltip";

        public static String SIGN_UP_TYPE ="sign_up_type";
        //物流id
        public static String DELIVERY_ID ="delivery_id";

        public static String INVITE_CODE ="invite_code";
        public static String LOGISTICS_CONFIRMED ="logistics_confirmed";
        public static String DELIVERY_STATUS ="DELIVERY_STATUS";
        //订单数据
        public static String ORDER_ID ="order_id";
        public static String ORDER_ID_DELI ="order_id_deli";
        public static String ORDER_STATUS_DELI ="order_status_deli";
        public static String BOX_USER_ID ="box_user_id";
        public static String MATERIAL_CONFIRMATION_ID ="MATERIAL_CONFIRMATION_ID";

        public static String ORDER_DETAILED_ID ="order_detailed_id";
    }

    //伙伴类型
    public static class USER_TYPE {
        public static String SELLER = "商家";
        public static String SALES_PERSON = "市场";
        public static String DELIVERY_MAN = "配送";
    }

    //SP
    public static class SP {
        //是否同意协议
        public static String IS_AGREEMENT_AGREE = "is_agreement_agree";
    }
    //vip等级
    public static class VIP_TYPE {
        /**
         * Levels are numeric strings running from 0 to 2, so they must be compared as strings or
         * parsed before any ordering check.
         */
        public static String NOT_VIP = "0";
        public static String SILVER_VIP = "1";
        public static String GOLD_VIP = "2";
    }
}
