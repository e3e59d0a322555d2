/*
 * Drives the dispatch form, where the user picks a game, attribute values, gender, grab type,
 * common request labels and free text, then submits them. onPostCreate asks the presenter for the
 * user's games and builds the fixed filters. getGameResult fills the horizontal game list and
 * requests the first game's attributes, which return through putGameAttrs and are drawn as toggle
 * labels. Selections live in activity fields (curGender, curGrabType, selRequest, hashmapAttrs),
 * and btnFoundClick packs them into a ReqDispatch, turning chosen attribute values into positions.
 * postDispatchResult handles the reply, and the static startActivity chooses which screen to open
 * from the last successful dispatch.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;
import app.net.DensityUtil;
import app.ui.ActivityLauncher;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean;
import cn.com.velsalia.app.http.bean.dispatch.ReqDispatch;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.main.god.GodEditGameActivity;
import cn.com.velsalia.app.main.god.adapter.HomeGameTitleAdapter;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.DispatchGodNotFoundDialog;
import cn.com.velsalia.app.widget.ttf.PhtEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户进行派单界面
 */
@SuppressLint("NonConstantResourceId")
@Bound(DispatchPresenter.class)
public class DispatchActivity extends AppBaseActivity<DispatchPresenter> {
    /**
     * Scrolled to a fixed offset whenever the free-text request field is tapped or focused.
     */
    @BindView(R.id.contentScroll)
    public NestedScrollView contentScroll;
    /**
     * Horizontal list of game titles; its adapter is created in getGameResult once games arrive.
     */
    @BindView(R.id.homeGameRV)
    public RecyclerView homeGameRV;

    //游戏分类依赖型控件
    @BindView(R.id.gameContentLl)
    public LinearLayout gameContentLl;

    /**
     * Free-text request; its trimmed text is sent as the user's extra request, and its length
     * drives the countdown in tvMoreRequestCount.
     */
    @BindView(R.id.etMoreRequest)
    public PhtEditTextView etMoreRequest;//派单详情
    @BindView(R.id.tvMoreRequestCount)
    public TextView tvMoreRequestCount;
    @BindView(R.id.tvGenderUnLimited)
    public ShsTextView tvGenderUnLimited;
    @BindView(R.id.tvGenderMan)
    public ShsTextView tvGenderMan;
    @BindView(R.id.tvGenderWomen)
    public ShsTextView tvGenderWomen;
    @BindView(R.id.tvGrabUnLimited)
    public ShsTextView tvGrabUnLimited;
    @BindView(R.id.tvGrabJustAudio)
    public ShsTextView tvGrabJustAudio;
    @BindView(R.id.tvGrabJustText)
    public ShsTextView tvGrabJustText;
    /**
     * Holds one toggle label per common request from the dispatch config, built by initTopFilter.
     */
    @BindView(R.id.normalRequestFlowlayout)
    public FlowLayout normalRequestFlowlayout;

    //当前选中游戏是否同城，在线状态
    private int defaultPage = 1;

    /**
     * Reset to false on every game change.
     */
    private boolean sameCity = false;

    /**
     * Reset to 0 on every game change.
     */
    private int onlineStatus = 0;


    /**
     * Game the request is sent for; set to the first list entry in getGameResult and replaced on
     * each game change.
     */
    private Class_games curGame;

    /**
     * Shown when a dispatch is submitted and dismissed when postDispatchResult receives the reply.
     */
    private LoadingDialog loadingDialog;


    //=======================game ==================================================================
    private ArrayList<Class_games> userGame;
    /**
     * Passed to GodEditGameActivity so it can offer games to add; stays null until getGameResult
     * receives both lists.
     */
    private GamesBean allGames;

