/*
 * Maps the wd_orders array inside the response's data object onto a list of IncomeBean, which
 * stays null if the key is absent.
 */
package cn.com.velsalia.app.http.bean.income;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Incomes {

	@SerializedName("wd_orders")
	private ArrayList<IncomeBean> incomes;

	public ArrayList<IncomeBean> getIncomes() {
		return incomes;
	}

	public void setIncomes(ArrayList<IncomeBean> incomes) {
		this.incomes = incomes;
	}


}
