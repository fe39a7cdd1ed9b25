/*
 * Sends a user's update parameters as a POST to a fixed URL on an AsyncTask background thread and
 * logs the JSON reply.
 */
package ast.quizwarfree.controller;

import android.os.AsyncTask;
import android.util.Log;

import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.vo.User;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class VerifyAndUpdateUser extends AsyncTask<String, String, String> {
	
	private User user;
	private static String url_update = "http://api.example/create_user.php";
	
	public VerifyAndUpdateUser(User user) {
		this.user = user;
	}

	@Override
	protected String doInBackground(String... args) {
		
		List<NameValuePair> params = UpdaterUtils.getUserUpdateParams(user);

		// getting JSON Object
		JSONParser jsonParser = new JSONParser();
		JSONObject json = jsonParser.makeHttpRequest(url_update, "POST", params);
		
		// When makeHttpRequest gives null, logging is skipped; the task returns null in every
		// case, so callers receive no result.
		if(json != null) {
			Log.d("JSON" , json.toString());
		}
		
		return null;
	}
}
