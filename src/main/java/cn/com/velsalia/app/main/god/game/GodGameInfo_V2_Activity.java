/*
 * Lets the user edit their service settings for one game on two pager pages: an info page
 * (description, voice intro, photos, apply attributes) and a price page (gold amount and unit).
 * onPostCreate reads the game from the intent and asks for the user's playing type. It builds the
 * pages only once that lookup answers, whether it succeeds or fails. The info page's commit
 * callback runs onCommitData, which validates, compresses and uploads newly picked photos through
 * the presenter, merges them with photos already stored, and submits the request. The presenter
 * reports back through putGameInfoResult, which posts EventGodGameInfoChange on success.
 */
package cn.com.velsalia.app.main.god.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventGodGameInfoChange;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.http.bean.god.ReqApplyAttrInt;
import cn.com.velsalia.app.http.bean.god.ReqGodGameChange;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import app.binding.Bound;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import toast.ToastUtil;

import top.zibin.luban.Luban;

@Bound(GodGameInfo_V2_ActivityPresenter.class)
@SuppressLint("NonConstantResourceId")
public class GodGameInfo_V2_Activity extends AppBaseActivity<GodGameInfo_V2_ActivityPresenter> {

    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.vpGodGame)
    public ViewPager vpGodGame;


    /**
     * Pages in adapter order: index 0 is the info page and index 1 the price page, matching
     * GAME_INFO and GAME_GOLD_SET in orderTypeChange.
     */
    private final ArrayList<Fragment> fragment_list = new ArrayList<>();
    private final ArrayList<String> tab_title_list = new ArrayList<>();

    @BindView(R.id.tvGameInfo)
    public ShsTextView tvGameInfo;
    @BindView(R.id.tvGameGold)
    public ShsTextView tvGameGold;
    @BindView(R.id.imGameInfo)
    public View imGameInfo;
    @BindView(R.id.imGameGold)
    public View imGameGold;
    @BindView(R.id.guideLl)
    public View guideLl;

    private GodGameGoldSetFragment godGameGoldSetFragment;
    private GodGameInfoFragment godGameInfoFragment;
    private LoadingDialog loadingDialog;

    private GodGameBean godGameBean;
    /**
     * Kept as NORMAL when the playing-type lookup fails; handed to both pages when they are
     * created.
     */
    private String curUserPlayingType = Constant.NORMAL;

    /**
     * selGold through urlPaths are filled from the pages by onCommitData; putGameInfoResult reads
     * selGold and selUnit again, so they must hold the values of the last commit.
     */
    private int selGold = 0;
    private String selUnit;
    private String selDesc;

    private String curVoicePath = "";
    private int curVoiceDuration = 0;
    private ArrayList<ReqApplyAttrInt> selApplyAttrs = new ArrayList<>();
    /**
     * Photos already stored remotely, keyed by the index each must take in the final snapshot
     * list.
     */
    private HashMap<Integer, String> urlPaths;

    /**
     * Page positions, used by orderTypeChange and the tab click handlers.
     */
    public static final int GAME_INFO = 0;
    public static final int GAME_GOLD_SET = 1;

    /**
     * Stores the bean under "godGameBean", the key onPostCreate reads back; a null bean adds no
     * extras.
     */
    public static void startActivity(Context mContext, GodGameBean godGameBean) {
        Intent intent = new Intent(mContext, GodGameInfo_V2_Activity.class);
        if (godGameBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("godGameBean", godGameBean);
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_god_gameinfo_v2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any voice intro still playing once the screen goes away; onPause does the same
        // when it leaves the foreground.
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        VoiceUtils.stop();
    }

    /**
     * The pager stays empty until the playing-type callback calls initVp, on either branch.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            godGameBean = (GodGameBean) bundle.get("godGameBean");
        }
        tvGameName.setText(godGameBean.getGame_name());

        UserUtils.getUserPlayingType(UserUtils.getCurUserId(), godGameBean.getGame_id(), new AppCallBack() {
            @Override
            public void onSuccess(Object data) {
                curUserPlayingType = (String) data;
                // Also published in the shared Constant field, for reads outside this screen.
                Constant.CUR_USER_PLAYING_TYPE = curUserPlayingType;
                initVp();
            }

            @Override
            public void onFail(Object data) {
                initVp();
            }
        });
    }

    /**
     * Until guideNextClick stores the flag, the guide overlay is shown and the pager jumps to the
     * price page; initVp calls this after selecting page 0, so first-time users end on page 1.
     */
    private void checkGuide() {
        if (!SPUtils.getGodGoldSetIsShowGuide()) {
            guideLl.setVisibility(View.VISIBLE);
            vpGodGame.setCurrentItem(1);
        } else {
            guideLl.setVisibility(View.GONE);
        }
    }

    private void initVp() {
        // This listener is the only path into onCommitData; the info page calls it when the user
        // commits.
        godGameInfoFragment = GodGameInfoFragment.newInstance(godGameBean, curUserPlayingType, new onCommitChangeListener() {
            @Override
            public void onCommit() {
                onCommitData();
            }
        });

        godGameGoldSetFragment = GodGameGoldSetFragment.newInstance(godGameBean, curUserPlayingType);
        // A re-created screen shows the pages the system restored, so those are the ones read on
        // commit.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof GodGameInfoFragment) {
                ((GodGameInfoFragment) f).setListener(godGameInfoFragment.getListener());
                godGameInfoFragment = (GodGameInfoFragment) f;
            } else if (f instanceof GodGameGoldSetFragment) {
                godGameGoldSetFragment = (GodGameGoldSetFragment) f;
            }
        }

        fragment_list.add(godGameInfoFragment);
        fragment_list.add(godGameGoldSetFragment);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list);
        // A limit equal to the page count, 2, keeps both pages alive, so onCommitData can read the
        // price page even if the user never opened it.
        vpGodGame.setOffscreenPageLimit(fragment_list.size());
        vpGodGame.setAdapter(adapter);
        vpGodGame.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                orderTypeChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpGodGame.setCurrentItem(0);
        checkGuide();
    }

    /**
     * Checks the price first, then the description; either failure shows a toast and returns
     * before the loading dialog appears. Photos are then handled on one of three paths: no photos
     * sends an empty snapshot list; newly picked local images are compressed and uploaded before
     * the merge; only stored images are merged straight away.
     */
    private void onCommitData() {
        selGold = godGameGoldSetFragment.getSelGold();
        selUnit = godGameGoldSetFragment.getSelUnit();
        selDesc = godGameInfoFragment.getDesc();

        curVoicePath = godGameInfoFragment.getCurVoicePath();
        curVoiceDuration = godGameInfoFragment.getCurVoiceDuration();

        selApplyAttrs = godGameInfoFragment.getGameApplyAttrs();
        urlPaths = godGameInfoFragment.getUrlPaths();

        // A gold of 0 or an empty unit both count as no price chosen.
        if (selGold == 0 || TextUtils.isEmpty(selUnit)) {
            ToastUtil.showBottom("请选择您要选择的价格");
            return;
        }

        if (TextUtils.isEmpty(selDesc)) {
            ToastUtil.showBottom("请填写您对该游戏的优势");
            return;
        }

        ReqGodGameChange req = new ReqGodGameChange();
        req.setGame_id(godGameBean.getGame_id());
        req.setService_gold(selGold);
        req.setService_unit(selUnit);
        req.setAudio_introduce(curVoicePath);
        req.setAudio_introduce_duration(curVoiceDuration);
        req.setService_desc(selDesc);
        req.setApply_attrs(selApplyAttrs);

        // From here the dialog stays open until putGameInfoResult or an upload failure dismisses
        // it.
        loadingDialog.initDialog();

        if (godGameInfoFragment.hasGamePhoto()) {
            ArrayList<String> urls = godGameInfoFragment.getUnPushOssImage();

            try {
                if (urls.size() > 0) {
                    Luban.Builder builder = new Luban.Builder(this);
                    builder.load(urls);

                    // Compresses the picked images on an IO thread and starts the upload back on
                    // the main thread. A failure in either shows a failure toast and closes the
                    // dialog, as one in the catch below does.
                    Observable.fromCallable(builder::get)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.getMainScheduler())
                            .subscribe(listFile -> getPresenter().upGameImg(listFile, new GodGameInfo_V2_ActivityPresenter.UpFilesResultListener() {
                        @Override
                        public void upResult(HashMap<String, String> result) {

                            // Failed uploads also arrive here, as "/upFail", because the presenter
                            // counts them toward completion. The new images keep the order they
                            // were picked in.
                            ArrayList<String> paths = new ArrayList<>();
                            // Results are looked up by each compressed file's path, the key the
                            // presenter stored them under. A single failure aborts the whole
                            // submit.
                            for (File file : listFile) {
                                String value = result.get(file.getPath());
                                if ("/upFail".equals(value)) {
                                    ToastUtil.showBottom("图片上传失败");
                                    loadingDialog.dismissDialog();
                                    return;
                                }
                                paths.add(value);
                            }

                            if (urlPaths.size() > 0) {
                                // Each stored photo is inserted at its key, between the new ones.
                                // For example, new paths [a, b] with urlPaths {1: X} give [a, X,
                                // b].
                                for (Map.Entry<Integer, String> entry : urlPaths.entrySet()) {
                                    // The storage domain is stripped, so stored photos are sent as
                                    // relative paths in the same "/"-prefixed form the presenter
                                    // gives new uploads.
                                    String v = entry.getValue().replace(Constant.STORAGE_DOMAIN, "");
                                    paths.add(entry.getKey(), v);
                                }
                            }

                            req.setGame_snapshots(paths);

                            // The JSON of the same request travels with the object; the presenter
                            // encodes it with EncodingUtils for the call.
                            String encodeData = new Gson().toJson(req);
                            getPresenter().postGodGameInfo(req, String.valueOf(UserUtils.getCurUserId()), encodeData);
                        }
                    }), throwable -> {
                        ToastUtil.showBottom("图片上传失败");
                        loadingDialog.dismissDialog();
                    });
                } else {
                    // No new local images, so only the stored ones are placed, each at the index
                    // given by its key.
                    ArrayList<String> paths = new ArrayList<>();
                    for (Map.Entry<Integer, String> entry : urlPaths.entrySet()) {
                        String v = entry.getValue().replace(Constant.STORAGE_DOMAIN, "");
                        paths.add(entry.getKey(), v);
                    }

                    req.setGame_snapshots(paths);
                    String encodeData = new Gson().toJson(req);
                    getPresenter().postGodGameInfo(req, String.valueOf(UserUtils.getCurUserId()), encodeData);
                }
            } catch (Exception e) {
                ToastUtil.showBottom("图片上传失败");
                loadingDialog.dismissDialog();
            }
        } else {
            req.setGame_snapshots(new ArrayList<String>());
            String encodeData = new Gson().toJson(req);
            getPresenter().postGodGameInfo(req, String.valueOf(UserUtils.getCurUserId()), encodeData);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns picked image paths under "extra_result_selection_path", and request 99
        // returns a voice path and duration. Both are passed on to the info page when it exists.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> selectList = data.getStringArrayListExtra("extra_result_selection_path");

            if (selectList.size() > 0) {
                if (godGameInfoFragment != null) {
                    godGameInfoFragment.getPhotoResult(selectList);
                }
            }

        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            String voicePath = data.getExtras().getString("voicePath");
            int duration = data.getExtras().getInt("voiceDuration");

            if (godGameInfoFragment != null) {
                godGameInfoFragment.getGameVoiceResult(voicePath, duration);
            }

            if (TextUtils.isEmpty(voicePath)) {
            }
        }
    }

    /**
     * The selected tab gets color tx_0, text type 5 and a visible indicator, and the other tab
     * gets tx_2, type 7 and a hidden indicator; any other position changes nothing.
     */
    private void orderTypeChange(int position) {
        switch (position) {
            case GAME_INFO: {//游戏信息
                tvGameInfo.setTextColor(getResources().getColor(R.color.tx_0));
                tvGameInfo.setPhtType(5);
                imGameInfo.setVisibility(View.VISIBLE);

                tvGameGold.setTextColor(getResources().getColor(R.color.tx_2));
                imGameGold.setVisibility(View.INVISIBLE);
                tvGameGold.setPhtType(7);
            }
            break;
            case GAME_GOLD_SET: {
                tvGameInfo.setTextColor(getResources().getColor(R.color.tx_2));
                imGameInfo.setVisibility(View.INVISIBLE);
                tvGameInfo.setPhtType(7);

                tvGameGold.setTextColor(getResources().getColor(R.color.tx_0));
                imGameGold.setVisibility(View.VISIBLE);
                tvGameGold.setPhtType(5);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Implemented in initVp and held by the info page, which calls onCommit when the user submits.
     */
    public interface onCommitChangeListener {
        void onCommit();
    }

    /**
     * Called by the presenter once the submit finishes. On success, the event carries the game id
     * with the gold and unit captured at commit, so listeners can show the new price. On failure,
     * the server error string is passed through PublicServerErrorToStr before the toast.
     */
    public void putGameInfoResult(boolean isSuccess, String err) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (isSuccess) {
            ToastUtil.showBottom("游戏信息设置成功");
            EventBus.getDefault().post(new EventGodGameInfoChange(godGameBean.getGame_id(), selGold, selUnit));
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(err));
        }
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.gameInfoLl)
    public void gameInfoLlClick() {
        vpGodGame.setCurrentItem(0);
    }

    @OnClick(R.id.gameGoldSetLl)
    public void gameGoldSetLlClick() {
        vpGodGame.setCurrentItem(1);
    }

    /**
     * Does nothing, but the listener attached to the overlay makes it clickable, so taps on it
     * stop there instead of reaching the pages beneath.
     */
    @OnClick(R.id.guideLl)
    public void guideLlClick() {
    }

    @OnClick(R.id.guideNext)
    public void guideNextClick() {
        // The stored flag makes checkGuide hide the overlay on later visits.
        SPUtils.setGodGoldSetIsShowGuide(true);
        guideLl.setVisibility(View.GONE);
    }
}
