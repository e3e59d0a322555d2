package app.binding;

import factory.Factory;

/**
 * Has no members; it only ties a binding to a Factory subtype P.
 */
public interface TypeBinding<P extends Factory> {}
