/*
 * Reads configure.json from the app assets, parses it with Gson into ConfigEnty and copies the
 * fields that are not blank into ConfigStore.INSTANCE. getConfig sets the shared context field,
 * then runs getJson and deploy in that order. getProperties and setProperties read the same asset
 * as key-value properties instead of JSON. Companion builds one shared instance on first use.
 */
package com.config.configure.base;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.bdtracker.ConfigStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.config.configure.enty.ConfigEnty;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Singleton that reads configure.json from the app assets and hands its values to ConfigStore.
 * Get it through Companion.get(). getConfig must run first, because every asset read needs the
 * stored context.
 */
public final class Deploy {
    public static final Companion Companion = new Companion(null);
    /**
     * Created lazily by Companion.getInstance. When it is reached through get, the check and the
     * assignment run under the lock on Companion.class.
     */
    private static Deploy instance;
    /**
     * Null until getConfig or setContext runs. Every asset method tests it before it opens the
     * file.
     */
    private Context context;
    private final String fileName;

    private Deploy() {
        this.fileName = "configure.json";
    }

    /**
     * The marker argument is ignored. This public constructor lets Companion, a separate class,
     * build the instance while the no-argument constructor stays private.
     */
    public Deploy(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Joins the lines without separators, so line breaks vanish from the result. JSON needs no
     * whitespace between tokens, so parsing still works. On IOException the text read so far is
     * returned, which may be empty.
     */
    private final String getJson() {
        StringBuilder sb = new StringBuilder();
        try {
            Context context = this.context;
            if (context != null) {
                AssetManager assets = context.getAssets();
                // try-with-resources closes the reader, and with it the asset stream, even when
                // readLine throws.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open(this.fileName)))) {
                    for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                        sb.append(readLine);
                    }
                }
            } else {
                // If Intrinsics.throwNpe() returns, throw null raises a NullPointerException. That is not an
                // IOException, so it escapes the catch below, whereas getProperties and
                // setProperties catch it.
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(json, "stringBuilder.toString()");
        return json;
    }

    /**
     * Any exception, including the null-context path, is printed, and the Properties object is
     * returned with whatever entries were loaded before the failure.
     */
    private final Properties getProperties() {
        Properties properties = new Properties();
        try {
            Context context = this.context;
            if (context != null) {
                AssetManager assets = context.getAssets();
                properties.load(new InputStreamReader(assets.open(this.fileName)));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Always returns one of two fixed messages: the success text after storing, or the failure
     * text after any exception, including a null context.
     */
    private final String setProperties(String key, String value) {
        Properties properties = new Properties();
        try {
            Context context = this.context;
            if (context != null) {
                AssetManager assets = context.getAssets();
                properties.load(new InputStreamReader(assets.open(this.fileName)));
                properties.setProperty(key, value);
                Context outputContext = this.context;
                if (outputContext != null) {
                    // Private mode overwrites. The file goes to internal storage while reads
                    // still come from assets, so later reads do not see the change.
                    properties.store(outputContext.openFileOutput(this.fileName,
                            Context.MODE_PRIVATE), null);
                    return "设置成功";
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return "修改配置文件失败!";
        }
    }

    public final void deploy(ConfigEnty configEnty) {
        Intrinsics.checkParameterIsNotNull(configEnty, "data");
        // Empty strings and the text "null" are skipped, which leaves the earlier ConfigStore value
        // in place. A teaAgent of 0 is skipped the same way, but both ad lists are always passed,
        // even when empty.
        if (!isNullString(configEnty.getPangolin())) {
            ConfigStore.INSTANCE.setPangolin(configEnty.getPangolin());
        }
        if (!isNullString(configEnty.getAdnet())) {
            ConfigStore.INSTANCE.setAdnet(configEnty.getAdnet());
        }
        if (!isNullString(configEnty.getApp_name())) {
            ConfigStore.INSTANCE.setAppName(configEnty.getApp_name());
        }
        if (!isNullString(configEnty.getGameUrl())) {
            ConfigStore.INSTANCE.setGameUrl(configEnty.getGameUrl());
        }
        if (!isNullString(configEnty.getTtAppLog())) {
            ConfigStore.INSTANCE.setTtAppLog(configEnty.getTtAppLog());
        }
        if (!isNullString(configEnty.getTracking())) {
            ConfigStore.INSTANCE.setTracking(configEnty.getTracking());
        }
        if (!isNullString(configEnty.getUmid())) {
            ConfigStore.INSTANCE.setUmid(configEnty.getUmid());
        }
        if (configEnty.getTeaAgent() != 0) {
            ConfigStore.INSTANCE.setTeaAgent(configEnty.getTeaAgent());
        }
        ConfigStore.INSTANCE.setPangolinAds(configEnty.getAd().getPangolin());
        ConfigStore.INSTANCE.setAdnetAds(configEnty.getAd().getAdnet());
    }

    public final void getConfig(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        String json = getJson();
        // A key missing from the JSON keeps ConfigEnty's field default. An explicit JSON null sets
        // the field to null, which isNullString treats as blank. Empty text makes fromJson return
        // null, and the check below then throws.
        ConfigEnty configEnty = new Gson().fromJson(json, ConfigEnty.class);
        Intrinsics.checkExpressionValueIsNotNull(configEnty, "enty");
        deploy(configEnty);
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getFileName() {
        return this.fileName;
    }

    /**
     * Example: null, "" and "null" give true. " " gives false, because nothing is trimmed.
     */
    public final boolean isNullString(String str) {
        return str == null || str.length() == 0 || Intrinsics.areEqual("null", str);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final Deploy getInstance() {
            if (Deploy.instance == null) {
                Deploy.instance = new Deploy(null);
            }
            return Deploy.instance;
        }

        private final void setInstance(Deploy deploy) {
            Deploy.instance = deploy;
        }

        /**
         * Locking on Companion.class means two threads calling get at once cannot both see null
         * and create two instances.
         */
        public static Deploy get() {
            synchronized (Companion.class) {
                return Deploy.Companion.getInstance();
            }
        }
    }
}
