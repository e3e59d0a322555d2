/*
 * Search screen for gods with a text field, paged results and an empty-state view. Submitting from
 * the keyboard resets to page 1 and asks SearchMoreGodPresenter for results; the load-more gesture
 * asks for the next page with the saved text. The presenter calls SearchDataResult with the data,
 * or null on failure, plus the page number, and that method replaces the list, appends to it or
 * rolls the page back, then settles the load-more state. curPage and lastSearchStr are the state
 * shared by these paths.
 */
package cn.com.velsalia.app.main.god.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.http.bean.god.GodsBean;
import cn.com.velsalia.app.main.god.adapter.GodSearchAdapter;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import app.ui.ActivityLauncher;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import app.binding.Bound;

@Bound(SearchMoreGodPresenter.class)
@SuppressLint("NonConstantResourceId,NotifyDataSetChanged")
public class SearchMoreGodActivity extends AppBaseActivity<SearchMoreGodPresenter> {

    @BindView(R.id.unPutLl)
    public View unPutLl;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.searchRv)
    public RecyclerView searchRv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.emptyLl)
    public View emptyLl;
    private LoadingDialog loadingDialog;
    /**
     * Page of the latest request; starts at 1, goes up on each load-more and steps back when a
     * later page fails.
     */
    private int curPage = 1;
    /**
     * Text of the last submitted search, reused by load-more so that editing the field without
     * submitting does not change the next page's query.
     */
    private String lastSearchStr;

    private GodSearchAdapter godSearchAdapter;

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, SearchMoreGodActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_more_game);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text hides unPutLl and shows the search icon, cursor and cancel
                // button; empty text restores the opposite state.
                if (et_search.getText().toString().length() > 0) {
                    unPutLl.setVisibility(View.GONE);
                    Drawable drawable = ContextCompat.getDrawable(SearchMoreGodActivity.this, R.mipmap.icon_small_search);
                    et_search.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    et_search.setCursorVisible(true);
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    unPutLl.setVisibility(View.VISIBLE);
                    // The transparent color resource is used as the left drawable, so no icon
                    // shows while the field is empty.
                    Drawable drawable = ContextCompat.getDrawable(SearchMoreGodActivity.this, R.color.transparent);
                    et_search.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    et_search.setCursorVisible(false);
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action starts a new query; returning true consumes it, and any
                // other action returns false for default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    curPage = 1;
                    String trim = et_search.getText().toString();
                    lastSearchStr = trim;
                    loadingDialog.initDialog();
                    getPresenter().searchGod(lastSearchStr, curPage);
                    dismissImm();
                    return true;
                }
                return false;
            }
        });
        // Pull-to-refresh is off, so only the footer's load-more gesture fetches data.
        smartRefreshLayout.setEnableRefresh(false);
        ClassicsFooter footer = new ClassicsFooter(ReflectionUtils.getActivity());
        smartRefreshLayout.setRefreshFooter(footer);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; SearchDataResult steps it back if that
                // page fails.
                curPage++;
                loadingDialog.initDialog();
                getPresenter().searchGod(lastSearchStr, curPage);
            }
        });
    }


    /**
     * indexStart is the page the result belongs to, and godsBean is null when the request failed.
     */
    public void SearchDataResult(GodsBean godsBean, int indexStart) {
        ArrayList<GodBean> datas = new ArrayList<>();
        if (godsBean != null) {
            datas.addAll(godsBean.getGods().getGods());
        } else if (indexStart > 1) {
            // A failed later page is not the last one: it can be asked for again.
            curPage = indexStart - 1;
            // Passing false ends the gesture as failed, and the list is left untouched; for
            // example, page 3 failing sets curPage to 2, so the next load-more asks for page 3
            // again.
            smartRefreshLayout.finishLoadMore(false);
            loadingDialog.dismissDialog();
            return;
        }
        // A first page replaces everything; a failed first search also arrives here with no data
        // and shows the empty view.
        if (indexStart == 1) {
            if (datas.size() == 0) {
                emptyLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                // Twenty is the page size the presenter requests, so only a full first page keeps
                // load-more on; 12 results, for example, turn it off.
                smartRefreshLayout.setEnableLoadMore(datas.size() >= 20);
                emptyLl.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                // A new adapter is built for each first page, so a new search drops the old list.
                godSearchAdapter = new GodSearchAdapter(this, datas);
                searchRv.setLayoutManager(new LinearLayoutManager(this));
                searchRv.setAdapter(godSearchAdapter);
            }
        } else {
            if (datas.size() > 0) {
                godSearchAdapter.getDates().addAll(datas);
                godSearchAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // A short later page, say 7 items, is still appended and then turns load-more off as
            // the last page.
            if (datas.size() < 20) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Both finish calls run on every path that was not a failed later page, closing whichever
        // gesture is active before the dialog is hidden.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        dismissImm();
        finish();
    }

    @OnClick(R.id.tvCancel)
    public void tvCancelClick() {
        // Clearing the text fires afterTextChanged, which restores the empty-input layout; the
        // result list keeps its current visibility.
        et_search.setText("");
        if (emptyLl.getVisibility() == View.VISIBLE) {
            emptyLl.setVisibility(View.GONE);
        }
    }

    private void dismissImm() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        View searchView = getWindow().peekDecorView();
        // peekDecorView returns null when the window has no decor view yet, and then the keyboard
        // is left as it is.
        if (searchView != null) {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }
}
