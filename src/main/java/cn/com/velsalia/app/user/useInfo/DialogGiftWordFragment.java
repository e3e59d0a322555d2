/*
 * Shows a target user's gift wall as a three-column vertical staggered grid. The target uid is
 * kept both in a field and in the arguments bundle; onViewCreated reads it back from the
 * arguments, and every onStart asks the presenter to load gifts when the uid is non-zero. The
 * presenter delivers the list to getWallGiftsResult on the main scheduler. That method builds the
 * adapter on the first non-empty result and refills the same adapter afterwards.
 */
package cn.com.velsalia.app.user.useInfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.gift.GiftWallGiftBean;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;

import java.util.ArrayList;

import app.binding.Bound;

@SuppressLint("NotifyDataSetChanged")
@Bound(DialogGiftWordPresenter.class)
public class DialogGiftWordFragment extends StarterFragment<DialogGiftWordPresenter>  {

    private GiftWallAdapter giftWallAdapter;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.tvEmptyTip)
    public TextView tvEmptyTip;

    private LoadingDialog loadingDialog;

    private long targetUid;

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_gift_word;
    }

    private void initRecycler() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
    }

    /**
     * The uid is written both to the field and to the arguments, so it is usable before the view
     * exists and is still there if the framework re-creates the fragment from its arguments.
     */
    public static DialogGiftWordFragment newInstance(long targetUid) {
        Bundle args = new Bundle();
        args.putLong("targetUid", targetUid);
        DialogGiftWordFragment fragment = new DialogGiftWordFragment();
        fragment.setTargetUid(targetUid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty list changes nothing, leaving the grid and the empty tip as they were; this method
     * only ever hides tvEmptyTip. The first non-empty result creates the adapter around the passed
     * list. Later results clear the adapter's own list, copy the new items in and trigger a full
     * refresh, so the grid shows only the latest result.
     */
    public void getWallGiftsResult(ArrayList<GiftWallGiftBean> wallGiftBeans) {
        if(wallGiftBeans.size() != 0){
            tvEmptyTip.setVisibility(View.GONE);
            if(giftWallAdapter == null){
                giftWallAdapter = new GiftWallAdapter(wallGiftBeans,getActivity());
                recycler.setAdapter(giftWallAdapter);
            }else{
                giftWallAdapter.getData().clear();
                giftWallAdapter.getData().addAll(wallGiftBeans);
                giftWallAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero is the field's default when no uid was supplied, so no request is sent; the request
        // repeats each time the fragment starts.
        if(targetUid != 0){
            getPresenter().getWallGiftsByUid(targetUid);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback if the key is missing from the arguments.
            targetUid = getArguments().getLong("targetUid", targetUid);
        }

        initRecycler();
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }
}
