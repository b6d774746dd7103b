/*
 * Maps sales screen constants to codes 50001 to 50004. match returns the constant whose code
 * equals the input and falls back to ERROR; for example, match(50002) is MY_TEAM_FRAGMENT and
 * match(50005) is ERROR.
 */
package com.example.onlineownmall.enum_;

public enum FragmentTypeSales {

    //我的邀请码
    MY_INVITE_CODE_FRAGMENT(50001),
    MY_TEAM_FRAGMENT(50002),
    MY_TEAM_DETAILS_FRAGMENT(50003),
    DETAIL_SALES_FRAGMENT(50004),
    ERROR(-1);

    private final Integer code;//用来标识 FragmentTypeSales枚举值


    FragmentTypeSales(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }

    //根据输入的Code值，判断输入的Fragment与FragmentTypeSales枚举哪个值匹配
    public static FragmentTypeSales match(Integer code) {
        for (FragmentTypeSales type : FragmentTypeSales.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return ERROR;
    }
}
