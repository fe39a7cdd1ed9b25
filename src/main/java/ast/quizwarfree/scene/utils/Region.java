/*
 * Mutable holder for one region's data: region, country and continent strings, an owner id and
 * name, an int level, two slot strings each with an int, and library, capital, books and attacker
 * values. The two constructors match up to the eleventh argument. From the twelfth, one takes
 * capital and books and the other takes books and attacker, so each leaves the other's extra field
 * at its default. Everything else is a plain getter and setter pair.
 */
package ast.quizwarfree.scene.utils;

public class Region {

	private String region;
	private String country;
	private String continent;
	private String userId;
	private String username;
	private int walLvl;
	private String slot1;
	private int slot1Nb;
	private String slot2;
	private int slot2Nb;
	private int library;
	private int capital;
	private String books;
	private String attacker;

	/**
	 * Leaves attacker null until setAttacker is called.
	 */
	public Region(String region, String country, String continent, String userId, String username, int walLvl, String slot1,
			int slot1Nb, String slot2, int slot2Nb, int library, int capital, String books) {
		this.region = region;
		this.country = country;
		this.continent = continent;
		this.userId = userId;
		this.username = username;
		this.walLvl = walLvl;
		this.slot1 = slot1;
		this.slot1Nb = slot1Nb;
		this.slot2 = slot2;
		this.slot2Nb = slot2Nb;
		this.library = library;
		this.capital = capital;
		this.books = books;
	}

	/**
	 * Leaves capital at 0. Overload resolution picks this constructor when the twelfth argument is
	 * a String rather than an int.
	 */
	public Region(String region, String country, String continent, String userId, String username, int walLvl, String slot1,
			int slot1Nb, String slot2, int slot2Nb, int library, String books, String attacker) {		
		this.region = region;
		this.country = country;
		this.continent = continent;
		this.userId = userId;
		this.username = username;
		this.walLvl = walLvl;
		this.slot1 = slot1;
		this.slot1Nb = slot1Nb;
		this.slot2 = slot2;
		this.slot2Nb = slot2Nb;
		this.library = library;
		this.books = books;
		this.attacker = attacker;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getContinent() {
		return continent;
	}

	public void setContinent(String continent) {
		this.continent = continent;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getWalLvl() {
		return walLvl;
	}

	public void setWalLvl(int walLvl) {
		this.walLvl = walLvl;
	}

	public String getSlot1() {
		return slot1;
	}

	public void setSlot1(String slot1) {
		this.slot1 = slot1;
	}

	public int getSlot1Nb() {
		return slot1Nb;
	}

	public void setSlot1Nb(int slot1Nb) {
		this.slot1Nb = slot1Nb;
	}

	public String getSlot2() {
		return slot2;
	}

	public void setSlot2(String slot2) {
		this.slot2 = slot2;
	}

	public int getSlot2Nb() {
		return slot2Nb;
	}

	public void setSlot2Nb(int slot2Nb) {
		this.slot2Nb = slot2Nb;
	}

	public int getLibrary() {
		return library;
	}

	public void setLibrary(int library) {
		this.library = library;
	}

	public String getBooks() {
		return books;
	}

	public void setBooks(String books) {
		this.books = books;
	}

	/**
	 * Null for regions built with the capital constructor, unless it was set afterwards.
	 */
	public String getAttacker() {
		return attacker;
	}

	public void setAttacker(String attacker) {
		this.attacker = attacker;
	}

	/**
	 * Returns 0 for regions built with the attacker constructor, unless setCapital was called.
	 */
	public int getCapital() {
		return capital;
	}

	public void setCapital(int capital) {
		this.capital = capital;
	}
}
