/*
 * Packs thirty small callbacks into one class, picking the behavior by the integer kind each
 * instance holds. Kinds 0 to 5 serve accept, an RxJava BiConsumer that forwards a UserInfoActivity
 * and a result, error or event to a static UserInfoPresenter handler. Kinds 6 to 29 serve
 * transform, which converts one object by calling into the NIM SDK. The public constants hold one
 * instance per kind, so callers reuse them instead of constructing new ones. Both methods cast
 * their arguments by kind, so a constant must be paired with the method and argument types its
 * kind expects, or a ClassCastException follows.
 */
package user.info.bridge;

import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.LogoutResultBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;
import cn.com.velsalia.app.user.useInfo.UserInfoPresenter;

import com.netease.nimlib.biz.c.i.h_2;
import com.netease.nimlib.biz.c.i.i_2;
import com.netease.nimlib.biz.c.i.k_2;
import com.netease.nimlib.biz.c.j.e_2;
import com.netease.nimlib.biz.d.i.m_2;
import com.netease.nimlib.biz.d.i.n_2;
import com.netease.nimlib.biz.f.g_2;
import com.netease.nimlib.biz.f.g_2$9;
import com.netease.nimlib.biz.i_2$2;
import com.netease.nimlib.o.f_2;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.q_2;
import com.netease.nimlib.session.w_2;
import com.netease.nimlib.team.d_2;
import io.reactivex.functions.BiConsumer;

/**
 * Instances carry no state besides the final kind, so one shared constant can serve every call.
 */
public final class NimSdkDispatcher implements BiConsumer, f_2.a_2, com.netease.nimlib.o.a_2.a_3 {
    /**
     * Constants 0 to 5 are meant for accept; each pairs with one presenter callback for logout,
     * user info patching, token errors or a patch event.
     */
    public static final NimSdkDispatcher LOGOUT_RESULT_ACCEPTOR = new NimSdkDispatcher(0);
    public static final NimSdkDispatcher ERROR_ACCEPTOR = new NimSdkDispatcher(1);
    public static final NimSdkDispatcher CURRENT_USER_INFO_ACCEPTOR = new NimSdkDispatcher(2);
    public static final NimSdkDispatcher CURRENT_USER_ERROR_ACCEPTOR = new NimSdkDispatcher(3);
    public static final NimSdkDispatcher DETAIL_ERROR_ACCEPTOR = new NimSdkDispatcher(4);
    public static final NimSdkDispatcher USER_INFO_PATCH_ACCEPTOR = new NimSdkDispatcher(5);
    /**
     * Constants 6 to 29 are meant for transform; 6 and 7 build the same MsgDeleteSelfOption, and
     * 11 and 21 call the same method, so such pairs differ only by instance.
     */
    public static final NimSdkDispatcher DELETE_SELF_OPTION_TRANSFORMER = new NimSdkDispatcher(6);
    public static final NimSdkDispatcher DELETE_SELF_OPTION_TRANSFORMER_ALT = new NimSdkDispatcher(7);
    public static final NimSdkDispatcher SESSION_DELETE_OPTION_TRANSFORMER = new NimSdkDispatcher(8);
    public static final NimSdkDispatcher NIM_H_TRANSFORMER = new NimSdkDispatcher(9);
    public static final NimSdkDispatcher NIM_I_TRANSFORMER = new NimSdkDispatcher(10);
    public static final NimSdkDispatcher NIM_W_TRANSFORMER = new NimSdkDispatcher(11);
    public static final NimSdkDispatcher NIM_K_TRANSFORMER = new NimSdkDispatcher(12);
    public static final NimSdkDispatcher IM_MESSAGE_IMPL_TRANSFORMER = new NimSdkDispatcher(13);
    public static final NimSdkDispatcher IM_MESSAGE_TRANSFORMER = new NimSdkDispatcher(14);
    public static final NimSdkDispatcher NIM_D_TRANSFORMER = new NimSdkDispatcher(15);
    public static final NimSdkDispatcher MESSAGE_ID_TRANSFORMER = new NimSdkDispatcher(16);
    public static final NimSdkDispatcher MSG_TYPE_TRANSFORMER = new NimSdkDispatcher(17);
    public static final NimSdkDispatcher MSG_TYPE_N_TRANSFORMER = new NimSdkDispatcher(18);
    public static final NimSdkDispatcher MSG_TYPE_VALUE_TRANSFORMER = new NimSdkDispatcher(19);
    public static final NimSdkDispatcher RECENT_CONTACT_TRANSFORMER = new NimSdkDispatcher(20);
    public static final NimSdkDispatcher NIM_W_TRANSFORMER_ALT = new NimSdkDispatcher(21);
    public static final NimSdkDispatcher TEAM_TRANSFORMER = new NimSdkDispatcher(22);
    public static final NimSdkDispatcher RECENT_CONTACT_ID_TRANSFORMER = new NimSdkDispatcher(23);
    public static final NimSdkDispatcher DATABASE_STRING_L_TRANSFORMER = new NimSdkDispatcher(24);
    public static final NimSdkDispatcher DATABASE_STRING_J_TRANSFORMER = new NimSdkDispatcher(25);
    public static final NimSdkDispatcher DATABASE_OBJECT_K_TRANSFORMER = new NimSdkDispatcher(26);
    public static final NimSdkDispatcher TEAM_TO_STRING = new NimSdkDispatcher(27);
    public static final NimSdkDispatcher SESSION_Q_TRANSFORMER = new NimSdkDispatcher(28);
    /**
     * Kind 29 has no case in transform and is served by the fall-through after the switch.
     */
    public static final NimSdkDispatcher SUPERTEAM_TO_STRING = new NimSdkDispatcher(29);
    public final int kind;

