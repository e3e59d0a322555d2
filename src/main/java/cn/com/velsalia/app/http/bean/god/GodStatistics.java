/*
 * Holds integer counters decoded from a statistics response's data object; no field has
 * @SerializedName, so Gson matches each field by its own name. Any key missing from the JSON
 * leaves its counter at 0.
 */
package cn.com.velsalia.app.http.bean.god;

public class GodStatistics {
    private int service_count;
    private int today_income;
    private int visitor_count;
	public int getService_count() {
		return service_count;
	}
	public int getToday_income() {
		return today_income;
	}
	public int getVisitor_count() {
		return visitor_count;
	}
	public void setService_count(int service_count) {
		this.service_count = service_count;
	}
	public void setToday_income(int today_income) {
		this.today_income = today_income;
	}
	public void setVisitor_count(int visitor_count) {
		this.visitor_count = visitor_count;
	}
    
}
