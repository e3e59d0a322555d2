/*
 * Carries a receive-god-order message: a link, title, content, duration text and two nested beans,
 * OrderUserInfo and OrderGameInfo. The fields are set only through the six-argument constructor or
 * parseData, and are read through getters. packData puts the beans into the fastjson JSONObject as
 * objects. parseData turns each nested JSONObject back into text and lets Gson rebuild the bean,
 * so the bean's field names must match the JSON keys on both paths. The tag "receive_god_order"
 * reaches CustomAttachment through the no-argument constructor.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.http.bean.attachment.OrderGameInfo;
import cn.com.velsalia.app.http.bean.attachment.OrderUserInfo;
import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * 接单成功
 */

public class ReceiveGodOrderAttachment extends CustomAttachment{
    private String action_url;
    private String title;
    private String content;
    private OrderUserInfo order_user_info;
    private OrderGameInfo order_game_info;
    private String order_duration;

    public String getAction_url() {
        return action_url;
    }

    public String getContent() {
        return content;
    }

    public String getOrder_duration() {
        return order_duration;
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
    private final String KEY_ORDER_GAME_INFO = "order_game_info";
    private final String KEY_ORDER_DURATION = "order_duration";

    public ReceiveGodOrderAttachment() {
        super("receive_god_order");
    }

    public ReceiveGodOrderAttachment(String action_url, String title, String content, OrderUserInfo order_user_info, OrderGameInfo order_game_info, String order_duration) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.order_user_info = order_user_info;
        this.order_game_info = order_game_info;
        this.order_duration = order_duration;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACTION_URL,action_url);
        data.put(KEY_TITLE,title);
        data.put(KEY_CONTENT,content);
        // The bean itself is stored in the map; it becomes JSON text only when this JSONObject is
        // serialized.
        data.put(KEY_ORDER_USER_INFO,order_user_info);
        data.put(KEY_ORDER_GAME_INFO,order_game_info);
        data.put(KEY_ORDER_DURATION,order_duration);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        // The nested object is turned into text and then parsed by Gson. If the key is missing,
        // String.valueOf gives "null" and Gson returns null, so order_user_info ends up null.
        order_user_info = new Gson().fromJson(String.valueOf(data.getJSONObject(KEY_ORDER_USER_INFO)),OrderUserInfo.class);
        order_game_info = new Gson().fromJson(String.valueOf(data.getJSONObject(KEY_ORDER_GAME_INFO)),OrderGameInfo.class);
        order_duration = data.getString(KEY_ORDER_DURATION);
    }
}
