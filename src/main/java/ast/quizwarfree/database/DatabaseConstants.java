/*
 * Central names for the local SQL database: its name and version, each table's name and columns,
 * and CREATE TABLE statements built by concatenating those names. Several column constants are
 * shared across tables, so renaming one changes every statement that uses it. Because the class is
 * final, protected members act as package-level and are reachable only from
 * ast.quizwarfree.database, while public ones can be read anywhere.
 */
package ast.quizwarfree.database;

public final class DatabaseConstants {
	
	protected static final int			DATABASE_VERSION		= 1;
	protected static final String		DATABASE_NAME			= "QUIZ_WAR";

	/* USER TABLE */
	public static final String			TABLE_USER				= "USER";
	protected static final String		KEY_USER_ID				= "USER_ID";
	protected static final String		KEY_USERNAME			= "USERNAME";
	protected static final String		KEY_DEVICE				= "DEVICE";
	protected static final String		KEY_SERIAL				= "SERIAL";
	protected static final String		KEY_COUNTRY				= "COUNTRY";
	protected static final String		KEY_SCORE				= "SCORE";
	protected static final String		KEY_RANK				= "RANK";
	protected static final String		KEY_FLAG				= "FLAG";
	protected static final String		KEY_LASTLOGIN			= "LASTLOGIN";
	protected static final String		KEY_POINTS				= "POINTS";

	/* USER_CAPITAL TABLE */
	protected static final String		TABLE_USER_CAPITAL		= "USER_CAPITAL";
	protected static final String		KEY_CONTINENT			= "CONTINENT";
	protected static final String		KEY_DISTRICT			= "DISTRICT";
	protected static final String		KEY_COORDINATES			= "COORDINATES";

	/* SOLDIERS TABLE */
	public static final String			TABLE_SOLDIERS			= "SOLDIERS";
	protected static final String		KEY_FIGHTER				= "FIGHTER";
	protected static final String		KEY_NUMBER				= "NUMBER";

	/* ARMY TABLE */
	public static final String			TABLE_ARMY				= "ARMY";
	protected static final String		KEY_POSITION			= "POSITION";

	/* REGIONS TABLE */
	public static final String			TABLE_REGIONS			= "REGIONS";
	public static final String			KEY_REGIONS_REGION		= "REGION";
	public static final String			KEY_REGIONS_BALLISTA_1	= "BALLISTA_1";
	public static final String			KEY_REGIONS_BALLISTA_2	= "BALLISTA_2";
	public static final String			KEY_REGIONS_BALLISTA_3	= "BALLISTA_3";
	public static final String			KEY_REGIONS_SOLDIER_1	= "SOLDIER1";
	public static final String			KEY_REGIONS_SOLDIER_2	= "SOLDIER2";
	public static final String			KEY_REGIONS_LIBRARY		= "LIBRARY";

	/* SETTINGS TABLE */
	public static final String			TABLE_SETTINGS			= "SETTINGS";
	protected static final String		KEY_SET_ID				= "SET_ID";
	protected static final String		KEY_SET_SFX_VOLUME		= "SET_SFX_VOLUME";
	protected static final String		KEY_SET_MUSIC_VOLUME	= "SET_MUSIC_VOLUME";
	protected static final String		KEY_SET_SHOW_HELP		= "SET_SHOW_HELP";
	protected static final String		KEY_SET_VIBRATION		= "SET_VIBRATION";
	/**
	 * The stored column name keeps the KEY_ prefix, unlike the other settings columns, so SQL must
	 * go through this constant rather than a written-out name.
	 */
	protected static final String		KEY_SET_CATEGORIES		= "KEY_SET_CATEGORIES";
	
	/* BOOKS TABLE */
	public static final String TABLE_BOOKS		= "BOOKS";
	public static final String KEY_BOOKS_ID		= "ID";
	public static final String KEY_BOOKS_TITLE	= "TITLE";

