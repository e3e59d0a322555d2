package cn.com.velsalia.app.main.message.system;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.NewSystemMsgAdapter;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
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
 * One page of system messages filtered by dataType. It pages back through history using lastMsg as
 * the query anchor.
 */
@SuppressLint("NotifyDataSetChanged")
public class SystemByTypeFragment extends StarterFragment {
    /**
     * type should be one of SystemFragmentsActivity's SYSTEM_* values (0 notify, 1 apply, 2
     * order).
     */
    public static SystemByTypeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        SystemByTypeFragment fragment = new SystemByTypeFragment();
        fragment.setArguments(bundle);
        fragment.setDataType(type);
        return fragment;
    }

    /**
     * 分类数据类型0:通知,1:申请,2:订单
     */
    private int dataType;

    private NewSystemMsgAdapter systemMsgAdapter;

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msgRv)
    public RecyclerView msgRv;

    /**
     * Anchor for the next history query. It is null until init() sets it.
     */
    private IMMessage lastMsg;

    public void setDataType(int dataType) {
        this.dataType = dataType;
        if (getArguments() != null) {
            getArguments().putInt(KEY_DATA_TYPE, dataType);
        }
    }

    private static final String KEY_DATA_TYPE = "dataType";

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_system;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (getArguments() != null) {
            dataType = getArguments().getInt(KEY_DATA_TYPE, dataType);
        }
        init();
    }

    private void init() {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The anchor left by the previous page is kept. Only without one is the next page
                // anchored on the last displayed message.
                if (lastMsg == null && systemMsgAdapter != null && systemMsgAdapter.getDates().size() > 0) {
                    lastMsg = systemMsgAdapter.getDates().get(systemMsgAdapter.getDates().size() - 1);
                }
                getMessageList();
            }


        });
        // The first query starts from an empty message for Constant.SYSTEM_ID, since there is no
        // real message yet to anchor on.
        lastMsg = createEmptyMessage();
        getMessageList();
    }

    private IMMessage createEmptyMessage() {
        return MessageBuilder.createEmptyMessage(Constant.SYSTEM_ID, SessionTypeEnum.P2P, 0);
    }

    private void getMessageList() {
        // Fetches up to 200 messages older than lastMsg in the anchor's session.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(lastMsg,
                        QueryDirectionEnum.QUERY_OLD,
                        200,
                        false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result is treated as an empty page, so putMsg still runs and the
                        // list is still set up.
                        if (result != null) {
                            putMsg(result);
                        } else {
                            putMsg(new ArrayList<IMMessage>());
                        }
                    }
                });
    }

    private void putMsg(List<IMMessage> result) {
        if (result.size() > 0) {
            // The anchor comes from the unfiltered page, so it advances even when filtering leaves
            // nothing to show.
            lastMsg = result.get(result.size() - 1);
        }
        // Any dataType other than 0, 1 or 2 skips filtering and shows every message.
        if (dataType == 0) {
            result = SystemMsgUtils.getSystemMsgByType(0, result, false);
        } else if (dataType == 1) {
            result = SystemMsgUtils.getSystemMsgByType(1, result, false);
        } else if (dataType == 2) {
            result = SystemMsgUtils.getSystemMsgByType(2, result, false);
        }

        ArrayList<IMMessage> dataArray = new ArrayList();
        dataArray.addAll(result);
        // The first result creates the layout manager and adapter. Every later page is appended to
        // the same adapter.
        if (systemMsgAdapter == null) {
            msgRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            systemMsgAdapter = new NewSystemMsgAdapter(getActivity(), dataArray);
            // The empty-content header is added only when the first page is empty after filtering.
            // Later pages never add or remove it.
            if (systemMsgAdapter != null && dataArray.size() == 0) {
                View layoutHeader = LayoutInflater.from(getActivity()).inflate(R.layout.view_content_empty, msgRv, false);
                if (systemMsgAdapter != null) {
                    systemMsgAdapter.setHeaderView(layoutHeader);
                }

            }
            if (msgRv != null && systemMsgAdapter != null) {
                msgRv.setAdapter(systemMsgAdapter);
            }

        } else {
            if (systemMsgAdapter != null) {
                systemMsgAdapter.addDatas(dataArray);
            }
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }
}