    /**
     * Attribute id mapped to the value texts selected under that attribute. Each list is the same
     * object a row's click handler mutates, so the map always reflects the current taps.
     */
    private HashMap<Long, ArrayList<String>> hashmapAttrs = new HashMap<>();
    /**
     * Set to defaultPage whenever the game list loads or the game changes.
     */
    private int curPage;//页角标
    private HomeGameTitleAdapter homeGameTitleAdapter;
    private int curGender = 0;//0.不限 1.男 2.女
    private int curGrabType = 0;//抢单方式 0.不限 1.仅抢语音 2.仅抢纯文字
    /**
     * Request label texts in the order they were tapped; btnFoundClick joins them with "#".
     */
    private ArrayList<String> selRequest = new ArrayList<>();
    /**
     * Used only to build the "remaining/max" counter text.
     */
    private int MORE_REQUEST_TEXT_MAX_COUNT = 50;
    /**
     * Request code for GodEditGameActivity, matched again in onActivityResult.
     */
    private static final int MORE_GAME_RESULT = 1112;
    /**
     * Game last returned from GodEditGameActivity; once set, the next returned game replaces the
     * last list entry instead of being appended.
     */
    private Class_games tempAddGame;


    /**
     * Rebuilds the attribute filter area from gameAttrsBean, one inflated row per attribute, so
     * gameAttrsBean must be non-null before this runs.
     */
    private void reSetGodAttrs() {
        ArrayList<GameAttr> attrs = gameAttrsBean.getData().getAttrs();
        // An empty or null attribute list leaves gameContentLl empty.
        gameContentLl.removeAllViews();
        if (attrs != null && attrs.size() > 0) {
            for (int i = 0; i < attrs.size(); i++) {
                // The row is inflated with attachToRoot false so it gets the container's layout
                // params but is attached only by the addView below, after setTagViewData has
                // filled it.
                View attrContentView = LayoutInflater.from(DispatchActivity.this).inflate(R.layout.item_filter_game_class,
                        gameContentLl, false);
                setTagViewData(attrContentView, attrs.get(i));
                gameContentLl.addView(attrContentView);
            }
        }
    }

    @OnClick(R.id.tvGenderUnLimited)
    public void tvGenderUnLimitedClick() {
        // Tapping "unlimited" always selects it, even when it is already selected.
        curGender = 0;
        setGenderSel();
    }

    @OnClick(R.id.tvGenderMan)
    public void tvGenderManClick() {
        // Tapping the selected option again falls back to unlimited, so curGender 1 becomes 0 on a
        // second tap on the man option.
        if (curGender == 1) {
            curGender = 0;
        } else {
            curGender = 1;
        }
        setGenderSel();

    }

    @OnClick(R.id.tvGenderWomen)
    public void tvGenderWomenClick() {
        if (curGender == 2) {
            curGender = 0;
        } else {
            curGender = 2;
        }
        setGenderSel();

    }

    private void initGender() {
        setGenderSel();
    }

    /**
     * Highlights exactly the button matching curGender: the selected one gets the default
     * background, type 5 and colour tx_0, the other two get the unclick background, type 7 and
     * tx_2.
     */
    private void setGenderSel() {
        tvGenderUnLimited.setBackgroundResource(curGender == 0 ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);
        tvGenderMan.setBackgroundResource(curGender == 1 ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);
        tvGenderWomen.setBackgroundResource(curGender == 2 ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);

        tvGenderUnLimited.setPhtType(curGender == 0 ? 5 : 7);
        tvGenderMan.setPhtType(curGender == 1 ? 5 : 7);
        tvGenderWomen.setPhtType(curGender == 2 ? 5 : 7);

        tvGenderUnLimited.setTextColor(curGender == 0 ? getResources().getColor(R.color.tx_0) :
                getResources().getColor(R.color.tx_2));
        tvGenderMan.setTextColor(curGender == 1 ? getResources().getColor(R.color.tx_0) :
                getResources().getColor(R.color.tx_2));
        tvGenderWomen.setTextColor(curGender == 2 ? getResources().getColor(R.color.tx_0) :
                getResources().getColor(R.color.tx_2));
    }

