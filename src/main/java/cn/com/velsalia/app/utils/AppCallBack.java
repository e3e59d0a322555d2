/*
 * Two-method callback: onSuccess receives a result, onFail an error value.
 */
package cn.com.velsalia.app.utils;

public interface AppCallBack {
   void onSuccess(Object object);
   void onFail(Object object);

}
