/*
 * Describes one gold purchase item: a float gold value, an int ext_gold, a float amount and a tips
 * string, all settable with no checks.
 */
package cn.com.velsalia.app.http.bean.gold;

public class GoldBean {

    /**
     * gold and amount are floats, so fractional values are kept, subject to float rounding.
     */
    private float gold;
    private int ext_gold;
    private String tips;
    private float amount;

    public float getAmount() {
        return amount;
    }

    public int getExt_gold() {
        return ext_gold;
    }

    public float getGold() {
        return gold;
    }

    public String getTips() {
        return tips;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setExt_gold(int ext_gold) {
        this.ext_gold = ext_gold;
    }

    public void setGold(float gold) {
        this.gold = gold;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
