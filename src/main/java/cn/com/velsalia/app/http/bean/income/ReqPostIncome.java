/*
 * Holds a withdrawal request, made of the pay type, the amount in points and the pay password, and
 * implements Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: int, then float, then String. If one
 * changes without the other, every later read takes the wrong bytes.
 */
package cn.com.velsalia.app.http.bean.income;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqPostIncome implements Parcelable {
	private int pay_type; //提现类型
	private float income_gold; //提现金额(积分)
	private String pay_password; //支付密码

	public ReqPostIncome() {
	}

	public float getIncome_gold() {
		return income_gold;
	}
	
	public String getPay_password() {
		return pay_password;
	}
	
	public int getPay_type() {
		return pay_type;
	}
	
	public void setIncome_gold(float income_gold) {
		this.income_gold = income_gold;
	}

	public void setPay_password(String pay_password) {
		this.pay_password = pay_password;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}
	
	@Override
	public int describeContents() {
		// Returns zero because no field is a file descriptor.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(pay_type);
		dest.writeFloat(income_gold);
		dest.writeString(pay_password);
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances, and it hands
	 * the work to the Parcel constructor.
	 */
	public static final Creator<ReqPostIncome> CREATOR = new Creator<ReqPostIncome>() {
		@Override
		public ReqPostIncome createFromParcel(Parcel source) {
			return new ReqPostIncome(source);
		}

		@Override
		public ReqPostIncome[] newArray(int size) {
			return new ReqPostIncome[size];
		}
	};
	
	public ReqPostIncome(Parcel in) {
		pay_type = in.readInt();
		income_gold = in.readFloat();
		pay_password = in.readString();
	}
}
