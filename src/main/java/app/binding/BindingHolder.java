package app.binding;

import androidx.annotation.Nullable;

import presenter.Presenter;

public class BindingHolder<P extends Presenter> implements TypeBinding<P> {

    public Class<P> type;

    public BindingHolder(Class<P> type) {
        this.type = type;
    }

    /**
     * A new instance of the bound presenter class, made through its no-argument constructor.
     */
    @Override
    public P create() {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a holder from the {@link Bound} annotation of the given class, or returns null if it has none.
     */
    @Nullable
    public static <U extends Presenter> BindingHolder<U> fromAnnotation(Class<?> clazz) {

        // Because Bound is @Inherited, this also finds an annotation declared on a superclass.
        Bound annotation = clazz.getAnnotation(Bound.class);
        // Unchecked cast: U is not verified at runtime, so a type mismatch shows up only where the
        // class is used.
        Class<U> clazz2 = annotation == null ? null : (Class<U>) annotation.value();
        if (clazz2 != null) {
            return new BindingHolder<U>(clazz2);
        }

        return null;
    }

}
