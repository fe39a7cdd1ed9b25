/*
 * Checks DatabaseManager's storage rules on the Robolectric application's database. These cover
 * the soldiers rows seeded per race and a single Settings and a single User that start absent and
 * round-trip through add and update. They also cover regions, army rows and books that are added,
 * updated by their key, listed and removed or cleared. setUp opens a new manager before every
 * test, and the null checks at the start of the settings and user tests depend on each test
 * starting with an empty database.
 */
package ast.quizwarfree.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.scene.utils.Categories;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Region;
import ast.quizwarfree.vo.Settings;
import ast.quizwarfree.vo.Soldiers;
import ast.quizwarfree.vo.User;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the local database the game's jobs rest on, through DatabaseManager on a fresh
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

	private DatabaseManager manager;

	@Before
	public void setUp() {
		// The same application context the scene tests pass when they open their own
		// DatabaseManager to seed or inspect rows.
		manager = new DatabaseManager(RuntimeEnvironment.getApplication());
	}

	@Test
	public void freshDatabaseSeedsOneSoldiersRowPerRaceAtZero() {
		List<Soldiers> soldiers = manager.getAllSoldiers();
		// Equal counts, together with each fighter being a key of Constants.racesStats, is how one
		// row per race is checked; a count of 0 means no race starts with trained soldiers.
		assertEquals(Constants.racesStats.size(), soldiers.size());
		for (Soldiers soldier : soldiers) {
			assertTrue(Constants.racesStats.containsKey(soldier.getFighter()));
			assertEquals(0, soldier.getNumber());
		}
	}

	@Test
	public void settingsRoundTripWithTheirCategories() {
		assertNull(manager.getSettings());
		Settings settings = new Settings(0, 1, 0, 1, 0);
		settings.addCategory(Categories.HISTORY);
		settings.addCategory(Categories.MUSIC);
		manager.addSettings(settings);

		Settings stored = manager.getSettings();
		// The four getters read back the constructor's last four arguments in order, here 1, 0, 1,
		// 0; the first argument isn't checked.
		assertEquals(Arrays.asList(1, 0, 1, 0), Arrays.asList(stored.getSfxVolume(), stored.getMusicVolume(),
				stored.getVibration(), stored.getShowHelp()));
		assertEquals(Arrays.asList(Categories.HISTORY, Categories.MUSIC), stored.getCategories());

		stored.setShowHelp(1);
		// Removing HISTORY from the list getCategories returned and then updating shows that
		// updateSettings writes the category list as it now stands, leaving only MUSIC.
		stored.getCategories().remove(Categories.HISTORY);
		assertEquals(1, manager.updateSettings(stored));
		Settings updated = manager.getSettings();
		assertEquals(1, updated.getShowHelp());
		assertEquals(Arrays.asList(Categories.MUSIC), updated.getCategories());
	}

	@Test
	public void theOneUserIsAddedUpdatedByIdAndReadBack() {
		assertNull(manager.getUser());
		User user = new User("123 456 789name", "name", "model", "serial", "RO", 5000, "PEASANT", 0, "01-01-2020 10", 0);
		manager.addUser(user);
		user.setScore(7500);
		user.setRank("KNIGHT");
		user.setPoints(12.5);
		// Score, rank and points change but the user id doesn't; the new values reading back shows
		// the update found the stored row by that id.
		manager.updateUser(user);

		User stored = manager.getUser();
		assertEquals("123 456 789name", stored.getUserId());
		assertEquals("name", stored.getUsername());
		assertEquals(7500, stored.getScore());
		assertEquals("KNIGHT", stored.getRank());
		assertEquals(12.5, stored.getPoints(), 0);
	}

	@Test
	public void regionsAreAddedUpdatedAndRemoved() {
		manager.addRegions(new Region("Timis", 1, 0, 0, "-", "-", 0));
		// Same name, with the third, fifth and seventh arguments changed to 1, "100_A1" and 1;
		// they read back as balista2, soldier1 and library, and a count of one region shows the
		// row was replaced, not added.
		manager.updateRegions(new Region("Timis", 1, 1, 0, "100_A1", "-", 1));

		Region stored = manager.getRegion("Timis");
		assertEquals(1, stored.getBalista2());
		assertEquals("100_A1", stored.getSoldier1());
		assertEquals(1, stored.getLibrary());
		assertEquals(1, manager.getAllRegions().size());

		manager.removeRegion("Timis");
		assertNull(manager.getRegion("Timis"));
		assertTrue(manager.getAllRegions().isEmpty());
	}

	@Test
	public void armyRowsGoByPosition() {
		manager.addArmy(new Army("A1", "WARRIORSS1", 10));
		manager.addArmy(new Army("A2", "ELVESS1", 20));
		// Updating A1 replaces both fighter and number, 10 WARRIORSS1 becoming 30 ORCSA2, while A2
		// keeps its 20.
		manager.updateArmy(new Army("A1", "ORCSA2", 30));

		Army first = manager.getArmy("A1");
		assertEquals("ORCSA2", first.getFighter());
		assertEquals(30, first.getNumber());
		assertEquals(20, manager.getArmy("A2").getNumber());

		manager.removeArmy("A1");
		assertNull(manager.getArmy("A1"));
		assertEquals(1, manager.getAllArmy().size());
	}

	@Test
	public void booksGoByTitleAndByRegion() {
		manager.addBook(new Book(1, "Lucky Jim", "", 0, 0L, ""));
		manager.addBook(new Book(2, "The Robe", "", 0, 0L, ""));
		manager.addBook(new Book(3, "Zofloya", "", 0, 0L, ""));

		manager.updateBook("Lucky Jim", "Timis");
		manager.updateBooks(new HashSet<String>(Arrays.asList("The Robe", "Zofloya")), "Arad");
		assertEquals(1, manager.getAllBooksForRegion("Timis").size());
		assertEquals(2, manager.getAllBooksForRegion("Arad").size());
		assertEquals("Arad", manager.getAllBooksWithName().get("Zofloya").getRegion());

		// cleanBooksRegion sets Arad's two books back to an empty region but keeps them, so all
		// three books remain.
		manager.cleanBooksRegion("Arad");
		assertTrue(manager.getAllBooksForRegion("Arad").isEmpty());
		assertEquals("", manager.getAllBooksWithName().get("The Robe").getRegion());
		assertEquals(3, manager.getAllBooks().size());
	}
}
