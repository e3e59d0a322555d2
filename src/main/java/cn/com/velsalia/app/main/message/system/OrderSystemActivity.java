/*
 * Shows order notifications taken from the system account's P2P history, paging backwards with
 * load-more. onPostCreate seeds lastMsg with an empty message and runs the first query, and each
 * later load-more asks the messaging SDK for up to 200 messages older than lastMsg. putMsg moves
 * the anchor to the last message of the raw page and keeps only order-type messages through
 * SystemMsgUtils. It then builds the adapter on the first result or appends to it on later ones.
 * Paging stops once a query returns nothing.
 */
package cn.com.velsalia.app.main.message.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.main.message.adapter.NewSystemMsgAdapter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单通知：系统账号消息中的订单类消息，向前分页
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class OrderSystemActivity extends AppBaseActivity {

    @BindView(R.id.bgRootView)
    public View bgRootView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msgRv)
    public RecyclerView msgRv;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    // Created on the first result; its null state is how putMsg tells the first page from later
    // ones.
    private NewSystemMsgAdapter systemMsgAdapter;

    /**
     * Anchor for the next history query.
     */
    private IMMessage lastMsg;

    public static void startActivity(Context from) {
        Intent intent = new Intent(from, OrderSystemActivity.class);
        // The flag is set for every caller, so a non-activity context can also start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msglist);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        tvTitle.setText("订单通知");
        // Refresh is off, so the list only grows through load-more toward older messages.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMessageList();
            }
        });
        // An empty message with time 0 in the system account's P2P session is the first anchor;
        // every later query uses the last message of the previous page instead.
        lastMsg = MessageBuilder.createEmptyMessage(Constant.SYSTEM_ID, SessionTypeEnum.P2P, 0);
        getMessageList();
    }

    private void getMessageList() {
        // A failed or null result becomes an empty list, which putMsg reads as the end of history,
        // turning load-more off.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(lastMsg, QueryDirectionEnum.QUERY_OLD, 200, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        putMsg(result != null ? result : new ArrayList<IMMessage>());
                    }
                });
    }

    private void putMsg(List<IMMessage> result) {
        // The callback can arrive after the activity is gone; in that case nothing is touched and
        // the anchor does not move.
        if (isDestroyed() || msgRv == null) {
            return;
        }
        // The anchor comes from the unfiltered page, so it advances even when nothing is shown.
        if (result.size() > 0) {
            // The next query is anchored at this element, so a page of 200 with only 3 order
            // messages still moves the anchor past all 200.
            lastMsg = result.get(result.size() - 1);
        }
        // withUnknown is false, so only messages classified as SYSTEM_ORDER remain; other custom
        // kinds and all non-custom messages are dropped.
        ArrayList<IMMessage> dataArray = new ArrayList<>(
                SystemMsgUtils.getSystemMsgByType(SystemFragmentsActivity.SYSTEM_ORDER, result, false));
        if (systemMsgAdapter == null) {
            msgRv.setLayoutManager(new LinearLayoutManager(this));
            systemMsgAdapter = new NewSystemMsgAdapter(this, dataArray);
            // Whether the empty-content header is shown is decided only from the first page's
            // filtered result.
            if (dataArray.size() == 0) {
                View layoutHeader = LayoutInflater.from(this).inflate(R.layout.view_content_empty, msgRv, false);
                systemMsgAdapter.setHeaderView(layoutHeader);
            }
            msgRv.setAdapter(systemMsgAdapter);
        } else {
            systemMsgAdapter.addDatas(dataArray);
        }
        // Only an empty raw page ends paging; a page whose messages were all filtered out keeps
        // load-more on, so the next older page is still tried.
        if (result.size() == 0) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // Runs on every path that reaches here, including the initial query that no load-more
        // gesture started.
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }
}
