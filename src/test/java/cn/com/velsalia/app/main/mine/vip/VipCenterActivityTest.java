/*
 * Walks a zero-experience user through the VIP centre and the level description. It reads the
 * current and next level, the condition and the remaining gap, clicks a row of the level list to
 * move the pager, then opens the description screen and checks its four level rows.
 */
package cn.com.velsalia.app.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;

import static org.junit.Assert.assertEquals;

/** The VIP centre and the level description. */
public class VipCenterActivityTest extends AppTestCase {

    @Test
    public void newUserSeesTheWayToEachLevelAndTheLevelTable() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.vipCenterLl);
        VipCenterActivity a = next(home, VipCenterActivity.class);
        assertEquals("VIP 0", a.tvCurVipLevel.getText().toString());
        assertEquals("VIP 1", a.tvNextVipLevel.getText().toString());
        assertEquals("达成条件：累计100经验值", a.tvMeetVipCondition.getText().toString());
        assertEquals("距离升级还差100经验值", a.tvVipTip.getText().toString());
        assertEquals(4, a.vipVp.getAdapter().getCount());

        settle();
        a.vipLevelRv.scrollToPosition(2);
        settle();
        // Robolectric gives the list no real size, so it is measured and laid out by hand at 2000
        // by 200; without this, findViewHolderForAdapterPosition(2) returns null.
        a.vipLevelRv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        a.vipLevelRv.layout(0, 0, 2000, 200);
        a.vipLevelRv.findViewHolderForAdapterPosition(2).itemView.performClick(); // VIP 3
        settle();
        // Row 2 of the list and page 2 of the pager share an index, and both stand for VIP 3.
        assertEquals(2, a.vipVp.getCurrentItem());
        assertEquals("VIP 3", a.tvNextVipLevel.getText().toString());
        assertEquals("距离升级还差2000经验值", a.tvVipTip.getText().toString());

        click(a, R.id.imDescribe);
        VipDescribeActivity d = next(a, VipDescribeActivity.class);
        // The description screen adds one child per level; the last child, index 3, carries VIP 4
        // and its threshold of 10000.
        assertEquals(4, d.VipLevelLl.getChildCount());
        View last = d.VipLevelLl.getChildAt(3);
        assertEquals("VIP 4", ((TextView) last.findViewById(R.id.tvVipLevel)).getText().toString());
        assertEquals("10000", ((TextView) last.findViewById(R.id.tvVipExp)).getText().toString());
    }
}
