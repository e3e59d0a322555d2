/*
 * Carries the request to confirm and pay for an order: game id, unit count, remark, optional
 * coupon id, a one-click id and a payment password. The two constructors differ only in setting
 * the coupon id; the one-click id and password can only be filled by setters. It is Parcelable,
 * with writeToParcel and the Parcel constructor handling five fields in the same sequence.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqConfirmOrderPay implements Parcelable {
    private long game_id; //游戏id
    private int order_unit_count;//购买的单位（盘数或小时数）
    private String order_remark; //订单备注
    private long coupon_id; //优惠券id,默认0
    private long one_click_id;//一键支付id
    private String pay_password; //支付密码

    /**
     * Leaves coupon_id and one_click_id at 0 and pay_password null.
     */
    public ReqConfirmOrderPay(long gameId, int orderUnitCount, String orderRemark) {
        this.game_id = gameId;
        this.order_unit_count = orderUnitCount;
        this.order_remark = orderRemark;
    }

    public ReqConfirmOrderPay(long gameId, int orderUnitCount, String orderRemark, long couponId) {
        this.game_id = gameId;
        this.order_unit_count = orderUnitCount;
        this.order_remark = orderRemark;
        this.coupon_id = couponId;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public long getGame_id() {
        return game_id;
    }

    public long getOne_click_id() {
        return one_click_id;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public int getOrder_unit_count() {
        return order_unit_count;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setOne_click_id(long one_click_id) {
        this.one_click_id = one_click_id;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public void setOrder_unit_count(int order_unit_count) {
        this.order_unit_count = order_unit_count;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(game_id);
        dest.writeInt(order_unit_count);
        dest.writeString(order_remark);
        dest.writeLong(coupon_id);
        dest.writeLong(one_click_id);
    }

    /**
     * Reads the same five fields in the order writeToParcel wrote them, long, int, String, long,
     * long; a mismatch would misalign every later read.
     */
    public ReqConfirmOrderPay(Parcel dest) {
        game_id = dest.readLong();
        order_unit_count = dest.readInt();
        order_remark = dest.readString();
        coupon_id = dest.readLong();
        one_click_id = dest.readLong();
    }

    public static final Creator<ReqConfirmOrderPay> CREATOR = new Creator<ReqConfirmOrderPay>() {
        public ReqConfirmOrderPay createFromParcel(Parcel source) {
            return new ReqConfirmOrderPay(source);
        }

        public ReqConfirmOrderPay[] newArray(int size) {
            return new ReqConfirmOrderPay[size];
        }
    };
}
