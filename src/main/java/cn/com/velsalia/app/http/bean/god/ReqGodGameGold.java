/*
 * Holds the request data for setting a game's charge: a game id, an integer amount, a unit, and a
 * ServiceDiscountBean that Gson writes under the service_discount key. That discount object nests
 * its own MultipleOrder under multiple_order, so one request carries three levels of objects.
 */
package cn.com.velsalia.app.http.bean.god;

import com.google.gson.annotations.SerializedName;

public class ReqGodGameGold {

    @SerializedName("service_discount")
    private ServiceDiscountBean serviceDiscount;
    private long                game_id;
    private int            service_gold;
    private String            service_unit;

    public long getGame_id() {
        return game_id;
    }

    public ServiceDiscountBean getServiceDiscount() {
        return serviceDiscount;
    }

    public int getService_gold() {
        return service_gold;
    }

    public String getService_unit() {
        return service_unit;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setServiceDiscount(ServiceDiscountBean serviceDiscount) {
        this.serviceDiscount = serviceDiscount;
    }

    public void setService_gold(int service_gold) {
        this.service_gold = service_gold;
    }

    public void setService_unit(String service_unit) {
        this.service_unit = service_unit;
    }
}
