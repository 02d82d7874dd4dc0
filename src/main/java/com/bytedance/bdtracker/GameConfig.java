package com.bytedance.bdtracker;

import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.BuildConfig;
import com.evrenix.sdkdemo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's id, channel and signing secrets, read from the app's resources and BuildConfig.
 */
public final class GameConfig {
    public static final GameConfig config = new GameConfig();

    private GameConfig() {
    }

    public String getGameId() {
        return App.getContext().getString(R.string.game_id);
    }

    public String getChannel() {
        return BuildConfig.channel;
    }

    /** Game id to the secret its requests are signed with. */
    public Map<String, String> getSecrets() {
        Map<String, String> secrets = new HashMap<>();
        secrets.put(getGameId(), App.getContext().getString(R.string.game_secret));
        return secrets;
    }
}
