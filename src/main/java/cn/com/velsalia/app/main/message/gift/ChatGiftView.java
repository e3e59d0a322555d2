/*
 * Shows a bottom gift panel for sending gifts to one target user. show() stores the recipient,
 * scene and listener, fetches gift groups from the server and builds one tab title plus one
 * content child per group, with only the child at curSelGiftContent visible. Each group's picked
 * gift is kept in selGifts under its tab index, and tvSendClick reads the pick and count for the
 * visible tab. It deducts bag quantity or gold locally first, then posts the request, and the
 * error path adds the deducted amount back. The count comes from a preset list or a typed value
 * confirmed into tvBeSendGiftCount.
 */
package cn.com.velsalia.app.main.message.gift;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.gift.GiftBean;
import cn.com.velsalia.app.http.bean.gift.GiftCountBean;
import cn.com.velsalia.app.http.bean.gift.GiftInfoBeans;
import cn.com.velsalia.app.http.bean.gift.GiftsBean;
import cn.com.velsalia.app.http.bean.gift.ReqSendGift;
import cn.com.velsalia.app.http.bean.gift.SendGiftResult;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.dialog.MyAbDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.presenter.ErrorMessages;

import rx.scheduler.AndroidSchedulers;

import toast.ToastUtil;

import java.math.BigDecimal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatGiftView extends RelativeLayout {
    private Context myContext;
    private View mView;
    /**
     * Set by show() and sent as the recipient id in each send request built by beSendGift.
     */
    private long targetUid;//被送礼用户
    /**
     * Set by show() and copied into each send request.
     */
    private String scene;
    private BottomActionListener bottomActionListener;
    /**
     * Index of the visible gift tab, and also the key into selGifts and the child index into
     * giftContent that tvSendClick uses. It starts at 0, so the first group shows after a load.
     */
    private int curSelGiftContent;
    @BindView(R.id.groupNameRv)
    public RecyclerView groupNameRv;
    @BindView(R.id.tvUserGold)
    public TextView tvUserGold;
    @BindView(R.id.giftContent)
    public ViewGroup giftContent;
    @BindView(R.id.giftCountLl)
    public View giftCountLl;
    @BindView(R.id.giftCountRv)
    public RecyclerView giftCountRv;
    @BindView(R.id.tvBeSendGiftCount)
    public TextView tvBeSendGiftCount;
    @BindView(R.id.authInputLl)
    public View authInputLl;
    @BindView(R.id.etAuthCount)
    public EditText etAuthCount;
    /**
     * Filled by each group's selection callback and cleared when groups reload. A tab with no pick
     * yields null, which gives the not-selected toast on send.
     */
    private HashMap<Integer, GiftBean> selGifts;//各个tag选中的礼物；


    /**
     * The null check lets this run after unbind() has cleared the bound view. It redraws the
     * balance after a local deduction or refund.
     */
    public void reSetGold() {
        if (tvUserGold != null) {
            tvUserGold.setText(UserUtils.getUserGoldDecimal().get().toString());
        }
    }

    /**
     * Rows for preset gift counts. Tapping a row closes the count popup and copies that count into
     * tvBeSendGiftCount, which tvSendClick later parses.
     */
    public class MyAdapter extends BaseQuickAdapter<GiftCountBean, BaseViewHolder> {

        public MyAdapter(@Nullable List<GiftCountBean> data) {
            super(R.layout.list_item_gift_count, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GiftCountBean item) {
            TextView tvCount = helper.itemView.findViewById(R.id.tvCount);
            TextView tvCountName = helper.itemView.findViewById(R.id.tvCountName);
            View rootView = helper.itemView.findViewById(R.id.rootView);
            tvCount.setText(item.getCount() + "");
            tvCountName.setText(item.getText());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    giftCountLlClick();
                    tvBeSendGiftCount.setText(String.valueOf(item.getCount()));
                }
            });
        }
    }


    /**
     * Runs from every constructor. The map must exist before any group loads, and inflating with
     * this as root attaches the layout to this view so ButterKnife can find the ids.
     */
    private void init() {
        selGifts = new HashMap<>();
        mView = LayoutInflater.from(myContext).inflate(R.layout.layout_chat_bottom_gift, this);
        ButterKnife.bind(this, mView);
        initPopWindow();
    }


    private void initPopWindow() {
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    @OnClick(R.id.iconCancel)
    public void iconCancelClick() {
        dismiss();
    }

    @OnClick(R.id.giftListDismissLl)
    public void giftListDismissLlClick() {
        dismiss();
    }

    /**
     * Loads gift groups on the IO scheduler and delivers them on the main thread, where setGift
     * builds the tabs and shows the panel. On error it uses the server error model's reason when
     * present, otherwise the throwable's message, and shows it as a toast.
     */
    @SuppressLint("CheckResult")
    private void getGift() {
        ApiService.createVideoService().getGifts()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<APIResult<GiftsBean>>() {
                    @Override
                    public void accept(APIResult<GiftsBean> apiResult) throws Exception {
                        setGift(apiResult.getData());
                        if (apiResult.getData() != null) {
                            GiftUtils.getHasEffectGiftList(apiResult.getData().getGifts());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitException e = (RetrofitException) throwable;
                        String error = throwable.getMessage();
                        if (e != null && e.getErrorModel() != null) {
                            error = ErrorMessages.errorReason(e);
                        }
                        getGiftError(error);
                    }
                });
    }


    /**
     * 请求礼物的消息错误
     */
    private void getGiftError(String error) {
        ToastUtil.showCustomToast(myContext, PublicServerErrorToStr.ErrorStrToEncode(error));
    }


    /**
     * 设置礼物list
     */
    private void setGift(GiftsBean beans) {
        // Only a non-null payload builds the tabs and shows the panel; null leaves the view
        // unchanged.
        if (beans != null) {
            initGroupName(beans);
            initGiftContentRv(beans);
            setVisibility(VISIBLE);
        }
    }

    /**
     * 初始化每个tab下的gift
     */
    private void initGiftContentRv(GiftsBean beans) {
        if (beans != null) {
            giftContent.removeAllViews();
            // Selections from the previous load are dropped because the child views that held them
            // were removed on the line above.
            selGifts.clear();
            for (int i = 0; i < beans.getGifts().size(); i++) {
                final GiftInfoBeans giftInfoBeans = beans.getGifts().get(i);
                GiftViewItem child = new GiftViewItem(myContext);
                // The loop index is captured so that a pick in group i is stored under key i,
                // matching the position the title adapter reports for that group.
                final int finalI = i;
                child.setGifts(giftInfoBeans, new GiftRecyclerView.SelListener() {
                    @Override
                    public void onSel(GiftBean bean) {
                        selGifts.put(finalI, bean);
                    }
                });
                giftContent.addView(child);
            }
        }
        // Hides all but the child at curSelGiftContent. With three groups and index 1, only the
        // second child stays visible.
        setSelGiftContent();


    }

    /**
     * 初始化tag
     */
    private void initGroupName(GiftsBean beans) {
        groupNameRv.setLayoutManager(new LinearLayoutManager(myContext, LinearLayoutManager.HORIZONTAL, false));
        // Titles come from the same group list as the content children, so title position p maps
        // to child p and to selGifts key p.
        GiftGroupTitleAdapter groupTitleAdapter = new GiftGroupTitleAdapter(myContext, beans.getGifts(), new GiftGroupTitleAdapter.SelListener() {
            @Override
            public void onSel(int position) {
                curSelGiftContent = position;
                setSelGiftContent();
            }
        });
        groupNameRv.setAdapter(groupTitleAdapter);
    }

    /**
     * Uses GONE rather than INVISIBLE so hidden groups take no space in the container.
     */
    private void setSelGiftContent() {
        for (int i = 0; i < giftContent.getChildCount(); i++) {
            View contentChild = giftContent.getChildAt(i);
            if (curSelGiftContent == i) {
                contentChild.setVisibility(VISIBLE);
            } else {
                contentChild.setVisibility(GONE);
            }
        }

    }

    private void initGiftCount() {
        // Preset counts come from the shared Constant.giftCountConfig, and the list is rebuilt on
        // each show().
        ArrayList<GiftCountBean> giftCountList = Constant.giftCountConfig.getGift_counts();
        giftCountRv.setLayoutManager(new LinearLayoutManager(myContext));
        MyAdapter myAdapter = new MyAdapter(giftCountList);
        giftCountRv.setAdapter(myAdapter);
    }


    /**
     * Opens the panel. It stores the recipient and scene that later sends use, and starts the
     * async gift load, which sets the panel visible on success. It also shows the current balance
     * at once and refreshes the preset count list.
     */
    public void show(long targetUid, String scene, BottomActionListener bottomActionListener) {
        this.targetUid = targetUid;
        this.scene = scene;
        this.bottomActionListener = bottomActionListener;
        getGift();
        tvUserGold.setText(UserUtils.getUserGoldDecimal().get().toString());
        initGiftCount();
    }

    public ChatGiftView(Context context) {
        super(context, (AttributeSet) null);
        myContext = context;
        init();
    }

    public ChatGiftView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        myContext = context;
        init();
    }

    public ChatGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        init();
    }

    public ChatGiftView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        myContext = context;
        init();
    }

    @OnClick(R.id.tvGetGold)
    public void tvGetGoldClick() {
        BalanceActivity.startActivity(myContext);
    }

    @OnClick(R.id.tvGiftCount)
    public void tvGiftCountClick() {
        // Opens the preset count popup only when it is fully hidden. giftCountLlClick is the
        // counterpart that hides it and is also called after a row pick or when the typed-count
        // input opens.
        if (giftCountLl.getVisibility() == GONE) {
            giftCountLl.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.giftCountLl)
    public void giftCountLlClick() {
        if (giftCountLl.getVisibility() == VISIBLE) {
            giftCountLl.setVisibility(GONE);
        }
    }

    /**
     * Opens the typed-count input with the keyboard and closes the preset popup, so only one count
     * picker is on screen.
     */
    @OnClick(R.id.tvAuthCount)
    public void tvAuthCountClick() {
        authInputLl.setVisibility(VISIBLE);
        showImm();
        giftCountLlClick();
    }

    @OnClick(R.id.authCountSureBtn)
    public void authCountSureBtnClick() {
        String editCount = etAuthCount.getText().toString();
        // An empty entry keeps the previous count. Any other text is copied as is and checked only
        // on send, where text like "abc" or a value past int range is refused.
        if (!TextUtils.isEmpty(editCount)) {
            tvBeSendGiftCount.setText(editCount);
        }
        // The field is cleared after each confirm so the next opening starts blank.
        etAuthCount.setText("");
        disPlayImm();
        authInputLlClick();
    }

    public void showImm() {
        // Focus is requested first so the soft keyboard attaches to etAuthCount.
        etAuthCount.requestFocus();
        InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etAuthCount, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void disPlayImm() {
        etAuthCount.requestFocus();
        InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the edit text's window token.
        imm.hideSoftInputFromWindow(etAuthCount.getWindowToken(), 0);
    }

    @OnClick(R.id.authInputLl)
    public void authInputLlClick() {
        authInputLl.setVisibility(GONE);
        disPlayImm();
    }

    @OnClick(R.id.tvSend)
    public void tvSendClick() {
        // The cast holds because initGiftContentRv adds only GiftViewItem children to giftContent.
        GiftViewItem giftViewItem = (GiftViewItem) giftContent.getChildAt(curSelGiftContent);
        GiftBean selGift = this.selGifts.get(curSelGiftContent);
        if (selGift != null) {
            String countStr = tvBeSendGiftCount.getText().toString();
            // A count that does not parse as an int is refused with a toast.
            int sendCount;
            try {
                sendCount = Integer.valueOf(countStr);
            } catch (NumberFormatException e) {
                ToastUtil.showCustomToast(myContext, "请输入正确的礼物个数");
                return;
            }
            //背包礼物
            if (giftViewItem.isBag()) {
                int surplus = selGift.getQuantity();
                if (sendCount > surplus) {
                    ToastUtil.showCustomToast(myContext, "您的背包礼物个数不足~");
                } else {
                    // Quantity is reduced before the server answers so the shown count updates at
                    // once; sendGift's error handler adds it back.
                    selGift.setQuantity(selGift.getQuantity() - sendCount);
                    giftViewItem.notifyCount();
                    beSendGift(true, selGift.getGiftId(), sendCount, giftViewItem, selGift);
                }
            } else {
                // The product is stored as a float, wrapped in BigDecimal, and compared with the
                // balance as double values.
                float price = selGift.getGold() * (sendCount);
                BigDecimal bigDecimal = new BigDecimal(price);
                if (UserUtils.getUserGoldDecimal().get().doubleValue() > bigDecimal.doubleValue()) {
                    // The balance drops before the request and is redrawn. If the request fails,
                    // sendGift recomputes the same price and adds it back.
                    UserUtils.getUserGoldDecimal().subtract(bigDecimal);
                    reSetGold();
                    beSendGift(false, selGift.getGiftId(), sendCount, giftViewItem, selGift);
                } else {
                    GoldNotEnough();
                }
            }
        } else {
            ToastUtil.showCustomToast(myContext, "您还未选择礼物");
        }
    }

    /**
     * Two-button dialog: the left button only dismisses, and the right button dismisses and opens
     * the balance top-up screen.
     */
    private void GoldNotEnough() {
        new MyAbDialog(myContext, "您的米粒余额不足，是否前往充值？", myContext.getString(R.string.cancel)
                , true, "去充值", true, new MyAbDialog.MyEventListener() {
            @Override
            public void onLeftClick(MyAbDialog myAbDialog) {
                myAbDialog.dismiss();
            }

            @Override
            public void onRightClick(MyAbDialog myAbDialog) {
                myAbDialog.dismiss();
                BalanceActivity.startActivity(myContext);

            }
        }).show();
    }


    /**
     * Combines the chosen gift and count with the targetUid and scene stored by show(), then
     * serializes the request with Gson.
     */
    private void beSendGift(boolean isBag, long giftId, int count, GiftViewItem giftViewItem, GiftBean giftBean) {
        ReqSendGift reqSendGift = new ReqSendGift();
        reqSendGift.setGiftId(giftId);
        reqSendGift.setBackPack(isBag);
        reqSendGift.setScene(scene);
        reqSendGift.setToUserId(targetUid);
        reqSendGift.setCount(count);
        String str = new Gson().toJson(reqSendGift);
        sendGift(reqSendGift, str, giftViewItem, giftBean);
    }

    @SuppressLint("CheckResult")
    private void sendGift(final ReqSendGift reqSendGift, String str, final GiftViewItem giftViewItem, GiftBean giftBean) {

        // Both the request object and an encoded form of its JSON text go to the service.
        ApiService.createVideoService().postSendGift(reqSendGift, EncodingUtils.encode(str))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<APIResult<SendGiftResult>>() {
                    @Override
                    public void accept(APIResult<SendGiftResult> sendGiftResultAPIResult) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A toast appears only when the error carries an error model, but the
                        // refund below runs for every failure. Bag sends add the count back to the
                        // gift's quantity. Gold sends recompute gold times count, for example 10 x
                        // 3 = 30, and add that amount back to the balance.
                        RetrofitException e = (RetrofitException) throwable;
                        String error = throwable.getMessage();
                        if (e != null && e.getErrorModel() != null) {
                            error = ErrorMessages.errorReason(e);
                            ToastUtil.showCustomToast(myContext, PublicServerErrorToStr.ErrorStrToEncode(error));
                        }
                        // 发送失败，退回已扣除的礼物或米粒
                        if (reqSendGift.isBackPack()) {
                            giftBean.setQuantity(giftBean.getQuantity() + reqSendGift.getCount());
                            giftViewItem.notifyCount();
                        } else {
                            float price = giftBean.getGold() * (reqSendGift.getCount());
                            UserUtils.getUserGoldDecimal().add(new BigDecimal(price));
                            reSetGold();
                        }
                    }
                });
    }

}
