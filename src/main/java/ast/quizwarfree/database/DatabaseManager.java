/*
 * Stores a quiz-war game's local state in SQLite: the player, soldier counts per fighter, army
 * slots, regions, books and one settings row. The constructor names the database, and the
 * framework calls onCreate the first time a readable or writable database is requested; onCreate
 * builds seven tables and seeds one soldier row per race. Each public method then opens the
 * database, runs a single insert, update, delete or query, maps cursor rows by column index onto a
 * value object, and closes it. Tables share no foreign keys, so books point to regions only
 * through an equal REGION text value. Settings are read and updated in the row whose SET_ID is 0.
 */
package ast.quizwarfree.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.scene.utils.Categories;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.Stats;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Region;
import ast.quizwarfree.vo.Settings;
import ast.quizwarfree.vo.Soldiers;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * SQLiteOpenHelper owns the connection and opens it lazily, so no table exists until the first
 * getReadableDatabase or getWritableDatabase call triggers onCreate.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "QUIZ_WAR";

    // Table names
    private static final String TABLE_USER = "USER";
    private static final String TABLE_USER_CAPITAL = "USER_CAPITAL";

    private static final String TABLE_SOLDIERS = "SOLDIERS";
    private static final String TABLE_ARMY = "ARMY";

    private static final String TABLE_SETTINGS = "SETTINGS";

    private static final String TABLE_REGIONS = "REGIONS";

    private static final String TABLE_BOOKS = "BOOKS";


    // Table column names
    private static final String KEY_USER_ID = "USER_ID";
    /**
     * getUser reads USER columns by position, so the order in CREATE_TABLE_USER (id first, points
     * tenth) must keep matching the User constructor's argument order.
     */
    private static final String KEY_USER_USERNAME = "USERNAME";
    private static final String KEY_USER_DEVICE = "DEVICE";
    private static final String KEY_USER_SERIAL = "SERIAL";
    private static final String KEY_USER_COUNTRY = "COUNTRY";
    private static final String KEY_USER_SCORE = "SCORE";
    private static final String KEY_USER_RANK = "RANK";
    private static final String KEY_USER_FLAG = "FLAG";
    private static final String KEY_USER_LASTLOGIN = "LASTLOGIN";
    private static final String KEY_USER_POINTS = "POINTS";

    private static final String KEY_CAPITAL_CONT = "CONTINENT";
    /**
     * Same text as KEY_USER_COUNTRY, but it names a column in a different table, so the two never
     * clash.
     */
    private static final String KEY_CAPITAL_COUNTRY = "COUNTRY";
    private static final String KEY_CAPITAL_DISTRICT = "DISTRICT";
    private static final String KEY_CAPITAL_COORDINATES = "COORDINATES";

    /**
     * SOLDIERS and ARMY reuse the column names FIGHTER and NUMBER; each query names its own table,
     * so the shared names are harmless.
     */
    private static final String KEY_SOLDIER_FIGHTER = "FIGHTER";
    private static final String KEY_SOLDIER_NUMBER = "NUMBER";

    private static final String KEY_ARMY_POSITION = "POSITION";
    private static final String KEY_ARMY_FIGHTER = "FIGHTER";
    private static final String KEY_ARMY_NUMBER = "NUMBER";

    private static final String KEY_SET_ID = "SET_ID";
    private static final String KEY_SET_SFX_VOLUME = "SET_SFX_VOLUME";
    private static final String KEY_SET_MUSIC_VOLUME = "SET_MUSIC_VOLUME";
    private static final String KEY_SET_SHOW_HELP = "SET_SHOW_HELP";
    private static final String KEY_SET_VIBRATION = "SET_VIBRATION";
    /**
     * Holds the chosen Categories as enum names joined by commas, written by addSettings and
     * updateSettings and parsed back in getSettings.
     */
    private static final String KEY_SET_CATEGORIES = "KEY_SET_CATEGORIES";

    /**
     * REGION is the primary key of REGIONS and also the text link stored in BOOKS.REGION, so
     * renaming a region would orphan its books.
     */
    private static final String KEY_REGION_NAME = "REGION";
    private static final String KEY_REGION_BALISTA1 = "BALLISTA_1";
    private static final String KEY_REGION_BALISTA2 = "BALLISTA_2";
    private static final String KEY_REGION_BALISTA3 = "BALLISTA_3";
    private static final String KEY_REGION_SOLDIER1 = "SOLDIER1";
    private static final String KEY_REGION_SOLDIER2 = "SOLDIER2";
    private static final String KEY_REGION_LIBRARY = "LIBRARY";

    private static final String KEY_BOOK_ID = "ID";
    private static final String KEY_BOOK_TITLE = "TITLE";
    private static final String KEY_BOOK_REGION = "REGION";


    /**
     * A null cursor factory gives the platform's default cursors; the name is the database file in
     * the app's private storage.
     */
    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {

        // USER has no primary key, so a second addUser adds a second row, while getUser only ever
        // returns the first row of the result.
        String CREATE_TABLE_USER = "CREATE TABLE " + TABLE_USER + "(" +
                KEY_USER_ID + " TEXT," +
                KEY_USER_USERNAME + " TEXT," +
                KEY_USER_DEVICE + " TEXT," +
                KEY_USER_SERIAL + " TEXT," +
                KEY_USER_COUNTRY + " TEXT," +
                KEY_USER_SCORE + " INTEGER," +
                KEY_USER_RANK + " TEXT," +
                KEY_USER_FLAG + " INTEGER," +
                KEY_USER_LASTLOGIN + " TEXT," +
                KEY_USER_POINTS + " DOUBLE" + ")";

        String CREATE_TABLE_USER_CAPITAL = "CREATE TABLE " + TABLE_USER_CAPITAL + "(" +
                KEY_USER_ID + " TEXT," +
                KEY_CAPITAL_CONT + " TEXT," +
                KEY_CAPITAL_COUNTRY + " TEXT," +
                KEY_CAPITAL_DISTRICT + " INTEGER," +
                KEY_CAPITAL_COORDINATES + " TEXT" + ")";


        // SOLDIERS has no uniqueness on FIGHTER; the seed gives one row per race, and
        // updateSoldiers changes every row that shares the fighter name.
        String CREATE_TABLE_SOLDIERS = "CREATE TABLE " + TABLE_SOLDIERS + "(" +
                KEY_SOLDIER_FIGHTER + " TEXT," +
                KEY_SOLDIER_NUMBER + " INTEGER" + ")";

        // Rows are addressed by POSITION in updateArmy, getArmy and removeArmy, but no constraint
        // stops two rows having the same position.
        String CREATE_TABLE_ARMY = "CREATE TABLE " + TABLE_ARMY + "(" +
                KEY_ARMY_POSITION + " TEXT," +
                KEY_ARMY_FIGHTER + " TEXT," +
                KEY_ARMY_NUMBER + " INTEGER" + ")";

        // SET_ID is the INTEGER PRIMARY KEY, so a second addSettings with the same id makes insert
        // fail and return -1 instead of replacing the row.
        String CREATE_TABLE_SETTINGS = "CREATE TABLE " + TABLE_SETTINGS + "(" +
                KEY_SET_ID + " INTEGER PRIMARY KEY," +
                KEY_SET_SFX_VOLUME + " INTEGER," +
                KEY_SET_MUSIC_VOLUME + " INTEGER," +
                KEY_SET_SHOW_HELP + " INTEGER," +
                KEY_SET_VIBRATION + " INTEGER," +
                KEY_SET_CATEGORIES + " TEXT" + ")";

        // REGION is the primary key, so addRegions cannot overwrite an existing region; changes to
        // an existing region must go through updateRegions.
        String CREATE_TABLE_REGION = "CREATE TABLE " + TABLE_REGIONS + "(" +
                KEY_REGION_NAME + " TEXT PRIMARY KEY," +
                KEY_REGION_BALISTA1 + " INTEGER," +
                KEY_REGION_BALISTA2 + " INTEGER," +
                KEY_REGION_BALISTA3 + " INTEGER," +
                KEY_REGION_SOLDIER1 + " TEXT," +
                KEY_REGION_SOLDIER2 + " TEXT," +
                KEY_REGION_LIBRARY + " INTEGER" + ")";

        // Column order ID, TITLE, REGION is relied on by the book readers, which fetch indexes 0,
        // 1 and 2 from a query with no projection.
        String CREATE_TABLE_BOOKS = "CREATE TABLE " + TABLE_BOOKS + "(" +
                KEY_BOOK_ID + " INTEGER PRIMARY KEY," +
                KEY_BOOK_TITLE + " TEXT," +
                KEY_BOOK_REGION + " TEXT" + ")";

        // All tables are created before seeding, because initiateSoldiersTable inserts into
        // SOLDIERS.
        db.execSQL(CREATE_TABLE_USER);
        db.execSQL(CREATE_TABLE_USER_CAPITAL);
        db.execSQL(CREATE_TABLE_SOLDIERS);
        db.execSQL(CREATE_TABLE_ARMY);
        db.execSQL(CREATE_TABLE_SETTINGS);
        db.execSQL(CREATE_TABLE_REGION);
        db.execSQL(CREATE_TABLE_BOOKS);

        // Seeds through the db handed to onCreate; calling getWritableDatabase here would re-enter
        // the helper while it is still opening the database.
        initiateSoldiersTable(db);
    }

    /**
     * Inserts one row per key of Constants.racesStats with NUMBER 0; with keys A and B it writes
     * (A, 0) and (B, 0). The Stats values are not stored.
     */
    private void initiateSoldiersTable(SQLiteDatabase db) {
        for (Map.Entry<String, Stats> row : Constants.racesStats.entrySet()) {
            // The race key is placed between single quotes in the SQL text, not bound as an
            // argument.
            String CREATE_SOLDIER = "INSERT INTO " + TABLE_SOLDIERS + "(" + KEY_SOLDIER_FIGHTER + " ," + KEY_SOLDIER_NUMBER + ") "
                    + "VALUES('" + row.getKey() + "' , " + 0 + ")";
            db.execSQL(CREATE_SOLDIER);
        }
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //TODO when an update must be performed then this should be the place
    }

    /**
     * SQLiteDatabase.insert reports a failure by returning -1 rather than throwing; the result is
     * ignored, so a book with an existing ID is silently not added.
     */
    public void addBook(Book book) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_ID, book.getId());
        values.put(KEY_BOOK_TITLE, book.getTitle());
        values.put(KEY_BOOK_REGION, book.getRegion());
        db.insert(TABLE_BOOKS, null, values);
        db.close();
    }

    /**
     * Rows are matched by TITLE, not ID, so every book sharing the title is moved to the region;
     * no matching title changes nothing.
     */
    public void updateBook(String title, String region) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_REGION, region);
        db.update(TABLE_BOOKS, values, KEY_BOOK_TITLE + " = ?",
                new String[]{String.valueOf(title)});
        db.close();
    }

    /**
     * Copies the set into an array so its titles can be bound as selection arguments in the set's
     * iteration order.
     */
    public void updateBooks(Set<String> titles, String region) {
        int i = 0;
        String[] inValues = new String[titles.size()];
        for (String title : titles) {
            inValues[i] = title;
            i++;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_REGION, region);
        // One "?" per title keeps titles out of the SQL text; three titles produce TITLE IN
        // (?,?,?) bound to the array's three entries.
        db.update(TABLE_BOOKS, values, KEY_BOOK_TITLE + "  IN (" + TextUtils.join(",", Collections
                .nCopies(inValues.length, "?")) + ")",
                inValues);
        db.close();
    }


    /**
     * Detaches every book of a region by writing an empty string to REGION; the books themselves
     * stay in the table.
     */
    public void cleanBooksRegion(String regionName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_REGION, "");
        db.update(TABLE_BOOKS, values, KEY_BOOK_REGION + " = ?",
                new String[]{String.valueOf(regionName)});
        db.close();
    }


    /**
     * The book table stores only id, title and region, so the remaining Book fields are filled
     * with an empty string, 0 and 0L. An empty table gives an empty list, never null.
     */
    public List<Book> getAllBooks() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Book> bookList = new ArrayList<>();


        Cursor cursor = db.query(TABLE_BOOKS, null, null, null, null, null, null);
        // The row count is checked before moveToFirst so that an empty result skips the loop and
        // still closes the database.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Looping through all rows and adding to list
            while (!cursor.isAfterLast()) {
                Book book = new Book(cursor.getInt(0), cursor.getString(1),
                                StringUtils.EMPTY,
                                0,
                                0l,
                                cursor.getString(2));
                bookList.add(book);
                cursor.moveToNext();
            }
            db.close();
        } else {
            db.close();
            bookList = new ArrayList<>();
        }
        cursor.close();
        return bookList;
    }

    /**
     * Same mapping as getAllBooks, restricted to rows whose REGION equals the argument exactly.
     */
    public List<Book> getAllBooksForRegion(String region) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Book> bookList = new ArrayList<>();


        Cursor cursor = db.query(TABLE_BOOKS, null, KEY_BOOK_REGION + "=?", new String[]{region}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Looping through all rows and adding to list
            while (!cursor.isAfterLast()) {
                Book book = new Book(cursor.getInt(0), cursor.getString(1), "", 0, 0l, cursor.getString(2));
                bookList.add(book);
                cursor.moveToNext();
            }
            db.close();
        } else {
            db.close();
            bookList = new ArrayList<>();
        }
        cursor.close();
        return bookList;
    }

    /**
     * Keys the map by title; when two rows share a title, the later row read replaces the earlier
     * one, so the map can hold fewer books than the table.
     */
    public Map<String, Book> getAllBooksWithName() {
        SQLiteDatabase db = this.getReadableDatabase();
        Map<String, Book> bookList = new HashMap<>();


        Cursor cursor = db.query(TABLE_BOOKS, null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Looping through all rows and adding to map keyed by title
            while (!cursor.isAfterLast()) {
                Book book = new Book(cursor.getInt(0), cursor.getString(1), "", 0, 0l, cursor.getString(2));
                bookList.put(cursor.getString(1), book);
                cursor.moveToNext();
            }
            db.close();
        } else {
            db.close();
            bookList = new HashMap<>();
        }
        cursor.close();
        return bookList;
    }

    /**
     * All CRUD Callers
     */

    public void addUser(User user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_USER_ID, user.getUserId());
        values.put(KEY_USER_USERNAME, user.getUsername());
        values.put(KEY_USER_DEVICE, user.getDevice());
        values.put(KEY_USER_SERIAL, user.getSerial());
        values.put(KEY_USER_COUNTRY, user.getCountry());
        values.put(KEY_USER_RANK, user.getRank());
        values.put(KEY_USER_SCORE, user.getScore());
        values.put(KEY_USER_FLAG, user.getFlag());
        values.put(KEY_USER_LASTLOGIN, user.getLastLogin());
        values.put(KEY_USER_POINTS, user.getPoints());
        db.insert(TABLE_USER, null, values);
        db.close();
    }


    /**
     * Finds the row by USER_ID and rewrites all other columns; the id itself is never changed. If
     * no row matches, update returns 0 and nothing is written.
     */
    public void updateUser(User user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_USER_USERNAME, user.getUsername());
        values.put(KEY_USER_DEVICE, user.getDevice());
        values.put(KEY_USER_SERIAL, user.getSerial());
        values.put(KEY_USER_COUNTRY, user.getCountry());
        values.put(KEY_USER_RANK, user.getRank());
        values.put(KEY_USER_SCORE, user.getScore());
        values.put(KEY_USER_FLAG, user.getFlag());
        values.put(KEY_USER_LASTLOGIN, user.getLastLogin());
        values.put(KEY_USER_POINTS, user.getPoints());

        // updating row
        db.update(TABLE_USER, values, KEY_USER_ID + " = ?",
                new String[]{String.valueOf(user.getUserId())});
        db.close();
    }

    // Getting the single stored user, or null if none exists
    public User getUser() {
        SQLiteDatabase db = this.getReadableDatabase();

        User user = null;

        Cursor cursor = db.query(TABLE_USER, null, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        if (cursor.getCount() > 0) {
            user = new User(cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getInt(5),
                    cursor.getString(6),
                    cursor.getInt(7),
                    cursor.getString(8),
                    cursor.getDouble(9));

            db.close();
        } else {
            db.close();
        }

        cursor.close();
        return user;
    }

    /**
     * Plain insert with no duplicate check, so adding a fighter that was already seeded leaves two
     * rows for it.
     */
    public void addSoldier(Soldiers soldiers) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SOLDIER_FIGHTER, soldiers.getFighter());
        values.put(KEY_SOLDIER_NUMBER, soldiers.getNumber());
        db.insert(TABLE_SOLDIERS, null, values);
        db.close();
    }

    /**
     * Sets the count for the fighter named in the object; the count is written as given, not added
     * to the stored value.
     */
    public void updateSoldiers(Soldiers soldiers) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SOLDIER_NUMBER, soldiers.getNumber());

        // updating row
        db.update(TABLE_SOLDIERS, values, KEY_SOLDIER_FIGHTER + " = ?",
                new String[]{String.valueOf(soldiers.getFighter())});
        db.close();
    }


    /**
     * Returns the first row for the fighter, or null when none exists; the seed in onCreate means
     * each race key should be found.
     */
    public Soldiers getSoldiers(String figter) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_SOLDIERS, null, KEY_SOLDIER_FIGHTER + "=?", new String[]{figter}, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        Soldiers soldiers;
        if (cursor.getCount() > 0) {
            soldiers = new Soldiers(cursor.getString(0), cursor.getInt(1));
            db.close();
        } else {
            db.close();
            soldiers = null;
        }

        cursor.close();
        return soldiers;
    }

    /**
     * Rows map to Soldiers(fighter, number) by position; an empty table gives an empty list.
     */
    public List<Soldiers> getAllSoldiers() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Soldiers> soldiersList = new ArrayList<>();


        Cursor cursor = db.query(TABLE_SOLDIERS, null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Looping through all rows and adding to list
            while (!cursor.isAfterLast()) {
                Soldiers soldiers = new Soldiers(cursor.getString(0), cursor.getInt(1));
                soldiersList.add(soldiers);
                cursor.moveToNext();
            }
            db.close();
        } else {
            db.close();
            soldiersList = new ArrayList<>();
        }
        cursor.close();
        return soldiersList;
    }


    /**
     * Columns are written as position, fighter and number, the order getArmy and getAllArmy read
     * back by index.
     */
    public void addArmy(Army army) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ARMY_POSITION, army.getPosition());
        values.put(KEY_ARMY_FIGHTER, army.getFighter());
        values.put(KEY_ARMY_NUMBER, army.getNumber());
        db.insert(TABLE_ARMY, null, values);
        db.close();
    }

    /**
     * Replaces the fighter and count held at a position; position is the lookup key and is not
     * itself updated.
     */
    public void updateArmy(Army army) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ARMY_FIGHTER, army.getFighter());
        values.put(KEY_ARMY_NUMBER, army.getNumber());

        // updating row
        db.update(TABLE_ARMY, values, KEY_ARMY_POSITION + " = ?",
                new String[]{String.valueOf(army.getPosition())});
        db.close();
    }

    /**
     * Deletes by fighter, so every position holding that fighter is cleared; removeArmy deletes a
     * single position instead.
     */
    public void deleteArmy(String figter) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ARMY, KEY_ARMY_FIGHTER + " = ?",
                new String[]{figter});
        db.close();
    }

    /**
     * Army is built as (position, fighter, number) from indexes 0, 1 and 2; returns null when the
     * position has no row.
     */
    public Army getArmy(String position) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_ARMY, null, KEY_ARMY_POSITION + "=?", new String[]{position}, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        Army armySoldiers;
        if (cursor.getCount() > 0) {
            armySoldiers = new Army(cursor.getString(0), cursor.getString(1), cursor.getInt(2));
            db.close();
        } else {
            db.close();
            armySoldiers = null;
        }

        cursor.close();
        return armySoldiers;
    }

    /**
     * Deletes only the REGIONS row; books still carry the region name until cleanBooksRegion is
     * called for it.
     */
    public void removeRegion(String regionname) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_REGIONS, KEY_REGION_NAME + " = ?",
                new String[]{String.valueOf(regionname)});
        db.close();
    }

    /**
     * Deletes every ARMY row at the position, leaving other positions untouched.
     */
    public void removeArmy(String position) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ARMY, KEY_ARMY_POSITION + " = ?",
                new String[]{String.valueOf(position)});
        db.close();
    }


    /**
     * Maps each ARMY row the same way as getArmy; an empty table gives an empty list.
     */
    public List<Army> getAllArmy() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Army> armyList = new ArrayList<>();


        Cursor cursor = db.query(TABLE_ARMY, null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Looping through all rows and adding to list
            while (!cursor.isAfterLast()) {
                Army army = new Army(cursor.getString(0), cursor.getString(1), cursor.getInt(2));
                armyList.add(army);
                cursor.moveToNext();
            }
            db.close();
        } else {
            db.close();
            armyList = new ArrayList<>();
        }
        cursor.close();
        return armyList;
    }

    /**
     * The explicit projection fixes the index order (name, three ballistas, two soldiers, library)
     * that the Region constructor below relies on. Returns null when no row matches.
     */
    public Region getRegion(String regionName) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_REGIONS, new String[]{KEY_REGION_NAME,
                        KEY_REGION_BALISTA1,
                        KEY_REGION_BALISTA2,
                        KEY_REGION_BALISTA3,
                        KEY_REGION_SOLDIER1,
                        KEY_REGION_SOLDIER2,
                        KEY_REGION_LIBRARY},
                KEY_REGION_NAME + "=?",
                new String[]{regionName}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        Region region = null;
        if (cursor.getCount() > 0) {
            region = new Region(cursor.getString(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getInt(6));
            db.close();
        }

        cursor.close();
        return region;
    }


    /**
     * Uses the same projection and mapping as getRegion for every row; no rows gives an empty
     * list.
     */
    public List<Region> getAllRegions() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Region> regions = new ArrayList<Region>();


        Cursor cursor = db.query(TABLE_REGIONS, new String[]{KEY_REGION_NAME,
                        KEY_REGION_BALISTA1,
                        KEY_REGION_BALISTA2,
                        KEY_REGION_BALISTA3,
                        KEY_REGION_SOLDIER1,
                        KEY_REGION_SOLDIER2,
                        KEY_REGION_LIBRARY},
                null,
                null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Looping through all rows and adding to list
            while (!cursor.isAfterLast()) {

                Region region = new Region(cursor.getString(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getInt(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getInt(6));

                regions.add(region);
                cursor.moveToNext();
            }
            db.close();
        }
        cursor.close();
        return regions;
    }

    /**
     * Fetches only the name and the two soldier columns, and fills the ballista and library fields
     * with 0, so those fields on these Regions do not reflect stored values.
     */
    public List<Region> getSoldiersFromRegion() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Region> regions = new ArrayList<Region>();


        Cursor cursor = db.query(TABLE_REGIONS, new String[]{KEY_REGION_NAME,
                        KEY_REGION_SOLDIER1,
                        KEY_REGION_SOLDIER2},
                null,
                null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Looping through all rows and adding to list
            while (!cursor.isAfterLast()) {

                Region region = new Region(cursor.getString(0),
                        0,
                        0,
                        0,
                        cursor.getString(1),
                        cursor.getString(2),
                        0);

                regions.add(region);
                cursor.moveToNext();
            }
            db.close();
        }
        cursor.close();
        return regions;
    }


    /**
     * The region name becomes the primary key; a second add with the same name makes insert return
     * -1 and is ignored.
     */
    public void addRegions(Region region) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_REGION_NAME, region.getRegion());
        values.put(KEY_REGION_BALISTA1, region.getBalista1());
        values.put(KEY_REGION_BALISTA2, region.getBalista2());
        values.put(KEY_REGION_BALISTA3, region.getBalista3());
        values.put(KEY_REGION_SOLDIER1, region.getSoldier1());
        values.put(KEY_REGION_SOLDIER2, region.getSoldier2());
        values.put(KEY_REGION_LIBRARY, region.getLibrary());
        db.insert(TABLE_REGIONS, null, values);
        db.close();
    }

    /**
     * Matches by region name and overwrites all other columns from the object.
     */
    public void updateRegions(Region region) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_REGION_BALISTA1, region.getBalista1());
        values.put(KEY_REGION_BALISTA2, region.getBalista2());
        values.put(KEY_REGION_BALISTA3, region.getBalista3());
        values.put(KEY_REGION_SOLDIER1, region.getSoldier1());
        values.put(KEY_REGION_SOLDIER2, region.getSoldier2());
        values.put(KEY_REGION_LIBRARY, region.getLibrary());

        // updating row
        db.update(TABLE_REGIONS, values, KEY_REGION_NAME + " = ?",
                new String[]{region.getRegion()});
        db.close();
    }


    /**
     * The row is stored under settings.getId(), while updateSettings and getSettings only touch id
     * 0, so only a Settings with id 0 can be found later.
     */
    public void addSettings(Settings settings) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SET_ID, settings.getId());
        values.put(KEY_SET_SFX_VOLUME, settings.getSfxVolume());
        values.put(KEY_SET_MUSIC_VOLUME, settings.getMusicVolume());
        values.put(KEY_SET_SHOW_HELP, settings.getShowHelp());
        values.put(KEY_SET_VIBRATION, settings.getVibration());
        // Each category name is followed by a comma: categories A and B become "A,B,", and no
        // categories become an empty string.
        StringBuilder sb = new StringBuilder();
        for (Categories categories : settings.getCategories()) {
            sb.append(categories.name()).append(",");
        }
        values.put(KEY_SET_CATEGORIES, sb.toString());
        db.insert(TABLE_SETTINGS, null, values);
        db.close();
    }


    /**
     * Always targets SET_ID 0 whatever id the object holds, and returns the number of rows
     * changed, so 0 means no settings row with id 0 was stored.
     */
    public int updateSettings(Settings settings) {
        SQLiteDatabase db = this.getWritableDatabase();
        StringBuilder sb = new StringBuilder();
        ContentValues values = new ContentValues();
        values.put(KEY_SET_SFX_VOLUME, settings.getSfxVolume());
        values.put(KEY_SET_MUSIC_VOLUME, settings.getMusicVolume());
        values.put(KEY_SET_SHOW_HELP, settings.getShowHelp());
        values.put(KEY_SET_VIBRATION, settings.getVibration());
        for (Categories categories : settings.getCategories()) {
            sb.append(categories.name()).append(",");
        }
        values.put(KEY_SET_CATEGORIES, sb.toString());
        return db.update(TABLE_SETTINGS, values, KEY_SET_ID + " = ?",
                new String[]{String.valueOf(0)});
    }

    /**
     * Returns the settings row with id 0, or null when it has not been added.
     */
    public Settings getSettings() {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_SETTINGS, new String[]{KEY_SET_ID,
                        KEY_SET_SFX_VOLUME,
                        KEY_SET_MUSIC_VOLUME,
                        KEY_SET_VIBRATION,
                        KEY_SET_SHOW_HELP,
                        KEY_SET_CATEGORIES},
                KEY_SET_ID + "=?",
                new String[]{String.valueOf(0)},
                null, null, null, null);

        Settings settings = null;
        if (cursor != null) {
            cursor.moveToFirst();
        }
        if (cursor.getCount() > 0) {
            settings = new Settings(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getInt(4));

            // Java's split drops trailing empty strings, so "A,B," yields A and B; an empty column
            // yields one blank entry that the check below skips.
            String[] categories = cursor.getString(5).split(",");
            for (String categ : categories) {
                if (StringUtils.isNoneBlank(categ)) {
                    // Categories.valueOf throws IllegalArgumentException for a stored name that is
                    // no longer an enum constant, so renaming a constant breaks reading older
                    // rows.
                    settings.addCategory(Categories.valueOf(categ));
                }
            }
            db.close();
        }
        cursor.close();
        return settings;
    }
}
