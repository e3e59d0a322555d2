// Stand-in for the one-click carrier login SDK (com.mobile.auth.gatewayauth): the look of the SDK's login page, kept as
// name/value pairs since this stand-in never shows that page.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) { this.values = values; }

    /**
     * The settings are kept only as a name-to-value map read through get(name), and nothing
     * applies them; the SDK's class holds them as typed fields with their own getters and lays out
     * its login page from them.
     */
    public Object get(String name) { return values.get(name); }

    public static class Builder {
        private final Map<String, Object> v = new HashMap<>();

        private Builder put(String name, Object value) { v.put(name, value); return this; }

        public Builder setPageBackgroundPath(String s) { return put("pageBackgroundPath", s); }
        public Builder setStatusBarHidden(boolean b) { return put("statusBarHidden", b); }
        public Builder setStatusBarColor(int c) { return put("statusBarColor", c); }
        public Builder setStatusBarUIFlag(int f) { return put("statusBarUIFlag", f); }
        public Builder setLightColor(boolean b) { return put("lightColor", b); }
        public Builder setWebViewStatusBarColor(int c) { return put("webViewStatusBarColor", c); }
        public Builder setWebNavColor(int c) { return put("webNavColor", c); }
        public Builder setWebNavTextColor(int c) { return put("webNavTextColor", c); }
        public Builder setWebNavReturnImgDrawable(Drawable d) { return put("webNavReturnImgDrawable", d); }
        public Builder setNavReturnImgDrawable(Drawable d) { return put("navReturnImgDrawable", d); }
        public Builder setNavText(String s) { return put("navText", s); }
        public Builder setNavHidden(boolean b) { return put("navHidden", b); }
        public Builder setNavTextColor(int c) { return put("navTextColor", c); }
        public Builder setNavColor(int c) { return put("navColor", c); }
        public Builder setLogoHeight(int h) { return put("logoHeight", h); }
        public Builder setLogoWidth(int w) { return put("logoWidth", w); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberColor(int c) { return put("numberColor", c); }
        public Builder setNumberSize(int s) { return put("numberSize", s); }
        public Builder setSloganTextSize(int s) { return put("sloganTextSize", s); }
        public Builder setSloganTextColor(int c) { return put("sloganTextColor", c); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setLogBtnText(String s) { return put("logBtnText", s); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnTextColor(int c) { return put("logBtnTextColor", c); }
        public Builder setLogBtnBackgroundDrawable(Drawable d) { return put("logBtnBackgroundDrawable", d); }
        public Builder setSwitchAccText(String s) { return put("switchAccText", s); }
        public Builder setSwitchAccTextColor(int c) { return put("switchAccTextColor", c); }
        public Builder setSwitchAccTextSize(int s) { return put("switchAccTextSize", s); }
        public Builder setSwitchOffsetY(int y) { return put("switchOffsetY", y); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }
        public Builder setVendorPrivacyPrefix(String s) { return put("vendorPrivacyPrefix", s); }
        public Builder setVendorPrivacySuffix(String s) { return put("vendorPrivacySuffix", s); }
        public Builder setUncheckedImgPath(String s) { return put("uncheckedImgPath", s); }
        public Builder setCheckedImgPath(String s) { return put("checkedImgPath", s); }
        public Builder setPrivacyState(boolean b) { return put("privacyState", b); }

        public AuthUIConfig create() { return new AuthUIConfig(new HashMap<>(v)); }
    }
}
