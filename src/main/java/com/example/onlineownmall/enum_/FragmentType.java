/*
 * Gives each screen constant a fixed integer code, so a code can be passed around and turned back
 * into a screen type. match scans the constants in declaration order and returns the first one
 * whose code equals the input, or ERROR when none does.
 */
package com.example.onlineownmall.enum_;

public enum FragmentType {

    //用户角色选择界面
    ROLE_CHOOSE_FRAGMENT(10001),
    //注册界面
    SIGN_UP_FRAGMENT(10002),
    //商品详情界面
    GOODS_DETAIL_FRAGMENT(10003),
    //确认订单界面
    CONFIRM_ORDER_FRAGMENT(10004),
    //选择位置
    CHOOSE_LOCATION_FRAGMENT(10005),
    ORDER_LIST_FRAGMENT(10006),
    ORDER_DETAIL_WAIT_RECEIVE_FRAGMENT(10007),//待收货详情界面
    MY_LOC_MANAGE_FRAGMENT(10008),
    MY_LOC_ADD_FRAGMENT(10009),
    CONTACT_FRAGMENT(10010),
    DETAIL_LOCATION_SEARCH_FRAGMENT(10011),
    DETAIL_LOC_SEARCH_RES_FRAGMENT(10012),
    MY_MATERIAL_FRAGMENT(10013),
    CUSTOMER_SERV_FRAGMENT(10014),//录音
    CUSTOMER_SERV_FRAGMENT2(10015),//文字
    VIP_MANAGE_FRAGMENT(10016),
    WITH_DRAW_FRAGMENT(10017),
    COUPON_FRAGMENT(10018),
    BANK_CARD_FRAGMENT(10019),
    BANK_CARD_ADD_FRAGMENT(10020),
    ORDER_DETAIL_WAIT_DISPATCH_FRAGMENT(10021),
    COUPON_LIST_CONTAIN_FRAGMENT(10022),
    CHANGE_ROLE_FRAGMENT(10023),
    VIP_MANAGE_NO_VIP_FRAGMENT(10024),
    MY_LOC_MAP_SELECT_FRAGMENT(10025),
    WEB_VIEW_FRAGMENT(10026),
    RECHARGE_FRAGMENT(10027),
    BANKCARD_FRAGMENT_CAN_BE_CHOOSED(10028),
    WITHDRAW_RECORD_FRAGMENT(10029),
    FEED_BACK_FRAGMENT(10030),
    LOG_OFF_FRAGMENT(10031),
    /**
     * ERROR carries -1, which lies outside the 10001 to 10031 range, and is also what match falls
     * back to.
     */
    ERROR(-1);

    /**
     * The code is boxed, so match compares with equals rather than ==. Codes such as 10001 lie
     * outside the small Integer cache, so two equal values could be different objects.
     */
    private final Integer code;//用来标识 FragmentType枚举值


    FragmentType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }

    //根据输入的Code值，判断输入的Fragment与FragmentType枚举哪个值匹配
    public static FragmentType match(Integer code) {
        // For example, match(10029) returns WITHDRAW_RECORD_FRAGMENT. A null code, or an unknown
        // one such as 99999, falls through to ERROR.
        for (FragmentType type : FragmentType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return ERROR;
    }
}
