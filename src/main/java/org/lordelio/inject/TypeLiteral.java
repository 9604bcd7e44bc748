package org.lordelio.inject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A generic type to bind, such as ConfigurationService&lt;AutoScalingConfig&gt;: made as an anonymous
 * subclass, {@code new TypeLiteral<ConfigurationService<AutoScalingConfig>>() {}}, which keeps
 * the type argument.
 *
 * @param <T> the type
 */
public abstract class TypeLiteral<T> {

    private final Type type;

    protected TypeLiteral() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass that extends TypeLiteral raw has a plain Class as its generic superclass.
        // Only the direct superclass is examined, so the type argument must be given on the class
        // that extends TypeLiteral itself.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("A TypeLiteral is made as an anonymous subclass with its type argument.");
        }
        // The single type argument is kept whole. For ConfigurationService<AutoScalingConfig>,
        // that is the parameterized type, not the raw class.
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
