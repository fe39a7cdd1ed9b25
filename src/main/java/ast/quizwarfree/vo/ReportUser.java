package ast.quizwarfree.vo;

/**
 * One row of the hall of fame: score holds the player's points.
 */
public class ReportUser {
	private String id;

	private String name;

	private String country;

	private double score;

	public ReportUser(String id, String name, String country, double score) {
		this.id = id;
		this.name = name;
		this.country = country;
		this.score = score;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCountry() {
		return country;
	}

	public double getScore() {
		return score;
	}

}
