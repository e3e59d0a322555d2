/*
 * Holds a request tied to one order through order_id, with the same shape as the cancel request:
 * an int after_type code, reason text and a list of image strings, stored without validation.
 */
package cn.com.velsalia.app.http.bean.order;

import java.util.ArrayList;

public class ReqRightsProtectionOrder {
    private long order_id;
    private int after_type;
    private String after_reason;
    private ArrayList<String> after_image;

    public ArrayList<String> getAfter_image() {
		return after_image;
	}

	/**
	 * Keeps the caller's list, not a copy.
	 */
	public void setAfter_image(ArrayList<String> after_image) {
		this.after_image = after_image;
	}

	public String getAfter_reason() {
		return after_reason;
	}

	public void setAfter_reason(String after_reason) {
		this.after_reason = after_reason;
	}

	public long getOrder_id() {
		return order_id;
	}

	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}

	public int getAfter_type() {
		return after_type;
	}

	public void setAfter_type(int after_type) {
		this.after_type = after_type;
	}
}
