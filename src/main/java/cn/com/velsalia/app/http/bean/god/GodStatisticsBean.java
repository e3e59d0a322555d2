package cn.com.velsalia.app.http.bean.god;

import j4.b_2;

/**
 * Envelope for GodStatistics, with a code and a message beside it. getData returns null until set.
 */
public class GodStatisticsBean {
	@b_2("code")
	private int code;
	@b_2("data")
	private GodStatistics data;
	@b_2("message")
	private String message;

	public int getCode() {
		return code;
	}

	public GodStatistics getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(GodStatistics data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
