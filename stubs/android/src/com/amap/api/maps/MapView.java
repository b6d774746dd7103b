// Stand-in for AMap's MapView. AMap's renderer needs native libraries, its servers and a key, none of which can be
// had here, so this view draws no map; its AMap (getMap) keeps what the app puts on the map. With nothing
// rendered, the lifecycle calls have nothing to start, pause or free.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }
}
