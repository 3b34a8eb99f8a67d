/*
 * Adds a list of Laws entries as data to BaseBean; each entry is an inner record of three String
 * fields with plain accessors.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

public class LawsAndRegulations extends BaseBean implements Serializable {
	
	/**
	 * The fixed id keeps serialized copies loadable after compatible field changes.
	 */
	private static final long serialVersionUID = 7307584577849318165L;
	private List<LawsAndRegulations.Laws> data;

	public List<LawsAndRegulations.Laws> getData() {
		return data;
	}

	public void setData(List<LawsAndRegulations.Laws> data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so each instance needs an enclosing LawsAndRegulations and is
	 * created as outer.new Laws(). Serializing one also writes that outer object.
	 */
	public class Laws implements Serializable {
		private String lawColumnId;
		private String lawColumnContent;
		private String lastUpdateTime;

		public String getLawColumnId() {
			return lawColumnId;
		}

		public void setLawColumnId(String lawColumnId) {
			this.lawColumnId = lawColumnId;
		}

		public String getLawColumnContent() {
			return lawColumnContent;
		}

		public void setLawColumnContent(String lawColumnContent) {
			this.lawColumnContent = lawColumnContent;
		}

		public String getLastUpdateTime() {
			return lastUpdateTime;
		}

		public void setLastUpdateTime(String lastUpdateTime) {
			this.lastUpdateTime = lastUpdateTime;
		}

	}
}
