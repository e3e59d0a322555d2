/*
 * Holds the gods list that Gson decodes from a response's data object; it is null when that key is
 * absent.
 */
package cn.com.velsalia.app.http.bean.god;

import java.util.ArrayList;

public class Gods {
  private ArrayList<GodBean> gods;

  public ArrayList<GodBean> getGods() {
    return gods;
  }
  public void setGods(ArrayList<GodBean> gods) {
    this.gods = gods;
  }


}
