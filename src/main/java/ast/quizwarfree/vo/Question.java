package ast.quizwarfree.vo;

/**
 * A battle question. correct is the number (1 to 4) of the right answer; answer3 and answer4 may
 * be blank or "null" when the question has only two or three answers.
 */
public class Question {
	private int question_id;

	private String question;

	private String answer1;

	private String answer2;

	private String answer3;

	private String answer4;

	private int correct;

	public Question(int question_id, String question, String answer1, String answer2, String answer3,
			String answer4, int correct) {
		this.question_id = question_id;
		this.question = question;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.answer4 = answer4;
		this.correct = correct;
	}

	public int getQuestion_id() {
		return question_id;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer1() {
		return answer1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public String getAnswer4() {
		return answer4;
	}

	public int getCorrect() {
		return correct;
	}

}
