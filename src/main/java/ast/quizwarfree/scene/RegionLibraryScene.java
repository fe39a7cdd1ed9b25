/*
 * Shows the books stored in one region's library and lets the player change that selection.
 * createScene places a HUD title and an "ADD BOOK" button, then a one-shot timer calls
 * updateBooks, which reads the region's comma-separated book ids and lays them out on a two-shelf
 * strip that the camera can scroll. The button opens InfoScene, a modal overlay of 33 toggle rows.
 * Both the overlay and the on-screen shelves share the bookTitles set. The overlay's close button
 * or the back key writes that set to the database and back into the region, then disposes and
 * recreates the current scene so the shelves are redrawn.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.VerifyAndUpdateRegion;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.scene.utils.SmoothScrollDetector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.apache.commons.lang3.StringUtils;

public class RegionLibraryScene extends BaseScene implements IOnSceneTouchListener{

	/**
	 * Shared by the shelf screen and the picker overlay for reading book availability and saving
	 * the region's selection.
	 */
	private DatabaseManager databaseManager = new DatabaseManager(resourcesManager.activity);
	/**
	 * Selected book titles. updateBooks fills it from the region's stored ids, picker rows toggle
	 * entries, and both save paths read it. Being a set, a title added twice is kept once.
	 */
	public Set<String> bookTitles = new HashSet<String>();
	private Region region;
	private String location;
	private SmoothScrollDetector mScrollDetector;
	private Text regionName;
	
	/**
	 * createScene runs inside the constructor, so the HUD title and the book timer exist before
	 * the help overlay is attached as a child scene.
	 */
	public RegionLibraryScene(Region region,String location) {
		super(region);
		this.region = region;
		this.location = location;
		createScene();
		if (displayHelp() && SceneManager.getInstance().helpEnabled) {
			HelpScene helpScene = new HelpScene(camera);
			setChildScene(helpScene, false, true, true);
		}
	}
	
	@Override
	public boolean displayHelp() {
		return true;
	}

	@Override
	protected List<String> getText() {
		List<String> texts = new ArrayList<String>();
		texts.add("Here you can store books to protect yor region.");
		texts.add("When an oponent will attack this region,");
		texts.add("he will receive some questions from this books.");
		return texts;
	}
	
	@Override
	public ScreenType getScreenType() {
		return ScreenType.IMPROVE;
	}

	@Override
	protected Background createBackground() {
		// Layout coordinates throughout assume this 1920x1080 space, so 960 is the horizontal
		// centre used for the title.
		Sprite library = new Sprite(0, 0, 1920, 1080,
				gfxManager.mLibraryTextureRegion , engine.getVertexBufferObjectManager());
		return new SpriteBackground(library);
	}

	@Override
	public void createScene() {
		// Attached to the HUD rather than the scene so it stays fixed while the camera scrolls.
		// That is why disposeScene detaches it from the HUD.
		regionName = new Text (0, 10, fontsManager.font_zelda_80_white, region.getRegion().toUpperCase() + " LIBRARY",
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		regionName.setX(960 - regionName.getWidth()/2);
		
		final Text addBook = new Text(100, 90, fontsManager.font_showg_white_70, "ADD BOOK",
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts on release inside the text. The overlay is made modal for updates and
				// touches but not for drawing, so the shelves stay visible underneath. The rows
				// are built only after the child scene is set.
				if (pSceneTouchEvent.isActionUp() && !pSceneTouchEvent.isActionOutside()) {
					InfoScene infoGameScene = new InfoScene(camera,region);
					RegionLibraryScene.this.setChildScene(infoGameScene, false, true, true);
					infoGameScene.createInfoPanel();
					sfxManager.mButtonsSound.play();
				}
				// Consumes every touch on the button, including down and move events.
				return true;
			}
		};
		registerTouchArea(addBook);
		attachChild(addBook);
		
		HUDController.getInstance().getHud().attachChild(regionName);
		ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
		
		// One-shot timer (auto-reset false), so the shelves are built exactly once per createScene
		// call.
		registerUpdateHandler(new TimerHandler(0.3f, false, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				updateBooks();
				
			}
		}));
	}
	
	private void updateBooks() {
		// An empty string still splits into one element, [""]. Only the isNotEmpty check keeps
		// parseInt from failing on it.
		String[] booksIds = region.getBooks().split(",");
		float initialX = 100;
		
		// Example: books "3,7,12". At i=0, book 3 goes on the upper shelf and book 7 on the lower
		// one, both at x=100. At i=2, book 12 goes upper at x=450. initialX ends at 800.
		if (StringUtils.isNotEmpty(region.getBooks()) && booksIds.length > 0) {
			// Books are laid out in columns of two: even indices on the upper shelf, odd ones below
			for (int i =0; i<booksIds.length; i+=2) {
				// Ids index Constants.books directly; a non-numeric id makes parseInt throw.
				Book book = Constants.books.get(Integer.parseInt(booksIds[i]));
				bookTitles.add(book.getTitle());
				int category = book.getCategory();
				// A non-zero category both picks a different tile frame and lifts the title by 50
				// pixels.
				int titleY = 380;
				if (category != 0) {
					titleY = 330;
				}
				TiledSprite bookSprite1 = new TiledSprite(initialX, 200, 300, 400,gfxManager.mBooksTextureRegion ,engine.getVertexBufferObjectManager());
				bookSprite1.setCurrentTileIndex(category);
				this.attachChild(bookSprite1);
				Text author1 = new Text(initialX + 50, 240, fontsManager.font_arial_white_20, book.getAuthor(),
						resourcesManager.activity.getVertexBufferObjectManager());
				// Centres the text on the 300-wide sprite: sprite x plus 150 minus half the text
				// width.
				author1.setX(bookSprite1.getX() + 150 - author1.getWidth()/2);
				this.attachChild(author1);
				Text title1 = new Text(initialX + 50, titleY, fontsManager.font_arial_white_20, book.getTitle(),
						resourcesManager.activity.getVertexBufferObjectManager());
				title1.setX(bookSprite1.getX() + 150 - title1.getWidth()/2);
				this.attachChild(title1);
				
				// An odd count leaves the last column's lower slot empty.
				if (i + 1 < booksIds.length) {
					Book book2 = Constants.books.get(Integer.parseInt(booksIds[i + 1]));
					bookTitles.add(book2.getTitle());
					int category2 = book2.getCategory();
					int titleY2 = 820;
					if (category2 != 0) {
						titleY2 = 770;
					}
					TiledSprite bookSprite2 = new TiledSprite(initialX, 640, 300, 400,gfxManager.mBooksTextureRegion ,engine.getVertexBufferObjectManager());
					bookSprite2.setCurrentTileIndex(category2);
					this.attachChild(bookSprite2);
					Text author2 = new Text(initialX + 50, 680, fontsManager.font_arial_white_20, book2.getAuthor(),
							resourcesManager.activity.getVertexBufferObjectManager());
					author2.setX(bookSprite2.getX() + 150 - author2.getWidth()/2);
					this.attachChild(author2);
					
					
					Text title2 = new Text(50 + initialX, titleY2, fontsManager.font_arial_white_20, book2.getTitle(),
							resourcesManager.activity.getVertexBufferObjectManager());
					title2.setX(bookSprite2.getX() + 150- title2.getWidth()/2);
					this.attachChild(title2);
				}
				
				initialX += 350;
			}
			// The scrollable width is the last column's end plus 10. With no books, no scroll
			// listener is installed.
			mScrollDetector = new SmoothScrollDetector(camera,this, 10 + initialX);
			setOnSceneTouchListener(mScrollDetector);
			setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		}
	}
	
	@Override
	public void onBackKeyPressed() {
		// With the book picker open, back saves the selection just like its close button. Otherwise
		// (no child scene, or the help panel) back leaves this screen.
		if(this.getChildScene() instanceof InfoScene) {
			// Example: titles {A, B} with ids 4 and 9 build "4,9,", and the trailing comma is
			// trimmed to "4,9". HashSet iteration order sets the id order, so it is not
			// guaranteed.
			databaseManager.updateBooks(bookTitles, region.getRegion());
			String bks = "";
			for (String bookTitle : bookTitles) {
				bks+=String.valueOf(Constants.booksIds.get(bookTitle))+",";
			}
			
			if (StringUtils.isNotEmpty(bks)) {
				region.setBooks(bks.substring(0,bks.length() - 1));
			} else {
				region.setBooks("");
			}
			// After saving, the overlay is removed and the current scene is disposed and rebuilt.
			// The rebuild re-runs createScene, whose timer redraws the shelves from the new book
			// string.
			new VerifyAndUpdateRegion(region).execute();
			SceneManager.getInstance().getCurrentScene().clearChildScene();
			SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
			SceneManager.getInstance().getCurrentScene().disposeScene();
			SceneManager.getInstance().getCurrentScene().createScene();
		} else {
			// The equals calls are made on the literals, so a null location falls through to the
			// library scene.
			if ("COUNTRY_SCENE".equals(location)) {
				SceneManager.getInstance().createCountryScene(engine, region.getCountry(), null);
			} else if ("TERRITORY_SCENE".equals(location)) {
				SceneManager.getInstance().createTerritoryScene(engine);
			} else {
				SceneManager.getInstance().createLibraryScene(engine);
			}
		}
	}

	@Override
	public void disposeScene() {
		HUDController.getInstance().getHud().detachChild(regionName);
		this.clearTouchAreas();
		this.detachChildren();
		this.detachSelf();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return true;
	}

	/**
	 * Picker overlay: a camera-bound scene with its background disabled so the library shows
	 * through. It reads and writes the outer scene's bookTitles and databaseManager.
	 */
	class InfoScene extends CameraScene {
		private Region region;

		public InfoScene(Camera pCamera, Region region) {
			super(pCamera);
			this.region = region;
			this.setBackgroundEnabled(false);
		}

		private void createInfoPanel() {
			// Runs before availability is read from the database below.
			databaseManager.cleanBooksRegion(region.getRegion());
			
			Sprite backdrop = new Sprite(0, 0, 1920, 1080,
					gfxManager.mTransparentBackgroundTextureRegion , engine.getVertexBufferObjectManager());
			backdrop.setAlpha(0.1f);
			this.attachChild(backdrop);
			
			// Maps each book title to its stored record; the record's region says which region
			// holds the book.
			Map<String, Book> availableBooks = databaseManager.getAllBooksWithName();
			
			float posY = 90;
			// Builds 11 rows by 3 columns covering book ids 1 to 33, with columns offset by 11.
			// Row i=1 shows ids 1, 12 and 23. Rows start at y=90 and step 90, so the last row sits
			// at 990 and ends at the screen's bottom edge.
			for (int i=1; i<=11; i++) {
				final Book book1 = Constants.books.get(i);
				TiledSprite bookLine1 = new TiledSprite(35, posY, 600, 90, gfxManager.mBarButtonTextureRegion ,engine.getVertexBufferObjectManager()) {
					
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Toggles membership on touch down. Returning false leaves the event
						// unconsumed.
						if (pSceneTouchEvent.isActionDown()) {
							if (bookTitles.contains(book1.getTitle())) {
								bookTitles.remove(book1.getTitle());
							} else {
								bookTitles.add(book1.getTitle());
							}
						}
						return false;
					}
					
					@Override
					protected void onManagedUpdate(float pSecondsElapsed) {
						// Re-evaluated every frame, so the tile follows the set: tile 0 when
						// selected, tile 1 when not.
						if (bookTitles.contains(book1.getTitle())) {
							this.setCurrentTileIndex(0);
						} else {
							this.setCurrentTileIndex(1);
						}
					}
				};
				this.attachChild(bookLine1);
				
				// A row is tappable only if the book is in the database map and is unassigned or
				// already held by this region. Other rows are tinted black and never registered,
				// so touches on them do nothing.
				if (!availableBooks.isEmpty()
						&& availableBooks.containsKey(book1.getTitle())
						&& (region.getRegion().equals(availableBooks.get(book1.getTitle()).getRegion())
						|| StringUtils.isEmpty(availableBooks.get(book1.getTitle()).getRegion()))) {
					registerTouchArea(bookLine1);
				} else {
					bookLine1.setColor(0, 0, 0);
				}
				
				Text name1 = new Text(0, posY + 20, fontsManager.font_arial_white_40, book1.getTitle(),
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				name1.setX(bookLine1.getX() + 300 - name1.getWidth()/2);
				this.attachChild(name1);
				
				// Middle column: ids 12 to 22.
				final Book book2 = Constants.books.get(i+11);
				TiledSprite bookLine2 = new TiledSprite(660, posY, 600, 90, gfxManager.mBarButtonTextureRegion ,engine.getVertexBufferObjectManager()) {
					
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							if (bookTitles.contains(book2.getTitle())) {
								bookTitles.remove(book2.getTitle());
							} else {
								bookTitles.add(book2.getTitle());
							}
						}
						return false;
					}
					
					@Override
					protected void onManagedUpdate(float pSecondsElapsed) {
						if (bookTitles.contains(book2.getTitle())) {
							this.setCurrentTileIndex(0);
						} else {
							this.setCurrentTileIndex(1);
						}
					}
				};
				if (!availableBooks.isEmpty()
						&& availableBooks.containsKey(book2.getTitle())
						&& (region.getRegion().equals(availableBooks.get(book2.getTitle()).getRegion())
						|| StringUtils.isEmpty(availableBooks.get(book2.getTitle()).getRegion()))) {
					registerTouchArea(bookLine2);
				} else {
					bookLine2.setColor(0, 0, 0);
				}
				this.attachChild(bookLine2);
				
				Text name2 = new Text(0, posY + 20, fontsManager.font_arial_white_40, book2.getTitle(),
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				name2.setX(bookLine2.getX() + 300 - name2.getWidth()/2);
				this.attachChild(name2);
				
				// Right column: ids 23 to 33.
				final Book book3 = Constants.books.get(i+22);
				TiledSprite bookLine3 = new TiledSprite(1285, posY, 600, 90, gfxManager.mBarButtonTextureRegion ,engine.getVertexBufferObjectManager()) {
					
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							if (bookTitles.contains(book3.getTitle())) {
								bookTitles.remove(book3.getTitle());
							} else {
								bookTitles.add(book3.getTitle());
							}
						}
						return false;
					}
					
					@Override
					protected void onManagedUpdate(float pSecondsElapsed) {
						if (bookTitles.contains(book3.getTitle())) {
							this.setCurrentTileIndex(0);
						} else {
							this.setCurrentTileIndex(1);
						}
					}
				};
				this.attachChild(bookLine3);
				if (!availableBooks.isEmpty()
						&& availableBooks.containsKey(book3.getTitle()) 
						&& (region.getRegion().equals(availableBooks.get(book3.getTitle()).getRegion())
						|| StringUtils.isEmpty(availableBooks.get(book3.getTitle()).getRegion()))) {
					registerTouchArea(bookLine3);
				} else {
					bookLine3.setColor(0, 0, 0);
				}
				Text name3 = new Text(0, posY + 20, fontsManager.font_arial_white_40, book3.getTitle(),
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				name3.setX(bookLine3.getX() + 300 - name3.getWidth()/2);
				this.attachChild(name3);
				
				posY+=90;
			}
			
			// Saves the selection the same way the back key does, but defers the scene rebuild.
			final TiledSprite close = new TiledSprite(100, 0, 100, 100, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						databaseManager.updateBooks(bookTitles, region.getRegion());
						String bks = "";
						for (String bookTitle : bookTitles) {
							bks+=String.valueOf(Constants.booksIds.get(bookTitle))+",";
						}
						
						if (StringUtils.isNotEmpty(bks)) {
							region.setBooks(bks.substring(0,bks.length() - 1));
						} else {
							region.setBooks("");
						}
						new VerifyAndUpdateRegion(region).execute();
						// The timer is registered on the child overlay because modal update blocks
						// the parent scene's own handlers while the overlay is attached; the child
						// still updates. After 0.3 seconds it removes the overlay and rebuilds the
						// current scene.
						SceneManager.getInstance().getCurrentScene().getChildScene().registerUpdateHandler(new TimerHandler(0.3f, false, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								SceneManager.getInstance().getCurrentScene().clearChildScene();
								SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
								SceneManager.getInstance().getCurrentScene().disposeScene();
								SceneManager.getInstance().getCurrentScene().createScene();
							}
						})); 
					}
					// Consumes every touch on the close button, but only touch down triggers the
					// save.
					return true;
				}
				
			};
			close.setCurrentTileIndex(1);
			this.registerTouchArea(close);
			this.attachChild(close);
		}
		
	}

}
