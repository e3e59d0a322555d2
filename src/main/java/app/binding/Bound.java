/*
 * Names a class's presenter type, readable at runtime and inherited by subclasses.
 */
package app.binding;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import presenter.Presenter;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface Bound {

    Class<? extends Presenter> value();
}
