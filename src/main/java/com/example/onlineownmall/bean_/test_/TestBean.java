/*
 * Plain holder for an integer id, which defaults to 0, and a text field that stays null until
 * setImportantEvent is called.
 */
package com.example.onlineownmall.bean_.test_;

public class TestBean {
    private int id;
    private String importantEvent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImportantEvent() {
        return importantEvent;
    }

    public void setImportantEvent(String importantEvent) {
        this.importantEvent = importantEvent;
    }
}
