/*
 * Adapts a managed list to Boolean elements. Reads cast the value from the inherited field d to
 * Boolean, and writes unbox the element to a primitive boolean before passing it to d. The check
 * in a(Object) lets null through and rejects any non-Boolean with an IllegalArgumentException that
 * names both classes.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

final class g extends ManagedListOperator {

    @Override
    @Nullable
    public Object b(int pos) {
        return this.a(pos);
    }

    g(BaseRealm realm, OsList osList, Class<Boolean> clazz) {
        super(realm, osList, clazz);
    }

    @Nullable
    public Boolean a(int location) {
        return (Boolean)this.d.g(location);
    }

    @Override
    protected void a(@Nullable Object element) {
        if (element == null) {
            return;
        } else if (!(element instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Boolean", element.getClass().getName()}));
        }

    }

    @Override
    public void b(Object element) {
        // Unboxing throws NullPointerException if element is null.
        this.d.a((boolean)((Boolean) element));
    }

    @Override
    public void a(int index, Object element) {
        this.d.a(index, (boolean)((Boolean)element));
    }

    @Override
    protected void b(int location, Object object) {
        this.d.b(location, (boolean)((Boolean)object));
    }

    @Override
    public boolean a() {
        return false;
    }
}
