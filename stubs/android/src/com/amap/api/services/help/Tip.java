// Stand-in for AMap's Tip: one input tip, a place whose name or address contains the typed text.
package com.amap.api.services.help;

public class Tip {
    private final String name;
    private final String address;

    Tip(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
