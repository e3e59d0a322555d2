/*
 * Receives the data object of WdsBean, and the field name wds is the JSON key.
 */
package cn.com.velsalia.app.http.bean.income;

import java.util.ArrayList;

public class WdsList {
	private ArrayList<wds> wds;

	public ArrayList<wds> getWds() {
		return wds;
	}

	public void setWds(ArrayList<wds> wds) {
		this.wds = wds;
	}
	
	
}
