/*
 * Builds the game's fixed lookup tables as static fields, filled by static blocks that run once,
 * top to bottom, when the class is first initialized. The tables cover a book catalogue reached
 * through a title-to-id map and an id-to-Book map, fighter slot codes and their positions, and
 * race textures and per-slot Stats. They also hold a premium key list, question field keys, and
 * map data that runs from continent to countries to regions to capitals. Tables are joined only by
 * equal strings: a country name is shared by europeCountries, countryCodes and countries, and a
 * race name plus a slot code forms a racesStats key. Texture tables copy references out of the
 * graphics manager during initialization, so those regions must be set before any table field is
 * first read.
 */
package ast.quizwarfree.scene.utils;

import ast.quizwarfree.manager.ResourcesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Every table is a public static final reference to a mutable HashMap or ArrayList. The final
 * modifier fixes only the reference, so any caller can still add, remove or replace entries, and
 * every other reader then sees that change.
 */
public final class Constants {

	/*----------AUTHOR----------*/
	private static final String AUTHOR_01 = "Mary Jane Auch";
	/**
	 * Author strings are private and reach callers only through the Book objects built below. One
	 * author constant may back several books: AUTHOR_19 is passed for books 19 and 23, and
	 * AUTHOR_26 for books 26 through 33.
	 */
	private static final String AUTHOR_02 = "Nathacha Appanah";
	private static final String AUTHOR_03 = "Jay Asher";
	private static final String AUTHOR_04 = "Guy Adams";
	private static final String AUTHOR_05 = "Sherman Alexie";
	private static final String AUTHOR_06 = "Sherwood Anderson";
	private static final String AUTHOR_07 = "Cecelia Ahern";
	private static final String AUTHOR_08 = "Kingsley Amis";
	private static final String AUTHOR_09 = "Bryan Davis";
	private static final String AUTHOR_10 = "Charlotte Dacre";
	private static final String AUTHOR_11 = "Richard Henry Dana Jr";
	private static final String AUTHOR_12 = "Lloyd C. Douglas";
	private static final String AUTHOR_13 = "O. Douglas";
	private static final String AUTHOR_14 = "Anita Diamant";
	private static final String AUTHOR_15 = "Sharon Draper";
	private static final String AUTHOR_16 = "Jim Laughter";
	private static final String AUTHOR_17 = "Jeff Lindsay";
	private static final String AUTHOR_18 = "Robert Ludlum";
	private static final String AUTHOR_19 = "Ira Levin";
	private static final String AUTHOR_20 = "Carol Platt Liebau";
	private static final String AUTHOR_21 = "Louise Lawrence";
	private static final String AUTHOR_22 = "John Ajvide Lindqvist";
	/**
	 * Author suffixes and book ids do not line up one to one. Book 23 takes AUTHOR_19, so
	 * AUTHOR_24 is used only by book 24.
	 */
	private static final String AUTHOR_24 = "Anita Loos";
	private static final String AUTHOR_25 = "Louis L`Amour";
	private static final String AUTHOR_26 = "Mercedes Lackey";
	
	/*----------AUTHOR----------*/
	
	/*----------BOOK----------*/
	private static final String BOOK_01 = "Ashes of Roses";
	/**
	 * Titles are the keys of booksIds and must stay distinct. A HashMap put with a title equal to
	 * an earlier one would replace that title's id rather than add a second entry.
	 */
	private static final String BOOK_02 = "The Last Brother";
	private static final String BOOK_03 = "Thirteen Reasons Why";
	private static final String BOOK_04 = "The Rules of Modern Policing";
	private static final String BOOK_05 = "The Works of Sherman Alexie";
	private static final String BOOK_06 = "Winesburg, Ohio";
	private static final String BOOK_07 = "A Place Called Here";
	private static final String BOOK_08 = "Lucky Jim";
	private static final String BOOK_09 = "Dragons in our Midst";
	private static final String BOOK_10 = "Zofloya";
	private static final String BOOK_11 = "Two Years Before the Mast";
	private static final String BOOK_12 = "The Robe";
	private static final String BOOK_13 = "The Works of O. Douglas";
	private static final String BOOK_14 = "The Red Tent";
	private static final String BOOK_15 = "Tears of a Tiger";
	private static final String BOOK_16 = "The Apostle Murders";
	private static final String BOOK_17 = "Darkly Dreaming Dexter";
	private static final String BOOK_18 = "Bourne";
	private static final String BOOK_19 = "My Guilty Pleasure";
	private static final String BOOK_20 = "Prude";
	private static final String BOOK_21 = "Children of the Dust";
	private static final String BOOK_22 = "Handling the Undead";
	private static final String BOOK_23 = "The Stepford Wives";
	private static final String BOOK_24 = "Gentlemen Prefer Blondes";
	/**
	 * Titles and names here use a backquote where an apostrophe might be expected. A lookup must
	 * use the same character: "Magic's Pawn" typed with a straight apostrophe would not find the
	 * "Magic`s Pawn" entry.
	 */
	private static final String BOOK_25 = "Louis L`Amour`s novels";
	private static final String BOOK_26 = "Dragon Jousters";
	private static final String BOOK_27 = "The Fairy Godmother";
	private static final String BOOK_28 = "The Works of Mercedes Lackey";
	private static final String BOOK_29 = "Magic`s Pawn";
	private static final String BOOK_30 = "Skif`s Life";
	private static final String BOOK_31 = "Exile`s Honor";
	private static final String BOOK_32 = "Owlflight";
	private static final String BOOK_33 = "Halfblood";
	/*----------BOOK----------*/

	public static final Map<String, Integer> booksIds = new HashMap<>();
	static {
		// Static blocks run in the order they appear in the source, so this block finishes before
		// the books block and before every texture block further down.
		booksIds.put(BOOK_01, 1);
		booksIds.put(BOOK_02, 2);
		booksIds.put(BOOK_03, 3);
		booksIds.put(BOOK_04, 4);
		booksIds.put(BOOK_05, 5);
		booksIds.put(BOOK_06, 6);
		booksIds.put(BOOK_07, 7);
		booksIds.put(BOOK_08, 8);
		booksIds.put(BOOK_09, 9);
		booksIds.put(BOOK_10, 10);
		booksIds.put(BOOK_11, 11);
		booksIds.put(BOOK_12, 12);
		booksIds.put(BOOK_13, 13);
		booksIds.put(BOOK_14, 14);
		booksIds.put(BOOK_15, 15);
		booksIds.put(BOOK_16, 16);
		booksIds.put(BOOK_17, 17);
		booksIds.put(BOOK_18, 18);
		booksIds.put(BOOK_19, 19);
		booksIds.put(BOOK_20, 20);
		booksIds.put(BOOK_21, 21);
		booksIds.put(BOOK_22, 22);
		booksIds.put(BOOK_23, 23);
		booksIds.put(BOOK_24, 24);
		booksIds.put(BOOK_25, 25);
		booksIds.put(BOOK_26, 26);
		booksIds.put(BOOK_27, 27);
		booksIds.put(BOOK_28, 28);
		booksIds.put(BOOK_29, 29);
		booksIds.put(BOOK_30, 30);
		booksIds.put(BOOK_31, 31);
		booksIds.put(BOOK_32, 32);
		booksIds.put(BOOK_33, 33);
	}
	
