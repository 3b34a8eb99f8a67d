/*
 * Wraps one AdminsBean in data; AdminRenaltyBean nests this type, giving a two-level data.data
 * chain.
 */
package com.selverio.sunshinepolice.bean;

public class AdministrativeBean extends BaseBean {

	private static final long serialVersionUID = -5427926399663229406L;
	
	private AdminsBean data;

	public AdminsBean getData() {
		return data;
	}

	public void setData(AdminsBean data) {
		this.data = data;
	}
}
