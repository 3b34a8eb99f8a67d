/*
 * Carries a page of TRecAsk records inside the inner Ask object held in data, along with the
 * record counts and a success flag.
 */
package com.selverio.sunshinepolice.bean;

import java.util.List;

/**
 * 警察回复警民互动的信息数据
 *
 */
public class AskBean extends BaseBean{

	private Ask data;

	public void setData(Ask data) {
		this.data = data;
	}

	public Ask getData() {
		return data;
	}

	/**
	 * Ask is an inner, non-static class, so code that builds one needs an enclosing AskBean, as in
	 * bean.new Ask().
	 */
	public class Ask {

		private List<TRecAsk> listData;

		/**
		 * total and totalRecordCount are kept as text, so a caller needing a number must parse
		 * them itself.
		 */
		private String total;

		/**
		 * A primitive boolean, so it reads false whenever it was never set.
		 */
		private boolean success;
		
		private String totalRecordCount;


		public String getTotal() {
			return total;
		}

		public void setTotal(String total) {
			this.total = total;
		}

		public List<TRecAsk> getListData() {
			return listData;
		}

		public void setListData(List<TRecAsk> listData) {
			this.listData = listData;
		}


		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		public String getTotalRecordCount() {
			return totalRecordCount;
		}

		public void setTotalRecordCount(String totalRecordCount) {
			this.totalRecordCount = totalRecordCount;
		}

	}
}
