/*
 * Binds a list of moment items to RecyclerView rows inflated from item_dynamic, and provides
 * helpers that fill a row's header and its picture grid. The constructor hands the items to the
 * base adapter and builds one rounded-corner transform that every thumbnail reuses. setBaseInfo
 * loads the circular avatar, the name, the time, the chat button and the like and comment counts.
 * setPicWidth sizes all nine thumbnail views as equal squares, then setOtherPic hides them all and
 * shows as many as the moment has media URLs. The stored context is used for inflation, Glide
 * loads, drawables and starting the chat screen.
 */
package cn.com.velsalia.app.main.discover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.main.discover.holder.DynamicHolder;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.net.DensityUtil;

import toast.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DiscoverAdapter extends BaseRecyclerAdapter<MomentBean> {

    private Context myContext;
    private ArrayList<MomentBean> msgLists;
    /**
     * Built once in the constructor and shared by every setPicImage call: a 16dp radius on all
     * four corners with zero margin.
     */
    private RoundedCornersTransformation roundedCornersTransformation;

    public DiscoverAdapter(Context context, ArrayList<MomentBean> msgLists) {
        myContext = context;
        this.msgLists = msgLists;
        roundedCornersTransformation = new RoundedCornersTransformation(
                DensityUtil.dp2px(16f), 0, RoundedCornersTransformation.CornerType.ALL);
        addDatas(msgLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies layout params while the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_dynamic, parent, false);
        return new DynamicHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, MomentBean data) {
    }


    /**
     * Width equal to height counts as landscape, so a square bitmap returns true.
     */
    public static boolean isBitmapLandscape(Bitmap bitmap) {
        return bitmap.getWidth() >= bitmap.getHeight();
    }

    private void setBaseInfo(ImageView iv, TextView nickName, TextView uptime,
                             final ImageView chatIv, final ImageView moreIv, TextView likeTv, TextView commentTv, final MomentBean data) {

        // Avatar paths are relative and are joined to the storage domain, then cropped to a
        // circle.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getPublishUser().getAvatar())
                .apply(new RequestOptions().circleCrop()).into(iv);
        nickName.setText(data.getPublishUser().getNickname());
        uptime.setText(data.getPublishTime());
        // The chat button is hidden on the current user's own moments by comparing the publisher
        // id with the signed-in user id.
        chatIv.setVisibility(data.getPublishUser().getUser_id() == UserUtils.getCurUserId() ? View.GONE : View.VISIBLE);
        chatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publisher id is read from the data captured when this row's listeners were
                // set.
                PrivateChatActivity.startActivity(myContext, data.getPublishUser().getUser_id());
            }
        });
        moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更多
                ToastUtil.showCustomToast(myContext, "");
            }
        });
        likeTv.setText(getLikeOrCommentCount(data.getLike_count()));
        // Only the left compound drawable is set; it swaps between the liked and not-liked icons
        // from the item's like flag.
        likeTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(myContext,
                data.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like), null, null, null);
        commentTv.setText(getLikeOrCommentCount(data.getComment_count()));

    }

    /**
     * Center crop runs first so the image fills the square, then the corners of the cropped result
     * are rounded.
     */
    private void setPicImage(ImageView iv, String url) {
        Glide.with(myContext)
                .load(Constant.STORAGE_DOMAIN + url)
                .transform(new CenterCrop(), roundedCornersTransformation)
                .into(iv);
    }


    /**
     * Each of the nine views is sized square up front; setOtherPic then resizes the ones it shows
     * again.
     */
    private void setPicWidth(MomentBean bean, ImageView pic1, ImageView pic2, ImageView pic3, ImageView pic4, ImageView pic5,
                             ImageView pic6, ImageView pic7, ImageView pic8,
                             ImageView pic9) {
        reSetPicHeight(pic1);
        reSetPicHeight(pic2);
        reSetPicHeight(pic3);
        reSetPicHeight(pic4);
        reSetPicHeight(pic5);
        reSetPicHeight(pic6);
        reSetPicHeight(pic7);
        reSetPicHeight(pic8);
        reSetPicHeight(pic9);
        setOtherPic(bean, pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9);
    }

    private void reSetPicHeight(ImageView iv) {
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // 控件宽度为屏宽的
        int w_screen = (int) ((DensityUtil.getScreenWidth() - DensityUtil.dp2px(32f) - DensityUtil.dp2px(24f)) / 3);
        params.height = w_screen;
        params.width = w_screen;
        iv.setLayoutParams(params);
        iv.requestLayout();
    }

    /**
     * Returns the drawable's own bitmap when it already has one, so that bitmap is shared and not
     * copied; otherwise it renders the drawable into a new ARGB_8888 bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables with no intrinsic size, such as a ColorDrawable, report -1, so a 1x1 bitmap is
        // used.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // This overwrites the drawable's current bounds so that it fills the new canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Counts below 10000 are shown as they are. Larger counts are divided by 10000, formatted with
     * two decimals and given a w suffix: 12345 gives 1.2345, which prints as 1.23w, and 15000
     * prints as 1.50w.
     */
    public String getLikeOrCommentCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            DecimalFormat df = new DecimalFormat("#.00");
            String trade = df.format((double) count / 10000);
            return trade + "w";
        }

    }

    /**
     * GONE removes a view from layout entirely, unlike INVISIBLE, which keeps its space.
     */
    public void resetAllPic(ImageView pic1, ImageView pic2, ImageView pic3, ImageView pic4, ImageView pic5,
                            ImageView pic6, ImageView pic7, ImageView pic8,
                            ImageView pic9) {
        pic1.setVisibility(View.GONE);
        pic2.setVisibility(View.GONE);
        pic3.setVisibility(View.GONE);
        pic4.setVisibility(View.GONE);
        pic5.setVisibility(View.GONE);
        pic6.setVisibility(View.GONE);
        pic7.setVisibility(View.GONE);
        pic8.setVisibility(View.GONE);
        pic9.setVisibility(View.GONE);
    }

    public void setOtherPic(MomentBean bean, ImageView pic1, ImageView pic2, ImageView pic3, ImageView pic4, ImageView pic5, ImageView pic6, ImageView pic7, ImageView pic8, ImageView pic9) {
        // Everything is hidden first, so a recycled row never keeps pictures from its previous
        // item.
        resetAllPic(pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9);
        int picNum = bean.getMomentContent().getMediaUrls().size();
        // A count of 0 or more than 9 matches no case, so all nine views stay GONE.
        switch (picNum) {
            case 1:
                pic1.setVisibility(View.VISIBLE);
                setPicImage(pic1, bean.getMomentContent().getMediaUrls().get(0));
                reSetPicHeight(pic1);
                // The unused cells in the first row are made INVISIBLE so they keep their space
                // and the single picture keeps its width.
                pic2.setVisibility(View.INVISIBLE);
                pic3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                pic1.setVisibility(View.VISIBLE);
                setPicImage(pic1, bean.getMomentContent().getMediaUrls().get(0));
                reSetPicHeight(pic1);
                pic2.setVisibility(View.VISIBLE);
                setPicImage(pic2, bean.getMomentContent().getMediaUrls().get(1));
                reSetPicHeight(pic2);
                pic3.setVisibility(View.INVISIBLE);
                break;
            case 3:
                pic1.setVisibility(View.VISIBLE);
                setPicImage(pic1, bean.getMomentContent().getMediaUrls().get(0));
                reSetPicHeight(pic1);
                pic2.setVisibility(View.VISIBLE);
                setPicImage(pic2, bean.getMomentContent().getMediaUrls().get(1));
                reSetPicHeight(pic2);
                pic3.setVisibility(View.VISIBLE);
                setPicImage(pic3, bean.getMomentContent().getMediaUrls().get(2));
                reSetPicHeight(pic3);

                break;
            // Four pictures form a two-by-two block: URLs 2 and 3 go into pic4 and pic5 at the
            // start of the second row, and pic3 and pic6 are kept as invisible space.
            case 4:
                pic1.setVisibility(View.VISIBLE);
                setPicImage(pic1, bean.getMomentContent().getMediaUrls().get(0));
                reSetPicHeight(pic1);
                pic2.setVisibility(View.VISIBLE);
                setPicImage(pic2, bean.getMomentContent().getMediaUrls().get(1));
                reSetPicHeight(pic2);
                pic3.setVisibility(View.INVISIBLE);
                pic4.setVisibility(View.VISIBLE);
                setPicImage(pic4, bean.getMomentContent().getMediaUrls().get(2));
                reSetPicHeight(pic4);
                pic5.setVisibility(View.VISIBLE);
                setPicImage(pic5, bean.getMomentContent().getMediaUrls().get(3));
                reSetPicHeight(pic5);
                pic6.setVisibility(View.INVISIBLE);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                ImageView[] pics = {pic1, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9};
                // With 5 URLs, pics 1 to 5 are shown; the next loop then starts at i = 5, where 5
                // % 3 = 2, so pic6 becomes invisible and the loop stops at 6.
                for (int i = 0; i < picNum; i++) {
                    pics[i].setVisibility(View.VISIBLE);
                    setPicImage(pics[i], bean.getMomentContent().getMediaUrls().get(i));
                    reSetPicHeight(pics[i]);
                }
                // The rest of the last row keeps its space, as in the four-picture case.
                for (int i = picNum; i % 3 != 0; i++) {
                    pics[i].setVisibility(View.INVISIBLE);
                }
                break;

        }
    }
}