	/**
	 * Keyed by the same number that is passed as each Book's first argument, so books.get(n)
	 * returns the Book built with n. When adding a book, keep the map key, the first argument and
	 * the id that booksIds gives its title all equal.
	 */
	public static final Map<Integer, Book> books = new HashMap<>();
	static{
		// The arguments after the author follow a visible pattern. The integer is 0, 1 or 2; every
		// entry with 0 passes 300L; entries with 1 or 2 pass values from 150L to 1440L. The last
		// argument is an empty string in every row.
		books.put(1, new Book(1, BOOK_01, AUTHOR_01, 0, 300L, ""));
		books.put(2, new Book(2, BOOK_02, AUTHOR_02, 0, 300L, ""));
		books.put(3, new Book(3, BOOK_03, AUTHOR_03, 0, 300L, ""));
		books.put(4, new Book(4, BOOK_04, AUTHOR_04, 0, 300L, ""));
		books.put(5, new Book(5, BOOK_05, AUTHOR_05, 0, 300L, ""));
		books.put(6, new Book(6, BOOK_06, AUTHOR_06, 2, 330L, ""));
		books.put(7, new Book(7, BOOK_07, AUTHOR_07, 0, 300L, ""));
		// Book 8 carries the smallest long value in the table, 150L, with the integer 1.
		books.put(8, new Book(8, BOOK_08, AUTHOR_08, 1, 150L, ""));
		books.put(9, new Book(9, BOOK_09, AUTHOR_09, 0, 300L, ""));
		books.put(10, new Book(10, BOOK_10, AUTHOR_10, 0, 300L, ""));
		books.put(11, new Book(11, BOOK_11, AUTHOR_11, 1, 270L, ""));
		books.put(12, new Book(12, BOOK_12, AUTHOR_12, 0, 300L, ""));
		books.put(13, new Book(13, BOOK_13, AUTHOR_13, 0, 300L, ""));
		books.put(14, new Book(14, BOOK_14, AUTHOR_14, 0, 300L, ""));
		books.put(15, new Book(15, BOOK_15, AUTHOR_15, 0, 300L, ""));
		books.put(16, new Book(16, BOOK_16, AUTHOR_16, 0, 300L, ""));
		books.put(17, new Book(17, BOOK_17, AUTHOR_17, 0, 300L, ""));
		books.put(18, new Book(18, BOOK_18, AUTHOR_18, 2, 570L, ""));
		books.put(19, new Book(19, BOOK_19, AUTHOR_19, 1, 270L, ""));
		books.put(20, new Book(20, BOOK_20, AUTHOR_20, 2, 300L, ""));
		books.put(21, new Book(21, BOOK_21, AUTHOR_21, 2, 300L, ""));
		books.put(22, new Book(22, BOOK_22, AUTHOR_22, 0, 300L, ""));
		// Book 23 reuses AUTHOR_19, the same author constant as book 19.
		books.put(23, new Book(23, BOOK_23, AUTHOR_19, 2, 530L, ""));
		books.put(24, new Book(24, BOOK_24, AUTHOR_24, 0, 300L, ""));
		// Book 25 carries the largest long value in the table, 1440L.
		books.put(25, new Book(25, BOOK_25, AUTHOR_25, 2, 1440L, ""));
		books.put(26, new Book(26, BOOK_26, AUTHOR_26, 0, 300L, ""));
		books.put(27, new Book(27, BOOK_27, AUTHOR_26, 1, 270L, ""));
		books.put(28, new Book(28, BOOK_28, AUTHOR_26, 0, 300L, ""));
		books.put(29, new Book(29, BOOK_29, AUTHOR_26, 2, 600L, ""));
		books.put(30, new Book(30, BOOK_30, AUTHOR_26, 0, 300L, ""));
		books.put(31, new Book(31, BOOK_31, AUTHOR_26, 0, 300L, ""));
		books.put(32, new Book(32, BOOK_32, AUTHOR_26, 2, 750L, ""));
		books.put(33, new Book(33, BOOK_33, AUTHOR_26, 0, 300L, ""));
	}

	/**
	 * These scene strings are compile-time constants, so another class that reads COUNTRY,
	 * TERRITORY or LIBRARY gets the value inlined by the compiler. That read does not initialize
	 * Constants and never touches the graphics manager; reading any map or list field does.
	 */
	public static final String COUNTRY = "COUNTRY_SCENE";

	public static final String TERRITORY = "TERRITORY_SCENE";

	public static final String LIBRARY = "LIBRARY_SCENE";

	/**
	 * Attack values double at each step: 100, 200, 400.
	 */
	public static final int BALLISTA1_ATTACK = 100;
	public static final int BALLISTA2_ATTACK = 200;
	public static final int BALLISTA3_ATTACK = 400;

	/**
	 * Slot codes are appended to race names to form the keys of racesStats and premiumSolders, and
	 * are looked up in figtherPositions to get an index.
	 */
	public static final String S1 = "S1";
	public static final String S2 = "S2";
	public static final String S3 = "S3";

	/**
	 * The A codes play the same role as the S codes, for the second line of three slots of each
	 * race.
	 */
	public static final String A1 = "A1";
	public static final String A2 = "A2";
	public static final String A3 = "A3";

	/**
	 * Race names key racesTextures and prefix every racesStats key. The key is built by plain
	 * concatenation with no separator, so WARRIORS with S1 gives "WARRIORSS1".
	 */
	public static final String WARRIORS = "WARRIORS";
	public static final String ELVES = "ELVES";
	public static final String DWARVES = "DWARVES";
	public static final String SKELETON = "SKELETON";
	public static final String ORCS = "ORCS";
	public static final String SORCERERS = "SORCERERS";
	
	/**
	 * Only EUROPE is a key of continents, so continents.get(AFRICA) or any other continent returns
	 * null. AUSTRALIA_OCEANIA contains spaces and an ampersand, so any match against it must use
	 * the exact text.
	 */
	public static final String AFRICA = "AFRICA";
	public static final String ASIA = "ASIA";
	public static final String AUSTRALIA_OCEANIA = "AUSTRALIA & OCEANIA";
	public static final String SOUTH_AMERICA = "SOUTH AMERICA";
	public static final String NORTH_AMERICA = "NORTH AMERICA";
	public static final String EUROPE = "EUROPE";

	/**
	 * Holds one entry for each of the six race names. Each value is the reference the graphics
	 * manager field held when Constants was initialized. Reassigning that field later leaves this
	 * map pointing at the old region, and a field still null at that moment puts null into the
	 * map.
	 */
	public static final Map<String, ITiledTextureRegion> racesTextures = new HashMap<>();
	static {
		racesTextures.put(WARRIORS, ResourcesManager.getInstance().getGfxManager().mWarriorsTextureRegion);
		racesTextures.put(ELVES, ResourcesManager.getInstance().getGfxManager().mElvesTextureRegion);
		racesTextures.put(DWARVES, ResourcesManager.getInstance().getGfxManager().mDwarvesTextureRegion);
		racesTextures.put(SORCERERS, ResourcesManager.getInstance().getGfxManager().mSorcerersTextureRegion);
		racesTextures.put(SKELETON, ResourcesManager.getInstance().getGfxManager().mSkeletonTextureRegion);
		racesTextures.put(ORCS, ResourcesManager.getInstance().getGfxManager().mOrcsTextureRegion);
	}

	/**
	 * Gives each slot code a distinct index from 0 to 5, with the three S codes first and the
	 * three A codes after. For example, A2 maps to 4 and S3 to 2. A code not in the table returns
	 * null, which throws if unboxed into an int.
	 */
	public static final Map<String, Integer> figtherPositions = new HashMap<>();
	static {
		figtherPositions.put(S1, 0);
		figtherPositions.put(S2, 1);
		figtherPositions.put(S3, 2);
		figtherPositions.put(A1, 3);
		figtherPositions.put(A2, 4);
		figtherPositions.put(A3, 5);
	}

	/**
	 * Type labels are plain strings and are not keys of any table in this class. WARRIOR holds the
	 * text "RANGER", so compare against the constant itself, not against its name.
	 */
	public static final String WARRIOR = "RANGER";
	public static final String ELITE_ARCHER = "ELITE ARCHER";
	public static final String KNIGHT = "KNIGHT";
	public static final String PALADIN = "PALADIN";
	public static final String FIGHTER = "FIGHTER";
	public static final String CROSSBOWMEN = "CROSSBOWMEN";

