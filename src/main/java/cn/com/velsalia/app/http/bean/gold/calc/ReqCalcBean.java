/*
 * The request body for the price calculation, written out by Gson under the keys game_id,
 * order_unit_count and coupon_id.
 */
package cn.com.velsalia.app.http.bean.gold.calc;

import com.google.gson.annotations.SerializedName;

public class ReqCalcBean {

    @SerializedName("game_id")
    private long gameId;
    @SerializedName("order_unit_count")
    private int orderUnitCount;
    /**
     * The field is named coupon but is sent as coupon_id. Because it is a primitive long, an unset
     * value goes out as 0.
     */
    @SerializedName("coupon_id")
    private long coupon;

    public long getCoupon() {
        return coupon;
    }

    public long getGameId() {
        return gameId;
    }

    public int getOrderUnitCount() {
        return orderUnitCount;
    }

    public void setCoupon(long coupon) {
        this.coupon = coupon;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setOrderUnitCount(int orderUnitCount) {
        this.orderUnitCount = orderUnitCount;
    }
}
