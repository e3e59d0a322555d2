/*
 * Wraps an AreaCode with the group label it is filed under and a flag reported as the item's head
 * status.
 */
package cn.com.velsalia.app.user.country;

public class AreaCodeItem extends Item<AreaCode> {
    private String index;
    private boolean top;

    public AreaCodeItem(AreaCode code, String index, boolean top) {
        super(code);
        this.index = index;
        this.top = top;
    }

    @Override
    public String getGroupName() {
        return index;
    }

    @Override
    public boolean isHead() {
        return top;
    }
}
