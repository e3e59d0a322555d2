/*
 * Narrows APIResult so its data is a DataBean holding a single string, the customer service URL;
 * the outer class adds no fields of its own.
 */
package cn.com.velsalia.app.http.bean;

import com.fz.lic.baselibrary.http.bean.APIResult;

/**
 * Response with the customer service H5 link.
 */
public class ConsumerBean extends APIResult<ConsumerBean.DataBean> {

    public static class DataBean {
        private String consumer_service_url;

        public String getConsumer_service_url() {
            return consumer_service_url;
        }

        public void setConsumer_service_url(String consumer_service_url) {
            this.consumer_service_url = consumer_service_url;
        }
    }
}
