/*
 * Carries the payload of a "create_god_order" custom message. It holds strings for the action URL,
 * title, content and order duration, plus two nested beans of type GodUserInfo and OrderGameInfo.
 * packData stores the beans as objects inside the JSONObject. parseData does not use fastjson's
 * own mapping to read them back. It takes each nested JSON object, renders it as text, and has
 * Gson build the bean from that text. The getters then expose the values.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.http.bean.attachment.GodUserInfo;
import cn.com.velsalia.app.http.bean.attachment.OrderGameInfo;
import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * 这是
 * 老板拉起陪玩成功，action
 * 也是
 * 老板选定陪玩，成功创建订单，action
 *
 */
public class CreateGodOrderAttachment extends CustomAttachment {

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    /**
     * Keys of the two nested objects; their values are whole JSON objects rather than plain
     * values.
     */
    private final String KEY_GOD_USER_INFO = "god_user_info";
    private final String KEY_ORDER_GAME_INFO = "order_game_info";
    private final String KEY_ORDER_DURATION = "order_duration";

    private String action_url;

    private String title;

    private String content;

    /**
     * Filled by Gson in parseData, or passed in by the full constructor.
     */
    private GodUserInfo god_user_info;

    private OrderGameInfo order_game_info;

    /**
     * Kept as a string, so no unit or number format is checked here.
     */
    private String order_duration;

    public CreateGodOrderAttachment() {
        super("create_god_order");
    }

    public CreateGodOrderAttachment(String action_url, String title, String content, GodUserInfo god_user_info, OrderGameInfo order_game_info, String order_duration) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.god_user_info = god_user_info;
        this.order_game_info = order_game_info;
        this.order_duration = order_duration;
    }

    public String getAction_url() {
        return action_url;
    }

    public String getContent() {
        return content;
    }

    public GodUserInfo getGod_user_info() {
        return god_user_info;
    }

    public String getOrder_duration() {
        return order_duration;
    }

    public OrderGameInfo getOrder_game_info() {
        return order_game_info;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ACTION_URL, action_url);
        jsonObject.put(KEY_TITLE, title);
        jsonObject.put(KEY_CONTENT, content);
        // The bean itself goes into the JSONObject; fastjson turns it into JSON when the object is
        // serialized.
        jsonObject.put(KEY_GOD_USER_INFO, god_user_info);
        jsonObject.put(KEY_ORDER_GAME_INFO, order_game_info);
        jsonObject.put(KEY_ORDER_DURATION, order_duration);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);

        // getJSONObject returns null when the key is absent.
        JSONObject godUserInfoJson = data.getJSONObject(KEY_GOD_USER_INFO);
        Gson godUserInfoParser = new Gson();
        // String.valueOf gives the text "null" for a null object, and Gson parses that text to
        // null. A missing "god_user_info" therefore leaves god_user_info null instead of throwing.
        GodUserInfo godUserInfoGson = godUserInfoParser.fromJson(String.valueOf(godUserInfoJson), GodUserInfo.class);
        god_user_info = godUserInfoGson;

        // Same path as the user info: a nested JSON object is rendered to text and parsed by a new
        // Gson instance.
        JSONObject orderGameInfoJson = data.getJSONObject(KEY_ORDER_GAME_INFO);
        Gson orderGameInfoParser = new Gson();
        OrderGameInfo orderGameInfoGson = orderGameInfoParser.fromJson(String.valueOf(orderGameInfoJson), OrderGameInfo.class);
        order_game_info = orderGameInfoGson;

        // Read last; a missing "order_duration" leaves it null.
        order_duration = data.getString(KEY_ORDER_DURATION);
    }
}
