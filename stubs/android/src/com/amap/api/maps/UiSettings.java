// Stand-in for AMap's UiSettings: the controls drawn over the map. The stand-in map draws no controls.
package com.amap.api.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
