/*
 * Shows a list of AreaCodeItem entries in a popup inflated from pop_contry_filter and reports a
 * tapped row's position to the listener given at construction. The constructor inflates the
 * content, binds recyclerView from it and configures the window; show must come afterwards, since
 * it installs the layout manager, a fresh adapter holding the data and the click callback. Tapping
 * the popup's root view dismisses it.
 */
package cn.com.velsalia.app.user.country;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsalia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AreaFilterPopWindow extends PopupWindow implements PopupWindow.OnDismissListener{
    private List<AreaCodeItem> sendConfigs;
    private Context myContext;
    private View mView;
    private AreaCodeAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public interface OnClickListeren{
        void onCountClick(int pos);
    }
    private OnClickListeren listeren;

    public AreaFilterPopWindow(Context context, OnClickListeren listeren) {
        super(context);
        this.myContext = context;
        this.listeren = listeren;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(
                R.layout.pop_contry_filter, null);
        // recyclerView stays null until this binding runs, and show depends on it.
        ButterKnife.bind(this, mView);
        initPopWindow();
    }

    private void initPopWindow() {
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.myMorePopView);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaFilterPopWindow.this.dismiss();
            }
        });
    }

    /**
     * Each call replaces the dismiss listener, layout manager and adapter, so repeated calls do
     * not stack listeners or adapters.
     */
    public void show(View parent,  List<AreaCodeItem>  tempList) {
        setOnDismissListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(myContext));
        adapter = new AreaCodeAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list passed to show, so the caller must map it against
                // that same list.
                listeren.onCountClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(tempList);
        recyclerView.setAdapter(adapter);

        // From N on, fill the screen below the anchor and show at the bottom
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(parent);
        } else {
            // Example: on a 1920-pixel-high display with the anchor's visible bottom at 300, the
            // window gets height 1620 and, pinned to the bottom, covers exactly the area under the
            // anchor.
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onDismiss() {

    }
}
