/*
 * Wraps the article list; getArticles returns the stored list itself, or null until setArticles
 * runs.
 */
package cn.com.velsalia.app.http.bean;

import java.util.ArrayList;

/**
 * The teenagers_config article list.
 */
public class ListArticles {

    private ArrayList<ArticlesBean> articles;

    public ArrayList<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(ArrayList<ArticlesBean> articles) {
        this.articles = articles;
    }
}
