/*
 * Holds one AdministrativeBean as its data payload, adding nothing beyond what BaseBean carries.
 */
package com.selverio.sunshinepolice.bean;

public class AdminRenaltyBean extends BaseBean {

	private AdministrativeBean data;

	public AdministrativeBean getData() {
		return data;
	}

	public void setData(AdministrativeBean data) {
		this.data = data;
	}

}
