/*
 * Shows one paged, pull-to-refresh list of orders and lets the user delete, start, pause or end an
 * order from its rows. The list kind comes from the "type" argument set by newInstance. getData
 * turns that type and curPage into a presenter request, and getOrderResult builds or extends the
 * OrderAdapter from the answer. After a row action, the matching *Result method updates this list
 * and posts the change on EventBus. OrderStatusChange and OrderStatusDel are also what
 * MyOrderActivity calls on every page when such events reach it.
 */
package cn.com.velsalia.app.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;

import butterknife.BindView;

import app.binding.Bound;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.event.EventOrderDel;
import cn.com.velsalia.app.http.bean.event.EventOrderStatusChange;
import cn.com.velsalia.app.http.bean.order.OrderBean;
import cn.com.velsalia.app.http.bean.order.Orders;
import cn.com.velsalia.app.http.bean.order.ReqStarOrder;
import cn.com.velsalia.app.main.mine.adapter.OrderAdapter;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import toast.ToastUtil;

@Bound(OrderFragmentPresenter.class)
public class OrderFragment extends StarterFragment<OrderFragmentPresenter> {
    @BindView(R.id.orderRecycler)
    public RecyclerView orderRecycler;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page to request next. Pull-to-refresh resets it to 1 and load-more raises it;
     * getOrderResult steps it back when a later page comes back null.
     */
    private int curPage = 1;
    /**
     * 数据类型 0 总订单 1 待开始订单  2  进行中订单  3 已完成订单
     */
    private int dataType;
    private OrderAdapter myAdapter;
    private LoadingDialog loadingDialog;

    private void getData() {
        // Maps the type to a request. Type 0 asks for all orders; types 1, 2 and 3 call
        // getOtherOrder with 0, 2 and 1, so the second argument is not dataType itself. An unknown
        // type matches no case and sends nothing.
        switch (dataType) {
            case 0:
                getPresenter().getAllOrder(curPage);
                break;
            case 1:
                getPresenter().getOtherOrder(curPage, 0);
                break;
            case 2:
                getPresenter().getOtherOrder(curPage, 2);
                break;
            case 3:
                getPresenter().getOtherOrder(curPage, 1);
                break;
        }
    }

