// Part of the stand-in for the Baidu search SDK (no Baidu class): reads the place file that the
// stand-in PoiSearch and GeoCoder search instead of Baidu's server. The file is the one named by
// system property "baidu.poi.file" (a path), else the class path resource "baidu-poi.csv"; it is read
// again on every search. Format: UTF-8 text, one place a line, comma-separated columns
//   name,address,city,phone,uid,kind,latitude,longitude,hours,rating,price,url
// (no commas inside a field; blank lines, lines starting with '#' and a header line whose first
// column is "name" are skipped; empty rating/price mean 0).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PlaceData {

    public static class Place {
        public String name;
        public String address;
        public String city;
        public String phone;
        public String uid;
        public String kind;
        public LatLng location;
        public String hours;
        public double rating;
        public double price;
        public String url;

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.city = city;
            info.phoneNum = phone;
            info.uid = uid;
            info.location = location;
            return info;
        }
    }

    public static List<Place> load() {
        String path = System.getProperty("baidu.poi.file");
        try (InputStream in = path != null ? new FileInputStream(path)
                : PlaceData.class.getClassLoader().getResourceAsStream("baidu-poi.csv")) {
            if (in == null) {
                throw new IllegalStateException("place file baidu-poi.csv not found on the class path");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            List<Place> places = new ArrayList<>();
            String line;
            int lineNumber = 0;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                if (line.startsWith("\uFEFF")) {
                    line = line.substring(1);
                }
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                String[] f = line.split(",", -1);
                if (f[0].trim().equals("name")) {
                    continue;
                }
                if (f.length != 12) {
                    throw new IllegalStateException("place file line " + lineNumber + ": 12 columns expected, got "
                            + f.length + ": " + line);
                }
                Place place = new Place();
                place.name = f[0].trim();
                place.address = f[1].trim();
                place.city = f[2].trim();
                place.phone = f[3].trim();
                place.uid = f[4].trim();
                place.kind = f[5].trim();
                place.location = new LatLng(Double.parseDouble(f[6].trim()), Double.parseDouble(f[7].trim()));
                place.hours = f[8].trim();
                place.rating = f[9].trim().isEmpty() ? 0 : Double.parseDouble(f[9].trim());
                place.price = f[10].trim().isEmpty() ? 0 : Double.parseDouble(f[10].trim());
                place.url = f[11].trim();
                places.add(place);
            }
            return places;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read place file " + path, e);
        }
    }

    /** Great-circle distance in metres (haversine, earth radius 6371 km). */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Whether two city names are the same, "厦门" matching "厦门市". */
    public static boolean sameCity(String a, String b) {
        return trimCity(a).equals(trimCity(b));
    }

    private static String trimCity(String city) {
        String c = city == null ? "" : city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }
}
