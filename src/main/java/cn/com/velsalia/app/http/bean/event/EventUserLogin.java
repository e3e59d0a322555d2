/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package cn.com.velsalia.app.http.bean.event;

public class EventUserLogin {
}
