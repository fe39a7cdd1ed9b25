/*
 * Shows a leaderboard screen of server-ranked users. createScene draws a title, creates an empty
 * rankings map and starts LoadAllRatings. That task shows a progress dialog, fetches a JSON list
 * of users on a background thread, sorts it with UserComparator and fills rankings with
 * place-to-user entries. onPostExecute dismisses the dialog, then schedules updateRatings on the
 * engine update thread. updateRatings draws one row per entry in ascending place order and
 * highlights the locally stored user. rankings is written only in doInBackground and read only
 * after onPostExecute has queued the drawing.
 */
package ast.quizwarfree.scene;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.scene.utils.UserComparator;
import ast.quizwarfree.vo.ReportUser;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the one that load all the user ranks.
 * 
 * While a progress dialog is displayed the ratings of all users are requested
 * from the server and the top ranked users are shown.
 *
 */
public class ReportScene extends BaseScene {

	/**
	 * Endpoint queried by doInBackground with a GET and an empty parameter list; the reply is read
	 * for the success and users fields.
	 */
	private static String url_all_users = "http://scores.example/"
		    + "get_all_users.php";
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, so both must run for the same task.
	 */
	private ProgressDialog pDialog;
	
	/**
	 * Filled on the background thread with the last fetched users array.
	 */
	JSONArray ratings = null;
	/**
	 * A TreeMap keyed by 1-based place, so iterating it in updateRatings yields rows in ascending
	 * rank even when the places are not contiguous.
	 */
	Map<Integer, ReportUser> rankings;
	
