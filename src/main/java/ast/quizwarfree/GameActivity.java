/*
 * Sets up the AndEngine activity, whose lifecycle callbacks run in a fixed order.
 * onCreateEngineOptions builds the camera and keeps it in a field. onCreateResources then reads
 * that field and the engine, and onCreateScene and onPopulateScene follow. Each callback reports
 * that it is done through the callback object it receives, and the engine waits for that report
 * before the next stage. The two ad fields are created once; each ad is loaded again when it
 * closes, so SceneManager always holds an object with the next ad loading or ready.
 */
package ast.quizwarfree;

import android.view.KeyEvent;

import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's start: a 1920x1080 zoom camera, the managers prepared before anything touches
 * SceneManager, the splash scene first, the back key sent to the current scene and the two ads
 * handed to SceneManager.
 */
public class GameActivity extends BaseGameActivity implements RewardedVideoAdListener {

    private ZoomCamera camera;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The camera spans exactly the 1920x1080 design space, and RatioResolutionPolicy keeps
        // that aspect ratio on any screen, so scene coordinates stay in these units on every
        // device.
        camera = new ZoomCamera(0, 0, 1920, 1080);
        return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(1920, 1080), camera);
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // SceneManager reads the engine when it is first used, so this comes first.
        ResourcesManager.prepareManager(getEngine(), this, camera);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial shows once, so the next one is loaded as soon as this one
                // closes.
                mInterstitialAd.loadAd();
            }
        });
        mInterstitialAd.loadAd();
        mRewardedVideoAd = new RewardedVideoAd(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd.loadAd();
        // SceneManager gets the same ad objects that the listeners here reload, so it shows
        // whatever was loaded last.
        SceneManager.getInstance().setmInterstitialAd(mInterstitialAd);
        SceneManager.getInstance().setmRewardedVideoAd(mRewardedVideoAd);

        // This must stay the last step, because the engine moves on to onCreateScene only after
        // this call.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        SceneManager.getInstance().loadSplashScene();
        pOnCreateSceneCallback.onCreateSceneFinished(SceneManager.getInstance().getCurrentScene());
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // The splash scene is built by SceneManager, so there is nothing to populate here.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            // Returning true consumes the key, so the platform's default back action, closing the
            // activity, does not run and each scene decides what back means.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The amount comes from the reward item; SceneManager decides what it is worth in the
        // game.
        SceneManager.getInstance().rewardUser(reward.getAmount());
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The rewarded video is reloaded on close for the same reason as the interstitial.
        mRewardedVideoAd.loadAd();
    }
}
