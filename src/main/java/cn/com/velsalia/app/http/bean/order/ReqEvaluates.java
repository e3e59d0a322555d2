/*
 * Holds an evaluation to be submitted: free text, three float ratings and a list of image strings,
 * exposed through plain getters and setters. No range is enforced, so any float, including a
 * negative one, is stored as given.
 */
package cn.com.velsalia.app.http.bean.order;

import java.util.ArrayList;

public class ReqEvaluates {
    private String evaluate_content;	//评论内容
    private float a_level;	 			//等级评级
    private float s_level; 				//服务评级
    private float t_level; 				//速度评级
    private ArrayList<String> evaluate_image; //评论图片

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public float getA_level() {
        return a_level;
    }

    public void setA_level(float a_level) {
        this.a_level = a_level;
    }

    public float getS_level() {
        return s_level;
    }

    public void setS_level(float s_level) {
        this.s_level = s_level;
    }

    public float getT_level() {
        return t_level;
    }

    public void setT_level(float t_level) {
        this.t_level = t_level;
    }

    public ArrayList<String> getEvaluate_image() {
        return evaluate_image;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setEvaluate_image(ArrayList<String> evaluate_image) {
        this.evaluate_image = evaluate_image;
    }

}
