/*
 * Each page opens through startActivity, which packs the URL and an optional title into the
 * intent; onCreate reads them, builds the WebView in code and loads the URL. The WebViewClient
 * sends every navigation through handleUrl and drives the progress bar and the load-failure panel,
 * while the WebChromeClient feeds progress and page titles. The title field is shared between
 * them: a non-empty caller title keeps page titles out. onDestroy ends the share subscription
 * first and then tears down the WebView.
 */
package cn.com.velsalia.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventShare;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import cn.com.velsalia.app.widget.dialog.BottomShareDialog;

import com.efs.sdk.base.core.util.NetworkUtil;

import event.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shows an H5 page: the agreements, customer service, invites, sign-in and H5 payment. Web links
 * load here; any other scheme is started in the app that handles it (payment apps) or, failing
 * that, handed to AppProtocolUtils as an in-app link. An invite page's share request opens the
 * share sheet.
 */
public class WebViewActivity extends AppBaseActivity {

    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    private WebView webView;
    private ProgressBar progressBar;
    private TextView tvTitle;
    private View netErrorLl;
    private View netLoadFailLl;
    private String title;
    private Disposable shareDisposable;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
     * such as the application, so the flag is added only in that case.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        title = getIntent().getStringExtra(KEY_TITLE);
        String url = getIntent().getStringExtra(KEY_URL);

        tvTitle = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.progressBar);
        netErrorLl = findViewById(R.id.netErrorLl);
        netLoadFailLl = findViewById(R.id.netLoadFailLl);
        // A missing title shows as empty text, which onReceivedTitle may later fill from the page.
        tvTitle.setText(title == null ? "" : title);
        netErrorLl.setVisibility(View.GONE);
        netLoadFailLl.setVisibility(View.GONE);
        findViewById(R.id.titleBack).setOnClickListener(v -> onBackPressed());
        // The panel is hidden before the reload, so onReceivedError shows it again only if the
        // retry fails too.
        findViewById(R.id.btnReload).setOnClickListener(v -> {
            netLoadFailLl.setVisibility(View.GONE);
            webView.reload();
        });

        // The WebView is created here and added to the container rather than inflated, so
        // onDestroy can detach and destroy it explicitly.
        webView = new WebView(this);
        ((FrameLayout) findViewById(R.id.container_webview)).addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initWebView();

        // Share events posted on the bus while this screen lives open the share sheet. They are
        // observed on the main thread because the dialog works with views.
        shareDisposable = EventBus.getDefault().subject.ofType(EventShare.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventShare -> new BottomShareDialog(eventShare).show(getSupportFragmentManager()));

        // With no connection the error panel is shown, yet the URL is still loaded below.
        if (!NetworkUtil.isConnected(this)) {
            netErrorLl.setVisibility(View.VISIBLE);
        }
        // An empty or missing URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled so H5 pages can run scripts and use localStorage.
        // Wide viewport with overview mode fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure shows the panel; a failed image or script inside a
                // loaded page leaves that page visible.
                if (request.isForMainFrame()) {
                    netLoadFailLl.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title given by the caller is kept; otherwise the page's own is shown.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    // Titles that begin with http are skipped, so a URL standing in for a missing
                    // page title is never shown.
                    tvTitle.setText(pageTitle);
                }
            }
        });
    }

    /**
     * true when the URL is handled outside the WebView.
     */
    private boolean handleUrl(String url) {
        // Returning false lets the WebView load web links itself; a null URL takes the same path.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // A scheme that some installed app resolves is opened in that app through ACTION_VIEW; any
        // other scheme goes to AppProtocolUtils.webProtocol. In both cases true stops the WebView
        // from trying to load it.
        if (AppProtocolUtils.checkSchemeUrlHasIntent(this, url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            AppProtocolUtils.webProtocol(url);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only when no history is left;
        // the null check matters once onDestroy has cleared the field.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Disposed first, so a late share event can't open a dialog on a finishing activity.
        if (shareDisposable != null) {
            shareDisposable.dispose();
        }
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            // The view is detached from its container before destroy(), and the field is cleared
            // so later checks see null.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
