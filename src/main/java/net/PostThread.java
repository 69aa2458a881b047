/*
 * Runs one form-encoded POST on its own thread: a caller builds it with keys and values paired by
 * index, starts it, and reads response and statusCode once it has finished. encode builds the
 * body, and run sends it, then reads the reply. Both result fields are volatile, so a thread that
 * waited for this one sees what run wrote. A failure of any kind is logged and leaves response
 * empty. An error status keeps its code in statusCode, but its body is dropped.
 */
package net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends one HTTP POST (form-encoded keys[i]=values[i]) to url when started. When the thread has
 * finished, response holds the reply body with surrounding white space trimmed, or "" when the
 * request failed.
 */
public class PostThread extends Thread {
    public final String url;
    public final String[] keys;
    public final String[] values;
    /**
     * Starts as "" so a reader sees an empty reply, not null, before run ends or after a failure.
     */
    public volatile String response = "";
    /** The HTTP status code, or -1 when no reply came. */
    public volatile int statusCode = -1;

    public PostThread(String url, String[] keys, String[] values) {
        this.url = url;
        this.keys = keys;
        this.values = values;
    }

    /** keys and values joined as application/x-www-form-urlencoded; a null value is sent empty. */
    public static String encode(String[] keys, String[] values) throws java.io.UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        // The loop follows keys.length, so values beyond the last key are ignored.
        for (int i = 0; i < keys.length; i++) {
            if (i > 0) {
                body.append('&');
            }
            // Example: keys {"a","b"} with values {"x y"} give "a=x+y&b=", because the missing
            // second value is sent empty and URLEncoder writes a space as +.
            String value = i < values.length && values[i] != null ? values[i] : "";
            body.append(URLEncoder.encode(keys[i], "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        return body.toString();
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            // The body is encoded before any connection is opened, and its byte length (not its
            // character count) is the length that is streamed.
            byte[] body = encode(keys, values).getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // statusCode is set before the reply is read, so it survives a failure while reading
            // the body.
            statusCode = connection.getResponseCode();
            // For a status of 400 or more, HttpURLConnection's getInputStream throws, so the error
            // stream is read instead; it can be null, which the next check allows for.
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        reply.write(buffer, 0, n);
                    }
                }
            }
            response = statusCode >= 400 ? "" : new String(reply.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            Log.e("PostThread", "POST to " + url + " failed", e);
            response = "";
        } finally {
            if (connection != null) {
                // Runs after both success and failure, so the connection is always released.
                connection.disconnect();
            }
        }
    }
}
