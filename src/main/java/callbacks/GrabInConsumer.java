/*
 * Carries the game, room, timestamp and token of one grab-in request. When the RxJava callback
 * fires, it passes them, with the activity and the outcome, to that activity's presenter.
 */
package callbacks;

import io.reactivex.functions.BiConsumer;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;
import cn.com.velsalia.app.main.god.dispatch.GrabInActivity;
import cn.com.velsalia.app.main.god.dispatch.GrabInPresenter;

public final class GrabInConsumer implements BiConsumer {

    public final String gameId;
    public final String roomId;
    public final long timestamp;
    public final String token;
    public final int kind;

    public GrabInConsumer(String gameId, String roomId, long timestamp, String token, int which) {
        kind = which;
        this.gameId = gameId;
        this.roomId = roomId;
        this.timestamp = timestamp;
        this.token = token;
    }

    @Override
    public final void accept(Object activity, Object bean) {
        // Kind 0 casts the second argument to SkillGameBean as a success, and any other kind casts
        // it to Throwable as a failure, so the kind must match what the caller passes.
        switch (kind) {
            case 0:
                ((GrabInActivity) activity).getPresenter().showGodSkillSuccess(gameId, roomId, timestamp, token, (GrabInActivity) activity, (SkillGameBean) bean);
                return;
            default:
                ((GrabInActivity) activity).getPresenter().showGodSkillFailure(gameId, roomId, timestamp, token, (GrabInActivity) activity, (Throwable) bean);
                return;
        }
    }
}
