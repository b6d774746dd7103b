// Part of the AMap stand-in, with no AMap counterpart: the places that the search stand-in (PoiSearch, Inputtips)
// finds and from which the location stand-in names the city of a position. They come from the data file poi.json
// at the root of the class path (stubs/android/data/poi.json).
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PoiStore {

    /** One place of the data file. */
    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final double lat;
        public final double lng;

        Place(JSONObject o) throws JSONException {
            id = o.getString("id");
            name = o.getString("name");
            address = o.getString("address");
            province = o.getString("province");
            city = o.getString("city");
            district = o.getString("district");
            lat = o.getDouble("lat");
            lng = o.getDouble("lng");
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address);
            item.setAdName(district);
            return item;
        }
    }

    private static List<Place> places;

    private PoiStore() {
    }

    /** Every place of the data file, read on first use. */
    public static synchronized List<Place> places() throws AMapException {
        if (places == null) {
            try (InputStream in = PoiStore.class.getClassLoader().getResourceAsStream("poi.json")) {
                if (in == null) throw new AMapException("poi.json is not on the class path");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                JSONArray array = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("pois");
                List<Place> read = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) read.add(new Place(array.getJSONObject(i)));
                places = Collections.unmodifiableList(read);
            } catch (IOException | JSONException e) {
                throw new AMapException("poi.json cannot be read: " + e.getMessage());
            }
        }
        return places;
    }

    /**
     * The places whose name or address contains keyword (ignoring case), in file order. A non-empty city keeps
     * only the places of that city ("济南" and "济南市" name the same city). A blank keyword finds nothing.
     */
    public static List<Place> find(String keyword, String city) throws AMapException {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return found;
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        for (Place place : places()) {
            if (!inCity(place, city)) continue;
            if (place.name.toLowerCase(Locale.ROOT).contains(key) || place.address.toLowerCase(Locale.ROOT).contains(key)) {
                found.add(place);
            }
        }
        return found;
    }

    /** True when city is empty or names the place's city. */
    public static boolean inCity(Place place, String city) {
        return city == null || city.trim().isEmpty() || cityName(city).equals(cityName(place.city));
    }

    private static String cityName(String city) {
        String name = city.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** The place nearest to the position if it lies within maxMetres of it, else null. */
    public static Place nearest(double lat, double lng, double maxMetres) throws AMapException {
        Place best = null;
        double bestMetres = maxMetres;
        for (Place place : places()) {
            double metres = metres(lat, lng, place.lat, place.lng);
            if (metres <= bestMetres) {
                best = place;
                bestMetres = metres;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
