/*
 * One station with its name, address, phone, coordinates and distance, all held as the strings
 * received.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TStationLocation implements Serializable {
    private String name;
    private String address;
    private String telephone;
    /**
     * Latitude and longitude are strings, so map or distance code must parse them first; a missing
     * value is null, not 0.
     */
    private String lat;
    private String lng;
    /**
     * The distance is text as well, and no unit is fixed here.
     */
    private String distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
