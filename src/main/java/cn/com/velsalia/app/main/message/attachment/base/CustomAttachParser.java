/*
 * Turns a custom message's JSON into an attachment. It reads the "operation" string and the "data"
 * object, then asks each registered processor until one returns a non-null CustomAttachment,
 * falling back to DefaultCustomAttachment. The chosen attachment is filled with fromJson(data).
 * Processors live in one static set shared by every parser, so they must be registered before
 * parsing starts.
 */
package cn.com.velsalia.app.main.message.attachment.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashSet;
import java.util.Set;

public class CustomAttachParser implements MsgAttachmentParser
{
    private static final String AttachMent_Key_Type = "operation";
    private static final String AttachMent_Key_Data = "data";

    // 用于生成自定义消息附件
    public interface CustomAttachProcessor {
        CustomAttachment process(String type, JSONObject data);
    }

    /**
     * A HashSet has no fixed order, so if two processors accept the same type, which one wins is
     * not fixed.
     */
    private static Set<CustomAttachProcessor> customAttachProcessors = new HashSet<>();
    public static void registerCustomAttachProcessor(CustomAttachProcessor processor) {
        if (processor != null) {
            customAttachProcessors.add(processor);
        }
    }

    @Override
    public MsgAttachment parse(String json)
    {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            String type = object.getString(AttachMent_Key_Type);
            JSONObject data = object.getJSONObject(AttachMent_Key_Data);
            for (CustomAttachProcessor processor : customAttachProcessors) {
                attachment = processor.process(type, data);
                if (attachment != null) {
                    break;
                }
            }
            if (attachment == null) {
                attachment = new DefaultCustomAttachment();
            }
            attachment.fromJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }
}
