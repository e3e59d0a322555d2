/*
 * Loads the area code list from an asset file and turns it into list rows that mark where each
 * group starts. getAreaCodeList must run first: while parsing, it fills the static AREA_GROUP map
 * from area name to group letter. getAreaCodeItemList then looks each area up in that map to
 * decide its group and whether it starts one.
 */
package cn.com.velsalia.app.user.country;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 国家/地区区号数据：assets/area_code.txt，每行 "分组字母,地区,区号"，按分组排好序
 */
public class DataSource {

    private static final String FILE_NAME = "area_code.txt";

    /**
     * 地区名对应的分组字母，读取文件时记下
     */
    private static final HashMap<String, String> AREA_GROUP = new HashMap<>();

    public static List<AreaCode> getAreaCodeList(Context context) {
        List<AreaCode> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(FILE_NAME), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines with fewer than three comma-separated fields are skipped, and fields
                // beyond the third are ignored. For example, "A,Albania,355" gives group A, area
                // Albania and code 355.
                String[] parts = line.trim().split(",");
                if (parts.length < 3) {
                    continue;
                }
                String group = parts[0].trim();
                String area = parts[1].trim();
                String code = parts[2].trim();
                AREA_GROUP.put(area, group);
                list.add(new AreaCode(area, code));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 转为列表行：每组的第一行是组头（显示分组字母）
     */
    public static List<AreaCodeItem> getAreaCodeItemList(List<AreaCode> codeList) {
        List<AreaCodeItem> items = new ArrayList<>();
        String lastGroup = null;
        for (AreaCode areaCode : codeList) {
            String group = AREA_GROUP.get(areaCode.getArea());
            // An area not found in the map, for example because the list was not loaded through
            // getAreaCodeList, goes into group "#".
            if (TextUtils.isEmpty(group)) {
                group = "#";
            }
            // A row is a head whenever its group differs from the previous row's. Groups A, A, B
            // give true, false, true, and a group split across non-adjacent runs gets a second
            // head.
            boolean top = !group.equals(lastGroup);
            items.add(new AreaCodeItem(areaCode, group, top));
            lastGroup = group;
        }
        return items;
    }
}
