/*
 * Runs the wallet top-up screen, where the user picks a preset gold package or types a custom
 * amount, chooses Alipay or WeChat, and places a payment order. onPostCreate asks the presenter
 * for packages and reads the server's enabled payment channels; putGolds then fills the grid and
 * wires the custom-amount field. btnPay checks that the agreement is ticked, and toPay sends an
 * order built from curAmount and curPayType. postPayResult hands the returned order to the Alipay
 * SDK, the WeChat SDK, or a web page. Alipay results come back through mHandler and WeChat results
 * through wcPayResult; on success, both refresh the user's info and close the screen.
 */
package cn.com.velsalia.app.main.mine.wallet.balance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.H5Bean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventWechatPayResult;
import cn.com.velsalia.app.http.bean.gold.GoldBean;
import cn.com.velsalia.app.http.bean.gold.GoldsBean;
import cn.com.velsalia.app.http.bean.pay.PostPayBean;
import cn.com.velsalia.app.http.bean.pay.ReqPostPay;
import cn.com.velsalia.app.http.bean.withdrawal.AppPayment;
import cn.com.velsalia.app.http.bean.withdrawal.AppPaymentList;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.mine.wallet.PaySettingActivity;
import cn.com.velsalia.app.main.mine.wallet.adapter.WalletGoldAdapter;
import cn.com.velsalia.app.main.mine.wallet.balance.history.BalanceHistoryActivity;
import cn.com.velsalia.app.main.pay.PayResult;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.MyClickableSpan;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.wxapi.WxLoginAndShareTool;

import com.alipay.sdk.app.PayTask;
import com.fz.lic.baselibrary.base.StarterApp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

import app.binding.Bound;
import toast.ToastUtil;

@Bound(BalancePresenter.class)
public class BalanceActivity extends AppBaseActivity<BalancePresenter> {

	/**
	 * Agreement consent toggled by imCheckBoxClick; btnPay refuses to pay while this is false, and
	 * it starts false each time the activity is created.
	 */
	private boolean isCheckBox = false;


	private UserBean userBean;

	private WalletGoldAdapter goldAdapter;

	/**
	 * Index of the last tapped preset package, restored when the custom-amount field is emptied.
	 */
	private int lastSelPosition = 0;

	/**
	 * The four channel fields below keep the matching server entry from setPayType, whether or not
	 * it is enabled.
	 */
	private AppPayment alipayMobile;

	private AppPayment alipayH5;

	private AppPayment wechatMobile;

	private AppPayment wechatH5;

	/**
	 * Each flag becomes true only when setPayType finds the matching entry with is_enable set, and
	 * it never goes back to false.
	 */
	private boolean aliH5CanPay = false;
	private boolean aliAppCanPay = false;
	private boolean wechatH5CanPay = false;
	private boolean wechatAppCanPAY = false;

	// 1 = Alipay, 2 = WeChat
	private int curPayType = 0;

	/**
	 * Created in onPostCreate, shown at the start of toPay and dismissed in postPayResult whatever
	 * the outcome.
	 */
	private LoadingDialog loadingDialog;

	@BindView(R.id.goldRecycler)
	public RecyclerView goldRecycler;

	@BindView(R.id.tvPayTxt)
	public TextView tvPayTxt;
	@BindView(R.id.tvGold)
	public TextView tvGold;

	@BindView(R.id.tipCustomSer)
	public TextView tipCustomSer;

	@BindView(R.id.tv_protocol)
	public TextView tv_protocol;

	@BindView(R.id.imCheckBox)
	public ImageView imCheckBox;

	@BindView(R.id.etCustomGold)
	public EditText etCustomGold;

	@BindView(R.id.nestSv)
	public NestedScrollView nestSv;

	@BindView(R.id.ailPayLl)
	public View ailPayLl;

	@BindView(R.id.wechatPayLl)
	public View wechatPayLl;

	@BindView(R.id.wechatPayImg)
	public ImageView wechatPayImg;

	@BindView(R.id.ailPayImg)
	public ImageView ailPayImg;

