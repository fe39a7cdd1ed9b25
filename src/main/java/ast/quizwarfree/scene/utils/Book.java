package ast.quizwarfree.scene.utils;

/**
 * A book of the library catalogue. category is the cover tile (0 to 2); region names the region
 * whose library stores the book, or is empty.
 */
public class Book {
	private int id;

	private String title;

	private String author;

	private int category;

	private long price;

	private String region;

	public Book(int id, String title, String author, int category, long price, String region) {
		this.id = id;
		this.title = title;
		this.author = author;
		this.category = category;
		this.price = price;
		this.region = region;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getAuthor() {
		return author;
	}

	public int getCategory() {
		return category;
	}

	public long getPrice() {
		return price;
	}

	public String getRegion() {
		return region;
	}

}
