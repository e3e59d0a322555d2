/*
 * Wraps a list of PrivilegeBean entries held in the privileges field, which is null until set or
 * filled.
 */
package cn.com.velsalia.app.http.bean.privilege;

import java.util.ArrayList;

public class Privileges {
    private ArrayList<PrivilegeBean> privileges;

    public ArrayList<PrivilegeBean> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(ArrayList<PrivilegeBean> privileges) {
        this.privileges = privileges;
    }
}
