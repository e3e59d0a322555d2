/*
 * Screen for choosing an area code from a list whose items carry group names, started for a result
 * by another activity. onCreate sets the layout and status bar; onPostCreate then builds the list
 * with a smooth-scrolling layout manager, index and divider decorations, and data from DataSource.
 * Tapping a row returns that row's code under the key CODE with RESULT_OK and closes the screen.
 * Text changes in the filter field open an AreaFilterPopWindow anchored to the search area.
 */
package cn.com.velsalia.app.user.country;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.com.velsalia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fz.lic.baselibrary.base.activity.BaseActivity;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private List<AreaCodeItem> mCodeList;
    private RecyclerView mRecyclerView;
    private AreaCodeAdapter mAdapter;
    @BindView(R.id.searchViewLl)
    public View searchViewLl;
    /**
     * The caller receives the chosen code in onActivityResult under the same requestCode.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CountryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }
    @OnClick(R.id.iv_back)
    public void onClickBack(){
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        setStatusBarDarkTheme(true);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // onPostCreate runs after onCreate, so the content view set there is already in place for
        // this lookup.
        mRecyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManagerWithSmoothScroller layoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        mRecyclerView.setLayoutManager(layoutManager);

        AreaCodeIndexDecoration areaCodeIndexDecoration = new AreaCodeIndexDecoration(DensityUtil.dp2px(25.0F),
                ContextCompat.getColor(this, R.color.country_dev), DensityUtil.dp2px(14.0F), ContextCompat.getColor(this, R.color.textSecondColor));
        mRecyclerView.addItemDecoration(areaCodeIndexDecoration);
        AreaCodeDividerDecoration areaCodeDividerDecoration = new AreaCodeDividerDecoration(
                new ColorDrawable(ContextCompat.getColor(this, R.color.line_dev)), 24, 24);
        mRecyclerView.addItemDecoration(areaCodeDividerDecoration);

        List<AreaCode> codeList = DataSource.getAreaCodeList(this);
        mAdapter = new AreaCodeAdapter(null);
        mAdapter.setOnItemClickListener(this);
        // Kept as a field because selectedIndex searches it and onTe hands it to the popup.
        mCodeList = DataSource.getAreaCodeItemList(codeList);
        mAdapter.setNewData( mCodeList);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Finds the first item whose group name equals index by a linear search and smoothly scrolls
     * to it; with no match the list stays where it is. Because the layout manager snaps to start,
     * the group's first entry ends at the top.
     */
    private void selectedIndex(String index) {
        int targetIndex = -1;
        for (int i = 0; i < mCodeList.size(); i++) {
            if (mCodeList.get(i).getGroupName().equals(index)) {
                targetIndex = i;
                break;
            }
        }

        if (-1 == targetIndex) {
            return;
        }

        mRecyclerView.smoothScrollToPosition(targetIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // mAdapter is the only adapter this activity is registered on, so it is the same one as
        // the adapter argument.
        AreaCodeItem areaCodeItem = (AreaCodeItem) mAdapter.getItem(position);
        String code = areaCodeItem.data.getCode();
        Intent data = new Intent();
        data.putExtra("CODE", code);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnTextChanged
    public void onTe(CharSequence s, int start,
                     int before, int count){
        String keyWord = s.toString();
        // A new popup is built on each text change and shown below searchViewLl with the full
        // mCodeList.
        AreaFilterPopWindow popWindow = new AreaFilterPopWindow(this, new AreaFilterPopWindow.OnClickListeren() {
            @Override
            public void onCountClick(int pos) {

            }
        });
        List<AreaCodeItem> tempList = new ArrayList<>();
        popWindow.show(searchViewLl, mCodeList);
    }
}
