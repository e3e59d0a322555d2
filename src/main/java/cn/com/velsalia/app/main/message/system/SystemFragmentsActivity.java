package cn.com.velsalia.app.main.message.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventChangeUnreadCount;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

/**
 * Hosts three SystemByTypeFragment pages. Page index, SYSTEM_* constant and tab all share one
 * order: 0 notify, 1 apply, 2 order.
 */
@SuppressLint({"NonConstantResourceId"})
public class SystemFragmentsActivity extends AppBaseActivity {
    public static final int SYSTEM_NOTIFY = 0;
    public static final int SYSTEM_APPLY = 1;
    public static final int SYSTEM_ORDER = 2;
    private final ArrayList<Fragment> fragment_list = new ArrayList<>();
    private final ArrayList<String> tab_title_list = new ArrayList<>();

    @BindView(R.id.vp_system)
    public ViewPager vp_system;

    @BindView(R.id.tvSystemNotify)
    public ShsTextView tvSystemNotify;
    @BindView(R.id.tvSystemApply)
    public ShsTextView tvSystemApply;
    @BindView(R.id.tvSystemOrder)
    public ShsTextView tvSystemOrder;
    @BindView(R.id.imSystemNotify)
    public View imSystemNotify;
    @BindView(R.id.imSystemApply)
    public View imSystemApply;
    @BindView(R.id.imSystemOrder)
    public View imSystemOrder;

    public static void startActivity(Context from) {
        Intent intent = new Intent(from, SystemFragmentsActivity.class);
        // NEW_TASK lets this be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_fragments);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Fragment notifyFragment = SystemByTypeFragment.newInstance(SYSTEM_NOTIFY);
        Fragment applyFragment = SystemByTypeFragment.newInstance(SYSTEM_APPLY);
        Fragment orderFragment = SystemByTypeFragment.newInstance(SYSTEM_ORDER);
        fragment_list.add(notifyFragment);
        fragment_list.add(applyFragment);
        fragment_list.add(orderFragment);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs
        // neither reloads nor loses their lists.
        vp_system.setOffscreenPageLimit(fragment_list.size());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                tab_title_list, fragment_list);
        vp_system.setAdapter(viewPagerAdapter);
        vp_system.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab styling follows the selected page on swipes as well as on tab clicks.
                orderTypeChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp_system.setCurrentItem(0);
    }

    private void cleanUnRead() {
        NIMClient.getService(MsgService.class).clearUnreadCount(Constant.SYSTEM_ID, SessionTypeEnum.P2P);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        // The unread count is cleared and the event posted before finish(), so listeners can
        // refresh the badge for this session.
        cleanUnRead();
        // Constant.SYSTEM_ID must parse as an integer here. Otherwise Integer.valueOf throws
        // before finish() runs.
        EventBus.getInstance().post(new EventChangeUnreadCount(Integer.valueOf(Constant.SYSTEM_ID)));
        finish();
    }

    @OnClick(R.id.systemNotifyLl)
    public void systemNotifyLlClick() {
        vp_system.setCurrentItem(0);
    }

    @OnClick(R.id.systemApplyLl)
    public void systemApplyLlClick() {
        vp_system.setCurrentItem(1);
    }

    @OnClick(R.id.systemOrderLl)
    public void systemOrderLlClick() {
        vp_system.setCurrentItem(2);
    }

    // position must be a SYSTEM_* value; any other value leaves the tabs unchanged. The selected
    // tab gets tx_0, a visible indicator and setPhtType(5). The others get tx_2 and setPhtType(7),
    // and their indicators are INVISIBLE so they keep their layout space.
    private void orderTypeChange(int position) {
        switch (position) {
            case SYSTEM_NOTIFY:
                tvSystemNotify.setTextColor(getResources().getColor(R.color.tx_0));
                tvSystemNotify.setPhtType(5);
                imSystemNotify.setVisibility(View.VISIBLE);

                tvSystemApply.setTextColor(getResources().getColor(R.color.tx_2));
                imSystemApply.setVisibility(View.INVISIBLE);
                tvSystemApply.setPhtType(7);

                tvSystemOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imSystemOrder.setVisibility(View.INVISIBLE);
                tvSystemOrder.setPhtType(7);
                break;
            case SYSTEM_APPLY:
                tvSystemNotify.setTextColor(getResources().getColor(R.color.tx_2));
                imSystemNotify.setVisibility(View.INVISIBLE);
                tvSystemNotify.setPhtType(7);

                tvSystemApply.setTextColor(getResources().getColor(R.color.tx_0));
                imSystemApply.setVisibility(View.VISIBLE);
                tvSystemApply.setPhtType(5);

                tvSystemOrder.setTextColor(getResources().getColor(R.color.tx_2));
                imSystemOrder.setVisibility(View.INVISIBLE);
                tvSystemOrder.setPhtType(7);
                break;
            case SYSTEM_ORDER:
                tvSystemNotify.setTextColor(getResources().getColor(R.color.tx_2));
                imSystemNotify.setVisibility(View.INVISIBLE);
                tvSystemNotify.setPhtType(7);

                tvSystemApply.setTextColor(getResources().getColor(R.color.tx_2));
                imSystemApply.setVisibility(View.INVISIBLE);
                tvSystemApply.setPhtType(7);

                tvSystemOrder.setTextColor(getResources().getColor(R.color.tx_0));
                imSystemOrder.setVisibility(View.VISIBLE);
                tvSystemOrder.setPhtType(5);
                break;
        }
    }
}
