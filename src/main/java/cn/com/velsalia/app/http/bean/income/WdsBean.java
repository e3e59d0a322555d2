/*
 * Response for the user's withdrawal accounts: a code and a message, plus the data object that
 * Gson maps into WdsList.
 */
package cn.com.velsalia.app.http.bean.income;

import com.google.gson.annotations.SerializedName;

public class WdsBean {
	@SerializedName("code")
	private int code;
	@SerializedName("message")
	private String message;
	/**
	 * The JSON key is data, so this annotation decides what fills wdsList.
	 */
	@SerializedName("data")
	private WdsList wdsList;
	public int getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public WdsList getWdsList() {
		return wdsList;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setWdsList(WdsList wdsList) {
		this.wdsList = wdsList;
	}
	
}