	/**
	 * Holds one Stats per race and slot: six races times six slots gives 36 entries, each keyed by
	 * race name followed by slot code. Every Stats is given its own key string as its first
	 * argument, so change both together when editing a row. A key built from an unknown race or
	 * slot returns null.
	 */
	public static final Map<String, Stats> racesStats = new HashMap<>();
	static {
		// Within each race and line, each of the five numbers stays the same or grows from slot 1
		// to slot 3. For WARRIORS S the first number goes 50, 80, 110, and the last goes 15, 20,
		// 25.
		racesStats.put(WARRIORS + S1, new Stats(WARRIORS + S1, 50, 70, 60, 80, 15));
		racesStats.put(WARRIORS + S2, new Stats(WARRIORS + S2, 80, 75, 100, 100, 20));
		racesStats.put(WARRIORS + S3, new Stats(WARRIORS + S3, 110, 80, 130, 140, 25));

		// The A line keeps the same non-decreasing pattern. For WARRIORS A the third number goes
		// 10, 20, 40.
		racesStats.put(WARRIORS + A1, new Stats(WARRIORS + A1, 30, 75, 10, 50, 30));
		racesStats.put(WARRIORS + A2, new Stats(WARRIORS + A2, 50, 80, 20, 70, 45));
		racesStats.put(WARRIORS + A3, new Stats(WARRIORS + A3, 70, 90, 40, 100, 60));

		racesStats.put(ELVES + S1, new Stats(ELVES + S1, 70, 70, 30, 100, 50));
		// ELVES S shows that a number may hold steady rather than grow: the second number is 80 in
		// both S2 and S3.
		racesStats.put(ELVES + S2, new Stats(ELVES + S2, 100, 80, 50, 120, 80));
		racesStats.put(ELVES + S3, new Stats(ELVES + S3, 140, 80, 100, 140, 100));

		racesStats.put(ELVES + A1, new Stats(ELVES + A1, 30, 90, 10, 130, 40));
		racesStats.put(ELVES + A2, new Stats(ELVES + A2, 50, 95, 20, 150, 50));
		racesStats.put(ELVES + A3, new Stats(ELVES + A3, 70, 100, 30, 160, 70));

		racesStats.put(DWARVES + S1, new Stats(DWARVES + S1, 50, 60, 120, 50, 50));
		racesStats.put(DWARVES + S2, new Stats(DWARVES + S2, 80, 70, 140, 80, 80));
		racesStats.put(DWARVES + S3, new Stats(DWARVES + S3, 110, 80, 160, 100, 100));

		racesStats.put(DWARVES + A1, new Stats(DWARVES + A1, 30, 50, 80, 50, 50));
		racesStats.put(DWARVES + A2, new Stats(DWARVES + A2, 60, 60, 90, 70, 70));
		racesStats.put(DWARVES + A3, new Stats(DWARVES + A3, 80, 70, 120, 100, 100));

		// SKELETON S rows start their first number at 100, higher than the WARRIORS, ELVES and
		// DWARVES S1 rows, while the fourth number stays low at 20, 30 and 50.
		racesStats.put(SKELETON + S1, new Stats(SKELETON + S1, 100, 30, 50, 20, 40));
		racesStats.put(SKELETON + S2, new Stats(SKELETON + S2, 120, 40, 60, 30, 50));
		racesStats.put(SKELETON + S3, new Stats(SKELETON + S3, 150, 50, 80, 50, 70));

		racesStats.put(SKELETON + A1, new Stats(SKELETON + A1, 50, 40, 10, 10, 30));
		racesStats.put(SKELETON + A2, new Stats(SKELETON + A2, 80, 45, 20, 20, 40));
		racesStats.put(SKELETON + A3, new Stats(SKELETON + A3, 100, 50, 30, 40, 50));

		// ORCS reaches the table's top values in several places: ORCS S3 has 160 as its first and
		// fourth numbers and 150 as its last.
		racesStats.put(ORCS + S1, new Stats(ORCS + S1, 100, 50, 50, 100, 100));
		racesStats.put(ORCS + S2, new Stats(ORCS + S2, 120, 55, 60, 120, 120));
		racesStats.put(ORCS + S3, new Stats(ORCS + S3, 160, 60, 80, 160, 150));

		racesStats.put(ORCS + A1, new Stats(ORCS + A1, 50, 60, 10, 110, 80));
		racesStats.put(ORCS + A2, new Stats(ORCS + A2, 60, 65, 20, 130, 90));
		racesStats.put(ORCS + A3, new Stats(ORCS + A3, 80, 70, 30, 160, 100));

		// SORCERERS is the only race whose A rows match its S rows in the first number: both lines
		// run 100, 120, 160. Every other race starts its A line lower, for example DWARVES at 30
		// against 50.
		racesStats.put(SORCERERS + S1, new Stats(SORCERERS + S1, 100, 30, 10, 110, 80));
		racesStats.put(SORCERERS + S2, new Stats(SORCERERS + S2, 120, 40, 20, 120, 90));
		racesStats.put(SORCERERS + S3, new Stats(SORCERERS + S3, 160, 50, 30, 140, 100));

		racesStats.put(SORCERERS + A1, new Stats(SORCERERS + A1, 100, 40, 10, 140, 110));
		racesStats.put(SORCERERS + A2, new Stats(SORCERERS + A2, 120, 50, 20, 150, 130));
		racesStats.put(SORCERERS + A3, new Stats(SORCERERS + A3, 160, 60, 30, 160, 150));
	}

	/**
	 * Lists 14 racesStats keys: the slot 3 entries of both lines for every race, plus the slot 2
	 * entries of both lines for SORCERERS. As an ArrayList, contains scans it in order, and adding
	 * a key twice would store a duplicate rather than replace the first one.
	 */
	public static final List<String> premiumSolders = new ArrayList<>();
	static {
		premiumSolders.add(WARRIORS + A3);
		premiumSolders.add(WARRIORS + S3);

		premiumSolders.add(ELVES + A3);
		premiumSolders.add(ELVES + S3);
		
		premiumSolders.add(DWARVES + A3);
		premiumSolders.add(DWARVES + S3);
		
		premiumSolders.add(SKELETON + A3);
		premiumSolders.add(SKELETON + S3);
		
		premiumSolders.add(ORCS + A3);
		premiumSolders.add(ORCS + S3);

		// Only SORCERERS adds slot 2 entries, so A2 and S2 count as premium for that race alone.
		premiumSolders.add(SORCERERS + A2);
		premiumSolders.add(SORCERERS + A3);
		premiumSolders.add(SORCERERS + S2);
		premiumSolders.add(SORCERERS + S3);
	}
	
	/**
	 * The base value ends with a slash, so a path joined onto it should not start with another
	 * slash.
	 */
	public static final String WEBSITE = "http://games.example/";
	/**
	 * Each value is an exact field name to look up, so changing a value changes which field is
	 * read, not just the constant. Names and values differ in form: TAG_QUESTION_ID holds
	 * "question_id".
	 */
	public static final String TAG_SUCCESS = "success";
	public static final String TAG_QUESTIONS = "questions";
	public static final String TAG_QUESTION_ID = "question_id";
	public static final String TAG_QUESTION_CATEGORY = "question_category";
	public static final String TAG_QUESTION_COUNTRY = "question_country";
	public static final String TAG_QUESTION = "question";
	/**
	 * The field list has one TAG_CORRECT key next to four answer keys, TAG_ANSWER1 to TAG_ANSWER4,
	 * each a separate string.
	 */
	public static final String TAG_CORRECT = "correct";
	public static final String TAG_ANSWER1 = "answer1";
	public static final String TAG_ANSWER2 = "answer2";
	public static final String TAG_ANSWER3 = "answer3";
	public static final String TAG_ANSWER4 = "answer4";
	/**
	 * TAG_CATEGORY and TAG_COUNTRY are distinct keys from TAG_QUESTION_CATEGORY and
	 * TAG_QUESTION_COUNTRY, even though their values are the shorter forms of those names.
	 */
	public static final String TAG_CATEGORY = "category";
	public static final String TAG_COUNTRY = "country";
	
