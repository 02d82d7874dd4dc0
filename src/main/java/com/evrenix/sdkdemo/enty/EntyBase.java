/*
 * Base for signed request objects that carry common fields: version strings, platform name, and
 * the game id and channel read from GameConfig when the instance is constructed. Subclasses put
 * their own entries into signMap and then call super.handelSign. That method adds sign_type,
 * gameid and channel, sorts every key, and joins the pairs into one string. It appends the secret
 * for the game id and stores the MD5 of the result in sign. signMap is kept between calls, so
 * entries from an earlier call stay in later signatures.
 */
package com.evrenix.sdkdemo.enty;

import com.bytedance.bdtracker.GameConfig;
import kotlin.collections.CollectionsKt;
import com.bytedance.bdtracker.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.evrenix.sdkdemo.interfaces.EntyFace;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class EntyBase implements EntyFace {
    private String ver = "1.0.0";
    private String dever = "8.0";
    private String dev = "Android";
    private String sign;
    private String time_stamp;
    /**
     * Shared with subclasses through getSignMap. Keys written there become part of the signed
     * string, and nothing ever removes them.
     */
    private HashMap<String, Object> signMap = new HashMap<>();
    private String sign_type = "md5";
    /**
     * Read once per instance. A later change to GameConfig does not reach existing requests unless
     * setGameid or setChannel is called.
     */
    private String gameid = GameConfig.config.getGameId();
    private String channel = GameConfig.config.getChannel();

    public final String getChannel() {
        return this.channel;
    }

    public final String getDev() {
        return this.dev;
    }

    public final String getDever() {
        return this.dever;
    }

    public final String getGameid() {
        return this.gameid;
    }

    public final String getSign() {
        return this.sign;
    }

    public final HashMap<String, Object> getSignMap() {
        return this.signMap;
    }

    public final String getSign_type() {
        return this.sign_type;
    }

    public final String getTime_stamp() {
        return this.time_stamp;
    }

    public final String getVer() {
        return this.ver;
    }

    /**
     * Example: if a subclass has put uid=42, the sorted keys are channel, gameid, sign_type, uid.
     * The joined string is "channel=<c>gameid=<g>sign_type=md5uid=42", and the game's secret is
     * appended before hashing. The literal md5 is written for sign_type, whatever the sign_type
     * field holds.
     */
    public void handelSign() {
        this.signMap.put("sign_type", "md5");
        this.signMap.put("gameid", this.gameid);
        this.signMap.put("channel", this.channel);
        ArrayList arrayKey = new ArrayList(this.signMap.keySet());
        // Keys sort in natural String order, which is case-sensitive, so uppercase keys come
        // before lowercase ones.
        CollectionsKt.sort(arrayKey);

        // concatenate key=value pairs in sorted key order
        String string = "";
        Iterator arrayKeyitera = arrayKey.iterator();
        while (arrayKeyitera.hasNext()){
            String xkey = (String) arrayKeyitera.next();
            // Pairs are joined with no separator, and each value is turned into text by string
            // concatenation, so a null value appears as "null".
            string += xkey + "=" + this.signMap.get(xkey);
        }
        StringsKt.replace(string, "\\\\", "", false);
        // Logs the joined pairs before the secret is appended.
        Logger.log(string);
        // sign with the secret configured for this game id
        String signOrig = string + GameConfig.config.getSecrets().get(this.gameid);
        // Overwrites any earlier sign each time the method runs.
        this.sign = AllUtlis.INSTANCE.Md5(signOrig);
    }

    public final void setChannel(String channel) {
        // Every String setter except those for sign and time_stamp rejects null with an exception,
        // so these fields never become null through setters.
        Intrinsics.checkParameterIsNotNull(channel, "<set-?>");
        this.channel = channel;
    }

    public final void setDev(String dev) {
        Intrinsics.checkParameterIsNotNull(dev, "<set-?>");
        this.dev = dev;
    }

    public final void setDever(String dever) {
        Intrinsics.checkParameterIsNotNull(dever, "<set-?>");
        this.dever = dever;
    }

    public final void setGameid(String gameid) {
        Intrinsics.checkParameterIsNotNull(gameid, "<set-?>");
        this.gameid = gameid;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setSignMap(HashMap<String, Object> signMap) {
        Intrinsics.checkParameterIsNotNull(signMap, "<set-?>");
        this.signMap = signMap;
    }

    public final void setSign_type(String sign_type) {
        Intrinsics.checkParameterIsNotNull(sign_type, "<set-?>");
        this.sign_type = sign_type;
    }

    public final void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public final void setVer(String ver) {
        Intrinsics.checkParameterIsNotNull(ver, "<set-?>");
        this.ver = ver;
    }
}
