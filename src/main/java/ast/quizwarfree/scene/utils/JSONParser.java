/*
 * Joins the name/value pairs into one URL-encoded query and attaches it to the URL for GET or
 * writes it as the body for POST. Each call opens a fresh connection and reads the whole reply
 * into memory before parsing it. Any I/O, parse or runtime failure is logged with the URL, so
 * callers test the result for null instead of catching.
 */
package ast.quizwarfree.scene.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's HTTP client. GET sends the parameters in the query string, POST sends them
 * form-encoded in the body. The reply is read as one JSON object; null means no usable reply.
 */
public class JSONParser {

    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (NameValuePair param : params) {
                if (query.length() > 0) {
                    query.append('&');
                }
                // Names and values are both encoded as UTF-8, so a space becomes + and ð becomes
                // %C3%B0; a null value is sent as an empty one, name=.
                query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
            // Any method other than exactly "POST", including "post" or null, is sent as GET.
            boolean post = "POST".equals(method);
            if (!post && query.length() > 0) {
                // If the URL already has a query, the parameters are added with &, so ...?x=1
                // becomes ...?x=1&a=2.
                url += (url.contains("?") ? "&" : "?") + query;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod(post ? "POST" : "GET");
                if (post) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(query.toString().getBytes("UTF-8"));
                    out.close();
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    body.write(buffer, 0, read);
                }
                in.close();
                // The bytes are decoded only once the reply is complete, so a multibyte character
                // split across two 4096-byte reads still decodes correctly.
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.e("JSON Parser", "Request to " + url + " failed: " + e);
            return null;
        }
    }
}
