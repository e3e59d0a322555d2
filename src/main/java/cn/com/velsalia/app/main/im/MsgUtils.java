/*
 * Helpers for the chat message list: choosing which messages show a time label, building an empty
 * P2P message, and loading older history from the NIM message service. SystemTimeFilter fills the
 * shared static id list, and checkMsgBeShowTime reads it, so the filter must run on the current
 * list before labels are checked.
 */
package cn.com.velsalia.app.main.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息处理类
 */
public class MsgUtils {
    /**
     * Public static state shared by all callers: the server ids of messages that show a time
     * label; each SystemTimeFilter run replaces its contents.
     */
    public static ArrayList<Long> beShowMsgIds = new ArrayList<>();

    /**
     * 根据数据库拉去的消息列表进行时间筛选
     * 当时间在五分钟以内时不显示，否则显示
     */
    public static void SystemTimeFilter(ArrayList<IMMessage> msgList) {
        beShowMsgIds.clear();
        long beforeTime = 0;
        long currentTime;

        // Walks from the last index to the first, and the first message visited always shows its
        // time. Example with visit times 1,000,000, 1,120,000, 1,400,000 and 1,500,000 ms: it
        // shows the first, skips the second (120,000 after), shows the third (400,000 after) and
        // skips the fourth (100,000 after the third).
        for (int i = msgList.size() - 1; i >= 0; i--) {
            IMMessage msg = msgList.get(i);
            currentTime = msg.getTime();
            if (beforeTime == 0) {
                beShowMsgIds.add(msg.getMessageKey().getServerId());
            } else {
                // 五分钟内的消息不更新参考时间
                if (checkTimeInFiveMin(beforeTime, currentTime)) {
                    continue;
                }
                beShowMsgIds.add(msg.getMessageKey().getServerId());
            }
            beforeTime = currentTime;
        }
    }

    /**
     * 判定时间在五分钟内
     *
     * @return true 在五分钟内
     */
    private static boolean checkTimeInFiveMin(long beforeTime, long currentTime) {
        // The comparison is strict, so a gap of exactly 300,000 ms (five minutes) shows a label; a
        // negative gap always counts as within five minutes.
        return (300000 > (currentTime - beforeTime));
    }

    /**
     * 判断当前msg是否在白名单之内，是否该显示时间标签
     *
     * @param msgId 判断的msgId
     * @return true 该显示时间标签
     */
    public static boolean checkMsgBeShowTime(long msgId) {
        if (null != beShowMsgIds) {
            // Before any filter run the list is empty, so every id returns false.
            return beShowMsgIds.contains(msgId);
        }
        return true;
    }

    /**
     * 创建空的消息
     *
     * @param sessionId 需要创建到哪个sessionId？
     * @return 创建的空消息
     */
    public static IMMessage createEmptyMessage(long sessionId) {
        // The session id becomes a string, and the message is P2P with time 0.
        return MessageBuilder.createEmptyMessage(String.valueOf(sessionId), SessionTypeEnum.P2P, 0);
    }

    public static ArrayList<Long> getBeShowMsgIds() {
        return beShowMsgIds;
    }

    /**
     * 拉取指定消息之前的历史消息
     *
     * @param queryAnchor 指定消息锚点
     * @param getHistoryMsgCallBack     返回获取到的消息
     */
    public static void getTargetHistoryMsg(IMMessage queryAnchor, final boolean isRefresh,final GetHistoryMsgCallBack getHistoryMsgCallBack) {


        QueryDirectionEnum direction = QueryDirectionEnum.QUERY_OLD;
        // Asks for at most 20 messages going older from the anchor; the result arrives
        // asynchronously in onResult.
        NIMClient.getService(MsgService.class).queryMessageListEx(queryAnchor, direction, 20, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

                    @Override
                    public void onResult(int code, List<IMMessage> msgs, Throwable exception) {
                        // A null result becomes an empty list, so the callback always gets a list;
                        // the result code and exception are not passed on.
                        if (msgs != null) {
                            if(getHistoryMsgCallBack != null){
                                getHistoryMsgCallBack.onHistoryMsg(msgs,isRefresh);
                            }
                        } else {
                            if(getHistoryMsgCallBack != null){
                                getHistoryMsgCallBack.onHistoryMsg(new ArrayList<IMMessage>(),isRefresh);
                            }
                        }
                    }
                });
    }
}
