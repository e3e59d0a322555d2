/*
 * Opens WebViewActivity on a blank page and feeds its WebViewClient an invite URL, which opens the
 * bottom share sheet. The tests then tap the sheet's copy-link and chat-share rows. Both checks
 * accept any form of a closed sheet. Sharing is checked only as closing the sheet and starting no
 * activity.
 */
package cn.com.velsalia.app.main;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.BottomShareDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 invite link offers the share sheet; sharing hands over to the WeChat SDK (no WeChat app here), copying takes the link. */
public class WebViewActivityShareTest extends AppTestCase {

    private static BottomShareDialog openSheet(WebViewActivity web) {
        // The WebView is the first child of the container the activity adds it to.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.container_webview)).getChildAt(0);
        // Calls the client directly, as a page navigation would. The invite target is encoded so
        // its own :// and slashes stay inside the url parameter.
        boolean handled = shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "invite?url=" + android.net.Uri.encode("http://127.0.0.1/invite/I7") + "&shareTitle=T&shareContent=C");
        // true means the app intercepted the invite link instead of letting the WebView load it.
        assertTrue(handled);
        settle();
        for (Fragment f : web.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomShareDialog) return (BottomShareDialog) f;
        }
        // Fails the calling test when no BottomShareDialog is attached after settling.
        throw new AssertionError("no share sheet");
    }

    private static WebViewActivity page() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "about:blank");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void copyLinkPutsTheInviteUrlOnTheClipboard() {
        WebViewActivity web = page();
        BottomShareDialog sheet = openSheet(web);
        sheet.getView().findViewById(R.id.LinkShareLl).performClick();
        settle();

        ClipboardManager cm = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the decoded url parameter, not the whole invite link.
        assertEquals("http://127.0.0.1/invite/I7", cm.getText().toString());
        assertEquals("成功复制到粘贴板，快去分享吧", ShadowToast.getTextOfLatestToast());
        // Closed means detached, dialog gone, or dialog hidden. Any of these passes.
        assertTrue(!sheet.isAdded() || sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    @Test
    public void shareToChatHandsOverAndClosesTheSheet() {
        WebViewActivity web = page();
        BottomShareDialog sheet = openSheet(web);
        View chat = sheet.getView().findViewById(R.id.wechatShareLl);
        chat.performClick();
        settle();

        assertTrue(!sheet.isAdded() || sheet.getDialog() == null || !sheet.getDialog().isShowing());
        // With no WeChat app on the device, the share starts no activity.
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
