package cn.com.velsalia.app.http.bean.income;

import j4.b_2;

import java.util.ArrayList;

public class Incomes {

	/**
	 * Null until set. The getter returns this same list, not a copy.
	 */
	@b_2("wd_orders")
	private ArrayList<IncomeBean> incomes;

	public ArrayList<IncomeBean> getIncomes() {
		return incomes;
	}

	public void setIncomes(ArrayList<IncomeBean> incomes) {
		this.incomes = incomes;
	}


}
