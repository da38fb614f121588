// Stand-in for the camera-update delegate that Google Play services' maps renderer installs on a device (through
// MapsInitializer); there are no Play services here and no map draws. Each CameraUpdate is made, holding what it asks
// for (its kind and arguments), and has no effect: the served maps-compose only hands updates to a drawn map.
package com.google.android.gms.maps;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.Arrays;

public final class StandInCameraUpdateFactory implements ICameraUpdateFactoryDelegate {
    /** Gives CameraUpdateFactory this delegate, as the device's Play services would. */
    public static void install() {
        CameraUpdateFactory.zza(new StandInCameraUpdateFactory());
    }

    private static IObjectWrapper update(Object... what) {
        return ObjectWrapper.wrap(Arrays.asList(what));
    }

    @Override public IObjectWrapper newCameraPosition(CameraPosition position) { return update("newCameraPosition", position); }
    @Override public IObjectWrapper newLatLng(LatLng latLng) { return update("newLatLng", latLng); }
    @Override public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) { return update("newLatLngBounds", bounds, padding); }
    @Override public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
        return update("newLatLngBounds", bounds, width, height, padding);
    }
    @Override public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) { return update("newLatLngZoom", latLng, zoom); }
    @Override public IObjectWrapper scrollBy(float x, float y) { return update("scrollBy", x, y); }
    @Override public IObjectWrapper zoomBy(float amount) { return update("zoomBy", amount); }
    @Override public IObjectWrapper zoomByWithFocus(float amount, int x, int y) { return update("zoomBy", amount, x, y); }
    @Override public IObjectWrapper zoomIn() { return update("zoomIn"); }
    @Override public IObjectWrapper zoomOut() { return update("zoomOut"); }
    @Override public IObjectWrapper zoomTo(float zoom) { return update("zoomTo", zoom); }

    /** In this process, not behind a binder. */
    @Override public IBinder asBinder() { return null; }
}
