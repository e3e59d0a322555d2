/*
 * Lists the users the current user follows, 20 at a time, in a SmartRefreshLayout that has
 * pull-to-refresh turned off and only loads more. onPostCreate asks the presenter for page 1. Each
 * load-more raises curPage and asks for the next page, and the presenter answers through
 * getFollowsResult with the page number. Cancelling a follow runs from the adapter's listener to
 * MyFollowPresenter.cancelFollowUser and comes back in cancelFollowUserResult, which removes the
 * row or shows the error. The bound view fields are first used in onPostCreate, after onCreate has
 * set the content view.
 */
package cn.com.velsalia.app.main.mine.follow;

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
import cn.com.velsalia.app.http.bean.follow.FollowUserBean;
import cn.com.velsalia.app.http.bean.follow.FollowsBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import app.ui.ActivityLauncher;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import app.binding.Bound;

import toast.ToastUtil;

@Bound(MyFollowPresenter.class)
public class MyFollowActivity extends AppBaseActivity<MyFollowPresenter> {
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    public RecyclerView recyclerview;
    private FollowUserAdapter myAdapter;

    /**
     * This is the last page asked for. It starts at 1, is raised before each load-more request and
     * is lowered again when that request fails.
     */
    public int curPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Refresh is off, so page 1 is loaded only once, in onPostCreate.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, after page 1 a load-more
                // asks for page 2, and if that fails getFollowsResult sets curPage back to 1, so
                // the next load-more asks for page 2 again.
                curPage++;
                getPresenter().getFollows(curPage);
            }
        });
        getPresenter().getFollows(curPage);
    }

    public static void startActivity(Context context){
        ActivityLauncher.launch(context, MyFollowActivity.class);
    }

    @OnClick(R.id.titleBack)
    public void titleLlClick(){
        finish();
    }

    public void cancelFollowUserResult(boolean flag, String errMessage, int position) {
        if (flag){
            if (myAdapter != null) {
                // The row is removed from the adapter's own list before notifyItemRemoved, so the
                // list and the RecyclerView agree and only that row is animated out.
                myAdapter.getDates().remove(position);
                myAdapter.notifyItemRemoved(position);
            }
        }else {
            // On failure the row stays in place and the message from the presenter is shown.
            ToastUtil.showCenter(errMessage);
        }
    }

    /**
     * firstLoad receives the page number. Only page 1 creates the adapter, and later pages append
     * to it. A null result (the error path) becomes an empty first page, or lets a later page be
     * asked for again.
     */
    public void getFollowsResult(FollowsBean answers, int firstLoad) {
        ArrayList<FollowUserBean> alist = new ArrayList<>();
        if (answers != null){
            alist.addAll(answers.getFollows().getFollow_users());
        } else if (firstLoad > 1) {
            // This rolls back the increment made in onLoadMore, since this page never arrived.
            curPage = firstLoad - 1;
            // A later page that fails ends the load-more as unsuccessful and returns early,
            // leaving the rows already shown untouched.
            if (smartRefreshLayout != null) {smartRefreshLayout.finishLoadMore(false);}
            return;
        }

        if (firstLoad == 1){
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            //初始化适配器对象
            myAdapter = new FollowUserAdapter(this, alist, new FollowUserAdapter.CancelFollowListener() {
                @Override
                public void onCancelFollow(FollowUserBean followUserBean, int position) {
                    getPresenter().cancelFollowUser(followUserBean.getUser_id(), position);
                }
            });
            // An empty first page, whether it came back empty or failed, shows the empty view as a
            // header instead of an empty list.
            if (alist.size() == 0){
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_content_empty, recyclerview, false);
                if (myAdapter != null) {myAdapter.setHeaderView(emptyView);}
            }
            if (recyclerview != null && myAdapter != null) {
                recyclerview.setAdapter(myAdapter);//更新UI
            }
        }else {
            if (myAdapter != null) {
                myAdapter.addDatas(alist);
            }
        }
        // 20 is the page size the presenter asks for, so a shorter page means the last one was
        // reached. For example, 13 rows turns load-more off, while exactly 20 leaves it on even if
        // the next page turns out to be empty.
        if (alist.size() < 20){
            if (smartRefreshLayout != null) {smartRefreshLayout.setEnableLoadMore(false);}
        }else{
            if (smartRefreshLayout != null) {smartRefreshLayout.setEnableLoadMore(true);}
        }
        // Page 1 ends the refresh state and later pages end the load-more state, so the layout's
        // spinner stops either way.
        if (firstLoad == 1){
            if (smartRefreshLayout != null) {smartRefreshLayout.finishRefresh();}
        }else{
            if (smartRefreshLayout != null) {smartRefreshLayout.finishLoadMore();}
        }

    }
}
