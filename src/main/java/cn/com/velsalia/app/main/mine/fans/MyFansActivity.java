/*
 * Lists the current user's fans page by page. onPostCreate turns off pull-to-refresh and asks the
 * presenter for page 1, and each load-more raises curPage and asks for the next page. The
 * presenter calls back getFansResult with the page it was asked for. Page 1 builds a new adapter,
 * later pages append to it, and any page of fewer than 20 users turns load-more off.
 * cancelFollowUserResult removes a row by position when the call succeeded.
 */
package cn.com.velsalia.app.main.mine.fans;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.fans.FansBean;
import cn.com.velsalia.app.http.bean.fans.FansUserBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.ui.ActivityLauncher;

import app.binding.Bound;

import toast.ToastUtil;

@Bound(MyFansPresenter.class)
public class MyFansActivity extends AppBaseActivity<MyFansPresenter> {

    /**
     * The last page requested. It moves ahead before a load-more request and goes back one if that
     * page fails.
     */
    public int curPage = 1;

    @SuppressWarnings("unused")
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @SuppressWarnings("unused")
    @BindView(R.id.recycler)
    public RecyclerView recyclerview;
    private FansUserAdapter myAdapter;

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, MyFansActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the presenter captures the new page number.
                curPage += 1;
                getPresenter().getFans(curPage);
            }
        });

        getPresenter().getFans(curPage);
    }

    @OnClick(R.id.titleBack)
    public void titleLlClick() {
        finish();
    }


    /************************* Presenter Method **************************************/
    public void getFansResult(FansBean fansBean, int curPage) {
        // curPage here is the page the request was made for, not the field, and temp stays empty
        // when the bean is null.
        ArrayList<FansUserBean> temp = new ArrayList<>();
        if (fansBean != null) {
            // A null bean, as sent on request failure, leaves a first page empty and lets a later
            // page be asked for again; a non-null bean must carry a non-null fans list.
            temp.addAll(fansBean.getFans().getFans_users());
        } else if (curPage > 1) {
            // Example: load-more raised curPage to 3 and page 3 failed, so it drops back to 2 and
            // the next load-more asks for 3 again. finishLoadMore(false) ends the footer animation
            // as a failure.
            this.curPage = curPage - 1;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (curPage == 1) {
            // Page 1 replaces any earlier adapter with a new one, so rows shown before are
            // dropped.
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            myAdapter = new FansUserAdapter(this, temp);
            if (temp.size() == 0) {
                // An empty first page shows the empty-content layout as a header instead of a
                // blank list.
                View headAddress = LayoutInflater.from(this).inflate(R.layout.view_content_empty, recyclerview, false);
                if (myAdapter != null) {
                    myAdapter.setHeaderView(headAddress);
                }
            }
            if (recyclerview != null && myAdapter != null) {
                recyclerview.setAdapter(myAdapter);
            }
        } else {
            if (myAdapter != null) {
                myAdapter.addDatas(temp);
            }
        }
        // 20 matches the page size the presenter requests. A page of 13 means there are no more
        // pages. Exactly 20 keeps load-more on, so the next page may come back empty, and only
        // that turns it off.
        if (temp.size() < 20) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(true);
            }
        }
        // Page 1 stops the refresh indicator and later pages stop the load-more footer, matching
        // the kind of request that ran.
        if (curPage == 1) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    public void cancelFollowUserResult(boolean isSuccess, String msg, int position) {
        if (isSuccess) {
            if (myAdapter != null) {
                // position must be a valid index into the adapter's list; removing the item and
                // then notifying lets RecyclerView animate just that row.
                myAdapter.getDates().remove(position);
                myAdapter.notifyItemRemoved(position);
            }
        } else {
            ToastUtil.showBottom(msg);
        }
    }
}
