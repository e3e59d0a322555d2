/*
 * Holds the level table as a list of IntimacyConfig. The JSON key is user_vip_levels, so the
 * annotation, not the field name userVipLevels, decides what Gson fills.
 */
package cn.com.velsalia.app.http.bean.intimacy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserIntimacyConfig {
        @SerializedName("user_vip_levels")
        private ArrayList<IntimacyConfig> userVipLevels;

        public ArrayList<IntimacyConfig> getUserVipLevels() {
            return userVipLevels;
        }

        public void setUserVipLevels(ArrayList<IntimacyConfig> userVipLevels) {
            this.userVipLevels = userVipLevels;
        }
}
