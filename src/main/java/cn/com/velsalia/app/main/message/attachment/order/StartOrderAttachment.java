/*
 * Carries a start-order message: a link, title, content and three nested beans, namely the order
 * user's OrderUserInfo, the god user's OrderUserInfo and an OrderGameInfo. The seven-argument
 * constructor calls the no-argument one, which passes "start_god_order" to CustomAttachment, and
 * then fills the six fields. packData stores the beans as objects in a fastjson JSONObject.
 * parseData rebuilds each bean from its nested JSONObject with Gson, reading the same keys.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.http.bean.attachment.OrderGameInfo;
import cn.com.velsalia.app.http.bean.attachment.OrderUserInfo;
import cn.com.velsalia.app.http.bean.order.GameUrlScheme;
import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * 开单通知
 */

public class StartOrderAttachment extends CustomAttachment{
    private String action_url;
    private String title;
    private String content;
    private OrderUserInfo order_user_info;
    private OrderUserInfo god_user_info;
    private OrderGameInfo order_game_info;

    public String getAction_url() {
        return action_url;
    }

    public String getContent() {
        return content;
    }

    public OrderUserInfo getGod_user_info() {
        return god_user_info;
    }

    public OrderGameInfo getOrder_game_info() {
        return order_game_info;
    }

    public OrderUserInfo getOrder_user_info() {
        return order_user_info;
    }

    public String getTitle() {
        return title;
    }

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_ORDER_USER_INFO = "order_user_info";
    private final String KEY_GOD_USER_INFO = "god_user_info";
    private final String KEY_ORDER_GAME_INFO = "order_game_info";

    public StartOrderAttachment() {
        super("start_god_order");
    }

    /**
     * The fourth and sixth arguments share the type OrderUserInfo, so the compiler cannot catch a
     * swap: the fourth is the order user and the sixth is the god user.
     */
    public StartOrderAttachment(String action_url, String title, String content, OrderUserInfo order_user_info, OrderGameInfo order_game_info, OrderUserInfo god_user_info, GameUrlScheme order_game_url_scheme) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.order_user_info = order_user_info;
        this.god_user_info = god_user_info;
        this.order_game_info = order_game_info;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACTION_URL,action_url);
        data.put(KEY_TITLE,title);
        data.put(KEY_CONTENT,content);
        // The order of the puts does not matter, because parseData looks up each key by name.
        data.put(KEY_GOD_USER_INFO,god_user_info);
        data.put(KEY_ORDER_USER_INFO,order_user_info);
        data.put(KEY_ORDER_GAME_INFO,order_game_info);

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        order_user_info = new Gson().fromJson(String.valueOf(data.getJSONObject(KEY_ORDER_USER_INFO)),OrderUserInfo.class);
        // Follows the same pattern as order_user_info: a missing god_user_info key leaves the
        // field null, since String.valueOf(null) is "null" and Gson maps that to null.
        god_user_info = new Gson().fromJson(String.valueOf(data.getJSONObject(KEY_GOD_USER_INFO)),OrderUserInfo.class);
        order_game_info = new Gson().fromJson(String.valueOf(data.getJSONObject(KEY_ORDER_GAME_INFO)),OrderGameInfo.class);
    }
}
