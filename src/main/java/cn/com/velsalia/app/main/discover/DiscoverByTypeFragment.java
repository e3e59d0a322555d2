/*
 * Shows one paged feed of moments, either recommended, followed or one user's, and lets the user
 * like, unlike, delete, report or open the media of each moment. getData asks the presenter for
 * the page in curPage. The presenter hands each page back to getDataResult along with the page
 * number it asked for, and that method builds or extends the adapter and settles the refresh
 * layout. Adapter callbacks go out to the presenter, and its answers come back through the result
 * methods, which revert like changes or remove rows. curPage is shared by the refresh listener,
 * the load-more listener and getDataResult, and dataType and curUserId are fixed in onViewCreated
 * before the first load.
 */
package cn.com.velsalia.app.main.discover;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomDynamicActionDialog;

import app.binding.Bound;

import toast.ToastUtil;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Bound(DiscoverByTypeFragmentPresenter.class)
public class DiscoverByTypeFragment extends StarterFragment<DiscoverByTypeFragmentPresenter> {

    /**
     * Values kept in dataType. getData sends PERSON_TYPE to the per-user request, RECOMMEND_TYPE
     * to "rec" and any other value to "follow".
     */
    public static final int RECOMMEND_TYPE = 0;
    public static final int FOLLOW_TYPE = 1;
    public static final int PERSON_TYPE = 2;

