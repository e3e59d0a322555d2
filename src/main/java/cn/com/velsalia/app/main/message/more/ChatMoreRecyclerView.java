/*
 * Shows one page of action beans as a five-column grid, with a title and icon in each cell.
 * Tapping a cell passes that bean's action id to the BottomActionListener given at construction. A
 * spacing decoration pads the edge cells according to their adapter position.
 */
package cn.com.velsalia.app.main.message.more;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.net.DensityUtil;

import java.util.List;

public class ChatMoreRecyclerView extends RecyclerView {
    private List<ChatMoreActionBean> data;

    private BottomActionListener listener;
    public interface ActionClickListener{
        void onAction(int actionId);
    }

    public ChatMoreRecyclerView(@NonNull Context context, List<ChatMoreActionBean> data, BottomActionListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
        // With five columns, a full page of eight wraps onto two rows of five and three.
        setLayoutManager(new GridLayoutManager(context, 5));
        MoreActionAdapter moreActionAdapter = new MoreActionAdapter(data);
        setAdapter(moreActionAdapter);
        addItemDecoration(new SpacesItemDecoration(DensityUtil.dp(5.0F)));

    }

    public class MoreActionAdapter extends BaseQuickAdapter<ChatMoreActionBean, BaseViewHolder> {

        public MoreActionAdapter(@Nullable List<ChatMoreActionBean> data) {
            super(R.layout.list_item_more_action, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, final ChatMoreActionBean bean) {
            ImageView im = baseViewHolder.itemView.findViewById(R.id.imAction);
            TextView tv = baseViewHolder.itemView.findViewById(R.id.tvAction);
            tv.setText(bean.getTitle());
            im.setBackgroundResource(bean.getIconId());
            baseViewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, taps do nothing.
                    if (listener!=null){
                        listener.onMoreAction(bean.getActionId());
                    }
                }
            });
        }
    }

    /**
     * The offsets below are fixed dp values chosen by position; the space passed in is stored but
     * not read.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Positions 0 and 4 get 8dp on the left, and 3 and 7 get 8dp on the right; for
            // example, position 6 only gets the 20dp top.
            if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 4) {
                outRect.left = DensityUtil.dp(8.0F);
            }
            if (parent.getChildPosition(view) == 3 || parent.getChildPosition(view) == 7) {
                outRect.right = DensityUtil.dp(8.0F);
            }
            // The first four positions get 5dp above, and every later one gets 20dp.
            if (parent.getChildPosition(view) < 4) {
                outRect.top = DensityUtil.dp(5.0F);
            }
            if (parent.getChildPosition(view) >= 4) {
                outRect.top = DensityUtil.dp(20.0F);
            }
        }
    }


}
