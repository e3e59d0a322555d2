/*
 * Covers the login screen's paths other than SMS code login. These include the one-click attempt
 * that falls back to the form, WeChat login gated by the agreement box with its callback through
 * WXEntryActivity, and the agreement links. They also cover the cancel button with the blocked
 * back key, the kicked-out message passed as an extra, and the channel sent when a new user
 * registers. open sets consent and the network layer, builds the screen and settles, so tests see
 * the state after startup work. web checks that the next started activity is the web screen and
 * returns its url extra.
 */
package cn.com.velsalia.app.user.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.OpenInstallUtil;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-click and WeChat login, page links, cancel and kick-out message; the app channel on login. */
public class LoginActivityOtherWaysTest extends AppTestCase {

    private static LoginActivity open(Intent intent) {
        SPUtils.setAppInstallPrivacy(true);
        MyApplication.InitAppNet();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Settling here lets the startup one-click attempt finish, so its failure toast is already
        // shown when noCarrierLoginFallsBackToTheSmsForm checks it.
        settle();
        return login;
    }

    @Test
    public void noCarrierLoginFallsBackToTheSmsForm() {
        LoginActivity login = open(null);

        assertEquals("一键登录失败", ShadowToast.getTextOfLatestToast());
        // After the failed one-click attempt, the code button is visible and the login button
        // enabled, so the SMS form is usable.
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnGetCode).getVisibility());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatLoginNeedsTheAgreementTicked() {
        LoginActivity login = open(null);
        // The agreement box is not ticked, so the WeChat button shows the agreement toast.
        click(login, R.id.wechatLogin);

        assertEquals("请勾选已阅读并同意 《用户注册协议》和《用户隐私协议》", ShadowToast.getTextOfLatestToast());
    }

    /** No WeChat app can answer here: the code WeChat would hand back goes to the server, which offers no WeChat sign-in. */
    @Test
    public void weChatCodeIsSentAsLoginAndARefusalIsShown() {
        LoginActivity login = open(null);
        click(login, R.id.imCheckBox);
        click(login, R.id.wechatLogin);
        // With the box ticked, the WeChat request starts no activity in this app.
        assertNull(shadowOf(login).getNextStartedActivity());

        // The callback screen is built directly and handed a successful auth response carrying a
        // fixed code, the shape of reply WeChat delivers.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code";
        // The latest toast is kept by reference, and != compares identity, so the wait ends as
        // soon as any new toast replaces it.
        String before = ShadowToast.getTextOfLatestToast();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != before);

        // After the refusal, no screen opens and no user info is stored.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.getUserInfo());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = open(null);
        // The protocol text must hold two clickable spans, in order, each covering exactly its
        // bracketed title. Each span is then clicked by calling onClick directly rather than by
        // tapping coordinates.
        Spanned text = (Spanned) login.tv_protocol.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户服务协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私权政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());

        spans[0].onClick(login.tv_protocol);
        assertEquals(Constant.APP_H5_USER_AGREEMENT_URL, web(login));
        spans[1].onClick(login.tv_protocol);
        assertEquals(Constant.APP_H5_USER_PRIVACY_URL, web(login));
    }

    @Test
    public void cancelLeavesToTheLauncherAndBackIsBlocked() {
        LoginActivity login = open(null);
        // A full back press leaves the screen open. topCancel leaves by starting the home launcher
        // intent.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(login.isFinishing());
        click(login, R.id.topCancel);

        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void kickOutMessageIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("kickedMsg", "账号已在其他设备登录");
        open(intent);

        boolean shown = false;
        // The kicked message appears in a custom toast view, so each shown toast's mbMessage text
        // is checked instead of getTextOfLatestToast. Toasts without a view are skipped.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = toast.getView();
            shown |= view != null && "账号已在其他设备登录".equals(((TextView) view.findViewById(R.id.mbMessage)).getText().toString());
        }
        assertTrue(shown);
    }

    @Test
    public void newUserIsRegisteredWithTheAppChannel() {
        // On registration, the user's from_channel must equal the channel OpenInstallUtil reports
        // locally.
        signIn(newPhone());

        assertEquals(OpenInstallUtil.getLocalChannel(RuntimeEnvironment.getApplication()),
                UserUtils.getUserBean().getUserInfoData().getUser().getFrom_channel());
    }

    private static String web(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }
}
