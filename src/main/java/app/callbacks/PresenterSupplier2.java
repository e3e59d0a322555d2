/*
 * An ObjectFactory whose create call asks GodFragmentPresenter's static builders for one request
 * for the stored presenter. kind selects it: 0 gives the first request, 1 the second, and any
 * other value, negatives included, the third.
 */
package app.callbacks;

import cn.com.velsalia.app.main.god.GodFragmentPresenter;

import app.factory.ObjectFactory;

public final class PresenterSupplier2 implements ObjectFactory
{

    public PresenterSupplier2(GodFragmentPresenter godfragmentpresenter, int i)
    {
        kind = i;
        presenter = godfragmentpresenter;
    }

    @Override
    public final Object create()
    {
        switch (kind)
        {
        default:
            return GodFragmentPresenter.createThirdRequest(presenter);

        case 0:
            return GodFragmentPresenter.createFirstRequest(presenter);

        case 1:
            return GodFragmentPresenter.createSecondRequest(presenter);
        }
    }

    public final int kind;
    public final GodFragmentPresenter presenter;
}
