/*
 * Holds a game's service price as an int service_gold and a free-text service_unit, both mapped by
 * @SerializedName; the int holds whole numbers only, so fractional gold cannot be represented.
 */
package cn.com.velsalia.app.http.bean.grab;

import com.google.gson.annotations.SerializedName;

public class GrabGameServiceInfo {

    @SerializedName("service_gold")
    private int serviceGold;
    @SerializedName("service_unit")
    private String serviceUnit;

    public int getServiceGold() {
        return serviceGold;
    }

    public void setServiceGold(int serviceGold) {
        this.serviceGold = serviceGold;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }
}
