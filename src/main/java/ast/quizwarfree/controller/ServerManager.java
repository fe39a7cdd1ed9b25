/*
 * Static helpers that query the game server and turn its JSON replies into Region and User
 * objects. Each call sends its parameters and returns data only when the reply has success 1. Rows
 * are read field by field under the tag names below. A missing reply or a RuntimeException from
 * the request gives an empty result, and a JSONException keeps whatever was parsed before it.
 */
package ast.quizwarfree.controller;

import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Maps;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerManager {
    // JSON Node names
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_REGIONS = "regions";
    private static final String TAG_REGION = "region";
    private static final String TAG_COUNTRY = "country";
    private static final String TAG_CONTINENT = "continent";
    private static final String TAG_USERID = "userid";
    private static final String TAG_USERNAME = "username";
    private static final String TAG_WALLLVL = "walllvl";
    private static final String TAG_SLOT1 = "slot1";
    private static final String TAG_SLOT2 = "slot2";
    private static final String TAG_BS1 = "bs1";
    private static final String TAG_BS2 = "bs2";
    private static final String TAG_LIBRARY = "library";
    private static final String TAG_BOOKS = "books";
    private static final String TAG_USERS = "users";
    private static final String TAG_CAPITAL = "capital";
    private static final String TAG_ATTACKER = "attacker";
    /**
     * Length of the longest region name seen so far by getRegionsForUser. It is static and shared
     * across calls, and it is only ever raised.
     */
    public static int maxLength = 0;

    /**
     * Returns the user's regions keyed and sorted by region name, or an empty map when the request
     * fails or success is not 1.
     */
    public static TreeMap<String, Region> getRegionsForUser(String idUser) {
        TreeMap<String, Region> regionsMap = new TreeMap<String, Region>();
        // Building Parameters
        JSONParser jParser = new JSONParser();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The user id is sent wrapped in single quotes, so "u1" goes as "'u1'".
        params.add(new BasicNameValuePair("userid", "'" + idUser + "'"));
        // getting JSON string from URL
        JSONObject json;
        try {
            json = jParser.makeHttpRequest("http://game-backend.example/get_regions_for_player.php",
                    "GET", params);
            if (json == null) {
                return regionsMap;
            }
        } catch (RuntimeException r) {
            return regionsMap;
        }

        try {
            // Checking for SUCCESS TAG
            int success = json.getInt(TAG_SUCCESS);
            if (success == 1) {
                JSONArray regions = json
                        .getJSONArray(TAG_REGIONS);

                // Iterate through rows
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject c = regions.getJSONObject(i);
                    // Storing each json item in variable
                    String region = c.getString(TAG_REGION);
                    String country = c.getString(TAG_COUNTRY);
                    String continent = c.getString(TAG_CONTINENT);
                    String userId = c.getString(TAG_USERID);
                    String username = c.getString(TAG_USERNAME);
                    int wallLvl = c.getInt(TAG_WALLLVL);
                    String slot1Full = c.getString(TAG_SLOT1);
                    String slot2Full = c.getString(TAG_SLOT2);
                    int slot1Nb = c
                            .getInt(TAG_BS1);
                    int slot2Nb = c.getInt(TAG_BS2);
                    int library = c.getInt(TAG_LIBRARY);
                    String books = c
                            .getString(TAG_BOOKS);
                    String attacker = c.getString(TAG_ATTACKER);
                    // creating new Region Object
                    Region regionReg = new Region(region, country, continent, userId, username, wallLvl, slot1Full, slot1Nb, slot2Full, slot2Nb, library, books, attacker);
                    // Here the attacker goes through the constructor and capital is set
                    // separately. The other two parsers use a constructor that takes capital and
                    // no attacker.
                    regionReg.setCapital(c.getInt(TAG_CAPITAL));
                    // adding Region to map
                    regionsMap.put(region, regionReg);
                    // Regions "Alps" and "Andes Peak" raise maxLength to 10 unless it was already
                    // larger.
                    if (maxLength < region.length()) {
                        maxLength = region.length();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return regionsMap;
    }

    /**
     * Sends all fields of iUser and returns a User built from the reply. It returns null when
     * there is no reply, success is not 1, no rows come back or parsing fails. When usernameOnly
     * is set, a different endpoint is used.
     */
    public static User getServerUser(User iUser, boolean usernameOnly) {
        User user = null;
        List<NameValuePair> params = UpdaterUtils.getUserUpdateParams(iUser);
        // Getting JSON Object
        JSONParser jsonParser = new JSONParser();
        String website = "http://game-backend.example/get_user.php";
        if (usernameOnly) {
            website = "http://game-backend.example/get_username.php";
        }
        JSONObject json = jsonParser.makeHttpRequest(website, "GET", params);
        if (json != null) {
            try {
                int success = json.getInt(TAG_SUCCESS);
                if (success == 1) {
                    JSONArray users = json
                            .getJSONArray(TAG_USERS);

                    // Iterate through rows
                    for (int i = 0; i < users.length(); i++) {
                        JSONObject c = users.getJSONObject(i);
                        // Storing each json item in variable
                        String userid = c.getString(TAG_USERID);
                        String username = c.getString(TAG_USERNAME);
                        String device = c.getString("device");
                        String serial = c.getString("serial");
                        String country = c.getString("country");
                        int score = c.getInt("score");
                        String rank = c.getString("rank");
                        int flag = c.getInt("flag");
                        String lastlogin = c.getString("lastlogin");
                        Double points = c.getDouble("points");
                        user = new User(userid, username, device, serial, country, score, rank, flag, lastlogin, points);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return user;
    }

    /**
     * Fetches every region of the country listed in Constants.countries, keyed by region name. An
     * unknown country returns an empty map without any request.
     */
    public static Map<String, Region> getRegionsForCountry(String countryName) {
        Map<String, Region> regionsMap;
        if (!Constants.countries.containsKey(countryName)) {
            return new HashMap<String, Region>();
        } else {
            regionsMap = new HashMap<String, Region>();
        }
        // Building Parameters
        JSONParser jParser = new JSONParser();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        StringBuilder ids = new StringBuilder();
        for (Maps region : Constants.countries.get(countryName)) {
            ids.append("'" + region.getName() + "',");
        }
        // Region names are sent as a single-quoted, comma-separated list; names X and Y give
        // "'X','Y'".
        params.add(new BasicNameValuePair("region", ids.toString().substring(0, ids.toString().length() - 1)));
        // getting JSON string from URL
        JSONObject json;
        try {
            json = jParser.makeHttpRequest("http://game-backend.example/get_all_regions.php",
                    "GET", params);
            if (json == null) {
                return regionsMap;
            }
        } catch (RuntimeException r) {
            return regionsMap;
        }

        try {
            // Checking for SUCCESS TAG
            int success = json.getInt(TAG_SUCCESS);
            if (success == 1) {
                JSONArray regions = json
                        .getJSONArray(TAG_REGIONS);

                // Iterate through rows
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject c = regions.getJSONObject(i);
                    // Storing each json item in variable
                    String region = c.getString(TAG_REGION);
                    String country = c.getString(TAG_COUNTRY);
                    String continent = c.getString(TAG_CONTINENT);
                    String userId = c.getString(TAG_USERID);
                    String username = c.getString(TAG_USERNAME);
                    int wallLvl = c.getInt(TAG_WALLLVL);
                    String slot1Full = c.getString(TAG_SLOT1);
                    String slot2Full = c.getString(TAG_SLOT2);
                    int slot1Nb = c
                            .getInt(TAG_BS1);
                    int slot2Nb = c.getInt(TAG_BS2);
                    int library = c.getInt(TAG_LIBRARY);
                    int capital = c.getInt(TAG_CAPITAL);
                    String books = c
                            .getString(TAG_BOOKS);
                    // creating new Region Object
                    Region regionReg = new Region(region, country, continent, userId, username, wallLvl, slot1Full, slot1Nb, slot2Full, slot2Nb, library, capital, books);
                    // adding Region to map
                    regionsMap.put(region, regionReg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return regionsMap;
    }

    /**
     * Returns the region's details, or null when the request fails, success is not 1 or the JSON
     * cannot be read.
     */
    public static Region getRegionDetails(String regionName) {
        Region details = null;
        // Building Parameters
        JSONParser jParser = new JSONParser();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("region", "'" + regionName + "'"));
        // getting JSON string from URL
        JSONObject json;
        try {
            json = jParser.makeHttpRequest("http://game-backend.example/get_region.php",
                    "GET", params);
            if (json == null) {
                return null;
            }
        } catch (RuntimeException r) {
            return details;
        }

        try {
            // Checking for SUCCESS TAG
            int success = json.getInt(TAG_SUCCESS);
            if (success == 1) {
                JSONArray regions = json
                        .getJSONArray(TAG_REGIONS);

                // Only the first row is used
                JSONObject c = regions.getJSONObject(0);
                // Storing each json item in variable
                String region = c.getString(TAG_REGION);
                String country = c.getString(TAG_COUNTRY);
                String continent = c.getString(TAG_CONTINENT);
                String userId = c.getString(TAG_USERID);
                String username = c.getString(TAG_USERNAME);
                int wallLvl = c.getInt(TAG_WALLLVL);
                String slot1Full = c.getString(TAG_SLOT1);
                String slot2Full = c.getString(TAG_SLOT2);
                int slot1Nb = c
                        .getInt(TAG_BS1);
                int slot2Nb = c.getInt(TAG_BS2);
                int library = c.getInt(TAG_LIBRARY);
                int capital = c.getInt(TAG_CAPITAL);
                String books = c
                        .getString(TAG_BOOKS);
                // creating new Region Object
                details = new Region(region, country, continent, userId, username, wallLvl, slot1Full, slot1Nb, slot2Full, slot2Nb, library, capital, books);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return details;
    }
}
