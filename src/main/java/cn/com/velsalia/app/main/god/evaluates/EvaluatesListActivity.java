/*
 * Shows a god's evaluations for one game: a summary block with the average, the count and three
 * sub-scores, taken from the Evaluates passed in, and a paged list loaded through
 * EvaluatesPresenter. Pull-to-refresh resets to page 1, and pull-up loads the next page. Each
 * response comes back through getEvaluatesListResult, which rebuilds the adapter for page 1 and
 * appends rows for later pages. A page shorter than 20 items turns off load-more, matching the
 * page size the presenter requests.
 */
package cn.com.velsalia.app.main.god.evaluates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.Bound;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.order.Evaluates;
import cn.com.velsalia.app.http.bean.order.evaluates.EvaluatesData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

@Bound(EvaluatesPresenter.class)
public class EvaluatesListActivity extends AppBaseActivity<EvaluatesPresenter> {

    @BindView(R.id.tvScoreAvg)
    public TextView tvScoreAvg;
    @BindView(R.id.tvScoreCount)
    public TextView tvScoreCount;
    @BindView(R.id.ScoreAvg)
    public RatingBar ScoreAvg;
    @BindView(R.id.technologyScore)
    public RatingBar technologyScore;
    @BindView(R.id.attitudeScore)
    public RatingBar attitudeScore;
    @BindView(R.id.soundScore)
    public RatingBar soundScore;
    @BindView(R.id.tvTechnologyScore)
    public TextView tvTechnologyScore;
    @BindView(R.id.tvAttitudeScore)
    public TextView tvAttitudeScore;
    @BindView(R.id.tvSoundScore)
    public TextView tvSoundScore;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.evaluatesRv)
    public RecyclerView evaluatesRv;

    /**
     * Replaced on every page-1 result and appended to for later pages.
     */
    private EvaluatesAdapter myAdapter;

    /**
     * Summary scores; null when the caller passed none, and the summary views then keep their
     * layout values.
     */
    private Evaluates evaluates;
    /**
     * Page of the latest request; starts at 1, refresh resets it and load-more raises it.
     */
    private int page = 1;
    private long godId;
    private long gameID;

    /**
     * evaluates is optional and goes into a Bundle under "evaluates"; godId and gameID are always
     * put, and onCreate reads them back with 0 as the default.
     */
    public static void startActivity(Context context, long godId, long gameID,Evaluates evaluates) {
        Intent intent = new Intent(context, EvaluatesListActivity.class);
        if (evaluates != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("evaluates", evaluates);
            intent.putExtras(bundle);
        }
        intent.putExtra("godId",godId);
        intent.putExtra("gameID",gameID);
        context.startActivity(intent);
    }

    /**
     * Receives one page of rows, and mPage decides whether they replace the list or extend it; a
     * null list is treated as empty.
     */
    public void getEvaluatesListResult(ArrayList<EvaluatesData> evaluatesDatas,int mPage) {
        // Copies into a fresh list so the adapter never holds the list the caller passed.
        ArrayList<EvaluatesData> evaluatesDataArrayList = new ArrayList<>();
        if (evaluatesDatas != null){
            evaluatesDataArrayList.addAll(evaluatesDatas);
        }
        if(mPage == 1) {
            // Page 1 installs a new layout manager and adapter, which drops the rows of earlier
            // loads, so a refresh starts over.
            evaluatesRv.setLayoutManager(new LinearLayoutManager(this));

            myAdapter = new EvaluatesAdapter(this, evaluatesDataArrayList);
            // An empty first page gets the empty-content view as a header so the list is not left
            // blank.
            if(evaluatesDataArrayList.size() == 0) {
                View headerView = LayoutInflater.from(this).inflate(R.layout.view_content_empty, evaluatesRv, false);
                if (myAdapter != null) {
                    myAdapter.setHeaderView(headerView);
                }
            }
            if (evaluatesRv != null && myAdapter != null) {
                evaluatesRv.setAdapter(myAdapter);
            }
        } else {
            if (myAdapter != null) {
                myAdapter.addDatas(evaluatesDataArrayList);
            }
        }
        // Fewer than 20 rows marks the last page: a page of 7 disables load-more, while a full 20
        // keeps it on. A failed request arrives as an empty page, so it also turns load-more off.
        if (evaluatesDataArrayList.size() < 20) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(true);
            }
        }
        // Ends whichever indicator started the request: the refresh for page 1, load-more for any
        // later page.
        if (mPage == 1) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluates_list);
        // Extras may be absent, so evaluates stays null unless the caller put it.
        Bundle mBundle = getIntent().getExtras();
        if(mBundle != null) {
            evaluates = (Evaluates) mBundle.get("evaluates");
        }
        godId = getIntent().getLongExtra("godId",0);
        gameID = getIntent().getLongExtra("gameID",0);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        putEvaluates();

        // 下拉刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(EvaluatesListActivity.this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                        // 重置页数
                        page = 1;

                        getPresenter().postEvaluates(godId, gameID, page);
                    }
                });

        // 上拉加载更多
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(EvaluatesListActivity.this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The page is raised before the request so the presenter asks for the next
                        // one; after page 1 this requests page 2.
                        page += 1;

                        getPresenter().postEvaluates(godId, gameID, page);
                    }
                });
        // 发起首次请求
        getPresenter().postEvaluates(godId, gameID, page);
    }

    /**
     * Fills the summary block only when evaluates was passed; the count label appends "条评论" after
     * the number.
     */
    public void putEvaluates(){
        if (evaluates != null){
            tvScoreAvg.setText(String.valueOf(evaluates.getScore_avg()));
            ScoreAvg.setRating(evaluates.getScore_avg());
            tvScoreCount.setText(String.valueOf(evaluates.getScore_count())+ "条评论");
            technologyScore.setRating(evaluates.getT_level());
            attitudeScore.setRating(evaluates.getA_level());
            soundScore.setRating(evaluates.getS_level());
            tvTechnologyScore.setText(String.valueOf(evaluates.getT_level()));
            tvAttitudeScore.setText(String.valueOf(evaluates.getA_level()));
            tvSoundScore.setText(String.valueOf(evaluates.getS_level()));
        }
    }
     /**
      * Bound to the titleBack view by the view binding; closes the screen.
      */
     @OnClick(R.id.titleBack)
    public void toFinish(){ finish();}

}
