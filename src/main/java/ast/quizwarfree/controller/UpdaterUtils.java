/*
 * Builds the POST parameters for users and regions and sends them to the server on the calling
 * thread. A reply, when there is one, is only logged.
 */
package ast.quizwarfree.controller;

import android.util.Log;

import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UpdaterUtils {
    private static String url_update_region = "http://game-backend.example/update_region.php";
    private static String url_update_user = "http://game-backend.example/create_user.php";

    /**
     * Parameter names match the tags ServerManager reads back. Number fields become strings by
     * concatenation, so a score of 42 is sent as "42".
     */
    public static List<NameValuePair> getUserUpdateParams(User user) {
    	List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userid", user.getUserId()));
		params.add(new BasicNameValuePair("username", user.getUsername()));
		params.add(new BasicNameValuePair("device", user.getDevice()));
		params.add(new BasicNameValuePair("serial", user.getSerial()));
		params.add(new BasicNameValuePair("score", "" + user.getScore()));
		params.add(new BasicNameValuePair("rank", user.getRank()));
		params.add(new BasicNameValuePair("country", user.getCountry()));
		params.add(new BasicNameValuePair("flag", "" + user.getFlag()));
		params.add(new BasicNameValuePair("lastlogin", user.getLastLogin()));
		params.add(new BasicNameValuePair("points", "" + user.getPoints()));
		return params;
    }
    
    /**
     * Sends all thirteen region fields, capital included, but not the attacker.
     */
    public static List<NameValuePair> getRegionUpdateParams(Region region) {
    	List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("region", region.getRegion()));
		params.add(new BasicNameValuePair("country", region.getCountry()));
		params.add(new BasicNameValuePair("continent", region.getContinent()));
		params.add(new BasicNameValuePair("userid", region.getUserId()));
		params.add(new BasicNameValuePair("username", region.getUsername()));
		params.add(new BasicNameValuePair("walllvl", "" + region.getWalLvl()));
		params.add(new BasicNameValuePair("slot1", region.getSlot1()));
		params.add(new BasicNameValuePair("slot2", region.getSlot2()));
		params.add(new BasicNameValuePair("bs1", "" + region.getSlot1Nb()));
		params.add(new BasicNameValuePair("bs2", "" + region.getSlot2Nb()));
		params.add(new BasicNameValuePair("library", "" + region.getLibrary()));
		params.add(new BasicNameValuePair("capital", "" + region.getCapital()));
		params.add(new BasicNameValuePair("books", region.getBooks()));
		return params;
    }
    
    /**
     * Update user to server
     * 
     * @param user
     */
    public static void updateUser(User user) {
        // Getting JSON Object
        JSONParser jsonParser = new JSONParser();
        // The reply is only logged, so the caller cannot tell whether the update worked.
        JSONObject json = jsonParser.makeHttpRequest(url_update_user, "POST", getUserUpdateParams(user));
        if (json != null) {
            Log.d(" ", json.toString());
        }
    }
    
    /**
	 * Update region to server
	 * 
	 * @param region
	 * @return always true
	 */
	public static boolean updateRegion(Region region) {
		// Getting JSON Object
		JSONParser jsonParser = new JSONParser();
		// This makes the request on the calling thread. VerifyAndUpdateRegion sends the same POST
		// on a background thread.
		JSONObject json = jsonParser.makeHttpRequest(url_update_region, "POST",
				getRegionUpdateParams(region));
		if (json != null) {
			Log.d(" ", json.toString());
		}
		// Returns true even when no reply arrives.
		return true;
	}
}
