/*
 * Holds one order record as a plain data bean, with most fields named exactly like snake_case keys
 * so Gson's default field naming can fill them, and one key mapped by annotation. It also
 * implements Parcelable: writeToParcel flattens every field in a fixed sequence, the Parcel
 * constructor reads them back in that same sequence, and CREATOR is the entry point Android uses
 * to rebuild an instance. Nested objects go through writeParcelable and readParcelable, so each of
 * those types must itself be Parcelable. The getters and setters only read and assign fields, with
 * no checks.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;
import cn.com.velsalia.app.http.bean.gold.calc.OrderCoupon;
import cn.com.velsalia.app.http.bean.gold.calc.OrderPw;

import com.google.gson.annotations.SerializedName;

public class Orders implements Parcelable {
    private long order_id; // 订单id
    private long user_id; // 下单用户id
    private long god_user_id; // 陪同用户id
    private long game_id; // 陪练游戏id
    private int service_gold; // 当前所选陪玩价格(单位币)
    private String service_unit; // 当前所选陪玩单位(小时或盘)
    private String order_duration; // 约玩时长
    private String order_time; //订单提交时间
    private String order_serviced_time; // 订单服务开始时间
    private String order_remaining_time; //订单剩余服务时间
    private float order_gold; // 支付总游戏币
    private float order_original_gold; // 支付总原币
    private float order_income_gold; // 陪玩收入
    private OrderPw order_pw;  //订单已支付的详情信息
    private OrderCoupon order_coupon;   // 优惠券实体，不一定存在
    private OrderVip order_vip;       //下单人的vip信息
    private String order_remark;       // 订单备注
    private int cancel_type;
    private String cancel_reason; //取消原因
    private String cancel_promoter; //取消人
    private int order_status; // 订单状态
    private OrderGame order_game; // 游戏实体
    private OrderGodUser order_user; // 下单用户名称/头像
    private OrderGodUser god_user; // 陪同用户名称/头像
    private boolean is_evaluated; // 是否评价
    /**
     * Maps the JSON key game_gold_condition onto this camelCase field; without the annotation Gson
     * would look for a key named gameGoldCondition and leave the field null.
     */
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;//详细支付规则

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes Java's implicit default one; it leaves every number at 0, the flag false and each
     * reference null.
     */
    public Orders() {
    }

    public String getCancel_promoter() {
        return cancel_promoter;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    public long getGame_id() {
        return game_id;
    }

    public OrderGodUser getGod_user() {
        return god_user;
    }

    public long getGod_user_id() {
        return god_user_id;
    }

    public OrderCoupon getOrder_coupon() {
        return order_coupon;
    }

    public String getOrder_duration() {
        return order_duration;
    }

    public OrderGame getOrder_game() {
        return order_game;
    }

    public float getOrder_gold() {
        return order_gold;
    }

    public long getOrder_id() {
        return order_id;
    }

    public float getOrder_income_gold() {
        return order_income_gold;
    }

    public float getOrder_original_gold() {
        return order_original_gold;
    }

    public OrderPw getOrder_pw() {
        return order_pw;
    }

    public String getOrder_remaining_time() {
        return order_remaining_time;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public String getOrder_serviced_time() {
        return order_serviced_time;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public OrderGodUser getOrder_user() {
        return order_user;
    }

    public OrderVip getOrder_vip() {
        return order_vip;
    }

    public int getService_gold() {
        return service_gold;
    }

    public String getService_unit() {
        return service_unit;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isIs_evaluated() {
        return is_evaluated;
    }

    public void setCancel_promoter(String cancel_promoter) {
        this.cancel_promoter = cancel_promoter;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setCancel_type(int cancel_type) {
        this.cancel_type = cancel_type;
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setGod_user(OrderGodUser god_user) {
        this.god_user = god_user;
    }

    public void setGod_user_id(long god_user_id) {
        this.god_user_id = god_user_id;
    }

    public void setIs_evaluated(boolean is_evaluated) {
        this.is_evaluated = is_evaluated;
    }

    public void setOrder_coupon(OrderCoupon order_coupon) {
        this.order_coupon = order_coupon;
    }

    public void setOrder_duration(String order_duration) {
        this.order_duration = order_duration;
    }

    public void setOrder_game(OrderGame order_game) {
        this.order_game = order_game;
    }

    public void setOrder_gold(float order_gold) {
        this.order_gold = order_gold;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setOrder_income_gold(float order_income_gold) {
        this.order_income_gold = order_income_gold;
    }

    public void setOrder_original_gold(float order_original_gold) {
        this.order_original_gold = order_original_gold;
    }

    public void setOrder_pw(OrderPw order_pw) {
        this.order_pw = order_pw;
    }

    public void setOrder_remaining_time(String order_remaining_time) {
        this.order_remaining_time = order_remaining_time;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public void setOrder_serviced_time(String order_serviced_time) {
        this.order_serviced_time = order_serviced_time;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setOrder_user(OrderGodUser order_user) {
        this.order_user = order_user;
    }

    public void setOrder_vip(OrderVip order_vip) {
        this.order_vip = order_vip;
    }

    public void setService_gold(int service_gold) {
        this.service_gold = service_gold;
    }

    public void setService_unit(String service_unit) {
        this.service_unit = service_unit;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    @Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(order_id);
		dest.writeLong(user_id);
		dest.writeLong(god_user_id);
		dest.writeLong(game_id);
		dest.writeInt(service_gold);
		// writeString accepts null and readString returns null for it, so any of these text fields
		// may be unset and still round-trip.
		dest.writeString(service_unit);
		dest.writeString(order_duration);
		dest.writeString(order_time);
		dest.writeString(order_serviced_time);
		dest.writeString(order_remaining_time);
		dest.writeFloat((float) order_gold);
		dest.writeFloat((float) order_original_gold);
		dest.writeFloat((float) order_income_gold);
		// writeParcelable records the nested object's class name before its contents and writes a
		// null marker for a null reference, so an absent coupon or payment detail comes back as
		// null.
		dest.writeParcelable(order_pw, flags);
		dest.writeParcelable(order_coupon, flags);
		dest.writeParcelable(order_vip, flags);
		dest.writeString(order_remark);
		dest.writeInt(cancel_type);
		dest.writeString(cancel_reason);
		dest.writeString(cancel_promoter);
		dest.writeInt(order_status);
		dest.writeParcelable(order_game, flags);
		dest.writeParcelable(order_user, flags);
		dest.writeParcelable(god_user, flags);
		// The flag is stored as one byte, 1 for true and 0 for false, and is read back as true for
		// any non-zero byte.
		dest.writeByte((byte) (is_evaluated?1:0));
		dest.writeParcelable(gameGoldCondition, flags);
	}

	/**
	 * Rebuilds an order from a Parcel written by writeToParcel; despite its name, the parameter is
	 * the source being read from.
	 */
	public Orders(Parcel dest) {
		order_id = dest.readLong();
		user_id = dest.readLong();
		god_user_id = dest.readLong();
		game_id = dest.readLong();
		service_gold = dest.readInt();
		service_unit = dest.readString();
		order_duration = dest.readString();
		order_time = dest.readString();
		order_serviced_time=dest.readString();
		order_remaining_time=dest.readString();
		order_gold =dest.readFloat();
		order_original_gold=dest.readFloat();
		order_income_gold=dest.readFloat();
		// The nested type's class loader lets Parcel find that class and its CREATOR by the name
		// written beside it.
		order_pw=dest.readParcelable(OrderPw.class.getClassLoader());
		order_coupon=dest.readParcelable(OrderCoupon.class.getClassLoader());
		order_vip=dest.readParcelable(OrderVip.class.getClassLoader());
		order_remark=dest.readString();
		cancel_type=dest.readInt();
		cancel_reason=dest.readString();
		cancel_promoter=dest.readString();
		order_status=dest.readInt();
		order_game=dest.readParcelable(OrderGame.class.getClassLoader());
		// Both users share the type OrderGodUser, so reading these two in swapped order would
		// raise no error and would just exchange the ordering user with the companion.
		order_user=dest.readParcelable(OrderGodUser.class.getClassLoader());
		god_user =dest.readParcelable(OrderGodUser.class.getClassLoader());
		is_evaluated=dest.readByte() != 0;
		gameGoldCondition=dest.readParcelable(GameGoldCondition.class.getClassLoader());
	}

	/**
	 * Android finds this public static field by the name CREATOR when it unmarshals an Orders;
	 * createFromParcel delegates to the Parcel constructor and newArray returns an array of the
	 * given size with every slot null.
	 */
	public static final Creator<Orders> CREATOR = new Creator<Orders>() {
		public Orders createFromParcel(Parcel source) {
			return new Orders(source);
		}

		public Orders[] newArray(int size) {
			return new Orders[size];
		}
	};
}
