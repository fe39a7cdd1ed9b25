/*
 * Lets the player place soldiers on six field positions and shows the strength of the resulting
 * army. ArmyScene.createScene reads the stored Army rows through DatabaseManager and turns them
 * into attack, defence and limit bars. It draws positions A1 to A3 and S1 to S3, each as either
 * the placed troop or an empty circle. Touching a position opens SelectArmyScene as a modal child,
 * which loads owned soldiers, takes off those assigned to regions, and lets the player pick one
 * race and grade with capped plus and minus buttons. Validate writes, replaces or removes that
 * position's Army row, and both Validate and Exit then call disposeScene and createScene on the
 * current scene so it is redrawn from the database. Fighter ids are a race name followed by a
 * grade such as S2, and the final digit of the grade weighs each soldier against the army cap.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.scene.utils.Stats;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Region;
import ast.quizwarfree.vo.Soldiers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.color.Color;

/**
 * Besides drawing the screen, supplies BaseScene with the ARMY screen type, help lines, a
 * user-coloured background and teardown. SelectArmyScene relies on disposeScene and createScene
 * running back to back to refresh it.
 */
public class ArmyScene extends BaseScene {

    /**
     * Replaced on every createScene call. The inner dialog reads and writes its position through
     * this same instance, so it must be set before any dialog opens.
     */
    public DatabaseManager manager;

    /**
     * Caps checked by showError after each add. A running weight equal to or above the cap is
     * undone, so 300 is the highest total a standard user can reach.
     */
    public final int maxArmy = 301;
    /**
     * Premium cap. The highest accepted total is 900, which createScene divides by 3 so the limit
     * bar draws at the same 300 px as a full standard army.
     */
    public final int maxArmyPremium = 901;


    @Override
    public ScreenType getScreenType() {
        return ScreenType.ARMY;
    }

    @Override
    public boolean displayHelp() {
        return true;
    }

    @Override
    protected List<String> getText() {
        List<String> texts = new ArrayList<>();
        texts.add("In this screen, you can set soldiers position on the field");
        texts.add("Select location and you will see available soldiers.");
        texts.add("You can switch races from top buttons.");
        texts.add("Choose number of soldiers to be added in that location.");
        texts.add("You can 'Validate', 'Reset' or 'Cancel' your selection.");
        return texts;
    }


