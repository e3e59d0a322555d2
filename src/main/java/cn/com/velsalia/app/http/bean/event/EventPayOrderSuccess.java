package cn.com.velsalia.app.http.bean.event;

//充值成功
public class EventPayOrderSuccess {
}
