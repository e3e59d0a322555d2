package app.binding;

import app.factory.ObjectFactory;

import presenter.Presenter;

/**
 * Creates the presenter P of a binding.
 */
public interface TypeBinding<P extends Presenter> extends ObjectFactory<P> {}