	/*----------MAPS----------*/
	
	/*Europe*/
	public static final List<Maps> europeCountries = new ArrayList<>();
	static{
		// Each of the 29 rows pairs a country name with two integers and a texture region. Texture
		// numbering does not follow row order: Spain takes eu04 before Portugal's eu03. Move whole
		// rows, never the name alone. The name also keys countryCodes and countries, but only 13
		// of these names appear there, so for "Hungary" both lookups return null.
		europeCountries.add(new Maps("Romania", 953, 787, ResourcesManager.getInstance().getGfxManager().eu01TextureRegion));
		europeCountries.add(new Maps("Hungary", 883, 784, ResourcesManager.getInstance().getGfxManager().eu02TextureRegion));
		europeCountries.add(new Maps("Spain", 463, 902, ResourcesManager.getInstance().getGfxManager().eu04TextureRegion));
		europeCountries.add(new Maps("Portugal", 459, 938, ResourcesManager.getInstance().getGfxManager().eu03TextureRegion));
		europeCountries.add(new Maps("France", 532, 720, ResourcesManager.getInstance().getGfxManager().eu05TextureRegion));
		europeCountries.add(new Maps("Germany", 710, 614, ResourcesManager.getInstance().getGfxManager().eu09TextureRegion));
		europeCountries.add(new Maps("Italy", 725, 821, ResourcesManager.getInstance().getGfxManager().eu06TextureRegion));
		europeCountries.add(new Maps("Austria", 770, 773, ResourcesManager.getInstance().getGfxManager().eu07TextureRegion));
		europeCountries.add(new Maps("Switzerland", 715, 805, ResourcesManager.getInstance().getGfxManager().eu08TextureRegion));
		europeCountries.add(new Maps("Poland", 847, 616, ResourcesManager.getInstance().getGfxManager().eu10TextureRegion));
		europeCountries.add(new Maps("Bulgaria", 987, 893, ResourcesManager.getInstance().getGfxManager().eu11TextureRegion));
		europeCountries.add(new Maps("Czech", 815, 720, ResourcesManager.getInstance().getGfxManager().eu12TextureRegion));
		europeCountries.add(new Maps("Croatia", 837, 825, ResourcesManager.getInstance().getGfxManager().eu13TextureRegion));
		europeCountries.add(new Maps("Slovakia", 890, 758, ResourcesManager.getInstance().getGfxManager().eu14TextureRegion));
		europeCountries.add(new Maps("Ukraine", 980, 685, ResourcesManager.getInstance().getGfxManager().eu15TextureRegion));
		europeCountries.add(new Maps("Belarus", 997, 578, ResourcesManager.getInstance().getGfxManager().eu16TextureRegion));
		europeCountries.add(new Maps("Russia", 1065, 55, ResourcesManager.getInstance().getGfxManager().eu17TextureRegion));
		europeCountries.add(new Maps("Greece", 948, 948, ResourcesManager.getInstance().getGfxManager().eu19TextureRegion));
		europeCountries.add(new Maps("Finland", 950, 50, ResourcesManager.getInstance().getGfxManager().eu21TextureRegion));
		europeCountries.add(new Maps("Sweden", 800, 105, ResourcesManager.getInstance().getGfxManager().eu22TextureRegion));
		europeCountries.add(new Maps("Norway", 687, 0, ResourcesManager.getInstance().getGfxManager().eu23TextureRegion));
		europeCountries.add(new Maps("Lithuania", 963, 570, ResourcesManager.getInstance().getGfxManager().eu24TextureRegion));
		europeCountries.add(new Maps("Latvia", 961, 520, ResourcesManager.getInstance().getGfxManager().eu25TextureRegion));
		europeCountries.add(new Maps("Estonia", 973, 469, ResourcesManager.getInstance().getGfxManager().eu26TextureRegion));
		europeCountries.add(new Maps("Denmark", 750, 520, ResourcesManager.getInstance().getGfxManager().eu27TextureRegion));
		europeCountries.add(new Maps("United Kingdom", 475, 424, ResourcesManager.getInstance().getGfxManager().eu28TextureRegion));
		europeCountries.add(new Maps("Benelux", 655, 655, ResourcesManager.getInstance().getGfxManager().eu29TextureRegion));
		europeCountries.add(new Maps("Ireland", 450, 597, ResourcesManager.getInstance().getGfxManager().eu30TextureRegion));
		// Like every texture row here, this one copies the graphics manager field at
		// initialization time, so the region must already be loaded.
		europeCountries.add(new Maps("Iceland", 200, 210, ResourcesManager.getInstance().getGfxManager().eu31TextureRegion));
	}
	
	/*Country codes*/
	public static final Map<String, String> countryCodes = new HashMap<>();
	static{
		// Maps the 13 country names that have region lists to two-letter codes; "United Kingdom"
		// maps to "UK". This key set equals the key set of countries, so a new country needs an
		// entry in both maps.
		countryCodes.put("Romania", "RO");
		countryCodes.put("Spain", "ES");
		countryCodes.put("Portugal", "PT");
		countryCodes.put("France", "FR");
		countryCodes.put("Germany", "DE");
		countryCodes.put("Italy", "IT");
		countryCodes.put("Austria", "AT");
		countryCodes.put("Bulgaria", "BG");
		countryCodes.put("Czech", "CZ");
		countryCodes.put("Russia", "RU");
		countryCodes.put("United Kingdom", "UK");
		countryCodes.put("Ireland", "IE");
		countryCodes.put("Iceland", "IS");
	}
	
