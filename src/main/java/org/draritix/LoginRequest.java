/*
 * Posts a username and password as a form to the login endpoint and records whether the answer was
 * HTTP 200. Call login() before isSuccess(). isSuccess() stays false until a login gets 200. An
 * IOException thrown before the response code is read leaves the earlier value as it was.
 */
package org.draritix;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LoginRequest {
    /**
     * Static and writable, so MactivityTest points it at a local server.
     */
    public static String url = "https://login.example/gamelogin";
    final String username;
    final String password;
    private boolean success;

    // the values come URL-encoded, as they stood in the redirect URL
    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public void login() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                // The values are not encoded again, so a password passed as s3cr%25t is sent as
                // that text and the server decodes it to s3cr%t.
                out.write(("username=" + this.username + "&password=" + this.password).getBytes(StandardCharsets.UTF_8));
            }
            this.success = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } finally {
            connection.disconnect();
        }
    }

    public boolean isSuccess() {
        return this.success;
    }
}
