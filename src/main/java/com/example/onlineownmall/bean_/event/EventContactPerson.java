/*
 * Wraps one ContactPerson so it can be passed as its own message type.
 */
package com.example.onlineownmall.bean_.event;

import com.example.onlineownmall.bean_.ContactPerson;

/**
 * Wraps the ContactPerson picked from the phone book.
 */
public class EventContactPerson {

    private ContactPerson contactPerson;

    /**
     * The constructor stores the given reference without copying it, so a later change to that
     * contact is visible through this wrapper.
     */
    public EventContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }

    public ContactPerson getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }
}