	/**
	 * Expands to CREATE TABLE USER(USER_ID TEXT,USERNAME TEXT,...,POINTS DOUBLE), with only commas
	 * between column definitions; no primary key is declared, so repeated USER_ID rows are
	 * accepted.
	 */
	protected static final String	CREATE_USER_TABLE	= "CREATE TABLE " + TABLE_USER + "(" + KEY_USER_ID + " TEXT" + "," + KEY_USERNAME + " TEXT" + "," + KEY_DEVICE + " TEXT" + "," + KEY_SERIAL + " TEXT" + "," + KEY_COUNTRY + " TEXT" + "," + KEY_SCORE + " INTEGER" + "," + KEY_RANK + " TEXT" + "," + KEY_FLAG + " INTEGER" + "," + KEY_LASTLOGIN + " TEXT" + "," + KEY_POINTS + " DOUBLE" + ")";
	/**
	 * Reuses the USER_ID and COUNTRY names from the user table, so rows relate to a user by
	 * matching values only, since no key or foreign key is declared.
	 */
	protected static final String	CREATE_USER_CAPITAL_TABLE	= "CREATE TABLE " + TABLE_USER_CAPITAL + "(" + KEY_USER_ID + " TEXT" + "," + KEY_CONTINENT + " TEXT" + "," + KEY_COUNTRY + " TEXT" + "," + KEY_DISTRICT + " INTEGER" + "," + KEY_COORDINATES + " TEXT" + ")";
	protected static final String	CREATE_SOLDIERS_TABLE		= "CREATE TABLE " + TABLE_SOLDIERS + "(" + KEY_FIGHTER + " TEXT" + "," + KEY_NUMBER + " INTEGER" + ")";
	/**
	 * ARMY shares FIGHTER and NUMBER with SOLDIERS and adds a POSITION column; neither table has a
	 * primary key.
	 */
	protected static final String	CREATE_ARMY_TABLE			= "CREATE TABLE " + TABLE_ARMY + "(" + KEY_POSITION + " TEXT" + "," + KEY_FIGHTER + " TEXT" + "," + KEY_NUMBER + " INTEGER" + ")";
	/**
	 * REGION is the primary key, so a second row with the same region name is rejected.
	 */
	protected static final String	CREATE_REGIONS_TABLE		= "CREATE TABLE " + TABLE_REGIONS + "(" + KEY_REGIONS_REGION + " TEXT PRIMARY KEY" + "," + KEY_REGIONS_BALLISTA_1 + " INTEGER" + "," + KEY_REGIONS_BALLISTA_2 + " INTEGER" + "," + KEY_REGIONS_BALLISTA_3 + " INTEGER" + "," + KEY_REGIONS_SOLDIER_1 + " TEXT" + "," + KEY_REGIONS_SOLDIER_2 + " TEXT" + "," + KEY_REGIONS_LIBRARY + " INTEGER" + ")";
	protected static final String	CREATE_SETTINGS_TABLE		= "CREATE TABLE " + TABLE_SETTINGS + "(" + KEY_SET_ID + " INTEGER PRIMARY KEY" + "," + KEY_SET_SFX_VOLUME + " INTEGER" + "," + KEY_SET_MUSIC_VOLUME + " INTEGER" + "," + KEY_SET_SHOW_HELP + " INTEGER" + "," + KEY_SET_VIBRATION + " INTEGER" + "," + KEY_SET_CATEGORIES + " TEXT" + ")";
	/**
	 * BOOKS carries a REGION column under the same name as the REGIONS key, tying a book to a
	 * region by value.
	 */
	protected static final String	CREATE_BOOKS_TABLE			= "CREATE TABLE " + TABLE_BOOKS + "(" + KEY_BOOKS_ID + " INTEGER PRIMARY KEY" + "," + KEY_BOOKS_TITLE + " TEXT" + "," + KEY_REGIONS_REGION + " TEXT)";
	/**
	 * Only a prefix ending at an opening quote: callers append the fighter text, the closing
	 * quote, a comma, the number and a closing parenthesis, e.g. adding archer',5) gives INSERT
	 * INTO SOLDIERS(FIGHTER ,NUMBER) VALUES('archer',5).
	 */
	protected static final String	INSERT_SOLDIERS_TABLE		= "INSERT INTO " + TABLE_SOLDIERS + "(" + KEY_FIGHTER + " ," + KEY_NUMBER + ") VALUES('";
}
