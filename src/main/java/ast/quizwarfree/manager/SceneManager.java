/*
 * Keeps one shared instance that owns scene navigation for the game, along with the current user,
 * a running total score, a colour derived from the user id and the two ad objects. Each create or
 * load method first checks connectivity; offline, it switches straight to the offline scene,
 * otherwise it registers a one-shot 0.1 second timer on the given engine whose callback builds a
 * fresh scene, records it in currentScene and hands it to the engine. Some transitions also post
 * an interstitial or rewarded ad to the UI thread alongside that timer. setUser and both ad
 * setters must run before the methods that read those objects.
 */
package ast.quizwarfree.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.VerifyAndUpdateUser;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.AchievementsScene;
import ast.quizwarfree.scene.ArmyScene;
import ast.quizwarfree.scene.BarracksScene;
import ast.quizwarfree.scene.BattleScene;
import ast.quizwarfree.scene.ContinentScene;
import ast.quizwarfree.scene.CountryScene;
import ast.quizwarfree.scene.ImproveScene;
import ast.quizwarfree.scene.LibraryScene;
import ast.quizwarfree.scene.MainMarket;
import ast.quizwarfree.scene.MenuScene;
import ast.quizwarfree.scene.OfflineScene;
import ast.quizwarfree.scene.RacesScene;
import ast.quizwarfree.scene.RegionLibraryScene;
import ast.quizwarfree.scene.ReportScene;
import ast.quizwarfree.scene.ResultScene;
import ast.quizwarfree.scene.SettingsScene;
import ast.quizwarfree.scene.SplashScene;
import ast.quizwarfree.scene.TerritoryScene;
import ast.quizwarfree.scene.WorldScene;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.Result;
import ast.quizwarfree.vo.User;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

public class SceneManager {

    /**
     * Created eagerly when the class loads, so the engine field below is read from
     * ResourcesManager at that moment.
     */
    private static final SceneManager INSTANCE = new SceneManager();
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    private User user;
    /**
     * Replaced only by setTotalScore and increased by rewardUser; it is kept separately from the
     * user's own score.
     */
    private long totalScore;
    private Color color;

    public boolean helpEnabled;

    /**
     * Captured once when INSTANCE is constructed; if ResourcesManager's engine is assigned or
     * replaced later, setScene keeps using this earlier value. The create methods register their
     * timers on the engine passed to them, not on this field.
     */
    private Engine engine = ResourcesManager.getInstance().engine;

    /**
     * Each scene field holds the latest instance built by its create method; every call builds a
     * new scene and overwrites the previous reference.
     */
    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene worldScene;
    private BaseScene continentScene;
    private BaseScene countryScene;
    private BaseScene improveScene;
    private BaseScene regionLibraryScene;
    private BaseScene libraryScene;
    private BaseScene battleScene;
    private BaseScene marketScene;
    private BaseScene barracksScene;
    private BaseScene achievementsScene;
    private BaseScene settingsScene;
    private BaseScene reportScene;
    private BaseScene armyScene;
    private BaseScene territoryScene;
    private BaseScene racesScene;
    private BaseScene resultScene;
    private BaseScene offlineScene;

    /**
     * Set by setScene and also directly by loadSplashScene, which does not pass the scene to the
     * engine.
     */
    private BaseScene currentScene;

    public static SceneManager getInstance(){
        return INSTANCE;
    }

    public BaseScene getCurrentScene()  {
        return currentScene;
    }

    /**
     * Premium means the user's flag equals exactly 1; any other value counts as not premium.
     * setUser must have run first, since user is read without a null check.
     */
    public boolean isPremium() {
        return this.user.getFlag() ==1;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
        // The start of the user id holds three space-separated numbers used as the RGB components
        String colorPart = user.getUserId().substring(0, 11);
            // colorPart comes from substring(0, 11), which throws for an id shorter than 11
            // characters; splitting on single spaces must give at least three parts or the
            // indexing below throws.
            String[] values = colorPart.split(" ");
            // Prefixing "0." turns each part into a fraction below 1: a prefix of "123 456 789"
            // gives 0.123, 0.456 and 0.789 for red, green and blue.
            this.color = new Color(Float.valueOf("0." + values[0]), Float.valueOf("0." + values[1]), Float.valueOf("0." + values[2]));
    }

