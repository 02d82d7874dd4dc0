package com.bytedance.bdtracker;

import com.config.configure.enty.ConfigEnty;
import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.RxSPTool;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The app's config store: Deploy.deploy fills it (setters in the order it calls them), the
 * screens and the SDK inits read it, and the logged-in user is kept here.
 */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    private String pangolin = "";
    private String adnet = "";
    private String appName = "";
    private String gameUrl = "";
    private String ttAppLog = "";
    private String tracking = "";
    private String umid = "";
    private int teaAgent;
    private ArrayList<ConfigEnty.AdW> pangolinAds = new ArrayList<>();
    private ArrayList<ConfigEnty.AdW> adnetAds = new ArrayList<>();
    private LoginData user;

    private ConfigStore() {
    }

    /** Pangolin (ad SDK) app id. */
    public void setPangolin(String pangolin) {
        this.pangolin = pangolin;
    }

    /** Adnet app id. */
    public void setAdnet(String adnet) {
        this.adnet = adnet;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setTtAppLog(String ttAppLog) {
        this.ttAppLog = ttAppLog;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public void setTeaAgent(int teaAgent) {
        this.teaAgent = teaAgent;
    }

    public void setPangolinAds(ArrayList<ConfigEnty.AdW> pangolinAds) {
        this.pangolinAds = pangolinAds;
    }

    public void setAdnetAds(ArrayList<ConfigEnty.AdW> adnetAds) {
        this.adnetAds = adnetAds;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setUser(LoginData user) {
        this.user = user;
    }

    /** The logged-in user, restored from the "login" cache when none is kept yet; null if none. */
    public LoginData getUser() {
        if (user == null && App.getContext() != null) {
            String json = RxSPTool.readJSONCache(App.getContext(), "login");
            if (!AllUtlis.INSTANCE.isNullString(json)) {
                user = new Gson().fromJson(json, LoginData.class);
            }
        }
        return user;
    }

    public String getBannerSlot() {
        return slot("banner");
    }

    public String getRewardVideoSlot() {
        return slot("reward_video");
    }

    public String getFullScreenVideoSlot() {
        return slot("full_screen_video");
    }

    public String getNativeExpressSlot() {
        return slot("native_express");
    }

    /** The code id of the first ad of that kind in the stored ad lists, or "". */
    private String slot(String typeName) {
        for (ArrayList<ConfigEnty.AdW> ads : new ArrayList[]{pangolinAds, adnetAds}) {
            for (ConfigEnty.AdW ad : ads) {
                if (typeName.equals(ad.getType_name())) {
                    return ad.getAd_id();
                }
            }
        }
        return "";
    }

    public String getPangolin() {
        return pangolin;
    }

    public String getAppName() {
        return appName;
    }

    public String getTtAppLog() {
        return ttAppLog;
    }

    public String getTracking() {
        return tracking;
    }

    public String getUmid() {
        return umid;
    }
}
