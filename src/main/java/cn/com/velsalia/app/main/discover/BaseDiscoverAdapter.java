/*
 * Subclasses fix T and supply the rows; getItemViewType picks one of the layout constants below
 * for each row and leaves position 0 to the header when one is set.
 */
package cn.com.velsalia.app.main.discover;

import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.MomentUtils;

import java.util.List;

/**
 * Base adapter of the moment list: the app's base adapter, with a row type that follows the
 * moment type and media count.
 */
public abstract class BaseDiscoverAdapter<T> extends BaseRecyclerAdapter<T> {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE_ONE = 2;
    public static final int TYPE_IMAGE_MORE = 4;
    public static final int TYPE_VIDEO = 5;

    @Override
    public int getItemViewType(int position) {
        if (getHeaderView() != null && position == 0) {
            return TYPE_HEADER;
        }
        // With a header, rows sit one position later: position 3 reads data index 2.
        T data = getDates().get(getHeaderView() == null ? position : position - 1);
        // Rows that aren't moments fall back to the text layout.
        if (!(data instanceof MomentBean)) {
            return TYPE_TEXT;
        }
        MomentBean moment = (MomentBean) data;
        String type = moment.getMomentType();
        if (MomentUtils.VIDEO.equals(type) || MomentUtils.TEXT_VIDEO.equals(type)) {
            return TYPE_VIDEO;
        }
        if (MomentUtils.IMAGE.equals(type) || MomentUtils.TEXT_IMAGE.equals(type)) {
            // A null content or a null media list counts as no images.
            List<String> urls = moment.getMomentContent() == null ? null : moment.getMomentContent().getMediaUrls();
            if (urls == null || urls.isEmpty()) {
                return TYPE_TEXT;
            }
            // One URL picks the single-image layout; two or more, for example 4, pick the
            // multi-image layout.
            return urls.size() == 1 ? TYPE_IMAGE_ONE : TYPE_IMAGE_MORE;
        }
        // Unknown and text-only moment types use the text layout.
        return TYPE_TEXT;
    }
}
