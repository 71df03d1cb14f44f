// Stand-in for the Baidu location SDK fix (com.baidu.location.BDLocation): a plain holder of the
// latitude, longitude, accuracy radius (metres) and city name that LocationClient delivers.
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private float radius;
    private String city;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Null when the fix has no city. */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        return "BDLocation[lat=" + latitude + ", lng=" + longitude + ", radius=" + radius + ", city=" + city + "]";
    }
}
