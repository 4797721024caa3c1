/* Stand-in for the session-token holder of the app's BigImageViewPager fork: the token sent with images that carry none of their own. */
package cc.shinichi.library;

public class SessionConfig {
    private static final SessionConfig INSTANCE = new SessionConfig();
    private String token;

    public static SessionConfig getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
