/*
 * Holds the parsed contents of configure.json: top-level strings, an int teaAgent, and a nested Ad
 * with two lists of AdW entries. Gson fills fields by their Java names, so names such as app_name
 * must match the JSON keys exactly. Every String and list starts non-null, which lets
 * Deploy.deploy call getters and isNullString without first checking for a missing key.
 * Deploy.deploy is the reader that copies these values into ConfigStore.
 */
package com.config.configure.enty;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ConfigEnty {
    /**
     * Starts as an empty Ad, so getAd().getPangolin() still returns a list when the JSON has no ad
     * key.
     */
    private Ad ad = new Ad();
    private String adnet = "";
    private String app_name = "";
    private String gameUrl = "";
    private String pangolin = "";
    /**
     * Defaults to 0, which Deploy.deploy treats as unset and does not copy.
     */
    private int teaAgent;
    private String tracking = "";
    private String ttAppLog = "";
    private String umid = "";

    public final Ad getAd() {
        return this.ad;
    }

    public final String getAdnet() {
        return this.adnet;
    }

    public final String getApp_name() {
        return this.app_name;
    }

    public final String getGameUrl() {
        return this.gameUrl;
    }

    public final String getPangolin() {
        return this.pangolin;
    }

    public final int getTeaAgent() {
        return this.teaAgent;
    }

    public final String getTracking() {
        return this.tracking;
    }

    public final String getTtAppLog() {
        return this.ttAppLog;
    }

    public final String getUmid() {
        return this.umid;
    }

    /**
     * The Intrinsics checks in these setters throw on null. Gson writes fields directly by
     * reflection without calling setters, so a JSON null can still reach a field.
     */
    public final void setAd(Ad ad) {
        Intrinsics.checkParameterIsNotNull(ad, "<set-?>");
        this.ad = ad;
    }

    public final void setAdnet(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.adnet = str;
    }

    public final void setApp_name(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.app_name = str;
    }

    public final void setGameUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.gameUrl = str;
    }

    public final void setPangolin(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.pangolin = str;
    }

    public final void setTeaAgent(int i) {
        this.teaAgent = i;
    }

    public final void setTracking(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.tracking = str;
    }

    public final void setTtAppLog(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.ttAppLog = str;
    }

    public final void setUmid(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.umid = str;
    }

    /**
     * Deploy.deploy passes pangolin to setPangolinAds and adnet to setAdnetAds. Both lists start
     * empty, so they are passed even when the JSON omits them.
     */
    public static final class Ad {
        private ArrayList<AdW> adnet = new ArrayList<>();
        private ArrayList<AdW> pangolin = new ArrayList<>();

        public final ArrayList<AdW> getAdnet() {
            return this.adnet;
        }

        public final ArrayList<AdW> getPangolin() {
            return this.pangolin;
        }

        public final void setAdnet(ArrayList<AdW> arrayList) {
            Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
            this.adnet = arrayList;
        }

        public final void setPangolin(ArrayList<AdW> arrayList) {
            Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
            this.pangolin = arrayList;
        }
    }

    /**
     * One entry in either Ad list. When a key is absent, the int fields stay 0 and the strings
     * stay empty.
     */
    public static final class AdW {
        private String ad_id = "";
        private int ad_key;
        private int gailv;
        private String id = "";
        private String type_name = "";

        public final String getAd_id() {
            return this.ad_id;
        }

        public final int getAd_key() {
            return this.ad_key;
        }

        public final int getGailv() {
            return this.gailv;
        }

        public final String getId() {
            return this.id;
        }

        public final String getType_name() {
            return this.type_name;
        }

        public final void setAd_id(String str) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.ad_id = str;
        }

        public final void setAd_key(int i) {
            this.ad_key = i;
        }

        public final void setGailv(int i) {
            this.gailv = i;
        }

        public final void setId(String str) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.id = str;
        }

        public final void setType_name(String str) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.type_name = str;
        }
    }
}
