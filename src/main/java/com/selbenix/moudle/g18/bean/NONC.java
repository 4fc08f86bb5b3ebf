/*
 * Holds two strings, nonc51 and nonc52, set together by its only constructor and then read or
 * replaced one at a time.
 */
package com.selbenix.moudle.g18.bean;

public class NONC {
	private String nonc51;
	private String nonc52;
	public NONC(String nonc51, String nonc52) {
		super();
		this.nonc51 = nonc51;
		this.nonc52 = nonc52;
	}
	public String getNonc51() {
		return nonc51;
	}
	public void setNonc51(String nonc51) {
		this.nonc51 = nonc51;
	}
	public String getNonc52() {
		return nonc52;
	}
	public void setNonc52(String nonc52) {
		this.nonc52 = nonc52;
	}
	
}