    @Override
    public void createScene() {
        // A new manager on each call, so every rebuild after the dialog closes reads the stored
        // rows afresh.
        manager = new DatabaseManager(ResourcesManager.getInstance().activity);
        List<Army> armiesList = manager.getAllArmy();
        // Keyed by position name. If two rows share a position, the later one in the list replaces
        // the earlier.
        Map<String, Army> armyMap = new HashMap<>();

        // Accumulators for the three bars. Each is later used directly as a rectangle width in
        // pixels.
        float attack = 0;
        float defence = 0;
        float limit = 0;

        if (!armiesList.isEmpty()) {
            for (Army army : armiesList) {
                armyMap.put(army.getPosition(), army);
                // Stats are looked up by the whole fighter id, grade included, so two grades of
                // one race can have different stats.
                Stats stats = Constants.racesStats.get(army.getFighter());
                // Worked case: 50 soldiers with attack 40 and accuracy 80 give 50 * 40 * 80 / 5000
                // = 32. Defence on the next line uses armour in the same way.
                attack += (army.getNumber() * stats.getAttack() * stats.getAccuracy()) / 5000;
                defence += (army.getNumber() * stats.getArmour() * stats.getAccuracy()) / 5000;
                // The last character of the id is the grade digit, used as the weight per soldier:
                // 20 soldiers of a grade ending in 3 add 60. A non-digit there makes parseInt
                // throw.
                String lim = army.getFighter().substring(army.getFighter().length() - 1);
                limit += Integer.parseInt(lim) * army.getNumber();
            }
        }
        if (SceneManager.getInstance().isPremium()) {
            // Premium totals may reach 900 instead of 300, so dividing by 3 keeps a full premium
            // army at the same bar width. A weight of 450 becomes 150.
            limit = limit / 3;
        }
        // Attack and defence are clamped to 300 px. Limit is not clamped here and depends on the
        // cap enforced in SelectArmyScene.
        if (attack > 300) {
            attack = 300;
        }
        if (defence > 300) {
            defence = 300;
        }

        // Children draw in attach order, so the grass goes first and everything attached later is
        // drawn over it.
        Sprite grass = new Sprite(0, 0, 1620, 1080, gfxManager.mGrassTextureRegion, engine.getVertexBufferObjectManager());
        this.attachChild(grass);

        Rectangle backRectangle = new Rectangle(100, 100, 500, 500,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // Black panel drawn behind the three bars.
        backRectangle.setColor(Color.BLACK);
        this.attachChild(backRectangle);

        Rectangle attackRectangle = new Rectangle(220, 200, 160, 70,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        attackRectangle.setColor(new Color(1.0f, 0.5f, 0.0f));
        // The width of 160 passed to the constructor is replaced here, so the bar is as wide as
        // the attack value. A value of 32 gives a 32 px bar, and 0 leaves nothing visible.
        attackRectangle.setWidth(attack);
        this.attachChild(attackRectangle);

        Rectangle defenceRectangle = new Rectangle(220, 310, 160, 70,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        defenceRectangle.setColor(Color.GREEN);
        defenceRectangle.setWidth(defence);
        this.attachChild(defenceRectangle);

        Rectangle limitRectangle = new Rectangle(220, 420, 160, 70,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        limitRectangle.setColor(new Color(0.96f, 0.89f, 0.76f));
        // Limit bar width is the weight total, already divided by 3 for premium users.
        limitRectangle.setWidth(limit);
        this.attachChild(limitRectangle);

        // Attached after the bars and covering x 0 to 650, so it is drawn on top of them.
        Sprite info = new Sprite(0, 0, 650, 1080, gfxManager.mInfosTextureRegion, engine.getVertexBufferObjectManager());
        this.attachChild(info);

        // Right-hand strip that starts where the 1620 px grass ends.
        Sprite wall = new Sprite(1620, 0, 300, 1080, gfxManager.mWallTextureRegion, engine.getVertexBufferObjectManager());
        this.attachChild(wall);

        Text title = new Text(0, 10, fontsManager.font_showg_white_70, "CREATE ARMY", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        // The width is known only once the Text exists, so the title is centred after construction
        // using the camera's centre.
        title.setX(camera.getCenterX() - title.getWidth() / 2);
        this.attachChild(title);

        // Position A1, the upper cell of the column at x 800. A placed army shows its troop and an
        // empty slot shows a circle, and both open the dialog for this position.
        Army armyA1 = armyMap.get("A1");
        if (armyA1 != null) {
            // The id splits into the race and a two-character grade: a race followed by A2 gives
            // that race name and A2. Ids shorter than two characters make substring throw.
            final String race = armyA1.getFighter().substring(0,armyA1.getFighter().length()-2);
            final String grade = armyA1.getFighter().substring(armyA1.getFighter().length()-2);
            // racesTextures is keyed by race only. The grade picks the tile a few lines down.
            TiledSprite troop = new TiledSprite(800, 140, 300, 300, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Opens a new dialog for A1. The setChildScene flags leave this scene drawn
                    // behind the dialog but stop its updates and touches while the dialog is up.
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "A1");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }

            };
            troop.setRotation(-90);
            this.registerTouchArea(troop);
            // figtherPositions maps the grade, such as S1, to a tile index in the race texture.
            troop.setCurrentTileIndex(Constants.figtherPositions.get(grade));
            this.attachChild(troop);

            // Soldier count drawn 50 px left of the sprite and 150 px below its top.
            Text infoTroup = new Text(750, 290, fontsManager.font_arial_black_40, "" + armyA1.getNumber(), engine.getVertexBufferObjectManager());
            this.attachChild(infoTroup);
        } else {
            // Empty position: a 200 px circle whose top is 50 px lower than a troop sprite's would
            // be.
            Sprite circle1 = new Sprite(800, 190, 200, 200, gfxManager.mCircleTextureRegion, engine.getVertexBufferObjectManager()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "A1");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }
            };
            this.registerTouchArea(circle1);
            this.attachChild(circle1);
        }

        // Position A2, with the same pattern one row lower at y 440.
        Army armyA2 = armyMap.get("A2");
        if (armyA2 != null) {
            final String race = armyA2.getFighter().substring(0,armyA2.getFighter().length()-2);
            final String grade = armyA2.getFighter().substring(armyA2.getFighter().length()-2);

            TiledSprite troop = new TiledSprite(800, 440, 300, 300, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "A2");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }

            };
            troop.setRotation(-90);
            this.registerTouchArea(troop);
            troop.setCurrentTileIndex(Constants.figtherPositions.get(grade));
            this.attachChild(troop);

            Text infoTroup = new Text(750, 590, fontsManager.font_arial_black_40, "" + armyA2.getNumber(), engine.getVertexBufferObjectManager());
            this.attachChild(infoTroup);
        } else {
            Sprite circle2 = new Sprite(800, 490, 200, 200, gfxManager.mCircleTextureRegion, engine.getVertexBufferObjectManager()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "A2");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }
            };
            this.registerTouchArea(circle2);
            this.attachChild(circle2);
        }

        // Position A3, the bottom row at y 740.
        Army armyA3 = armyMap.get("A3");
        if (armyA3 != null) {
            final String race = armyA3.getFighter().substring(0,armyA3.getFighter().length()-2);
            final String grade = armyA3.getFighter().substring(armyA3.getFighter().length()-2);

            TiledSprite troop = new TiledSprite(800, 740, 300, 300, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "A3");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }

            };
            troop.setRotation(-90);
            this.registerTouchArea(troop);
            troop.setCurrentTileIndex(Constants.figtherPositions.get(grade));
            this.attachChild(troop);

            Text infoTroup = new Text(750, 890, fontsManager.font_arial_black_40, "" + armyA3.getNumber(), engine.getVertexBufferObjectManager());
            this.attachChild(infoTroup);
        } else {
            Sprite circle3 = new Sprite(800, 790, 200, 200, gfxManager.mCircleTextureRegion, engine.getVertexBufferObjectManager()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "A3");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }
            };
            this.registerTouchArea(circle3);
            this.attachChild(circle3);
        }

        // The S column starts here at x 1200, with the same three rows and the same tap behaviour
        // as the A column.
        Army armyS1 = armyMap.get("S1");
        if (armyS1 != null) {
            final String race = armyS1.getFighter().substring(0,armyS1.getFighter().length()-2);
            final String grade = armyS1.getFighter().substring(armyS1.getFighter().length()-2);
            TiledSprite troop = new TiledSprite(1200, 140, 300, 300, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "S1");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }

            };
            troop.setRotation(-90);
            this.registerTouchArea(troop);
            troop.setCurrentTileIndex(Constants.figtherPositions.get(grade));
            this.attachChild(troop);

            Text infoTroup = new Text(1150, 290, fontsManager.font_arial_black_40, "" + armyS1.getNumber(), engine.getVertexBufferObjectManager());
            this.attachChild(infoTroup);
        } else {
            Sprite circle4 = new Sprite(1200, 190, 200, 200, gfxManager.mCircleTextureRegion, engine.getVertexBufferObjectManager()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "S1");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }
            };
            this.registerTouchArea(circle4);
            this.attachChild(circle4);
        }

        // Position S2, middle row of the S column.
        Army armyS2 = armyMap.get("S2");
        if (armyS2 != null) {
            final String race = armyS2.getFighter().substring(0,armyS2.getFighter().length()-2);
            final String grade = armyS2.getFighter().substring(armyS2.getFighter().length()-2);

            TiledSprite troop = new TiledSprite(1200, 440, 300, 300, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "S2");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }

            };
            troop.setRotation(-90);
            this.registerTouchArea(troop);
            troop.setCurrentTileIndex(Constants.figtherPositions.get(grade));
            this.attachChild(troop);

            Text infoTroup = new Text(1150, 590, fontsManager.font_arial_black_40, "" + armyS2.getNumber(), engine.getVertexBufferObjectManager());
            this.attachChild(infoTroup);
        } else {
            Sprite circle5 = new Sprite(1200, 490, 200, 200, gfxManager.mCircleTextureRegion, engine.getVertexBufferObjectManager()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "S2");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }
            };
            this.registerTouchArea(circle5);
            this.attachChild(circle5);
        }

        // Position S3, bottom row of the S column.
        Army armyS3 = armyMap.get("S3");
        if (armyS3 != null) {
            final String race = armyS3.getFighter().substring(0,armyS3.getFighter().length()-2);
            final String grade = armyS3.getFighter().substring(armyS3.getFighter().length()-2);

            TiledSprite troop = new TiledSprite(1200, 740, 300, 300, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "S3");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }

            };
            troop.setRotation(-90);
            this.registerTouchArea(troop);
            troop.setCurrentTileIndex(Constants.figtherPositions.get(grade));
            this.attachChild(troop);

            Text infoTroup = new Text(1150, 890, fontsManager.font_arial_black_40, "" + armyS3.getNumber(), engine.getVertexBufferObjectManager());
            this.attachChild(infoTroup);
        } else {
            Sprite circle6 = new Sprite(1200, 790, 200, 200, gfxManager.mCircleTextureRegion, engine.getVertexBufferObjectManager()){
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    SelectArmyScene selectArmyScene = new SelectArmyScene(camera, "S3");
                    setChildScene(selectArmyScene, false, true, true);
                    sfxManager.mButtonsSound.play();
                    return true;
                }
            };
            this.registerTouchArea(circle6);
            this.attachChild(circle6);
        }

    }


    @Override
    public void onBackKeyPressed() {
        // The back key goes to the market screen.
        SceneManager.getInstance().createMarketScene(engine);
    }

    @Override
    protected Background createBackground() {
        // The user id must hold at least three space-separated digit groups. Fewer make the index
        // throw, and non-digit parts make valueOf throw.
        String[] userColors = SceneManager.getInstance().getUser().getUserId().split(" ");
        // Each group becomes a fraction by prefixing "0.": groups 5, 25 and 75 give red 0.5, green
        // 0.25 and blue 0.75.
        return new Background(new Color(Float.valueOf("0." + userColors[0]), Float.valueOf("0." + userColors[1]), Float.valueOf("0." + userColors[2])));
    }

    @Override
    public void disposeScene() {
        // Touch areas are held apart from children, so they are cleared first. Detaching alone
        // would not unregister them before createScene adds new ones.
        this.clearTouchAreas();
        this.detachChildren();
        // Removes the scene from its parent. SelectArmyScene calls this and then createScene on
        // the same object to rebuild it in place.
        this.detachSelf();
    }


    /**
     * Modal dialog for one position. Counters n1 to n6 hold the chosen count of each grade for the
     * race on screen, and a successful change leaves at most one of them non-zero. actualLimit
     * tracks the army weight so the caps are checked before Validate writes anything.
     */
    class SelectArmyScene extends CameraScene{
        /**
         * Weight of every placed army, this position included, summed once by getSoldiers.
         */
        int limit = 0;
        /**
         * Fighter id stored at this position when the dialog opened, or empty. It lets that
         * fighter keep its buttons even though it is in placedFighters.
         */
        String initialFighter = "";
        /**
         * Maps a fighter id to its free soldiers: the owned count from the database minus the
         * counts assigned in regions.
         */
        Map<String, Integer> armies = new HashMap<>();
        /**
         * Ids of fighters placed at any position. A listed id gets buttons only at the position
         * that started with it, so through this dialog a fighter id can be set at only one
         * position.
         */
        List<String> placedFighters = new ArrayList<>();
        /**
         * Troop sprites and plus and minus buttons of the race on screen, removed together on a
         * race switch.
         */
        List<Sprite> warriors = new ArrayList<>();
        /**
         * Every Text drawn for the race on screen: counters, separators and free counts.
         */
        List<Text> sprites = new ArrayList<>();


        /**
         * Scratch x position, written by each attachTroups call before it lays out that grade.
         */
        int Xpos;
        /**
         * Chosen counts for grades S1, S2, S3, A1 and A2. n6, for A3, is declared further down.
         */
        int n1;
        int n2;
        int n3;
        int n4;
        int n5;

        /**
         * Counter texts for n1 to n6, rebuilt by attachTroups and by resetNumbers.
         */
        Text no1,no2,no3,no4,no5,no6;

        /**
         * Set by any plus, minus or reset press, even one that is refused. Switching race alone
         * leaves it unchanged, and Validate writes nothing while it is false.
         */
        private boolean somethingChanged = false;
        String position;
        /**
         * Holds only the last free-count text made. All of these texts are also kept in sprites.
         */
        Text numbers;

        /**
         * Starts as the total weight of all positions. Each counter change adds or removes its
         * weight here, and showError compares the result with the caps.
         */
        int actualLimit;

        /**
         * Weight of this position's army as it was when the dialog opened. The other positions
         * therefore weigh limit - initialLimit.
         */
        int initialLimit = 0;

        /**
         * Field initialisers, including the maps declared further down, run before this body, so
         * those maps exist when prepareScene fills them.
         */
        public SelectArmyScene(Camera camera, String position) {
            super(camera);
            this.position = position;
            this.clearTouchAreas();
            this.clearUpdateHandlers();
            this.actualLimit = 0;
            this.limit = 0;
            this.setBackgroundEnabled(true);
            // getSoldiers must run first, because prepareScene subtracts region counts from armies
            // and addTroops reads limit.
            getSoldiers();
            prepareScene();
        }

        /**
         * Fills armies with the owned count per fighter id and placedFighters with every fighter
         * id placed at any position. It also sums limit as digit times count, the same rule
         * ArmyScene uses for its limit bar.
         */
        private void getSoldiers() {
            // Owned counts go into armies unchanged. prepareScene takes the region assignments off
            // them afterwards.
            DatabaseManager databaseManager = new DatabaseManager(resourcesManager.activity);
            List<Soldiers> soldiersList = databaseManager.getAllSoldiers();
            for (Soldiers soldiers : soldiersList) {
                armies.put(soldiers.getFighter(), soldiers.getNumber());
            }
            List<Army> armiesList = databaseManager.getAllArmy();
            for (Army a : armiesList) {
                placedFighters.add(a.getFighter());
                String lim = a.getFighter().substring(a.getFighter().length() - 1);
                // Example: 10 soldiers of an id ending in 3 add 30 to limit.
                limit += Integer.parseInt(lim) * a.getNumber();
            }
        }

        /**
         * Local helper, not an override. It builds the full 1920 by 1080 sprite background that
         * prepareScene sets.
         */
        protected Background createBackground() {
            Sprite background = new Sprite(0, 0, 1920, 1080, gfxManager.mTroupsBackgroundTextureRegion, engine.getVertexBufferObjectManager());
            return new SpriteBackground(background);
        }

        private void prepareScene() {
            // Cleared so an empty position has no starting fighter, which leaves the button rule
            // in attachTroups depending on placedFighters alone.
            initialFighter = "";

            setBackground(createBackground());

            // Race labels are attached first. addTroops later redraws only the troop sprites and
            // texts below them.
            createLeftMenu();

            // Default race when this position is empty. A placed army overrides it below.
            race = "WARRIORS";

            // The grade branches map S1, S2 and S3 to n1, n2 and n3, and A1, A2 and A3 to n4, n5
            // and n6. The same slot order is used by availableBySlot keys, tile indexes and the
            // initialCounts map.
            Army army = manager.getArmy(position);
            // A placed army sets both the race shown and the one counter that starts non-zero.
            if (army != null) {
                race = army.getFighter().substring(0, army.getFighter().length() - 2);
                final String grade = army.getFighter().substring(army.getFighter().length() - 2);
                int troops = army.getNumber();
                if ("S1".equals(grade)) {
                    n1 = troops;
                    initialFighter = race + grade;
                    // initialLimit gets the count times the grade digit. For example, 40 soldiers
                    // of S3 give 120, matching how getSoldiers weighed them into limit.
                    initialLimit += army.getNumber();
                } else if ("S2".equals(grade)) {
                    n2 = troops;
                    initialFighter = race + grade;
                    initialLimit += army.getNumber() * 2;
                } else if ("S3".equals(grade)) {
                    n3 = troops;
                    initialFighter = race + grade;
                    initialLimit += army.getNumber() * 3;
                } else if ("A1".equals(grade)) {
                    n4 = troops;
                    initialFighter = race + grade;
                    initialLimit += army.getNumber();
                } else if ("A2".equals(grade)) {
                    n5 = troops;
                    initialFighter = race + grade;
                    initialLimit += army.getNumber() * 2;
                } else if ("A3".equals(grade)) {
                    n6 = troops;
                    initialFighter = race + grade;
                    initialLimit += army.getNumber() * 3;
                }
                // At this point actualLimit equals this position's weight only. addTroops then
                // adds the weight of the other positions.
                actualLimit = initialLimit;
            } else {
                // Empty position: every counter starts at zero and actualLimit stays 0.
                n6 = 0;
                n5 = 0;
                n4 = 0;
                n3 = 0;
                n2 = 0;
                n1 = 0;
            }


            // Each region row holds two slots. Each slot is either "-" or a count and a fighter id
            // joined by an underscore.
            List<Region> regions = manager.getSoldiersFromRegion();
            for (Region region : regions) {
                String s1 = region.getSoldier1();
                String s2 = region.getSoldier2();

                // Both slots are empty, so there is nothing to subtract.
                if ("-".equals(s1) && "-".equals(s2)) {
                    continue;
                }
                if (!"-".equals(s1)) {
                    // A slot such as 20_ followed by an id splits into the count and the id, and
                    // 20 is taken off that id's free soldiers. A slot without an underscore or
                    // with a non-numeric count throws here.
                    String[] slot1 = s1.split("_");
                    // Ids the player owns none of are skipped, so armies gains no entry for them.
                    if (armies.get(slot1[1]) != null) {
                        armies.put(slot1[1], armies.get(slot1[1]) - Integer.parseInt(slot1[0]));
                    }
                }
                if (!"-".equals(s2)) {
                    String[] slot1 = s2.split("_");
                    if (armies.get(slot1[1]) != null) {
                        armies.put(slot1[1], armies.get(slot1[1]) - Integer.parseInt(slot1[0]));
                    }
                }
            }

            // Snapshot of the counters at open, keyed by slot. attachTroups reads it to decide
            // whether the starting fighter keeps its buttons.
            initialCounts.put(0, n1);
            initialCounts.put(1, n2);
            initialCounts.put(2, n3);
            initialCounts.put(3, n4);
            initialCounts.put(4, n5);
            initialCounts.put(5, n6);

            // Draws the race chosen above, which is either the placed army's race or WARRIORS.
            addTroops(race);

            // Exit, Reset and Validate are attached last, so they draw over the rest.
            addUpperButtons();
        }


        /**
         * Row of six race labels at y 260. Tapping one discards the current counts and redraws the
         * troops for that race.
         */
        private void createLeftMenu() {

            final Text warriors = new Text(150, 260, fontsManager.font_zelda_50_white, "WARRIORS", resourcesManager.activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Switching race drops any unsaved choice. nextSlot goes back to 0 so the
                        // new availableBySlot keys start at 0 again. With actualLimit at 0,
                        // addTroops sets it to limit - initialLimit, the weight held by the other
                        // positions only.
                        n1 = n2 = n3 = n4 = n5 = n6 = nextSlot = 0;
                        actualLimit = 0;
                        addTroops("WARRIORS");
                    }
                    return true;
                }
            };
            // Centred on x 250 once the text width is known. The six labels are centred at 250,
            // 530, 810, 1090, 1370 and 1650.
            warriors.setX(250 - warriors.getWidth() / 2);
            this.registerTouchArea(warriors);
            this.attachChild(warriors);

            final Text elves = new Text(430, 260, fontsManager.font_zelda_50_white, "ELVES", resourcesManager.activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        n1 = n2 = n3 = n4 = n5 = n6 = nextSlot = 0;
                        actualLimit = 0;
                        addTroops("ELVES");
                    }
                    return true;
                }
            };
            elves.setX(530 - elves.getWidth() / 2);
            this.registerTouchArea(elves);
            this.attachChild(elves);

            final Text dwarves = new Text(710, 260, fontsManager.font_zelda_50_white, "DWARVES", resourcesManager.activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        n1 = n2 = n3 = n4 = n5 = n6 = nextSlot = 0;
                        actualLimit = 0;
                        addTroops("DWARVES");
                    }
                    return true;
                }
            };
            dwarves.setX(810 - dwarves.getWidth() / 2);
            this.registerTouchArea(dwarves);
            this.attachChild(dwarves);


            // The race string here is SKELETON in the singular. It must match the texture branch
            // in attachTroups and the prefix of stored ids.
            final Text skeleton = new Text(990, 260, fontsManager.font_zelda_50_white, "SKELETON", resourcesManager.activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        n1 = n2 = n3 = n4 = n5 = n6 = nextSlot = 0;
                        actualLimit = 0;
                        addTroops("SKELETON");
                    }
                    return true;
                }
            };
            skeleton.setX(1090 - skeleton.getWidth() / 2);
            this.registerTouchArea(skeleton);
            this.attachChild(skeleton);



            final Text orcs = new Text(1270, 260, fontsManager.font_zelda_50_white, "ORCS", resourcesManager.activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        n1 = n2 = n3 = n4 = n5 = n6 = nextSlot = 0;
                        actualLimit = 0;
                        addTroops("ORCS");
                    }
                    return true;
                }
            };
            orcs.setX(1370 - orcs.getWidth() / 2);
            this.registerTouchArea(orcs);
            this.attachChild(orcs);




            final Text sorcerers = new Text(1550, 260, fontsManager.font_zelda_50_white, "SORCERERS", resourcesManager.activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        n1 = n2 = n3 = n4 = n5 = n6 = nextSlot = 0;
                        actualLimit = 0;
                        addTroops("SORCERERS");
                    }
                    return true;
                }
            };
            sorcerers.setX(1650 - sorcerers.getWidth() / 2);
            this.registerTouchArea(sorcerers);
            this.attachChild(sorcerers);
        }


        /**
         * Removes only sprites and texts kept in the two lists, and takes the listed buttons off
         * the touch areas. Anything attached without being listed stays on screen across race
         * switches.
         */
        private void detachTroups() {
            // Buttons were registered for touch, so each is unregistered before it is detached.
            // Troop sprites were never registered, so for them only the detach matters.
            for (Sprite sprite : warriors) {
                if (sprite != null) {
                    this.unregisterTouchArea(sprite);
                    this.detachChild(sprite);
                }
            }
            // Texts never get touch areas, so detaching them is enough. Null entries are skipped.
            for (Text sprite : sprites) {
                if (sprite != null) {
                    this.detachChild(sprite);
                }
            }
        }


        /**
         * Race currently on screen. Validate builds the stored fighter id from it, so it must
         * follow every switch.
         */
        private String race = "";

        /**
         * Redraws all six grades for one race, S row first and then A row. That order makes
         * availableBySlot keys 0 to 5 match n1 to n6.
         */
        private void addTroops(String race) {
            // The parameter shadows the field, so this.race is needed to record the switch.
            this.race = race;
            detachTroups();
            // Cleared after detaching, so the list then holds only what the next six attachTroups
            // calls add.
            warriors.clear();
            // The cap map is rebuilt from scratch, and attachTroups refills it using nextSlot.
            availableBySlot.clear();
            // Example: the other positions weigh 100 and this one held 10 of grade 2, so limit is
            // 120 and initialLimit is 20. On open actualLimit is 20 and becomes 120. After a race
            // switch it is 0 and becomes 100.
            actualLimit = limit - initialLimit + actualLimit;
            for (int i = 1; i < 4; i++) {
                // S row at y 350, with tile and slot indexes 0 to 2.
                attachTroups(race, i, 350, i - 1, race + "S" + i);
            }
            for (int i = 1; i < 4; i++) {
                // A row at y 700, with tile and slot indexes 3 to 5.
                attachTroups(race, i, 700, i + 2, race + "A" + i);
            }
        }

        /**
         * Chosen count for A3, the sixth counter.
         */
        int n6 = 0;

        /**
         * Maps slot 0 to 5 to the free soldiers of that grade for the race on screen. updateNumber
         * caps each counter with it.
         */
        Map<Integer, Integer> availableBySlot = new HashMap<>();

        /**
         * Next availableBySlot key. It must be 0 when addTroops starts, which the race labels
         * ensure before each redraw. The opening call starts from the field's initial 0.
         */
        int nextSlot = 0;

        /**
         * Maps each slot to its counter value at open. prepareScene fills it once.
         */
        Map<Integer, Integer> initialCounts = new HashMap<>();

        /**
         * Draws one fighter grade. column is 1 to 3, which also gives the grade digit and weight. y
         * is the row, 350 for S and 700 for A. index is both the tile index and the initialCounts
         * slot.
         */
        private void attachTroups(String race, int column, int y, int index, String id) {
            // Texture chosen by race. A race that matches no branch leaves it null.
            ITiledTextureRegion textureRegion = null;
            if ("WARRIORS".equals(race)) {
                textureRegion = gfxManager.mWarriorsTextureRegion;
            } else if ("ELVES".equals(race)) {
                textureRegion = gfxManager.mElvesTextureRegion;
            } else if ("DWARVES".equals(race)) {
                textureRegion = gfxManager.mDwarvesTextureRegion;
            } else if ("SKELETON".equals(race)) {
                textureRegion = gfxManager.mSkeletonTextureRegion;
            } else if ("ORCS".equals(race)) {
                textureRegion = gfxManager.mOrcsTextureRegion;
            } else if ("SORCERERS".equals(race)) {
                textureRegion = gfxManager.mSorcerersTextureRegion;
            }

            // Columns 1, 2 and 3 sit at x 150, 700 and 1300.
            if (column == 1) {
                Xpos = 150;
            } else if (column == 2) {
                Xpos = 700;
            } else {
                Xpos = 1300;
            }
            TiledSprite troop = new TiledSprite(Xpos, y, 300, 300, textureRegion, engine.getVertexBufferObjectManager());
            // The texture's tiles follow the slot order, so index picks the grade drawn.
            troop.setCurrentTileIndex(index);
            this.attachChild(troop);
            // Listed in warriors so the next race switch removes it.
            warriors.add(troop);

            // Free soldiers for this id. An id with no entry counts as 0 and so gets no buttons.
            int number = 0;
            if (armies.get(id) != null) {
                number = armies.get(id);
            }

            // nextSlot advances once per call, so the six calls of one addTroops fill keys 0 to 5.
            availableBySlot.put(nextSlot, number);
            nextSlot++;

            // Counter texts go at y 500 for the S row and y 850 for the A row, 290 px right of the
            // column's x. resetNumbers uses the same spots.
            if (y == 350) {
                if (column == 1) {
                    no1 = new Text(Xpos + 290, 500, fontsManager.font_arial_white_40, "" + n1, resourcesManager.activity.getVertexBufferObjectManager());
                    this.attachChild(no1);
                    sprites.add(no1);
                } else if (column == 2) {
                    no2 = new Text(Xpos + 290, 500, fontsManager.font_arial_white_40, "" + n2, resourcesManager.activity.getVertexBufferObjectManager());
                    this.attachChild(no2);
                    sprites.add(no2);
                } else {
                    no3 = new Text(Xpos + 290, 500, fontsManager.font_arial_white_40, "" + n3, resourcesManager.activity.getVertexBufferObjectManager());
                    this.attachChild(no3);
                    sprites.add(no3);
                }
            } else {
                if (column == 1) {
                    no4 = new Text(Xpos + 290, 850, fontsManager.font_arial_white_40, "" + n4, resourcesManager.activity.getVertexBufferObjectManager());
                    this.attachChild(no4);
                    sprites.add(no4);
                } else if (column == 2) {
                    no5 = new Text(Xpos + 290, 850, fontsManager.font_arial_white_40, "" + n5, resourcesManager.activity.getVertexBufferObjectManager());
                    this.attachChild(no5);
                    sprites.add(no5);
                } else {
                    no6 = new Text(Xpos + 290, 850, fontsManager.font_arial_white_40, "" + n6, resourcesManager.activity.getVertexBufferObjectManager());
                    this.attachChild(no6);
                    sprites.add(no6);
                }
            }
            // The separator and the free count sit 150 px below the row top, so each grade reads
            // as count / free.
            Text sepparator = new Text(Xpos + 350, y + 150, fontsManager.font_arial_white_40, "/", resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(sepparator);
            sprites.add(sepparator);

            // This value stays fixed until the next addTroops call. Only the counter texts change
            // on a press.
            numbers = new Text(Xpos + 370, y + 150, fontsManager.font_arial_white_40, "" + number, resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(numbers);
            sprites.add(numbers);

            // Enable the minus and plus buttons
            if ((!placedFighters.contains(id)) || (initialCounts.get(index) != 0 && id.equals(initialFighter))) {
                // Buttons appear only when some soldiers of this grade are available. The outer
                // check also needs the fighter id to be absent from every position, or this
                // position to have started with this very fighter.
                if (number != 0) {
                    // Minus uses tile 1 of the shared button texture and sits 20 px below the row
                    // top.
                    TiledSprite minus = new TiledSprite(Xpos + 300, y + 20, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
                        @Override
                        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                            if (pSceneTouchEvent.isActionDown()) {
                                // column and y are captured so the handler knows which of n1 to n6
                                // to change.
                                updateNumber("MINUS", column, y);
                            }
                            return true;
                        }
                    };
                    minus.setCurrentTileIndex(1);
                    this.registerTouchArea(minus);
                    this.attachChild(minus);
                    warriors.add(minus);
                    // Plus uses tile 0 and sits 230 px below the row top, so the counter text lies
                    // between the two buttons.
                    TiledSprite add = new TiledSprite(Xpos + 300, y + 230, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
                        @Override
                        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                            if (pSceneTouchEvent.isActionDown()) {
                                updateNumber("ADD", column, y);
                            }
                            return true;
                        }
                    };
                    add.setCurrentTileIndex(0);
                    this.registerTouchArea(add);
                    this.attachChild(add);
                    warriors.add(add);
                }
            }
        }

        /**
         * Weight of what the six counters hold: each count times its grade digit.
         */
        private int chosenWeight() {
            // Example: n2 = 4 and n6 = 1 give 2 * 4 + 3 * 1 = 11.
            return n1 + 2 * n2 + 3 * n3 + n4 + 2 * n5 + 3 * n6;
        }

        /**
         * Last error text shown. updateNumber detaches it at the start of the next press.
         */
        Text limitReached = null;
        /**
         * Returns true, and shows the message, only for an add that has already pushed actualLimit
         * to the cap. Removals never fail here.
         */
        private boolean showError(String operation) {
            boolean value = false;
            if ("ADD".equals(operation)) {
                // Example for a standard user: at 299, adding a grade-3 soldier makes 302, which
                // is at least 301, so the add is refused. Adding a grade-1 soldier makes 300 and
                // passes.
                if ((SceneManager.getInstance().isPremium() && actualLimit >= maxArmyPremium) || (!SceneManager.getInstance().isPremium() && actualLimit >= maxArmy)) {
                    limitReached = new Text(450, 60, fontsManager.font_arial_red_70, "Army limit reached", resourcesManager.activity.getVertexBufferObjectManager());
                    // Centred on x 940 once the text width is known.
                    limitReached.setX(940 - limitReached.getWidth() / 2);
                    this.attachChild(limitReached);
                    value = true;
                }
            }
            return value;
        }

        /**
         * column is 1 to 3, and row is 350 or 700. Each branch first applies the
         * change and then undoes it on one of three failures: below zero, above the available
         * count, or over the army cap.
         */
        private void updateNumber(String operation, int column, int row) {
            // Removes the previous error text first, so the message lasts only until the next plus
            // or minus press.
            if (limitReached != null) {
                this.detachChild(limitReached);
            }
            // Set before the checks, so even a refused press lets Validate write the counts.
            somethingChanged = true;
            // Each branch changes actualLimit by the grade weight together with the counter, so a
            // rollback undoes both.
            if (row == 350) {
                if (column == 1) {
                    if ("ADD".equals(operation)) {
                        n1++;
                        actualLimit += 1;
                    } else {
                        n1--;
                        actualLimit -= 1;
                    }
                    // Minus at 0: the counter returns to 0 and the weight taken off is put back.
                    if (n1 < 0) {
                        n1 = 0;
                        actualLimit += 1;
                        return;
                    } else if (n1 > availableBySlot.get(0)) {
                        n1 = availableBySlot.get(0);
                        actualLimit -= 1;
                        return;
                    } else if (showError(operation)) {
                        actualLimit -= 1;
                        n1--;
                        return;
                    }
                    // A successful change clears the other five counters, and their weight, so at
                    // most one grade per position is ever non-zero.
                    actualLimit -= chosenWeight() - n1;
                    n2 = n3 = n4 = n5 = n6 = 0;
                } else if (column == 2) {
                    if ("ADD".equals(operation)) {
                        n2++;
                        actualLimit += 2;
                    } else {
                        actualLimit -= 2;
                        n2--;
                    }
                    if (n2 < 0) {
                        n2 = 0;
                        actualLimit += 2;
                        return;
                    } else if (n2 > availableBySlot.get(1)) {
                        n2 = availableBySlot.get(1);
                        actualLimit -= 2;
                        return;
                    }else if (showError(operation)) {
                        actualLimit -= 2;
                        n2--;
                        return;
                    }
                    // Example: the others weigh 100 and n4 is 5, so actualLimit is 105. Adding one
                    // S2 makes it 107. chosenWeight() is 7 and 2 * n2 is 2, so 5 comes off,
                    // leaving 102, and n4 is then cleared.
                    actualLimit -= chosenWeight() - 2 * n2;
                    n1 = n3 = n4 = n5 = n6 = 0;
                } else {
                    if ("ADD".equals(operation)) {
                        n3++;
                        actualLimit += 3;
                    } else {
                        n3--;
                        actualLimit -= 3;
                    }
                    if (n3 < 0) {
                        n3 = 0;
                        actualLimit += 3;
                        return;
                    } else if (n3 > availableBySlot.get(2)) {
                        n3 = availableBySlot.get(2);
                        actualLimit -= 3;
                        return;
                    }else if (showError(operation)) {
                        actualLimit -= 3;
                        n3--;
                        return;
                    }
                    actualLimit -= chosenWeight() - 3 * n3;
                    n1 = n2 = n4 = n5 = n6 = 0;
                }
            } else {
                if (column == 1) {
                    if ("ADD".equals(operation)) {
                        n4++;
                        actualLimit += 1;
                    } else {
                        n4--;
                        actualLimit -= 1;
                    }
                    if (n4 < 0) {
                        n4 = 0;
                        actualLimit += 1;
                        return;
                    } else if (n4 > availableBySlot.get(3)) {
                        n4 = availableBySlot.get(3);
                        actualLimit -= 1;
                        return;
                    }else if (showError(operation)) {
                        actualLimit -= 1;
                        n4--;
                        return;
                    }
                    actualLimit -= chosenWeight() - n4;
                    n1 = n2 = n3 = n5 = n6 = 0;
                } else if (column == 2) {
                    if ("ADD".equals(operation)) {
                        n5++;
                        actualLimit += 2;
                    } else {
                        n5--;
                        actualLimit -= 2;
                    }
                    if (n5 < 0) {
                        n5 = 0;
                        actualLimit += 2;
                        return;
                    } else if (n5 > availableBySlot.get(4)) {
                        n5 = availableBySlot.get(4);
                        actualLimit -= 2;
                        return;
                    }else if (showError(operation)) {
                        actualLimit -= 2;
                        n5--;
                        return;
                    }
                    actualLimit -= chosenWeight() - 2 * n5;
                    n1 = n2 = n3 = n4 = n6 = 0;
                } else {

                    if ("ADD".equals(operation)) {
                        n6++;
                        actualLimit += 3;
                    } else {
                        n6--;
                        actualLimit -= 3;
                    }
                    if (n6 < 0) {
                        n6 = 0;
                        actualLimit += 3;
                        return;
                    } else if (n6 > availableBySlot.get(5)) {
                        n6 = availableBySlot.get(5);
                        actualLimit -= 3;
                        return;
                    }else if (showError(operation)) {
                        actualLimit -= 3;
                        n6--;
                        return;
                    }
                    actualLimit -= chosenWeight() - 3 * n6;
                    n1 = n5 = n4 = n3 = n2 = 0;
                }
            }

            // Reached only after a change that passed every check. Refused presses return early
            // and leave the counter texts as they were.
            resetNumbers();
        }


        /**
         * Replaces all six counter texts at the spots attachTroups used: x 440, 990 and 1590 at y
         * 500 and 850. Each old text leaves sprites before its replacement is added.
         */
        private void resetNumbers() {
            sprites.remove(no1);
            this.detachChild(no1);
            no1 = new Text(440, 500, fontsManager.font_arial_white_40, "" + n1, resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(no1);
            sprites.add(no1);

            sprites.remove(no2);
            this.detachChild(no2);
            no2 = new Text(990, 500, fontsManager.font_arial_white_40, "" + n2, resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(no2);
            sprites.add(no2);

            sprites.remove(no3);
            this.detachChild(no3);
            no3 = new Text(1590, 500, fontsManager.font_arial_white_40, "" + n3, resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(no3);
            sprites.add(no3);

            sprites.remove(no4);
            this.detachChild(no4);
            no4 = new Text(440, 850, fontsManager.font_arial_white_40, "" + n4, resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(no4);
            sprites.add(no4);

            sprites.remove(no5);
            this.detachChild(no5);
            no5 = new Text(990, 850, fontsManager.font_arial_white_40, "" + n5, resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(no5);
            sprites.add(no5);

            sprites.remove(no6);
            this.detachChild(no6);
            no6 = new Text(1590, 850, fontsManager.font_arial_white_40, "" + n6, resourcesManager.activity.getVertexBufferObjectManager());
            this.attachChild(no6);
            sprites.add(no6);
        }
        private void addUpperButtons() {
            // Exit (tile 1) discards the counts and rebuilds the parent screen without writing
            // anything.
            TiledSprite exit = new TiledSprite(1265, 30, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Closes the dialog, lets the current scene update again, then tears it
                        // down and creates it anew so it redraws from the database.
                        SceneManager.getInstance().getCurrentScene().clearChildScene();
                        SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
                        SceneManager.getInstance().getCurrentScene().disposeScene();
                        SceneManager.getInstance().getCurrentScene().createScene();
                    }
                    return true;
                }
            };
            exit.setCurrentTileIndex(1);
            this.registerTouchArea(exit);
            this.attachChild(exit);




            // Reset (tile 2) zeroes the counters but keeps the dialog open.
            TiledSprite reset = new TiledSprite(885, 30, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Zeroes the counters and takes their weight off. A Validate right after
                        // this removes the army from this position.
                        actualLimit -= chosenWeight();
                        n1 = n2 = n3 = n4 = n5 = n6 = 0;
                        somethingChanged = true;
                        resetNumbers();
                    }
                    return true;
                }
            };
            reset.setCurrentTileIndex(2);
            this.registerTouchArea(reset);
            this.attachChild(reset);

            // Validate (tile 0) saves this position's choice, then rebuilds the parent screen the
            // same way Exit does.
            TiledSprite validate = new TiledSprite(475, 30, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Without any plus, minus or reset press, the stored army is left as it
                        // is.
                        if (somethingChanged) {
                            if ((n1 == 0) && (n2 == 0) && (n3 == 0) && (n4 == 0) && (n5 == 0) && (n6 == 0)) {
                                // With every counter at zero, for example after Reset, the stored
                                // army of this position is deleted.
                                manager.removeArmy(position);
                            } else {
                                String fighter;
                                int n;
                                // At most one counter is non-zero, so the first non-zero one in S1
                                // to A3 order gives both the count and the grade appended to race.
                                if (n1 != 0) {
                                    n = n1;
                                    fighter = race + "S1";
                                } else if (n2 != 0) {
                                    n = n2;
                                    fighter = race + "S2";
                                } else if (n3 != 0) {
                                    n = n3;
                                    fighter = race + "S3";
                                } else if (n4 != 0) {
                                    n = n4;
                                    fighter = race + "A1";
                                } else if (n5 != 0) {
                                    n = n5;
                                    fighter = race + "A2";
                                } else {
                                    n = n6;
                                    fighter = race + "A3";
                                }
                                // Locks on the Validate sprite itself while the row is read and
                                // then written.
                                synchronized (this) {
                                    // An existing row for this position is updated in place.
                                    // Otherwise a new row is added.
                                    Army army = manager.getArmy(position);
                                    if (army != null) {
                                        army.setFighter(fighter);
                                        army.setNumber(n);
                                        manager.updateArmy(army);
                                    } else {
                                        Army army1 = new Army(position, fighter, n);
                                        manager.addArmy(army1);
                                    }
                                }
                            }
                        }
                        // Runs whether or not anything was written, so Validate with no changes
                        // simply closes the dialog.
                        SceneManager.getInstance().getCurrentScene().clearChildScene();
                        SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
                        SceneManager.getInstance().getCurrentScene().disposeScene();
                        SceneManager.getInstance().getCurrentScene().createScene();
                    }
                    return true;
                }
            };
            validate.setCurrentTileIndex(0);
            this.registerTouchArea(validate);
            this.attachChild(validate);
        }
    }
}
