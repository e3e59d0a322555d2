/*
 * Binds a list of Orders into RecyclerView rows using one of two layouts: OrderUserHolder rows
 * show the god user of an order, and GodUserHolder rows show the ordering user, a remark and a
 * start/pause button. onCreate picks the holder from viewType, and onBind branches on the holder's
 * class. Both branches then run the same three helpers for game, person and order state, passing
 * null for views their layout does not have, and the helpers skip those. Start, pause, end and
 * delete go to the ActionListener with the order id, while chat, detail, cancel and
 * rights-protection screens are opened here directly.
 */
package cn.com.velsalia.app.main.mine.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseOrderRecyclerAdapter;
import cn.com.velsalia.app.http.bean.order.OrderGame;
import cn.com.velsalia.app.http.bean.order.OrderGodUser;
import cn.com.velsalia.app.http.bean.order.Orders;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionActivity;
import cn.com.velsalia.app.main.order.OrderInfoActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.widget.pop.OrderMorePopWindow;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Row content and button visibility depend on getOrder_status(), so the same order can look
 * different from one bind to the next.
 */
public class OrderAdapter extends BaseOrderRecyclerAdapter<Orders> {

    /**
     * Context used for Glide loads, resources, popups and starting activities. It is the
     * constructor's context, not the parent's.
     */
    private Context myContext;
    /**
     * The list given to the constructor. It is also passed to the base adapter via addDatas, and
     * this class never reads it again.
     */
    private ArrayList<Orders> goldLists;
    /**
     * Built once in the constructor and reused for every avatar load, so all rows share the same
     * corner radius.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * May be null; every use is null-checked, so with no listener the start, pause, end and delete
     * actions do nothing.
     */
    private ActionListener actionListener;

    public OrderAdapter(Context context, ArrayList<Orders> goldLists, ActionListener actionListener) {
        this.myContext = context;
        this.goldLists = goldLists;
        this.actionListener = actionListener;
        // The radius is 16 dp converted to pixels by DensityUtil, with no margin and all four
        // corners rounded. A CenterCrop is applied before it in setBeShowUserInfo.
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp2px(16.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        // Hands the list to the base adapter, which supplies each Orders item to onBind.
        addDatas(this.goldLists);
    }

    /**
     * Shows the person on the other side of the row. The game argument is read only for the level
     * text, and levelView is null for GodUserHolder rows, so the level appears only in
     * OrderUserHolder rows.
     */
    private void setBeShowUserInfo(ImageView imageView, TextView textView, TextView levelView, OrderGodUser godUser,OrderGame game) {
        // The avatar URL is Constant.STORAGE_DOMAIN followed by the user's avatar value. It is
        // center-cropped first so the rounded corners fall on the edges of the filled area.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + godUser.getAvatar()).transform(new CenterCrop(), roundedCornersTransformation).into(imageView);
        textView.setText(godUser.getNickname());
        // Gender 1 selects the boy icon and any other value the girl icon, drawn at the right of
        // the name at its own size.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(myContext, godUser.getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl), null);
        if (levelView != null){
            levelView.setText(game.getGame_level());
        }

    }

    /**
     * The icon URL is built the same way as the avatar, then circle-cropped instead of rounded.
     * The order must have a non-null game, because both lines dereference it.
     */
    private void setGameInfo(ImageView imageView, TextView textView, Orders order) {
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + order.getOrder_game().getGame_icon()).apply(new RequestOptions().circleCrop()).into(imageView);
        textView.setText(order.getOrder_game().getGame_name());
    }

