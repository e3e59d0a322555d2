/*
 * Describes one withdrawal account of a user: the owner id, the account type code, the holder name
 * and the account identity. It is filled from JSON through WdsList. It also implements Parcelable,
 * so an account can travel in an Intent or a Bundle. writeToParcel and the Parcel constructor both
 * use the order long, int, String, String, and they must change together.
 */
package cn.com.velsalia.app.http.bean.income;

import android.os.Parcel;
import android.os.Parcelable;

public class wds implements Parcelable {
	private long user_id; // 用户id
	private int withdrawal_type; // 提现类型
	private String withdrawal_name; // 提现账户名称
	private String withdrawal_identity; // 账户标识

	public wds() {
	}
	
	/**
	 * Sets only the type, so user_id stays 0 and both strings stay null until they are set.
	 */
	public wds(int type) {
		withdrawal_type = type;
	}
	
	public long getUser_id() {
		return user_id;
	}
	public String getWithdrawal_identity() {
		return withdrawal_identity;
	}
	public String getWithdrawal_name() {
		return withdrawal_name;
	}
	public int getWithdrawal_type() {
		return withdrawal_type;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public void setWithdrawal_identity(String withdrawal_identity) {
		this.withdrawal_identity = withdrawal_identity;
	}
	public void setWithdrawal_name(String withdrawal_name) {
		this.withdrawal_name = withdrawal_name;
	}
	public void setWithdrawal_type(int withdrawal_type) {
		this.withdrawal_type = withdrawal_type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(user_id);
		dest.writeInt(withdrawal_type);
		dest.writeString(withdrawal_name);
		dest.writeString(withdrawal_identity);
	}

	/**
	 * Android finds this field by name when it unparcels, and newArray supplies typed arrays for
	 * parcelled lists.
	 */
	public static final Creator<wds> CREATOR = new Creator<wds>() {

		@Override
		public wds createFromParcel(Parcel source) {
			return new wds(source);
		}

		@Override
		public wds[] newArray(int size) {
			return new wds[size];
		}
	};

	public wds(Parcel in) {
		user_id = in.readLong();
		withdrawal_type = in.readInt();
		withdrawal_name = in.readString();
		withdrawal_identity = in.readString();
	}
	
}
