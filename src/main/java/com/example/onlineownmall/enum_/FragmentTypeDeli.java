/*
 * Maps a second set of screen constants to codes 30001 to 30009, with ERROR at -1. match walks
 * values() in declaration order and returns the first constant whose code equals the input, or
 * ERROR.
 */
package com.example.onlineownmall.enum_;

public enum FragmentTypeDeli {

    //材料管理界面
    MATERIAL_MANAGE_FRAGMENT(30001),
    //我的车
    MY_CARS_FRAGMENT(30002),
    //配送单列表碎片容器
    DELIVERY_ORDER_CONTAIN_FRAGMENT(30003),
    //配送单商品列表+修改商品+确认揽货
    DELI_ORDER_GOODS_CONTAIN_FRAGMENT(30004),
    //配送单商品详情
    DELI_ORDER_GOODS_DETAIL_FRAGMENT(30005),
    DELI_ORDER_MATERIAL_MANA_FRAGMENT(30006),
    ADD_EDIT_CARSFRAGMENT(30007),
    DELI_WARE_IN_OUT_CONFIRM_FRAGMENT(30008),
    DELI_WARE_IN_OUT_CONFIRM_DETAIL_FRAGMENT(30009),
    ERROR(-1);

    private final Integer code;//用来标识 FragmentTypeDeli枚举值


    FragmentTypeDeli(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }

    //根据输入的Code值，判断输入的Fragment与FragmentTypeDeli枚举哪个值匹配
    public static FragmentTypeDeli match(Integer code) {
        // If two constants ever share a code, the earlier one wins. A null input never matches.
        for (FragmentTypeDeli type : FragmentTypeDeli.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return ERROR;
    }
}
