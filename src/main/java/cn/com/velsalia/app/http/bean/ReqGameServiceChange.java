/*
 * Request body with one open_service int; an unset value is sent as 0, not left out.
 */
package cn.com.velsalia.app.http.bean;

public class ReqGameServiceChange {
    private int open_service;

    public int getOpen_service() {
        return open_service;
    }

    public void setOpen_service(int open_service) {
        this.open_service = open_service;
    }
}
