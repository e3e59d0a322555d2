/*
 * Base for custom attachments that keeps the operation name while subclasses read and write their
 * payload through parseData and packData. toJson wraps that payload as "operation" plus "data",
 * and leaves "data" out when packData returns null. fromJson skips null data, so parseData never
 * receives null.
 */
package cn.com.velsalia.app.main.message.attachment.base;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment
{

    private static final String KEY_OPERATION = "operation";
    private static final String KEY_DATA = "data";

    private String myOperation;

    public CustomAttachment(String myOperation)
    {
        this.myOperation = myOperation;
    }

    public abstract void parseData(JSONObject data);

    public abstract JSONObject packData();

    private static String packData(String operation, JSONObject data)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_OPERATION, operation);
        if (data != null) {
            jsonObject.put(KEY_DATA, data);
        }
        return jsonObject.toJSONString();
    }

    public void fromJson(JSONObject data)
    {
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * The send flag is not read, so the same JSON is produced either way.
     */
    @Override
    public String toJson(boolean send)
    {
        return packData(myOperation, packData());
    }

    public String getMyOperation() {
        return myOperation;
    }
}