    public long getTotalScore() {
        return this.totalScore;
    }

    public void setTotalScore(long score) {
        this.totalScore = score;
    }

    /**
     * Asks the system ConnectivityManager for the active network; null means there is no default
     * network, and a network that is still connecting already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                ResourcesManager.getInstance().activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void setmRewardedVideoAd(RewardedVideoAd rewardedVideoAd) {
        this.mRewardedVideoAd = rewardedVideoAd;
    }

    public void setmInterstitialAd(InterstitialAd interstitialAd) {
        this.mInterstitialAd = interstitialAd;
    }

    /**
     * Returns black until setUser has produced a colour.
     */
    public Color getColor() {
        return this.color == null ? Color.BLACK : this.color;
    }

    /**
     * Calls engine.setScene first and then records the scene, so getCurrentScene reports whatever
     * was last handed to the engine here.
     */
    public void setScene (BaseScene scene) {
        engine.setScene(scene);
        currentScene = scene;
    }
    /**
     * Switches immediately, without the timer the other transitions use, so the offline screen
     * appears as soon as the connection is found to be missing.
     */
    public void createOfflineScene() {
        offlineScene = new OfflineScene();
        this.currentScene =  offlineScene;
        setScene(offlineScene);
    }

    /**
     * Loads resources first, then builds the splash scene or the offline scene and only records it
     * in currentScene; it does not call setScene.
     */
    public void loadSplashScene () {
        ResourcesManager.getInstance().loadResources();
        if(isOnline()) {
            splashScene = new SplashScene();
            currentScene = splashScene;
        }else{
            offlineScene= new OfflineScene();
            currentScene = offlineScene;
        }
    }

