/*
 * Base RecyclerView adapter for a list of Orders, with an optional header view at position 0. When
 * a header is set, every adapter position is one past its data index, getItemCount adds one, and
 * the header spans the full width in grid and staggered layouts. Subclasses create non-header
 * holders through onCreate and fill them through onBind, which receives the data index. Rows are
 * appended with addDatas, and a click listener set beforehand is attached to each row when it is
 * bound.
 */
package cn.com.velsalia.app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.velsalia.app.http.bean.order.Orders;
import cn.com.velsalia.app.user.UserUtils;

import java.util.ArrayList;

/**
 * @Description 订单Adapter基类
 * 本类提供了HeaderView的添加、基本元素点击事件。
 * 子类可通过getRealPosition(Holder holder)方法获取真实的position。
 */

public abstract class BaseOrderRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_HEADER is returned only while a header is set, and TYPE_GOD only while none is.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_GOD = 2;

    private View mHeaderView;
    private ArrayList<Orders> mDatas = new ArrayList<>();
    private OnItemClickListener mListener;

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    /**
     * 返回Holder的绑定的数据类型
     * @param holder
     * @param model
     */
    public abstract void onBind(RecyclerView.ViewHolder holder, int position, Orders model);

    /**
     * 返回Holder的绑定的View。
     * @param parent
     * @param viewType
     * @return
     */
    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder just wraps mHeaderView; every other view type is delegated to the
        // subclass.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }

        return onCreate(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Applies to whatever holder sits at layout position 0, whether or not it is the header.
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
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
                    // The header row spans all grid columns; every other row takes one.
                    return (getItemViewType(position) == TYPE_HEADER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) return;
        // Converts the layout position to a data index; with a header set, position 3 binds
        // mDatas.get(2).
        final int pos = getRealPosition(holder);
        final Orders data = mDatas.get(pos);
        onBind(holder, pos, data);
        if (mListener != null) {
            // The listener captures pos and data at bind time; a listener set after a row is bound
            // reaches that row only when it is rebound.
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
     * @param holder Holder
     * @return int 返回对应与Data中的位置position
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
        if (mHeaderView == null) {
            // Without a header, the type depends on the order: orders whose order user is the
            // current user are TYPE_NORMAL, and all others are TYPE_GOD.
            Orders order = mDatas.get(position);
            if (order.getOrder_user().getUser_id()== UserUtils.getCurUserId()){
                return TYPE_NORMAL;
            } else{
                return TYPE_GOD;
            }
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With a header set, every data row is TYPE_NORMAL, regardless of who placed the order.
        return TYPE_NORMAL;
    }

    /**
     * 设置头部View
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Signals an insertion at position 0, so existing rows shift down by one.
        notifyItemInserted(0);
    }

    /**
     * 得到头部View
     * @return
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * 得到绑定数据容器
     * @return
     */
    public ArrayList<Orders> getDates() {
        // Returns the live list; changes made through it are not reported to the RecyclerView.
        return mDatas;
    }

    /**
     * 追加数据到Adapter中的Data数据容器
     */
    @SuppressWarnings("all")
    public void addDatas(ArrayList<Orders> datas) {
        mDatas.addAll(datas);
        // Performs a full refresh, rebinding every row after the append.
        notifyDataSetChanged();
    }

    /**
     * 基本元素点击事件
     * @param listener OnItemClickListener Holder的点击事件
     */
    @SuppressWarnings("all")
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
