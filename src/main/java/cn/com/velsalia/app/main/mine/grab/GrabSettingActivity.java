/*
 * Screen for viewing and editing the current user's order-grabbing settings: a time window, a set
 * of weekdays, and an on/off switch for each game. onCreate asks the presenter for the user's
 * games, and the presenter answers through getGameList. That method fills the time and weekday
 * labels from the first game and builds the game list. The time and weekday dialogs update
 * curStarTime/curEndTime or selWeekLoop, then send all three through postGrabSettingTime, so each
 * save also resends the value it did not change. Switch toggles go out through
 * postGrabSettingSwitch and come back in grabSettingSwitchResult, which restores the image and
 * bean if the call fails.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;
import app.ui.ActivityLauncher;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.http.bean.god.GrabSettingBean;
import cn.com.velsalia.app.http.bean.grab.ReqGrabGameSwitch;
import cn.com.velsalia.app.http.bean.grab.ReqGrabTimeAndLoop;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.TimeUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.GrabOrderLoopSetDialog;
import cn.com.velsalia.app.widget.dialog.GrabOrderTimeSetDialog;

import com.google.gson.Gson;

import toast.ToastUtil;

import java.util.ArrayList;

/**
 * The generic parameter makes getPresenter() return GrabSettingPresenter, which carries the calls
 * whose results come back to the public result methods below.
 */
@Bound(GrabSettingPresenter.class)
public class GrabSettingActivity extends AppBaseActivity<GrabSettingPresenter> {

    @BindView(R.id.TopSettingLl)
    public View TopSettingLl; // 设置界面

    @BindView(R.id.GameInfoSettingLl)
    public View GameInfoSettingLl; // 游戏全局设置界面

    @BindView(R.id.tvGrabTime)
    public TextView tvGrabTime;

    @BindView(R.id.tvGrabLoop)
    public TextView tvGrabLoop;


    @BindView(R.id.gameTitleBack)
    public ImageView gameTitleBack;

    @BindView(R.id.gameRv)
    public RecyclerView gameRv;

    /**
     * Created in onPostCreate. Each request handler below shows it before calling the presenter,
     * and the result methods dismiss it.
     */
    private LoadingDialog loadingDialog;



    /**
     * Replaced as a whole by the server's week_range or by the loop dialog's list, not copied.
     * While it is empty, setViewWeekLoop leaves the label unchanged.
     */
    private ArrayList<Integer> selWeekLoop = new ArrayList<>(); // 星期循环区间
    /**
     * These defaults stay in use until the server or the time dialog supplies non-empty values.
     * The loop dialog sends them as they are.
     */
    private String curStarTime = "09:00";         // 抢单时间区间
    private String curEndTime = "17:00";


    /**
     * A null or empty argument keeps the previous value. For example, a server start of "" with an
     * end of "18:00" shows "09:00~18:00".
     */
    private void setViewTime(String sT,String eT){
        if(!TextUtils.isEmpty(sT)){
            curStarTime = sT;
        }

        if(!TextUtils.isEmpty(eT)){
            curEndTime = eT;
        }

        tvGrabTime.setText(curStarTime + "~" + curEndTime);
    }

    /**
     * Only the size is checked for the full-week text, so any seven entries show it. Otherwise the
     * day names are joined with "," in list order; for example, [1,3] gives the names for 1 and 3.
     * An empty list leaves the label as it was.
     */
    private void setViewWeekLoop() {
        if (selWeekLoop != null) {
            String str = "";
            int size = selWeekLoop.size();
            if (size > 0) {
                if (size == 7) {
                    tvGrabLoop.setText("周一至周日");
                } else {
                    for (int i = 0; i < size; i++) {
                        if (i == 0) {
                            str = TimeUtils.getWeekDayStr(selWeekLoop.get(i));
                        } else {
                            str +=  "," + TimeUtils.getWeekDayStr(selWeekLoop.get(i));
                        }
                    }
                    tvGrabLoop.setText(str);
                }
            }
        }
    }


