/*
 * Runs one quiz-driven siege round, from loading questions to the result screen. loadLevel reads
 * the chosen categories from settings and starts a background task that fetches questions and
 * reports the battle to a remote service; continueLoading then builds the field from the region's
 * defences and the locally stored armies. Each round shows a question, reveals answer sprites one
 * per half second, then starts a draining power bar. Correct answers let up to two random troops
 * hit the wall, scaled by the bar's remaining height and the wall level; wrong answers let
 * ballistas and support units strike random troops and save the losses to the local database. The
 * wall falling off screen gives a victory Result and an emptied troop list gives a defeat Result,
 * both through the single shared instance whose fields every step reads and writes.
 */
package ast.quizwarfree.controller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.util.Log;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.AnswerSprite;
import ast.quizwarfree.scene.utils.Categories;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.Results;
import ast.quizwarfree.scene.utils.UpdateDatabase;
import ast.quizwarfree.scene.utils.WarriorSprite;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Question;
import ast.quizwarfree.vo.Result;
import ast.quizwarfree.vo.Settings;
import ast.quizwarfree.vo.Soldiers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseSineIn;
import org.andengine.util.modifier.ease.EaseSineInOut;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton holding all state of the current battle; callers reach it through getInstance and call
 * reset before a new battle so counters, lists and questionIndex start from zero.
 */
public class BattleController {

    /**
     * Replaced wholesale by reset rather than cleared field by field, so any reference kept from
     * getInstance before a reset keeps pointing at the old battle's state.
     */
    private static BattleController INSTANCE = new BattleController();

    /**
     * Mirrors the power bar's current height (starts at the bar's full 1000); correctAnswer and
     * the second support unit multiply damage by it, so answering early hits harder.
     */
    private float power = 1000;
    private DatabaseManager manager;

    /**
     * Question categories copied from settings in loadLevel and sent as the category filter on
     * every question request.
     */
    private List<Categories> categories = new ArrayList<>();

    /**
     * Attacking troops still on the field; detachWarrior removes dead ones by index and an empty
     * list means defeat.
     */
    private List<WarriorSprite> warriors = new ArrayList<>();

    /**
     * Copy-on-write because background loads append to it while the engine's update thread reads
     * it by index.
     */
    private List<Question> questionsList = new CopyOnWriteArrayList<>();

    /**
     * Running totals handed to the Result at the end; troopsLost counts soldiers removed by
     * defence fire.
     */
    public int correctAnswers;
    public int wrongAnswers;
    public int troopsLost;
    /**
     * Number of wall hits and the sum of their raw strength before wall-level reduction; their
     * ratio is the average blow reported in the Result.
     */
    public float blowNo;
    public float blowPower;

    /**
     * Ballistas from the region's two slots; null when the slot number is 0 (and ball2 also when
     * the wall level is 1 or 2).
     */
    private WarriorSprite ball1;
    private WarriorSprite ball2;
    /**
     * Support units standing on the wall, built from the region's slot strings; null when a slot
     * holds "-".
     */
    private WarriorSprite unitS1;
    private WarriorSprite unitS2;

    /**
     * Red wall health bar; hits move its top down and shrink it by the same amount, so its Y
     * reaching 1080 means the wall is gone.
     */
    private Rectangle wallRectangle;
    private Rectangle powerRectangle;

    private String country;

    /**
     * remainingTime drains the power bar and is rebuilt by every addPower; movingTime reveals the
     * answers of the current question.
     */
    private TimerHandler remainingTime , movingTime;
    private Region region;
    /**
     * Index of the next question to show; only grows, and questions before it are never reused.
     */
    private int questionIndex = 0;

    private Text questionText;

    private AnswerSprite answer1Sprite, answer2Sprite, answer3Sprite, answer4Sprite;

    /**
     * Shared width for all four answer sprites so they line up; recomputed for each question in
     * addAnswers.
     */
    private float maxWidth = 0;

    public static BattleController getInstance() {
        return INSTANCE;
    }

    /**
     * Discards the current battle by creating a fresh instance; the old scene objects are not
     * detached here.
     */
    public static void reset() {
        INSTANCE = new BattleController();
    }

    /**
     * Entry point for a battle: stores the target region and country, opens the local database,
     * and hands off to LoadQuestionsWithMessage, which calls continueLoading when the first
     * questions and the region update are done.
     */
    public void loadLevel(String country, Region region) {

        this.region = region;

        this.country = country;

        // The manager is created per battle and used later by defend and prepareBattleground for
        // reads and writes of armies and soldiers.
        manager = new DatabaseManager(ResourcesManager.getInstance().activity);

        //get settings
        Settings settings = manager.getSettings();
        //add categories from settings
        categories.addAll(settings.getCategories());

        // Runs on a background thread; nothing on the field exists until its onPostExecute calls
        // continueLoading.
        new LoadQuestionsWithMessage().execute();
    }

