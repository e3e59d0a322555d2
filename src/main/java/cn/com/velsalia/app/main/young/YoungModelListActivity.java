/*
 * Shows a pull-to-refresh list of the articles held in Constant.listArticles, using
 * YoungModelAdapter. Nothing is fetched here: the first load in onPostCreate and every pull both
 * read the same object's getArticles and rebuild the adapter through setData. The @BindView fields
 * are filled by YoungModelListActivity_ViewBinding, and setup waits until onPostCreate, after
 * setContentView has run in onCreate.
 */
package cn.com.velsalia.app.main.young;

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

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ArticlesBean;
import cn.com.velsalia.app.http.bean.ListArticles;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.ActivityLauncher;

import java.util.ArrayList;

public class YoungModelListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, YoungModelListActivity.class);
    }

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    private YoungModelAdapter myAdapter;
    @BindView(R.id.recycler)
    public RecyclerView recyclerview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_model_list);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The object is read once. Each refresh then calls getArticles on this same object, so a
        // pull shows whatever that object holds at that moment.
        ListArticles listArticles = Constant.listArticles;
        smartRefreshLayout.setEnableRefresh(true);
        // Loading more is turned off because all items come from the one list and there is no
        // further page to ask for.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setData(listArticles.getArticles());
            }
        });
        setData(listArticles.getArticles());
    }

    /**
     * Copies the given entries into a new list, so the adapter never holds the caller's list. A
     * null or empty argument gives an empty list. Each call creates a new layout manager and a new
     * adapter rather than notifying the old one, so a refresh replaces the list wholesale.
     */
    public void setData(ArrayList<ArticlesBean> listArticles) {
        ArrayList<ArticlesBean> articlesBeans = new ArrayList<>();
        if (listArticles != null && listArticles.size() > 0) {
            articlesBeans.addAll(listArticles);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new YoungModelAdapter(this, articlesBeans);

        // With nothing to show, view_content_empty is added as the adapter's header, so the screen
        // shows a placeholder instead of staying blank. It is inflated with attach set to false
        // because the RecyclerView adds it itself.
        if (articlesBeans.size() == 0) {
            View view2 = LayoutInflater.from(this).inflate(R.layout.view_content_empty, recyclerview, false);
            if (myAdapter != null) {
                myAdapter.setHeaderView(view2);
            }
        }
        recyclerview.setAdapter(myAdapter);
        // Stops the refresh header animation once the new adapter is in place.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.titleBack)
    public void titleLlClick() {
        finish();
    }

}
