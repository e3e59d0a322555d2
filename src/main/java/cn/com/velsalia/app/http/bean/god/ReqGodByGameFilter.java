package cn.com.velsalia.app.http.bean.god;

/**
 * Has no fields, so every instance carries no data.
 */
public class ReqGodByGameFilter {
}
