/*
 * Background task that fetches the player's regions from the server, but only when the local
 * database has regions. On the engine's update thread it schedules one timed HUD notice for each
 * region that has an attacker, then asks the server to reset the attacker on all fetched regions.
 * Notices are staggered four seconds apart and each stays for two seconds.
 */
package ast.quizwarfree.controller;

import android.os.AsyncTask;
import android.util.Log;

import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Region;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.Text;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Background Async Task that loads the player's regions by making an HTTP Request,
 * announces attacks on them and clears the attackers on the server
 *
 */
public class RequestHandlerManager extends AsyncTask<String, String, String> {
    private Map<String, Region> regions;
    /**
     * This field grows by 4 for each attacked region, so three attacked regions show their notices
     * 4, 8 and 12 seconds after they are scheduled.
     */
    float noticeDelay = 0;

    /**
     * getting the player's regions from url and showing a notice for each attacked one
     */
    @Override
    protected String doInBackground(String... args) {
        DatabaseManager manager = new DatabaseManager(ResourcesManager.getInstance().activity);
        if (!manager.getAllRegions().isEmpty()) {
            regions = ServerManager.getRegionsForUser(SceneManager.getInstance().getUser().getUserId());
            // The HUD is the engine's: the notices are set up on its update thread.
            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    // The HUD is rebuilt first, so the timers register on the HUD that is then on
                    // the camera.
                    HUDController.getInstance().reloadHUD();
                    for (final Map.Entry<String, Region> region : regions.entrySet()) {
                        if (StringUtils.isNoneBlank(region.getValue().getAttacker())) {
                            noticeDelay += 4;
                            HUDController.getInstance().getHud().registerUpdateHandler(new TimerHandler(noticeDelay, new ITimerCallback() {
                                @Override
                                public void onTimePassed(TimerHandler pTimerHandler) {
                                    final Text notice = new Text(0, 20, ResourcesManager.getInstance().getFontsManager().font_arial_red_40, region.getValue().getAttacker() + " is attacking your region " + region.getKey(),
                                            ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
                                    // The notice is centred horizontally on the camera centre by
                                    // shifting it left by half its width.
                                    notice.setX(ResourcesManager.getInstance().camera.getCenterX() - (notice.getWidth() / 2));
                                    HUDController.getInstance().getHud().attachChild(notice);
                                    ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
                                    // Each notice removes itself two seconds after it appears.
                                    HUDController.getInstance().getHud().registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
                                        @Override
                                        public void onTimePassed(TimerHandler pTimerHandler) {
                                            HUDController.getInstance().getHud().detachChild(notice);
                                        }
                                    }));

                                }
                            }));
                        }
                    }
                }
            });
            // This runs straight after the runnable is posted, without waiting for the notices,
            // which read only the map that was already fetched.
            clearRegions();
        }
        return null;
    }

    private void clearRegions() {
        // An empty map sends no request and so never reaches the trimming below.
        if (regions.isEmpty()) {
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        StringBuilder ids = new StringBuilder();
        for (Map.Entry<String, Region> region : regions.entrySet()) {
            ids.append("'" + region.getKey() + "',");
        }
        // Keys A and B build "'A','B',", and dropping the last character gives "'A','B'".
        params.add(new BasicNameValuePair("regions", ids.toString().substring(0, ids.toString().length() - 1)));
        // The attacker is set to a single space, which isNoneBlank treats as blank.
        params.add(new BasicNameValuePair("attacker", " "));
        JSONObject json = new JSONParser().makeHttpRequest("http://game-backend.example/update_attacker_region.php", "POST", params);
        if (json != null) {
            Log.d("JSON", json.toString());
        }
    }
}