    /**
     * Online, it posts an interstitial ad and schedules menu creation 0.1 seconds later on
     * mEngine's update thread; this TimerHandler constructor does not auto-reset, so the callback
     * runs once. Offline, it shows the offline scene at once.
     */
    public void loadMenuScene(final Engine mEngine) {
        if(isOnline()) {
            showInterstitialAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    menuScene = new MenuScene();
                    currentScene = menuScene;
                    setScene(menuScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Follows the same online and offline pattern as loadMenuScene, but shows no ad.
     */
    public void createWorldScene(final Engine mEngine) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    worldScene = new WorldScene();
                    currentScene = worldScene;
                    setScene(worldScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }


    /**
     * continentName is captured by the callback and passed to ContinentScene when the timer fires,
     * not when this method is called.
     */
    public void createContinentScene(final Engine mEngine,  final String continentName) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    continentScene = new ContinentScene(continentName);
                    currentScene = continentScene;

                    setScene(continentScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Shows a rewarded ad if one has loaded, while the country scene is built from countryName and
     * continent after the delay.
     */
    public void createCountryScene(final Engine mEngine, final String countryName, final String continent) {
        if(isOnline()) {
            showRewardAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                        countryScene = new CountryScene(countryName, continent);
                        currentScene = countryScene;
                        setScene(countryScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }
    /**
     * region is handed to BattleScene inside the delayed callback, so any change made to that
     * Region object during the 0.1 seconds is what the battle sees.
     */
    public void createBattleScene(final Engine mEngine, final Region region) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    battleScene = new BattleScene(region);
                    currentScene = battleScene;

                    setScene(battleScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Posts an interstitial ad and then, after the delay, builds ImproveScene from the given
     * region and category.
     */
    public void createImproveScene(final Engine mEngine, final  Region region, final String category) {
        if(isOnline()) {
            showInterstitialAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    improveScene = new ImproveScene(region, category);
                    currentScene = improveScene;
                    setScene(improveScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Follows the same online and offline pattern with no ad; region and category reach
     * RegionLibraryScene when the timer fires.
     */
    public void createRegionLibraryScene(final Engine mEngine, final Region region, final String category) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    regionLibraryScene = new RegionLibraryScene(region, category);
                    currentScene = regionLibraryScene;
                    setScene(regionLibraryScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Shows a rewarded ad before the delayed switch to the library.
     */
    public void createLibraryScene(final Engine mEngine) {
        if(isOnline()) {
            showRewardAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    libraryScene = new LibraryScene();
                    currentScene = libraryScene;
                    setScene(libraryScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * The market transition shows no ad; its scene is a MainMarket.
     */
    public void createMarketScene(final Engine mEngine) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    marketScene = new MainMarket();
                    currentScene = marketScene;
                    setScene(marketScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Shows a rewarded ad before the delayed switch to the barracks.
     */
    public void createBarracksScene(final Engine mEngine) {
        if(isOnline()) {
            showRewardAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    barracksScene = new BarracksScene();
                    currentScene = barracksScene;
                    setScene(barracksScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Shows an interstitial ad before the delayed switch to achievements.
     */
    public void createAchievementsScene(final Engine mEngine) {
        if(isOnline()) {
            showInterstitialAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    achievementsScene = new AchievementsScene();
                    currentScene = achievementsScene;
                    setScene(achievementsScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * The settings transition shows no ad.
     */
    public void createSettingsScene(final Engine mEngine) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    settingsScene = new SettingsScene();
                    currentScene = settingsScene;
                    setScene(settingsScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Shows an interstitial ad before the delayed switch to the report scene.
     */
    public void createReportScene(final Engine mEngine) {
        if(isOnline()) {
            showInterstitialAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    reportScene = new ReportScene();
                    currentScene = reportScene;
                    setScene(reportScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * The army transition shows no ad.
     */
    public void createArmyScene(final Engine mEngine) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    armyScene = new ArmyScene();
                    currentScene = armyScene;
                    setScene(armyScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Shows an interstitial ad before the delayed switch to the territory scene.
     */
    public void createTerritoryScene(final Engine mEngine) {
        if(isOnline()) {
            showInterstitialAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    territoryScene = new TerritoryScene();
                    currentScene = territoryScene;
                    setScene(territoryScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * race is captured and passed to RacesScene when the timer fires.
     */
    public void createRacesScene(final Engine mEngine, final String race) {
        if(isOnline()) {
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    racesScene = new RacesScene(race);
                    currentScene = racesScene;
                    setScene(racesScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * Shows a rewarded ad while the result scene is built from the given result and region after
     * the delay.
     */
    public void createResultScene(final Engine mEngine, final Result result, final Region region) {
        if(isOnline()) {
            showRewardAdd();
            mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    resultScene = new ResultScene(result, region);
                    currentScene = resultScene;
                    setScene(resultScene);
                }
            }));
        }else{
            createOfflineScene();
        }
    }

    /**
     * The ad object is read inside a Runnable posted to the activity's UI thread, as the ad SDK
     * expects. If setmRewardedVideoAd has not been called, the null field fails there rather than
     * here. An ad that has not finished loading is skipped without any message.
     */
    public void showRewardAdd() {
        ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
        });
    }

    /**
     * Works like showRewardAdd, but for the interstitial ad set through setmInterstitialAd.
     */
    public void showInterstitialAdd() {
        ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Each unit of amout is worth 10 gold. For example, amout 5 adds 50 to both the user's score
     * and totalScore, and the updated user is written to the local database before the on-screen
     * message is built.
     */
    public void rewardUser(int amout) {
            DatabaseManager db = new DatabaseManager(ResourcesManager.getInstance().activity);
            long score = user.getScore() + amout * 10;
            user.setScore(score);
            totalScore += amout * 10;
            db.updateUser(user);
            final Text rewardText = new Text(0, 20, ResourcesManager.getInstance().getFontsManager().font_arial_gold_40, "You received " + amout * 10 + " gold from ADD", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
            // Centres the text horizontally: with a camera centre of 400 and a text 300 wide, x
            // becomes 250. The width is only known once the Text exists, so x is set afterwards.
            rewardText.setX(ResourcesManager.getInstance().camera.getCenterX() - rewardText.getWidth() / 2);
            HUDController.getInstance().getHud().attachChild(rewardText);
            // Sets the shared HUD on the camera again so the new text is shown even if the camera
            // had no HUD before.
            ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
            // A one-shot timer on the HUD removes the message 20 seconds later.
            HUDController.getInstance().getHud().registerUpdateHandler(new TimerHandler(20, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    HUDController.getInstance().getHud().detachChild(rewardText);
                }
            }));
            // Runs after the local database write and the HUD message, passing the user object
            // that already holds the increased score.
            new VerifyAndUpdateUser(user).execute();
    }
}
