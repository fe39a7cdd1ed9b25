/*
 * Mutable record for a region: its name, three balista counts, a library value and two soldier
 * strings, each with a getter and setter.
 */
package ast.quizwarfree.vo;

public class Region {
	private String region;

	private int balista1;

	private int balista2;

	private int balista3;

	private int library;

	private String soldier1;

	private String soldier2;

	/**
	 * The parameter order differs from the field order: library comes last, after soldier1 and
	 * soldier2, so positional callers must follow this signature rather than the field layout.
	 */
	public Region(String region, int balista1, int balista2, int balista3, String soldier1, String soldier2, int library) {
		this.region = region;
		this.balista1 = balista1;
		this.balista2 = balista2;
		this.balista3 = balista3;
		this.soldier1 = soldier1;
		this.soldier2 = soldier2;
		this.library = library;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public int getBalista1() {
		return balista1;
	}

	public void setBalista1(int balista1) {
		this.balista1 = balista1;
	}

	public int getBalista2() {
		return balista2;
	}

	public void setBalista2(int balista2) {
		this.balista2 = balista2;
	}

	public int getBalista3() {
		return balista3;
	}

	public void setBalista3(int balista3) {
		this.balista3 = balista3;
	}

	public int getLibrary() {
		return library;
	}

	public void setLibrary(int library) {
		this.library = library;
	}

	public String getSoldier1() {
		return soldier1;
	}

	public void setSoldier1(String soldier1) {
		this.soldier1 = soldier1;
	}

	public String getSoldier2() {
		return soldier2;
	}

	public void setSoldier2(String soldier2) {
		this.soldier2 = soldier2;
	}

}
