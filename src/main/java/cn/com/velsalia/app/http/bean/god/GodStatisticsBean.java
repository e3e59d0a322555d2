/*
 * Describes the envelope for the statistics call: Gson maps code, message and the data key, and
 * decodes data into a GodStatistics. When data is missing, getData returns null rather than an
 * object whose counts are zero.
 */
package cn.com.velsalia.app.http.bean.god;

import com.google.gson.annotations.SerializedName;

public class GodStatisticsBean {
	@SerializedName("code")
	private int code;
	@SerializedName("data")
	private GodStatistics data;
	@SerializedName("message")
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
