/*
 * An immutable holder built by one constructor call with nine strings in DB_Add column order and
 * read back through getters only. With no setters, changing a value means building a new bean.
 */
package com.selbenix.moudle.g19.bean;

/**
 * The device added under one user name, as a DB_Add row.
 */
public class AddedBean {
	/**
	 * Matches DB_Add's usernameString column, which ties the row to its owner.
	 */
	private String username;
	/**
	 * Network settings are kept as raw strings; the bean does not check that the IP or port is
	 * well formed.
	 */
	private String network_switch;
	private String network_point;
	private String network_ip;
	private String network_port;
	private String network_account;
	private String illegal_switch;
	private String unline_item;
	private String unline_linkable;

	/**
	 * All nine parameters are Strings, so swapping two still compiles; keep the argument order
	 * equal to the field order.
	 */
	public AddedBean(String username, String network_switch, String network_point, String network_ip,
			String network_port, String network_account, String illegal_switch, String unline_item,
			String unline_linkable) {
		this.username = username;
		this.network_switch = network_switch;
		this.network_point = network_point;
		this.network_ip = network_ip;
		this.network_port = network_port;
		this.network_account = network_account;
		this.illegal_switch = illegal_switch;
		this.unline_item = unline_item;
		this.unline_linkable = unline_linkable;
	}

	public String getUsername() {
		return username;
	}

	public String getNetwork_switch() {
		return network_switch;
	}

	public String getNetwork_point() {
		return network_point;
	}

	public String getNetwork_ip() {
		return network_ip;
	}

	public String getNetwork_port() {
		return network_port;
	}

	public String getNetwork_account() {
		return network_account;
	}

	public String getIllegal_switch() {
		return illegal_switch;
	}

	public String getUnline_item() {
		return unline_item;
	}

	public String getUnline_linkable() {
		return unline_linkable;
	}
}
