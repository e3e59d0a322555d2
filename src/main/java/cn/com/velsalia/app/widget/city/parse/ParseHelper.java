/*
 * Builds fixed string data in memory: a flat list of names, and a map from each key to its own
 * list of names. Both methods are static, keep no state, and read no input, so every entry is a
 * literal written here. Each call builds new mutable collections, so a caller may change what it
 * gets back without affecting later calls or other callers. To change the data, edit these
 * literals.
 */
package cn.com.velsalia.app.widget.city.parse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Static holder for the two builders; it has no fields, so it needs no instance and no setup.
 */
public class ParseHelper {
    /**
     * Returns 33 entries in insertion order: five single adds, then seven batches of four (5 + 7 ×
     * 4 = 33). Mixing the two call styles does not change the order.
     */
    public static List<String> getCityList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // Collections.addAll appends its arguments left to right, just like four add calls in a
        // row.
        Collections.addAll(list, "", "", "", "");
        Collections.addAll(list, "", "", "", "");
        Collections.addAll(list, "", "", "", "");
        Collections.addAll(list, "", "", "", "");
        Collections.addAll(list, "", "", "", "");
        Collections.addAll(list, "", "", "", "");
        Collections.addAll(list, "", "", "", "");

        // A fresh ArrayList is returned each time, so it can be sorted or edited in place without
        // touching data from other calls.
        return list;
    }

    /**
     * Makes 34 put calls, each with a newly built list. Because HashMap.put replaces the value
     * stored under an equal key, a repeated key keeps only the later list. The map therefore holds
     * at most 34 entries.
     */
    public static HashMap<String, List<String>> getLocalProviceCityMap() {
        HashMap<String, List<String>> dataMap = new HashMap<String, List<String>>();
        // One variable is reused by every block. The braces around each block only group its
        // statements and do not scope this variable.
        ArrayList<String> ls;
        {
            // Each block must assign a new list before adding. If it reused the previous one, its
            // entries would land in a list already stored under an earlier key.
            ls = new ArrayList<String>();
            ls.add("");
            // put stores the list reference, not a copy. Only the following reassignment of ls,
            // never a later add, keeps this entry's contents fixed.
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // Eleven entries: two batches of four, then three single adds (4 + 4 + 3).
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // Twelve entries, all added in three batches of four.
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");

            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // A list with a single entry. It is still a separate mutable ArrayList, not a shared
            // singleton.
            ls = new ArrayList<String>();
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // Thirteen entries: three batches of four plus one single add.
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            // Sixteen entries (2 + 4 × 3 + 2). Order inside the list follows the call order
            // exactly.
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // Seventeen entries: two single adds, three batches of four, then three single adds.
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }

        {
            // Eighteen entries: two single adds followed by four batches of four.
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            dataMap.put("", ls);
        }

        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            dataMap.put("", ls);
        }

        {

            // Twenty-one entries (2 + 16 + 3), tied for the longest list in the map.
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            // Five separate add calls give five entries. The blank line before put has no effect.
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
            // Also twenty-one entries: five batches of four plus one single add.
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // Sixteen entries from four batches of four, with no single adds.
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            dataMap.put("", ls);
        }
        {
            // Seven entries: two single adds, one batch of four, then one more add.
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // Eight entries, from two batches of four.
            ls = new ArrayList<String>();
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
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
            // Fifteen entries: two single adds, three batches of four, then one trailing add.
            ls = new ArrayList<String>();
            ls.add("");
            ls.add("");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            Collections.addAll(ls, "", "", "", "");
            ls.add("");
            dataMap.put("", ls);
        }
        {
            // The last three blocks each store a one-entry list.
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
        // HashMap iteration order does not follow the put order above, so any caller that shows
        // keys in a fixed sequence must sort them itself.
        return dataMap;
    }
}
