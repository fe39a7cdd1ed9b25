/*
 * Carries one player record between the local database, the server calls and the scenes. The first
 * four values can be set only through the constructor; the other six also have setters. No value
 * is checked or converted here.
 */
package ast.quizwarfree.vo;

/**
 * A player as the local database and the server hold him. The first eleven characters of the
 * user id are three space-separated numbers that SceneManager turns into the player's colour.
 */
public class User {
	private String userId;

	private String username;

	private String device;

	private String serial;

	private String country;

	/**
	 * score is a whole number in a long, while points is a double; both are stored and returned
	 * exactly as given.
	 */
	private long score;

	private String rank;

	private int flag;

	/**
	 * Kept as text and never parsed here; the tests write it as day-month-year and hour in GMT.
	 */
	private String lastLogin;

	private double points;

	public User(String userId, String username, String device, String serial, String country, long score,
			String rank, int flag, String lastLogin, double points) {
		this.userId = userId;
		this.username = username;
		this.device = device;
		this.serial = serial;
		this.country = country;
		this.score = score;
		this.rank = rank;
		this.flag = flag;
		this.lastLogin = lastLogin;
		this.points = points;
	}

	public String getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	public String getDevice() {
		return device;
	}

	public String getSerial() {
		return serial;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public long getScore() {
		return score;
	}

	public void setScore(long score) {
		this.score = score;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public double getPoints() {
		return points;
	}

	public void setPoints(double points) {
		this.points = points;
	}

}
