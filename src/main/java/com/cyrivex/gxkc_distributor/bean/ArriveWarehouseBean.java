/*
 * Holds a stock-status reply: a message, an int status and a list of per-item records, each with
 * stock counts and arrival and shipping details. The outer class and the nested record only store
 * and return values, so any checks on counts or times fall to callers.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class ArriveWarehouseBean {

	private String message;
	/**
	 * Stays null until setResults runs, so callers tell a missing list apart from an empty one.
	 */
	private List<ResultBean> results;
	private int status;
	public List<ResultBean> getResults() {
		return results;
	}

	public void setResults(List<ResultBean> results) {
		this.results = results;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public static class ResultBean {
		/**
		 * Arrival quantity and time are kept as text, unlike the int stock counts below, so
		 * callers parse them before doing arithmetic.
		 */
		private String next_arrivals_num;
		private String next_arrivals_time;
		private String id;
		/**
		 * Int counts read 0 when never set, so an unset count cannot be told apart from a real
		 * zero.
		 */
		private int lock_stock_num;
		private String wine_title;
		private int stock_num;
		private int warning_num;
		private String plan_ship_time;

		public String getPlan_ship_time() {
			return plan_ship_time;
		}

		public void setPlan_ship_time(String plan_ship_time) {
			this.plan_ship_time = plan_ship_time;
		}

		public String getNext_arrivals_time() {
			return next_arrivals_time;
		}

		public void setNext_arrivals_time(String next_arrivals_time) {
			this.next_arrivals_time = next_arrivals_time;
		}

		public int getStock_num() {
			return stock_num;
		}

		public void setStock_num(int stock_num) {
			this.stock_num = stock_num;
		}

		public int getWarning_num() {
			return warning_num;
		}

		public void setWarning_num(int warning_num) {
			this.warning_num = warning_num;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public int getLock_stock_num() {
			return lock_stock_num;
		}

		public void setLock_stock_num(int lock_stock_num) {
			this.lock_stock_num = lock_stock_num;
		}

		public String getNext_arrivals_num() {
			return next_arrivals_num;
		}

		public void setNext_arrivals_num(String next_arrivals_num) {
			this.next_arrivals_num = next_arrivals_num;
		}

		public String getWine_title() {
			return wine_title;
		}

		public void setWine_title(String wine_title) {
			this.wine_title = wine_title;
		}
	}
}