	/*Romania*/
	private static List<Maps> ro = new ArrayList<>();
	static{
		// Calarasi's ro39 is added before Ilfov's ro35. Keep each region name with the region field
		// on its own row, not with the numeric order.
		ro.add(new Maps("Timis", 279, 598, ResourcesManager.getInstance().getGfxManager().ro1TextureRegion));
		// Each row's first string is a region name that other tables use as a key: Ilfov, further
		// down, is the capitals key for Bucharest. The list is private and not final, so outside
		// code reaches it only through countries.
		ro.add(new Maps("Arad", 344, 473, ResourcesManager.getInstance().getGfxManager().ro2TextureRegion));
		ro.add(new Maps("Bihor", 440, 263, ResourcesManager.getInstance().getGfxManager().ro3TextureRegion));
		ro.add(new Maps("Satu Mare", 526, 133, ResourcesManager.getInstance().getGfxManager().ro4TextureRegion));
		ro.add(new Maps("Maramures", 640, 137, ResourcesManager.getInstance().getGfxManager().ro5TextureRegion));
		ro.add(new Maps("Suceava", 909, 91, ResourcesManager.getInstance().getGfxManager().ro6TextureRegion));
		ro.add(new Maps("Botosani", 1061, 10, ResourcesManager.getInstance().getGfxManager().ro7TextureRegion));
		ro.add(new Maps("Iasi", 1133, 144, ResourcesManager.getInstance().getGfxManager().ro8TextureRegion));
		ro.add(new Maps("Salaj", 580, 280, ResourcesManager.getInstance().getGfxManager().ro9TextureRegion));
		ro.add(new Maps("Cluj", 612, 285, ResourcesManager.getInstance().getGfxManager().ro10TextureRegion));
		ro.add(new Maps("Bistrita Nasaud", 781, 208, ResourcesManager.getInstance().getGfxManager().ro11TextureRegion));
		ro.add(new Maps("Mures", 803, 309, ResourcesManager.getInstance().getGfxManager().ro12TextureRegion));
		ro.add(new Maps("Harghita", 934, 294, ResourcesManager.getInstance().getGfxManager().ro13TextureRegion));
		ro.add(new Maps("Neamt", 1026, 234, ResourcesManager.getInstance().getGfxManager().ro14TextureRegion));
		ro.add(new Maps("Bacau", 1084, 326, ResourcesManager.getInstance().getGfxManager().ro15TextureRegion));
		ro.add(new Maps("Vaslui", 1245, 269, ResourcesManager.getInstance().getGfxManager().ro16TextureRegion));
		ro.add(new Maps("Alba", 621, 473, ResourcesManager.getInstance().getGfxManager().ro17TextureRegion));
		ro.add(new Maps("Sibiu", 768, 504, ResourcesManager.getInstance().getGfxManager().ro18TextureRegion));
		ro.add(new Maps("Brasov", 915, 510, ResourcesManager.getInstance().getGfxManager().ro19TextureRegion));
		ro.add(new Maps("Covasna", 1021, 474, ResourcesManager.getInstance().getGfxManager().ro20TextureRegion));
		ro.add(new Maps("Vrancea", 1160, 452, ResourcesManager.getInstance().getGfxManager().ro21TextureRegion));
		ro.add(new Maps("Galati", 1278, 449, ResourcesManager.getInstance().getGfxManager().ro22TextureRegion));
		ro.add(new Maps("Hunedoara", 585, 529, ResourcesManager.getInstance().getGfxManager().ro23TextureRegion));
		ro.add(new Maps("Caras Severin", 455, 683, ResourcesManager.getInstance().getGfxManager().ro24TextureRegion));
		ro.add(new Maps("Mehedinti", 562, 805, ResourcesManager.getInstance().getGfxManager().ro25TextureRegion));
		ro.add(new Maps("Dolj", 693, 862, ResourcesManager.getInstance().getGfxManager().ro26TextureRegion));
		ro.add(new Maps("Gorj", 629, 728, ResourcesManager.getInstance().getGfxManager().ro27TextureRegion));
		ro.add(new Maps("Valcea", 771, 662, ResourcesManager.getInstance().getGfxManager().ro28TextureRegion));
		ro.add(new Maps("Olt", 838, 808, ResourcesManager.getInstance().getGfxManager().ro29TextureRegion));
		ro.add(new Maps("Arges", 902, 647, ResourcesManager.getInstance().getGfxManager().ro30TextureRegion));
		ro.add(new Maps("Teleorman", 953, 870, ResourcesManager.getInstance().getGfxManager().ro31TextureRegion));
		ro.add(new Maps("Dambovita", 1005, 667, ResourcesManager.getInstance().getGfxManager().ro32TextureRegion));
		ro.add(new Maps("Giurgiu", 1070, 849, ResourcesManager.getInstance().getGfxManager().ro33TextureRegion));
		ro.add(new Maps("Prahova", 1036, 639, ResourcesManager.getInstance().getGfxManager().ro34TextureRegion));
		ro.add(new Maps("Calarasi", 1187, 820, ResourcesManager.getInstance().getGfxManager().ro39TextureRegion));
		ro.add(new Maps("Ilfov", 1127, 797, ResourcesManager.getInstance().getGfxManager().ro35TextureRegion));
		ro.add(new Maps("Buzau", 1122, 567, ResourcesManager.getInstance().getGfxManager().ro36TextureRegion));
		ro.add(new Maps("Braila", 1274, 597, ResourcesManager.getInstance().getGfxManager().ro37TextureRegion));
		ro.add(new Maps("Ialomita", 1175, 741, ResourcesManager.getInstance().getGfxManager().ro38TextureRegion));
		ro.add(new Maps("Constanta", 1332, 553, ResourcesManager.getInstance().getGfxManager().ro40TextureRegion));
	}
	
	/*Portugal*/
	private static List<Maps> pt = new ArrayList<>();
	static{
		// Eighteen rows, with texture names numbered pt1 to pt18 in row order. Lisbon is both a
		// region here and a capitals key that maps to the same text.
		pt.add(new Maps("Viana do Castelo", 730, 48, ResourcesManager.getInstance().getGfxManager().pt1TextureRegion));
		pt.add(new Maps("Braga", 742, 111, ResourcesManager.getInstance().getGfxManager().pt2TextureRegion));
		pt.add(new Maps("Vila Real", 842, 92, ResourcesManager.getInstance().getGfxManager().pt3TextureRegion));
		pt.add(new Maps("Braganca", 942, 78, ResourcesManager.getInstance().getGfxManager().pt4TextureRegion));
		pt.add(new Maps("Porto", 744, 180, ResourcesManager.getInstance().getGfxManager().pt5TextureRegion));
		pt.add(new Maps("Aveiro", 742, 255, ResourcesManager.getInstance().getGfxManager().pt6TextureRegion));
		pt.add(new Maps("Viseu", 807, 230, ResourcesManager.getInstance().getGfxManager().pt7TextureRegion));
		pt.add(new Maps("Guarda", 882, 238, ResourcesManager.getInstance().getGfxManager().pt8TextureRegion));
		pt.add(new Maps("Coimbra", 724, 365, ResourcesManager.getInstance().getGfxManager().pt9TextureRegion));
		pt.add(new Maps("Castelo Branco", 817, 385, ResourcesManager.getInstance().getGfxManager().pt10TextureRegion));
		pt.add(new Maps("Leiria", 657, 448, ResourcesManager.getInstance().getGfxManager().pt11TextureRegion));
		pt.add(new Maps("Lisbon", 639, 594, ResourcesManager.getInstance().getGfxManager().pt12TextureRegion));
		pt.add(new Maps("Santarem", 712, 496, ResourcesManager.getInstance().getGfxManager().pt13TextureRegion));
		pt.add(new Maps("Portalegre", 809, 529, ResourcesManager.getInstance().getGfxManager().pt14TextureRegion));
		pt.add(new Maps("Setubal", 675, 685, ResourcesManager.getInstance().getGfxManager().pt15TextureRegion));
		pt.add(new Maps("Evora", 761, 650, ResourcesManager.getInstance().getGfxManager().pt16TextureRegion));
		pt.add(new Maps("Beja", 740, 778, ResourcesManager.getInstance().getGfxManager().pt17TextureRegion));
		pt.add(new Maps("Faro", 713, 928, ResourcesManager.getInstance().getGfxManager().pt18TextureRegion));
	}
	
	/*Spain*/
	private static List<Maps> es = new ArrayList<>();
	static{
		// Row order and texture numbering part here too. La Rioja uses es15 between es06 and es07,
		// and Castilla La Mancha's es11 comes before Extremadura's es10.
		es.add(new Maps("Galicia", 470, 40, ResourcesManager.getInstance().getGfxManager().es01TextureRegion));
		es.add(new Maps("Asturias", 683, 57, ResourcesManager.getInstance().getGfxManager().es02TextureRegion));
		es.add(new Maps("Castile and Leon", 693, 113, ResourcesManager.getInstance().getGfxManager().es03TextureRegion));
		es.add(new Maps("Cantabria", 918, 78, ResourcesManager.getInstance().getGfxManager().es04TextureRegion));
		es.add(new Maps("Basque Country", 1057, 86, ResourcesManager.getInstance().getGfxManager().es05TextureRegion));
		es.add(new Maps("Navarre", 1153, 105, ResourcesManager.getInstance().getGfxManager().es06TextureRegion));
		es.add(new Maps("La Rioja", 1089, 195, ResourcesManager.getInstance().getGfxManager().es15TextureRegion));
		es.add(new Maps("Aragon", 1183, 158, ResourcesManager.getInstance().getGfxManager().es07TextureRegion));
		es.add(new Maps("Catalonia", 1418, 167, ResourcesManager.getInstance().getGfxManager().es08TextureRegion));
		// Madrid is the capitals key for this list.
		es.add(new Maps("Madrid", 943, 393, ResourcesManager.getInstance().getGfxManager().es09TextureRegion));
		es.add(new Maps("Castilla La Mancha", 860, 373, ResourcesManager.getInstance().getGfxManager().es11TextureRegion));
		es.add(new Maps("Extremadura", 649, 484, ResourcesManager.getInstance().getGfxManager().es10TextureRegion));
		es.add(new Maps("Valencia", 1250, 445, ResourcesManager.getInstance().getGfxManager().es12TextureRegion));
		es.add(new Maps("Andalucia", 650, 713, ResourcesManager.getInstance().getGfxManager().es13TextureRegion));
		es.add(new Maps("Murcia", 1168, 710, ResourcesManager.getInstance().getGfxManager().es14TextureRegion));
	}
	
