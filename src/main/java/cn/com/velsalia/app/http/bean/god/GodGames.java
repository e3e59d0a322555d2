/*
 * Holds the god_games list that Gson decodes inside a response's data object; the list stays null
 * when that key is missing.
 */
package cn.com.velsalia.app.http.bean.god;

import java.util.ArrayList;

public class GodGames {
  private ArrayList<GodGameBean> god_games;

public ArrayList<GodGameBean> getGod_games() {
	return god_games;
}

public void setGod_games(ArrayList<GodGameBean> god_games) {
	this.god_games = god_games;
}
}
