/*
 * Holds the logged-in user and related preferences: session token, sort order, phone, a WeChat
 * code and a device hash. The user is cached in memory and mirrored as Gson JSON in the "config"
 * ObjectPreferences under the class's simple name, so getUser can restore it lazily after a
 * restart. setUser and clearSession keep the stored token aligned with the user, and
 * getSessionToken prefers the user's session id over the stored token. The device hash is computed
 * once per process and feeds PathConstants.
 */
package com.gardetia.cloud.store;

import android.text.TextUtils;

import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.DeviceInfo;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;

import zallelia.EasyUtil;
import com.google.gson.Gson;

public class UserSession {
    private static final String XKEY = "config";
    private final static String KEY_SESSION_TOKEN = "session_token";
    private final static String KEY_FILTER_ORDER = "filterOrder";
    private final static String KEY_WECHAT_CODE = "wechatCode";

    private final static String KEY_PHONE = "phone";
    private static volatile UserSession instance;
    private final ObjectPreferences store;
    private UserInfoBean user;
    private String deviceHash;

    private UserSession() {
        store = new ObjectPreferences(BaseApp.getCachedAppContext(), XKEY);
        new Gson();
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }

        return instance;
    }

    public void clearSession() {
        setSessionToken("");
        setUser(null);
        setWechatCode("");
        setFilterOrder("");

    }

    /**
     * Storing a user also stores its session id as the token; null clears both the JSON and the
     * token to empty strings.
     */
    public void setUser(UserInfoBean user) {
        this.user = user;
        if (null != user) {
            Gson gson = new Gson();
            String json = gson.toJson(user);
            store.putString(UserInfoBean.class.getSimpleName(), json);
            setSessionToken(user.getSessionId());
        } else {
            store.putString(UserInfoBean.class.getSimpleName(), "");
            setSessionToken("");
        }

    }

    public void setPhone(String phone) {
        store.putString(KEY_PHONE, phone);
    }

    public String getFilterOrder() {
        // A blank or absent stored order falls back to "filename".
        return EmptyUtils.isBlank(store.getString(KEY_FILTER_ORDER)) ? "filename" : store.getString(KEY_FILTER_ORDER);
    }


    public void setSessionToken(String sessionToken) {
        store.putString(KEY_SESSION_TOKEN, sessionToken);
    }

    /**
     * 根据排序方式获取label
     */
    public String getFilterOrderLabel() {
        String order = getFilterOrder();
        String label = "";
        // Any order outside the four known values yields an empty label.
        switch (order) {
            case "filename":
                label = "\u6309\u6587\u4ef6\u540d\u79f0\u6392\u5e8f";
                break;
            case "filetype":
                label = "\u6309\u6587\u4ef6\u7c7b\u578b\u6392\u5e8f";
                break;
            case "date":
                label = "\u6309\u65f6\u95f4\u6392\u5e8f";
                break;
            case "size":
                label = "\u6309\u5927\u5c0f\u6392\u5e8f";
                break;
            default:
                label = "";
                break;
        }
        return label;
    }

    public void setWechatCode(String wechatCode) {
        store.putString(KEY_WECHAT_CODE, wechatCode);
    }

    public UserInfoBean getUser() {
        // Restores from JSON only while the cached user is null; an empty stored string, as
        // written by setUser(null), leaves the result null.
        if (null == user) {
            String json = store.getString(UserInfoBean.class.getSimpleName());
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                user = gson.fromJson(json, UserInfoBean.class);
            }
        }
        return user;
    }

    public void setFilterOrder(String filterOrder) {
        store.putString(KEY_FILTER_ORDER, filterOrder);
    }

    public String getPhone() {
        return store.getString(KEY_PHONE, "");
    }

    public String getDeviceHash() {
        // Computed on first use from the device board string via EasyUtil.fnv32 and then reused;
        // it is not persisted.
        if (TextUtils.isEmpty(deviceHash)) {
            deviceHash = new EasyUtil().fnv32(DeviceInfo.getInstance(BaseApp.getAppContext()).getBoard());
        }
        return deviceHash;
    }

    public String getSessionToken() {
        // A present user's session id wins over the stored token, which is consulted only when no
        // user is available.
        if (null != getUser()) {
            return getUser().getSessionId();
        }
        return store.getString(KEY_SESSION_TOKEN, "");
    }

    public String getWechatCode() {
        return store.getString(KEY_WECHAT_CODE);
    }

    public boolean isLoggedIn() {
        // Requires both a user and a non-blank token; with a user present, the token is that
        // user's session id.
        return getUser() != null && !EmptyUtils.isBlank(getSessionToken());
    }
}
