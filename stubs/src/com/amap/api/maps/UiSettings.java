// Stand-in for the AMap map SDK (a native map renderer, not rebuilt): the map's controls.
package com.amap.api.maps;

public class UiSettings {
    private boolean compass, scale, myLocationButton;

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scale = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
