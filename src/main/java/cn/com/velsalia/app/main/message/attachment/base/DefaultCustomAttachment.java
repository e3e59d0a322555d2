/*
 * Fallback for operations no processor recognises. parseData keeps the data object as a JSON
 * string and packData parses it back, so an unknown payload is re-sent unchanged under an empty
 * operation name.
 */
package cn.com.velsalia.app.main.message.attachment.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment
{

    private String defaultStr = "";
    private String content;

    public DefaultCustomAttachment()
    {
        super("");
    }

    @Override
    public void parseData(JSONObject data)
    {
        content = data.toJSONString();
    }

    @Override
    public JSONObject packData()
    {
        JSONObject jsonObject = null;
        try {
            // If parsing throws, null is returned, and toJson then writes no "data" key.
            jsonObject = JSON.parseObject(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getContent()
    {
        return content;
    }
}
