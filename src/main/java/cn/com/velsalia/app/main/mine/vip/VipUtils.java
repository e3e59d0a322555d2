/*
 * Maps a VIP level number to display resources. The two bean-based lookups each pick a background
 * drawable for levels 1 to 13. getPrivilegeList builds the perks shown for one level as icon,
 * title and hint entries. All methods are static and keep no state, so callers may use them in any
 * order.
 */
package cn.com.velsalia.app.main.mine.vip;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;
import cn.com.velsalia.app.http.bean.vip.VipPrivilegeBean;

import java.util.ArrayList;

/**
 * There is no instance state, and every call works out its result afresh from its argument.
 */
public class VipUtils {

    /**
     * Returns the bg_content_vip_N drawable id whose N equals the bean's level; for example, level
     * 7 yields bg_content_vip_7. The bean must not be null, since getLevel is called on it before
     * any check.
     */
    public static Integer getLevelName(ConfigUserLevelBean configUserLevelBean) {
        // Levels are tested one by one from 1 upward, and the first equal value returns, so later
        // branches are never reached for a matched level.
        if (configUserLevelBean.getLevel() == 1) {
            return R.mipmap.bg_content_vip_1;
        } else if (configUserLevelBean.getLevel() == 2) {
            return R.mipmap.bg_content_vip_2;
        } else if (configUserLevelBean.getLevel() == 3) {
            return R.mipmap.bg_content_vip_3;
        } else if (configUserLevelBean.getLevel() == 4) {
            return R.mipmap.bg_content_vip_4;
        } else if (configUserLevelBean.getLevel() == 5) {
            return R.mipmap.bg_content_vip_5;
        } else if (configUserLevelBean.getLevel() == 6) {
            return R.mipmap.bg_content_vip_6;
        } else if (configUserLevelBean.getLevel() == 7) {
            return R.mipmap.bg_content_vip_7;
        } else if (configUserLevelBean.getLevel() == 8) {
            return R.mipmap.bg_content_vip_8;
        } else if (configUserLevelBean.getLevel() == 9) {
            return R.mipmap.bg_content_vip_9;
        } else if (configUserLevelBean.getLevel() == 10) {
            return R.mipmap.bg_content_vip_10;
        } else if (configUserLevelBean.getLevel() == 11) {
            return R.mipmap.bg_content_vip_11;
        } else if (configUserLevelBean.getLevel() == 12) {
            return R.mipmap.bg_content_vip_12;
        } else if (configUserLevelBean.getLevel() == 13) {
            return R.mipmap.bg_content_vip_13;
        }

        // Any level outside 1 to 13, such as 0 or 14, falls back to the level 1 background instead
        // of failing.
        return R.mipmap.bg_content_vip_1;
    }

    /**
     * Gives the same level-to-drawable mapping as getLevelName, branch for branch, including the
     * fallback.
     */
    public static Integer getLevelBg(ConfigUserLevelBean configUserLevelBean) {
        if (configUserLevelBean.getLevel() == 1) {
            return R.mipmap.bg_content_vip_1;
        } else if (configUserLevelBean.getLevel() == 2) {
            return R.mipmap.bg_content_vip_2;
        } else if (configUserLevelBean.getLevel() == 3) {
            return R.mipmap.bg_content_vip_3;
        } else if (configUserLevelBean.getLevel() == 4) {
            return R.mipmap.bg_content_vip_4;
        } else if (configUserLevelBean.getLevel() == 5) {
            return R.mipmap.bg_content_vip_5;
        } else if (configUserLevelBean.getLevel() == 6) {
            return R.mipmap.bg_content_vip_6;
        } else if (configUserLevelBean.getLevel() == 7) {
            return R.mipmap.bg_content_vip_7;
        } else if (configUserLevelBean.getLevel() == 8) {
            return R.mipmap.bg_content_vip_8;
        } else if (configUserLevelBean.getLevel() == 9) {
            return R.mipmap.bg_content_vip_9;
        } else if (configUserLevelBean.getLevel() == 10) {
            return R.mipmap.bg_content_vip_10;
        } else if (configUserLevelBean.getLevel() == 11) {
            return R.mipmap.bg_content_vip_11;
        } else if (configUserLevelBean.getLevel() == 12) {
            return R.mipmap.bg_content_vip_12;
        } else if (configUserLevelBean.getLevel() == 13) {
            return R.mipmap.bg_content_vip_13;
        }

        // Unknown levels fall back to bg_content_vip_1 here too, so the two lookups agree only
        // while both tables are edited together.
        return R.mipmap.bg_content_vip_1;
    }

    /**
     * Builds a list of the perks granted at exactly the given level. Perks are not accumulated
     * from lower levels, so level 6 lists only its own two entries and nothing from levels 2 to 5.
     * Level 1 and any value outside 2 to 13 return an empty list, never null.
     */
    public static ArrayList<VipPrivilegeBean> getPrivilegeList(int level) {
        // A new list is made on every call, so a caller may modify it without affecting other
        // calls.
        ArrayList<VipPrivilegeBean> vipPrivilegeList = new ArrayList<>();
        // Each block tests equality against a distinct value, so at most one block runs. The order
        // of the add calls within a block is the order of the returned list.
        if (level == 2) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_discount, "首局8折优惠券 1张", "优惠券中心查看"));
        }

        if (level == 3) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_discount, "首局5折优惠券 1张", "优惠券中心查看"));
        }

        if (level == 4) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_discount, "首局免单优惠券 1张", "优惠券中心查看"));
        }

        // Level 5 is the first level with two entries: a coupon entry followed by a recharge
        // rebate entry, giving a list of size 2.
        if (level == 5) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_discount, "首局免单优惠券 2张", "优惠券中心查看"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rebate, "充值返现5% 1次", "我的钱包查看"));
        }

        if (level == 6) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_discount, "首局8折优惠券 5张", "优惠券中心查看"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rebate, "充值返现5% 1次", "我的钱包查看"));
        }

        if (level == 7) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_private, "私人订制TAG 1次", "联系客服订制"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rebate, "充值返现5% 1次", "我的钱包查看"));
        }

        // Level 8 returns a single entry with the order-discount icon, while its neighbours,
        // levels 7 and 9, each return two.
        if (level == 8) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_order, "永久获得下单98折福利", "永久生效"));
        }

        if (level == 9) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rank, "获得免费赠送 日冠单 1次", "免费赠送"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rebate, "充值返现5% 1次", "我的钱包查看"));
        }

        if (level == 10) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rebate, "充值返现5% 1次", "我的钱包查看"));
        }

        if (level == 11) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rank, "获得免费赠送 三日冠 1次", "免费赠送"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_order, "永久获得下单95折福利", "永久生效"));
        }

        if (level == 12) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rank, "获得免费赠送 周冠 1次", "免费赠送"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_order, "永久获得下单9折福利", "永久生效"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_rebate, "充值返现5% 1次", "我的钱包查看"));
        }

        // Level 13 returns the longest list, four entries, and is the only level that uses the
        // gift icon.
        if (level == 13) {
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_discount, "首局免单优惠券 5张", "优惠券中心查看"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_order, "永久获得下单8.8折福利", "永久生效"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_private, "永久置顶私人TAG", "永久生效"));
            vipPrivilegeList.add(new VipPrivilegeBean(R.mipmap.icon_privilege_gift, "专属礼物包订制", "联系客服订制"));
        }

        return vipPrivilegeList;
    }

}