	/*France*/
	private static List<Maps> fr = new ArrayList<>();
	static{
		// Rows here are split over two source lines. The rows using fr09 to fr11 sit before those
		// using fr06 to fr08, and each name still stays with its own region.
		fr.add(new Maps("Brittany",550 ,291 ,
				ResourcesManager.getInstance().getGfxManager().fr01TextureRegion));
		fr.add(new Maps("Lower Normandy", 783, 182,
				ResourcesManager.getInstance().getGfxManager().fr02TextureRegion));
		fr.add(new Maps("Upper Normandy", 950, 141,
				ResourcesManager.getInstance().getGfxManager().fr03TextureRegion));
		fr.add(new Maps("Picardie", 1058, 102,
				ResourcesManager.getInstance().getGfxManager().fr04TextureRegion));
		fr.add(new Maps("Nortn", 1073, 9,
				ResourcesManager.getInstance().getGfxManager().fr05TextureRegion));
		fr.add(new Maps("Pays de la Loire", 735, 328,
				ResourcesManager.getInstance().getGfxManager().fr09TextureRegion));
		fr.add(new Maps("Center", 950, 283,
				ResourcesManager.getInstance().getGfxManager().fr10TextureRegion));
		// Paris is the capitals key for this list and maps to the same text.
		fr.add(new Maps("Paris", 1063, 248,
				ResourcesManager.getInstance().getGfxManager().fr11TextureRegion));
		fr.add(new Maps("Champagne-Ardennes", 1223, 130,
				ResourcesManager.getInstance().getGfxManager().fr06TextureRegion));
		fr.add(new Maps("Lorraine", 1348, 200,
				ResourcesManager.getInstance().getGfxManager().fr07TextureRegion));
		fr.add(new Maps("Alsace", 1510, 268,
				ResourcesManager.getInstance().getGfxManager().fr08TextureRegion));
		fr.add(new Maps("Burgundy", 1177, 350,
				ResourcesManager.getInstance().getGfxManager().fr12TextureRegion));
		fr.add(new Maps("Franche-Comte", 1378, 399,
				ResourcesManager.getInstance().getGfxManager().fr13TextureRegion));
		fr.add(new Maps("Poitou-Charentes", 842, 500,
				ResourcesManager.getInstance().getGfxManager().fr14TextureRegion));
		fr.add(new Maps("Limousin", 997, 585,
				ResourcesManager.getInstance().getGfxManager().fr15TextureRegion));
		fr.add(new Maps("Auvergne", 1114, 545,
				ResourcesManager.getInstance().getGfxManager().fr16TextureRegion));
		fr.add(new Maps("Rhone-Alpes", 1247, 580,
				ResourcesManager.getInstance().getGfxManager().fr17TextureRegion));
		fr.add(new Maps("Aquitaine", 799, 673,
				ResourcesManager.getInstance().getGfxManager().fr18TextureRegion));
		fr.add(new Maps("Midday Pyrenees", 919, 752,
				ResourcesManager.getInstance().getGfxManager().fr19TextureRegion));
		fr.add(new Maps("Languedoc-Roussillon", 1083, 763,
				ResourcesManager.getInstance().getGfxManager().fr20TextureRegion));
		fr.add(new Maps("Provence-Alpes-Cote d`Azur", 1293, 743,
				ResourcesManager.getInstance().getGfxManager().fr21TextureRegion));
	}
	
	/*Italy*/
	private static List<Maps> it = new ArrayList<>();
	static{
		// Umbria takes it11 and Marche it10, in that row order. The rest of the list follows the
		// texture numbers.
		it.add(new Maps("Valle d`Aosta", 464, 136, ResourcesManager.getInstance().getGfxManager().it01TextureRegion));
		it.add(new Maps("Piemonte", 453, 87 , ResourcesManager.getInstance().getGfxManager().it02TextureRegion));
		it.add(new Maps("Lombardia", 590, 70 , ResourcesManager.getInstance().getGfxManager().it03TextureRegion));
		it.add(new Maps("Trentino-Alto Adige", 727, 21 , ResourcesManager.getInstance().getGfxManager().it04TextureRegion));
		it.add(new Maps("Veneto", 745, 65 , ResourcesManager.getInstance().getGfxManager().it05TextureRegion));
		it.add(new Maps("Friuli-Venezia Giulia", 870, 70 , ResourcesManager.getInstance().getGfxManager().it06TextureRegion));
		it.add(new Maps("Liguria", 516, 272 , ResourcesManager.getInstance().getGfxManager().it07TextureRegion));
		it.add(new Maps("Emilia-Romagna", 641, 227 , ResourcesManager.getInstance().getGfxManager().it08TextureRegion));
		it.add(new Maps("Toscana", 677, 295 , ResourcesManager.getInstance().getGfxManager().it09TextureRegion));
		it.add(new Maps("Umbria", 839, 383 , ResourcesManager.getInstance().getGfxManager().it11TextureRegion));
		it.add(new Maps("Marche", 858, 345 , ResourcesManager.getInstance().getGfxManager().it10TextureRegion));
		// Lazio is the capitals key here, mapping to "Rome".
		it.add(new Maps("Lazio", 806, 460 , ResourcesManager.getInstance().getGfxManager().it12TextureRegion));
		it.add(new Maps("Abruzzo", 920, 456 , ResourcesManager.getInstance().getGfxManager().it13TextureRegion));
		it.add(new Maps("Molise", 990, 536 , ResourcesManager.getInstance().getGfxManager().it14TextureRegion));
		it.add(new Maps("Campania", 974, 593 , ResourcesManager.getInstance().getGfxManager().it15TextureRegion));
		it.add(new Maps("Puglia", 1061, 550 , ResourcesManager.getInstance().getGfxManager().it16TextureRegion));
		it.add(new Maps("Basilicata", 1091, 630 , ResourcesManager.getInstance().getGfxManager().it17TextureRegion));
		it.add(new Maps("Calabria", 1113, 725 , ResourcesManager.getInstance().getGfxManager().it18TextureRegion));
		it.add(new Maps("Sicilia", 880, 898 , ResourcesManager.getInstance().getGfxManager().it19TextureRegion));
		it.add(new Maps("Sardegna", 563, 615 , ResourcesManager.getInstance().getGfxManager().it20TextureRegion));
	}
	
	/*United Kingdom*/
	private static List<Maps> uk = new ArrayList<>();
	static{
		// Four rows; England is the capitals key that gives "London".
		uk.add(new Maps("Scotland", 892, 34 , ResourcesManager.getInstance().getGfxManager().uk01TextureRegion));
		uk.add(new Maps("Northen Ireland", 761, 463 , ResourcesManager.getInstance().getGfxManager().uk02TextureRegion));
		uk.add(new Maps("Wales", 954, 677 , ResourcesManager.getInstance().getGfxManager().uk03TextureRegion));
		uk.add(new Maps("England", 927, 396 , ResourcesManager.getInstance().getGfxManager().uk04TextureRegion));
	}
	
