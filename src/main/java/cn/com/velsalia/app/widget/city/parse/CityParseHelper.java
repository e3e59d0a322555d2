/*
 * Parses a bundled text asset of provinces and cities into four parallel views of the same data:
 * ProvinceBean objects, a list of names, a map from name to city names and a map from name to a
 * CityBean array. initData must run before the getters return anything. Each call clears and
 * rebuilds all four, so the collections the getters returned change in place.
 */
package cn.com.velsalia.app.widget.city.parse;

import android.content.Context;
import android.text.TextUtils;

import cn.com.velsalia.app.widget.city.bean.CityBean;
import cn.com.velsalia.app.widget.city.bean.ProvinceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the provinces and their cities from the asset {@link #ASSET_FILE}, one province a line:
 * "province:city1,city2,…". Provinces keep the file's order.
 */
public class CityParseHelper {

    public static final String ASSET_FILE = "province_city.txt";

    private final ArrayList<ProvinceBean> provinceBeanArrayList = new ArrayList<>();
    private final List<String> mProviceList = new ArrayList<>();
    private final Map<String, List<String>> mProviceCityMap = new HashMap<>();
    private final Map<String, CityBean[]> pro_CityMap = new HashMap<>();

    public void initData(Context context) {
        provinceBeanArrayList.clear();
        mProviceList.clear();
        mProviceCityMap.clear();
        pro_CityMap.clear();
        // The reader is closed by try-with-resources; on an IOException the stack trace is printed
        // and the collections keep whatever lines were read before the failure.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET_FILE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // Lines with no colon, or with nothing before it, are skipped.
                if (colon <= 0) {
                    continue;
                }
                String province = line.substring(0, colon).trim();
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<CityBean> cityBeans = new ArrayList<>();
                // Blank pieces are dropped and names are trimmed: "A: x, ,y" yields province A
                // with cities x and y.
                for (String city : line.substring(colon + 1).split(",")) {
                    if (!TextUtils.isEmpty(city.trim())) {
                        cities.add(city.trim());
                        cityBeans.add(new CityBean(city.trim()));
                    }
                }
                // A province name repeated on a later line is listed twice here, while both maps
                // keep only the later line's cities.
                mProviceList.add(province);
                mProviceCityMap.put(province, cities);
                pro_CityMap.put(province, cityBeans.toArray(new CityBean[0]));
                provinceBeanArrayList.add(new ProvinceBean(province, cityBeans));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<ProvinceBean> getProvinceBeanArrayList() {
        return provinceBeanArrayList;
    }

    public List<String> getmProviceList() {
        return mProviceList;
    }

    public Map<String, List<String>> getmProviceCityMap() {
        return mProviceCityMap;
    }

    public Map<String, CityBean[]> getPro_CityMap() {
        return pro_CityMap;
    }
}