    @OnClick(R.id.tvGrabUnLimited)
    public void tvGrabUnLimitedClick() {
        // As with gender, "unlimited" is always selected by its own button.
        curGrabType = 0;
        setGrabSel();
    }

    @OnClick(R.id.tvGrabJustAudio)
    public void tvGrabJustAudioClick() {
        // A second tap on the audio option turns curGrabType from 1 back to 0.
        if (curGrabType == 1) {
            curGrabType = 0;
        } else {
            curGrabType = 1;
        }
        setGrabSel();
    }

    @OnClick(R.id.tvGrabJustText)
    public void tvGrabJustTextClick() {
        if (curGrabType == 2) {
            curGrabType = 0;
        } else {
            curGrabType = 2;
        }
        setGrabSel();

    }

    private void initGrab() {
        setGrabSel();
    }

    /**
     * Same highlight scheme as setGenderSel, keyed on curGrabType.
     */
    private void setGrabSel() {
        tvGrabUnLimited.setBackgroundResource(curGrabType == 0 ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);
        tvGrabJustAudio.setBackgroundResource(curGrabType == 1 ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);
        tvGrabJustText.setBackgroundResource(curGrabType == 2 ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_unclick);

        tvGrabUnLimited.setPhtType(curGrabType == 0 ? 5 : 7);
        tvGrabJustAudio.setPhtType(curGrabType == 1 ? 5 : 7);
        tvGrabJustText.setPhtType(curGrabType == 2 ? 5 : 7);

        tvGrabUnLimited.setTextColor(curGrabType == 0 ? getResources().getColor(R.color.tx_0) :
                getResources().getColor(R.color.tx_2));
        tvGrabJustAudio.setTextColor(curGrabType == 1 ? getResources().getColor(R.color.tx_0) :
                getResources().getColor(R.color.tx_2));
        tvGrabJustText.setTextColor(curGrabType == 2 ? getResources().getColor(R.color.tx_0) :
                getResources().getColor(R.color.tx_2));
    }

