/*
 * Builds a view intent for a navigation. For one point it is a geo URI with a labelled pin. For a
 * route it is an AMap navigation URI with start, end and way points, each written as longitude,
 * latitude and encoded name.
 */
package com.syromex.carmodule.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.Poi;

import java.util.List;

/**
 * Hands a navigation to the map app: to one point, or from a start through way points to an end.
 */
public class MapCarUtils {

    public static void startNavigationComponent(Context context, double lat, double lng, String name) {
        // The label in parentheses is URI-encoded so spaces or commas in the name don't break the
        // query.
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(name) + ")");
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void startNavigationComponentWithListPoi(Context context, Poi start, List<Poi> way, Poi end) {
        StringBuilder via = new StringBuilder();
        for (Poi poi : way) {
            // Way points are joined with ';' and no leading separator; with no way points, via
            // stays empty.
            via.append(via.length() == 0 ? "" : ";").append(point(poi));
        }
        Uri uri = Uri.parse("https://uri.amap.com/navigation?mode=car&from=" + point(start)
                + "&to=" + point(end) + "&via=" + via);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** longitude,latitude,name */
    private static String point(Poi poi) {
        return poi.getCoordinate().longitude + "," + poi.getCoordinate().latitude + "," + Uri.encode(poi.getName());
    }
}
