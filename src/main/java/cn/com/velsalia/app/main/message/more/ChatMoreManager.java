/*
 * Builds the list of extra chat actions for the "more" panel and splits it into pages of eight.
 * The order invitation is always first; video and audio calls are added only when their Constant
 * flags are set. The total and page count are fixed once, when the class loads. getIdByPage
 * rebuilds the list on every call and slices out one page.
 */
package cn.com.velsalia.app.main.message.more;

import android.content.Context;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreManager {

    /**
     * Runs GetChatMore during static initialisation, so flag changes made later do not change the
     * total or PAGE_NUM.
     */
    public static final int EXPRESSION_TOTAL = ChatMoreManager.GetChatMore().size();
    public static final int EXPRESSION_PAGE_NUM = 8;
    /**
     * Three actions give ceil(3 / 8.0) = 1 page, and nine would give 2; an empty list gives 0
     * pages.
     */
    public static final int PAGE_NUM = (int) Math.ceil(EXPRESSION_TOTAL / (float) EXPRESSION_PAGE_NUM);

    public static final int MORE_ACTION_TAKE_ORDER = 1 ;//邀请下单
    public static final int MORE_ACTION_AUDIO_CALL = 2 ;//语音通话
    public static final int MORE_ACTION_VIDEO_CALL = 3 ;//视频通话
    public static final int MORE_ACTION_GIFT = 4 ;//礼物
    public static final int MORE_ACTION_CAMERA = 5 ;//相机
    public static final int MORE_ACTION_PHOTO =9;//相册


    public static ArrayList<ChatMoreActionBean> GetChatMore(){
       ArrayList<ChatMoreActionBean> actions = new ArrayList<>();
       actions.add(new ChatMoreActionBean("邀请下单",R.mipmap.icon_private_take_order,MORE_ACTION_TAKE_ORDER));
       // Video is inserted before audio, so with both enabled the order is invite, video, audio.
       if (Constant.video_enable){
           actions.add(new ChatMoreActionBean("视频通话",R.mipmap.icon_private_call_video,MORE_ACTION_VIDEO_CALL));
       }
       if(Constant.audio_enable){
           actions.add(new ChatMoreActionBean("语音通话",R.mipmap.icon_private_call_audio,MORE_ACTION_AUDIO_CALL));
       }
       return  actions;
    }

    public static List<ChatMoreActionBean> getIdByPage(Context context, int page) {
        List<ChatMoreActionBean> ids = new ArrayList<>();
        // A page outside 0 to PAGE_NUM - 1 returns an empty list instead of failing in subList.
        if (page >= 0 && page < PAGE_NUM) {
            ArrayList<ChatMoreActionBean> t = GetChatMore();
            // Page 1 starts at index 8, and the end is clamped to the list size, so the last page
            // may be shorter than eight.
            int filterId = page * EXPRESSION_PAGE_NUM;
            ids = t.subList(filterId, Math.min(filterId + EXPRESSION_PAGE_NUM, t.size()));
        }

        return ids;
    }
}
