/*
 * Supplies the emoji picker's data. It reads a JSON array of emoji entries from the app assets,
 * parses it with Gson into FaceBean objects, and returns fixed-size slices of that list, one per
 * picker page. Each page request re-reads and re-parses the asset.
 */
package cn.com.velsalia.app.main.message.view.face;

import android.content.Context;
import android.content.res.AssetManager;

import cn.com.velsalia.app.main.message.view.face.bean.FaceBean;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ChatFaceManager {
    public static final int EXPRESSION_TOTAL = 76;
    public static final int EXPRESSION_PAGE_NUM = 26;
    /**
     * The page count rounds up so a partial last page is kept: 76 / 26 = 2.92, and ceil gives 3.
     */
    public static final int PAGE_NUM = (int) Math.ceil(EXPRESSION_TOTAL / (float) EXPRESSION_PAGE_NUM);

    public static List<FaceBean> getIdByPage(Context context, int pageIndex) {
        ArrayList<FaceBean> list = new ArrayList<>();
        if (pageIndex < 0 || pageIndex >= PAGE_NUM) {
            return list;
        }
        ArrayList<FaceBean> dataList = loadEmoji(context);
        // Page 2 gives start 52 and end min(78, 76) = 76, so the last page holds 24 entries.
        int start = pageIndex * EXPRESSION_PAGE_NUM;
        int end = Math.min(start + EXPRESSION_PAGE_NUM, EXPRESSION_TOTAL);
        return dataList.subList(start, end);
    }

    public static String getJson(Context context, String fileName) {
        StringBuilder buf = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            String line = null;
            // Lines are joined with no separator, which JSON tolerates. On an IOException,
            // whatever was read so far is returned, possibly an empty string.
            while ((line = bf.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    private static ArrayList<FaceBean> loadEmoji(Context context) {
        String json = getJson(context, "emoji/emoji_emoticons.json");
        // The anonymous TypeToken subclass keeps the generic element type that Gson needs to build
        // FaceBean objects.
        Type typeOfT = new TypeToken<ArrayList<FaceBean>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<FaceBean> emojis = gson.fromJson(json, typeOfT);
        return emojis;
    }
}
