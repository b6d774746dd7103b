/*
 * Holds one BankCardInfo reference, set at construction and replaceable later; it has the same
 * shape as EventBankCardChooseInfo, so only the class tells the two apart.
 */
package com.example.onlineownmall.bean_.event;

import com.example.onlineownmall.bean_.bank_card.BankCardInfo;

public class EventBankCardInfo {

    private BankCardInfo bankCardInfo;

    public EventBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }
}
