/*
 * Holds one user's login record: identifiers, tokens, profile text, the ints expire, sex and uid,
 * and a list of privilege strings. Every field starts as an empty string, zero or an empty list,
 * so a new object holds no nulls. The setters reject null through Intrinsics checks before
 * assigning. The getters return the stored values directly, so the object carries no logic beyond
 * these null checks.
 */
package com.config.configure.enty;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LoginData {
    private String city = "";
    private String country = "";
    /**
     * A plain int that defaults to 0. An absent value therefore cannot be told apart from an
     * explicit 0, and the same holds for sex and uid.
     */
    private int expire;
    private String headimgurl = "";
    /**
     * Kept as a String rather than a boolean, so readers must compare its text. It starts empty.
     */
    private String isnew = "";
    private String nickname = "";
    private String openid = "";
    private ArrayList<String> privilege = new ArrayList<>();
    private String province = "";
    private String reftoken = "";
    private int sex;
    private String token = "";
    private int uid;
    private String unionid = "";

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getExpire() {
        return this.expire;
    }

    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    public final String getIsnew() {
        return this.isnew;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOpenid() {
        return this.openid;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller alter this object.
     */
    public final ArrayList<String> getPrivilege() {
        return this.privilege;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getReftoken() {
        return this.reftoken;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getToken() {
        return this.token;
    }

    public final int getUid() {
        return this.uid;
    }

    public final String getUnionid() {
        return this.unionid;
    }

    public final void setCity(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.city = str;
    }

    public final void setCountry(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.country = str;
    }

    public final void setExpire(int i) {
        this.expire = i;
    }

    public final void setHeadimgurl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.headimgurl = str;
    }

    public final void setIsnew(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.isnew = str;
    }

    public final void setNickname(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.nickname = str;
    }

    public final void setOpenid(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.openid = str;
    }

    /**
     * Stores the given list reference as is, so the caller's later changes to that list show
     * through getPrivilege.
     */
    public final void setPrivilege(ArrayList<String> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
        this.privilege = arrayList;
    }

    public final void setProvince(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.province = str;
    }

    public final void setReftoken(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.reftoken = str;
    }

    public final void setSex(int i) {
        this.sex = i;
    }

    public final void setToken(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.token = str;
    }

    public final void setUid(int i) {
        this.uid = i;
    }

    public final void setUnionid(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.unionid = str;
    }
}
