/*
 * Wraps the list of second-level replies, read from the replies key, inside APIResult.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

/**
 * 二级评论列表
 */
public class RepliesBean extends APIResult {

    private ArrayList<ReplyBean> replies;

    public ArrayList<ReplyBean> getReplies() {
        return replies;
    }

    public void setReplies(ArrayList<ReplyBean> replies) {
        this.replies = replies;
    }
}
