// Stand-in for CityPicker's LocatedCity, written for this app from its callers.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province);
    }
}
