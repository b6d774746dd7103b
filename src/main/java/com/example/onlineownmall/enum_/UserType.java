package com.example.onlineownmall.enum_;

/**
 * 用户角色，code与服务端userType相同：1商家 2配送 3市场 4仓库，ERROR为-1
 */
public enum UserType {

    //商家
    SELLER(1),
    //配送
    DELIVERY_MAN(2),
    //市场
    SALES_PERSON(3),
    //仓库
    WARE_HOUSE(4),
    ERROR(-1);

    private final Integer code;//用来标识 UserType枚举值

    UserType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }

    //根据输入的Code值，判断与UserType枚举哪个值匹配
    public static UserType match(Integer code) {
        for (UserType type : UserType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        // An unknown code returns ERROR, never null.
        return ERROR;
    }
}
