package cn.com.velsalia.app.http.bean.event;

//充值收入成功
public class EventPayIncomeSuccess {
}