    /**
     * Entry point other screens use to open this one.
     */
    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, GrabSettingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_setting);
        // The request runs asynchronously, and its result or failure reaches getGameList through
        // the presenter.
        getPresenter().getGodGames(UserUtils.getCurUserId());
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    /**
     * Shows the game settings panel and its back arrow together; gameTitleBackClick hides both.
     */
    @OnClick(R.id.gameOrderSetting)
    public void gameOrderSettingClick() { // 全局设置界面
        GameInfoSettingLl.setVisibility(View.VISIBLE);
        gameTitleBack.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.gameTitleBack)
    public void gameTitleBackClick() {
        GameInfoSettingLl.setVisibility(View.GONE);
        gameTitleBack.setVisibility(View.GONE);
    }


    /**
     * A null bean means the load failed, and nothing on screen changes. A non-null bean with an
     * empty game list still gets an empty adapter, but the labels keep their defaults.
     */
    public void getGameList(GodGamesBean gameListBean,String error){
        if(gameListBean != null){
           if(!gameListBean.getGodGames().getGod_games().isEmpty()){
           // Only the first game's grab settings are read, and they stand for the global time and
           // weekday values.
           GrabSettingBean commonSetBean =  gameListBean.getGodGames().getGod_games().get(0).getGameServiceInfo().getGrabSettingBean();

           setViewTime(commonSetBean.getTime_start(),commonSetBean.getTime_end());

           // A null week_range falls back to all seven days, 1 through 7, so the label shows the
           // full-week text.
           selWeekLoop = commonSetBean.getWeek_range();
           if(selWeekLoop == null){
               selWeekLoop = new ArrayList<>();
               selWeekLoop.add(1);
               selWeekLoop.add(2);
               selWeekLoop.add(3);
               selWeekLoop.add(4);
               selWeekLoop.add(5);
               selWeekLoop.add(6);
               selWeekLoop.add(7);
           }
           setViewWeekLoop();
           }

            // For each toggle, the dialog is shown and a request with the game id and new state is
            // sent. The image view and bean go along so a failed result can flip them back.
            GrabGameAdapter grabGameAdapter = new GrabGameAdapter(this, gameListBean.getGodGames().getGod_games(), new GrabGameAdapter.GameServiceListener() {
                @Override
                public void onChange(long gio, boolean on,ImageView imageView,GodGameBean godGameBean) {
                    loadingDialog.initDialog();
                    ReqGrabGameSwitch reqGrabGameSwitch = new ReqGrabGameSwitch();
                    reqGrabGameSwitch.setGame_id(gio);
                    reqGrabGameSwitch.setOpen(on);
                    // 请求修改
                    getPresenter().postGrabSettingSwitch(reqGrabGameSwitch,new Gson().toJson(reqGrabGameSwitch),imageView,godGameBean);
                }
            });
            gameRv.setLayoutManager(new LinearLayoutManager(this));
            gameRv.setAdapter(grabGameAdapter);
        }
    }


    @OnClick(R.id.grabOrderRankLl)
    public void grabOrderRankLlClick() {
        // The dialog receives the current selWeekLoop list. The list it returns replaces the
        // field, and the save also sends the stored start and end times.
        GrabOrderLoopSetDialog dialog = new GrabOrderLoopSetDialog(new GrabOrderLoopSetDialog.OnDataCallBack() {
            @Override
            public void getData(ArrayList<Integer> loop) {
                selWeekLoop = loop;
                setViewWeekLoop();
                // 提交修改
                loadingDialog.initDialog();
                ReqGrabTimeAndLoop reqGrabTimeAndLoop = new ReqGrabTimeAndLoop();
                reqGrabTimeAndLoop.setTime_start(curStarTime);
                reqGrabTimeAndLoop.setTime_end(curEndTime);
                reqGrabTimeAndLoop.setWeek_range(selWeekLoop);
                getPresenter().postGrabSettingTime(reqGrabTimeAndLoop,new Gson().toJson(reqGrabTimeAndLoop));
            }
        }, selWeekLoop);
        dialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.grabOrderTimeLl)
    public void grabOrderTimeLlClick() {
        // The request sends star and end exactly as received. setViewTime keeps the old stored
        // values when either one is empty, so an empty value still reaches the server.
        GrabOrderTimeSetDialog dialog = new GrabOrderTimeSetDialog(new GrabOrderTimeSetDialog.OnDataCallBack() {
            @Override
            public void getData(String star, String end) {
                setViewTime(star,end);

                // 提交修改
                loadingDialog.initDialog();
                ReqGrabTimeAndLoop reqGrabTimeAndLoop = new ReqGrabTimeAndLoop();
                reqGrabTimeAndLoop.setTime_start(star);
                reqGrabTimeAndLoop.setTime_end(end);
                reqGrabTimeAndLoop.setWeek_range(selWeekLoop);
                getPresenter().postGrabSettingTime(reqGrabTimeAndLoop,new Gson().toJson(reqGrabTimeAndLoop));
            }
        });
        dialog.show(getSupportFragmentManager());
    }





    /**
     * The parameter on is the state that was requested, so a failure shows the opposite. For
     * example, a failed request to turn on sets btn_off and open=false on the bean. Success leaves
     * both as the adapter set them.
     */
    public void grabSettingSwitchResult(boolean success,boolean on,String error,ImageView imageView,GodGameBean godGameBean){
        if(loadingDialog != null){
            loadingDialog.dismissDialog();
        }
        if(success){
            ToastUtil.showCustomToast(this, "修改成功");
        }else{
            ToastUtil.showCustomToast(this,PublicServerErrorToStr.ErrorStrToEncode(error));

            if(on){ // 返回关
                imageView.setBackgroundResource(R.mipmap.btn_off);
                godGameBean.getGameServiceInfo().getGrabSettingBean().setOpen(false);
            }else{ // 返回开
                imageView.setBackgroundResource(R.mipmap.btn_on);
                godGameBean.getGameServiceInfo().getGrabSettingBean().setOpen(true);
            }
        }
    }

    /**
     * Only dismisses the dialog and reports the outcome. A failed save does not roll back the
     * labels or fields already changed by the dialogs.
     */
    public void grabSettingTimeResult(boolean success,String error){
        if(loadingDialog != null){
            loadingDialog.dismissDialog();
        }
        if(success){
            ToastUtil.showCustomToast(this, "修改成功");
        }else{
            ToastUtil.showCustomToast(this,PublicServerErrorToStr.ErrorStrToEncode(error));
        }
    }

}
