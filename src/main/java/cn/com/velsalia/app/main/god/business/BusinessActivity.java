/*
 * Screen that lists the current user's GodGameBean entries and lets each one be switched on or
 * off. onPostCreate asks BusinessPresenter for the list, and pull-to-refresh repeats the same
 * request. The presenter answers through putGameSkills, which installs a fresh GodSkillAdapter. A
 * switch change shows a loading dialog and sends the new state through the presenter, whose answer
 * arrives at GameServiceChangeResult.
 */
package cn.com.velsalia.app.main.god.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ReqGameServiceChange;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.main.god.adapter.GodSkillAdapter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.ui.ActivityLauncher;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import app.binding.Bound;

import toast.ToastUtil;

@Bound(BusinessPresenter.class)
public class BusinessActivity extends AppBaseActivity<BusinessPresenter> {


    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler)
    public RecyclerView skillRv;

    private LoadingDialog loadingDialog;


    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, BusinessActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Created before the first request so the switch callback and GameServiceChangeResult
        // always have a dialog to show and dismiss.
        loadingDialog = new LoadingDialog(this);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getPresenter().getGodGames(UserUtils.getCurUserId());
            }
        });
        // Only pull-to-refresh is used; load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);

        getPresenter().getGodGames(UserUtils.getCurUserId());
    }


    /**
     * bean is null on the error path, where errorStr carries the message. With a bean, a new
     * layout manager and adapter replace the previous ones on every refresh. The refresh indicator
     * is finished in every case so it does not keep spinning after a failure.
     */
    public void putGameSkills(GodGamesBean bean, String errorStr){
        if(bean != null && skillRv != null){
            ArrayList<GodGameBean> lists = bean.getGodGames().getGod_games();
            skillRv.setLayoutManager(new LinearLayoutManager(this));
            GodSkillAdapter mAdapter = new GodSkillAdapter(this, lists, new GodSkillAdapter.GameServiceListener() {
                @Override
                public void onChange(boolean open, long gameTagId, Switch aSwitch) {
                    loadingDialog.initDialog();
                    // open_service is 1 for on and 0 for off. The request is sent both as an
                    // object and as its Gson JSON string, which the presenter encodes for the
                    // call.
                    ReqGameServiceChange reqGameServiceChange = new ReqGameServiceChange();
                    reqGameServiceChange.setOpen_service(open ? 1 : 0);
                    Gson gson = new Gson();
                    String body = gson.toJson(reqGameServiceChange);
                    getPresenter().GameServiceChange(gameTagId, reqGameServiceChange, body, aSwitch);
                }
            });
            skillRv.setAdapter(mAdapter);
        }

        if(!TextUtils.isEmpty(errorStr)) ToastUtil.showBottom(errorStr);

        if(smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    }


    /**
     * The dialog is always dismissed first. On failure the switch's checked state is inverted, so
     * it no longer shows the state the server did not accept, and then the error is toasted.
     * Success only shows a confirmation toast.
     */
    public void GameServiceChangeResult(boolean isSuccess, String errorStr, Switch aSwitch){

        loadingDialog.dismissDialog();

        if(isSuccess){
            ToastUtil.showCenter("修改成功");
        } else {
            if(aSwitch.isChecked()){
                aSwitch.setChecked(false);
            } else {
                aSwitch.setChecked(true);
            }
            ToastUtil.showCenter(errorStr);
        }
    }


    @OnClick(R.id.titleBack)
    public void titleLlClick(){
        finish();
    }

}
