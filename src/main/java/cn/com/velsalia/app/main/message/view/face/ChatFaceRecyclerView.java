/*
 * One page of the emoji picker. It is a seven-column grid that shows each FaceBean as its
 * character and, on tap, passes that character as a String to the consumer given to setOnListener.
 * The owning FaceLayout registers that consumer when it wraps this view, and the item decoration
 * pads the grid's outer columns and every row.
 */
package cn.com.velsalia.app.main.message.view.face;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.main.message.view.face.bean.FaceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.net.DensityUtil;

import java.util.List;

public class ChatFaceRecyclerView extends RecyclerView {
    private BottomActionListener listener;
    private List<FaceBean> data;
    private Consumer<String> emjioListener;

    public ChatFaceRecyclerView(@NonNull Context context, List<FaceBean> data, BottomActionListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
        // Seven columns; the fixed positions in SpacesItemDecoration assume this width.
        setLayoutManager(new GridLayoutManager(context, 7));
        BaseQuickAdapter adapter = new FaceAdapter(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FaceBean item = (FaceBean) adapter.getItem(position);
                // The stored code point becomes one or two chars, so emoji above U+FFFF turn into
                // a surrogate pair.
                String emoji = new String(Character.toChars(item.unicode));
                if (!TextUtils.isEmpty(emoji)) {
                    try {
                        // Exceptions thrown here are printed rather than propagated out of the
                        // click handler.
                        emjioListener.accept(emoji);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        setAdapter(adapter);

        addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(5.0F)));
    }

    /**
     * FaceLayout calls this in its constructor to relay taps to its own emoji listener.
     */
    public void setOnListener(Consumer<String> emjioListener) {
        this.emjioListener = emjioListener;
    }

    public interface ActionClickListener {
        void onAction(int index);
    }

    public class FaceAdapter extends BaseQuickAdapter<FaceBean, BaseViewHolder> {
        public FaceAdapter(@Nullable List<FaceBean> data) {
            super(R.layout.list_item_face, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FaceBean item) {
            TextView view = (TextView) helper.itemView;
            // Uses the same code-point-to-text conversion as the click handler, so the character
            // shown is the one that gets inserted.
            view.setText(new String(Character.toChars(item.unicode)));
        }
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {

            // extra margin on the first and last column of the 7-column grid
            if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 7 || parent.getChildPosition(view) == 14 || parent.getChildPosition(view) == 21) {
                outRect.left = DensityUtil.dp2px(8.0F);
            }
            // Positions 6, 13, 20 and 27 end a row and get the matching 8dp right inset.
            if (parent.getChildPosition(view) == 6 || parent.getChildPosition(view) == 13 || parent.getChildPosition(view) == 20 || parent.getChildPosition(view) == 27) {
                outRect.right = DensityUtil.dp2px(8.0F);
            }

            // Every cell gets an 8dp top gap, which spaces the rows apart.
            outRect.top = DensityUtil.dp2px(8.0F);
        }

    }
}
