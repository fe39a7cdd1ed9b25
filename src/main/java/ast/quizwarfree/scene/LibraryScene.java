/*
 * Shows every book from Constants.books as a scrollable list of rows and marks each one as for
 * sale, bought, or stored in one of the user's region libraries. createScene puts a fixed title on
 * the shared HUD and starts LoadAllBooks. LoadAllBooks fetches the user's regions from the server
 * into regionsMap off the main thread, then builds the rows with updateBooks on the engine update
 * thread. Tapping a book opens an InfoScene overlay where a premium user can buy it. A purchase
 * takes the price from the total score, writes the book to the database and rebuilds the whole
 * scene.
 */
package ast.quizwarfree.scene;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.VerifyAndUpdateUser;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.scene.utils.VerticalSmoothScrollDetector;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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

public class LibraryScene extends BaseScene implements IOnSceneTouchListener {
    /**
     * Created on the UI thread in LoadAllBooks.onPreExecute and dismissed in onPostExecute, so it
     * stays up while the regions are being fetched.
     */
    private ProgressDialog pDialog;

    /**
     * Maps region names to Region objects. It is filled in the background by LoadAllBooks, and
     * updateBooks reads it to link each stored book to its region library.
     */
    private TreeMap<String, Region> regionsMap;
    private DatabaseManager manager;
    /**
     * Built at the end of updateBooks from the final list height, then installed as the scene
     * touch listener so it handles vertical scrolling.
     */
    private VerticalSmoothScrollDetector mScrollDetector;
    /**
     * InfoScene.updateScore writes the new score into this user, and onBackKeyPressed persists it.
     */
    private User user;
    private Text title;

    @Override
    public ScreenType getScreenType() {
        return ScreenType.IMPROVE;
    }

    @Override
    public boolean displayHelp() {
        return true;
    }

    @Override
    protected List<String> getText() {
        List<String> texts = new ArrayList<String>();
        texts.add("In this screen, you can buy books to add them in each");
        texts.add("library from your regions.");
        texts.add("When that region will be attacked, opponent will receive");
        texts.add("questions from stored books.");
        return texts;
    }

    @Override
    protected Background createBackground() {
        Sprite library = new Sprite(0, 0, 1920, 1080, gfxManager.mLibraryTextureRegion, engine.getVertexBufferObjectManager());
        return new SpriteBackground(library);
    }

    @Override
    public void createScene() {
        manager = new DatabaseManager(ResourcesManager.getInstance().activity);
        user = SceneManager.getInstance().getUser();

        title = new Text(0, 10, fontsManager.font_showg_white_70, "LIBRARY",
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // Centres the title on x=960, the middle of the 1920-wide screen.
        title.setX(960 - title.getWidth() / 2);
        // The title goes on the shared HUD, not the scene, so it stays fixed while the camera
        // scrolls; disposeScene must detach it or it would stay on the HUD.
        HUDController.getInstance().getHud().attachChild(title);
        ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());

        // A fresh map on each createScene, so the rebuild after a purchase fetches the regions
        // again.
        regionsMap = new TreeMap<>();

        // Rows are built on the engine's update thread once regionsMap is filled.
        new LoadAllBooks().execute();
    }

