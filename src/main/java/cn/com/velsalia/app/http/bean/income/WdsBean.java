package cn.com.velsalia.app.http.bean.income;

import j4.b_2;

public class WdsBean {
	@b_2("code")
	private int code;
	@b_2("message")
	private String message;
	/**
	 * "data" holds a WdsList wrapper, and the list itself is in its wds field.
	 */
	@b_2("data")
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