    /**
     * Builds the field and schedules the first question; runs on the engine's update thread
     * because it attaches entities to the scene.
     */
    private void continueLoading() {

        // Must run before defend, since it creates the ballistas, support units and warriors that
        // defend reads.
        prepareBattleground();

        addWall();

        addPower();

        // Defenders get one free volley before the first question, so troops may already be
        // weakened or removed when the quiz starts.
        if (ball1 != null || ball2 != null || unitS1 != null || unitS2 != null) {
            defend();
        }
        // Two-second pause before the first question; addPower has already created remainingTime,
        // which addAnswers' reveal timer will register later.
        getScene().registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                generateQuestions();
            }
        }));
    }

    /**
     * Always the scene manager's current scene, so every attach, sound and handler call targets
     * whatever scene is showing at that moment.
     */
    public BaseScene getScene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    /**
     * Draws the wall's health bar at the right edge: a black full-height backing with a red bar of
     * the same size on top, so damage uncovers the black.
     */
    private void addWall() {

        Rectangle blackRectangle = new Rectangle(1880, 0, 40, 1080,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        blackRectangle.setColor(Color.BLACK);

        getScene().attachChild(blackRectangle);
        // Full wall health equals the screen height, 1080; correctAnswer subtracts blows from this
        // height directly.
        int wallPower = 1080;

        wallRectangle = new Rectangle(1880, 0, 40, wallPower,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        wallRectangle.setColor(Color.RED);

        getScene().attachChild(wallRectangle);
    }

    /**
     * Creates a fresh power bar and its drain timer for one question; the timer is not registered
     * here but by addAnswers once all answers are shown.
     */
    private void addPower() {
        powerRectangle = new Rectangle(10, 40, 40, 1000,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());

        powerRectangle.setColor(Color.GREEN);

        getScene().attachChild(powerRectangle);

        // Colour runs green for 5s, then yellow, orange and red over 8s each, 29s in all, slightly
        // longer than the 25s the bar takes to empty.
        ColorModifier greenColorModifier = new ColorModifier(5f,
                Color.GREEN, Color.GREEN, EaseSineInOut.getInstance());
        ColorModifier greenToYellowColorModifier = new ColorModifier(8f,
                Color.GREEN, Color.YELLOW, EaseSineInOut.getInstance());
        ColorModifier yellowToOrangeColorModifier = new ColorModifier(8f,
                Color.YELLOW, new Color(1, 0.5f, 0), EaseSineIn.getInstance());
        ColorModifier orangeToRedColorModifier = new ColorModifier(8f,
                new Color(1, 0.5f, 0), Color.RED, EaseSineInOut.getInstance());

        SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
                greenColorModifier, greenToYellowColorModifier, yellowToOrangeColorModifier, orangeToRedColorModifier);

        powerRectangle.registerEntityModifier(mSequenceEntityModifier);

        // shrinks the power bar every 0.05s; when empty the question is over
        remainingTime = new TimerHandler(0.05f, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                float h = powerRectangle.getHeight();
                if (h > 0) {
                    powerRectangle.setY(powerRectangle.getY() + 2);
                    powerRectangle.setHeight(h - 2);
                    power = powerRectangle.getHeight();
                } else {
                    getScene().clearTouchAreas();
                    getScene().clearUpdateHandlers();
                    newQuestion();
                }
            }
        });
    }

    /**
     * Shows the question at questionIndex, advances the index and starts the answer reveal.
     * Prefetches when eight or fewer unseen questions remain: with 10 loaded and questionIndex 2,
     * 10 <= 10 starts a LoadQuestions task.
     */
    private void generateQuestions() {
        if (questionsList.size() <= questionIndex + 8) {
            // The fetch is asynchronous, so its results are not yet in the list when the check
            // below runs; they only help later questions.
            new LoadQuestions().execute();
        }
        // no question came from the server: the battle can't go on
        if (questionIndex >= questionsList.size()) {
            SceneManager.getInstance().createOfflineScene();
            return;
        }

        Question question = questionsList.get(questionIndex);

        StringBuilder s = new StringBuilder();

        // Long questions are wrapped at word boundaries: index is the last newline (-1 before the
        // first one), so s.length() - index approximates the current line length; with 70
        // characters on the first line and a 5-letter word, 70 + 1 + 5 = 76 >= 75 and a newline
        // goes in first. Each word keeps a trailing space.
        if (question.getQuestion().length() > 75) {
            String[] words = question.getQuestion().split(" ");
            for (String word : words) {
                int index = s.toString().lastIndexOf("\n");
                if (s.length() - index + word.length() >= 75) {
                    s.append("\n");
                }
                s.append(word).append(" ");
            }
        } else
            s.append(question.getQuestion());

        questionText = new Text(100
                , 50
                , ResourcesManager.getInstance().getFontsManager().font_arial_white_40
                , s.toString()
                , ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        getScene().attachChild(questionText);

        // Advanced before the answers appear, so a prefetch check on the next round counts this
        // question as used.
        questionIndex++;

        addAnswers(question);
    }

    /**
     * Same 75-character word wrapping as for questions, applied to one answer string; answers of
     * 75 characters or fewer pass through unchanged.
     */
    private String getAnswer(String answer) {

        StringBuilder s = new StringBuilder();

        if (answer.length() > 75) {
            String[] words = answer.split(" ");
            for (String word : words) {
                int index = s.toString().lastIndexOf("\n");
                if (s.length() - index + word.length() >= 75) {
                    s.append("\n");
                }
                s.append(word).append(" ");
            }
        } else
            s.append(answer);
        return s.toString();
    }

    /**
     * Measures the answer texts to size the sprites, then reveals one answer every 0.5s and
     * finally starts the power bar drain, so the bar never runs while answers are still appearing.
     */
    private void addAnswers(final Question question) {
        maxWidth = 0;

        // These Text objects are only measured and never attached; the sprites built in the timer
        // show the answers.
        Text a1 = new Text(120
                , 350
                , ResourcesManager.getInstance().getFontsManager().font_arial_white_40
                , getAnswer(question.getAnswer1())
                , ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        maxWidth = a1.getWidth() > maxWidth ? a1.getWidth() : maxWidth;

        Text a2 = new Text(120
                , 500
                , ResourcesManager.getInstance().getFontsManager().font_arial_white_40
                , getAnswer(question.getAnswer2())
                , ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        maxWidth = a2.getWidth() > maxWidth ? a2.getWidth() : maxWidth;

        Text a3 = new Text(120
                , 650
                , ResourcesManager.getInstance().getFontsManager().font_arial_white_40
                , getAnswer(question.getAnswer3())
                , ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        maxWidth = a3.getWidth() > maxWidth ? a3.getWidth() : maxWidth;

        Text a4 = new Text(120
                , 800
                , ResourcesManager.getInstance().getFontsManager().font_arial_white_40
                , getAnswer(question.getAnswer4())
                , ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        maxWidth = a4.getWidth() > maxWidth ? a4.getWidth() : maxWidth;

        // Adds 40 of padding to the widest answer and enforces a 200 minimum, so short answers
        // like "Yes" still get a usable target.
        maxWidth += 40;

        if (maxWidth < 200)
            maxWidth = 200;

        // Step counter lives in the anonymous callback, so each question gets a fresh sequence
        // starting at 1.
        movingTime = new TimerHandler(0.5f, true, new ITimerCallback() {
            int step = 1;

            // Ticks at 0.5s, 1.0s, 1.5s and 2.0s create the four sprites; the next tick registers
            // the drain. If answer3 is blank or the literal text "null", step stays at 3, the else
            // branch ends the reveal, and answer4 is not shown either.
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if (step == 1) {
                    // Every sprite gets the question's correct index as well as its own flag,
                    // which wrongAnswer later receives to highlight the right answer.
                    boolean isCorrect = 1 == question.getCorrect();
                    answer1Sprite = new AnswerSprite(400, maxWidth,
                            question.getAnswer1(), isCorrect, question.getCorrect());
                    step++;
                } else if (step == 2) {
                    boolean isCorrect = 2 == question.getCorrect();
                    answer2Sprite = new AnswerSprite(550, maxWidth,
                            question.getAnswer2(), isCorrect, question.getCorrect());
                    step++;
                } else if (step == 3 && StringUtils.isNotBlank(question.getAnswer3()) &&
                        !"null".equals(question.getAnswer3())) {
                    boolean isCorrect = 3 == question.getCorrect();
                    answer3Sprite = new AnswerSprite(700, maxWidth,
                            question.getAnswer3(), isCorrect, question.getCorrect());
                    step++;
                } else if (step == 4 && StringUtils.isNotBlank(question.getAnswer4()) &&
                        !"null".equals(question.getAnswer4())) {
                    boolean isCorrect = 4 == question.getCorrect();
                    answer4Sprite = new AnswerSprite(850, maxWidth,
                            question.getAnswer4(), isCorrect, question.getCorrect());
                    step++;
                } else {
                    // remainingTime is read when this tick fires, not when the timer was built; in
                    // newQuestion, addPower runs right after generateQuestions, so by the first
                    // tick 0.5s later the field already holds the new bar's timer.
                    getScene().registerUpdateHandler(remainingTime);
                    getScene().unregisterUpdateHandler(movingTime);
                }
            }
        });

        getScene().registerUpdateHandler(movingTime);
    }

    /**
     * Removes a troop whose life dropped below zero: plays the death sound, detaches its life bar
     * and sprite, and removes it by its index in warriors; the last removal triggers defeat.
     */
    private void detachWarrior(int poz, WarriorSprite warriorSprite) {
        getScene().sfxManager.mDeadSound.play();

        // Constructed only for its side effect on the fighter's stored record; the instance itself
        // is not kept.
        new UpdateDatabase(warriorSprite.getArmy().getFighter());
        getScene().detachChild(warriorSprite.getLifeRect());
        getScene().detachChild(warriorSprite);
        warriors.remove(poz);

        if (warriors.isEmpty())
            defeated();
    }

    /**
     * Builds the defeat Result; the average blow is 0 when no wall hit was made, avoiding a
     * division by zero, and the region is passed on unchanged.
     */
    private void defeated() {
        Result result = new Result
                (troopsLost, correctAnswers, wrongAnswers, blowNo == 0 ? 0 : blowPower / blowNo, Results.DEFEATED);
        SceneManager.getInstance().createResultScene(getScene().engine, result, region);
    }

    /**
     * Called with the question's correct answer number; marks that answer's sprite with tile 2,
     * counts the miss and lets the defenders fire.
     */
    public void wrongAnswer(int correct) {
        if (1 == correct)
            answer1Sprite.setCurrentTileIndex(2);
        else if (2 == correct)
            answer2Sprite.setCurrentTileIndex(2);
        else if (3 == correct)
            answer3Sprite.setCurrentTileIndex(2);
        else if (4 == correct)
            answer4Sprite.setCurrentTileIndex(2);

        wrongAnswers++;
        defend();
    }

    /**
     * Each defender fires once at a random troop: ballista 1, ballista 2, support unit 1, then
     * support unit 2. Damage lowers the troop's life and shrinks its army in the same proportion,
     * and the loss is saved to both the army and the soldiers tables. Any shot that kills a troop
     * returns early, so at most one troop dies per call and the later defenders skip that volley.
     */
    private void defend() {
        // Sound and the 500 ms vibration (when the vibration setting is 1) play once for both
        // ballistas together.
        if (ball1 != null || ball2 != null) {
            getScene().sfxManager.mBallistaSound.play();
            if (manager.getSettings().getVibration() == 1)
                ((Vibrator) ResourcesManager.getInstance().activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        }

        if (ball1 != null) {
            float powerDef = 0;
            ball1.vibrate();
            // Slot number 1 uses BALLISTA3_ATTACK, 2 uses BALLISTA2_ATTACK and 3 uses
            // BALLISTA1_ATTACK; any other value leaves the damage at 0.
            if (region.getSlot1Nb() == 1)
                powerDef += Constants.BALLISTA3_ATTACK;
            else if (region.getSlot1Nb() == 2)
                powerDef += Constants.BALLISTA2_ATTACK;
            else if (region.getSlot1Nb() == 3)
                powerDef += Constants.BALLISTA1_ATTACK;

            Random r = new Random();
            int w1 = r.nextInt(warriors.size());
            WarriorSprite warrior = warriors.get(w1);
            // Damage coefficient of the target scales the hit, so the same ballista hurts troop
            // types differently.
            float newLife = warrior.getLife() - (warrior.getDamageCoefficient() * powerDef);

            Army army = warrior.getArmy();
            int initial = army.getNumber();

            // Survivors scale with remaining life, floored at zero: life 200, 50 soldiers,
            // coefficient 1 and 80 damage give newLife 120 and round(50 * 120 / 200) = 30, so 20
            // are lost.
            army.setNumber(Math.round(army.getNumber() * (Math.max(newLife, 0) / warrior.getLife())));

            int lost = initial - army.getNumber();

            troopsLost += lost;

            manager.updateArmy(army);

            // The same loss is taken from the player's stored soldier count for that fighter type,
            // keeping the reserve in step with the army on the field.
            Soldiers soldiers = manager.getSoldiers(army.getFighter());
            soldiers.setNumber(soldiers.getNumber() - lost);

            manager.updateSoldiers(soldiers);

            warrior.setLife(newLife);

            // Life exactly 0 is not below zero, so such a troop stays on the field with an emptied
            // army.
            if (warrior.getLife() < 0) {
                detachWarrior(w1, warrior);
                return;
            } else {
                warrior.reloadLife();
            }
        }
        // Same damage and loss handling as the first ballista, driven by the second slot's number.
        if (ball2 != null) {
            float powerDef = 0;
            ball2.vibrate();
            if (region.getSlot2Nb() == 1)
                powerDef += Constants.BALLISTA3_ATTACK;
            else if (region.getSlot2Nb() == 2)
                powerDef += Constants.BALLISTA2_ATTACK;
            else if (region.getSlot2Nb() == 3)
                powerDef += Constants.BALLISTA1_ATTACK;

            Random r = new Random();
            int w1 = r.nextInt(warriors.size());
            WarriorSprite warrior = warriors.get(w1);
            float newLife = warrior.getLife() - (warrior.getDamageCoefficient() * powerDef);

            Army army = warrior.getArmy();
            int initial = army.getNumber();

            army.setNumber(Math.round(army.getNumber() * (Math.max(newLife, 0) / warrior.getLife())));

            int lost = initial - army.getNumber();

            troopsLost += lost;
            manager.updateArmy(army);
            Soldiers soldiers = manager.getSoldiers(army.getFighter());
            soldiers.setNumber(soldiers.getNumber() - lost);
            manager.updateSoldiers(soldiers);
            warrior.setLife(newLife);

            if (warrior.getLife() < 0) {
                detachWarrior(w1, warrior);
                return;
            } else {
                warrior.reloadLife();
            }
        }
        // First support unit's damage does not depend on the power bar: soldiers times race
        // attack, then accuracy as a percentage. For example 20 soldiers with attack 5 and
        // accuracy 80 give 100 * 80 / 100 = 80.
        if (unitS1 != null) {
            if (manager.getSettings().getVibration() == 1)
                ((Vibrator) ResourcesManager.getInstance().activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
            int damage = unitS1.getArmy().getNumber()
                    * Constants.racesStats.get(unitS1.getArmy().getFighter()).getAttack();
            float powerDef = Constants.racesStats.get(unitS1.getArmy().getFighter()).getAccuracy()
                    * damage / 100;
            getScene().sfxManager.mArrowSound.play();
            unitS1.vibrate();
            Random r = new Random();
            int w1 = r.nextInt(warriors.size());
            WarriorSprite warrior = warriors.get(w1);
            float newLife = warrior.getLife() - (warrior.getDamageCoefficient() * powerDef);

            Army army = warrior.getArmy();
            int initial = army.getNumber();

            army.setNumber(Math.round(army.getNumber() * (Math.max(newLife, 0) / warrior.getLife())));

            int lost = initial - army.getNumber();

            troopsLost += lost;
            manager.updateArmy(army);
            Soldiers soldiers = manager.getSoldiers(army.getFighter());
            soldiers.setNumber(soldiers.getNumber() - lost);
            manager.updateSoldiers(soldiers);
            warrior.setLife(newLife);

            if (warrior.getLife() < 0) {
                detachWarrior(w1, warrior);
                return;
            } else {
                warrior.reloadLife();
            }
        }
        // Second support unit uses the same power-weighted formula as attacking troops: power
        // 1000, 20 soldiers, attack 5 and accuracy 80 give 80 * 100000 / 1000000 = 8, and half
        // that once the bar is at 500.
        if (unitS2 != null) {
            if (manager.getSettings().getVibration() == 1)
                ((Vibrator) ResourcesManager.getInstance().activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
            float number = unitS2.getArmy().getNumber();
            float force = power * number
                    * Constants.racesStats.get(unitS2.getArmy().getFighter()).getAttack();
            float powerDef = Constants.racesStats.get(unitS2.getArmy().getFighter()).getAccuracy()
                    * force / 1000000;

            getScene().sfxManager.mArrowSound.play();
            unitS2.vibrate();
            Random r = new Random();
            int w1 = r.nextInt(warriors.size());
            WarriorSprite warrior = warriors.get(w1);
            float newLife = warrior.getLife() - (warrior.getDamageCoefficient() * powerDef);

            Army army = warrior.getArmy();
            int initial = army.getNumber();

            army.setNumber(Math.round(army.getNumber() * (Math.max(newLife, 0) / warrior.getLife())));

            int lost = initial - army.getNumber();

            troopsLost += lost;
            manager.updateArmy(army);
            Soldiers soldiers = manager.getSoldiers(army.getFighter());
            soldiers.setNumber(soldiers.getNumber() - lost);
            manager.updateSoldiers(soldiers);
            warrior.setLife(newLife);

            // Last defender, so no return is needed after a kill.
            if (warrior.getLife() < 0) {
                detachWarrior(w1, warrior);
            } else {
                warrior.reloadLife();
            }
        }

    }

    /**
     * Rewards a correct answer: one random troop, plus a different random one when at least two
     * remain, strike the wall; the blow grows with the power bar, army size, race attack and
     * accuracy, and shrinks with wall level. Ends in victory when the wall bar's top reaches the
     * screen bottom.
     */
    public void correctAnswer() {

        correctAnswers++;
        Random r = new Random();
        int w1 = r.nextInt(warriors.size());
        int w2 = -1;
        //if there are at least 2 warriors then a second one attacks too
        if (warriors.size() > 1) {
            // Redraws until it differs from w1; safe to loop because this branch requires at least
            // two troops.
            do {
                w2 = r.nextInt(warriors.size());
            } while (w2 == w1);
        }

        //security check in order to prevent double attack when the turret are alone for the moment
        // with no warriors on castle
        Army army1 = warriors.get(w1).getArmy();
        // A troop whose fighter grade (last two characters) contains "S" but which stands outside
        // an S position deals no blow; everything else falls to the else branch.
        if (army1.getFighter().substring(army1.getFighter().length() - 2).contains("S")
                && !army1.getPosition().contains("S")) {

        } else {
            float number = army1.getNumber();
            float force = power * number
                    * Constants.racesStats.get(army1.getFighter()).getAttack();
            // Example: power 1000, 10 soldiers, attack 5 and accuracy 80 give force 50000 and blow
            // 80 * 50000 / 1000000 = 4.
            float blow1 = Constants.racesStats.get(army1.getFighter()).getAccuracy()
                    * force / 1000000;
            // Recorded before the wall-level reduction, so the reported average blow reflects raw
            // troop strength.
            blowNo++;
            blowPower += blow1;
            //correct by wall lvl
            if (region.getWalLvl() == 2)
                blow1 = blow1 * 0.5f;
            else if (region.getWalLvl() == 3)
                blow1 = blow1 * 0.33f;
            else if (region.getWalLvl() == 4)
                blow1 = blow1 * 0.25f;
            else if (region.getWalLvl() == 5)
                blow1 = blow1 * 0.2f;

            // A blow of 4 at wall level 3 becomes 1.32; the bar's top moves down and its height
            // shrinks by that much, keeping the bottom edge fixed.
            wallRectangle.setY(wallRectangle.getY() + blow1);
            wallRectangle.setHeight(wallRectangle.getHeight() - blow1);
            // Troops whose grade contains "S" use the wall-hit sound; the rest use the arrow
            // sound.
            if (army1.getFighter().substring(army1.getFighter().length() - 2).contains("S")) {
                getScene().sfxManager.mWallSound.play();
            } else {
                getScene().sfxManager.mArrowSound.play();
            }
            warriors.get(w1).vibrate();
        }

        // Second troop uses the same skip rule, formula, wall reduction and sound choice as the
        // first.
        if (w2 != -1) {
            Army army2 = warriors.get(w2).getArmy();
            if (army2.getFighter().substring(army2.getFighter().length() - 2).contains("S")
                    && !army2.getPosition().contains("S")) {

            } else {
                float force = power * army2.getNumber()
                        * Constants.racesStats.get(army2.getFighter()).getAttack();
                float blow2 = Constants.racesStats.get(army2.getFighter()).getAccuracy()
                        * force / 1000000;
                blowNo++;
                blowPower += blow2;
                //correct by wall lvl
                if (region.getWalLvl() == 2)
                    blow2 = blow2 * 0.5f;
                else if (region.getWalLvl() == 3)
                    blow2 = blow2 * 0.33f;
                else if (region.getWalLvl() == 4)
                    blow2 = blow2 * 0.25f;
                else if (region.getWalLvl() == 5)
                    blow2 = blow2 * 0.2f;

                wallRectangle.setY(wallRectangle.getY() + blow2);
                wallRectangle.setHeight(wallRectangle.getHeight() - blow2);
                warriors.get(w2).vibrate();
                if (army2.getFighter().substring(army2.getFighter().length() - 2).contains("S")) {
                    getScene().sfxManager.mWallSound.play();
                } else {
                    getScene().sfxManager.mArrowSound.play();
                }
            }
        }
        ///// Win condition
        if (wallRectangle.getY() >= 1080) {

            //if victory -> set region to user
            region.setWalLvl(1);
            // On victory the region passes to the current user with a level 1 wall, empty slots
            // and no books, and this modified region is handed to the result scene.
            region.setUserId(SceneManager.getInstance().getUser().getUserId());
            region.setUsername(SceneManager.getInstance().getUser().getUsername());
            region.setSlot1("-");
            region.setSlot2("-");
            region.setSlot1Nb(0);
            region.setSlot2Nb(0);
            region.setBooks("");

            // Divides without a zero guard; reaching this line needs a wall hit, which also
            // increments blowNo.
            Result result = new Result
                    (troopsLost, correctAnswers, wrongAnswers, blowPower / blowNo, Results.VICTORY);
            SceneManager.getInstance().createResultScene(getScene().engine, result, region);
        }
    }

    /**
     * Lays out the field from back to front: grass, wall drawn at its level's tile, supports and
     * ballistas, support units on the wall, then the player's troops from the local database. Wall
     * levels 1 and 2 have one central support and only use slot 1's ballista; higher levels place
     * supports and ballistas at the top and bottom.
     */
    private void prepareBattleground() {

        Sprite grass = new Sprite(0, 0, 1620, 1080,
                ResourcesManager.getInstance().getGfxManager().mGrassTextureRegion,
                ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        getScene().attachChild(grass);

        int wallLevel = region.getWalLvl();
        TiledSprite wall = new TiledSprite(1600, 0, 290, 1080,
                ResourcesManager.getInstance().getGfxManager().mWallTextureRegion,
                ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        // Wall levels start at 1 while tiles start at 0, so level 3 shows tile 2.
        wall.setCurrentTileIndex(region.getWalLvl() - 1);
        getScene().attachChild(wall);

        if (wallLevel == 1 || wallLevel == 2) {
            Sprite support1 = new Sprite(1680, 490, 100, 100,
                    ResourcesManager.getInstance().getGfxManager().mSupportTextureRegion,
                    ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
            getScene().attachChild(support1);
            if (region.getSlot1Nb() != 0) {
                ball1 = new WarriorSprite(1550f, 390, 350, 300,
                        ResourcesManager.getInstance().getGfxManager().mDefenceTextureRegion,
                        ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                ball1.setCurrentTileIndex(region.getSlot1Nb() - 1);
                getScene().attachChild(ball1);
            }

        } else {
            Sprite support1 = new Sprite(1680, 100, 100, 100,
                    ResourcesManager.getInstance().getGfxManager().mSupportTextureRegion,
                    ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
            getScene().attachChild(support1);
            Sprite support2 = new Sprite(1680, 880, 100, 100,
                    ResourcesManager.getInstance().getGfxManager().mSupportTextureRegion,
                    ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
            getScene().attachChild(support2);
            if (region.getSlot1Nb() != 0) {
                ball1 = new WarriorSprite(1550f, 0, 350, 300,
                        ResourcesManager.getInstance().getGfxManager().mDefenceTextureRegion,
                        ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                ball1.setCurrentTileIndex(region.getSlot1Nb() - 1);
                getScene().attachChild(ball1);
            }
            if (region.getSlot2Nb() != 0) {
                ball2 = new WarriorSprite(1550f, 780, 350, 300,
                        ResourcesManager.getInstance().getGfxManager().mDefenceTextureRegion,
                        ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
                ball2.setCurrentTileIndex(region.getSlot2Nb() - 1);
                getScene().attachChild(ball2);
            }
        }

        // A slot holds "-" when empty, otherwise a count and a fighter code separated by "_"; the
        // race is the code minus its last two characters and the sprite tile is the code's final
        // digit plus 2.
        if (!"-".equals(region.getSlot1())) {
            String[] slot1 = region.getSlot1().split("_");
            String race = slot1[1].substring(0, slot1[1].length() - 2);
            int index = Integer.parseInt(slot1[1].substring(slot1[1].length() - 1, slot1[1].length()));
            // At wall level 3 the first support unit is placed lower, at 450 instead of 300.
            unitS1 = new WarriorSprite(1600, wallLevel == 3 ? 450 : 300, 250, 250,
                    Constants.racesTextures.get(race),
                    ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
            unitS1.setCurrentTileIndex(index + 2);
            unitS1.setRotation(90);
            unitS1.setArmy(new Army("", slot1[1], Integer.parseInt(slot1[0])));
            getScene().attachChild(unitS1);
        }

        if (!"-".equals(region.getSlot2())) {
            String[] slot2 = region.getSlot2().split("_");
            String race = slot2[1].substring(0, slot2[1].length() - 2);
            int index = Integer.parseInt(slot2[1].substring(slot2[1].length() - 1, slot2[1].length()));
            unitS2 = new WarriorSprite(1600, 600, 250, 250,
                    Constants.racesTextures.get(race),
                    ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
            unitS2.setCurrentTileIndex(index + 2);
            unitS2.setRotation(90);
            unitS2.setArmy(new Army("", slot2[1], Integer.parseInt(slot2[0])));
            getScene().attachChild(unitS2);
        }
        // Armies are keyed by position, so when two stored armies share a position the later one
        // in the list wins.
        List<Army> armiesList = manager.getAllArmy();

        Map<String, Army> armyMap = new HashMap<>();

        if (!armiesList.isEmpty()) {
            for (Army army : armiesList) {
                armyMap.put(army.getPosition(), army);
            }
        }
        // Front row A1 to A3 stands at x 800 and rear row S1 to S3 at x 1200, each at heights 140,
        // 440 and 740; only positions with a stored army get a troop, in this fixed order.
        Army armyA1 = armyMap.get("A1");
        if (armyA1 != null) {
            // The fighter code's last two characters give the grade, which picks the sprite tile;
            // the rest picks the race texture.
            String race = armyA1.getFighter().substring(0, armyA1.getFighter().length() - 2);
            String grade = armyA1.getFighter().substring(armyA1.getFighter().length() - 2);
            final WarriorSprite troop1 = new WarriorSprite(800, 140, 300, 300, Constants.racesTextures.get(race),
                    getScene().engine.getVertexBufferObjectManager(), armyA1, getScene());
            troop1.setRotation(-90);
            troop1.setCurrentTileIndex(Constants.figtherPositions.get(grade));

            getScene().attachChild(troop1);
            warriors.add(troop1);
        }
        Army armyA2 = armyMap.get("A2");
        if (armyA2 != null) {
            String race = armyA2.getFighter().substring(0, armyA2.getFighter().length() - 2);
            String grade = armyA2.getFighter().substring(armyA2.getFighter().length() - 2);
            final WarriorSprite troop2 = new WarriorSprite(800, 440, 300, 300, Constants.racesTextures.get(race),
                    getScene().engine.getVertexBufferObjectManager(), armyA2, getScene());
            troop2.setRotation(-90);
            troop2.setCurrentTileIndex(Constants.figtherPositions.get(grade));

            getScene().attachChild(troop2);
            warriors.add(troop2);
        }
        Army armyA3 = armyMap.get("A3");
        if (armyA3 != null) {
            String race = armyA3.getFighter().substring(0, armyA3.getFighter().length() - 2);
            String grade = armyA3.getFighter().substring(armyA3.getFighter().length() - 2);
            final WarriorSprite troop3 = new WarriorSprite(800, 740, 300, 300, Constants.racesTextures.get(race),
                    getScene().engine.getVertexBufferObjectManager(), armyA3, getScene());
            troop3.setRotation(-90);
            troop3.setCurrentTileIndex(Constants.figtherPositions.get(grade));

            getScene().attachChild(troop3);
            warriors.add(troop3);
        }
        Army armyS1 = armyMap.get("S1");
        if (armyS1 != null) {
            String race = armyS1.getFighter().substring(0, armyS1.getFighter().length() - 2);
            String grade = armyS1.getFighter().substring(armyS1.getFighter().length() - 2);
            final WarriorSprite troop4 = new WarriorSprite(1200, 140, 300, 300, Constants.racesTextures.get(race),
                    getScene().engine.getVertexBufferObjectManager(), armyS1, getScene());
            troop4.setRotation(-90);
            troop4.setCurrentTileIndex(Constants.figtherPositions.get(grade));

            getScene().attachChild(troop4);
            warriors.add(troop4);
        }
        Army armyS2 = armyMap.get("S2");
        if (armyS2 != null) {
            String race = armyS2.getFighter().substring(0, armyS2.getFighter().length() - 2);
            String grade = armyS2.getFighter().substring(armyS2.getFighter().length() - 2);
            final WarriorSprite troop5 = new WarriorSprite(1200, 440, 300, 300, Constants.racesTextures.get(race),
                    getScene().engine.getVertexBufferObjectManager(), armyS2, getScene());
            troop5.setRotation(-90);
            troop5.setCurrentTileIndex(Constants.figtherPositions.get(grade));

            getScene().attachChild(troop5);
            warriors.add(troop5);
        }
        Army armyS3 = armyMap.get("S3");
        if (armyS3 != null) {
            String race = armyS3.getFighter().substring(0, armyS3.getFighter().length() - 2);
            String grade = armyS3.getFighter().substring(armyS3.getFighter().length() - 2);
            final WarriorSprite troop6 = new WarriorSprite(1200, 740, 300, 300, Constants.racesTextures.get(race),
                    getScene().engine.getVertexBufferObjectManager(), armyS3, getScene());
            troop6.setRotation(-90);
            troop6.setCurrentTileIndex(Constants.figtherPositions.get(grade));

            getScene().attachChild(troop6);
            warriors.add(troop6);
        }
    }

    /**
     * Removes one round's visuals and timers before the next question; clearUpdateHandlers also
     * drops any timer still registered on the scene.
     */
    private void cleanup() {
        //questions cleanup
        getScene().detachChild(questionText);
        //power cleanup
        getScene().detachChild(powerRectangle);
        //general cleanup
        getScene().clearUpdateHandlers();
        //answer cleanup
        if (answer1Sprite != null) {
            answer1Sprite.detach();
        }
        if (answer2Sprite != null) {
            answer2Sprite.detach();
        }
        if (answer3Sprite != null) {
            answer3Sprite.detach();
        }
        if (answer4Sprite != null) {
            answer4Sprite.detach();
        }
    }

    /**
     * Schedules the next round after two seconds so the player can see the highlighted result:
     * clean up, show the next question, then rebuild the power bar.
     */
    public void newQuestion() {
        getScene().registerUpdateHandler(new TimerHandler(2, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                cleanup();

                generateQuestions();
                addPower();
            }
        }));
    }

    /**
     * Builds the request for more questions. Every loaded question id is sent so the service can
     * exclude it ("0" when nothing is loaded). A region with wall level 5, both support units
     * holding 100 or more soldiers in total and at least 10 books asks only for books; otherwise
     * the books, the user's categories and, on the first load with GEOGRAPHY selected, the country
     * are combined.
     */
    private List<NameValuePair> getParams(boolean firstTime) {
        List<NameValuePair> params = new ArrayList<>();

        // On an empty books string split returns one empty element, so the length is 1 and the
        // books-only branch cannot be taken.
        String[] books = region.getBooks().split(",");

        String categ = "";
        String paramCountry = "";
        String booksParam = "";

        if (!questionsList.isEmpty()) {
            String ids = "";
            for (Question question : questionsList) {
                ids += question.getQuestion_id() + ",";
            }
            // Drops the trailing comma: ids 4 and 9 give "4,9".
            params.add(new BasicNameValuePair("question_id", ids.substring(0, ids.length() - 1)));
        } else {
            params.add(new BasicNameValuePair("question_id", "0"));
        }
        //ONLY BOOKS IF BOOKS >= 10 AND WALL=5 AND NUMBER UNITS ON SUPPORT>=100
        if (region.getWalLvl() == 5 && unitS1 != null && unitS2 != null
                && unitS1.getArmy().getNumber() + unitS2.getArmy().getNumber() >= 100
                && books.length >= 10) {
            // Book numbers index Constants.books; titles are quoted and joined with " ,", the last
            // comma cut off below.
            for (String book : books) {
                booksParam += "'" + Constants.books.get(Integer.parseInt(book)).getTitle()
                        + "' ,";
            }
            params.add(new BasicNameValuePair("question_category", "'BOOKS'"));
            params.add(new BasicNameValuePair("question_country",
                    booksParam.substring(0, booksParam.length() - 1)));
        } else {
            //ELSE ALL THE OTHER QUESTIONS SETTINGS
            //if the region contains books - add books questions
            if (StringUtils.isNotEmpty(region.getBooks())) {
                for (String book : books) {
                    booksParam += "'" + Constants.books.get(Integer.parseInt(book)).getTitle()
                            + "' ,";
                }
                paramCountry += booksParam;
                categ += "'BOOKS' ,";
            }
            //if the user defined some other categories -> add them to the api categories for query
            for (Categories category : categories) {
                categ += "'" + category.name() + "' ,";
            }
            // With HISTORY and GEOGRAPHY selected this sends "'HISTORY' ,'GEOGRAPHY' ", the last
            // comma removed and the trailing space kept.
            params.add(new BasicNameValuePair("question_category",
                    categ.substring(0, categ.length() - 1)));
            //if geography is also selected -> add specific controlled country questions
            if (firstTime && categories.contains(Categories.GEOGRAPHY)) {
                paramCountry += "'" + country.toUpperCase() + "' ,";
            }
            // question_country is omitted when neither books nor the country were added.
            if (StringUtils.isNotEmpty(paramCountry)) {
                params.add(new BasicNameValuePair("question_country",
                        paramCountry.substring(0, paramCountry.length() - 1)));
            }
        }
        return params;
    }

    /**
     * First load: shows a non-cancellable progress dialog, fetches the first batch and reports the
     * battle for this region to the service, then resumes the scene setup on the engine thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadQuestionsWithMessage extends AsyncTask<String, String, String> {

        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // AsyncTask's onPreExecute already runs on the main thread; posting the dialog still
            // makes pDialog assigned only in that posted runnable.
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    pDialog = new ProgressDialog(ResourcesManager.getInstance().activity);
                    pDialog.setMessage("Preparing battle...");
                    pDialog.setIndeterminate(false);
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
            });

        }

        @Override
        protected String doInBackground(String... strings) {

            // Appended rather than assigned so the shared list stays the one generateQuestions and
            // getParams read.
            questionsList.addAll(getQuestionsList(true));

            updateRegion();

            return null;
        }

        /**
         * Sends the region name in quotes and the current user's name; the response is only
         * logged, and a failed request does not stop the battle.
         */
        private void updateRegion() {
            List<NameValuePair> params = new ArrayList<>();

            // Builds "'name'," and strips the trailing comma, giving "'name'".
            StringBuilder ids = new StringBuilder();
            ids.append("'").append(region.getRegion()).append("',");
            params.add(new BasicNameValuePair("regions"
                    , ids.toString().substring(0, ids.toString().length() - 1)));
            params.add(new BasicNameValuePair("attacker",
                    SceneManager.getInstance().getUser().getUsername()));

            JSONParser jsonParser = new JSONParser();

            JSONObject json = jsonParser.makeHttpRequest("http://quizapi.example/update_attacker_region.php", "POST", params);

            if (json != null) {
                Log.d("JSON", json.toString());
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // continueLoading attaches entities and registers timers, so it is posted to the
            // engine's update thread instead of running on the main thread.
            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    continueLoading();
                }
            });
        }
    }

    /**
     * Background prefetch started by generateQuestions; results are appended to the shared list
     * whenever they arrive and nothing is done on completion.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadQuestions extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {

            questionsList.addAll(getQuestionsList(false));

            return null;
        }
    }

    /**
     * Fetches and parses one batch of questions; a failed request, a null reply or a runtime error
     * gives an empty list. Questions are added only when the reply's success field is 1, and a
     * malformed item stops parsing but keeps those read before it.
     */
    private List<Question> getQuestionsList(boolean firstTime) {
        List<Question> questionsLst = new ArrayList<>();

        JSONParser jParser = new JSONParser();
        // getting JSON string from URL
        JSONObject json = null;
        try {
            json = jParser.makeHttpRequest("http://quizapi.example/get_all_questions.php",
                    "GET",
                    getParams(firstTime));
            // Returning early keeps the json.toString() log call below from running on a null
            // reply.
            if(json==null)
                return questionsLst;
        } catch (RuntimeException e) {
            return questionsLst;
        }

        Log.d("Question: ", json.toString());

        try {
            // Check if we got an error message from the server
            int success = json.getInt("success");

            if (success == 1) {
                // Getting Array of Questions
                JSONArray questionsJson = json
                        .getJSONArray("questions");

                // looping through all questions
                for (int i = 0; i < questionsJson.length(); i++) {

                    JSONObject c = questionsJson.getJSONObject(i);
                    int question_id = c.getInt("question_id");

                    // Storing each json item in variable
                    String question = c.getString("question");
                    String answer1 = c.getString("answer1");
                    String answer2 = c.getString("answer2");
                    String answer3 = c.getString("answer3");
                    String answer4 = c.getString("answer4");
                    int correct = c.getInt("correct");

                    // Answer texts are stored as given; a JSON null answer arrives as the text
                    // "null", which addAnswers treats like a blank answer.
                    Question questions = new Question(question_id, question,
                            answer1, answer2, answer3, answer4, correct);
                    questionsLst.add(questions);

                }
            }
        } catch (JSONException e) {
            // Parse errors are only printed; the caller receives whatever was parsed, possibly
            // nothing.
            e.printStackTrace();
        }
        return questionsLst;
    }
}
