package cn.com.velsalia.app.widget.city.parse;

import c1.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParseHelper {
    public static List<String> getCityList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        a_2.a(list, "", "", "", "");
        a_2.a(list, "", "", "", "");
        a_2.a(list, "", "", "", "");
        a_2.a(list, "", "", "", "");
        a_2.a(list, "", "", "", "");
        a_2.a(list, "", "", "", "");
        a_2.a(list, "", "", "", "");

        return list;
    }

    public static HashMap<String, List<String>> getLocalProviceCityMap() {
        HashMap<String, List<String>> dataMap = new HashMap<String, List<String>>();
        ArrayList<String> ls;
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");

            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }

        {

            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            ls.add("");
            ls.add("");
            ls.add("");

            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            a_2.a(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        return dataMap;
    }
}
