/*
 * Lets the user set a price (gold amount and unit) and three discounts for one game: first-order,
 * new-user and multiple-order. onViewCreated reads the GodGameBean and playing type, then fills
 * each control by matching the bean's saved values against the options in the global
 * Constant.godPriceConfigBean. The selections live in fields that dialogs and the switch update:
 * selGold, selUnit, curFirstOrderDiscountBean, curNewUserOrderPrice, curDiscountBean and
 * curMultipleBean. btnSubmitClick packs these fields into a ReqGodGameGold for the presenter. The
 * presenter calls putGodGameGoldResult back, which posts EventGodGameInfoChange on success.
 */
package cn.com.velsalia.app.main.god.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callbacks.StringConcatenator;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.event.EventGodGameInfoChange;
import cn.com.velsalia.app.http.bean.game.GameGoldCondition;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.http.bean.god.MultipleOrder;
import cn.com.velsalia.app.http.bean.god.ReqGodGameGold;
import cn.com.velsalia.app.http.bean.god.ServiceDiscountBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.DiscountBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.FirstOrderDiscountBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.MultipleBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.MultipleOrderDiscountBean;
import cn.com.velsalia.app.http.bean.godPriceConfig.NewUserOrderDiscountBean;
import cn.com.velsalia.app.main.mine.discount.PlatformDiscountAdapter;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomGodAttrDialog;
import cn.com.velsalia.app.widget.dialog.DiscountProblemDialog;
import cn.com.velsalia.app.widget.dialog.FirstOrderDiscountDialog;
import cn.com.velsalia.app.widget.dialog.MultipleDiscountDialog;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.binding.Bound;

import toast.ToastUtil;

@Bound(GodGameGoldSetFragmentPresenter.class)
@SuppressLint("NotifyDataSetChanged")
public class GodGameGoldSetFragment extends StarterFragment<GodGameGoldSetFragmentPresenter> {

