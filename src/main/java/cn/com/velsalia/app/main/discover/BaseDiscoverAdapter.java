package cn.com.velsalia.app.main.discover;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.MomentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the moment list; a row's type follows its moment type and media count.
 * It shows an optional header view at position 0, then one row per item; subclasses create and
 * bind the rows through onCreate and onBind. getRealPosition gives a row's index in the data.
 */
public abstract class BaseDiscoverAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE_ONE = 2;
    public static final int TYPE_IMAGE_MORE = 4;
    public static final int TYPE_VIDEO = 5;

    private View mHeaderView;
    private ArrayList<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mListener;

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    /**
     * Binds a data row; position is already adjusted for the header.
     */
    public abstract void onBind(RecyclerView.ViewHolder holder, int position, T model);

    /**
     * Creates the holder of every view type apart from TYPE_HEADER.
     */
    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the header spans all columns.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && mHeaderView != null && holder.getLayoutPosition() == 0) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == TYPE_HEADER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) return;
        final int pos = getRealPosition(holder);
        final T data = mDatas.get(pos);
        onBind(holder, pos, data);
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(pos, data);
                }
            });
        }
    }

    /**
     * 获取Data与View相对应的位置
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        T data = mDatas.get(mHeaderView == null ? position : position - 1);
        if (!(data instanceof MomentBean)) {
            return TYPE_TEXT;
        }
        MomentBean moment = (MomentBean) data;
        String type = moment.getMomentType();
        if (MomentUtils.VIDEO.equals(type) || MomentUtils.TEXT_VIDEO.equals(type)) {
            return TYPE_VIDEO;
        }
        if (MomentUtils.IMAGE.equals(type) || MomentUtils.TEXT_IMAGE.equals(type)) {
            List<String> urls = moment.getMomentContent() == null ? null : moment.getMomentContent().getMediaUrls();
            if (urls == null || urls.isEmpty()) {
                return TYPE_TEXT;
            }
            return urls.size() == 1 ? TYPE_IMAGE_ONE : TYPE_IMAGE_MORE;
        }
        return TYPE_TEXT;
    }

    /**
     * 设置头部View
     */
    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * The live data list; changes show after a notify call.
     */
    public ArrayList<T> getDates() {
        return mDatas;
    }

    /**
     * 追加数据
     */
    public void addDatas(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mListener = listener;
    }
}
