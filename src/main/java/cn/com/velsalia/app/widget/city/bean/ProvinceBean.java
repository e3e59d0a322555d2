/*
 * Pairs a province name with its list of CityBean, as built by CityParseHelper.
 */
package cn.com.velsalia.app.widget.city.bean;

import java.util.ArrayList;

/**
 * A province and its cities.
 */
public class ProvinceBean {

    private String name;
    private ArrayList<CityBean> cityList = new ArrayList<>();

    public ProvinceBean() {
    }

    public ProvinceBean(String name, ArrayList<CityBean> cityList) {
        this.name = name;
        // Keeps the given list itself, so the caller and getCityList share one list; a null passed
        // here replaces the empty default.
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