    /**
     * The values are set on the fields and also saved in the arguments bundle. Android keeps
     * arguments across fragment recreation, so onViewCreated can restore the values even if the
     * fields were lost.
     */
    public static GodGameGoldSetFragment newInstance(GodGameBean gameBean, String curUserPlayingType){
        Bundle bundle = new Bundle();
        bundle.putParcelable("godGameBean", gameBean);
        bundle.putString("curUserPlayingType", curUserPlayingType);
        GodGameGoldSetFragment fragment = new GodGameGoldSetFragment();
        fragment.setGodGameBean(gameBean);
        fragment.setCurUserPlayingType(curUserPlayingType);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Every setup method and btnSubmitClick dereference this bean and its getGameServiceInfo()
     * without a null check, so it must be set before the view is created.
     */
    private GodGameBean godGameBean;
    private LoadingDialog loadingDialog;
    private PlatformDiscountAdapter myAdapter;
    @BindView(R.id.tvBaseGoldTip)
    public TextView tvBaseGoldTip;
    @BindView(R.id.tvGoldAndUnit)
    public TextView tvGoldAndUnit;

    @BindView(R.id.imNewUserSwitch)
    public ImageView imNewUserSwitch;
    /**
     * Starts as the saved new-user price. After a switch click it is either 0 (off) or the
     * configured price (on).
     */
    private float curNewUserOrderPrice;
    @Override
    public int getFragmentLayout() {
        return R.layout.frag_god_game_gold_set;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments override the fields only when the key is present, so an instance built
        // without newInstance keeps the values given through its setters.
        if (getArguments() != null && getArguments().containsKey("godGameBean")) {
            godGameBean = getArguments().getParcelable("godGameBean");
            curUserPlayingType = getArguments().getString("curUserPlayingType");
        }
        loadingDialog = new LoadingDialog(getActivity());
        setGold();
        setFirstOrderDiscount();
        setNewUserIsOpen();
        setMultipleDiscount();
    }

    /**
     * Current price selection, sent on submit and in the change event. It stays 0 with a null unit
     * when the saved price is 0 and the user picks nothing.
     */
    private String selUnit;
    private int selGold = 0;
    //游戏金额条件
    private GameGoldCondition gameGoldCondition;
    /**
     * Chooses the min/max pair that matches curUserPlayingType. For example, QUALITY shows
     * qualityMin..qualityMax. A type that matches none leaves both bounds at 0. curUserPlayingType
     * must be non-null because equals is called on it.
     */
    private void setGold(){
        gameGoldCondition = godGameBean.getGameGoldCondition();
        if (gameGoldCondition!=null) {
            int startGold = 0;
            int endGold = 0;
            if (curUserPlayingType.equals(Constant.NORMAL)) {
                startGold = gameGoldCondition.getNormalMin();
                endGold = gameGoldCondition.getNormalMax();
            } else if (curUserPlayingType.equals(Constant.QUALITY)) {
                startGold = gameGoldCondition.getQualityMin();
                endGold = gameGoldCondition.getQualityMax();
            } else if (curUserPlayingType.equals(Constant.GOD)) {
                startGold = gameGoldCondition.getGodMin();
                endGold = gameGoldCondition.getGodMax();
            }
            tvBaseGoldTip.setVisibility(View.VISIBLE);
            tvBaseGoldTip.setText(StringConcatenator.concat("", startGold, "", endGold, ""));
        }else{
            tvBaseGoldTip.setVisibility(View.GONE);
        }

        // A saved price of 0 shows an empty label and leaves selGold/selUnit as they were.
        if (godGameBean.getGameServiceInfo().getService_gold()==0){
            tvGoldAndUnit.setText("");
        }else{
            tvGoldAndUnit.setText(godGameBean.getGameServiceInfo().getService_gold()+""+godGameBean.getGameServiceInfo().getService_unit());
            selGold = godGameBean.getGameServiceInfo().getService_gold();
            selUnit = godGameBean.getGameServiceInfo().getService_unit();
        }


        tvGoldAndUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] gameUnit = getResources().getStringArray(R.array.gameUnit);
                BottomGodAttrDialog bottomGodAttrDialog = new BottomGodAttrDialog(gameUnit, new BottomGodAttrDialog.AttrSelListener() {
                    @Override
                    public void onSel(String item,int index) {
                        // Picking the first entry or an empty item keeps the current price.
                        // Otherwise the selected index itself becomes the gold amount: index 3
                        // with unit item "U" shows "3/U" and sets selGold=3, selUnit="U".
                        if (index==0 || TextUtils.isEmpty(item))return;
                        if (index==0){
                            tvGoldAndUnit.setText("");
                        }else {
                            tvGoldAndUnit.setText(index + "/" + item);
                            selGold = index;
                            selUnit = item;
                        }
                    }
                });
                bottomGodAttrDialog.setGameGoldCondition(godGameBean.getGameGoldCondition());

                bottomGodAttrDialog.show(getChildFragmentManager());

            }
        });




    }

    private String curUserPlayingType;
    /**
     * Multiple-order selection. If either bean is null at submit, the request carries a
     * MultipleOrder with default values.
     */
    private DiscountBean curDiscountBean = null;
    private MultipleBean curMultipleBean = null;

    /**
     * Loads the multiple-order selection. Each config discount equal to the saved discount is
     * matched, and the last match wins. The multiples list is matched the same way. Example: saved
     * discount 8 and multiple 3 pick the entries whose getDiscount()==8 and getMultiple()==3, and
     * the label becomes "<discount title> (<multiple title>)". With no saved multiple order, both
     * fields become empty beans, but only if the lists are non-empty.
     */
    private void setMultipleDiscount(){
        ServiceDiscountBean serviceDiscountBean = godGameBean.getGameServiceInfo().getServiceDiscountBean();
        MultipleOrderDiscountBean multipleOrderDiscountBeans = Constant.godPriceConfigBean.getMultipleOrder();
        ArrayList<DiscountBean> discountBeans = multipleOrderDiscountBeans.getDiscounts();
        for (int i=0;i<discountBeans.size();i++){
            DiscountBean discountBean = discountBeans.get(i);
            if (serviceDiscountBean.getMultipleOrder()!=null) {
                if (discountBean.getDiscount() == serviceDiscountBean.getMultipleOrder().getDiscount()) {
                    curDiscountBean = discountBean;
                }
            }else{
                curDiscountBean = new DiscountBean();
            }
        }

        ArrayList<MultipleBean> multipleBeans = multipleOrderDiscountBeans.getMultiples();
        for (int i=0;i<multipleBeans.size();i++){
            MultipleBean bean = multipleBeans.get(i);
            if (serviceDiscountBean.getMultipleOrder()!=null) {
                if (bean.getMultiple() == serviceDiscountBean.getMultipleOrder().getMultiple()) {
                    curMultipleBean = bean;
                }
            }else{
                curMultipleBean = new MultipleBean();
            }
        }

        // With no match or an empty list, a field stays null and getTitle throws. The catch
        // swallows it, leaving the label unchanged. An empty title also leaves the label
        // unchanged.
        try {
            if (!TextUtils.isEmpty(curDiscountBean.getTitle()) && !TextUtils.isEmpty(curMultipleBean.getTitle())) {
                tvMultipleDiscount.setText(curDiscountBean.getTitle() + " (" + curMultipleBean.getTitle() + ")");
            }
        }catch (Exception e){

        }

    }

    /**
     * The switch shows on only when the saved new-user price equals the configured price.
     */
    private void setNewUserIsOpen(){
        ServiceDiscountBean serviceDiscountBean = godGameBean.getGameServiceInfo().getServiceDiscountBean();
        final NewUserOrderDiscountBean newUserOrderDiscountBean =  Constant.godPriceConfigBean.getNewUserOrder();
        curNewUserOrderPrice = serviceDiscountBean.getNew_user_order();
        if (curNewUserOrderPrice==newUserOrderDiscountBean.getPrice()){
            imNewUserSwitch.setBackgroundResource(R.mipmap.btn_on);
        }else{
            imNewUserSwitch.setBackgroundResource(R.mipmap.btn_off);
        }

        imNewUserSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newUserOrderDiscountBean.getPrice()==0)return;//没开放点击无效
                // Toggles between 0 and the configured price. With config 5: saved 5 starts on, a
                // click gives 0 (off), the next click gives 5 (on).
                if (curNewUserOrderPrice==newUserOrderDiscountBean.getPrice()){
                    imNewUserSwitch.setBackgroundResource(R.mipmap.btn_off);
                    curNewUserOrderPrice = 0;
                }else{
                    imNewUserSwitch.setBackgroundResource(R.mipmap.btn_on);
                    curNewUserOrderPrice = newUserOrderDiscountBean.getPrice();
                }
            }
        });
    }
    @BindView(R.id.tvMultipleDiscount)
    public TextView tvMultipleDiscount;
    private DiscountBean curFirstOrderDiscountBean = null;

    @BindView(R.id.tvFirstDiscount)
    public TextView tvFirstDiscount;
    /**
     * The config discount equal to the saved first_order value is selected, and the last match
     * wins. With no match the field stays null and the label keeps its layout text.
     */
    private void setFirstOrderDiscount(){
        ServiceDiscountBean serviceDiscountBean = godGameBean.getGameServiceInfo().getServiceDiscountBean();

        int firstOrderCurDiscount = serviceDiscountBean.getFirst_order();
        FirstOrderDiscountBean firstOrderDiscountBeans = Constant.godPriceConfigBean.getFirstOrder();
        ArrayList<DiscountBean> discountBeans = firstOrderDiscountBeans.getDiscounts();
        for (int i=0;i<discountBeans.size();i++){
            DiscountBean discountBean = discountBeans.get(i);
           if (firstOrderCurDiscount==discountBean.getDiscount()){
               curFirstOrderDiscountBean = discountBean;
           }
        }

        setTvFirstOrderDiscount();
    }

    private void setTvFirstOrderDiscount(){
        if (curFirstOrderDiscountBean!=null) {
            tvFirstDiscount.setText(curFirstOrderDiscountBean.getTitle());
        }
    }

    /**
     * 说明
     */
    @OnClick(R.id.firstOrderLl)
    public void firstOrderLlClick() {
        FirstOrderDiscountBean firstOrderDiscountBeans = Constant.godPriceConfigBean.getFirstOrder();
        // Shows the config's description in a dialog. Touches outside it are disabled, so the
        // action button closes it.
        BaseDialog resultDialog = new DiscountProblemDialog(getActivity(),
                firstOrderDiscountBeans.getDesc(),
                "",
                new DiscountProblemDialog.MyEventListener() {
                    @Override
                    public void onActionClick(DiscountProblemDialog dialog) {
                        dialog.dismiss();
                    }
                });
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.show();
    }
    /**
     * The host can read or override the price through these accessors. btnSubmitClick sends
     * whatever the fields hold at that moment.
     */
    public String getSelUnit() {
        return selUnit;
    }

    public int getSelGold() {
        return selGold;
    }

    public void setSelUnit(String selUnit) {
        this.selUnit = selUnit;
    }

    public void setSelGold(int selGold) {
        this.selGold = selGold;
    }

    public void setCurUserPlayingType(String curUserPlayingType) {
        this.curUserPlayingType = curUserPlayingType;
    }

    /**
     * 说明
     */
    @OnClick(R.id.newUserGoldLl)
    public void newUserGoldLlClick() {
        // Same dialog pattern as firstOrderLlClick, using the new-user config's description.
        NewUserOrderDiscountBean newUserOrderDiscountBeans = Constant.godPriceConfigBean.getNewUserOrder();
        BaseDialog resultDialog = new DiscountProblemDialog(getActivity(),
                newUserOrderDiscountBeans.getDesc(),
                "",
                new DiscountProblemDialog.MyEventListener() {
                    @Override
                    public void onActionClick(DiscountProblemDialog dialog) {
                        dialog.dismiss();
                    }
                });
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.show();
    }

    /**
     * 说明
     */
    @OnClick(R.id.multipleDiscountLl)
    public void multipleDiscountLlClick() {
        // Same dialog pattern again, using the multiple-order config's description.
        MultipleOrderDiscountBean multipleOrderDiscountBeans = Constant.godPriceConfigBean.getMultipleOrder();
        BaseDialog resultDialog = new DiscountProblemDialog(getActivity(),
                multipleOrderDiscountBeans.getDesc(),
                "",
                new DiscountProblemDialog.MyEventListener() {
                    @Override
                    public void onActionClick(DiscountProblemDialog dialog) {
                        dialog.dismiss();
                    }
                });
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.show();
    }

    public void setGodGameBean(GodGameBean gameBean) {
        this.godGameBean = gameBean;
    }
    /**
     * 提交
     */
    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick() {
        // The loading dialog stays up until putGodGameGoldResult dismisses it on either outcome.
        loadingDialog.initDialog();
        ReqGodGameGold reqGodGameGold = new ReqGodGameGold();
        reqGodGameGold.setGame_id(godGameBean.getGame_id());
        //金额
        reqGodGameGold.setService_gold(selGold);
        reqGodGameGold.setService_unit(selUnit);
        //折扣
        ServiceDiscountBean serviceDiscountBean = new ServiceDiscountBean();
        serviceDiscountBean.setNew_user_order(curNewUserOrderPrice);
        // If no first-order discount is selected, first_order keeps the new bean's default.
        if (curFirstOrderDiscountBean!=null) {
            serviceDiscountBean.setFirst_order(curFirstOrderDiscountBean.getDiscount());
        }
        MultipleOrder multipleOrder = new MultipleOrder();
        // Both parts must be selected. Otherwise the MultipleOrder is sent with its default
        // values.
        if (curMultipleBean!=null && curDiscountBean!=null) {
            multipleOrder.setMultiple(curMultipleBean.getMultiple());
            multipleOrder.setDiscount(curDiscountBean.getDiscount());
        }
        serviceDiscountBean.setMultipleOrder(multipleOrder);

        reqGodGameGold.setServiceDiscount(serviceDiscountBean);
        // The same request goes both as an object and as its JSON text. The presenter encodes the
        // text.
        String body = new Gson().toJson(reqGodGameGold);
        getPresenter().putGodGameGold(reqGodGameGold,body);
    }

    /**
     * The presenter calls this back on the main thread. On success, the event carries the game id
     * and the gold/unit just sent, so subscribers can refresh that game. On failure, the error
     * text passes through PublicServerErrorToStr before the toast.
     */
    public void putGodGameGoldResult(boolean success, String errorMsg) {
        loadingDialog.dismissDialog();
        if (success) {
            ToastUtil.showCenter("价格设置成功");
            EventBus.getInstance().post(new EventGodGameInfoChange(godGameBean.getGame_id(),selGold,selUnit));

        }else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorMsg));
        }
    }
    @OnClick(R.id.tvFirstDiscount)
    public void tvFirstDiscountClick() {
        // The dialog opens with the current first-order selection. Its callback stores the new
        // choice and refreshes the label.
        FirstOrderDiscountDialog firstOrderDiscountDialog = new FirstOrderDiscountDialog(new FirstOrderDiscountDialog.OnDataCallBack() {
            @Override
            public void getData(DiscountBean firstOrderDiscountBean) {
                curFirstOrderDiscountBean = firstOrderDiscountBean;
                setTvFirstOrderDiscount();
            }
        },curFirstOrderDiscountBean);
        firstOrderDiscountDialog.show(getChildFragmentManager());
    }
    @OnClick(R.id.tvMultipleDiscount)
    public void tvMultipleDiscountClick() {
        MultipleDiscountDialog multipleDiscountDialog = new MultipleDiscountDialog(new MultipleDiscountDialog.OnDataCallBack() {
            @Override
            public void getData(DiscountBean multipleOrderDiscountBean, MultipleBean multipleBean) {
                curDiscountBean = multipleOrderDiscountBean;
                curMultipleBean = multipleBean;
                // A discount of 0 shows only the discount title, without the multiple in
                // parentheses.
                if (curDiscountBean.getDiscount()!=0) {
                    tvMultipleDiscount.setText(curDiscountBean.getTitle() + " ("+curMultipleBean.getTitle()+")");
                }else{
                    tvMultipleDiscount.setText(curDiscountBean.getTitle());
                }
            }
        });
        multipleDiscountDialog.show(getChildFragmentManager());
    }
}
