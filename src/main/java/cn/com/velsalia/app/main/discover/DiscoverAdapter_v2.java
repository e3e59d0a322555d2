/*
 * Binds feed moments into four row layouts for a RecyclerView: text only, one image, a grid of up
 * to nine images, and video. onCreate picks a layout from the view type, and onBind fills the
 * shared header and footer through setBaseInfo before adding the media for that row type. Every
 * image is loaded with Glide from Constant.STORAGE_DOMAIN plus the bean's relative path, and most
 * are center-cropped and rounded by one shared transformation. Image viewing, video playback,
 * like, unlike and the more menu are passed to the ActionListener given at construction, while
 * chat and moment detail start activities directly.
 */
package cn.com.velsalia.app.main.discover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.main.discover.holder.DynamicImageOneHolder;
import cn.com.velsalia.app.main.discover.holder.DynamicImageOtherHolder;
import cn.com.velsalia.app.main.discover.holder.DynamicTextHolder;
import cn.com.velsalia.app.main.discover.holder.DynamicVideoHolder;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.net.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DiscoverAdapter_v2 extends BaseDiscoverAdapter<MomentBean> {

    /**
     * Used for layout inflation, Glide requests, drawable lookups and starting activities, so it
     * must be able to start activities.
     */
    private Context myContext;
    /**
     * The list given to the constructor, handed to the base class through addDatas.
     */
    private ArrayList<MomentBean> msgLists;
    /**
     * Built once and reused by every rounded load: dp2px(16) corner radius, zero margin, all four
     * corners.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * May be null; several click handlers check it before doing anything.
     */
    private ActionListener actionListener;

    /**
     * Builds the transformation before calling addDatas, so the shared state is ready before the
     * base class holds any items.
     */
    public DiscoverAdapter_v2(Context context, ArrayList<MomentBean> datas, ActionListener actionListener) {
        this.myContext = context;
        this.msgLists = datas;
        this.actionListener = actionListener;
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp2px(16.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        addDatas(msgLists);
    }

    /**
     * Gives a Bitmap for any Drawable. A BitmapDrawable that already holds a bitmap returns that
     * same object, not a copy. Any other drawable is drawn into a new ARGB_8888 bitmap at its
     * intrinsic size. If either intrinsic dimension is not positive (a ColorDrawable reports -1,
     * for example), it falls back to a 1x1 bitmap. Drawing calls setBounds, so the drawable's
     * bounds change to match the bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Bitmap.createBitmap throws on zero or negative sizes, which is why the 1x1 fallback
        // exists.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Counts of 10000 and more are shown in units of ten thousand
    public static String getLikeOrCommentCount(int likeOrCommentCount){
        // Below the threshold the raw count is returned, negative values included.
        if (likeOrCommentCount < 10000){
            return String.valueOf(likeOrCommentCount);
        }else {
            // Because of "#.00" there are always two decimals: 10000 gives "1.00w", and 12345
            // gives 1.2345, which formats as "1.23w".
            DecimalFormat decimalFormat=new DecimalFormat("#.00");
            return decimalFormat.format((double) likeOrCommentCount / (double) 10000) + "w";
        }
    }

    /**
     * A square bitmap counts as landscape because the test is width >= height.
     */
    public static boolean isBitmapLandscape(Bitmap bitmap){
        return bitmap.getWidth() >= bitmap.getHeight();
    }


    /**
     * Shows one grid cell, loads urls[position] into it and gives it the shared cell size. On
     * click it rebuilds the full URL list so the viewer can page through every image of the
     * moment, starting at the tapped one. The listener is attached only when actionListener is
     * non-null.
     */
    private void ImagePicLoad(ImageView imageView, final ArrayList<String> urls, final int position){
        imageView.setVisibility(View.VISIBLE);
        setPicImage(imageView, urls.get(position));
        reSetPicHeight(imageView);

        if (actionListener != null){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<Uri> mListUri = new ArrayList<Uri>();
                    // The Uri list is built at click time from the urls reference captured at bind
                    // time, each with the storage domain added in front.
                    for (int i = 0; i < urls.size(); i++){
                        mListUri.add(Uri.parse(Constant.STORAGE_DOMAIN +  urls.get(i)));
                    }
                    actionListener.onShowImgDetail(mListUri, position);
                }
            });
        }
    }

    /**
     * Makes the cell square at one third of the screen width minus dp2px(32) (16 << 1) and
     * dp2px(24). For example, on a 1080 px screen where those return 96 and 72, each side is (1080
     * - 96 - 72) / 3 = 304 px.
     */
    private void reSetPicHeight(ImageView imageView){
        ViewGroup.LayoutParams layoutParams =  imageView.getLayoutParams();
        layoutParams.height = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(16 << 1) - DensityUtil.dp2px(24)) / 3;
        layoutParams.width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(16 << 1) - DensityUtil.dp2px(24)) / 3;
        // requestLayout after setLayoutParams makes the new size take effect on a view that has
        // already been laid out.
        imageView.setLayoutParams (layoutParams);
        imageView.requestLayout();
    }

    private void setPicImage(ImageView picImage, String pic){
        // CenterCrop runs before the rounding, so corners are cut on the cropped image and not on
        // the original aspect ratio.
        Glide.with(myContext).load(Constant.STORAGE_DOMAIN + pic).transform(new CenterCrop(), roundedCornersTransformation).into(picImage);
    }

    /**
     * Fills the avatar, nickname, time, chat, more and like/comment controls shared by all four
     * row types. Click listeners are replaced on every bind, so each handler acts on the bean
     * bound most recently.
     */
    private void setBaseInfo(ImageView imAvatar, TextView tvNickname, TextView tvPublishTime, ImageView btnToChat,
                             ImageView btnMore, final TextView tvLike, TextView tvComment, final MomentBean data, final int position){
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getPublishUser().getAvatar()).apply(new RequestOptions().circleCrop()).into(imAvatar);
        tvNickname.setText(data.getPublishUser().getNickname());
        tvPublishTime.setText(data.getPublishTime());
        // The chat button is hidden for the current user's own moments, which compares publisher
        // user_id with UserUtils.getCurUserId().
        btnToChat.setVisibility(data.getPublishUser().getUser_id() == UserUtils.getCurUserId() ? View.GONE : View.VISIBLE);

        btnToChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivateChatActivity.startActivity(myContext, data.getPublishUser().getUser_id());
            }
        });

        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    // The index comes from getDates().indexOf(data) at click time, not from the
                    // position captured at bind time. If the bean is no longer in that list,
                    // indexOf returns -1.
                    actionListener.onMore(data, getDates().indexOf(data));
                }
            }
        });

        tvLike.setText(DiscoverAdapter_v2.getLikeOrCommentCount(data.getLike_count()));
        // The icon sits on the left of the like text and shows whether the current user has liked
        // the moment.
        tvLike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(myContext, data.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like) ,null,null,null);
        tvComment.setText(DiscoverAdapter_v2.getLikeOrCommentCount(data.getComment_count()));

        // Optimistic toggle: the bean's is_like flag and like_count change, and the text and icon
        // are redrawn, before onLike or onUnLike is called. The listener gets tvLike so it can
        // update the view later. Nothing changes when actionListener is null. For example, an
        // unliked moment with 9999 likes becomes liked with 10000, shown as "1.00w".
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isIs_like()){
                    if (actionListener != null){
                        data.setIs_like(false);
                        data.setLike_count(data.getLike_count() - 1);
                        tvLike.setText(getLikeOrCommentCount(data.getLike_count()));
                        Drawable drawable = ContextCompat.getDrawable(myContext, data.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);
                        tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable ,null,null,null);
                        actionListener.onUnLike(data, tvLike);
                    }
                }else {
                    if (actionListener != null){
                        data.setIs_like(true);
                        data.setLike_count(data.getLike_count() + 1);
                        tvLike.setText(getLikeOrCommentCount(data.getLike_count()));
                        Drawable drawable = ContextCompat.getDrawable(myContext, data.isIs_like() ? R.mipmap.icon_liked : R.mipmap.icon_un_like);
                        tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable ,null,null,null);
                        actionListener.onLike(data, tvLike);
                    }
                }
            }
        });
    }

    /**
     * Sizes all nine cells before filling them, so a recycled grid gets the current cell size
     * whatever count it showed before.
     */
    private void setPicWidth(MomentBean bean, ImageView im1, ImageView im2, ImageView im3, ImageView im4, ImageView im5, ImageView im6, ImageView im7, ImageView im8, ImageView im9){
        reSetPicHeight(im1);
        reSetPicHeight(im2);
        reSetPicHeight(im3);
        reSetPicHeight(im4);
        reSetPicHeight(im5);
        reSetPicHeight(im6);
        reSetPicHeight(im7);
        reSetPicHeight(im8);
        reSetPicHeight(im9);
        setOtherPic(bean, im1, im2, im3, im4, im5, im6, im7,im8,im9);
    }

    /**
     * The holder checks are separate if blocks, not else-if, so each holder type runs only its own
     * branch plus the shared item click at the end. Every branch reads getMomentContent() without
     * a null check, and the image and video branches read media index 0.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final MomentBean data) {

        if (holder instanceof DynamicTextHolder) {
            final DynamicTextHolder textHolder = (DynamicTextHolder) holder;
            setBaseInfo(textHolder.imAvatar, textHolder.tvNickname, textHolder.tvPublishTime, textHolder.btnToChat,
                    textHolder.btnMore, textHolder.tvLike, textHolder.tvComment, data, position);
            textHolder.tvContent.setText(data.getMomentContent().getContent());
            // An empty or null content string hides the text view so it takes no space.
            textHolder.tvContent.setVisibility(TextUtils.isEmpty(data.getMomentContent().getContent()) ? View.GONE : View.VISIBLE);
        }

        if (holder instanceof DynamicImageOneHolder) {
            final DynamicImageOneHolder dynamicImageOneHolder = (DynamicImageOneHolder) holder;
            setBaseInfo(dynamicImageOneHolder.imAvatar, dynamicImageOneHolder.tvNickname, dynamicImageOneHolder.tvPublishTime, dynamicImageOneHolder.btnToChat,
                    dynamicImageOneHolder.btnMore, dynamicImageOneHolder.tvLike, dynamicImageOneHolder.tvComment, data, position);
            dynamicImageOneHolder.tvContent.setText(data.getMomentContent().getContent());
            dynamicImageOneHolder.tvContent.setVisibility(TextUtils.isEmpty(data.getMomentContent().getContent()) ? View.GONE : View.VISIBLE);
            // The first request loads the full-size image only to learn its orientation. It then
            // shows the horizontal or vertical view and starts a second load, cropped and rounded,
            // into that view.
            Glide.with(myContext)
                    .load(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(0))
                    .override(Target.SIZE_ORIGINAL)
                    // Kept on the row, so binding the row again cancels a load for the item it showed before.
                    .into(new ViewTarget<View, Drawable>(dynamicImageOneHolder.itemView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Converting the drawable to a Bitmap gives the width and height that
                            // isBitmapLandscape compares.
                            boolean landscape = isBitmapLandscape(drawableToBitmap(resource));
                            dynamicImageOneHolder.horizontalOnePic.setVisibility(landscape ? View.VISIBLE : View.GONE);
                            dynamicImageOneHolder.verticalOnePic.setVisibility(landscape ? View.GONE : View.VISIBLE);
                            Glide.with(myContext).load(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(0)).
                                    transform(new CenterCrop(), roundedCornersTransformation).into(landscape ? dynamicImageOneHolder.horizontalOnePic : dynamicImageOneHolder.verticalOnePic);
                        }
                    });

            // Both orientation views open the viewer at index 0 with every media URL of the
            // moment. This handler calls actionListener without a null check.
            dynamicImageOneHolder.horizontalOnePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Uri> mListUri = new ArrayList<Uri>();
                    for (int i = 0; i < data.getMomentContent().getMediaUrls().size(); i++){
                        mListUri.add(Uri.parse(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(i)));
                    }
                    actionListener.onShowImgDetail(mListUri, 0);
                }
            });

            dynamicImageOneHolder.verticalOnePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Uri> mListUri = new ArrayList<Uri>();
                    for (int i = 0; i < data.getMomentContent().getMediaUrls().size(); i++){
                        mListUri.add(Uri.parse(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(i)));
                    }
                    actionListener.onShowImgDetail(mListUri, 0);
                }
            });
        }

        if (holder instanceof DynamicImageOtherHolder) {
            DynamicImageOtherHolder dynamicImageOtherHolder = (DynamicImageOtherHolder) holder;
            setBaseInfo(dynamicImageOtherHolder.imAvatar, dynamicImageOtherHolder.tvNickname, dynamicImageOtherHolder.tvPublishTime, dynamicImageOtherHolder.btnToChat,
                    dynamicImageOtherHolder.btnMore, dynamicImageOtherHolder.tvLike, dynamicImageOtherHolder.tvComment, data, position);
            dynamicImageOtherHolder.tvContent.setText(data.getMomentContent().getContent());
            dynamicImageOtherHolder.tvContent.setVisibility(TextUtils.isEmpty(data.getMomentContent().getContent()) ? View.GONE : View.VISIBLE);
            // Row one is always shown. Row two needs more than 3 URLs and row three more than 6,
            // which matches cells 4-6 and 7-9 in setOtherPic.
            dynamicImageOtherHolder.rowOneLl.setVisibility(View.VISIBLE);
            if (data.getMomentContent().getMediaUrls().size() > 3){
                dynamicImageOtherHolder.rowTwoLl.setVisibility(View.VISIBLE);
            }

            if (data.getMomentContent().getMediaUrls().size() > 6){
                dynamicImageOtherHolder.rowThreeLl.setVisibility(View.VISIBLE);
            }

            setPicWidth(data, dynamicImageOtherHolder.imOtherPicOne, dynamicImageOtherHolder.imOtherPicTwo, dynamicImageOtherHolder.imOtherPicThree,
                    dynamicImageOtherHolder.imOtherPicFour, dynamicImageOtherHolder.imOtherPicFive, dynamicImageOtherHolder.imOtherPicSix, dynamicImageOtherHolder.imOtherPicSeven,
                    dynamicImageOtherHolder.imOtherPicEight, dynamicImageOtherHolder.imOtherPicNine);
        }

        if (holder instanceof DynamicVideoHolder) {
            final DynamicVideoHolder dynamicVideoHolder = (DynamicVideoHolder)holder;
            setBaseInfo(dynamicVideoHolder.imAvatar, dynamicVideoHolder.tvNickname, dynamicVideoHolder.tvPublishTime, dynamicVideoHolder.btnToChat,
                    dynamicVideoHolder.btnMore, dynamicVideoHolder.tvLike, dynamicVideoHolder.tvComment, data, position);
            dynamicVideoHolder.tvContent.setText(data.getMomentContent().getContent());
            dynamicVideoHolder.tvContent.setVisibility(TextUtils.isEmpty(data.getMomentContent().getContent()) ? View.GONE : View.VISIBLE);
            // The video row uses the same two-step load as the single-image row: it reads the
            // orientation of the first media URL loaded as an image, then fills the matching
            // preview view.
            Glide.with(myContext)
                    .load(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(0))
                    .override(Target.SIZE_ORIGINAL)
                    // Kept on the row, so binding the row again cancels a load for the item it showed before.
                    .into(new ViewTarget<View, Drawable>(dynamicVideoHolder.itemView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            boolean landscape = isBitmapLandscape(drawableToBitmap(resource));
                            dynamicVideoHolder.horizontalVideo.setVisibility(landscape ? View.VISIBLE : View.GONE);
                            dynamicVideoHolder.verticalVideo.setVisibility(landscape ? View.GONE : View.VISIBLE);
                            Glide.with(myContext).load(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(0)).
                                    transform(new CenterCrop(), roundedCornersTransformation).into(landscape ? dynamicVideoHolder.horizontalVideo : dynamicVideoHolder.verticalVideo);
                        }
                    });

            // Both preview views hand the full video URL, with the storage domain added in front,
            // to onShowVideo when a listener is set.
            dynamicVideoHolder.horizontalVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null){
                        actionListener.onShowVideo(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(0));
                    }
                }
            });

            dynamicVideoHolder.verticalVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null){
                        actionListener.onShowVideo(Constant.STORAGE_DOMAIN + data.getMomentContent().getMediaUrls().get(0));
                    }
                }
            });
        }

        // A tap anywhere else on the row opens the moment's detail screen by its id. Child views
        // with their own click listeners take their taps first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicInfoActivity.startActivity(myContext, data.getMomentId());
            }
        });
    }

    /**
     * View types map to layouts as follows: 1 is text, 2 is one image, 4 is the multi-image grid,
     * 5 is video. Any other value, 3 included, falls back to the text layout and holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(myContext).inflate(R.layout.item_dynamic_text, parent, false);
            return new DynamicTextHolder((view));
        } else if (viewType == 2) {
            View view = LayoutInflater.from(myContext).inflate(R.layout.item_dynamic_image_one, parent, false);
            return new DynamicImageOneHolder((view));
        } else if (viewType == 4) {
            View view = LayoutInflater.from(myContext).inflate(R.layout.item_dynamic_imgae_more, parent, false);
            return new DynamicImageOtherHolder((view));
        } else if (viewType == 5) {
            View view = LayoutInflater.from(myContext).inflate(R.layout.item_dynamic_video, parent, false);
            return new DynamicVideoHolder((view));
        } else {
            View view = LayoutInflater.from(myContext).inflate(R.layout.item_dynamic_text, parent, false);
            return new DynamicTextHolder((view));
        }
    }

    /**
     * GONE removes all nine cells from layout, so the case that follows in setOtherPic starts from
     * an empty grid even on a recycled row.
     */
    public void resetAllPic(ImageView im1, ImageView im2, ImageView im3, ImageView im4, ImageView im5, ImageView im6,
                            ImageView im7, ImageView im8, ImageView im9){
        im1.setVisibility(View.GONE);
        im2.setVisibility(View.GONE);
        im3.setVisibility(View.GONE);
        im4.setVisibility(View.GONE);
        im5.setVisibility(View.GONE);
        im6.setVisibility(View.GONE);
        im7.setVisibility(View.GONE);
        im8.setVisibility(View.GONE);
        im9.setVisibility(View.GONE);
    }

    /**
     * Places the URLs into a three-column grid by count. Cells left as INVISIBLE keep their space,
     * so shown images stay left-aligned at full cell width. Four images form a 2x2 block using
     * cells 1, 2, 4 and 5. A count of 0 or more than 9 reaches the default case, which leaves
     * every cell hidden.
     */
    public void setOtherPic(MomentBean bean, ImageView im1, ImageView im2, ImageView im3, ImageView im4, ImageView im5, ImageView im6,
                            ImageView im7, ImageView im8, ImageView im9){
        resetAllPic(im1, im2, im3, im4, im5, im6, im7, im8, im9);
        switch (bean.getMomentContent().getMediaUrls().size()){
            case 1:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                // With one image, cells 2 and 3 stay INVISIBLE to hold the first row's spacing.
                im2.setVisibility(View.INVISIBLE);
                im3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                im3.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(im3, bean.getMomentContent().getMediaUrls(), 2);
                break;
            // Four images skip cell 3, so URL index 2 goes to cell 4 and index 3 to cell 5. Cells
            // 3 and 6 are invisible, which makes two rows of two.
            case 4:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(im4, bean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(im5, bean.getMomentContent().getMediaUrls(), 3);
                im3.setVisibility(View.INVISIBLE);
                im6.setVisibility(View.INVISIBLE);
                break;
            case 5:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(im3, bean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(im4, bean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(im5, bean.getMomentContent().getMediaUrls(), 4);
                im6.setVisibility(View.INVISIBLE);
                break;
            case 6:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(im3, bean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(im4, bean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(im5, bean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(im6, bean.getMomentContent().getMediaUrls(), 5);
                break;
            // From seven images on, the first two rows are full and the third row is padded with
            // invisible cells, like the first-row cases.
            case 7:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(im3, bean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(im4, bean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(im5, bean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(im6, bean.getMomentContent().getMediaUrls(), 5);
                ImagePicLoad(im7, bean.getMomentContent().getMediaUrls(), 6);
                im8.setVisibility(View.INVISIBLE);
                im9.setVisibility(View.INVISIBLE);
                break;
            case 8:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(im3, bean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(im4, bean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(im5, bean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(im6, bean.getMomentContent().getMediaUrls(), 5);
                ImagePicLoad(im7, bean.getMomentContent().getMediaUrls(), 6);
                ImagePicLoad(im8, bean.getMomentContent().getMediaUrls(), 7);
                im9.setVisibility(View.INVISIBLE);
                break;
            case 9:
                ImagePicLoad(im1, bean.getMomentContent().getMediaUrls(), 0);
                ImagePicLoad(im2, bean.getMomentContent().getMediaUrls(), 1);
                ImagePicLoad(im3, bean.getMomentContent().getMediaUrls(), 2);
                ImagePicLoad(im4, bean.getMomentContent().getMediaUrls(), 3);
                ImagePicLoad(im5, bean.getMomentContent().getMediaUrls(), 4);
                ImagePicLoad(im6, bean.getMomentContent().getMediaUrls(), 5);
                ImagePicLoad(im7, bean.getMomentContent().getMediaUrls(), 6);
                ImagePicLoad(im8, bean.getMomentContent().getMediaUrls(), 7);
                ImagePicLoad(im9, bean.getMomentContent().getMediaUrls(), 8);
                break;
            // Counts outside 1-9 leave all cells GONE, while the rows were already shown in onBind
            // from the URL count.
            default:
                break;
        }
    }

    /**
     * Callbacks the host gives to the adapter for actions it does not handle itself.
     */
    public interface ActionListener {
        /**
         * Gets every image URI of a moment, each with the storage domain added in front, plus the
         * index of the tapped image.
         */
        void onShowImgDetail(List<Uri> src, int position);

        /**
         * Gets the full video URL, the storage domain plus the first media path.
         */
        void onShowVideo(String src);

        /**
         * Called after the bean has already been marked liked and its count raised; tvLike is the
         * view that shows it.
         */
        void onLike(MomentBean momentBean, TextView tvLike);

        /**
         * Called after the bean has already been marked unliked and its count lowered.
         */
        void onUnLike(MomentBean momentBean, TextView tvLike);

        /**
         * The position is the bean's index in getDates() at click time, -1 if it is no longer
         * there.
         */
        void onMore(MomentBean momentBean, int position);
    }
}
