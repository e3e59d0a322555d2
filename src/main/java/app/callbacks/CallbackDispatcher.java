/*
 * Routes RxJava BiConsumer callbacks from game-list requests to static handlers on four
 * presenters. The integer kind picks the handler. Kinds 0, 2, 4 and 6 deliver a loaded GamesBean.
 * Kinds 1, 3 and 5, and every other value, deliver a Throwable. Each handler gets the shared items
 * list, then the view (fragment or activity) as the first argument and the result or error as the
 * second.
 */
package app.callbacks;

import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.main.god.GodFragmentPresenter;
import cn.com.velsalia.app.main.god.HomeFragment;
import cn.com.velsalia.app.main.god.dispatch.DispatchActivity;
import cn.com.velsalia.app.main.god.dispatch.DispatchPresenter;
import cn.com.velsalia.app.main.god.team.TeamUpListActivity;
import cn.com.velsalia.app.main.god.team.TeamUpListPresenter;
import cn.com.velsalia.app.main.mine.discount.GodDiscountActivity;
import cn.com.velsalia.app.main.mine.discount.GodDiscountActivityPresenter;


import java.util.ArrayList;

import io.reactivex.functions.BiConsumer;

/**
 * One class serves many callbacks. kind is fixed at construction and picks the target in
 * accept. items is passed along to every target.
 */
public final class CallbackDispatcher implements BiConsumer
{

    /**
     * Every branch of the switch stores the same list, so kind changes nothing here. Any int is
     * accepted, including values that accept handles only through its default branch.
     */
    public CallbackDispatcher(ArrayList arraylist, int i)
    {
        kind = i;
        switch (kind)
        {
        default:
            items = arraylist;
            return;

        case 10:
            items = arraylist;
            return;

        case 0:
            items = arraylist;
            return;

        case 1:
            items = arraylist;
            return;

        case 2:
            items = arraylist;
            return;

        case 3:
            items = arraylist;
            return;

        case 4:
            items = arraylist;
            return;

        case 5:
            items = arraylist;
            return;

        case 6:
            items = arraylist;
            return;

        case 7:
            items = arraylist;
            return;

        case 8:
            items = arraylist;
            return;

        case 9:
            items = arraylist;
            break;
        }
    }

    @Override
    public void accept(Object obj, Object obj1) throws Exception
    {
        // The first argument must be the view type the chosen kind expects, or the cast throws
        // ClassCastException before any handler runs. Kinds 7 and up, and negative kinds, all fall
        // to the default branch, which casts the second argument to Throwable.
        switch (kind)
        {
        case 0:
            GodFragmentPresenter.onGamesLoaded(items, (HomeFragment)obj, (GamesBean)obj1);
            return;

        case 1:
            GodFragmentPresenter.onGamesError(items, (HomeFragment)obj, (Throwable)obj1);
            return;

        case 2:
            DispatchPresenter.gamesResult(items, (DispatchActivity)obj, (GamesBean)obj1);
            return;

        case 3:
            DispatchPresenter.gamesError(items, (DispatchActivity)obj, (Throwable)obj1);
            return;

        case 4:
            TeamUpListPresenter.onGamesLoaded(items, (TeamUpListActivity)obj, (GamesBean)obj1);
            return;

        case 5:
            TeamUpListPresenter.onGamesError(items, (TeamUpListActivity)obj, (Throwable)obj1);
            return;

        case 6:
            GodDiscountActivityPresenter.onGamesSuccess(items, (GodDiscountActivity)obj, (GamesBean)obj1);
            return;

        default:
            GodDiscountActivityPresenter.onGamesError(items, (GodDiscountActivity)obj, (Throwable)obj1);
            return;
        }
    }


    /**
     * Read only in accept; the constructor's switch on it has no effect.
     */
    public final int kind;
    /**
     * The same list reference is passed to each handler call; nothing here copies it.
     */
    public final ArrayList items;
}
