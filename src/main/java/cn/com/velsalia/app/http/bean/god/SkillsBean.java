/*
 * Holds the decoded data of a skills response: tag skills as plain strings and game skills as
 * GameSkillsBean items. Each list is null when its key is absent from the JSON.
 */
package cn.com.velsalia.app.http.bean.god;

import java.util.ArrayList;

public class SkillsBean {

	private ArrayList<String> tag_skills;
	private ArrayList<GameSkillsBean> game_skills;

	public ArrayList<GameSkillsBean> getGame_skills() {
		return game_skills;
	}

	public ArrayList<String> getTag_skills() {
		return tag_skills;
	}

	public void setGame_skills(ArrayList<GameSkillsBean> game_skills) {
		this.game_skills = game_skills;
	}

	public void setTag_skills(ArrayList<String> tag_skills) {
		this.tag_skills = tag_skills;
	}

}