    /**
     * The type is stored through setDataType and kept in the arguments Bundle.
     */
    public static OrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderFragment fragment = new OrderFragment();
        fragment.setDataType(type);
        // The arguments survive fragment recreation but the field does not, so onViewCreated reads
        // the type back from here.
        fragment.setArguments(args);
        return fragment;
    }

    public void OrderStatusChange(EventOrderStatusChange event) {
        // Rows are matched on order id. Every matching row gets the new status, and the list is
        // redrawn once at the end, only if something changed. Before the first result the adapter
        // is null and the event is ignored.
        if (myAdapter != null) {
            boolean isUpdate = false;
            for (int i = 0; i < myAdapter.getDates().size(); i++) {
                if (myAdapter.getDates().get(i).getOrder_id() == event.getOrderId()) {
                    myAdapter.getDates().get(i).setOrder_status(event.getStatus());
                    isUpdate = true;
                }
            }
            if (isUpdate) {
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    public void OrderStatusDel(EventOrderDel event) {
        // the list may not have been loaded yet
        if (myAdapter == null) {
            return;
        }
        // Each matching row is removed from the adapter's list and announced with
        // notifyItemRemoved at its own index.
        for (int i = 0; i < myAdapter.getDates().size(); i++) {
            if (myAdapter.getDates().get(i).getOrder_id() == event.getOrderId()) {
                myAdapter.getDates().remove(i);
                myAdapter.notifyItemRemoved(i);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the fragment is rebuilt without newInstance, so dataType would
        // otherwise stay 0, the all-orders type.
        if (getArguments() != null && getArguments().containsKey("type")) {
            dataType = getArguments().getInt("type");
        }
        // Each row action shows this dialog and each *Result method dismisses it.
        loadingDialog = new LoadingDialog(getActivity());
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getOrderResult replace the adapter instead of
                // appending to it.
                curPage = 1;
                getData();
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before asking. Example: with curPage at 2, load-more asks for
                // page 3; a null answer sets curPage back to 2, so the next pull asks for page 3
                // again.
                curPage++;
                getData();
            }
        });
        // Loads page 1 when the view is created. With MyOrderActivity's offscreen limit, all four
        // pages do this up front.
        getData();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_order;
    }

    public void delOrderResult(boolean isSuccess, long orderId, String data) {
        // On success the row is removed here first, then the event is posted; if that event
        // reaches this fragment again, no row has the id any more and nothing changes. On failure
        // the server message is shown as a centered toast. The dialog is dismissed either way.
        if (isSuccess) {
            EventOrderDel mEventOrderDel = new EventOrderDel(orderId);
            OrderStatusDel(mEventOrderDel);
            EventBus.getDefault().post(mEventOrderDel);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(data));
        }
        loadingDialog.dismissDialog();
    }

    public void endOrderResult(boolean isSuccess, long orderId, String data) {
        if (isSuccess) {
            // The end action sets status 1; pauseOrderResult uses 3 and starOrderResult uses 2.
            // The status is set locally before posting, and applying the same status twice gives
            // the same list.
            EventOrderStatusChange mEventOrderStatusChange = new EventOrderStatusChange(orderId, 1);
            OrderStatusChange(mEventOrderStatusChange);
            EventBus.getDefault().post(mEventOrderStatusChange);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(data));
        }
        loadingDialog.dismissDialog();
    }

    public void pauseOrderResult(boolean isSuccess, long orderId, String data) {
        if (isSuccess) {
            EventOrderStatusChange mEventOrderStatusChange = new EventOrderStatusChange(orderId, 3);
            OrderStatusChange(mEventOrderStatusChange);
            EventBus.getDefault().post(mEventOrderStatusChange);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(data));
        }
        loadingDialog.dismissDialog();
    }

    public void starOrderResult(boolean isSuccess, long orderId, String data) {
        if (isSuccess) {
            EventOrderStatusChange mEventOrderStatusChange = new EventOrderStatusChange(orderId, 2);
            OrderStatusChange(mEventOrderStatusChange);
            EventBus.getDefault().post(mEventOrderStatusChange);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(data));
        }
        loadingDialog.dismissDialog();
    }

    /**
     * curPageR is the page the request was made for. Page 1 builds a new adapter and replaces the
     * list; later pages append. A null bean counts as an empty first page, or lets a later page be
     * asked for again.
     */
    public void getOrderResult(OrderBean bean, int curPageR) {
        // Starts empty, so a null first page still builds an adapter with the empty-state header.
        ArrayList<Orders> dates = new ArrayList<>();
        if (bean != null) {
            dates.addAll(bean.getOrders().getGod_orders());
        } else if (curPageR > 1) {
            // A failed later page undoes the curPage++ from onLoadMore and ends load-more as
            // failed, leaving the shown rows untouched. Example: a null answer for page 3 sets
            // curPage to 2.
            curPage = curPageR - 1;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (curPageR == 1) {
            // A new layout manager and adapter on each first page drop every earlier row; this is
            // how pull-to-refresh clears the list.
            orderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            myAdapter = new OrderAdapter(getActivity(), dates, new OrderAdapter.ActionListener() {
                @Override
                public void onDelOrder(long orderId) {
                    // Each action shows the loading dialog, wraps the id in a ReqStarOrder, and
                    // passes the object, its Gson JSON and the raw id to the presenter.
                    loadingDialog.initDialog();
                    ReqStarOrder reqStarOrder = new ReqStarOrder();
                    reqStarOrder.setOrder_id(orderId);
                    Gson mGson = new Gson();
                    String json = mGson.toJson(reqStarOrder);
                    getPresenter().postDelOrder(reqStarOrder, orderId, json);
                }

                @Override
                public void onEndOrder(long orderId) {
                    loadingDialog.initDialog();
                    ReqStarOrder reqStarOrder = new ReqStarOrder();
                    reqStarOrder.setOrder_id(orderId);
                    Gson mGson = new Gson();
                    String json = mGson.toJson(reqStarOrder);
                    getPresenter().postCompleteOrder(reqStarOrder, orderId, json);
                }

                @Override
                public void onPauseOrder(long orderId) {
                    loadingDialog.initDialog();
                    ReqStarOrder reqStarOrder = new ReqStarOrder();
                    reqStarOrder.setOrder_id(orderId);
                    Gson mGson = new Gson();
                    String json = mGson.toJson(reqStarOrder);
                    getPresenter().postPauseOrder(reqStarOrder, orderId, json);
                }

                @Override
                public void onStarOrder(long orderId) {
                    loadingDialog.initDialog();
                    ReqStarOrder reqStarOrder = new ReqStarOrder();
                    reqStarOrder.setOrder_id(orderId);
                    Gson mGson = new Gson();
                    String json = mGson.toJson(reqStarOrder);
                    getPresenter().postStarOrder(reqStarOrder, orderId, json);
                }
            });
            if (dates.size() == 0) {
                // Inflated against orderRecycler without attaching, so the empty-content view gets
                // layout params that fit the list before it is set as the header.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_content_empty, orderRecycler, false);
                if (myAdapter != null) {
                    myAdapter.setHeaderView(view);
                }
            }
            if (orderRecycler != null && myAdapter != null) {
                orderRecycler.setAdapter(myAdapter);
            }
        } else {
            // Later pages are appended to the existing adapter; if no first page has built one
            // yet, the rows are dropped.
            if (myAdapter != null) {
                myAdapter.addDatas(dates);
            }
        }
        // The 20-row check sets the flag on every result. Empty pages pass false.
        if (dates.size() < 20) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(true);
            }
        }
        // curPageR, the page this answer is for, decides which indicator closes: the refresh
        // header for page 1, the load-more footer otherwise.
        if (curPageR == 1) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * newInstance calls this; onViewCreated later replaces the value with the "type" argument when
     * one is present.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
