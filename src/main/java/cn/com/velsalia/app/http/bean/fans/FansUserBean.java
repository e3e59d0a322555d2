package cn.com.velsalia.app.http.bean.fans;

import cn.com.velsalia.app.http.bean.follow.FollowUserBean;

/**
 * A user that follows the current user; the same fields as a followed user.
 */
public class FansUserBean extends FollowUserBean {
}