	/*Ireland*/
	private static List<Maps> ie = new ArrayList<>();
	static{
		// Five rows; Leinster is the capitals key that gives "Dublin".
		ie.add(new Maps("Ulster", 859, 1 , ResourcesManager.getInstance().getGfxManager().ie01TextureRegion));
		ie.add(new Maps("Canacht", 629, 258 , ResourcesManager.getInstance().getGfxManager().ie02TextureRegion));
		ie.add(new Maps("Cavan", 980, 276 , ResourcesManager.getInstance().getGfxManager().ie03TextureRegion));
		ie.add(new Maps("Leinster", 975, 362 , ResourcesManager.getInstance().getGfxManager().ie04TextureRegion));
		ie.add(new Maps("Munster", 582, 623 , ResourcesManager.getInstance().getGfxManager().ie05TextureRegion));
	}
	
	/*Iceland*/
	private static List<Maps> is = new ArrayList<>();
	static{
		// Names here contain non-ASCII letters such as ð and ö. A lookup string must hold the same
		// Unicode characters, and the source must be compiled as UTF-8 for these literals to keep
		// their intended characters.
		is.add(new Maps("Vestfirðir", 118, 20 , ResourcesManager.getInstance().getGfxManager().is01TextureRegion));
		is.add(new Maps("Vesturland", 188, 371 , ResourcesManager.getInstance().getGfxManager().is02TextureRegion));
		is.add(new Maps("Norðurland vestra", 616, 146 , ResourcesManager.getInstance().getGfxManager().is03TextureRegion));
		is.add(new Maps("Norðurland eystra", 910, 0 , ResourcesManager.getInstance().getGfxManager().is04TextureRegion));
		is.add(new Maps("Austurland", 1172, 130 , ResourcesManager.getInstance().getGfxManager().is05TextureRegion));
		is.add(new Maps("Suðurland", 481, 606 , ResourcesManager.getInstance().getGfxManager().is06TextureRegion));
		// This row's name is the capitals key for Reykjavík, so its spelling must match that key
		// character for character.
		is.add(new Maps("Höfuðborgarsvæði", 375, 750 , ResourcesManager.getInstance().getGfxManager().is07TextureRegion));
	}
	
	/*Germany*/
	private static List<Maps> de = new ArrayList<>();
	static{
		// Thirteen rows; Brandenburg is the capitals key giving "Berlin".
		de.add(new Maps("Schleswig-Holstein", 704, 33 , ResourcesManager.getInstance().getGfxManager().de01TextureRegion));
		de.add(new Maps("Mecklenburg-Vorpommern", 871, 80 , ResourcesManager.getInstance().getGfxManager().de02TextureRegion));
		de.add(new Maps("Lower Saxony", 547, 177 , ResourcesManager.getInstance().getGfxManager().de03TextureRegion));
		de.add(new Maps("Saxony-Anhalt", 864, 294 , ResourcesManager.getInstance().getGfxManager().de04TextureRegion));
		de.add(new Maps("Brandenburg", 948, 243 , ResourcesManager.getInstance().getGfxManager().de05TextureRegion));
		de.add(new Maps("North Rhine-Westphalia", 481, 365 , ResourcesManager.getInstance().getGfxManager().de06TextureRegion));
		de.add(new Maps("Hesse", 636, 480 , ResourcesManager.getInstance().getGfxManager().de07TextureRegion));
		de.add(new Maps("Thuringia", 808, 482 , ResourcesManager.getInstance().getGfxManager().de08TextureRegion));
		de.add(new Maps("Saxony", 976, 480 , ResourcesManager.getInstance().getGfxManager().de09TextureRegion));
		de.add(new Maps("Rhineland-Palatinate and Saarland", 501, 574 , ResourcesManager.getInstance().getGfxManager().de10TextureRegion));
		de.add(new Maps("Baden Wurttemberg", 615, 721 , ResourcesManager.getInstance().getGfxManager().de11TextureRegion));
		de.add(new Maps("Bavaria", 734, 623 , ResourcesManager.getInstance().getGfxManager().de12TextureRegion));
		de.add(new Maps("Saarland", 521, 741 , ResourcesManager.getInstance().getGfxManager().de13TextureRegion));
	}
	
	/*CzechRepublic*/
	private static List<Maps> cz = new ArrayList<>();
	static{
		// Seven rows with accented names. Střední Čechy is the capitals key giving "Prague", so it
		// must match that entry exactly.
		cz.add(new Maps("Severozápad", 343, 119 , ResourcesManager.getInstance().getGfxManager().cz01TextureRegion));
		cz.add(new Maps("Jihozápad", 140, 336 , ResourcesManager.getInstance().getGfxManager().cz02TextureRegion));
		cz.add(new Maps("Střední Čechy", 436, 294 , ResourcesManager.getInstance().getGfxManager().cz03TextureRegion));
		cz.add(new Maps("Severovýchod", 816, 210 , ResourcesManager.getInstance().getGfxManager().cz04TextureRegion));
		cz.add(new Maps("Moravskoslezsko", 1180, 341 , ResourcesManager.getInstance().getGfxManager().cz05TextureRegion));
		cz.add(new Maps("Střední Morava", 865, 611 , ResourcesManager.getInstance().getGfxManager().cz06TextureRegion));
		cz.add(new Maps("Jihovýchod", 472, 639 , ResourcesManager.getInstance().getGfxManager().cz07TextureRegion));
	}
	
	/*Austria*/
	private static List<Maps> at = new ArrayList<>();
	static{
		// Eight rows; Lower Austria is the capitals key giving "Vienna".
		at.add(new Maps("Vorarlberg", 38, 607 , ResourcesManager.getInstance().getGfxManager().at01TextureRegion));
		at.add(new Maps("Tyrol", 165, 557 , ResourcesManager.getInstance().getGfxManager().at02TextureRegion));
		at.add(new Maps("Salzburg", 618, 458 , ResourcesManager.getInstance().getGfxManager().at03TextureRegion));
		at.add(new Maps("Upper Austria", 768, 205 , ResourcesManager.getInstance().getGfxManager().at04TextureRegion));
		at.add(new Maps("Lower Austria", 1154, 121 , ResourcesManager.getInstance().getGfxManager().at05TextureRegion));
		at.add(new Maps("Burgenland", 1509, 424 , ResourcesManager.getInstance().getGfxManager().at06TextureRegion));
		at.add(new Maps("Styria", 953, 526 , ResourcesManager.getInstance().getGfxManager().at07TextureRegion));
		at.add(new Maps("Carinthia", 749, 768 , ResourcesManager.getInstance().getGfxManager().at08TextureRegion));
	}
	
	/*Bulgaria*/
	private static List<Maps> bg = new ArrayList<>();
	static{
		// Eight rows; Sofia Province is the capitals key giving "Sofia".
		bg.add(new Maps("Montana", 286, 80 , ResourcesManager.getInstance().getGfxManager().bg01TextureRegion));
		bg.add(new Maps("Lovech", 655, 221 , ResourcesManager.getInstance().getGfxManager().bg02TextureRegion));
		bg.add(new Maps("Razgrad", 991, 100 , ResourcesManager.getInstance().getGfxManager().bg03TextureRegion));
		bg.add(new Maps("Varna", 1236, 145 , ResourcesManager.getInstance().getGfxManager().bg04TextureRegion));
		bg.add(new Maps("Burgas", 1072, 455 , ResourcesManager.getInstance().getGfxManager().bg05TextureRegion));
		bg.add(new Maps("Haskovo", 885, 526 , ResourcesManager.getInstance().getGfxManager().bg06TextureRegion));
		bg.add(new Maps("Plovdiv", 608, 523 , ResourcesManager.getInstance().getGfxManager().bg07TextureRegion));
		bg.add(new Maps("Sofia Province", 289, 403 , ResourcesManager.getInstance().getGfxManager().bg08TextureRegion));
	}
	