	@OnClick(R.id.ailPayLl)
	public void ailPayLlClick() {
		// Also called by setPayType to preselect Alipay, so the check images must stay in step
		// with curPayType.
		curPayType = 1;
		wechatPayImg.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);
		ailPayImg.setBackgroundResource(R.drawable.icon_privacy_checked_img);
	}

	/**
	 * Amount sent in the order: it comes from the tapped preset, or it is parsed from the custom
	 * field when that field is non-empty.
	 */
	private float curAmount;

	private GoldBean selGoldBean;

	public static  void startActivity(Context context)
	{
		Intent startIntent = new Intent(context, BalanceActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets callers holding a non-activity Context start this screen.
		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(startIntent);
	}

	public static  void startActivity(Context context,int payGold)
	{
		Intent startIntent = new Intent(context, BalanceActivity.class);
		startIntent.putExtra("PayGold",payGold);
		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(startIntent);
	}

	/**
	 * Message tag that marks the Alipay result posted from the worker thread in aliPay.
	 */
	private final int SDK_PAY_FLAG = 999;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, the main
	 * thread, so results posted from aliPay's worker thread show toasts and finish here safely.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG:
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// Only the status string "9000" counts as success; on success, the user's info
					// is re-fetched so the balance is updated before the screen closes.
					if (TextUtils.equals(resultStatus, "9000")) {
						UserUtils.reGetCurUserInfo();
						ToastUtil.showCenter("支付成功");
						finish();
					} else {
						// 判断resultStatus 为非“9000”则代表可能支付失败
						ToastUtil.showCenter("支付失败");
					}
					break;
				default:
					break;
			}
		}
	};

	@OnClick(R.id.wechatPayLl)
	public void wechatPayLlClick() {
		curPayType = 2;
		wechatPayImg.setBackgroundResource(R.drawable.icon_privacy_checked_img);
		ailPayImg.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_balance);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-read on every resume, for example after returning from the history or web payment
		// pages, so the shown gold stays current.
		userBean = UserUtils.getUserBean();
		if (tvGold!=null){
			MyLog.d("WalletActivity-onResume");
			tvGold.setText(UserUtils.getUserGoldDecimal().get().toString());
		}
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Package loading is asynchronous; setPayType runs right after and needs the views already
		// bound by setContentView.
		getPresenter().getGoodGolds();

		userBean = UserUtils.getUserBean();
		setPayType();
		loadingDialog = new LoadingDialog(this);

	}

	private void setPayType() {
		AppPaymentList list = Constant.appPaymentList;
		if (list != null ){
			// Only the Android list is scanned. A later entry of the same pay type overwrites the
			// stored AppPayment, and an enabled entry sets its flag.
			for (int i=0;i<list.getAndroid().size();i++){
				AppPayment appPayment =  list.getAndroid().get(i);
				if (appPayment.getPay_type().equals(Constant.APP_PAY_TYPE_ALIPAY_MOBILE)){
					alipayMobile = appPayment;
					if (appPayment.isIs_enable()){
						aliAppCanPay = true;
					}
				}
				else if (appPayment.getPay_type().equals(Constant.APP_PAY_TYPE_ALIPAY_H5)){
					alipayH5 = appPayment;
					if (appPayment.isIs_enable()){
						aliH5CanPay = true;
					}
				}
				else if (appPayment.getPay_type().equals(Constant.APP_PAY_TYPE_WECHAT_MOBILE)){
					wechatMobile = appPayment;
					if (appPayment.isIs_enable()){
						wechatAppCanPAY = true;
					}
				}
				else if (appPayment.getPay_type().equals(Constant.APP_PAY_TYPE_WECHAT_H5)){
					wechatH5 =  appPayment;
					if (appPayment.isIs_enable()){
						wechatH5CanPay = true;
					}
				}
			}
		}
		// A channel's row is hidden only when neither its app variant nor its H5 variant is
		// enabled.
		if (!aliAppCanPay && !aliH5CanPay){
			ailPayLl.setVisibility(View.GONE);
		}
		else {
			ailPayLl.setVisibility(View.VISIBLE);
		}

		if (!wechatAppCanPAY && !wechatH5CanPay){
			wechatPayLl.setVisibility(View.GONE);
		}
		else {
			wechatPayLl.setVisibility(View.VISIBLE);
		}

		// WeChat is preselected when visible, otherwise Alipay. If both rows are hidden,
		// curPayType stays 0.
		if (wechatPayLl.getVisibility() == View.VISIBLE){
			wechatPayLlClick();
		}
		else  if (ailPayLl.getVisibility() == View.VISIBLE){
			ailPayLlClick();
		}

	}

	@OnClick(R.id.titleBack)
	public void titleBackClick() {
		finish();
	}

	private void setCurrentPayTx(GoldBean goldBean) {
		this.selGoldBean = goldBean;

		curAmount = goldBean.getAmount();
		// The float is appended after the fixed prefix, so an amount of 6 shows as "6.0".
		tvPayTxt.setText(new StringBuilder("支付¥ ")
				.append(curAmount)
				.toString());
	}

	@OnClick(R.id.paySettingLl)
	public void paySettingLlClick() {
		PaySettingActivity.startActivity(this);
	}

	@OnClick(R.id.tvBalanceHistory)
	public void tvBalanceHistoryClick() {
		BalanceHistoryActivity.startActivity(this);
	}

	/**
	 * Reply to getGoodGolds: a null bean means the request failed, so the error is shown and the
	 * grid is left empty.
	 */
	public void putGolds(GoldsBean goldsBean, String errMsg) {
		ArrayList<GoldBean> dateList = new ArrayList<>();
		if (goldsBean!=null){
			dateList.addAll(goldsBean.getGolds().getGold_goods());
		}
		else {
			ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errMsg));
			return;
		}
		// Three packages per row.
		GridLayoutManager manager = new GridLayoutManager(this, 3);
		goldRecycler.setLayoutManager(manager);
		goldRecycler.setHasFixedSize(true);

		// Clearing the custom text in the listener fires afterTextChanged's empty branch, which
		// reapplies the preset just tapped.
		goldAdapter = new WalletGoldAdapter(this, dateList, new WalletGoldAdapter.SelListener() {
			@Override
			public void onPosition(int i, GoldBean goldBean) {
				lastSelPosition = i;
				setCurrentPayTx(goldBean);
				etCustomGold.setText("");
			}
		});

		// The first package is selected by default, and its amount becomes curAmount.
		goldAdapter.setSelPosition(0);
		setCurrentPayTx(dateList.get(0));

		goldRecycler.setAdapter(goldAdapter);

		// init must run after goldAdapter exists, because its text watcher calls into the adapter.
		init();
	}

	private SpannableString geProtocolClickableSpan() {
		MyClickableSpan protocolMyClickableSpan = new MyClickableSpan() {
			@Override
			public void onClick(@Nullable View view) {
				// With no user-agreement entry, an empty URL is opened.
				H5Bean protocolBean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_USER_AGREEMENT);
				String url = "";
				if(protocolBean!=null){
					url = protocolBean.getUrl();
				}
				WebViewActivity.startActivity(BalanceActivity.this,url,"");
			}

			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				// getColor with a Theme argument needs API 23, hence the RequiresApi annotation.
				ds.setColor(getResources().getColor(R.color.blue , null));
				ds.bgColor = getResources().getColor(R.color.transparent);
				ds.setUnderlineText(false);
			}
		};
		SpannableString protocolSpannableString = new SpannableString(getString(R.string.user_pay_agreement));
		// The clickable part is a fixed character range of user_pay_agreement, so editing that
		// string requires moving these indices.
		protocolSpannableString.setSpan(protocolMyClickableSpan,7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_protocol.setText(protocolSpannableString);
		// LinkMovementMethod is what makes spans in a TextView receive clicks.
		tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());

		return  protocolSpannableString;

	}

	private SpannableString getClickableSpan() {
		MyClickableSpan myClickableSpan = new MyClickableSpan() {
			@Override
			public void onClick(@Nullable View view) {
				UserCallCustom();
			}

			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(R.color.blue , null));
				ds.bgColor = getResources().getColor(R.color.transparent);
				ds.setUnderlineText(false);
			}
		};

		SpannableString protocolSpannableString = new SpannableString("2.支付遇到问题请点击联系客服");
		// The span covers characters 11 through 14 of the literal text. The end index is
		// exclusive.
		protocolSpannableString.setSpan(myClickableSpan,11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tipCustomSer.setText(protocolSpannableString);
		tipCustomSer.setMovementMethod(LinkMovementMethod.getInstance());
		return protocolSpannableString;
	}

	private void init() {
		tvGold.setText(UserUtils.getUserGoldDecimal().get().toString());

		// Both helpers already set their TextView themselves; the returned span is set again here.
		tipCustomSer.setText(getClickableSpan());
		tv_protocol.setText(geProtocolClickableSpan());

		etCustomGold.addTextChangedListener(new TextWatcher() {

			private int startPosition = 0;
			private int beforeTextLength = 0;


			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// The length before the edit lets onTextChanged tell a first keystroke into an
				// empty field from later edits.
				beforeTextLength = s.length();
				startPosition = start;
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// the custom amount must not start with a zero
				if (start == 0 && beforeTextLength == 0){
					// A lone "0" typed into an empty field is removed at once.
					if (s.toString().equals("0")){
						etCustomGold.getEditableText().delete(start,start+1);
					}
				}

				// For example, with the text "5", inserting "0" at position 0 gives "05", and
				// deleting the range 0 to 1 leaves "5". The delete fires this watcher again.
				if (s.toString().startsWith("0")){
					etCustomGold.getEditableText().delete(start,start+1);
				}

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str_edit_content = etCustomGold.getText().toString();
				// A non-empty custom amount clears the preset highlight by using -1.
				if (!TextUtils.isEmpty(str_edit_content)){
					goldAdapter.setSelPosition(-1);
					goldAdapter.notifyDataSetChanged();
					// For example, "50" gives 50.0, shown as "50.0".
					curAmount = Float.valueOf(str_edit_content);
					tvPayTxt.setText(new StringBuilder("支付¥ ")
							.append(curAmount)
							.toString());
				}
				else {
					// Emptying the field falls back to the last tapped preset and its amount.
					goldAdapter.setSelPosition(lastSelPosition);
					goldAdapter.notifyDataSetChanged();
					curAmount = goldAdapter.getDates().get(lastSelPosition).getAmount();
					tvPayTxt.setText(new StringBuilder("支付¥ ")
							.append(curAmount)
							.toString());
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick(R.id.imCheckBox)
	public void imCheckBoxClick() {
		if (isCheckBox) {
			isCheckBox = false;
		} else {
			isCheckBox = true;
		}
		setCheckBox();
	}


	@OnClick(R.id.btnPay)
	public void btnPay() {
		if (!isCheckBox) {
			Toast.makeText(StarterApp.appContext(), "请同意充值协议", Toast.LENGTH_LONG).show();
			// Scrolls to the end of the scroll view so the agreement checkbox is brought into
			// sight.
			nestSv.fullScroll(View.FOCUS_DOWN);
			return;
		}

		toPay();
	}

	private void setCheckBox() {
		if (isCheckBox) {
			imCheckBox.setBackgroundResource(R.drawable.icon_privacy_checked_img);
		} else {
			imCheckBox.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);
		}
	}

	private void toPay(){
		loadingDialog.initDialog();
		ReqPostPay reqPostPay = new ReqPostPay();

		// This is either a preset's amount or the parsed custom amount.
		reqPostPay.setAmount(curAmount);

		// For each channel, the app route is preferred over H5; the H5 route is chosen only when
		// the app variant is disabled.
		if (curPayType == 2){
			reqPostPay.setPay_type(2);
			if (wechatAppCanPAY){
				reqPostPay.setPay_way("app");
			}
			else if (wechatH5CanPay){
				reqPostPay.setPay_way("h5");
			}
		}
		else {
			if (curPayType == 1){
				reqPostPay.setPay_type(1);
				if (aliAppCanPay){
					reqPostPay.setPay_way("app");
				}
				else if (aliH5CanPay){
					reqPostPay.setPay_way("h5");
				}
			}
		}

		Gson gson = new Gson();
		String strIn = gson.toJson(reqPostPay);

		// The presenter receives both the request object and its JSON form.
		getPresenter().postPay(reqPostPay,strIn);

	}

	public void postPayResult(PostPayBean postPayBean,String errMsg){

		if (postPayBean!= null){
			// The type field of the returned order, not curPayType, picks the channel. Any other
			// type uses the Alipay SDK when its app route is enabled, and a web page otherwise.
			if (postPayBean.getPayBean().getPay_type() == 2){
				wechatPay(postPayBean);
			}
			else if (aliAppCanPay) {
				aliPay(postPayBean);
			}
			else {
				WebViewActivity.startActivity(this,postPayBean.getPayBean().getPre_pay_str(),"");
			}
		}
		else {
			ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errMsg));
		}
		loadingDialog.dismissDialog();
	}

	private void aliPay(PostPayBean postPayBean){
		final String orderInfo = postPayBean.getPayBean().getPre_pay_str();


		// payV2 blocks until the Alipay flow ends, so it runs off the main thread, and its result
		// map goes back through mHandler.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(BalanceActivity.this);
				Map<String,String> result = alipay.payV2(orderInfo,true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}

	private void wechatPay(PostPayBean postPayBean){
		if (postPayBean != null){
			if (wechatAppCanPAY){
				// The SDK is used only when WeChat is installed. The callbacks do nothing here,
				// because the outcome arrives through wcPayResult.
				if (WxLoginAndShareTool.checkInstalled()){
					WxLoginAndShareTool.WxPay(postPayBean, new WxLoginAndShareTool.WxCallBack() {
						@Override
						public void onSuccess(String result) {

						}

						@Override
						public void onFail(String failStr) {

						}

						@Override
						public void onShareSuccess() {

						}
					});
				}
			}
			else {
				// The H5 route opens the order's pre_pay_str in the in-app web view.
				WebViewActivity.startActivity(this,postPayBean.getPayBean().getPre_pay_str(),"");
			}
		}
		else {
			ToastUtil.showCenter("支付失败");
		}
	}

	/**
	 * Takes a WeChat payment result event. A null event is ignored, success refreshes the user's
	 * info and closes the screen, and failure only shows a toast.
	 */
	public void wcPayResult(EventWechatPayResult wechatPayResult){
		if (wechatPayResult != null){
			if (wechatPayResult.isSuccess()){
				UserUtils.reGetCurUserInfo();
				ToastUtil.showCenter("支付成功");
				finish();
			}
			else {
				ToastUtil.showCenter("支付失败");
			}
		}
	}
}