	@Override
	public void createScene() {

		Text text = new Text(0, 10, fontsManager.font_showg_white_70, "HALL of FAME", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		// Centres the title after its width is known: with a camera centre of 960 and a width of
		// 600, x becomes 660.
		text.setX(camera.getCenterX() - (text.getWidth()/2));
		attachChild(text);
		rankings = new TreeMap<Integer, ReportUser>();
		// rankings must already exist here, because the background task writes into it.
		new LoadAllRatings().execute();
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.REPORT;
	}

	@Override
	public boolean displayHelp() {
		return false;
	}	
	
	private void updateRatings() {
		
		// The locally stored user is compared by id with each row to pick the highlighted bar.
		DatabaseManager dbManager = new DatabaseManager(ResourcesManager.getInstance().activity);
		User currentUsr = dbManager.getUser();
		// Rows begin at y 120 and step by 100, so the first three drawn entries sit at 120, 220
		// and 320; an empty map draws nothing.
		int startY = 120;
		if(!rankings.isEmpty()) {
			for(Integer place : rankings.keySet()) {
				ReportUser usr = rankings.get(place);
				writeRatingsTable(startY, place, usr, currentUsr.getUserId().equalsIgnoreCase(usr.getId()));
				startY += 100;
			}
		}
		
	}
	
	private void writeRatingsTable(int startY, int index, ReportUser user, boolean current) {
		
		// Tile 0 of the bar texture marks the current user's row and tile 1 marks every other row.
		TiledSprite ratingBar = new TiledSprite(220, startY, 1500, 100, gfxManager.mBarButtonTextureRegion, engine.getVertexBufferObjectManager());
		if(current) {
			ratingBar.setCurrentTileIndex(0);
		} else {
			ratingBar.setCurrentTileIndex(1);
		}
		attachChild(ratingBar);
		
		// Every text in the row sits 25 px below the bar's top, in columns at x 300, 600, 1200 and
		// 1500.
		Text userIndex = new Text(300, (startY+25), fontsManager.font_arial_white_40, index+".", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(userIndex);
		
		Text name = new Text(600, (startY+25), fontsManager.font_arial_white_40, user.getName(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(name);
		
		// The score shows with two decimals, so 1234.5 becomes 1234.50.
		Text score = new Text(1200, (startY+25), fontsManager.font_arial_white_40, String.format("%.2f", user.getScore()), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(score);
		
		Text country = new Text(1500, (startY+25), fontsManager.font_arial_white_40, user.getCountry(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(country);
	}
	
	@Override
	protected Background createBackground() {
		Sprite sprite = new Sprite(0, 0, 1920, 1080,
				gfxManager.mTerritoryBackgroundTextureRegion,
				engine.getVertexBufferObjectManager());
		return new SpriteBackground(sprite);
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public void disposeScene() {
	}
	
	/**
	 * Background thread that does a GET request for getting all the ratings.
	 */
	class LoadAllRatings extends AsyncTask<String, String, String> {
		
		private static final String TAG_SUCCESS = "success";
		private static final String TAG_RANKING = "users";
		private static final String TAG_ID = "userid";
		private static final String TAG_NAME = "username";
		private static final String TAG_SCORE = "points";
		private static final String TAG_COUNTRY = "country";
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// The dialog is built and shown through runOnUiThread so that it is created on the
			// activity's UI thread.
			ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
		        public void run() {
		        	pDialog = new ProgressDialog(ResourcesManager.getInstance().activity);
					pDialog.setMessage("Loading reports. Please wait...");
					pDialog.setIndeterminate(false);
					pDialog.setCancelable(false);
					pDialog.show();
		        }
			});
		}

		@Override
		protected String doInBackground(String... args) {
			JSONParser jParser = new JSONParser();
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// getting JSON string from URL
			JSONObject json = null;
			try {
				// A null reply or a RuntimeException both end the task early; onPostExecute does
				// not read the returned string, so the dialog is still dismissed and an empty
				// board is drawn.
				json = jParser.makeHttpRequest(url_all_users, "GET", params);
				if(json == null) {
					return "No internet access";
				}
			} catch(RuntimeException e) {
				return "No internet access";
			}

			try {
				// Checking for SUCCESS TAG
				int success = json.getInt(TAG_SUCCESS);
				// Only a success value of 1 fills rankings; any other value leaves the map empty.
				if (success == 1) {
					// users found
					// Getting Array of Users
					ratings = json.getJSONArray(TAG_RANKING);

					List<ReportUser> list = new ArrayList<ReportUser>();
					
					
					for (int i = 0; i < ratings.length(); i++) {
						JSONObject c = ratings.getJSONObject(i);
						// Storing each json item in variable
						String id = c.getString(TAG_ID);
						String name = c.getString(TAG_NAME);
						double score = c.getDouble(TAG_SCORE);
						// A missing or empty country is shown as Unknown.
						String country = "Unknown";
						try {
							country = c.getString(TAG_COUNTRY);
						} catch(Exception e) {
						}
						if(country == null || "".equals(country)) {
							country = "Unknown";
						}
						ReportUser bean = new ReportUser(id, name, country, score);
						list.add(bean);
						
						// The list is re-sorted with UserComparator after each addition, so after
						// the loop it is in comparator order.
						Collections.sort(list, new UserComparator());
					}
					// index becomes the 0-based position of the first entry whose name matches the
					// player's username, ignoring case; with no match it stays 1.
					int index = 1;
					for(ReportUser user : list) {
						if(SceneManager.getInstance().getUser().getUsername().equalsIgnoreCase(user.getName())) {
							index = list.indexOf(user);
							break;
						}
					}
					// show the top four and the ranks around the current user
					if(list.size() > 9) {
						// When the player is near the end, places 1–4 and the last four are shown:
						// with 12 users and index 9, 14 > 12 gives places 1–4 and 9–12.
						if((index+5) > list.size()) {
							for(int i = 0; i < 4; i++) {
								rankings.put((i+1), list.get(i));
							}
							for(int i = (list.size() - 4); i < list.size(); i++) {
								rankings.put((i+1), list.get(i));
							}
						} else if((index-4) < 0) {
							for(int i = 0; i < 9; i++) {
								rankings.put((i+1), list.get(i));
							}
						} else {
							// Otherwise places 1–4 are shown plus the five places from index+1:
							// with 20 users and index 10, places 11–15 are added.
							for(int i = 0; i < 4; i++) {
								rankings.put((i+1), list.get(i));
							}
							for(int i = index; i < index + 5; i++) {
								rankings.put((i+1), list.get(i));
							}
						}
					} else {
						// Nine or fewer users are all shown, numbered from 1.
						int ind = 1;
						for(ReportUser user : list) {
							rankings.put(ind, user);
							ind++;
						}
					}
				} 
			} catch (JSONException e) {
				// Entries already put before a JSON error stay in rankings and are still drawn.
				e.printStackTrace();
			}

			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog **
		 * */
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after getting all ratings
			pDialog.dismiss();
			engine.runOnUpdateThread(new Runnable() {
				public void run() {
					// Rows are attached to the scene from the engine's update thread rather than
					// from the UI thread that runs onPostExecute.
					updateRatings();
				}
			});
		}
	}
}