    /**
     * Fills the shared order area. tvPauseHas and btnStarPause are null for OrderUserHolder rows,
     * so every use of them is guarded, while the other views must exist in both layouts.
     */
    private void setOrderInfo(TextView orderTime, TextView orderUnitOne, TextView tvOrderCreateTime, TextView tvPauseHas, ImageView imMore, TextView tvOrderStatus, TextView btnStarPause, TextView btnEndOrder,Orders order) {
        /*
         * 订单状态：0 待开始，1 已完成，2 进行中，3 已暂停，4 已取消，5 取消审核中，6 售后审核中，7 已售后
         */
        String time = order.getOrder_duration();
        // Splits a duration such as "2局" into the number "2" and the unit "局". The later suffix
        // check then runs on the already shortened string.
        if(time.contains("局")) {
            time = time.replace("局","");
            orderTime.setText(time);
            orderUnitOne.setText("局");
        }
        // "3小时" becomes the number "3" and the unit "小时". This is checked after the 局 branch, so a
        // string containing both suffixes ends with the 小时 split applied to the text with 局
        // removed.
        if (time.contains("小时")){
            orderTime.setText(time.replace("小时",""));
            orderUnitOne.setText("小时");
        }
        tvOrderCreateTime.setText(order.getOrder_time());
        if (tvPauseHas != null){
            // The pause badge exists only in the god-user layout and is shown only at status 3.
            // Every other status hides it, so a recycled row never keeps a stale badge.
            if (order.getOrder_status() == 3){
                tvPauseHas.setVisibility(View.VISIBLE);
            }else {
                tvPauseHas.setVisibility(View.GONE);
            }
        }
        // The more button is hidden while status 5 or 6 is pending and shown for all other values,
        // including values outside 0 to 7.
        if (order.getOrder_status() == 5 || order.getOrder_status() == 6){
            imMore.setVisibility(View.GONE);
        }else {
            imMore.setVisibility(View.VISIBLE);
        }
        // Each status from 0 to 7 sets its own label and colour and decides the two buttons. A
        // status outside that range leaves the label and buttons as they were.
        if (order.getOrder_status() == 0) {
            tvOrderStatus.setText("待开始");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.blue_h_light));
            // Status 0 and status 3 give the button the same default style and label, so the same
            // button starts a new order or resumes a paused one. The click handler in onBind sends
            // both to onStarOrder.
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.VISIBLE);
                btnStarPause.setBackground(myContext.getResources().getDrawable(R.drawable.shape_app_default_btn_8_radius));
                btnStarPause.setText("开始服务");
                btnStarPause.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
            }
            if (btnEndOrder != null) {
                btnEndOrder.setVisibility(View.GONE);
            }
        } else if (order.getOrder_status() == 1) {
            tvOrderStatus.setText("已完成");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.green));
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.GONE);
            }
            if (btnEndOrder != null) {
                btnEndOrder.setVisibility(View.GONE);
            }
        } else if (order.getOrder_status() == 2) {
            tvOrderStatus.setText("进行中");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange));
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.VISIBLE);
                // In progress, the same button switches to the red style and the pause label. Its
                // click handler sends status 2 to onPauseOrder.
                btnStarPause.setBackground(myContext.getResources().getDrawable(R.drawable.shape_app_default_btn_red_8_radius));
                btnStarPause.setText("暂停服务");
                btnStarPause.setTextColor(ContextCompat.getColor(myContext, R.color.white));
            }

            if (btnEndOrder != null) {
                // The end button is shown only while the order is in progress and only when the
                // signed-in user is the order's ordering user.
                if (order.getOrder_user().getUser_id() == UserUtils.getCurUserId()) {
                    btnEndOrder.setVisibility(View.VISIBLE);
                } else {
                    btnEndOrder.setVisibility(View.GONE);
                }
            }
        } else if (order.getOrder_status() == 3) {
            tvOrderStatus.setText("已暂停");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.red));
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.VISIBLE);
                btnStarPause.setBackground(myContext.getResources().getDrawable(R.drawable.shape_app_default_btn_8_radius));
                btnStarPause.setText("开始服务");
                btnStarPause.setTextColor(ContextCompat.getColor(myContext, R.color.tx_0));
            }
            if (btnEndOrder != null) {
                btnEndOrder.setVisibility(View.GONE);
            }
        } else if (order.getOrder_status() == 4) {
            tvOrderStatus.setText("已取消");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.tx_4));
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.GONE);
            }
            if (btnEndOrder != null) {
                btnEndOrder.setVisibility(View.GONE);
            }
        } else if (order.getOrder_status() == 5) {
            tvOrderStatus.setText("取消审核中");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange));
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.GONE);
            }
            if (btnEndOrder != null) {
                btnEndOrder.setVisibility(View.GONE);
            }
        } else if (order.getOrder_status() == 6) {
            tvOrderStatus.setText("售后审核中");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange));
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.GONE);
            }
            if (btnEndOrder != null) {
                btnEndOrder.setVisibility(View.GONE);
            }
        }else if (order.getOrder_status() == 7) {
            tvOrderStatus.setText("已售后");
            tvOrderStatus.setTextColor(ContextCompat.getColor(myContext, R.color.tx_4));
            if (btnStarPause != null) {
                btnStarPause.setVisibility(View.GONE);
            }
            if (btnEndOrder != null) {
                btnEndOrder.setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every bind so that it captures this row's order. A new popup
        // is built on each tap and anchored to the more button.
        imMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderMorePopWindow morePopWindow = new OrderMorePopWindow(myContext);
                // The popup receives whether the signed-in user placed the order, plus the current
                // status. Its callbacks forward the order id either to actionListener or to
                // CancelOrRightsProtectionActivity.
                morePopWindow.show(imMore, order.getOrder_user().getUser_id() == UserUtils.getCurUserId(), order.getOrder_status(), new OrderMorePopWindow.ActionListener() {
                    @Override
                    public void onStarOrder() {
                        if (actionListener != null) {
                            actionListener.onStarOrder(order.getOrder_id());
                        }
                    }

                    @Override
                    public void onDelOrder() {
                        if (actionListener != null) {
                            actionListener.onDelOrder(order.getOrder_id());
                        }
                    }

                    @Override
                    public void onPauseOrder() {
                        if (actionListener != null) {
                            actionListener.onPauseOrder(order.getOrder_id());
                        }
                    }

                    @Override
                    public void onEndOrder() {
                        if (actionListener != null) {
                            actionListener.onEndOrder(order.getOrder_id());
                        }
                    }

                    @Override
                    public void onRightsProtection() {
                        // Rights protection passes mode 2, and cancel below passes mode 1. Both
                        // also pass the order id, its status and the god user's id.
                        CancelOrRightsProtectionActivity.startActivity(myContext, 2, order.getOrder_id(), order.getOrder_status(), order.getGod_user().getUser_id());
                    }

                    @Override
                    public void onCancelOrder() {
                        CancelOrRightsProtectionActivity.startActivity(myContext, 1, order.getOrder_id(), order.getOrder_status(), order.getGod_user().getUser_id());
                    }
                });
            }
        });
    }

    /**
     * Dispatches on the holder's class rather than viewType. Any other holder type gets nothing
     * bound.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Orders order) {
        if (holder instanceof OrderUserHolder) {
            OrderUserHolder userHolder = (OrderUserHolder) holder;
            setGameInfo(userHolder.imGameAvatar, userHolder.tvGameName, order);
            // Rows of this type show the god user, with a level taken from the order's game.
            setBeShowUserInfo(userHolder.imGodAvatar, userHolder.tvGodName, userHolder.tvGodLevel, order.getGod_user(),order.getOrder_game());
            // The order-user layout has no pause badge and no start/pause button, so null is
            // passed for both. setOrderInfo then skips them.
            setOrderInfo(userHolder.tvOrderTime, userHolder.tvOrderUnit, userHolder.tvOrderCreateTime, null, userHolder.btnMore, userHolder.tvOrderStatus, null, userHolder.btnEndOrder,order);
            userHolder.btnChatToGod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a private chat with the god user of this order.
                    PrivateChatActivity.startActivity(myContext, order.getGod_user().getUser_id());
                }
            });

            userHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OrderInfoActivity.startActivity(myContext, order.getOrder_id());
                }
            });

            // This direct end button uses the same callback as the popup's end action. It is
            // visible only under the condition set in setOrderInfo.
            userHolder.btnEndOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        actionListener.onEndOrder(order.getOrder_id());
                    }
                }
            });
        } else if (holder instanceof GodUserHolder) {
            GodUserHolder godUserHolder = (GodUserHolder) holder;
            setGameInfo(godUserHolder.imGameAvatar, godUserHolder.tvGameName, order);
            // Rows of this type show the ordering user with no level, and chat goes to that user.
            setBeShowUserInfo(godUserHolder.imOrderUserAvatar, godUserHolder.tvOrderUserName, null, order.getOrder_user(),order.getOrder_game());
            setOrderInfo(godUserHolder.tvOrderTime, godUserHolder.tvOrderUnit, godUserHolder.tvOrderCreateTime, godUserHolder.tvPauseHas, godUserHolder.btnMore, godUserHolder.tvOrderStatus, godUserHolder.btnStarOrPause, godUserHolder.btnEndOrder,order);
            // A null or empty remark shows the prefix followed by "无". Otherwise the remark is
            // appended to the same prefix.
            if (TextUtils.isEmpty(order.getOrder_remark())){
               godUserHolder.tvRemark.setText("备注：无");
            }else {
                godUserHolder.tvRemark.setText(new StringBuilder("备注：").append(order.getOrder_remark()).toString());
            }
            godUserHolder.btnChatToOrderUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrivateChatActivity.startActivity(myContext, order.getOrder_user().getUser_id());
                }
            });

            godUserHolder.btnStarOrPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status is read when the button is clicked, not when the row was bound.
                    // Status 0 or 3 starts, status 2 pauses, and any other status does nothing,
                    // matching the states in which setOrderInfo shows the button.
                    if (order.getOrder_status() == 0) {
                        if (actionListener != null) {
                            actionListener.onStarOrder(order.getOrder_id());
                        }
                    } else if (order.getOrder_status() == 2) {
                        if (actionListener != null) {
                            actionListener.onPauseOrder(order.getOrder_id());
                        }
                    }else if (order.getOrder_status() == 3) {
                        if (actionListener != null) {
                            actionListener.onStarOrder(order.getOrder_id());
                        }
                    }
                }
            });

            godUserHolder.btnEndOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        actionListener.onEndOrder(order.getOrder_id());
                    }
                }
            });

            godUserHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OrderInfoActivity.startActivity(myContext, order.getOrder_id());
                }
            });
        }
    }

    /**
     * viewType 1 builds an OrderUserHolder from item_order and viewType 2 a GodUserHolder from
     * item_god_order. Any other value falls back to an OrderUserHolder wrapping the view inflated
     * first.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        if (viewType == 1) {
            View orderUserView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
            return new OrderUserHolder(orderUserView);
        } else if (viewType == 2) {
            View godUserView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_god_order, parent, false);
            return new GodUserHolder(godUserView);
        }
        return new OrderUserHolder(view);
    }

    /**
     * Caches the item_order views once per created row so that binding does no lookups. It keeps
     * its own itemView reference, which onBind uses for the row-wide tap that opens order details.
     */
    public class OrderUserHolder extends Holder {
        public ImageView imGameAvatar;
        public TextView tvGameName;
        public TextView tvOrderStatus;
        public ImageView imGodAvatar;
        public TextView tvGodName;
        public TextView tvGodLevel;
        public TextView tvOrderTime;
        public TextView tvOrderUnit;
        public TextView tvOrderCreateTime;
        public TextView btnEndOrder;
        public TextView btnChatToGod;
        public ImageView btnMore;
        public View itemView;

        /**
         * Every view that onBind and setOrderInfo dereference without a null check must exist in
         * item_order under these ids.
         */
        public OrderUserHolder(View itemView) {
            super(itemView);
            imGameAvatar = itemView.findViewById(R.id.imGameAvatar);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            imGodAvatar = itemView.findViewById(R.id.imGodAvatar);
            tvGodName = itemView.findViewById(R.id.tvGodName);
            tvGodLevel = itemView.findViewById(R.id.tvGodLevel);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            tvOrderUnit = itemView.findViewById(R.id.tvOrderUnit);
            tvOrderCreateTime = itemView.findViewById(R.id.tvOrderCreateTime);
            btnEndOrder = itemView.findViewById(R.id.btnEndOrder);
            btnChatToGod = itemView.findViewById(R.id.btnChatToGod);
            btnMore = itemView.findViewById(R.id.btnMore);
            this.itemView = itemView;
        }
    }

    /**
     * Caches the item_god_order views. It also has the pause badge, the start/pause button and the
     * remark text, which OrderUserHolder lacks.
     */
    public class GodUserHolder extends Holder {
        public ImageView imGameAvatar;
        public TextView tvGameName;
        public TextView tvOrderStatus;
        public ImageView imOrderUserAvatar;
        public TextView tvOrderUserName;
        public ImageView btnChatToOrderUser;
        public TextView tvPauseHas;
        public TextView tvOrderTime;
        public TextView tvOrderUnit;
        public TextView tvOrderCreateTime;
        public TextView btnEndOrder;
        public TextView btnStarOrPause;
        public TextView tvRemark;
        public ImageView btnMore;
        public View itemView;

        public GodUserHolder(View itemView) {
            super(itemView);
            imGameAvatar = itemView.findViewById(R.id.imGameAvatar);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            // The avatar is looked up under the id imOrderUserIcon, which differs from the field
            // name.
            imOrderUserAvatar = itemView.findViewById(R.id.imOrderUserIcon);
            tvOrderUserName = itemView.findViewById(R.id.tvOrderUserName);
            btnChatToOrderUser = itemView.findViewById(R.id.btnChatToOrderUser);
            tvPauseHas = itemView.findViewById(R.id.tvPauseHas);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            tvOrderUnit = itemView.findViewById(R.id.tvOrderUnit);
            tvRemark = itemView.findViewById(R.id.tvRemark);
            tvOrderCreateTime = itemView.findViewById(R.id.tvOrderCreateTime);
            btnStarOrPause = itemView.findViewById(R.id.btnStarOrPause);
            btnMore = itemView.findViewById(R.id.btnMore);
            btnEndOrder = itemView.findViewById(R.id.btnEndOrder);
            this.itemView = itemView;
        }
    }

    /**
     * The callbacks this adapter invokes with an order id. The caller decides what each one does;
     * cancel and rights protection do not go through this interface.
     */
    public interface ActionListener {
        void onStarOrder(long orderId);

        void onPauseOrder(long orderId);

        void onEndOrder(long orderId);

        void onDelOrder(long orderId);
    }
}
