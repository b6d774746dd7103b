/*
 * Maps the listed screen constants to codes 60001 to 60005, with ERROR at -1. match compares boxed
 * codes with equals, so object identity does not matter, and a null or unmatched code yields
 * ERROR.
 */
package com.example.onlineownmall.enum_;

public enum FragmentTypeWare {

   //入库界面
    WARE_IN_FRAGMENT(60001),
    CHOOSE_DELI_MAN_FRAGMENT(60002),
    SCAN_WARE_IN_AND_OUT_FRAGMENT(60003),
    WARE_RECORD_FRAGMENT(60004),
    WARE_RECORD_DETAIL_LIST_FRAGMENT(60005),
    ERROR(-1);

    private final Integer code;//用来标识 FragmentTypeWare枚举值


    FragmentTypeWare(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }

    //根据输入的Code值，判断输入的Fragment与FragmentTypeWare枚举哪个值匹配
    public static FragmentTypeWare match(Integer code) {
        for (FragmentTypeWare type : FragmentTypeWare.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return ERROR;
    }
}