    /**
     * 静态创建对象索引
     */
    public NimSdkDispatcher(int i) {
        // Any int is accepted unchecked; kinds outside the listed cases land in each method's
        // fallback branch.
        this.kind = i;
    }

    /**
     * 重写接口的中间方法，和上面的索引关联
     */
    @Override
    public void accept(Object object, Object object1) throws Exception {
        // Kinds 0 to 4 each call one handler; every other kind, including the transform kinds,
        // reaches the default and casts object1 to EventUserInfoPatch.
        switch (this.kind) {
            // Success and error kinds come in pairs: 0 and 1 for logout, 2 and 3 for the user info
            // patch, with 4 handling only an error and 5 only an event.
            case 0:/*0*/
                UserInfoPresenter.onLogoutSuccess((UserInfoActivity) object, (LogoutResultBean) object1);
                break;
            case 1:/*1*/
                UserInfoPresenter.onLogoutError((UserInfoActivity) object, (Throwable) object1);
                break;
            case 2:/*2*/
                UserInfoPresenter.onPatchUserInfoSuccess((UserInfoActivity) object, (GetCurrentUserInfoResult) object1);
                break;
            case 3:/*3*/
                UserInfoPresenter.onPatchUserInfoError((UserInfoActivity) object, (Throwable) object1);
                break;
            case 4:/*4*/
                UserInfoPresenter.onOssTokenError((UserInfoActivity) object, (Throwable) object1);
                break;
            default:/*5*/
                UserInfoPresenter.onUserInfoPatched((UserInfoActivity) object, (EventUserInfoPatch) object1);
        }
    }

    /**
     * 重写接口的中间方法，和上面的索引关联
     */
    @Override
    public Object transform(Object object) {
        // Every case returns directly, so no break is needed; casts are fixed per kind and a wrong
        // input type throws ClassCastException.
        switch (this.kind) {
            case 6: {
                return new MsgDeleteSelfOption((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 7: {
                return new MsgDeleteSelfOption((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 8: {
                return SessionMsgDeleteOption.fromProperty((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 9: {
                return h_2.e((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 10: {
                return i_2.e((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 11: {
                return w_2.a((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 12: {
                return k_2.f((com.netease.nimlib.push.packet.b.c_2) object);
            }
            // Kinds 13 and 14 take message objects rather than the packet type most other kinds
            // use, and call different methods of the same SDK class.
            case 13: {
                return e_2.j((IMMessageImpl) object);
            }
            case 14: {
                return e_2.d((IMMessage) object);
            }
            case 15: {
                return d_2.a((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 16: {
                return ((com.netease.nimlib.g.a.a_2) object).a();
            }
            case 17: {
                return m_2.d((MsgTypeEnum) object);
            }
            case 18: {
                return n_2.d((MsgTypeEnum) object);
            }
            case 19: {
                // Kind 19 reads the enum's getValue() directly, without an SDK helper.
                return ((MsgTypeEnum) object).getValue();
            }
            case 20: {
                return g_2.c((RecentContact) object);
            }
            case 21: {
                return w_2.a((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 22: {
                return g_2$9.h((com.netease.nimlib.push.packet.b.c_2) object);
            }
            case 23: {
                return i_2$2.b((RecentContact) object);
            }
            case 24: {
                return com.netease.nimlib.database.a.b_2.l((String) object);
            }
            case 25: {
                return com.netease.nimlib.database.a.b_2.j((String) object);
            }
            case 26: {
                // Kind 26 passes its input uncast, so any object type reaches the SDK call.
                return com.netease.nimlib.database.a.b_2.k(object);
            }
            case 27: {
                // Kind 27, like the superteam fallback, turns the object into its toString text.
                return ((com.netease.nimlib.team.g_2) object).toString();
            }
            case 28: {
                return com.netease.nimlib.i.b_2.d((q_2) object);
            }
        }
        // Reached for kind 29 and for every kind without a case above, including 0 to 5, each of
        // which is cast to the superteam type.
        return ((com.netease.nimlib.superteam.c_2) object).toString();
    }
}
