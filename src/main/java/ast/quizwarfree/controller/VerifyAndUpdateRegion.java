/*
 * Posts a region's fields to the server on a background thread through AsyncTask and logs any
 * reply.
 */
package ast.quizwarfree.controller;

import android.os.AsyncTask;
import android.util.Log;

import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Region;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Sends the region update to the server in the background
 * 
 */
public class VerifyAndUpdateRegion extends AsyncTask<String, String, String> {
    private static String url_update_region = "http://game-backend.example/update_region.php";
	private Region region;
	
	public VerifyAndUpdateRegion(Region _region) {
		region = _region;
	}

	/**
	 * posting the region to url
	 * */
	@Override
	protected String doInBackground(String... args) {
		// The parameters are built when the task runs, so changes made to the Region after
		// construction are the ones sent.
		List<NameValuePair> params = UpdaterUtils.getRegionUpdateParams(region);
		JSONParser jsonParser = new JSONParser();
		JSONObject json = jsonParser.makeHttpRequest(url_update_region, "POST", params);
	    if(json != null) {
	    	Log.d("JSON", json.toString());
	    }
		return null;
	}
}