	/*Russia*/
	private static List<Maps> ru = new ArrayList<>();
	static{
		// Forty rows; Central Russia is the capitals key giving "Moscow". Tyumen uses ru18 but
		// comes after Kurgan's ru19 and Omsk's ru20, and each row keeps its own region.
		ru.add(new Maps("South Russia", 85, 771 , ResourcesManager.getInstance().getGfxManager().ru01TextureRegion));
		ru.add(new Maps("North Caucasus", 111, 868 , ResourcesManager.getInstance().getGfxManager().ru02TextureRegion));
		ru.add(new Maps("Central Russia", 151, 557 , ResourcesManager.getInstance().getGfxManager().ru03TextureRegion));
		ru.add(new Maps("Volga Region", 262, 619 , ResourcesManager.getInstance().getGfxManager().ru04TextureRegion));
		ru.add(new Maps("Pskov", 193, 493 , ResourcesManager.getInstance().getGfxManager().ru05TextureRegion));
		ru.add(new Maps("Liningrad", 245, 465 , ResourcesManager.getInstance().getGfxManager().ru06TextureRegion));
		ru.add(new Maps("Karelia", 302, 383 , ResourcesManager.getInstance().getGfxManager().ru07TextureRegion));
		ru.add(new Maps("Murmansk", 406, 333 , ResourcesManager.getInstance().getGfxManager().ru08TextureRegion));
		ru.add(new Maps("Novgorod", 232, 520 , ResourcesManager.getInstance().getGfxManager().ru09TextureRegion));
		ru.add(new Maps("Vologda", 306, 527 , ResourcesManager.getInstance().getGfxManager().ru10TextureRegion));
		ru.add(new Maps("Arkhangelsk", 371, 462 , ResourcesManager.getInstance().getGfxManager().ru11TextureRegion));
		ru.add(new Maps("Komi", 455, 520 , ResourcesManager.getInstance().getGfxManager().ru12TextureRegion));
		ru.add(new Maps("Nenets", 514, 440 , ResourcesManager.getInstance().getGfxManager().ru13TextureRegion));
		ru.add(new Maps("Yamalo Nenets", 661, 445 , ResourcesManager.getInstance().getGfxManager().ru14TextureRegion));
		ru.add(new Maps("Kemerovo", 875, 880 , ResourcesManager.getInstance().getGfxManager().ru15TextureRegion));
		ru.add(new Maps("Khanty Mansi", 599, 598 , ResourcesManager.getInstance().getGfxManager().ru16TextureRegion));
		ru.add(new Maps("Sverdlovsk", 511, 674 , ResourcesManager.getInstance().getGfxManager().ru17TextureRegion));
		ru.add(new Maps("Kurgan", 556, 815 , ResourcesManager.getInstance().getGfxManager().ru19TextureRegion));
		ru.add(new Maps("Omsk", 678, 805 , ResourcesManager.getInstance().getGfxManager().ru20TextureRegion));
		ru.add(new Maps("Tyumen", 612, 763 , ResourcesManager.getInstance().getGfxManager().ru18TextureRegion));
		ru.add(new Maps("Tomsk", 757, 767 , ResourcesManager.getInstance().getGfxManager().ru21TextureRegion));
		ru.add(new Maps("Novosibirsk", 741, 852 , ResourcesManager.getInstance().getGfxManager().ru22TextureRegion));
		ru.add(new Maps("Altai Krai", 770, 937 , ResourcesManager.getInstance().getGfxManager().ru23TextureRegion));
		ru.add(new Maps("Altai", 859, 984 , ResourcesManager.getInstance().getGfxManager().ru24TextureRegion));
		ru.add(new Maps("Khakassia", 919, 914 , ResourcesManager.getInstance().getGfxManager().ru25TextureRegion));
		ru.add(new Maps("Krasnoyarsk", 854, 329 , ResourcesManager.getInstance().getGfxManager().ru26TextureRegion));
		ru.add(new Maps("Tyva", 935, 955 , ResourcesManager.getInstance().getGfxManager().ru27TextureRegion));
		ru.add(new Maps("Irkutsk", 1036, 671 , ResourcesManager.getInstance().getGfxManager().ru28TextureRegion));
		ru.add(new Maps("Zabaykalsky", 1240, 768 , ResourcesManager.getInstance().getGfxManager().ru29TextureRegion));
		ru.add(new Maps("Buryatia", 1086, 805 , ResourcesManager.getInstance().getGfxManager().ru30TextureRegion));
		ru.add(new Maps("Sakha", 1101, 245 , ResourcesManager.getInstance().getGfxManager().ru31TextureRegion));
		ru.add(new Maps("Chukotka", 1506, 23 , ResourcesManager.getInstance().getGfxManager().ru32TextureRegion));
		ru.add(new Maps("Kamchatka", 1615, 217 , ResourcesManager.getInstance().getGfxManager().ru33TextureRegion));
		ru.add(new Maps("Magadan", 1515, 302 , ResourcesManager.getInstance().getGfxManager().ru34TextureRegion));
		ru.add(new Maps("Khabarovsk", 1475, 498 , ResourcesManager.getInstance().getGfxManager().ru35TextureRegion));
		ru.add(new Maps("Amur", 1353, 734 , ResourcesManager.getInstance().getGfxManager().ru36TextureRegion));
		ru.add(new Maps("Jewish", 1594, 857 , ResourcesManager.getInstance().getGfxManager().ru37TextureRegion));
		ru.add(new Maps("Sakhalin", 1652, 663 , ResourcesManager.getInstance().getGfxManager().ru38TextureRegion));
		ru.add(new Maps("Primorsky", 1655, 824 , ResourcesManager.getInstance().getGfxManager().ru39TextureRegion));
		ru.add(new Maps("Chelyabinsk", 483, 800 , ResourcesManager.getInstance().getGfxManager().ru40TextureRegion));
	}
	
	/**
	 * Holds only EUROPE. The stored value is the europeCountries list object itself, so an edit
	 * made through either field reaches both. This block must stay below europeCountries'
	 * declaration and filling, or the field would not yet be assigned when the block runs.
	 */
	public static final Map<String, List<Maps>> continents = new HashMap<>();
	static{
		continents.put(EUROPE, europeCountries);
	}
	
	/**
	 * Maps each country name to its private region list, the same objects declared above, so a
	 * change made through this map alters those lists. It must stay below all thirteen list
	 * declarations for the same ordering reason. For example, countries.get("Czech") returns the
	 * seven-row cz list, while "Hungary" returns null.
	 */
	public static final Map<String, List<Maps>> countries = new HashMap<>();
	static{
		countries.put("Romania", ro);
		countries.put("Portugal", pt);
		countries.put("Spain", es);
		countries.put("France", fr);
		countries.put("Italy", it);
		countries.put("United Kingdom", uk);
		countries.put("Ireland", ie);
		countries.put("Iceland", is);
		countries.put("Germany", de);
		countries.put("Czech", cz);
		countries.put("Austria", at);
		countries.put("Bulgaria", bg);
		countries.put("Russia", ru);
	}
	/*----------MAPS----------*/
	
	/*----------CAPITALS----------*/
	public static final Map<String, String> capitals = new HashMap<>();
	static{
		// Keys are region names taken from the per-country lists, one region for each country in
		// countries, and values are capital names. For example, capitals.get("Ilfov") is
		// "Bucharest", and any other region returns null. Nothing ties these keys to the list
		// rows, so a region renamed there must be renamed here too.
		capitals.put("Ilfov","Bucharest");
		capitals.put("Lisbon","Lisbon");
		capitals.put("Madrid","Madrid");
		capitals.put("Paris","Paris");
		capitals.put("Lazio","Rome");
		capitals.put("England", "London");
		capitals.put("Leinster", "Dublin");
		// Both key and value hold non-ASCII characters and must match their source strings
		// exactly.
		capitals.put("Höfuðborgarsvæði", "Reykjavík");
		capitals.put("Brandenburg", "Berlin");
		capitals.put("Střední Čechy", "Prague");
		capitals.put("Lower Austria", "Vienna");
		capitals.put("Sofia Province", "Sofia");
		capitals.put("Central Russia", "Moscow");
	}
	/*----------CAPITALS----------*/
}
