/*
 * Wraps one list of CommentBean; the list is returned by reference and reads null until one is
 * set.
 */
package cn.com.velsalia.app.http.bean.discover;

import java.util.ArrayList;

/**
 * A page of comments of a moment.
 */
public class CommentsBean {

    private ArrayList<CommentBean> comments;

    public ArrayList<CommentBean> getComments() {
        return comments;
    }

    public void setComments(ArrayList<CommentBean> comments) {
        this.comments = comments;
    }
}
