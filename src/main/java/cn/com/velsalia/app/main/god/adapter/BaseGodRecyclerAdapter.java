package cn.com.velsalia.app.main.god.adapter;

import cn.com.velsalia.app.base.BaseRecyclerAdapter;

/**
 * Base adapter of the god card lists: the app's base adapter (HeaderView and item clicks).
 */
public abstract class BaseGodRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
}
