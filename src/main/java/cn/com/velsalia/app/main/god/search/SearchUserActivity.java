/*
 * Lets the user search for users by name and shows the matches in a list that loads more pages as
 * the user scrolls. Typing toggles the placeholder, search icon and cancel button. The keyboard's
 * search action starts again at page 1 and remembers the query in lastSearchStr. Load-more asks
 * for the next page of that same stored query. The presenter answers each request through
 * SearchDataResult with the bean, or null on failure, plus the page that was asked for. That
 * method either installs a fresh adapter for page 1 or appends to the existing one, keeping
 * load-more on only while pages come back full at 20 users.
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
import cn.com.velsalia.app.http.bean.search.SearchUser;
import cn.com.velsalia.app.http.bean.search.SearchUsersBean;
import cn.com.velsalia.app.main.god.adapter.UserSearchAdapter;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.binding.Bound;
import app.ui.ActivityLauncher;

import java.util.ArrayList;

@Bound(SearchUserPresenter.class)
@SuppressLint("NonConstantResourceId,NotifyDataSetChanged")
public class SearchUserActivity extends AppBaseActivity<SearchUserPresenter> {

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
    @BindView(R.id.tvCenterTip)
    public TextView tvCenterTip;

    /**
     * Page of the latest request: reset to 1 by a new search, raised by load-more, and lowered
     * again by SearchDataResult when a later page fails.
     */
    private int curPage = 1;
    /**
     * Query of the last submitted search; load-more reuses it, so later pages follow what was
     * submitted, not whatever is in the box now.
     */
    private String lastSearchStr;
    /**
     * Replaced by each non-empty first page; later pages add to its data list.
     */
    private UserSearchAdapter userSearchAdapter;
    /**
     * Shown before every request and dismissed in SearchDataResult, on success or failure.
     */
    private LoadingDialog loadingDialog;

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, SearchUserActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_more_game);
    }

    @Override
    public void onDestroy() {
        // VoiceUtils.stop is called both here and in onPause, so leaving the screen stops it
        // either way.
        super.onDestroy();
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Listeners and the dialog are set up here, after onCreate has set the layout, because
        // they use the view fields.
        loadingDialog = new LoadingDialog(this);
        tvCenterTip.setText(R.string.please_user_name);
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
                // button; empty text reverses all four.
                if (et_search.getText().toString().length() > 0) {
                    unPutLl.setVisibility(View.GONE);
                    Drawable drawable = ContextCompat.getDrawable(SearchUserActivity.this, R.mipmap.icon_small_search);
                    et_search.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    et_search.setCursorVisible(true);
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    unPutLl.setVisibility(View.VISIBLE);
                    // A transparent colour drawable takes the icon's place, so the left slot shows
                    // nothing.
                    Drawable drawable = ContextCompat.getDrawable(SearchUserActivity.this, R.color.transparent);
                    et_search.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    et_search.setCursorVisible(false);
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (true); any other action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Each submitted search restarts paging, and the current text is sent even
                    // when it is empty.
                    curPage = 1;
                    String keyStr = et_search.getText().toString();
                    lastSearchStr = keyStr;
                    loadingDialog.initDialog();
                    getPresenter().searchUser(lastSearchStr, curPage);
                    dismissImm();
                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh is off; the list only grows through the load-more footer.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(ReflectionUtils.getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                curPage++;
                loadingDialog.initDialog();
                // Uses lastSearchStr, so editing the box without submitting does not change later
                // pages.
                getPresenter().searchUser(lastSearchStr, curPage);
            }
        });
    }

    /**
     * Called by the presenter with the page that request asked for. Example: page 3 fails, so
     * curPage becomes 2 and the footer finishes as failed; the next load-more asks for page 3
     * again.
     */
    public void SearchDataResult(SearchUsersBean usersBean, int curPage) {
        VoiceUtils.stop();
        ArrayList<SearchUser> searchUserList = new ArrayList<>();
        // A null bean leaves a first page empty, so a failure is shown the same way as an empty
        // result; a failed later page can be asked for again.
        if (usersBean != null) {
            searchUserList.addAll(usersBean.getSearchUserList().getUsers());
        } else if (curPage > 1) {
            this.curPage = curPage - 1;
            smartRefreshLayout.finishLoadMore(false);
            loadingDialog.dismissDialog();
            return;
        }
        //第一页数据
        if (curPage == 1) {
            // An empty first page shows emptyLl and hides the list; any adapter from an earlier
            // search stays attached but out of sight.
            if (searchUserList.size() == 0) {
                emptyLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                // 20 is the page size the presenter requests, so a shorter page is the last one.
                // Example: 13 users turns load-more off, 20 turns it on.
                if (searchUserList.size() < 20) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                emptyLl.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                // A new adapter for every first page makes a new search replace the old results
                // rather than add to them.
                userSearchAdapter = new UserSearchAdapter(this, searchUserList);
                searchRv.setLayoutManager(new LinearLayoutManager(this));
                searchRv.setAdapter(userSearchAdapter);
            }
        } else {
            if (searchUserList.size() > 0) {
                // Later pages are appended to the adapter's own list, and the whole set is
                // redrawn.
                userSearchAdapter.getDates().addAll(searchUserList);
                userSearchAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // A short later page, e.g. 7 users, ends paging just as an empty one does.
            if (searchUserList.size() < 20) {
                smartRefreshLayout.setEnableLoadMore(false);
            }

        }
        // Both finish calls run on every success path, so the footer stops spinning whichever
        // branch was taken.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @OnClick(R.id.tvCancel)
    public void tvCancelClick() {
        // Clearing the text fires afterTextChanged, which brings back the placeholder and hides
        // the cancel button; the result list's visibility is left as it is.
        et_search.setText("");
        if (emptyLl.getVisibility() == View.VISIBLE) {
            emptyLl.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        // The keyboard is hidden before the activity closes.
        dismissImm();
        finish();
    }

    //收起软键盘
    private void dismissImm() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists; then there is no keyboard
        // window to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
