/*
 * A fragment that inflates frag_dynamic and is paired with DialogDiscountFragmentPresenter through
 * @Bound. newInstance is the factory, and it records the user id it is given.
 */
package cn.com.velsalia.app.user.useInfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.discount.DialogDiscountFragmentPresenter;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;

import app.binding.Bound;

/**
 * A simple {@link StarterFragment} subclass.
 * Use the {@link DialogDynamicFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@Bound(DialogDiscountFragmentPresenter.class)
@SuppressLint("NotifyDataSetChanged")
public class DialogDynamicFragment extends StarterFragment<DialogDiscountFragmentPresenter> {

    private LoadingDialog loadingDialog;

    /**
     * Set only through setTargetUid, which newInstance calls; the value lives in this field.
     */
    private long targetUid;

    public static DialogDynamicFragment newInstance(long targetUid) {
        Bundle args = new Bundle();
        DialogDynamicFragment fragment = new DialogDynamicFragment();
        fragment.setTargetUid(targetUid);
        // The arguments bundle is attached empty; targetUid is not placed in it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only defers to the superclass; no views are set up here.
        super.onViewCreated(view, savedInstanceState);

    }
    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.frag_dynamic;
    }

}