    /**
     * Called with the presenter's reply to a submitted dispatch; exactly one of the bean or the
     * error text is expected.
     */
    public void postDispatchResult(DispatchGodBean dispatchBean, String errorMsg) {
        loadingDialog.dismissDialog();
        if (dispatchBean != null) {
            // Storing the bean is what lets the static startActivity route later visits to the
            // waiting or grab screens instead of this form.
            DispatchManger.setLastSucDispatch(dispatchBean);
            DispatchLoadingActivity.startActivity(DispatchActivity.this);
            // Finishing removes the form from the back stack, so going back from the loading
            // screen does not return here.
            finish();
        } else {
            // This one error code opens a dedicated dialog; every other code is mapped by
            // PublicServerErrorToStr.ErrorStrToEncode and shown as a centred toast.
            if (errorMsg.equals("GOD_NOT_FOUND_ERROR")) {
                DispatchGodNotFoundDialog notFoundDialog = new DispatchGodNotFoundDialog(DispatchActivity.this);
                notFoundDialog.show();
            } else {
                ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorMsg));
            }
        }
    }

    /**
     * A null bean keeps the previous attributes, so the rebuild below shows the last game's
     * attributes again. The rebuild reads gameAttrsBean, so it is skipped until at least one bean
     * has arrived.
     */
    public void putGameAttrs(GameAttrsBean gameAttrsBean, String errorMsg) {
        if (gameAttrsBean != null) {
            this.gameAttrsBean = gameAttrsBean;
            // Clearing here makes the next getFilterAttrsStr call rebuild positions from the new
            // game's attributes rather than reuse the previous game's.
            indexValueMap.clear();
        }
        if (this.gameAttrsBean != null) {
            reSetGodAttrs();
        }
    }


    /**
     * Sets up the game-independent filters: gender and grab highlighting, the common request
     * labels and the free-text field listeners.
     */
    private void initTopFilter() {
        initGender();
        initGrab();
        ArrayList<String> requestStrs = Constant.dispatchConfig.getNormalRequests();
        // Clearing first means a repeated call does not add the labels twice.
        normalRequestFlowlayout.removeAllViews();
        for (int i = 0; i < requestStrs.size(); i++) {
            normalRequestFlowlayout.addView(RequestBuildLabel(requestStrs.get(i)));
        }
        initMoreRequest();
    }

    /**
     * Builds one toggleable common-request label. The click handler adds or removes the text in
     * selRequest and switches the label between the selected style (type 5, tx_0, default
     * background) and the unselected style (type 7, tx_2, unclick background).
     */
    private TextView RequestBuildLabel(String requestStr) {
        ShsTextView tv = new ShsTextView(this);
        tv.setText(requestStr);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(getResources().getColor(R.color.tx_2));
        tv.setMinWidth(DensityUtil.dp2px(70.0F));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
        int pad = DensityUtil.dp2px(7.0F);
        int padH = DensityUtil.dp2px(4.0F);
        tv.setPadding(pad, padH, pad, padH);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Membership in selRequest, not the label's look, decides which way the toggle
                // goes.
                if (selRequest.contains(requestStr)) {
                    selRequest.remove(requestStr);
                    tv.setPhtType(7);
                    tv.setTextColor(getResources().getColor(R.color.tx_2));
                    tv.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                } else {
                    selRequest.add(requestStr);
                    tv.setPhtType(5);
                    tv.setTextColor(getResources().getColor(R.color.tx_0));
                    tv.setBackgroundResource(R.drawable.shape_app_default_btn);
                }

            }
        });
        return tv;
    }

    /**
     * Builds a plain attribute value label with 21dp side padding, 7dp vertical padding and a 10dp
     * right margin; the caller sets its colours and background.
     */
    private TextView buildLabel(String labelStr) {
        TextView tv = new TextView(this);
        tv.setText(labelStr);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = DensityUtil.dp2px(21.0F);
        int padTop = DensityUtil.dp2px(7.0F);
        tv.setPadding(pad, padTop, pad, padTop);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DensityUtil.dp2px(10.0F);
        tv.setLayoutParams(lp);
        return tv;
    }

    private void initMoreRequest() {
        etMoreRequest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so leading and trailing spaces are not counted: "  hi "
                // has length 2 and shows "48/50".
                int curLen = etMoreRequest.getText().toString().trim().length();
                int temp = MORE_REQUEST_TEXT_MAX_COUNT - curLen;
                tvMoreRequestCount.setText(temp + "/" + MORE_REQUEST_TEXT_MAX_COUNT);
            }
        });
        etMoreRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings the form to a fixed scroll offset when the field is tapped.
                contentScroll.smoothScrollTo(0, 780);
            }
        });
        etMoreRequest.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Also scrolls when focus arrives without a tap.
                    contentScroll.smoothScrollTo(0, 780);
                }
            }
        });
        contentScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
    }


    private GameAttrsBean gameAttrsBean;

    /**
     * Turns the selected value texts into positions, per attribute id. With indexValueMap
     * {"7-A":0, "7-B":1, "7-C":2} and a selection of 7 to ["A","C"], the result is {"7":"0-2"}.
     * Attributes whose selection list is empty are left out of the result.
     */
    private HashMap<String, String> getFilterAttrsStr(HashMap<Long, ArrayList<String>> hashmapFilter, GameAttrsBean gameAttrsBean) {
        // The value-to-position map is built only when it is empty; once filled, later calls reuse
        // it until new attributes arrive.
        if (indexValueMap.size() == 0) {
            setAttrIndexByValue(gameAttrsBean);
        }

        HashMap<String, String> hashMap = new HashMap<>();
        for (Long id : hashmapFilter.keySet()) {
            // Keys in the result and in indexValueMap use the id as a decimal string.
            String key = String.valueOf(id);
            String content = "";
            ArrayList<String> strings = hashmapFilter.get(id);
            if (strings != null && strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    if (i == 0) {
                        // Value texts missing from indexValueMap are skipped and add nothing to
                        // the joined string.
                        if (indexValueMap.containsKey(key + "-" + strings.get(i))) {
                            content = content + indexValueMap.get(key + "-" + strings.get(i));
                        }
                    } else {
                        if (indexValueMap.containsKey(key + "-" + strings.get(i))) {
                            content = content + "-" + indexValueMap.get(key + "-" + strings.get(i));
                        }
                    }
                }
                // Only put when the list is non-empty, so an attribute whose labels were all
                // tapped off is not sent.
                hashMap.put(key, content);
            }
        }
        return hashMap;
    }

    /**
     * Attribute id and value text, joined by "-", map to the value's position within its
     * attribute's value list; filled by setAttrIndexByValue.
     */
    private HashMap<String, Integer> indexValueMap = new HashMap<>();

    /**
     * 建立属性值到其在所属属性中下标的映射
     */
    public void setAttrIndexByValue(GameAttrsBean gameAttrsBean) {
        // A null bean leaves the existing map untouched.
        if (gameAttrsBean == null) {
            return;
        }
        // Cleared first so positions from a previous game's attributes cannot mix with the new
        // ones.
        indexValueMap.clear();
        ArrayList<GameAttr> attrss = gameAttrsBean.getData().getAttrs();
        for (int i = 0; i < attrss.size(); i++) {
            GameAttr attrsBean = attrss.get(i);
            ArrayList<String> attrValues = attrsBean.getAttr_values();
            for (int j = 0; j < attrValues.size(); j++) {
                // Keyed by attribute id and value text, so a value that appears in two attributes
                // keeps each attribute's own position.
                indexValueMap.put(attrsBean.getAttr_id() + "-" + attrValues.get(j), j);
            }
        }
    }


    /**
     * Fills one attribute row: sets its name and adds a label per value. selList starts as a copy
     * of the stored selection, so labels chosen earlier for this attribute are shown as selected
     * again when rows are rebuilt.
     */
    private void setTagViewData(final View attrContentView, final GameAttr attrsBean) {
        TextView level = attrContentView.findViewById(R.id.gameTagName);
        final FlowLayout flowTagLayout = attrContentView.findViewById(R.id.gameTagFlowlayout);
        final ArrayList<String> selList = new ArrayList<>();
        ArrayList<String> tempSel = hashmapAttrs.get(attrsBean.getAttr_id());
        if (tempSel != null) {
            selList.addAll(tempSel);
        }

        level.setText(attrsBean.getAttr_show_name());
        // Labels are added in value order, the same order that gives each value its position in
        // indexValueMap.
        for (int i = 0; i < attrsBean.getAttr_values().size(); i++) {
            final String valueBean = attrsBean.getAttr_values().get(i);
            final TextView textView = buildLabel(valueBean);

            if (selList.contains(valueBean)) {
                textView.setBackgroundResource(R.drawable.shape_app_default_btn);
                textView.setTextColor(getResources().getColor(R.color.tx_0));
            } else {
                textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                textView.setTextColor(getResources().getColor(R.color.tx_1));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selList.contains(valueBean)) {
                        textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                        textView.setTextColor(getResources().getColor(R.color.tx_1));
                        selList.remove(valueBean);
                        // The row's own list is put back under the attribute id on every tap, so
                        // hashmapAttrs holds this list even after the first change.
                        hashmapAttrs.put(attrsBean.getAttr_id(), selList);
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_app_default_btn);
                        textView.setTextColor(getResources().getColor(R.color.tx_0));
                        selList.add(valueBean);
                        hashmapAttrs.put(attrsBean.getAttr_id(), selList);
                    }

                }
            });
            flowTagLayout.addView(textView);
        }
    }


    /**
     * Routes to the right screen. With no stored successful dispatch, it opens this form. When the
     * stored one's expire time, compared in seconds, has passed, it clears it and opens the form.
     * Otherwise it refreshes the cached messages and opens the grab screen if any messages exist,
     * or the loading screen if none do.
     */
    public static void startActivity(Context context) {
        DispatchGodBean dispatchBean = DispatchManger.getLastSucDispatch();
        if (dispatchBean != null) {
            long godMsgData = dispatchBean.getOneClickBean().getExpireTime();
            // Divided by 1000 because the expire time is compared in seconds, not milliseconds.
            long curTime = System.currentTimeMillis() / 1000;
            if (curTime > godMsgData) {
                DispatchManger.setLastSucDispatch(null);
                Intent intent = new Intent(context, DispatchActivity.class);
                context.startActivity(intent);
            } else {
                //重新整理本地存过的消息数据
                DispatchManger.reSetCacheMsg();
                if (DispatchManger.getMsgList().size() > 0) {
                    ActivityLauncher.launch(context, GrabInActivity.class);
                } else {
                    ActivityLauncher.launch(context, DispatchLoadingActivity.class);
                }
            }
        } else {
            ActivityLauncher.launch(context, DispatchActivity.class);
        }
    }

    @OnClick(R.id.btnFound)
    public void btnFoundClick() {
        // The dialog stays up until postDispatchResult dismisses it.
        loadingDialog.initDialog();
        // The grab type is stored in DispatchManger rather than sent in the request.
        DispatchManger.setSelGrabDataType(curGrabType);
        ReqDispatch reqDispatch = new ReqDispatch();

        reqDispatch.setGender(curGender);
        reqDispatch.setGameId(curGame.getGame_id());
        // Attributes are sent as value positions joined by "-", keyed by attribute id; see
        // getFilterAttrsStr.
        reqDispatch.setAttrs(getFilterAttrsStr(hashmapAttrs, gameAttrsBean));
        String selUserStr = "";
        if (selRequest.size() > 0) {
            // Joins tapped requests in tap order, so ["a","b"] becomes "a#b"; with none selected
            // an empty string is sent.
            for (int i = 0; i < selRequest.size(); i++) {
                if (i == 0) {
                    selUserStr = selRequest.get(i);
                } else {
                    selUserStr = selUserStr + "#" + selRequest.get(i);
                }
            }
        }
        reqDispatch.setUserRequest(selUserStr);

        reqDispatch.setUserMoreRequest(etMoreRequest.getText().toString().trim());
        // The presenter receives both the request object and its Gson JSON form.
        String jsonBody = new Gson().toJson(reqDispatch);
        getPresenter().postGodDispatch(reqDispatch, jsonBody);
    }

    //=============================game response==============================

    public void getGameResult(ArrayList<Class_games> userGames, GamesBean allGames) {
        // Does nothing unless both lists arrived, which leaves the game list empty.
        if (userGames == null || allGames == null) {
            return;
        }
        this.userGame = userGames;
        this.allGames = allGames;

        ArrayList<Class_games> homeGames = new ArrayList<>();
        // The user's own games take precedence; the presenter's hot games are shown only when the
        // user has none.
        if (userGames.size() > 0) {
            homeGames.addAll(userGames);
        } else {
            ArrayList<Class_games> hotGames = getPresenter().getHotGame(allGames);
            homeGames.addAll(hotGames);
        }
        curPage = defaultPage;
        curGame = homeGames.get(0);

        //显示当前游戏已有用户title
        homeGameTitleAdapter = new HomeGameTitleAdapter(DispatchActivity.this,
                homeGames, new HomeGameTitleAdapter.OnItemListener() {
            @Override
            public void onGameChange(Class_games curContentGame) {
                // Switching games resets the per-game state and the gender choice, drops every
                // attribute selection, then fetches the new game's attributes; grab type and
                // request labels are kept.
                DispatchActivity.this.curPage = defaultPage;
                DispatchActivity.this.curGame = curContentGame;
                sameCity = false;
                onlineStatus = 0;
                curGender = 0;
                setGenderSel();
                hashmapAttrs.clear();
                // Attribute rows are redrawn when the reply reaches putGameAttrs.
                getPresenter().getGameAttrs(curGame.getGame_id());
            }
        });
        // Checked for null because this runs from a presenter callback, possibly after the views
        // are gone.
        if (homeGameRV != null) {
            homeGameRV.setLayoutManager(new LinearLayoutManager(DispatchActivity.this, LinearLayoutManager.HORIZONTAL, false));
            homeGameRV.setAdapter(homeGameTitleAdapter);
        }

        if (curGame != null) {
            // Loads attributes for the initially selected first game, since selecting it does not
            // go through onGameChange.
            getPresenter().getGameAttrs(curGame.getGame_id());
        }

    }

    @OnClick(R.id.moreLl)
    public void moreLlClick() {
        // Opens the game editor for a result. Both game lists are passed only once getGameResult
        // has stored them; before that the editor starts with no extras.
        Intent myIntent = new Intent(DispatchActivity.this, GodEditGameActivity.class);
        if (allGames != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("allGames", allGames);
            bundle.putParcelableArrayList("userGame", userGame);
            myIntent.putExtras(bundle);
        }
        startActivityForResult(myIntent, MORE_GAME_RESULT);
    }

    //===================================game back========================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the game editor is handled; a cancel leaves the list
        // unchanged.
        if (requestCode == MORE_GAME_RESULT && resultCode == Activity.RESULT_OK) {
            Bundle bundles = data.getExtras();
            Class_games classGames = bundles.getParcelable("classGames");
            if (classGames != null) {
                // The first game returned is appended and selected. Later returns replace the last
                // entry, which holds the game added before, so at most one extra game is shown.
                if (tempAddGame == null) {
                    //添加item
                    if (homeGameTitleAdapter != null) {
                        homeGameTitleAdapter.getDates().add(classGames);
                        homeGameTitleAdapter.setSelTitDex(homeGameTitleAdapter.getDates().size() - 1);
                        homeGameTitleAdapter.notifyDataSetChanged();
                        if (homeGameTitleAdapter.getListener() != null) {
                            // Going through the adapter's listener runs the same reset and
                            // attribute fetch as a tap on a title.
                            homeGameTitleAdapter.getListener().onGameChange(classGames);
                        }
                    }
                    if (homeGameRV != null) {
                        // Scrolls so the newly selected last title is visible.
                        homeGameRV.scrollToPosition(homeGameTitleAdapter.getDates().size() - 1);
                    }
                } else {
                    if (homeGameTitleAdapter != null) {
                        homeGameTitleAdapter.getDates().remove(homeGameTitleAdapter.getDates().size() - 1);
                        homeGameTitleAdapter.getDates().add(classGames);
                        homeGameTitleAdapter.setSelTitDex(homeGameTitleAdapter.getDates().size() - 1);
                        homeGameTitleAdapter.notifyDataSetChanged();
                        if (homeGameTitleAdapter.getListener() != null) {
                            homeGameTitleAdapter.getListener().onGameChange(classGames);
                        }
                    }
                    if (homeGameRV != null) {
                        homeGameRV.scrollToPosition(homeGameTitleAdapter.getDates().size() - 1);
                    }
                }
                // Recorded only when a game actually came back.
                tempAddGame = classGames;
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dispatch);
        // Created here, before any submit can run, because btnFoundClick and postDispatchResult
        // use it unguarded.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Game loading and filter setup happen after onCreate has set the layout, because both
        // work on the layout's views.
        getPresenter().getUserGames();
        initTopFilter();
    }

    //================================game title==============================
    @OnClick(R.id.titleBack)
    public void titleLlClick() {
        finish();
    }

    private void postGod(int i) {
    }
}
