package cn.com.velsalia.app.main.mine.wallet.income;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;

/**
 * Presenter of IncomeActivity. The withdrawal itself is posted from PayIncomeAndReviewActivity, so
 * this screen makes no request of its own.
 */
public class IncomePresenter extends BaseEventFragment<IncomeActivity> {
}
