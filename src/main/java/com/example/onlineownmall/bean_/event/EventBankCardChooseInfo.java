/*
 * Carries one BankCardInfo as a single object: the constructor stores it, the getter returns that
 * same reference and the setter can replace it.
 */
package com.example.onlineownmall.bean_.event;

import com.example.onlineownmall.bean_.bank_card.BankCardInfo;

public class EventBankCardChooseInfo {

    private BankCardInfo bankCardInfo;

    public EventBankCardChooseInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }
}
