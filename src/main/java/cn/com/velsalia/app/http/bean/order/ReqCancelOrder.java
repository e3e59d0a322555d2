/*
 * Holds a cancel request: the order id, an int cancel type code, a reason text and a list of image
 * strings, with plain accessors and no validation.
 */
package cn.com.velsalia.app.http.bean.order;

import java.util.ArrayList;

public class ReqCancelOrder {
	    private long order_id;
	    private int cancel_type;
	    private String cancel_reason;
	    private ArrayList<String> cancel_image;

	    public ArrayList<String> getCancel_image() {
			return cancel_image;
		}

		/**
		 * Stores the caller's list itself, so later edits to that list change this request.
		 */
		public void setCancel_image(ArrayList<String> cancel_image) {
			this.cancel_image = cancel_image;
		}

		public String getCancel_reason() {
			return cancel_reason;
		}

		public void setCancel_reason(String cancel_reason) {
			this.cancel_reason = cancel_reason;
		}

		public long getOrder_id() {
			return order_id;
		}

		public void setOrder_id(long order_id) {
			this.order_id = order_id;
		}

		public int getCancel_type() {
			return cancel_type;
		}

		public void setCancel_type(int cancel_type) {
			this.cancel_type = cancel_type;
		}
}
