// Stand-in for RxTool's RxLocationTool (library com.vondear.rxtool, not served by any registry
// here): only the members this app calls, written from its callers.
package com.vondear.rxtool;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reverse geocoding.
 */
public class RxLocationTool {

    /** The first address the platform Geocoder finds at the point, or null when it finds none. */
    public static Address getAddress(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }
}