    /**
     * Lays out one 450-pixel row per book: a cover sprite with author and title, large title,
     * author and status texts, and for stored books a tappable door that opens that region's
     * library.
     */
    private void updateBooks(TreeMap<String, Region> regionsMap) {
        // Bought books are keyed by title, so every later lookup uses book.getTitle().
        Map<String, Book> boughtBooks = manager.getAllBooksWithName();

        // Sort books by region, descending
        List<Map.Entry<Integer, Book>> list = new ArrayList<>(Constants.books.entrySet());
        // Compares o2 to o1, so the books are ordered by region, descending; Collections.sort is
        // stable, so ties keep the iteration order of Constants.books.
        Collections.sort(list, new Comparator<Map.Entry<Integer, Book>>() {
            @Override
            public int compare(Map.Entry<Integer, Book> o1, Map.Entry<Integer, Book> o2) {
                return (o2.getValue().getRegion()).compareTo(o1.getValue().getRegion());
            }
        });

        // show books
        int initialY = 100;
        // Rows start at y=100 and each row moves down 450, so the third book sits at y=1000.
        for (Map.Entry<Integer, Book> entry : list) {
            final Book book = entry.getValue();
            final int category = book.getCategory();
            String text = "Price: " + book.getPrice();
            final boolean bought;
            // A book counts as bought only when its title is a key in the database map; the
            // isEmpty test just returns early.
            if (boughtBooks.isEmpty() || !boughtBooks.containsKey(book.getTitle())) {
                bought = false;
            } else {
                bought = true;
                String region = boughtBooks.get(book.getTitle()).getRegion();
                // A stored book shows its region name in place of the price; a bought book with a
                // null or empty region shows "Bought".
                if (StringUtils.isNotEmpty(region)) {
                    text = "Stored in   " + region + "   library!";
                }else {
                    text = "Bought";
                }
            }
            TiledSprite bookSprite = new TiledSprite(100, initialY, 300, 400, gfxManager.mBooksTextureRegion,
                    engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Opens only on a release inside the sprite, so a drag that ends elsewhere
                    // does not open the panel.
                    if (pSceneTouchEvent.isActionUp() && !pSceneTouchEvent.isActionOutside()) {
                        InfoScene infoGameScene = new InfoScene(camera, book, bought);
                        // In AndEngine's arguments the overlay keeps the scene drawing but blocks
                        // its updates and touches until clearChildScene.
                        setChildScene(infoGameScene, false, true, true);
                        sfxManager.mButtonsSound.play();
                    }
                    return true;
                }
            };
            registerTouchArea(bookSprite);
            // The tile index is the category, so the category picks the cover art.
            bookSprite.setCurrentTileIndex(category);
            attachChild(bookSprite);

            int titleY = initialY + 180;
            // The cover title sits at +180 for category 0 and at +130 otherwise; for the row at
            // y=100 that gives 280 or 230.
            if (category != 0) {
                titleY = initialY + 130;
            }

            Text authorOnCover = new Text(0, initialY + 40, fontsManager.font_arial_white_20, book.getAuthor(),
                    resourcesManager.activity.getVertexBufferObjectManager());
            // Centres the text on the cover, 150 being half the 300-pixel cover width.
            authorOnCover.setX(bookSprite.getX() + 150 - authorOnCover.getWidth() / 2);
            attachChild(authorOnCover);


            Text titleOnCover = new Text(0, titleY, fontsManager.font_arial_white_20, book.getTitle(),
                    resourcesManager.activity.getVertexBufferObjectManager());
            titleOnCover.setX(bookSprite.getX() + 150 - titleOnCover.getWidth() / 2);
            attachChild(titleOnCover);

            Text name = new Text(450, initialY + 50, fontsManager.font_arial_white_70, "Title: " + book.getTitle(),
                    resourcesManager.activity.getVertexBufferObjectManager());
            attachChild(name);
            Text author = new Text(450, initialY + 150, fontsManager.font_arial_white_70, "Author: " + book.getAuthor(),
                    resourcesManager.activity.getVertexBufferObjectManager());
            attachChild(author);
            Text price = new Text(450, initialY + 250, fontsManager.font_arial_gold_70, text,
                    resourcesManager.activity.getVertexBufferObjectManager());


            // Only stored books get a door frame. It starts at x=770 and its width is the price
            // text width minus 560. Tapping it (on release) opens the library scene for that
            // region.
            if (StringUtils.startsWith(text, "Stored in")) {
                String regionName = boughtBooks.get(book.getTitle()).getRegion();
                final Region region = regionsMap.get(regionName);
                Sprite frame = new Sprite(770, initialY + 240, price.getWidth() - 560, 130, gfxManager.mDoorTextureRegion,
                        engine.getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionUp()) {
                            SceneManager.getInstance().createRegionLibraryScene(engine, region, "LIBRARY_SCENE");
                        }
                        return true;
                    }
                };
                registerTouchArea(frame);
                attachChild(frame);
            }

            // The price text is attached after the frame, so it is drawn on top of the frame.
            attachChild(price);

            initialY += 450;
        }
        // The scroll limit is the bottom of the last row plus 10; with three books that is
        // 100+3*450+10 = 1460.
        mScrollDetector = new VerticalSmoothScrollDetector(camera, this, initialY + 10);
        setOnSceneTouchListener(mScrollDetector);
        // Keeps feeding a touch to the scroll detector for the whole drag once it has begun with
        // action down.
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
    }


    @Override
    public void onBackKeyPressed() {
        // Saves the score changes locally before VerifyAndUpdateUser syncs the user in the
        // background and the menu loads.
        manager.updateUser(user);
        new VerifyAndUpdateUser(user).execute();
        SceneManager.getInstance().loadMenuScene(engine);

    }

    @Override
    public void disposeScene() {
        // detachChildren clears only the scene's own children, so the HUD title must be removed
        // here.
        HUDController.getInstance().getHud().detachChild(title);
        clearTouchAreas();
        detachChildren();
        detachSelf();
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        return true;
    }

    /**
     * Modal overlay with a large cover, a buy control for books not yet bought, and a cancel
     * button.
     */
    class InfoScene extends CameraScene {
        private Book book;
        private boolean bought;
        /**
         * A copy of the total score taken at construction. updateScore subtracts from it and
         * pushes it back out.
         */
        long score;

        public InfoScene(Camera camera, Book book, boolean bought) {
            super(camera);
            this.score = SceneManager.getInstance().getTotalScore();
            this.book = book;
            this.bought = bought;
            setBackgroundEnabled(false);
            createInfoPanel();
        }

        private void createInfoPanel() {
            Sprite backdrop = new Sprite(0, 0, 1920, 1080, gfxManager.mTransparentBackgroundTextureRegion, engine.getVertexBufferObjectManager());
            backdrop.setAlpha(0.1f);
            attachChild(backdrop);

            // Mirrors the row layout: the cover title is lower for category 0 (540) than for other
            // categories (410).
            int y = 540;
            if (book.getCategory() != 0) {
                y = 410;
            }

            TiledSprite bookSprite = new TiledSprite(620, 100, 750, 950, gfxManager.mBooksTextureRegion, engine.getVertexBufferObjectManager());
            bookSprite.setCurrentTileIndex(book.getCategory());
            attachChild(bookSprite);

            Text authorOnCover = new Text(50, 200, fontsManager.font_arial_white_40, book.getAuthor(),
                    resourcesManager.activity.getVertexBufferObjectManager());
            // Centres the text on the 750-pixel cover, 375 being half its width.
            authorOnCover.setX(bookSprite.getX() + 375 - authorOnCover.getWidth() / 2);
            attachChild(authorOnCover);


            Text titleOnCover = new Text(50, y, fontsManager.font_arial_white_40, book.getTitle(),
                    resourcesManager.activity.getVertexBufferObjectManager());
            titleOnCover.setX(bookSprite.getX() + 375 - titleOnCover.getWidth() / 2);
            attachChild(titleOnCover);
            if (!bought) {
                // Acts on press. When the score is too low, a red message shows for two seconds
                // and a one-shot timer (false means not repeating) removes it. Otherwise the
                // purchase goes through.
                TiledSprite buySprite = new TiledSprite(700, 850, 200, 150, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            // An equal score is enough: with a score of 100 and a price of 100 the
                            // book is bought and the score drops to 0.
                            if (score < book.getPrice()) {
                                final Text errorMessage = new Text(660, 750, fontsManager.font_zelda_80_red,
                                        "NOT ENOUGH MONEY!", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
                                SceneManager.getInstance().getCurrentScene().getChildScene().attachChild(errorMessage);

                                SceneManager.getInstance().getCurrentScene().getChildScene()
                                        .registerUpdateHandler(new TimerHandler(2, false, new ITimerCallback() {
                                            @Override
                                            public void onTimePassed(TimerHandler pTimerHandler) {
                                                SceneManager.getInstance().getCurrentScene().getChildScene().detachChild(errorMessage);
                                            }
                                        }));
                            } else {
                                manager.addBook(book);
                                updateScore(book.getPrice());
                                // Closes the overlay and re-enables updates, then disposes and
                                // recreates the scene so that the rows show the new purchase.
                                SceneManager.getInstance().getCurrentScene().clearChildScene();
                                SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
                                SceneManager.getInstance().getCurrentScene().disposeScene();
                                SceneManager.getInstance().getCurrentScene().createScene();

                                sfxManager.mButtonsSound.play();
                            }
                        }
                        return true;
                    }
                };
                // Tile 5 of the info buttons is the buy button and tile 1 is the cancel button.
                buySprite.setCurrentTileIndex(5);
                attachChild(buySprite);
                // Only premium users get a touch area on the buy button; for everyone else it is
                // drawn with the premium sprite over it and does not respond.
                if (SceneManager.getInstance().isPremium()) {
                    registerTouchArea(buySprite);
                } else {
                    Sprite premium = new Sprite(550, 850, 450, 200, gfxManager.mPremiumTextureRegion, engine.getVertexBufferObjectManager());
                    attachChild(premium);
                }

            }

            TiledSprite cancel = new TiledSprite(1100, 850, 200, 150, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // Cancel only closes the overlay and changes nothing.
                    if (pSceneTouchEvent.isActionDown()) {
                        SceneManager.getInstance().getCurrentScene().clearChildScene();
                        sfxManager.mButtonsSound.play();
                    }
                    return true;
                }
            };
            cancel.setCurrentTileIndex(1);
            registerTouchArea(cancel);
            attachChild(cancel);

        }

        /**
         * Keeps three copies of the score in step: the scene manager total, the HUD display and
         * the user object, which is saved when leaving the scene.
         */
        private void updateScore(long price) {
            score -= price;
            SceneManager.getInstance().setTotalScore(score);
            HUDController.getInstance().reloadHUD();
            LibraryScene.this.user.setScore(score);
        }
    }

    /**
     * Loads the user's regions in the background, then hands row building to the engine.
     */
    class LoadAllBooks extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pDialog = new ProgressDialog(ResourcesManager.getInstance().activity);
                    pDialog.setMessage("Loading books. Please wait...");
                    pDialog.setIndeterminate(false);
                    pDialog.setCancelable(false);
                    // The dialog cannot be cancelled, so the user waits until the region fetch
                    // returns.
                    pDialog.show();
                }
            });
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the main thread because ServerManager makes a network call.
            regionsMap.putAll(ServerManager.getRegionsForUser(user.getUserId()));
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            pDialog.dismiss();
            // The entities are created and attached on the engine update thread, not on the UI
            // thread where onPostExecute runs.
            engine.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    updateBooks(regionsMap);
                }
            });
        }
    }

}