    /**
     * These views are set by the view binding once the layout is inflated and cleared again on
     * unbind, so the result methods check them for null before use.
     */
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.dynamicRecycler)
    public RecyclerView dynamicRecycler;

    /**
     * Null until the first page-1 result arrives, and replaced by a new adapter on every page 1.
     * delMomentById and syncMomentCommentCount read it directly, so they expect a first page to
     * have been shown.
     */
    private DiscoverAdapter_v2 myAdapter;
    private LoadingDialog loadingDialog;
    private int dataType;
    /**
     * Starts at 1. Refresh sets it back to 1, load-more raises it before sending, and a failed
     * later page lowers it again.
     */
    private int curPage = 1;
    /**
     * Zero when the one-argument factory was used.
     */
    private long curUserId;

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_discover_by_type;
    }

    /**
     * A value set here is replaced in onViewCreated if the arguments hold a "dataType" key.
     */
    public void setDataType(int type) {
        this.dataType = type;
    }

    public void setCurUserId(long id) {
        this.curUserId = id;
    }

    /**
     * The type is kept in a field and in the arguments bundle, from which a fragment recreated by
     * the system reads it back.
     */
    public static DiscoverByTypeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("dataType", type);
        DiscoverByTypeFragment fragment = new DiscoverByTypeFragment();
        fragment.setDataType(type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as above plus the user id, which is also held in a field and kept the same way. It is used for
     * PERSON_TYPE and, when non-zero, changes one setting on the refresh layout.
     */
    public static DiscoverByTypeFragment newInstance(int type, long curUid) {
        Bundle args = new Bundle();
        args.putInt("dataType", type);
        args.putLong("curUserId", curUid);
        DiscoverByTypeFragment fragment = new DiscoverByTypeFragment();
        fragment.setDataType(type);
        fragment.setCurUserId(curUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments win over anything set through the setters, and each field's current value
        // is the default when its key is absent. So a fragment built with newInstance(int) keeps
        // curUserId at 0.
        if (getArguments() != null) {
            dataType = getArguments().getInt("dataType", dataType);
            curUserId = getArguments().getLong("curUserId", curUserId);
        }
        // Shown by delDynamic and dismissed at the start of delResult.
        loadingDialog = new LoadingDialog(getActivity());

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes getDataResult rebuild the adapter instead of appending.
                curPage = 1;
                getData();
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed load-more arrives as null
                // and rolls it back.
                curPage++;
                getData();
            }
        });
        // For example, a person feed built with uid 42 loses pull-to-refresh, but load-more is
        // still switched on or off by page size.
        if (curUserId != 0) {
            smartRefreshLayout.setEnableRefresh(false);
        }
        // The first load is always page 1, which is what creates the adapter.
        getData();
    }

    /**
     * Sends the request that matches dataType. curUserId is only sent for PERSON_TYPE.
     */
    private void getData(){
        if(dataType == PERSON_TYPE){
            getPresenter().getMomentsByUserId(curUserId, curPage);
        }else{
            getPresenter().getMomentsByType((dataType == RECOMMEND_TYPE) ? "rec" : "follow", curPage);
        }
    }

    /**
     * index is the row's adapter position when the menu was opened. It travels through the
     * presenter unchanged and comes back to delResult.
     */
    private void delDynamic(MomentBean momentBean, int index) {
        loadingDialog.initDialog();
        getPresenter().delDynamic(momentBean.getMomentId(), index);
    }

    /**
     * Page 1 replaces everything with a new adapter, and any other page appends. The input is
     * copied first, so the adapter never shares the caller's list. A later page that arrives
     * before any adapter exists is dropped. A null list, as sent on request failure, is an empty
     * first page, or lets a later page be asked for again.
     */
    public void getDataResult(ArrayList<MomentBean> dates, int curPage) {
        // The null case below returns early only for pages above 1. A null first page falls
        // through with this empty list.
        ArrayList<MomentBean> tempDatas = new ArrayList<>();
        if (dates != null) {
            tempDatas.addAll(dates);
        } else if (curPage > 1) {
            this.curPage = curPage - 1;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // The page checked is the one passed in by the presenter, not the curPage field, which may
        // already have moved on.
        if (curPage == 1) {
            // A fresh layout manager and adapter are set on each first page, so refresh throws
            // away all old rows.
            dynamicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            myAdapter = new DiscoverAdapter_v2(getActivity(), tempDatas, new DiscoverAdapter_v2.ActionListener() {
                @Override
                public void onLike(MomentBean momentBean, TextView tvCount) {
                    getPresenter().postDynamicLike(momentBean, tvCount);
                }

                @Override
                public void onUnLike(MomentBean momentBean, TextView tvCount) {
                    getPresenter().delDynamicLike(momentBean, tvCount);
                }

                @Override
                public void onMore(MomentBean momentBean, int index) {
                    // Compares the moment's owner with the logged-in user and passes the result to
                    // the dialog.
                    boolean isMine = momentBean.getUserId() == UserUtils.getCurUserId();
                    BottomDynamicActionDialog bottomDynamicActionDialog = new BottomDynamicActionDialog(isMine);
                    bottomDynamicActionDialog.setOnListener(new BottomDynamicActionDialog.BottomActionListener() {
                        @Override
                        public void onDel() {
                            // Goes through delDynamic so the loading dialog shows while the
                            // request runs.
                            delDynamic(momentBean, index);
                        }

                        @Override
                        public void onReport() {
                            // The report screen gets the moment owner's user id, not the moment
                            // id.
                            ReportActivity.startActivity(getActivity(), momentBean.getUserId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    bottomDynamicActionDialog.show(getChildFragmentManager());
                }

                // Casts the host activity to AppBaseActivity, so this fragment must be hosted by
                // one for the image viewer to open.
                @Override
                public void onShowImgDetail(List<Uri> list, int index) {
                    ((AppBaseActivity) getActivity()).getIwHelper().show(list, index);
                }

                @Override
                public void onShowVideo(String videoUrl) {
                    // Any app that handles ACTION_VIEW for this URI is asked to play it.
                    // startActivity throws ActivityNotFoundException if none exists.
                    Uri uri = Uri.parse(videoUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            // An empty first page shows the empty-text layout as the adapter header, inflated
            // without attaching so the recycler lays it out.
            if (tempDatas.size() == 0) {
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_only_tx, dynamicRecycler, false);
                if (myAdapter != null) {
                    myAdapter.setHeaderView(emptyView);
                }
            }
            if(dynamicRecycler!=null){
                if (myAdapter != null) {
                    dynamicRecycler.setAdapter(myAdapter);
                }
            }
        } else {
            if(myAdapter != null){
                myAdapter.addDatas(tempDatas);
            }
        }
        // Twenty is the page size the presenter requests. For example, pages of 20 then 7 items
        // leave load-more on after the first and turn it off after the second. A null first page
        // counts as 0 items and turns it off.
        if (tempDatas.size() < 20) {
            if(smartRefreshLayout!=null){
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if(smartRefreshLayout!=null){
                smartRefreshLayout.setEnableLoadMore(true);
            }
        }
        // Page 1 finishes a refresh even on the first automatic load, when no pull gesture started
        // one.
        if (curPage == 1) {
            if(smartRefreshLayout!=null){
                smartRefreshLayout.finishRefresh();
            }
        } else {
            if(smartRefreshLayout!=null){
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Success needs no work. Failure undoes the like on the bean and redraws the count and icon in
     * the row's TextView.
     */
    public void postDynamicLikeResult(boolean isSuccess, MomentBean momentBean, TextView tvCount, String msg) {
        if (isSuccess) {
        } else {
            // 点赞失败做取消点赞处理
            momentBean.setIs_like(false);
            // For example, 5 likes become 4, and the text is formatted by the adapter's shared
            // count formatter.
            momentBean.setLike_count(momentBean.getLike_count() - 1);
            tvCount.setText(DiscoverAdapter_v2.getLikeOrCommentCount(momentBean.getLike_count()));
            // is_like was just set to false, so the un-liked icon is always chosen here.
            Drawable nav_up = ContextCompat.getDrawable(getActivity(), (momentBean.isIs_like()) ? R.mipmap.icon_liked : R.mipmap.icon_un_like);
            tvCount.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
            // Only the rate-limit code shows a toast. Any other failure message is dropped
            // silently.
            if (!TextUtils.isEmpty(msg) && msg.equals("REQ_TOO_MANY_REQUEST_ERROR")) {
                ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
                return;
            }
        }
    }

    /**
     * The mirror of postDynamicLikeResult. A failed unlike puts the like back, so 4 becomes 5 and
     * the liked icon is chosen.
     */
    public void delDynamicLikeResult(boolean isSuccess, MomentBean momentBean, TextView tvCount, String msg) {
        if (isSuccess) {
        } else {
            // 取消点赞失败做点赞处理
            momentBean.setIs_like(true);
            momentBean.setLike_count(momentBean.getLike_count() + 1);
            tvCount.setText(DiscoverAdapter_v2.getLikeOrCommentCount(momentBean.getLike_count()));
            Drawable nav_up = ContextCompat.getDrawable(getActivity(), (momentBean.isIs_like()) ? R.mipmap.icon_liked : R.mipmap.icon_un_like);
            tvCount.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
            if (!TextUtils.isEmpty(msg) && msg.equals("REQ_TOO_MANY_REQUEST_ERROR")) {
                ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
                return;
            }
        }
    }

    /**
     * The dialog is dismissed whatever the outcome. On success the row is taken out of the
     * adapter's list and notified at the same index, so list and view stay in step.
     */
    public void delResult(boolean b, int index, String encode) {
        loadingDialog.dismissDialog();
        if (b) {
            if (myAdapter != null) {
                myAdapter.getDates().remove(index);
                myAdapter.notifyItemRemoved(index);
            }
        } else {
            // The error string is mapped to display text by PublicServerErrorToStr before the
            // toast.
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(encode));
        }
    }

    /**
     * Reached through the presenter's EventDelMoment subscription. Every row with a matching id is
     * removed and notified at its position.
     */
    public void delMomentById(long momentId) {
        for (int i = 0; i < myAdapter.getDates().size(); i++) {
            MomentBean data = (MomentBean) myAdapter.getDates().get(i);
            if (data.getMomentId() == momentId) {
                myAdapter.getDates().remove(i);
                myAdapter.notifyItemRemoved(i);
            }
        }
    }

    /**
     * Reached through EventSyncCommentCount. The bean is updated in place and only that row is
     * rebound.
     */
    public void syncMomentCommentCount(long momentId, int commentCount){
        for (int i = 0; i < myAdapter.getDates().size(); i++) {
            MomentBean data = (MomentBean) myAdapter.getDates().get(i);
            if (data.getMomentId() == momentId) {
                data.setComment_count(commentCount);
                myAdapter.notifyItemChanged(i);
            }
        }
    }
}
